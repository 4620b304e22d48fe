/*
 * Shows one type of message page by page, with the type and title taken from the intent that
 * opened the screen. onCreate binds views, reads the extras and builds the adapter over
 * messageList. It then starts the first load and wires refresh, load-more, back and item-click
 * listeners. loadMessages requests page pageNum with 10 items per page. Its callback replaces the
 * list on page 1, appends otherwise, and tells the refresh layout whether more pages remain.
 * pageNum is shared by the listeners and the callback: refresh sets it to 1, load-more raises it
 * first, and a failed request lowers it again.
 */
package com.mm.usercenter.message.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.mm.usercenter.message.bean.MessageDetailListBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import app.network.ResultListener;
import app.api.MineRepository;
import app.message.adapter.MessageContentAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/UserCenter/MessageList")
public class MessageListActivity extends CommonBaseActivity {

    @BindView(R2.id.back_black)
    public ImageView ivBack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.refreshHeader)
    public ClassicsHeader refreshHeader;
    @BindView(R2.id.rv_message)
    public RecyclerView rvMessage;
    @BindView(R2.id.classic_footer)
    public ClassicsFooter refreshFooter;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;

    public int messageType;
    public List<MessageDetailListBean.ListBean> messageList;
    public MessageContentAdapter messageAdapter;
    public LoadingDialog loadingDialog;
    public View emptyView;
    /**
     * One-based page index; page 1 means the list is rebuilt from scratch when its response
     * arrives.
     */
    public int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the category screen's layout, so the same view ids are bound and the same empty
        // placeholder is used.
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        emptyView =
                LayoutInflater.from(this)
                        .inflate(R.layout.layout_null_data_view, null);
        ((TextView)
                emptyView.findViewById(
                        R.id.there_are_no_relevant_reviews_for_the_time_being))
                .setText(
                        CommonUtil.INSTANCE.getStringOfCustom(
                                "userCenter_you_have_no_message"));
        loadingDialog = new LoadingDialog(this);
        // Falls back to 0 when the extra is absent, and 0 is then sent as the messageType request
        // parameter.
        messageType = getIntent().getIntExtra("messageType", 0);
        String title = getIntent().getStringExtra("title");
        // A missing title becomes an empty title rather than passing null to setText.
        String finalTitle = title == null ? "" : title;
        //title
        tvTitle.setText(
                finalTitle);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        messageList = new ArrayList<>();
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this);
        rvMessage.setLayoutManager(layoutManager);
        messageAdapter = new MessageContentAdapter(messageList);
        rvMessage.setAdapter(messageAdapter);
    }

    private void initData() {
        // Unlike the category screen, which reloads in onStart, this screen loads once at creation
        // and afterwards only on refresh or load-more.
        loadingDialog.show();
        loadMessages();
        refresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the callback clear the list and re-enable load-more.
            pageNum = 1;
            loadMessages();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request is sent and is rolled back if the
            // request fails, so a retry asks for the same page.
            pageNum++;
            loadMessages();
        });
        ivBack.setOnClickListener(view -> finish());
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Values other than 1, 2, 4, 5 and 6 fall through every branch, so the tap does
                // nothing.
                int jumpType = messageList.get(position).getJumpType();
                if (jumpType == 1) {//coupon
                    ARouter.getInstance().build("/UserCenter/CouponActivity").navigation();
                } else if (jumpType == 2) { //order
                    MessageDetailListBean.ListBean.ExtensionFieldBean field = messageList.get(position).getExtensionField();
                    // An order can only be opened with its id from the extension field, so a
                    // missing field or an empty id ignores the tap.
                    if (field == null || TextUtils.isEmpty(field.getId())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", field.getId());
                    ARouter.getInstance().build("/buycar/OrderDetailActivity").with(bundle).navigation();
                } else if (jumpType == 4) {//wap
                    MessageDetailListBean.ListBean.ExtensionFieldBean field = messageList.get(position).getExtensionField();
                    if (field == null || field.getUrl() == null || TextUtils.isEmpty(field.getUrl()))
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", CommonUtil.INSTANCE.getUsersWapUrl() + field.getUrl());
                    ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(bundle).navigation();
                } else if (jumpType == 5) {
                    // Types 5 and 6 open the main screen at tab index 0 or 4 respectively.
                    ARouter.getInstance().build("/AppModule/MainActivity")
                            .withInt("clickIndex", 0).navigation();
                } else if (jumpType == 6) {
                    ARouter.getInstance().build("/AppModule/MainActivity")
                            .withInt("clickIndex", 4).navigation();
                }
            }
        });
    }

    private void loadMessages() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtil.INSTANCE.getUserId());
        params.put("messageType", messageType);
        params.put("clientType", "personalClient");
        // This 10 must match the size check in the callback, which treats a shorter page as the
        // last one.
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        MineRepository.getInstance().getBusMessageDetails(params, new ResultListener<MessageDetailListBean>() {
            @Override
            public void onFinish(Boolean success, int resultCode, String message, MessageDetailListBean messageDetailListBean) {
                if (isFinishing() || isDestroyed()) return;
                // Both refresh and load-more call this method, so both indicators are stopped
                // whichever one started the request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                loadingDialog.dismiss();
                if (resultCode == 0 && messageDetailListBean != null && messageDetailListBean.getList() != null) {
                    if (pageNum == 1) {
                        messageList.clear();
                        // After an earlier page ended the list, resetNoMoreData lets load-more
                        // work again on the fresh list.
                        refresh.resetNoMoreData();
                    }
                    if (messageDetailListBean.getList() != null) {
                        // A page of 7 items ends paging. A full page of 10 allows one more
                        // request, and if that returns 0 items, paging then ends.
                        if (messageDetailListBean.getList().size() < 10) {
                            refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            refresh.finishLoadMore();
                        }
                        messageList.addAll(messageDetailListBean.getList());
                    } else {
                        messageList.addAll(new ArrayList<>());
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                    messageAdapter.notifyDataSetChanged();
                    messageAdapter.setEmptyView(emptyView);
                } else if (resultCode == 900) {
                    // With pageNum 3 failing, it returns to 2, so the next load-more asks for 3
                    // again. Page 1 is never lowered below 1.
                    if (pageNum > 1) pageNum--;
                    CommonUtil.INSTANCE.gotoLoginPage(900);
                } else {
                    if (pageNum > 1) pageNum--;
                    ToastUtils.showShort(message);
                }
            }
        });

    }
}

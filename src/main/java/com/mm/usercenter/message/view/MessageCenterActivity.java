/*
 * Lists the current user's message categories and opens a category's message list when one is
 * tapped. onCreate binds views, then builds the empty placeholder, the loading dialog, the adapter
 * and a notification-prompt header. It then wires the refresh, item-click and back listeners.
 * Every onStart, and every pull-to-refresh, calls loadMessageCategories. That method shows or
 * hides the header based on the system notification setting, tracked in headerShown, and then
 * refills categoryList in place from the server. The adapter reads categoryList directly, so the
 * list's contents are what is on screen.
 */
package com.mm.usercenter.message.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.mm.usercenter.message.bean.MessageCategoryBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import app.network.ResultListener;
import app.api.MineRepository;
import app.message.adapter.MessageCategoryAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other screens open this one through ARouter with this path string.
 */
@Route(path = "/UserCenter/MessageCenter")
public class MessageCenterActivity extends CommonBaseActivity {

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

    /**
     * The same instance is handed to the adapter in initView and is only cleared and refilled,
     * never reassigned. Replacing it would leave the adapter showing the old list.
     */
    public List<MessageCategoryBean> categoryList;
    public MessageCategoryAdapter categoryAdapter;
    public MessageCategoryBean selectedCategory;
    public LoadingDialog loadingDialog;
    public View emptyView;
    public View headerView;

    /**
     * Records whether headerView was added to the adapter, so loadMessageCategories neither adds
     * it twice nor removes it when absent.
     */
    public boolean headerShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the screen returns to the foreground.
        // The header and the categories are therefore re-evaluated, for example after the user
        // comes back from changing notification settings.
        loadingDialog.show();
        loadMessageCategories();
    }

    private void initView() {
        //title
        tvTitle.setText(
                CommonUtil.INSTANCE.getStringOfCustom(
                        "userCenter_message"));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Inflated without a parent because the adapter attaches it later as its empty view.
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
        headerView = LayoutInflater.from(this).inflate(R.layout.item_message_header, null);
        // Categories arrive as one complete list, so only pull-to-refresh is offered and paging is
        // turned off.
        refresh.setEnableLoadMore(false);
        categoryList = new ArrayList<>();
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this);
        rvMessage.setLayoutManager(layoutManager);
        categoryAdapter = new MessageCategoryAdapter(categoryList);
        rvMessage.setAdapter(categoryAdapter);
        ((SuperTextView)
                headerView.findViewById(
                        R.id.stv_open_notification)).setText(CommonUtil.INSTANCE.getStringOfCustom(
                                "userCenter_enable"));
        // Removes the header from the adapter but leaves headerShown true. With notifications
        // still off, loadMessageCategories then takes no branch, so the header stays hidden until
        // notifications are enabled (which resets the flag) and later disabled again.
        headerView.findViewById(R.id.iv_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        categoryAdapter.removeHeaderView(headerView);
                    }
                }
        );
        ((TextView)
                headerView.findViewById(
                        R.id.txt_content)).setText(CommonUtil.INSTANCE.getStringOfCustom(
                                "order_activate_notification"));
        headerView.findViewById(
                        R.id.stv_open_notification).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       ARouter.getInstance().build("/UserCenter/MessageSet").navigation();
                    }
                }
        );
    }

    private void initData() {
        selectedCategory = new MessageCategoryBean();
        // A pulled refresh reloads without showing the loading dialog; the refresh header gives
        // the feedback instead.
        refresh.setOnRefreshListener(refreshLayout -> {
            loadMessageCategories();
        });
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int messageType = categoryList.get(position).getMessageType();
                // Categories of type 100 have no list screen, so tapping them does nothing.
                if (messageType == 100) {
                    return;
                }
                // MessageListActivity reads these two extras: the type selects which messages to
                // request, and the name becomes its title.
                ARouter.getInstance().build("/UserCenter/MessageList").
                        withInt("messageType", messageType)
                        .withString("title", categoryList.get(position).getMessageTypeName()).
                        navigation();
            }
        });
        ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

    }

    private void loadMessageCategories() {
        // The notification prompt header is shown only while notifications are disabled
        boolean isOn = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Four cases. Notifications on with header shown: remove it and clear the flag. On and not
        // shown: nothing. Off and already shown (or closed by the user): nothing. Off and not
        // shown: add it and set the flag.
        if (isOn || headerShown) {
            if (isOn && headerShown) {
                categoryAdapter.removeAllHeaderView();
                headerShown = false;
            }
        } else {
            categoryAdapter.addHeaderView(headerView);
            headerShown = true;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtil.INSTANCE.getUserId());
        params.put("clientType", "personalClient");
        MineRepository.getInstance().getBusMessages(params, new ResultListener<List<MessageCategoryBean>>() {
            @Override
            public void onFinish(Boolean success, int resultCode, String message, List<MessageCategoryBean> messageCategoryBeans) {
                // The response can arrive after the screen is closing, so it returns before
                // touching any view.
                if (isFinishing() || isDestroyed()) return;
                refresh.finishRefresh();
                loadingDialog.dismiss();
                // The list is emptied before the result is checked, so a failed load shows an
                // empty list plus a toast with the server message, not stale categories.
                categoryList.clear();
                if (resultCode != 0 || messageCategoryBeans == null) {
                    categoryAdapter.notifyDataSetChanged();
                    ToastUtils.showShort(message);
                    return;
                }
                categoryList.addAll(messageCategoryBeans);
                categoryAdapter.notifyDataSetChanged();
                // The placeholder is attached only after a successful response, so it does not
                // appear while the first request is still in flight.
                categoryAdapter.setEmptyView(emptyView);
            }
        });

    }
}

/*
 * Shows a confirmation screen after a review is submitted, and lists the user's orders that still
 * await review, loaded page by page from a TobeEvaluatedPresenterImpl that reports back through
 * the EvaluatedListCallback methods. onCreate binds the views, then initView reads the intent
 * extras, builds the list and requests page 1, and then initListeners wires the item, refresh and
 * load-more handlers. The page field is shared between the request methods and
 * onTobeEvaluatedLoaded, which uses it to decide whether to replace or extend orderList. Buttons
 * route through ARouter to the review details, the review editor, or a web page.
 */
package com.zalrinex.buycar.evaluate.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.OrderCountBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.zalrinex.buycar.eventbus.MessageEvent;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.share.DrawAwardsBean;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import buycar.evaluate.EvaluateCallbacks;
import buycar.evaluate.adapter.TobeEvaluatedAdapter;
import buycar.evaluate.presenter.TobeEvaluatedPresenterImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/buycar/EvaluateSuccessActivity")
public class EvaluateSuccessActivity extends CommonBaseActivity implements EvaluateCallbacks.EvaluatedListCallback {
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.rv_orders)
    public RecyclerView rvOrders;
    @BindView(R2.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R2.id.classic_footer)
    public ClassicsFooter classic_footer;
    @BindView(R2.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;
    @BindView(R2.id.linear_layout)
    public LinearLayout linear_layout;
    @BindView(R2.id.text_ll)
    public TextView textLl;
    @BindView(R2.id.view)
    public View view;
    @BindView(R2.id.tv_success)
    public TextView tvSuccess;
    @BindView(R2.id.stv_submit)
    public SuperTextView stvSubmit;
    @BindView(R2.id.common_luck_draw)
    public androidx.constraintlayout.widget.ConstraintLayout common_luck_draw;
    @BindView(R2.id.usercenter_txt_draw_aware)
    public TextView usercenter_txt_draw_aware;
    public TobeEvaluatedPresenterImpl presenter;
    public List<TobeevaluatedBean.TobeevaluatedList> orderList;
    public TobeEvaluatedAdapter adapter;
    public LoadingDialog loadingDialog;
    public int page = 1;
    public View emptyView;
    public TextView emptyDesc;
    /**
     * Sent as the activity extra when the review editor is opened, and compared against the
     * incoming activity extra in initView.
     */
    public String activityTag = "TobeevaluatedFragment";
    public String appraiseId;
    public String userHeadPic;
    public String activity;

    static {
        // These are static fields of ClassicsFooter, so setting them when this class loads changes
        // the text of every footer in the process, not only this screen's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "We have a bottom line";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_success);
        ButterKnife.bind(this);
        // initView must run before initListeners, because initListeners dereferences adapter and
        // sl_refresh, and adapter is only created in initView; swapping the two calls would throw
        // NullPointerException.
        initView();
        initListeners();
    }

    private void initListeners() {
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.tobeevaluated_btn) {
                // An empty list means the position has no backing order, so the click is ignored.
                if (orderList == null || orderList.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userHeadPic", userHeadPic);
                bundle.putString("activity", activityTag);
                // All seven order fields must be non-empty for the editor to open; if any one is
                // empty, only the toast is shown and nothing is navigated.
                if (TextUtils.isEmpty(orderList.get(position).getOrderId()) ||
                        TextUtils.isEmpty(orderList.get(position).getGoodsName()) ||
                        TextUtils.isEmpty(orderList.get(position).getItemPicUrl()) ||
                        TextUtils.isEmpty(orderList.get(position).getGoodsSpecs()) ||
                        TextUtils.isEmpty(orderList.get(position).getOrderCreateTime()) ||
                        TextUtils.isEmpty(orderList.get(position).getSpuId()) ||
                        TextUtils.isEmpty(orderList.get(position).getSkuId())) {
                    Toast.makeText(EvaluateSuccessActivity.this, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00022"), Toast.LENGTH_LONG).show();
                } else {
                    bundle.putString("orderId", orderList.get(position).getOrderId());
                    bundle.putString("spuId", orderList.get(position).getSpuId());
                    bundle.putString("spuName", orderList.get(position).getGoodsName());
                    bundle.putString("skuPic", orderList.get(position).getItemPicUrl());
                    bundle.putString("skuId", orderList.get(position).getSkuId());
                    bundle.putString("skuSpecifications", orderList.get(position).getGoodsSpecs());
                    bundle.putString("confirmTime", orderList.get(position).getOrderCreateTime());
                    ARouter.getInstance().build("/buycar/CommodityEvaluationActivity").with(bundle).navigation();
                    // Closes this screen so it is not left on the back stack underneath the
                    // editor.
                    finish();
                }
            }
        });
        // Pull-to-refresh restarts at page 1 and also posts a MessageEvent carrying getOrderCount
        // on the TobeevaluatedFragment key.
        sl_refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
            LiveEventBus.get("TobeevaluatedFragment").post(new MessageEvent("getOrderCount"));
        });
        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, so the callback sees page greater than 1
            // and appends; for example, after page 1 loads, a load-more asks for page 2, and its
            // items are added without clearing.
            page++;
            presenter.onTabSelected(page);
        });
    }


    private void initView() {
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00028"));
        tvSuccess.setText(CommonUtil.INSTANCE.getStringOfCustom("order_comment_success_thx_comment"));
        textLl.setText(CommonUtil.INSTANCE.getStringOfCustom("order_feel_good_to_comment"));
        stvSubmit.setText(CommonUtil.INSTANCE.getStringOfCustom("order_view_my_comments"));

        if (getIntent() != null) {
            appraiseId = getIntent().getStringExtra("appraiseId");
            userHeadPic = getIntent().getStringExtra("userHeadPic");
            activity = getIntent().getStringExtra("activity");
        }

        // When the activity extra is non-empty and differs from TobeevaluatedFragment, the list
        // area, its caption and the divider view are hidden; a missing or empty extra keeps them
        // visible.
        if (!TextUtils.isEmpty(activity) && !activity.equals("TobeevaluatedFragment")) {
            sl_refresh.setVisibility(View.GONE);
            textLl.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Inflated without a parent; it is attached through setEmptyView once the first page
        // arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        emptyDesc = emptyView.findViewById(R.id.tv_empty_desc);
        emptyDesc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00033"));

        loadingDialog = new LoadingDialog(this);
        presenter = new TobeEvaluatedPresenterImpl(this);
        orderList = new ArrayList<>();
        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TobeEvaluatedAdapter(orderList, this);
        adapter.addChildClickViewIds(R.id.tobeevaluated_btn);
        rvOrders.setAdapter(adapter);
        // The dialog shown right after the request is dismissed in onLoadStart.
        refresh();
        loadingDialog.show();
        classic_footer.setTextSizeTitle(11);
        rel_no_netWork.setOnClickListener(v -> {
            sl_refresh.autoRefresh();
        });
        presenter.onPageEnd();
    }


    @OnClick({R2.id.stv_submit, R2.id.common_luck_draw})
    public void onViewClicked(View view) {
        // The details button does nothing unless the appraiseId extra is non-empty.
        if (view.getId() == R.id.stv_submit) {
            if (!TextUtils.isEmpty(appraiseId)) {
                Bundle bundle = new Bundle();
                bundle.putString("appraiseId", appraiseId);
                bundle.putString("onStatus", "oneself");
                ARouter.getInstance().build("/buycar/EvaluationDetailsActivity").with(bundle).navigation();
                finish();
            }
        } else if (view.getId() == R.id.common_luck_draw) {
            Bundle bundle = new Bundle();
            // The suffix is appended directly to the base URL, with no separator added.
            bundle.putString("url", CommonUtil.INSTANCE.getUsersWapUrl() + "goodLuck");
            ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(bundle).navigation();
        }
    }

    @Override
    public void onLoadStart() {
        // Callbacks can arrive after the activity is finishing or destroyed; each callback returns
        // early so it does not touch dead views.
        if (isFinishing() || isDestroyed()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefreshComplete(boolean noNetwork) {
        if (isFinishing() || isDestroyed()) return;
        // With no network, the load-more spinner is stopped and the no-more flag is reset so a
        // later load can be retried, and an event is posted on the TobeevaluatedFragment key.
        if (noNetwork) {
            sl_refresh.finishLoadMore();
            sl_refresh.setNoMoreData(false);
            LiveEventBus.get("TobeevaluatedFragment").post(new MessageEvent("TobeevaluatedFragment"));
        }
        // The no-network panel and linear_layout are always toggled in opposite directions.
        rel_no_netWork.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        linear_layout.setVisibility(noNetwork ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTobeEvaluatedLoaded(List<TobeevaluatedBean.TobeevaluatedList> eList) {
        if (isFinishing() || isDestroyed()) return;
        try {
            // Page 1 means a fresh load, so old rows are dropped and the refresh spinner ends.
            if (page == 1) {
                orderList.clear();
                sl_refresh.finishRefresh();
            }
            sl_refresh.finishLoadMore();
            // A page with fewer than 10 items is treated as the last one: 7 items stops load-more,
            // while exactly 10 leaves it enabled.
            if (eList != null && eList.size() < 10) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                // The caption is hidden whenever a full page arrives.
                textLl.setVisibility(View.GONE);
                sl_refresh.setNoMoreData(false);
            }
            orderList.addAll(eList);
            adapter.notifyDataSetChanged();
            // Set after the data, so the adapter shows the empty view only when orderList ends up
            // empty.
            adapter.setEmptyView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onEvaluatedLoaded(List<EvaluatedBean.EvaluatedList> beanList) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching stops the presenter from calling back into this destroyed activity.
            presenter.detachView();
        }
    }

    /**
     * Resetting page to 1 makes the next onTobeEvaluatedLoaded clear the list instead of
     * appending.
     */
    public void refresh() {
        page = 1;
        presenter.onTabSelected(page);
    }

    @Override
    public void onAwardsLoaded(final DrawAwardsBean bean) {
        if (isFinishing() || isDestroyed()) return;
        if (bean == null) return;
        // The draw entry is shown only when a rule code is present, and its label falls back to
        // the userCenter_00115 text when the rule name is empty.
        common_luck_draw.setVisibility(TextUtils.isEmpty(bean.getDrawAwardRuleCode()) ? View.GONE : View.VISIBLE);
        usercenter_txt_draw_aware.setText(TextUtils.isEmpty(bean.getDrawAwardRuleName()) ? CommonUtil.INSTANCE.getStringOfCustom("userCenter_00115") : bean.getDrawAwardRuleName());
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {

    }
}

/*
 * Shows a paged list of orders that can be narrowed by status, by a date range or by a product
 * name, and lets each row open its details, start payment, reorder or copy its order id. Every
 * load goes through buildQueryParams into OrderPresenter.onDataChanged, and the presenter answers
 * through the OrderListCallback methods, where onListLoaded appends the page to orderList, the
 * list the adapter was built with. pageNum, status, skuName, startTime and endTime are shared
 * state: refresh resets pageNum to 1 and empties the list, load-more raises pageNum, and the
 * filter screen, onNewIntent and the event bus each change the filters and then call refresh.
 * Payment is two-step: a pay tap saves the amount and currency, and onStateQueried reads them
 * later.
 */
package com.zalrinex.buycar.order.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.OrderMessageEvent;
import com.zalrinex.buycar.order.bean.OrderListInfoResult;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.DateUtil;
import app.ui.popup.DividerItemDecoration;
import app.ui.popup.LoadingDialog;
import app.buycar.net.BuyCarApi;
import app.order.callback.OrderCallbacks;
import app.order.adapter.OrderListAdapter;
import app.order.callback2.BuyAgainCallback;
import app.order.presenter.OrderPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单记录
 */
@Route(path = "/buycar/OrderListActivity")
public class OrderListActivity extends CommonBaseActivity implements View.OnClickListener, OrderCallbacks.OrderListCallback {
    public LoadingDialog loadingDialog;
    public ImageView backIv;
    public TextView titleTv;
    public ImageView searchIv;
    public ImageView filtrateIv;
    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;
    public RecyclerView recyclerView;
    public OrderListAdapter adapter;
    public OrderPresenter presenter;
    /**
     * Same list instance handed to OrderListAdapter in initView; it is cleared and appended in
     * place and followed by notifyDataSetChanged, so positions from click callbacks index straight
     * into it.
     */
    public List<OrderListInfoResult.OrderListRecordsBean> orderList = new ArrayList<>();
    /**
     * 1-based page number; 1 marks a fresh load, which onListLoaded uses to finish the
     * pull-to-refresh.
     */
    public int pageNum = 1;
    /**
     * Product-name filter taken from the search screen in onNewIntent; cleared when a filter is
     * chosen in onActivityResult.
     */
    public String skuName;
    /**
     * Sent as the status query parameter and used for the title; 0 means no status filter, which
     * is also the value kept while a date range is active.
     */
    public int status;
    public int filtrateState = 0; // 1代表代付款 2代表待收货 3待提货 5已完成 6已取消 7已关闭
    /**
     * Row index in OrderListFiltrateActivity's list, sent back to that screen so the current
     * choice is shown selected.
     */
    public int filtrateIndex = 0; //筛选哪个状态
    /**
     * Date range bounds; set only by toFiltrateState and sent only when both are non-empty.
     */
    public String startTime;
    public String endTime;
    /**
     * Amount and currency of the order last tapped for payment, kept until onStateQueried passes
     * them to the cashier; a second pay tap before the answer overwrites them.
     */
    public String paymentAmount;
    public String currencyCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        if (getIntent() != null) {
            // Status preset by the caller, 0 when the extra is absent.
            status = getIntent().getIntExtra("status", 0);
        }
        // Order matters: initView creates loadingDialog, presenter and adapter, which initData and
        // initListeners then use.
        observeRefreshEvent();
        initView();
        initData();
        initListeners();
    }

    /**
     * 筛选的index，转换成实际的订单筛选条件
     */
    private int toFiltrateState(int index) {
        // Indexes follow the row order built in OrderListFiltrateActivity.initData: 2 to 7 are
        // status rows mapping to status values, 10 to 12 are date rows mapping to markers 21 to 23
        // while setting a range that ends today, and 0 and 9 fall through to 0, meaning no filter.
        // For example index 11 yields 22 with startTime three months back. The range is cleared
        // first so a status choice drops any earlier dates.
        int state = 0;
        startTime = "";
        endTime = "";
        switch (index) {
            case 2:
                state = 1;
                break;
            case 3:
                state = 2;
                break;
            case 4:
                state = 3;
                break;
            case 5:
                state = 5;
                break;
            case 6:
                state = 6;
                break;
            case 7:
                state = 7;
                break;
            case 10:
                state = 21;
                startTime = DateUtil.getDateMonthsAgo(1);
                endTime = DateUtil.getCurrentDate();
                break;
            case 11:
                state = 22;
                startTime = DateUtil.getDateMonthsAgo(3);
                endTime = DateUtil.getCurrentDate();
                break;
            case 12:
                state = 23;
                startTime = DateUtil.getDateMonthsAgo(6);
                endTime = DateUtil.getCurrentDate();
                break;
        }


        return state;
    }

    private Map<String, Object> buildQueryParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // pageSize 10 must match the threshold in onListLoaded that decides there are no more
        // pages.
        params.put("pageSize", 10);
        params.put("skuName", skuName);
        params.put("status", status);
        // Date keys are added only when both bounds are set, so a status-only query carries no
        // time range.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            params.put("orderStartTime", startTime);
            params.put("orderEndTime", endTime);
        }
        return params;
    }

    private String getTitleForStatus() {
        // Starts with the my-order string so that status 0, 4 or any other unlisted value keeps
        // that title.
        String title = CommonUtil.INSTANCE.getStringOfCustom("order_my_order");
        switch (status) {
            case 0:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_my_order");
                break;
            case 1:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_to_be_paid");
                break;
            case 2:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_waiting_for_delivery");
                break;
            case 3:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_waiting_for_taking_delivery");
                break;
            case 5:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_order_completed");
                break;
            case 6:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_canceled");
                break;
            case 7:
                title = CommonUtil.INSTANCE.getStringOfCustom("order_order_closed");
                break;
        }
        return title;
    }

    private void initListeners() {
        adapter.addChildClickViewIds(R.id.order_list_item_layout);
        adapter.addChildClickViewIds(R.id.order_pay_layout);
        adapter.addChildClickViewIds(R.id.order_add_cart_layout);
        adapter.addChildClickViewIds(R.id.order_id_copy_iv);
        // Each branch re-reads orderList at the clicked position and acts only when that row has a
        // non-empty order id.
        adapter.setOnItemChildClickListener((helper, view, position) -> {
            if (view.getId() == R.id.order_list_item_layout) {
                if (orderList != null && !orderList.isEmpty()) {
                    OrderListInfoResult.OrderListRecordsBean orderListInfo = orderList.get(position);
                    if (orderListInfo != null && !TextUtils.isEmpty(orderListInfo.getOrderId())) {
                        Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderListInfo.getOrderId());
                        startActivity(intent);
                    }
                }
            } else if (view.getId() == R.id.order_pay_layout) {
                if (orderList != null && !orderList.isEmpty()) {
                    OrderListInfoResult.OrderListRecordsBean orderListInfo = orderList.get(position);
                    if (orderListInfo != null && !TextUtils.isEmpty(orderListInfo.getOrderId())) {
                        paymentAmount = orderListInfo.getPaymentPrice();
                        currencyCode = orderListInfo.getSettlementCurrency();
                        // Starts a state query; the answer arrives in onStateQueried, which uses
                        // the two fields just set.
                        presenter.onFirstAction(orderListInfo.getOrderId());
                    }
                }
            } else if (view.getId() == R.id.order_add_cart_layout) {
                if (orderList != null && !orderList.isEmpty()) {
                    OrderListInfoResult.OrderListRecordsBean orderListInfo = orderList.get(position);
                    if (orderListInfo != null && !TextUtils.isEmpty(orderListInfo.getOrderId())) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("orderId", orderListInfo.getOrderId());
                        // Reorder request whose response goes to BuyAgainCallback rather than to
                        // this activity's callbacks.
                        BuyCarApi.getInstance().buyAgain(params, new BuyAgainCallback(this));
                    }
                }
            } else if (view.getId() == R.id.order_id_copy_iv) {
                if (orderList != null && !orderList.isEmpty()) {
                    OrderListInfoResult.OrderListRecordsBean orderListInfo = orderList.get(position);
                    if (orderListInfo != null && !TextUtils.isEmpty(orderListInfo.getOrderId())) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", orderListInfo.getOrderId());
                        cmb.setPrimaryClip(clipData);
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_copied_successfully"));
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is raised before the request so buildQueryParams asks for the next page;
            // onListLoaded appends rather than replaces.
            pageNum++;
            presenter.onDataChanged(buildQueryParams(), pageNum);
        });
    }

    private void observeRefreshEvent() {
        // Lifecycle-bound observer on the OrderListActivity channel; only the message
        // OrderListRefresh reloads the list. It is registered before initView, which is why
        // refresh checks adapter and presenter for null.
        LiveEventBus.get("OrderListActivity", OrderMessageEvent.class).observe(this, new Observer<OrderMessageEvent>() {
            @Override
            public void onChanged(@Nullable OrderMessageEvent orderMessageEvent) {
                if (orderMessageEvent != null && !TextUtils.isEmpty(orderMessageEvent.getMessage())) {
                    if(orderMessageEvent.getMessage().equals("OrderListRefresh")){
                        refresh();
                    }
                }
            }
        });
    }

    private void initData() {
        // The dialog is shown only for this first load; dismissLoading hides it when the presenter
        // reports back, while refresh and load-more rely on the refresh layout's own indicators.
        loadingDialog.show();
        presenter.onDataChanged(buildQueryParams(), pageNum);
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        backIv = findViewById(R.id.back_black);
        titleTv = findViewById(R.id.tv_topbar_title);
        searchIv = findViewById(R.id.order_seach_iv);
        filtrateIv = findViewById(R.id.order_filtrate_iv);
        refreshLayout = findViewById(R.id.sl_refresh);
        footer = findViewById(R.id.classic_footer);
        recyclerView = findViewById(R.id.rv_order_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderListAdapter(this, orderList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0,
                26, R.color.buycar_color_F2F2F2, 0, 0));
        // Placeholder title; onListLoaded replaces it with the title for the current status.
        titleTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_my_order"));
        searchIv.setVisibility(View.VISIBLE);
        filtrateIv.setVisibility(View.VISIBLE);
        presenter = new OrderPresenter();
        // Registers this activity as the receiver of the presenter's list and state callbacks.
        presenter.setListView(this);
        footer.setTextSizeTitle(11.0f);
        searchIv.setOnClickListener(this);
        filtrateIv.setOnClickListener(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when the search screen reopens this activity with a product name: status and
        // date filters are reset so the search runs across all orders, then the list reloads from
        // page 1.
        skuName = intent.getStringExtra("skuName");
        status = 0;
        startTime = "";
        endTime = "";
        refresh();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_black) {
            finish();
        } else if (view.getId() == R.id.order_seach_iv) {
            ARouter.getInstance().build("/SearchCenter/SearchActivity").withString("search_from", "from_order_search").navigation();
        } else if (view.getId() == R.id.order_filtrate_iv) {
            //跳转订单筛选
            Intent intent = new Intent(OrderListActivity.this, OrderListFiltrateActivity.class);
            intent.putExtra("FiltrateIndex", filtrateIndex);
            // Request code 1001 pairs with result code 2001 set by the filter screen; both are
            // checked in onActivityResult.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadingChanged(boolean active) {

    }

    @Override
    public void onStateQueried(Boolean success, int code, String message, OrderStateQueryResult data) {
        // Skips the callback when the activity is going away, since the success path starts
        // another screen.
        if (isFinishing() || isDestroyed()) return;
        CommonUtil.INSTANCE.gotoLoginPage(code);
        if (code == 0) {
            if (data != null) {
                // Only state 1 opens the cashier; the bundle combines the payment number and order
                // id from the response with the amount and currency saved at tap time.
                if (data.getState() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("paymentOrderNum", data.getPaymentNo());
                    bundle.putString("orderId", data.getOrderId());
                    bundle.putString("payCashierAmount", paymentAmount);
                    bundle.putString("payCashierCurrencyCode", currencyCode);
                    ARouter.getInstance().build("/AppModule/CashierActivity").with(bundle).navigation();
                }
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onListLoaded(List<OrderListInfoResult.OrderListRecordsBean> orderList) {
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        }
        // A page with fewer than 10 rows is taken as the last one and disables load-more, while a
        // full page re-enables it. For example 25 orders load as 10, 10, then 5, and the third
        // page stops further loading.
        if (orderList != null && orderList.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Appends; replacing on page 1 depends on refresh having cleared the list beforehand.
        this.orderList.addAll(orderList);
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(R.layout.layout_order_list_empty_view);


        // Title follows status, which the filter screen may have changed since the view was built.
        titleTv.setText(getTitleForStatus());
    }

    public void refresh() {
        // Clears and notifies before the request so stale rows vanish at once and the new first
        // page isn't appended to old data.
        pageNum = 1;
        if (orderList != null) {
            orderList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (presenter != null) {
            presenter.onDataChanged(buildQueryParams(), pageNum);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 2001) {
            skuName = "";
            filtrateIndex = data.getIntExtra("FiltrateIndex", 0);
            // toFiltrateState also rewrites startTime and endTime, so the date range is set or
            // cleared here before refresh builds the query.
            filtrateState = toFiltrateState(filtrateIndex);
            Log.e("chenming", " code = "+data.getIntExtra("FiltrateIndex", 0));
            // A date choice (21, 22 or 23) keeps status 0 so only the time range filters; any
            // other value becomes the status itself, for example index 3 gives status 2.
            if (filtrateState == 21) {
                status = 0;
            } else if (filtrateState == 22) {
                status = 0;
            } else if (filtrateState == 23) {
                status = 0;
            } else {
                status = filtrateState;
            }
            titleTv.setText(getTitleForStatus());
            refresh();
        }
    }
}

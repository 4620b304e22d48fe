/*
 * Shows the paged list of orders waiting for evaluation. When the view is created, the views are
 * bound, the "status" argument is read, the adapter is built over orderList, and page 1 is
 * requested from the presenter. The presenter answers through the callbacks: onLoadStart dismisses
 * the loading dialog, onRefreshComplete switches between the list and the no-network panel, and
 * onTobeEvaluatedLoaded fills the list. pageIndex is shared between the load-more listener and
 * onTobeEvaluatedLoaded, and it decides whether a reply replaces the list or is appended to it.
 * Tapping an item's button opens the evaluation screen with that order's fields.
 */
package com.zalrinex.buycar.evaluate.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import buycar.evaluate.EvaluateCallbacks;
import buycar.evaluate.adapter.TobeEvaluatedAdapter;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.OrderCountBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import buycar.evaluate.presenter.TobeEvaluatedPresenterImpl;
import com.zalrinex.buycar.eventbus.MessageEvent;
import com.mm.common.share.DrawAwardsBean;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
@Route(path = "/buycar/TobeevaluatedFragment")
public class TobeevaluatedFragment extends Fragment implements EvaluateCallbacks.EvaluatedListCallback {
    @BindView(R.id.rv_orders)
    public RecyclerView rvOrders;
    @BindView(R.id.classic_footer)
    public ClassicsFooter classic_footer;


    public String tag = "EvaluatedFragment";
    public LoadingDialog loadingDialog;

    public TobeEvaluatedPresenterImpl presenter;
    /**
     * Backing data for the adapter, which is built with this list. It is changed in place, and
     * each change is followed by notifyDataSetChanged.
     */
    public List<TobeevaluatedBean.TobeevaluatedList> orderList;

    public TobeEvaluatedAdapter orderAdapter;

    public TextView emptyDescText;

    public View emptyView;

    /**
     * Page last requested, counted from 1. Load-more raises it before the request, and
     * loadFirstPage sets it back to 1.
     */
    public int pageIndex = 1;

    public int orderStatus;
    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;

    public Unbinder unbinder;

    /**
     * Sent as the "activity" extra when the evaluation screen is opened.
     */
    public String activityName = "TobeevaluatedFragment";

    // Footer texts shared by every ClassicsFooter
    static {
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "We have a bottom line";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
    }

    /**
     * The extras become the fragment's arguments, and initViews reads the int "status" from them.
     * Bundle.getInt gives 0 when that key is missing.
     */
    public static TobeevaluatedFragment newInstance(Bundle extras) {
        TobeevaluatedFragment fragment = new TobeevaluatedFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public TobeevaluatedFragment() {
        // Required empty public constructor
    }

    private void initViews() {

        if (getArguments() != null) {
            orderStatus = getArguments().getInt("status");
        }

        // Inflated with no parent, so it can be handed to the adapter as its empty-list
        // placeholder in onTobeEvaluatedLoaded.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_view, null);
        emptyDescText = emptyView.findViewById(R.id.tv_empty_desc);
        emptyDescText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00033"));

        loadingDialog = new LoadingDialog(getContext());
        // Built before loadFirstPage because that method calls it directly. The fragment is passed
        // in as the callback target.
        presenter = new TobeEvaluatedPresenterImpl(this);

        orderList = new ArrayList<>();

        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new TobeEvaluatedAdapter(orderList, getActivity());
        orderAdapter.addChildClickViewIds(R.id.tobeevaluated_btn);
        rvOrders.setAdapter(orderAdapter);

        // The dialog shown next is closed in onLoadStart, not here.
        loadFirstPage();
        loadingDialog.show();

        classic_footer.setTextSizeTitle(11.0F);

        // autoRefresh fires the refresh listener set in bindListeners, which reloads from page 1.
        rel_no_netWork.setOnClickListener(v -> sl_refresh.autoRefresh());
    }

    private void bindListeners() {
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tobeevaluated_btn) {
                // Guards the get(position) calls below when the list has just been cleared.
                if (orderList == null || orderList.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userHeadPic", CommonUtil.INSTANCE.getHeadUrl());
                bundle.putString("activity", activityName);

                // All seven fields must be non-empty before navigating. If any one is empty, for
                // example a blank skuId, a toast is shown and the screen is not opened.
                if (!TextUtils.isEmpty(orderList.get(position).getOrderId()) && !TextUtils.isEmpty(orderList.get(position).getGoodsName()) &&
                        !TextUtils.isEmpty(orderList.get(position).getItemPicUrl()) && !TextUtils.isEmpty(orderList.get(position).getGoodsSpecs())
                        && !TextUtils.isEmpty(orderList.get(position).getOrderCreateTime()) && !TextUtils.isEmpty(orderList.get(position).getSpuId())
                        && !TextUtils.isEmpty(orderList.get(position).getSkuId())) {
                    bundle.putString("orderId", orderList.get(position).getOrderId());
                    bundle.putString("spuId", orderList.get(position).getSpuId());
                    bundle.putString("spuName", orderList.get(position).getGoodsName());
                    bundle.putString("skuPic", orderList.get(position).getItemPicUrl());
                    bundle.putString("skuId", orderList.get(position).getSkuId());
                    bundle.putString("skuSpecifications", orderList.get(position).getGoodsSpecs());
                    bundle.putString("confirmTime", orderList.get(position).getOrderCreateTime());
                    ARouter.getInstance().build("/buycar/CommodityEvaluationActivity").with(bundle).navigation();
                } else {
                    Toast.makeText(getActivity(), CommonUtil.INSTANCE.getStringOfCustom("userCenter_00022"), Toast.LENGTH_LONG).show();
                }

            }
        });

        // Pull-to-refresh restarts at page 1 and also posts a "getOrderCount" message on the
        // "TobeevaluatedFragment" channel.
        sl_refresh.setOnRefreshListener(refreshLayout -> {
            loadFirstPage();
            LiveEventBus.get("TobeevaluatedFragment").post(new MessageEvent("getOrderCount"));

        });
        // The page number is raised before the request, so when the reply arrives pageIndex is
        // above 1 and the items are appended rather than replacing the list.
        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            presenter.onTabSelected(pageIndex);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before initViews, which uses rvOrders, classic_footer and
        // rel_no_netWork at once.
        View view = inflater.inflate(R.layout.fragment_buycar_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放资源
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onLoadStart() {
        // The presenter can answer after the fragment is detached; in that case the views are left
        // alone.
        if (!this.isAdded()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefreshComplete(boolean noNetwork) {
        if (!this.isAdded()) {
            return;
        }
        // The load-more spinner is stopped and the no-more-data flag is reset, so a later
        // load-more can still run once the network is back.
        if (noNetwork) {
            sl_refresh.finishLoadMore();
            sl_refresh.setNoMoreData(false);
            // The notice is posted on the same channel name as the order-count request,
            // with the fragment name as its message.
            LiveEventBus.get("TobeevaluatedFragment").post(new MessageEvent("TobeevaluatedFragment"));
        }

        // Exactly one of the no-network panel and the list is visible.
        rel_no_netWork.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        rvOrders.setVisibility(noNetwork ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean countBean) {
    }

    @Override
    public void onTobeEvaluatedLoaded(List<TobeevaluatedBean.TobeevaluatedList> tobeevaluatedList) {
        if (!this.isAdded()) {
            return;
        }
        try {
            // A page-1 reply is a fresh load: the old rows are dropped and the pull-to-refresh
            // animation is stopped.
            if (pageIndex == 1) {
                orderList.clear();
                sl_refresh.finishRefresh();
            }
            sl_refresh.finishLoadMore();
            // A page with fewer than 10 items is taken as the last one. For example, 7 items end
            // paging, while exactly 10 leave load-more on.
            if (tobeevaluatedList != null && tobeevaluatedList.size() < 10) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.setNoMoreData(false);
            }
            orderList.addAll(tobeevaluatedList);
            orderAdapter.notifyDataSetChanged();
            // Set after the data, so an empty result shows the inflated placeholder.
            orderAdapter.setEmptyView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvaluatedLoaded(List<EvaluatedBean.EvaluatedList> evaluatedList) {

    }

    @Override
    public void onAwardsLoaded(DrawAwardsBean awardsBean) {

    }

    /**
     * Used both for the first load and for pull-to-refresh, so both start again from page 1.
     */
    public void loadFirstPage() {
        pageIndex = 1;
        presenter.onTabSelected(1);
    }
}

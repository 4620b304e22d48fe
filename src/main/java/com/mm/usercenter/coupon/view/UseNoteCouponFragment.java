/*
 * Lazily loads one paged list of coupons in a given state through StateListenerImpl, choosing the
 * state from the tab index in the arguments. bindViews sets up the views, the presenter, the
 * dialog and the list the adapter shares; initData adds the refresh and load-more handlers;
 * lazyLoadData sends the first request. Results come back through showCoupons or showError, which
 * replace or extend the list and stop the refresh layout's indicators.
 */
package com.mm.usercenter.coupon.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.mvp.BaseLazyFragment;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import app.coupon.list.CouponStateAdapter;
import app.coupon.presenter.CouponContract;
import app.coupon.presenter.StateListenerImpl;

import java.util.ArrayList;
import java.util.List;

public class UseNoteCouponFragment extends BaseLazyFragment implements CouponContract.BaseView {

    public LoadingDialog loadingDialog;
    public StateListenerImpl presenter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    // tab index from the arguments, selects the coupon state to load
    public int tabIndex;

    public List<CouponBean.DataBean> coupons;
    public CouponStateAdapter couponAdapter;

    public View emptyView;
    /**
     * Page of the latest request; while it is 1, the next result replaces the list.
     */
    public int page = 1;

    /**
     * The arguments should hold an int under "index", which bindViews uses to pick the coupon
     * state.
     */
    public static UseNoteCouponFragment newInstance(Bundle args) {
        UseNoteCouponFragment fragment = new UseNoteCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCoupons(List<CouponBean.DataBean> couponBeanList) {
        refreshLayout.finishRefresh();
        // A first-page result clears the old rows and any no-more-data flag, so paging can start
        // over after a refresh.
        if (page == 1) {
            coupons.clear();
            refreshLayout.resetNoMoreData();
        }
        // A page shorter than 10 is treated as the last one: 3 items ends load-more, while 10
        // items keeps it on for page + 1.
        if (couponBeanList.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        coupons.addAll(couponBeanList);
        couponAdapter.notifyDataSetChanged();
        // The empty view is set on every result, so it is shown when the list is empty after the
        // update.
        couponAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        // On error, page is rolled back after a failed load-more.
        if (page > 1) {
            page = page - 1;
        }
        couponAdapter.setEmptyView(R.layout.defalt_no_network);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_coupon);
        refreshLayout = rootView.findViewById(R.id.srl_refresh);
        presenter = new StateListenerImpl(this);

        loadingDialog = new LoadingDialog(getContext());
        // Bundle.getInt returns 0 when the key is missing, which is tab 0 here, so a missing index
        // still loads state 3.
        tabIndex = getArguments().getInt("index");

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_mine_coupon, null);

        coupons = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        couponAdapter = new CouponStateAdapter(coupons, tabIndex);
        recyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Tab 0 maps to state 3 and tab 1 to state 4, matching load-more and lazyLoadData;
            // other tabs send no request.
            if (tabIndex == 0) {
                presenter.loadCouponsByState(3, page);
            } else if (tabIndex == 1) {
                presenter.loadCouponsByState(4, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is increased before the request and rolled back in showError if it
            // fails.
            page = page + 1;
            if (tabIndex == 0) {
                presenter.loadCouponsByState(3, page);
            } else if (tabIndex == 1) {
                presenter.loadCouponsByState(4, page);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // The loading dialog is shown only for this first load; refresh and load-more do not call
        // showLoading.
        if (tabIndex == 0) {
            showLoading();
            presenter.loadCouponsByState(3, page);
        } else if (tabIndex == 1) {
            showLoading();
            presenter.loadCouponsByState(4, page);
        }
    }
}

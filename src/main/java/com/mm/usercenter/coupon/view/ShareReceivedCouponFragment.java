/*
 * Lazily loads one paged list of shared or received coupons through StateListPresenterImpl,
 * choosing the coupon type from the tab index in the arguments. bindViews creates the views,
 * presenter, dialog and the list the adapter shares; initData attaches the refresh and load-more
 * handlers; lazyLoadData sends the first request. The presenter answers through showCoupons or
 * showError, which replace or extend the list and settle the refresh layout.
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
import app.coupon.list.ShareReceivedCouponAdapter;
import app.coupon.presenter.CouponContract;
import app.coupon.presenter.StateListPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class ShareReceivedCouponFragment extends BaseLazyFragment implements CouponContract.BaseView {

    public LoadingDialog loadingDialog;
    public StateListPresenterImpl presenter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    // tab index from the arguments, selects the coupon type to load
    public int tabIndex;

    public List<CouponBean.DataBean> coupons;
    public ShareReceivedCouponAdapter couponAdapter;

    public View emptyView;
    /**
     * Page of the latest request; while it is 1, the next result replaces the list instead of
     * extending it.
     */
    public int page = 1;

    /**
     * The arguments should hold an int under "index", which bindViews reads to choose the coupon
     * type.
     */
    public static ShareReceivedCouponFragment newInstance(Bundle args) {
        ShareReceivedCouponFragment fragment = new ShareReceivedCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCoupons(List<CouponBean.DataBean> couponBeanList) {
        refreshLayout.finishRefresh();
        // A first-page result replaces the list and clears any earlier no-more-data state, so
        // load-more works again after a refresh.
        if (page == 1) {
            coupons.clear();
            refreshLayout.resetNoMoreData();
        }
        // Fewer than 10 items marks the last page: 7 items ends load-more, while exactly 10 leaves
        // it on so the next pull asks for page + 1.
        if (couponBeanList.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        coupons.addAll(couponBeanList);
        couponAdapter.notifyDataSetChanged();
        // The empty view is set again after each result, so it appears whenever the list ends up
        // empty.
        couponAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError() {
        // On error, a page increased by load-more is rolled back so the next attempt repeats it.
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
        presenter = new StateListPresenterImpl(this);

        loadingDialog = new LoadingDialog(getContext());
        // Bundle.getInt gives 0 when the key is absent; only 2 and 3 lead to a request, so any
        // other index never loads anything.
        tabIndex = getArguments().getInt("index");

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_mine_coupon, null);

        coupons = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        couponAdapter = new ShareReceivedCouponAdapter(coupons, tabIndex);
        recyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Tab 2 maps to type 1 and tab 3 to type 2, the same mapping used by load-more and
            // lazyLoadData.
            if (tabIndex == 2) {
                presenter.loadCouponsByType(1, page);
            } else if (tabIndex == 3) {
                presenter.loadCouponsByType(2, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is increased before the request; showError rolls it back if the load fails.
            page = page + 1;
            if (tabIndex == 2) {
                presenter.loadCouponsByType(1, page);
            } else if (tabIndex == 3) {
                presenter.loadCouponsByType(2, page);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // Only this first load calls showLoading; the refresh and load-more handlers do not.
        if (tabIndex == 2) {
            showLoading();
            presenter.loadCouponsByType(1, page);
        } else if (tabIndex == 3) {
            showLoading();
            presenter.loadCouponsByType(2, page);
        }
    }
}

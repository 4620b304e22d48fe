/*
 * Shows the user's coupons in a paged pull-to-refresh list and lets each one be shared or used.
 * onCreate binds views and builds the presenter and loading dialog. initView then creates the
 * adapter's backing list and requests page 1, and bindListeners wires up refresh, load-more, item
 * clicks and a bus event. Results come back through the ClaimView callbacks: showCoupons merges a
 * page into the shared coupons list, showError rolls back the page counter, and onClaimed opens a
 * share dialog. pageNo is the state that every loader reads and writes.
 */
package com.mm.usercenter.coupon.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.mm.usercenter.coupon.model.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import app.coupon.list.MineCouponAdapter;
import app.coupon.presenter.ClaimPresenterImpl;
import app.coupon.presenter.CouponContract;
import app.share.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponActivity extends CommonBaseActivity implements CouponContract.ClaimView {

    @BindView(R2.id.tv_use_notes)
    public TextView tvUseNotes;
    @BindView(R2.id.tv_get_share)
    public TextView tvGetShare;
    @BindView(R2.id.back_black)
    public ImageView ivBack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.rv_coupons)
    public RecyclerView rvCoupons;

    /**
     * couponAdapter is built on coupons, so showCoupons changes coupons in place and then notifies
     * the adapter instead of swapping lists.
     */
    public MineCouponAdapter couponAdapter;
    public List<CouponBean.DataBean> coupons;
    /**
     * The page most recently requested, starting at 1: refresh resets it, load-more increments it,
     * showError undoes a failed increment, and showCoupons treats 1 as a full reload.
     */
    public int pageNo = 1;
    public ClaimPresenterImpl couponPresenter;
    public LoadingDialog loadingDialog;

    public View emptyView;

    public SuperTextView couponButton;

    /**
     * Must run after initView, because it dereferences couponAdapter and couponButton, which
     * initView creates; called any earlier, both would still be null.
     */
    private void bindListeners() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that showCoupons sees page 1 and clears the old
                // items instead of appending duplicates.
                pageNo = 1;
                couponPresenter.loadCouponsByState(1, pageNo);
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the call so the request asks for the next page; if the request
                // fails, showError steps it back.
                pageNo++;
                couponPresenter.loadCouponsByState(1, pageNo);
            }
        });

        // Clicks on these two child views reach the listener below only after they are registered
        // here.
        couponAdapter.addChildClickViewIds(R.id.ll_share_coupon, R.id.tv_coupon_use_now);
        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes coupons directly, which matches the rows because the adapter
                // was built on that same list.
                if (view.getId() == R.id.ll_share_coupon) {
                    // claim takes the same pair of values, coupon id and rule name, that onClaimed
                    // takes to build its share dialog.
                    couponPresenter.claim(coupons.get(position).getCouponId(), coupons.get(position).getCouponRuleName());
                } else if (view.getId() == R.id.tv_coupon_use_now) {
                    //跳转至商品列表
                    ARouter.getInstance().build("/SearchCenter/GoodsListActivity")
                            .withString("goods_list_from", "from_Coupon")
                            .withString("couponRuleUid", coupons.get(position).getCouponRuleUid())
                            .withString("couponRuleName", coupons.get(position).getCouponRuleName())
                            .navigation();
                }
            }
        });

        // This button lives inside the inflated empty view and opens the same screen as the
        // tv_get_share header action.
        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/UserCenter/GetCouponActivity")
                        .navigation();
            }
        });

        // observe(this, ...) ties delivery to this activity's lifecycle. Only the payload
        // "success" triggers a reload, and any other string is ignored.
        LiveEventBus
                .get("getCoupon", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        if ("success".equals(info)) {
                            pageNo = 1;
                            // autoRefresh plays the refresh animation and fires the onRefresh
                            // listener above, which requests page 1 again.
                            srlRefresh.autoRefresh();
                        }
                    }
                });
    }

    private void initView() {
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_valid_coupons"));
        tvUseNotes.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_view_history"));
        tvGetShare.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_get_coupons"));

        // Inflated with a null parent because it is handed to the adapter as its empty view in
        // showCoupons.
        emptyView = LayoutInflater.from(CouponActivity.this).inflate(R.layout.empty_mine_coupon,null);
        couponButton = emptyView.findViewById(R.id.stv_get_coupon);
        TextView no_data = emptyView.findViewById(R.id.tv_no_data);
        no_data.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_you_have_no_coupons"));
        couponButton.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_get_coupons"));
        couponButton.setVisibility(View.VISIBLE);

        // Created before the adapter so that the adapter and this activity hold the same list
        // instance.
        coupons = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        couponAdapter = new MineCouponAdapter(coupons);
        rvCoupons.setLayoutManager(layoutManager);
        rvCoupons.setAdapter(couponAdapter);

        // The dialog is shown before the first request, and this class dismisses it only in
        // hideLoading.
        showLoading();
        //加载优惠券
        couponPresenter.loadCouponsByState(1, pageNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must come before initView, which sets text on tvTitle and the other bound views.
        ButterKnife.bind(this);
        // The presenter and dialog are created before initView because it calls showLoading and
        // loadCouponsByState.
        couponPresenter = new ClaimPresenterImpl(this);
        loadingDialog = new LoadingDialog(this);
        initView();
        bindListeners();
    }

    @OnClick({R2.id.back_black, R2.id.tv_use_notes, R2.id.tv_get_share})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back_black) {
            finish();
        } else if (i == R.id.tv_use_notes) {
            ARouter.getInstance().build("/UserCenter/CouponHistoryActivity").navigation();
        } else if (i == R.id.tv_get_share) {
            ARouter.getInstance()
                    .build("/UserCenter/GetCouponActivity")
                    .navigation();
        }
    }

    @Override
    public void showCoupons(List<CouponBean.DataBean> data) {
        // Refresh is finished on every result, and load-more is finished in one of the two
        // branches below, so neither indicator keeps spinning.
        srlRefresh.finishRefresh();
        // Page 1 means a fresh list: the old items are dropped, and any no-more-data flag left by
        // an earlier short page is cleared so that load-more works again.
        if (pageNo == 1) {
            coupons.clear();
            srlRefresh.resetNoMoreData();
        }
        // A page shorter than 10 is taken as the last one. For example, 7 items on page 2 disable
        // further load-more, while exactly 10 leave it enabled, and the next load-more may then
        // return an empty page 3.
        if (data.size() < 10) {
            srlRefresh.finishLoadMoreWithNoMoreData();
        } else {
            srlRefresh.finishLoadMore();
        }
        coupons.addAll(data);
        couponAdapter.notifyDataSetChanged();
        // Set again after every page, which also replaces the no-network layout that showError may
        // have installed.
        couponAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onClaimed(String couponId, String couponRuleName) {
        // The share link is built from the user's share domain, with the coupon id as a path
        // segment and query parameters for the user's invitation code, user id and an android
        // terminal marker; the rule name becomes the description.
        new ShareDialog.Builder()
                .setActivity(CouponActivity.this)
                .setShareType(4)
                .setContent(CommonUtil.INSTANCE.getUsersShareDomain() + "mobileCouponReceive/" + couponId + "?invitationCode=" + CommonUtil.INSTANCE.getUserCode() + "&userId=" + CommonUtil.INSTANCE.getUserId() + "&shareTerminaltype=android")
                .setTitle(CommonUtil.INSTANCE.getStringOfCustom("common_00007"))
                .setImageUrl("https://cdn.example/coupons/share.jpeg")
                .setDescription(couponRuleName)
                .setStyleId(1)
                .setCustomView(tvUseNotes)
                .build();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError() {
        // Installs the no-network layout as the adapter's empty view; the next successful
        // showCoupons puts emptyView back.
        couponAdapter.setEmptyView(R.layout.defalt_no_network);
        // Only a failed load-more past page 1 rolls back; a failed refresh leaves pageNo at 1.
        if (srlRefresh.isLoading() && pageNo > 1) {
            // The failed page was never shown, so the next load-more asks for it again.
            pageNo--;
        }
        // Both indicators are finished because the failure may come from either a refresh or a
        // load-more.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }
}

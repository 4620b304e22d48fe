/*
 * Coupon centre screen where users claim coupons and jump to goods they apply to, with a top
 * banner and a paged, pull-to-refresh list. It acts as the view for CouponPresenter: it asks the
 * presenter for ads, pages and claims, and the presenter reports back through onAdsLoaded,
 * showCoupons, onCouponClaimed, showError and the loading calls. page and loadingMore track the
 * request in flight so a failed load-more can be rolled back. A successful claim posts "getCoupon"
 * so the coupon list elsewhere reloads.
 */
package com.mm.usercenter.coupon.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.mm.usercenter.coupon.model.CouponBean;
import com.mm.usercenter.coupon.model.CouponCenterAdBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.image.ImageLoaderProxy;
import app.coupon.list.GetCouponAdapter;
import app.coupon.presenter.CouponPresenter;
import app.coupon.presenter.CouponContract;
import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/UserCenter/GetCouponActivity")
public class GetCouponActivity extends CommonBaseActivity implements CouponContract.DetailView{

    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.iv_coupon_top_img)
    public ImageView ivCouponTopImg;
    @BindView(R2.id.rv_coupons)
    public RecyclerView rvCoupons;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;

    public LoadingDialog loadingDialog;

    public CouponPresenter presenter;
    public GetCouponAdapter couponAdapter;
    /**
     * Backs couponAdapter; row positions from clicks index straight into it.
     */
    public List<CouponBean.DataBean> coupons;
    public int page = 1;
    /**
     * Set only while a load-more request is pending, so showError knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon);
        ButterKnife.bind(this);
        presenter = new CouponPresenter(this);
        loadingDialog = new LoadingDialog(this);
        // initView must run before bindListeners, which registers click handling on the adapter
        // created there.
        initView();
        bindListeners();
    }

    private void bindListeners() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; showCoupons then clears the old rows because page is
                // 1.
                page = 1;
                presenter.loadCoupons(page);
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the request, and showError lowers it again if this request
                // fails.
                loadingMore = true;
                page ++;
                presenter.loadCoupons(page);
                LiveEventBus.get("getCoupon").post("success");
            }
        });

        couponAdapter.addChildClickViewIds(R.id.stv_get_coupon, R.id.stv_use_coupon);
        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.stv_get_coupon) {
                    // The presenter receives the row position and later hands it back to
                    // onCouponClaimed.
                    presenter.claimCoupon(position, coupons.get(position).getCouponRuleUid());

                } else if (view.getId() == R.id.stv_use_coupon) {
                    ARouter.getInstance()
                            .build("/SearchCenter/GoodsListActivity")
                            .withString("goods_list_from", "from_Coupon")
                            .withString("couponRuleUid", coupons.get(position).getCouponRuleUid())
                            .withString("couponRuleName",coupons.get(position).getCouponRuleName())
                            .navigation();
                }
            }
        });
    }

    private void initView() {
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_coupons"));

        coupons = new ArrayList<>();
        LinearLayoutManager couponLayoutManager = new LinearLayoutManager(this);
        couponAdapter = new GetCouponAdapter(coupons);
        rvCoupons.setLayoutManager(couponLayoutManager);
        rvCoupons.setAdapter(couponAdapter);

        // The loading dialog is shown before the first ad and coupon requests go out.
        showLoading();
        presenter.loadAds();
        presenter.loadCoupons(page);
    }

    @OnClick(R2.id.back_black)
    public void onViewClicked() {
        finish();
    }

    /**
     * 优惠券领取成功
     * @param position 优惠券列表的索引
     */
    @Override
    public void onCouponClaimed(int position) {
        // Flips only the claimed row to show its use button and redraws just that item.
        coupons.get(position).setShowUseBtn(true);
        couponAdapter.notifyItemChanged(position);
        // CouponFragment listens on this key and reloads its list from page 1 on "success".
        LiveEventBus.get("getCoupon").post("success");
    }

    @Override
    public void onAdsLoaded(List<CouponCenterAdBean> images) {
        if (images != null && images.size() > 0) {
            // Only the first ad is used; with no ads or a blank thumbnail the banner is hidden,
            // and the same placeholder covers loading and load errors.
            if (!TextUtils.isEmpty(images.get(0).getThumbnail())) {
                ImageLoaderProxy.getInstance()
                        .loadWithPlaceholders(this, images.get(0).getThumbnail(),
                                R.mipmap.empty_banner, R.mipmap.empty_banner, ivCouponTopImg, null);

            } else {
                ivCouponTopImg.setVisibility(View.GONE);
            }
        } else {
            ivCouponTopImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoupons(List<CouponBean.DataBean> couponBeans) {
        // Clearing the flag marks the load-more as successful, so a later error does not roll page
        // back.
        loadingMore = false;
        srlRefresh.finishRefresh();
        // Page 1 replaces the list and clears any earlier "no more data" state so load-more works
        // again.
        if (page == 1) {
            coupons.clear();
            srlRefresh.resetNoMoreData();
        }

        // A page with fewer than 10 rows is treated as the last: e.g. page 2 returning 4 rows
        // stops further load-more, while 10 rows allows another.
        if (couponBeans.size() < 10) {
            srlRefresh.finishLoadMoreWithNoMoreData();
        } else {
            srlRefresh.finishLoadMore();
        }

        // couponBeans must be non-null, as its size is read and its rows appended directly.
        coupons.addAll(couponBeans);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showError() {
        // Undoes the increment from onLoadMore: if page went from 2 to 3 and failed, it returns to
        // 2 so the next attempt asks for page 3 again.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        // Both indicators are stopped, since the error may belong to either a refresh or a
        // load-more.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }
}

/*
 * Lazily loads one paged list of shared or received coupons through StateListPresenterImpl.
 * bindViews builds the views, the presenter, the dialog and the list the adapter shares. initData
 * attaches the refresh and load-more handlers, and lazyLoadData sends the first request. The
 * presenter answers through showCoupons or showError, which replace or extend the list and settle
 * the refresh layout; page holds the page of the latest request.
 */
package com.mm.usercenter.coupon.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseFragment;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.ChangeCoupon;
import com.mm.usercenter.coupon.model.CouponBean;
import com.mm.usercenter.coupon.vm.MembershipModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.usercenter.config.BR;
import app.coupon.list.MembershipCouponAdapter;
import usercenter.databinding.MembershipFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class MembershipFragment extends BaseFragment<MembershipFragmentBinding> {

    public MembershipModel couponModel;
    public SmartRefreshLayout refreshLayout;
    /**
     * Next page number to ask for: reset to 1 on refresh or after a coupon is claimed, and raised
     * by one each time a full page arrives.
     */
    public int page = 1;
    public RecyclerView recyclerView;
    public MembershipCouponAdapter couponAdapter;
    /**
     * The adapter is built on this same list, so every change goes through clear/addAll here
     * followed by setList.
     */
    public List<CouponBean.DataBean> coupons = new ArrayList<>();
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.usercenter_fragment_membership;
    }

    @Override
    public ParamBuilder createBindingProvider() {
        ParamBuilder paramBuilder = new ParamBuilder();
        return paramBuilder.put(BR.membershipModel, couponModel);
    }


    @Override
    public void initData() {
        // initViews and the listeners all call couponModel, so this has to have run before them.
        couponModel = getActivityViewModel(MembershipModel.class);
    }

    @Override
    public void initViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        loadingDialog = new LoadingDialog(getActivity());
        setupRecyclerView();
        observeCoupons();
        setupListeners();

        // A value of 0 shows the dialog and 1 hides it; any other value leaves the dialog as it
        // is.
        couponModel.loadingState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    loadingDialog.show();
                } else if (integer == 1) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new MembershipCouponAdapter(coupons);
        recyclerView.setAdapter(couponAdapter);

        // Only the use-now view is registered for child clicks, so the listener below is reached
        // from that view alone.
        couponAdapter.addChildClickViewIds(R.id.tv_coupon_use_now);

        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_coupon_use_now) {
                    // A null item or one that is not a coupon bean is ignored, so nothing
                    // navigates and nothing is copied.
                    if (adapter.getItem(position) != null && adapter.getItem(position) instanceof CouponBean.DataBean) {
                        CouponBean.DataBean item = (CouponBean.DataBean) adapter.getItem(position);
                        // Opens the goods list filtered by this coupon rule's uid and name, then
                        // copies the rule code; copyToClipboard skips an empty code.
                        ARouter.getInstance().build("/SearchCenter/GoodsListActivity")
                                .withString("goods_list_from", "from_Coupon")
                                .withString("couponRuleUid", item.getCouponRuleUid())
                                .withString("couponRuleName", item.getCouponRuleName())
                                .navigation();
                        copyToClipboard(item.getCouponRuleCode());
                    }
                }
            }
        });
    }

    private void setupListeners() {
        // Load-more sends type 0 with the current page, which the observer answers by appending
        // instead of clearing.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> couponModel.loadCoupons(0, page));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;

            // Refresh always asks for page 1 with type 1, so the observer clears the list before
            // adding the result.
            couponModel.loadCoupons(1, 1);

        });
        // A "success" value on the getCoupon event restarts paging; autoRefresh runs the refresh
        // listener above, which reloads page 1.
        LiveEventBus.get("getCoupon", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("success".equals(s)) {
                            page = 1;
                            refreshLayout.autoRefresh();
                        }
                    }
                });
    }

    private void observeCoupons() {

        // The first request is sent as type 0, so the observer does not clear the list and calls
        // finishLoadMore rather than finishRefresh.
        couponModel.loadCoupons(0, page);
        couponModel.couponListData.observe(this, new Observer<ChangeCoupon>() {
            @Override
            public void onChanged(ChangeCoupon coupon) {
                int type = coupon.getType();//0上拉加载 1刷新
                int pageNo = coupon.getPageNo();
                int pageSize = coupon.getPageSize();
                List<CouponBean.DataBean> couponList = coupon.getCouponList();
                // Only a refresh clears the list and turns load-more back on, since an earlier
                // short or empty page may have switched it off.
                if (type == 1) {//刷新
                    coupons.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (pageNo == 1) {
                    //首页数据
                    if (couponList == null || couponList.size() == 0) {
                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_mine_coupon, null);
                        SuperTextView couponButton = inflate.findViewById(R.id.stv_get_coupon);
                        TextView viewById = inflate.findViewById(R.id.tv_no_data);
                        viewById.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_you_have_no_coupons"));
                        couponButton.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_get_coupons"));
                        couponButton.setVisibility(View.VISIBLE);
                        couponButton.setOnClickListener(view -> {
                            ARouter.getInstance().build("/UserCenter/GetCouponActivity").navigation();
                        });
                        couponAdapter.setEmptyView(inflate);
                        couponAdapter.setList(coupons);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        // A full page means more may follow: with pageSize 10, a first page of 10
                        // moves page to 2, while 6 items disables load-more and page stays at 1.
                        if (couponList.size() == pageSize) {
                            page++;
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // Later pages follow the same rule, and a null list also ends paging. For
                    // example, 10 of 10 on page 2 moves page to 3, then 4 items on page 3 stops
                    // load-more with 24 coupons shown.
                    if (couponList != null && couponList.size() == pageSize) {
                        page++;
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                // The results are appended to the shared list, and the adapter is given that list
                // again so its rows redraw.
                if (couponList != null) {
                    coupons.addAll(couponList);
                    couponAdapter.setList(coupons);
                }
            }
        });

    }


    private void copyToClipboard(String text) {
        // Null or empty text is skipped, so no clip is set and no toast appears.
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00087"));
        }
    }

}

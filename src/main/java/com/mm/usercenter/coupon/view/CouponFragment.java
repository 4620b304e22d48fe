/*
 * Shows the signed-in user's coupons in a pull-to-refresh, paged list and reacts to results pushed
 * by an activity-scoped view model. initData fetches the view model, and initViews then builds the
 * adapter, subscribes to coupon pages, hooks refresh, load-more and the "getCoupon" event, and
 * observes loading, share-text and share data. One observer on changeCouponData receives each
 * page; it clears or appends rows in couponList, which also backs the adapter. It advances
 * pageIndex only when a full page arrives. Share clicks go to the view model, and its shareData
 * result opens a share dialog with a link built from the coupon id and user details.
 */
package com.mm.usercenter.coupon.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseFragment;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;
import com.mm.usercenter.coupon.vm.CouponFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.coupon.list.MineCouponAdapter;
import app.share.ShareDialog;
import app.usercenter.config.BR;
import usercenter.databinding.CouponFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment<CouponFragmentBinding> {
    public CouponFragmentModel viewModel;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Backs couponAdapter; it is cleared only on results with type 1 and otherwise only appended
     * to.
     */
    public List<CouponBean.DataBean> couponList;
    public MineCouponAdapter couponAdapter;
    /**
     * Page number for the next load-more request: starts at 1, grows by one after each full page,
     * and is reset to 1 before every refresh.
     */
    public int pageIndex = 1;

    public LoadingDialog loadingDialog;

    public String shareCode = "";

    private void observeCoupons() {
        // Initial request passes 0 as the first argument, the same as load-more, so its result is
        // treated as an append onto the still-empty list.
        viewModel.loadCoupons(0, 1, pageIndex);
        viewModel.changeCouponData.observe(this, couponBean -> {
            int type = couponBean.getType();
            int pageNo = couponBean.getPageNo();
            int pageSize = couponBean.getPageSize();
            List<CouponBean.DataBean> data = couponBean.getCouponList();

            // Type 1 marks a refresh result (the refresh listener passes 1): old rows are dropped
            // and load-more is re-enabled, since an earlier short page may have disabled it.
            if (type == 1) {
                // 刷新时清空旧数据
                couponList.clear();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMore();
            }

            // A first page decides between the empty layout and paging on; later pages only decide
            // whether paging continues.
            if (pageNo == 1) {
                // 请求第一页
                if (data == null || data.size() == 0) {
                    // 请求不到数据，显示空布局
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_mine_coupon, null);
                    SuperTextView getCouponView = view.findViewById(R.id.stv_get_coupon);
                    TextView noDataTv = view.findViewById(R.id.tv_no_data);
                    noDataTv.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_you_have_no_coupons"));
                    getCouponView.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_get_coupons"));
                    getCouponView.setVisibility(View.VISIBLE);
                    getCouponView.setOnClickListener(v -> {
                        ARouter.getInstance()
                                .build("/UserCenter/GetCouponActivity")
                                .navigation();
                    });
                    // couponList is empty here when the result is a refresh, so the adapter shows
                    // only the empty view, whose button opens the get-coupon screen.
                    couponAdapter.setList(couponList);
                    couponAdapter.setEmptyView(view);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    // 数据不为空，size 和 pageSize相等，就加载下一页
                    if (data.size() == pageSize) {
                        pageIndex ++;
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            } else {
                // A null or short later page ends paging, e.g. 3 rows with pageSize 10 disables
                // load-more and pageIndex stays put.
                if (data != null && data.size() == pageSize) {
                    pageIndex ++;
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            // Rows are appended after the paging decisions, so a null page changes nothing in the
            // list.
            if (data != null) {
                couponList.addAll(data);
                // 刷新页面
                couponAdapter.setList(couponList);
            }
        });
    }

    private void initAdapter() {
        couponList = new ArrayList<>();

        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(getActivity());
        couponAdapter = new MineCouponAdapter(couponList);
        recyclerView.setLayoutManager(orderLayoutManager);
        recyclerView.setAdapter(couponAdapter);

        couponAdapter.addChildClickViewIds(R.id.ll_share_coupon,R.id.tv_coupon_use_now);
        // Both child views read the row at the clicked position from couponList, so it must stay
        // in step with the adapter's data.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_share_coupon) {
                viewModel.shareCoupon(couponList.get(position).getCouponId(), couponList.get(position).getCouponRuleName(), couponList.get(position).getShareImg());
            } else if (view.getId() == R.id.tv_coupon_use_now) {
                ARouter.getInstance()
                        .build("/SearchCenter/GoodsListActivity")
                        .withString("goods_list_from", "from_Coupon")
                        .withString("couponRuleUid",couponList.get(position).getCouponRuleUid())
                        .withString("couponRuleName",couponList.get(position).getCouponRuleName())
                        .navigation();
            }
        });
    }

    private void registerListeners() {
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Requests pageIndex as already advanced by the last full page.
            viewModel.loadCoupons(0, 1, pageIndex);
        });

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            viewModel.loadCoupons(1, 1, pageIndex);
        });

        // Other screens post "success" on this key after a coupon is claimed; autoRefresh runs the
        // refresh listener above, which reloads from page 1.
        LiveEventBus.get("getCoupon", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("success".equals(s)) {
                    pageIndex = 1;
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    @Override
    public ParamBuilder createBindingProvider() {
        ParamBuilder builder = new ParamBuilder();
        // Reads viewModel, so it depends on initData having set it.
        return builder.put(BR.couponFragmentModel,viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.usercenter_fragment_coupon;
    }

    @Override
    public void initViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;

        loadingDialog = new LoadingDialog(getActivity());

        initAdapter();
        observeCoupons();
        registerListeners();

        // 0 shows the loading dialog and 1 dismisses it; any other value is ignored.
        viewModel.loadingState.observe(this, loadState -> {
            switch (loadState) {
                case 0:
                    // 显示正在加载
                    loadingDialog.show();
                    break;
                case 1:
                    // 停止加载
                    loadingDialog.dismiss();
                    break;
                default:
                    break;
            }
        });

        viewModel.loadShareText();
        viewModel.shareText.observe(this, s -> {
            shareCode = s;
        });
        // The share link is the share domain plus "mobileCouponReceive/" and the coupon id, with
        // the user's invitation code, user id and an android terminal type as query parameters.
        viewModel.shareData.observe(this, shareCoupon -> {
            new ShareDialog.Builder()
                    .setActivity(getActivity())
                    .setShareType(4)
                    .setContent(CommonUtil.INSTANCE.getUsersShareDomain() + "mobileCouponReceive/"+shareCoupon.getCouponId()+"?invitationCode=" + CommonUtil.INSTANCE.getUserCode() + "&userId=" + CommonUtil.INSTANCE.getUserId() + "&shareTerminaltype=android")
                    .setTitle(CommonUtil.INSTANCE.getStringOfCustom("common_00007"))
                    .setImageUrl(shareCoupon.getShareImg())
                    .setDescription(shareCoupon.getCouponRuleName())
                    .setStyleId(1)
                    .setCustomView(binding.recyclerView)
                    .build();
        });
    }

    @Override
    public void initData() {
        // The model is scoped to the host activity, so other fragments of that activity get the
        // same instance and its LiveData.
        viewModel = getActivityViewModel(CouponFragmentModel.class);
    }
}

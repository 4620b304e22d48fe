/*
 * Hosts the coupon screen. It sets the title, asks NewCouponModel for tab titles, and places a
 * coupon fragment and a membership fragment in a ViewPager tied to a sliding tab bar. It also
 * watches selectedTabData and opens the coupon history or the get-coupon screen when the model
 * emits 0 or 1.
 */
package com.mm.usercenter.coupon.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.vm.NewCouponModel;

import app.common.config.ParamBuilder;
import app.usercenter.config.BR;
import app.coupon.list.TitledFragmentPagerAdapter;
import usercenter.databinding.CouponActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/UserCenter/CouponActivity")
public class NewCouponActivity extends BaseActivity<CouponActivityBinding> {


    public TextView titleView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public NewCouponModel couponModel;

    @Override
    public int getLayoutId() {
        return R.layout.usercenter_activity_coupon;
    }

    @Override
    public ParamBuilder createBindingProvider() {
        ParamBuilder paramBuilder = new ParamBuilder();
        // couponModel is only set in initViewModel; if that has not run yet, the binding receives
        // null.
        return paramBuilder.put(BR.newCouponModel, couponModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_topbar_title);
        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_valid_coupons"));
        // Calls couponModel, so initViewModel must already have run or this throws.
        couponModel.loadTabTitles();
        tabLayout = findViewById(R.id.sliding_tablayout);
        viewPager = findViewById(R.id.viewpager);
        setupTabs();
        couponModel.selectedTabData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 opens coupon history and 1 opens the get-coupon screen; any other value does
                // nothing.
                switch (integer) {
                    case 0:
                        ARouter.getInstance().build("/UserCenter/CouponHistoryActivity").navigation();
                        break;
                    case 1:
                        ARouter.getInstance().build("/UserCenter/GetCouponActivity").navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        // Sets the field that both createBindingProvider and initViews read.
        couponModel = getViewModel(NewCouponModel.class);
    }

    private void setupTabs() {
        // Fragments and titles pair up by position: index 0 is CouponFragment with the
        // valid-coupons title, and index 1 is MembershipFragment with the second title.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponFragment());
        fragments.add(new MembershipFragment());
        String[] titles = {CommonUtil.INSTANCE.getStringOfCustom("couponUser_valid_coupons"), CommonUtil.INSTANCE.getStringOfCustom("userCenter_00083")};
        TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The pager gets its adapter first, because the tab bar reads its pages and titles from
        // that adapter.
        tabLayout.setViewPager(viewPager);
    }

}

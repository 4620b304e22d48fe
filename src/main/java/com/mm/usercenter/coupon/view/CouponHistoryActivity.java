/*
 * Coupon history screen: a ViewPager of coupon pages with a tab strip whose four titles are used,
 * expired, shared and received. onCreate inflates the layout, binds views through ButterKnife,
 * then builds the pager and titles. It then links the MagicIndicator to the pager. The tab strip
 * and the pager are kept in sync both ways: swiping moves the indicator, and tapping a title
 * switches the page. The back button only finishes the activity.
 */
package com.mm.usercenter.coupon.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;

import app.coupon.list.CouponTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/UserCenter/CouponHistoryActivity")
public class CouponHistoryActivity extends CommonBaseActivity {

    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.coupon_indicator)
    public MagicIndicator couponIndicator;
    @BindView(R2.id.vp_coupon)
    public ViewPager vpCoupon;


    /**
     * Titles in tab order; the navigator reads its size and entries whenever it builds tabs.
     */
    public List<String> tabTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_history);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initIndicator(final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from the titles, not from the pager adapter, so the two must
                // list the same number of pages.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed width set next, regardless of how wide
                // the title text is.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(50);
                indicator.setYOffset(20);
                indicator.setColors(getResources().getColor(R.color.common_colorBlack));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(titles.get(position));
                pagerTitleView.setNormalColor(getResources().getColor(R.color.common_colorBlack666));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.common_colorBlack));
                pagerTitleView.setTextColor(getResources().getColor(R.color.common_colorBlack));
                pagerTitleView.setTextSize(13);
                // The captured position ties each title to the same-index pager page.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpCoupon.setCurrentItem(position);
                    }
                });
                return pagerTitleView;
            }
        });

        couponIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the underline
        // tracks swipes.
        ViewPagerHelper.bind(couponIndicator, vpCoupon);
    }

    private void initView() {
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("couponUser_coupons_history"));

        tabTitles = new ArrayList<>();
        CouponTabPagerAdapter couponTabPagerAdapter = new CouponTabPagerAdapter(getSupportFragmentManager());
        vpCoupon.setAdapter(couponTabPagerAdapter);
        // A limit of 3 keeps up to three pages on each side alive, so with four tabs no page is
        // destroyed while switching.
        vpCoupon.setOffscreenPageLimit(3);

        // Titles are added after the adapter is set but before initIndicator, which is the point
        // where the tab strip reads them.
        tabTitles.add(CommonUtil.INSTANCE.getStringOfCustom("couponUser_used"));
        tabTitles.add(CommonUtil.INSTANCE.getStringOfCustom("couponUser_expired"));
        tabTitles.add(CommonUtil.INSTANCE.getStringOfCustom("couponUser_shared"));
        tabTitles.add(CommonUtil.INSTANCE.getStringOfCustom("couponUser_received"));
        initIndicator(tabTitles);
    }

    @OnClick(R2.id.back_black)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Hosts the favorites screen: a ViewPager with a single ProductCollectionFragment page under a
 * hidden tab bar. onCreate reads the "tag" intent extra into tabTag and then calls initView, which
 * finds the tab layout, pager and title. initData relies on both of those steps: it builds the
 * pager adapter and picks the starting page from tabTag.
 */
package com.zalrinex.setting.servicecenter.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.Utils;
import com.zalrinex.setting.R;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.servicecenter.adapter.ServiceCenterPagerAdapter;

import java.util.ArrayList;

/**
 * 收藏列表
 */
@Route(path = "/SettingRoot/FavoritesListActivity")
public class FavoritesListActivity extends CommonBaseActivity {
    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The default "1" is overwritten in onCreate; if the extra is absent it becomes null, neither
     * branch in initData matches, and the pager stays on its first page.
     */
    public String tabTag = "1";

    public TextView titleView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_list);
        tabTag=getIntent().getStringExtra("tag");
        initView();
        initData();

    }
    /**
     * The tab bar is hidden because there is only one title and fragment, but it is still linked
     * to the pager through setupWithViewPager.
     */
    private void initData() {
        tabLayout.setVisibility(View.GONE);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(Utils.getApp().getResources().getString(R.string.setting_good));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProductCollectionFragment());
        ServiceCenterPagerAdapter serviceCenterPagerAdapter = new ServiceCenterPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(serviceCenterPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        if ("1".equals(tabTag)) {
            viewPager.setCurrentItem(0);
        } else if ("2".equals(tabTag)) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Must run before initData, which uses tabLayout and viewPager found here.
     */
    private void initView() {
        tabLayout = findViewById(R.id.favorite_tablayout);
        viewPager = findViewById(R.id.favorite_viewpager);
        titleView=findViewById(R.id.tv_topbar_title);
        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_wish_list"));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
}

/*
 * Shows a category screen whose title, banner and tabs come from a SecondPagePresenter request and
 * whose pages are product-list fragments. The presenter calls back showPage, which rebuilds the
 * parallel titles and fragments lists and then re-wires the MagicIndicator tab strip and the
 * ViewPager from them. Pull-to-refresh re-requests the whole screen while no pages exist;
 * otherwise it hands the current page a listener that reloads that page. currentPage follows the
 * selected pager page, and the up button is shared with every fragment, which shows or hides it by
 * its own scroll distance.
 */
package com.zalrinex.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.CommonSecondPageBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.contract.HomeContract;
import com.zalrinex.home.indicator.ShrinkingTabView;
import com.zalrinex.home.vip.SecondLevelBackListener;
import app.home.presenter.SecondPagePresenter;
import app.ui.popup.LoadingDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * 通用二级类页面
 */
@Route(path = "/HomeRoot/CommonSecondLevelActivity")
public class CommonSecondLevelActivity extends CommonBaseActivity implements HomeContract.HomeView, View.OnClickListener {

    public RelativeLayout contentLayout;

    /**
     * upButton is passed to each fragment through newInstance, so the fragments' scroll listeners
     * control its visibility while onClick handles its press.
     */
    public ImageView backButton, shareButton, headerImage, upButton, cartButton;

    public TextView titleView;

    public MagicIndicator magicIndicator;

    public ViewPager viewPager;

    public AppBarLayout appBarLayout;

    public SmartRefreshLayout refreshLayout;

    /**
     * titles and fragments stay index-aligned: entry i of one is the tab label for entry i of the
     * other, and both adapters read them live.
     */
    public List<String> titles;

    public List<CommonSecondLevelFragment> fragments;

    public SecondPagePresenter presenter;

    public LoadingDialog loadingDialog;

    /**
     * Index into fragments of the visible page, kept in step by onPageSelected and read by the
     * refresh listener.
     */
    public int currentPage = 0;

    /**
     * Kept as "0" and "" when the launching intent lacks these extras; see onCreate.
     */
    public String categoryId = "0";

    public String shopId = "";

    /**
     * Puts the two values under the keys that onCreate reads back, "category2Id" and "shopId".
     */
    public static void start(Context ct, String categoryId, String shopId) {
        Intent intent = new Intent(ct, CommonSecondLevelActivity.class);
        intent.putExtra("category2Id", categoryId);
        intent.putExtra("shopId", shopId);
        ct.startActivity(intent);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        cartButton.setOnClickListener(this);
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.back_black);
        titleView = (TextView) findViewById(R.id.tv_topbar_title);
        shareButton = (ImageView) findViewById(R.id.share_imgbtn);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        headerImage = (ImageView) findViewById(R.id.img_HeaderPic);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        appBarLayout = (AppBarLayout) findViewById(R.id.barlayout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        upButton = (ImageView) findViewById(R.id.img_up);
        cartButton = (ImageView) findViewById(R.id.img_cart);
    }

    @Override
    public void showPage(CommonSecondPageBean commonSecondPageBean) {
        // Stops the refresh spinner before any branch, so a null response also ends a
        // pull-to-refresh.
        refreshLayout.finishRefresh();
        if (commonSecondPageBean == null) {
            titleView.setText("");
            headerImage.setVisibility(View.GONE);
            return;
        }
        titleView.setText(TextUtils.isEmpty(commonSecondPageBean.getTitle()) ? "" : commonSecondPageBean.getTitle());
        if (null == commonSecondPageBean || TextUtils.isEmpty(commonSecondPageBean.getBannerUrl())) {
            headerImage.setVisibility(View.GONE);
        } else {
            headerImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(TextUtils.isEmpty(commonSecondPageBean.getBannerUrl()) ? "" : commonSecondPageBean.getBannerUrl())
                    .placeholder(R.mipmap.empty_banner)
                    .error(R.mipmap.empty_banner)
                    .into(headerImage);
        }
        List<CommonSecondPageBean.ListBean> beans = commonSecondPageBean.getList();
        fragments.clear();
        titles.clear();
        // The first tab always exists, so a response with a null or empty list still yields one
        // page showing the whole category.
        titles.add("精选");
        Bundle bundle = new Bundle();
        bundle.putString("cid", categoryId);
        // The first tab queries with this activity's categoryId and sort "6", while sub-category
        // tabs below use their own cid and sort "2"; e.g. a list of 3 entries gives 4 titles and 4
        // fragments at indices 0 to 3.
        bundle.putString("sort", "6");
        bundle.putString("shopId", shopId);
        fragments.add(CommonSecondLevelFragment.newInstance(bundle, upButton));
        if (beans != null) {
            for (CommonSecondPageBean.ListBean bean : beans) {
                titles.add(bean.getCName());
                bundle = new Bundle();
                bundle.putString("cid", String.valueOf(bean.getCid()));
                bundle.putString("sort", "2");
                bundle.putString("shopId", shopId);
                fragments.add(CommonSecondLevelFragment.newInstance(bundle, upButton));
            }
        }
        if (titles.size() == 0) {
            return;
        }
        // Both helpers install new adapters over the rebuilt lists, so a repeated response
        // replaces the previous tabs.
        initMagicIndicator();
        initViewPager();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_black) {
            CommonSecondLevelActivity.this.finish();
        } else if (view.getId() == R.id.share_imgbtn) {
            //分享
        } else if (view.getId() == R.id.img_up) {
            // Expands the collapsing header and scrolls every page's list to its top, not only the
            // visible one.
            appBarLayout.setExpanded(true);
            for (CommonSecondLevelFragment fragment : fragments) {
                fragment.scrollToTop();
            }
        } else {
            view.getId();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_common_second_level);
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // A missing extra leaves the field's default in place instead of storing null.
        if (intent.getStringExtra("category2Id") != null) {
            categoryId = intent.getStringExtra("category2Id");
        }
        if (intent.getStringExtra("shopId") != null) {
            shopId = intent.getStringExtra("shopId");
        }
        initView();
        bindClickListeners();
        shareButton.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this);
        presenter = new SecondPagePresenter(this);
        // Pushes the content down by the status bar height, so it does not sit under the status
        // bar drawn in the colour set on the next line.
        BarUtils.addMarginTopEqualStatusBarHeight(contentLayout);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_FFF2F2F2));
        // The lists are created before the data request so that showPage always finds them.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        presenter.getData();
        setupRefresh();

        //AppBarLayout监听
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            // Pull-to-refresh is only enabled while the app bar is fully expanded (offset 0); any
            // collapse, giving a negative offset, turns it off.
            if (verticalOffset >= 0) {
                refreshLayout.setEnableRefresh(true);
            } else {
                refreshLayout.setEnableRefresh(false);
            }
        });
    }

    private void setupRefresh() {
        // With no pages yet, a failed or empty first load is retried through the presenter.
        // Otherwise only the visible page reloads: setLoadFinishListener triggers its page-1
        // reload, and the fragment notifies the listener when loading ends.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (fragments.size() == 0) {
                presenter.getData();
            } else {
                fragments.get(currentPage).setLoadFinishListener(new SecondLevelBackListener(this));
            }
        });
    }

    private void initViewPager() {
        // The second argument, 1, is the androidx behavior flag that keeps only the current page
        // in the resumed state.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 1) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updated only here, so it stays 0 until the user changes page.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps every page's fragment alive, so switching tabs keeps each list's loaded items and
        // scroll position.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initMagicIndicator() {
        // Builds a tab strip whose count and labels come from titles, drawing an orange rounded
        // line under the selected tab.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(30.0f);
                linePagerIndicator.setRoundRadius(20.0f);
                linePagerIndicator.setYOffset(10.0f);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_FF7D00));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ShrinkingTabView shrinkingTabView = new ShrinkingTabView(context);
                shrinkingTabView.setText(titles.get(i));
                shrinkingTabView.setNormalColor(getResources().getColor(R.color.colorBlack));
                shrinkingTabView.setTextColor(getResources().getColor(R.color.colorBlack));
                shrinkingTabView.setSelectedColor(getResources().getColor(R.color.color_FF7D00));
                shrinkingTabView.setTextSize(17);
                // Tab taps move the pager; bind on the last line of this method moves the
                // indicator when the pager is swiped.
                shrinkingTabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return shrinkingTabView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getPageId() {
        return categoryId;
    }


}

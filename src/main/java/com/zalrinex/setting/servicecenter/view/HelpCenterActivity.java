/*
 * Hosts the help center screen as one tab per help category, each tab holding its own list
 * fragment. On create it binds the views, reads the "status" extra as the starting tab index,
 * shows a loading dialog and asks the presenter for the tabs. When tabs arrive through showTabs,
 * they replace the shared tabBeans list. The ViewPager then gets a fragment adapter with one
 * HelpCenterFragment per tab, keyed by the tab id, and the MagicIndicator navigator is wired to
 * that pager. The error callbacks swap the tab strip and pager for the no-network layout, and
 * tapping that layout asks for the tabs again.
 */
package com.zalrinex.setting.servicecenter.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.HelpCenterItemBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterTabBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.ui.popup.LoadingDialog;
import app.servicecenter.contract.ServiceCenterContract;
import app.servicecenter.presenter.HelpCenterPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 帮助中心Activity
 */
@Route(path = "/SettingRoot/HelpCenterActivity")
public class HelpCenterActivity extends CommonBaseActivity implements ServiceCenterContract.HelpCenterView {
    public static final String TAG = "HelpCenterActivity";
    @BindView(R.id.help_center_tablayout)
    public MagicIndicator mTablayout;
    @BindView(R.id.help_center_viewpager)
    public ViewPager mViewpager;
    @BindView(R.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;//暂无网络布局视图
    @BindView(R.id.view)
    public View view;

    @BindView(R.id.content_tv)
    public TextView tvEmpty;
    @BindView(R.id.content_bg_img)
    public ImageView topBgImg;
    /**
     * Tab list read by index from both the pager adapter and the navigator adapter, so showTabs
     * fills it in place rather than assigning a new list.
     */
    public List<HelpCenterTabBean> tabBeans;
    public CommonNavigator commonNavigator;
    /**
     * Index of the page selected once tabs are shown, from the launching intent's "status" extra,
     * default 0; it is a position here, unlike the tab id each fragment receives.
     */
    public int status;
    public LoadingDialog loadingDialog;
    public HelpCenterPresenterImpl presenter;

    /**
     * Does nothing until initView has created commonNavigator.
     */
    private void initTabIndicator() {
        if (null == commonNavigator) {
            return;
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero titles, so the navigator can be built before any tabs
                // exist.
                return tabBeans == null ? 0 : tabBeans.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//线条宽度固定为 setLineWidth 设置的值
                // Line width is a raw value, not converted from dp like the Y offset below.
                indicator.setLineWidth(50f);
                indicator.setYOffset(CommonUtil.dp2px(context, 5f));
                indicator.setColors(getResources().getColor(R.color.setting_color_000000));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.setting_color_333333));
                titleView.setSelectedColor(getResources().getColor(R.color.common_colorWhite));
                titleView.setText(tabBeans.get(index).getProblemName());
                titleView.setTextSize(15);
                titleView.setTextColor(getResources().getColor(R.color.setting_color_333333));
                // Replaces the white selected color set a few lines above, so a selected title is
                // drawn in setting_color_000000.
                titleView.setSelectedColor(getResources().getColor(R.color.setting_color_000000));
                // The listener captures index, so tapping the third title (index 2) moves the
                // pager to page 2, and the indicator follows through the binding below.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        mTablayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colors track swipes as well as taps.
        ViewPagerHelper.bind(mTablayout, mViewpager);
        // ViewPager clamps a position past the end, so a status of 5 with 3 tabs opens the last
        // tab.
        mViewpager.setCurrentItem(status);
    }

    private void initViewPager() {
        // Keeps every tab's fragment alive, so switching tabs does not rebuild the fragment or
        // reload its list; with 4 tabs the limit is 4.
        mViewpager.setOffscreenPageLimit(tabBeans.size());
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabBeans.size();
            }

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // The tab's id goes to the fragment as a long under "status", where
                // HelpCenterFragment reads it as its statusId.
                bundle.putLong("status", tabBeans.get(position).getId());
                return HelpCenterFragment.newInstance(bundle);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabBeans.get(position).getProblemName();
            }
        });
    }

    /**
     * 显示进度框
     */
    private void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    private void initView() {
        status = getIntent().getIntExtra("status", 0);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_help_center"));
        tabBeans = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        commonNavigator = new CommonNavigator(HelpCenterActivity.this);
        presenter = new HelpCenterPresenterImpl(this);
        // Runs only after the presenter and dialog exist; called earlier, the null checks in
        // refresh and showLoading would skip both the dialog and the request.
        refresh();
        // Tapping the no-network layout repeats the tab request with the loading dialog.
        rel_no_netWork.setOnClickListener(view -> refresh());
    }

    private void refresh() {
        showLoading();
        if (null != presenter) presenter.loadTabs();
    }

    /**
     * 关闭进度框
     */
    @Override
    public void hideLoading() {
        // Late callbacks after the activity is finishing or destroyed are ignored, so no dialog is
        // dismissed on a dead window.
        if (!isFinishing() && !isDestroyed()) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showKnowledgeList(List<HelpCenterItemBean.ListBean> data) {

    }

    /**
     * 是否需要显示网络错误布局
     *
     * @param visible
     */
    @Override
    public void setErrorVisible(boolean visible) {
        if (!isFinishing() && !isDestroyed()) {
            // The no-network layout and the content views are shown exclusively: the tab strip,
            // the divider and the pager hide when the error layout shows, and the reverse.
            rel_no_netWork.setVisibility(visible ? View.VISIBLE : View.GONE);
            mTablayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            view.setVisibility(visible ? View.GONE : View.VISIBLE);
            mViewpager.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        if (!isFinishing() && !isDestroyed()) {
            tvEmpty.setText(error);
            // Reuses the no-network layout as an error page, with the given text and the
            // no-content image.
            topBgImg.setBackgroundResource(R.mipmap.common_no_content);
            rel_no_netWork.setVisibility(View.VISIBLE);
            mTablayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            mViewpager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalrinex.setting.R.layout.activity_help_center);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter once the activity is destroyed.
        if (null != presenter) presenter.detachView();
    }

    @Override
    public void showTabs(List<HelpCenterTabBean> data) {
        if (!isFinishing() && !isDestroyed()) {
            // A null or empty result leaves the current tabs and pager untouched.
            if (data == null || data.isEmpty() || data.size() <= 0) {
                return;
            }
            // Old tabs are cleared before adding, so a repeated result replaces them: 3 old tabs
            // followed by 4 new ones leaves 4.
            if (null == tabBeans || tabBeans.isEmpty()) {
            } else {
                tabBeans.clear();
            }
            tabBeans.addAll(data);
            // The pager adapter is set first, because initTabIndicator binds the indicator to the
            // pager and selects the starting page on it.
            initViewPager();
            initTabIndicator();
        }
    }
}

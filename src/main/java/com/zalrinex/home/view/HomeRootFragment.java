/*
 * Hosts the home screen: a header with search, scan and message controls, a scrollable tab strip,
 * and a pager with one page per channel tab. On lazy load it requests the tab list; updateTabs
 * parses it, restyles the header and status bar from the first tab, and rebuilds the strip and
 * pager. The shared tabs list feeds the navigator adapter, the pager adapter and the
 * page-selection listener. A successful list is cached in MMKV, and that cache is reused when the
 * request fails while the device is still online.
 */
package com.zalrinex.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ExtendIds;
import com.zalrinex.home.module.TabItemBean;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import data.api.client.HomeApi;
import app.network.ResultListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import app.home.adapter.HomePagerAdapter;
import g.home.ui.widget.HomeTabTitleView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Registered with ARouter under this path so other modules can create the fragment by route rather
 * than by class.
 */
@Route(path = "/HomeRoot/HomeRootFragment")
public class HomeRootFragment extends BaseLazyFragment implements View.OnClickListener {

    public MagicIndicator magicIndicator;

    public HomePagerAdapter pagerAdapter;

    public ViewPager viewPager;

    public LinearLayout scanLayout;

    public ImageView scanButton;

    public LinearLayout messageLayout;

    public ImageView messageButton;

    public TextView searchText;

    public LinearLayout searchLayout;

    public View headerView;

    public CommonNavigatorAdapter navigatorAdapter;

    /**
     * The one tab list read by every adapter and listener here; it is refilled in place, so the
     * navigator's getCount always reflects the latest update.
     */
    public List<TabItemBean> tabs = new ArrayList<>();

    /**
     * Index of the page to open after the next rebuild, set when a tab id matches the pending
     * venueId; initViewPager consumes it and resets it to 0.
     */
    public int selectedIndex = 0;

    /**
     * Style flag from the first tab: 0 selects dark icons and the default accent colour, any other
     * value selects white ones.
     */
    public int highlight;

    public RelativeLayout noNetworkLayout;

    /**
     * Captured in onCreateView; updateTabs and initNavigator do nothing while it is null.
     */
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.home_root_fragment_layout;
    }

    @Override
    public void initViews() {
        // These listeners use views found in bindViews, so bindViews must have run first.
        scanLayout.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        searchText.setOnClickListener(this);
        magicIndicator.setOnpageChangeListener(new MagicIndicator.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards against a selection index that no longer exists after the tab list has
                // shrunk.
                if(position >= tabs.size()){
                    return;
                }
                String color = tabs.get(position).getBackgroundColor();
                // Only "#RRGGBB" (7 characters, e.g. "#FF8800") or "#AARRGGBB" (9 characters) are
                // passed to parseColor; anything else falls back to the default header colour.
                if(TextUtils.isEmpty(color) || !color.startsWith("#") || !(color.length() == 7 || color.length() == 9)){
                    headerView.setBackgroundColor(getResources().getColor(R.color.home_header_defalt_color));
                }else {
                    headerView.setBackgroundColor(Color.parseColor(tabs.get(position).getBackgroundColor()));
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindViews(View view) {
        magicIndicator = view.findViewById(R.id.home_tab_magicindicator);
        viewPager = view.findViewById(R.id.home_viewpager);
        scanLayout = view.findViewById(R.id.scan_ll);
        scanButton = view.findViewById(R.id.scan_imgbtn);
        messageLayout = view.findViewById(R.id.message_relative);
        messageButton = view.findViewById(R.id.message_imgbtn);
        searchText = view.findViewById(R.id.tv_search);
        searchLayout = view.findViewById(R.id.ll_home_search);
        headerView = view.findViewById(R.id.header_layout);

        noNetworkLayout = view.findViewById(R.id.rel_no_netWork);
    }

    @Override
    public void lazyLoadData() {
        // Hidden before every request so a retry clears an earlier offline notice.
        noNetworkLayout.setVisibility(View.GONE);
        ResultListener mListener = new ResultListener<String>() {
            @Override
            public void onFinish(Boolean success, int what, String msg, String data) {
                // A result code of 0 with non-empty data is the only path that parses the
                // response; a parsed null is rejected later by updateTabs.
                if(what == 0 && !TextUtils.isEmpty(data)){
                    Gson mGson = new Gson();
                    Type listType = new TypeToken<List<TabItemBean>>() {}.getType();
                    List<TabItemBean> results = mGson.fromJson(data, listType);
                    updateTabs(results);
                }else {
                    // Offline failures show the no-network layout instead of cached tabs.
                    if(!NetworkUtils.isConnected()){
                        if(noNetworkLayout != null){
                            noNetworkLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // 无可用数据时回退到上次缓存的频道列表
                        String channelList = MMKV.mmkvWithID("rootChannels").decodeString("string", "");
                        // With an empty cache the current tabs and header stay as they are.
                        if (!TextUtils.isEmpty(channelList)) {
                            Gson mGson = new Gson();
                            Type listType = new TypeToken<List<TabItemBean>>() {
                            }.getType();
                            List<TabItemBean> cacheTabs = mGson.fromJson(channelList, listType);
                            updateTabs(cacheTabs);
                        }
                    }
                }
            }
        };
        // The result arrives asynchronously through the listener above.
        HomeApi.getInstance().requestHomeTabs(mListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The message icon and its container both open the message center; the search text routes
        // to the search activity.
        if (id == R.id.message_relative || id == R.id.message_imgbtn) {
            onMessageCenterClick(getActivity());
        } else if (id == R.id.tv_search) {
            ARouter.getInstance().build("/SearchCenter/SearchActivity").navigation();
        }
    }

    /**
     * 更新TAB数据
     */
    private void updateTabs(List<TabItemBean> list){
        // Skips updates that arrive after the fragment is detached, before activity is captured,
        // or with an empty or null list, so the old tabs remain.
        if(!isAdded() || activity == null || list == null || list.size() <= 0){
            return;
        }
        tabs.clear();
        tabs.addAll(list);

        // venueId holds a pending tab id from settings; e.g. "12" matching the tab at index 3 sets
        // selectedIndex to 3, and the stored id is blanked so it applies only once.
        SharedPreferences spfs = Utils.getApp().getSharedPreferences("systemSet", Context.MODE_PRIVATE);
        String venueId = spfs.getString("venueId", "");

        SharedPreferences tabSp = Utils.getApp().getSharedPreferences("tab_background", Context.MODE_PRIVATE);
        SharedPreferences.Editor tabEdit = tabSp.edit();
        for(int i=0; i<tabs.size(); i++){
            // Each tab's background image URL is saved under its tab id, written synchronously by
            // the commit after the loop.
            tabEdit.putString(tabs.get(i).getId(), tabs.get(i).getBackgroundImgUrl());
            if(!TextUtils.isEmpty(venueId) && tabs.get(i) != null && venueId.equals(tabs.get(i).getId())){
                selectedIndex = i;
                SharedPreferences.Editor editor = spfs.edit();
                editor.putString("venueId", "");
                editor.commit();
            }
        }
        tabEdit.commit();
        if(tabs.size() > 0){
            // Unlike the page listener, an invalid first-tab colour leaves the header colour
            // unchanged rather than resetting it.
            String color = tabs.get(0).getBackgroundColor();
            if(!TextUtils.isEmpty(color) && color.startsWith("#") && (color.length() == 7 || color.length() == 9)){
                headerView.setBackgroundColor(Color.parseColor(tabs.get(0).getBackgroundColor()));
            }
            TabItemBean mEntity = tabs.get(0);
            if(mEntity != null){
                ExtendIds mExtendIds = mEntity.getExtendId();
                if(mExtendIds !=null){
                    // The first tab's extended ids become the stored coupon and vip center ids.
                    CommonUtil.INSTANCE.saveCouponId(mExtendIds.getCouponCenterId());
                    CommonUtil.INSTANCE.saveVipId(mExtendIds.getVipCenterId());
                }
            }
            // The flag is persisted in MMKV "home_high_light" under key "int" and decides the
            // message icon and status-bar mode; 0 gives a black icon with light-mode (dark)
            // status-bar content.
            highlight = tabs.get(0).getHighlight();
            MMKV kv3 = MMKV.mmkvWithID("home_high_light");
            kv3.encode("int",highlight);
            if(highlight == 0){
                messageButton.setImageResource(R.mipmap.black_message);
                BarUtils.setStatusBarLightMode(activity, true);
            }else {
                messageButton.setImageResource(R.mipmap.white_message);
                BarUtils.setStatusBarLightMode(activity,false);
            }
        }
        // A single tab needs no strip, so the indicator is hidden.
        if(tabs.size()  <= 1){
            magicIndicator.setVisibility(View.GONE);
        }else {
            magicIndicator.setVisibility(View.VISIBLE);
        }

        // Both the strip and the pager are rebuilt from scratch on every update.
        initNavigator();
        initViewPager();

        Gson gson = new Gson();
        // The raw input list is cached, which is what the online-failure path in lazyLoadData
        // reads back.
        String channels = gson.toJson(list);
        MMKV mPReferences = MMKV.mmkvWithID("rootChannels");
        mPReferences.encode("string", channels);
    }

    /**
     * 初始化导航栏
     */
    private void initNavigator(){
        if(!isAdded() || activity == null){
            return;
        }
        // Titles get 3dp padding on each side, and adjust mode is off.
        CommonNavigator mMagicCommonNavigator = new CommonNavigator(activity);
        mMagicCommonNavigator.setLeftPadding(CommonUtil.dp2px(activity, 3));
        mMagicCommonNavigator.setRightPadding(CommonUtil.dp2px(activity, 3));
        mMagicCommonNavigator.setAdjustMode(false);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linear = new LinePagerIndicator(context);
                linear.setMode(2);
                // A 25dp wide, 2dp tall underline with 1dp corners, offset 5dp, coloured to match
                // the highlight flag.
                linear.setLineWidth(CommonUtil.dp2px(activity, 25));
                linear.setRoundRadius(CommonUtil.dp2px(activity, 1));
                linear.setLineHeight(CommonUtil.dp2px(activity, 2));
                linear.setYOffset(CommonUtil.dp2px(activity, 5));
                if(highlight == 0){
                    linear.setColors(getResources().getColor(R.color.home_header_defalt_color));
                }else {
                    linear.setColors(getResources().getColor(R.color.colorWhite));
                }
                return linear;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title gets the tab's text, icon and the current highlight flag, so a
                // restyle needs this navigator rebuilt.
                HomeTabTitleView simplePagerTitleView = new HomeTabTitleView(context, tabs.get(position).getTitle(), tabs.get(position).getTitleIcon(), highlight);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind keeps the strip
                        // following swipes.
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        };
        mMagicCommonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(mMagicCommonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPager(){
        // A fresh adapter on the child fragment manager replaces any earlier one.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the tab count, every page once created stays alive, so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(tabs.size());
        pagerAdapter.updateTabs(tabs);
        // Opens the pending venue tab, then resets to 0 so later reloads start at the first tab.
        viewPager.setCurrentItem(selectedIndex);
        selectedIndex = 0;
    }

    /**
     * 在父类创建视图之前先保存宿主Activity
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onClick still uses getActivity() directly; only the tab-building code depends on this
        // field.
        activity = getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}

/*
 * Lets the user pick contacts from two swipeable pages under a MagicIndicator tab strip: one page
 * is a ContactsFragment in BUDDY mode, the other in TEAM mode. onCreate reads the message type,
 * body and share flag from the launching Intent and hands the same three values to both fragments.
 * The setup steps must run in order: initView fills titles and finds the views, setupPager needs
 * titles.length and the ViewPager, and setupTabs binds the tab strip to that pager. onSelected
 * returns the chosen accounts and names to the caller as an OK result, and each exit goes through
 * finish, which hides the soft keyboard first.
 */
package com.netease.nim.demo.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.utils.CommonUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.selector.adapter.GroupBuddyPageAdapter;
import com.netease.nim.uikit.common.activity.UI;

import app.common.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/ImRoot/GroupBuddyActivity")
public class GroupBuddyActivity extends UI implements ViewPager.OnPageChangeListener {
    /**
     * Result extra keys written by onSelected: RESULT_DATA carries the account list and
     * RESULT_NAME the name list.
     */
    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String RESULT_NAME = "RESULT_NAME";
    public static final String EXTRA_DATA = "EXTRA_DATA";

    /**
     * Extra keys read by parseIntentData. KEY_MSG_FROME holds the string KEY_MSG_FROM, so callers
     * must put the extra under the constant, not under the field's name.
     */
    public static final String KEY_MSG_TYPE = "KEY_MSG_TYPE";
    public static final String KEY_MSG_BODY = "KEY_MSG_BODY";
    public static final String KEY_MSG_FROME = "KEY_MSG_FROM";

    public GroupBuddyPageAdapter adapter;
    public ViewPager viewpager;
    public CommonNavigatorAdapter commonNavigatorAdapter;
    public MagicIndicator tab_magicindicator;
    /**
     * Stays null until initView; getCount, getTitleView and setupPager all read it, so initView
     * must run before the pager and tabs are built.
     */
    public String[] titles = null;
    /**
     * Defaults when the extras are absent are 0 for the type, null for the body and false for the
     * share flag, and all three are passed unchanged to both fragments.
     */
    public int sendMsgType;
    public String sendMsgBody;
    public boolean isShareFrom;

    @Override
    public void finish() {
        // Both onBackPressed and onSelected end here, so the keyboard is hidden before the
        // activity closes on either path.
        showKeyboard(false);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish rather than straight to the default handling, so the
        // keyboard-hiding step also runs on this exit.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nim_group_buddy_select);

        // 初始化toolbar
        NimToolBarOptions options = new NimToolBarOptions();
        setToolBarCenter(R.id.toolbar, options);
        setCustomTitle(CommonUtil.INSTANCE.getStringOfIM("im_00594"));

        parseIntentData();
        initView();
        setupPager();
        setupTabs();
    }

    private void initView() {
        // Tab titles by index: 0 labels the BUDDY page and 1 the TEAM page, matching the order in
        // which setupPager adds the fragments.
        titles = new String[2];
        titles[0] = CommonUtil.INSTANCE.getStringOfIM("im_00969");
        titles[1] = CommonUtil.INSTANCE.getStringOfIM("im_00970");
        this.tab_magicindicator = (MagicIndicator) findViewById(R.id.tab_magicindicator);
        this.viewpager = (ViewPager) findViewById(R.id.viewpager);
    }

    private void parseIntentData() {
        sendMsgType= getIntent().getIntExtra(KEY_MSG_TYPE, 0);
        sendMsgBody= getIntent().getStringExtra(KEY_MSG_BODY);
        isShareFrom = getIntent().getBooleanExtra(KEY_MSG_FROME, false);
    }

    private void setupPager() {
        // fragments
        List<Fragment> fragments = new ArrayList<>();
        // Both pages receive identical message arguments; only the select type differs between
        // them.
        fragments.add(ContactsFragment.newInstance(ContactsFragment.ContactSelectType.BUDDY, sendMsgType, sendMsgBody, isShareFrom));
        fragments.add(ContactsFragment.newInstance(ContactsFragment.ContactSelectType.TEAM, sendMsgType, sendMsgBody, isShareFrom));
        adapter = new GroupBuddyPageAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 with only two pages keeps both fragments' views alive, so switching tabs
        // does not destroy the page being left.
        viewpager.setOffscreenPageLimit(titles.length);
        viewpager.setAdapter(adapter);
        // The activity's own page callbacks below are empty; the tab strip is driven separately
        // through ViewPagerHelper in setupTabs.
        viewpager.addOnPageChangeListener(this);

    }

    private void setupTabs() {
        tab_magicindicator.setOnpageChangeListener(new MagicIndicator.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Without adjust mode the titles keep their own widths instead of being stretched evenly
        // across the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so it has to stay equal to the number of
                // fragments added in setupPager.
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
                pagerIndicator.setMode(2);
                // Line width, radius, height and offset are given in dp and converted to pixels by
                // AppConstants.dip2px; for example 20 dp becomes 60 px on a density-3 screen.
                pagerIndicator.setLineWidth(AppConstants.dip2px(GroupBuddyActivity.this, 20.0F));
                pagerIndicator.setRoundRadius(AppConstants.dip2px(GroupBuddyActivity.this, 3.0F));
                pagerIndicator.setLineHeight(AppConstants.dip2px(context, 3.0F));
                pagerIndicator.setYOffset(AppConstants.dip2px(GroupBuddyActivity.this, 5.0F));
                pagerIndicator.setColors(GroupBuddyActivity.this.getResources().getColor(R.color.color_FF7D00));
                return pagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(GroupBuddyActivity.this.getResources().getColor(com.zalrinex.immodule.R.color.color_666666));
                colorTransitionPagerTitleView.setSelectedColor(GroupBuddyActivity.this.getResources().getColor(com.zalrinex.immodule.R.color.color_333333));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(13);
                colorTransitionPagerTitleView.setTextColor(GroupBuddyActivity.this.getResources().getColor(com.zalrinex.immodule.R.color.color_666666));
                colorTransitionPagerTitleView.setSelectedColor(GroupBuddyActivity.this.getResources().getColor(com.zalrinex.immodule.R.color.color_333333));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping tab 1 moves the pager to the
                        // team page, and the strip follows through the binding below.
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        tab_magicindicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and the title colors track swipes as well as taps.
        ViewPagerHelper.bind(tab_magicindicator, viewpager);

    }

    /**
     * These three callbacks are required by ViewPager.OnPageChangeListener and do nothing here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Puts the account and name lists into the result Intent under RESULT_DATA and RESULT_NAME,
     * marks the result RESULT_OK and closes the screen through finish.
     */
    public void onSelected(ArrayList<String> accounts, ArrayList<String> nameList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(RESULT_DATA, accounts);
        intent.putStringArrayListExtra(RESULT_NAME, nameList);
        setResult(RESULT_OK, intent);
        finish();
    }
}

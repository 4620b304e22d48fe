/*
 * Wires the action pager to a row of page dots. setupActionPager builds an ActionPagerAdapter for
 * the layout's viewPager and attaches it, then bindIndicator draws the dots and redraws them on
 * each page selection. showIndicator clears the container and adds one ImageView per page, giving
 * the dot at curIndex the selected drawable. With zero or one page no dots are shown.
 */
package app.input.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import app.core.util.ScreenUtils;

import java.util.List;

public class ActionPagerHelper {

    public static void updateIndicator(ViewGroup container, int pageCount, int curIndex) {
        showIndicator(container, pageCount, curIndex);
    }

    public static void showIndicator(ViewGroup pageIndicator, int pageCount, int curIndex) {
        // A single page needs no indicator. Clearing still removes dots left from an earlier,
        // larger set.
        if (pageCount <= 1) {
            pageIndicator.removeAllViews();
            return;
        }
        pageIndicator.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each dot gets 2dp on both sides, so neighbours sit 4dp apart. The one LayoutParams
        // object is passed to every dot.
        int margin = ScreenUtils.dpToPx(2);
        layoutParams.setMargins(margin, 0, margin, 0);
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(pageIndicator.getContext());
            // The view id equals the page index.
            indicator.setId(i);
            if (i == curIndex) {
                indicator.setBackgroundResource(R.drawable.ysf_moon_page_selected);
            } else {
                indicator.setBackgroundResource(R.drawable.ysf_moon_page_unselected);
            }
            pageIndicator.addView(indicator, layoutParams);
        }
    }

    public static void setupActionPager(View layout, List<BaseAction> items) {

        ViewPager ViewPager = (ViewPager) layout.findViewById(R.id.viewPager);
        ViewGroup indicatorContainer = (ViewGroup) layout.findViewById(R.id.actions_page_indicator);
        ActionPagerAdapter adapter = new ActionPagerAdapter(ViewPager, items);
        ViewPager.setAdapter(adapter);
        // The page count is captured when the listener is bound. If the actions change,
        // setupActionPager has to run again so the dots match the new count.
        bindIndicator(indicatorContainer, adapter.getCount(), ViewPager);
        adapter.notifyDataSetChanged();
    }

    public static void bindIndicator(final ViewGroup pagerIndicatorView, final int pageCount, ViewPager actionVP) {
        // This setter replaces any earlier listener, so running setup again leaves only one
        // listener updating the dots.
        actionVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                updateIndicator(pagerIndicatorView, pageCount, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The new adapter starts on page 0, so the dots start with the first one selected.
        ActionPagerHelper.showIndicator(pagerIndicatorView, pageCount, 0);
    }

}

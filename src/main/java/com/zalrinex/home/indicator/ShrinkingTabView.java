/*
 * MagicIndicator title view. The navigator's selection callbacks let the parent update the tab
 * first, then set its scale to full size or to MIN_SCALE.
 */
package com.zalrinex.home.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that shows the selected tab at full size and shrinks the others.
 */
public class ShrinkingTabView extends SimplePagerTitleView {
    /**
     * Deselected tabs are drawn at 85% of their width and height.
     */
    public static final float MIN_SCALE = 0.85f;

    public ShrinkingTabView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Full scale is set explicitly because the same view may have been shrunk while it was
        // deselected.
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}

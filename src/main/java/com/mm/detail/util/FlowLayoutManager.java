/*
 * Lays out all items left to right, wrapping to a new row when the next item would pass the right
 * padding; each row is as tall as its tallest item.
 */
package com.mm.detail.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，放不下时换行（属性标签、评价筛选标签）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    public Context context;
    public boolean autoMeasure;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.context = context;
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass detaches all attached views and lays out the whole adapter again from the
        // top, not just the visible items.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item moves down only if it is not already first in its row, so an item wider than
            // the row stays alone on it. Example: width 300, no padding, items 120, 120 and 100
            // wide; the third would end at 340, so it starts a new row at left 0.
            if (left + w > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}

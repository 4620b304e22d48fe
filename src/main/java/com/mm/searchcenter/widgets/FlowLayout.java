/*
 * Places children in rows from left to right and starts a new row when the next child would pass
 * the available width. spacing separates both children within a row and rows from each other.
 * onMeasure and onLayout repeat the same row breaking, so a change to one must be made in the
 * other. When maxLine is positive, measuring stops at the first child that would open a row past
 * the limit, and layout gives such children a zero-size frame.
 */
package com.mm.searchcenter.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping into new lines; maxLine > 0 hides what does not fit
 * in that many lines.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Only a positive value caps the rows, so -1 or 0 means no limit.
     */
    public int maxLine = -1;
    public int spacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels and truncated to an int.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width nothing wraps, and every child goes on the first row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Integer.MAX_VALUE;
        }
        int x = 0;
        int lines = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first child always opens row one, even when it alone is wider than the row.
            if (lines == 0 || x + child.getMeasuredWidth() > width) {
                if (maxLine > 0 && lines == maxLine) {
                    break;
                }
                lines++;
                // Adds the finished row's height plus one gap. For rows of heights 40 and 30 with
                // spacing 8, the total is 0, then 40 + 8, then 30 at the end, giving 78 plus
                // padding.
                height += lineHeight + (lines > 1 ? spacing : 0);
                x = 0;
                lineHeight = 0;
            }
            // x carries a trailing gap after each child, and the overflow test includes that gap.
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // The width is always the spec size, while the height is resolved against the parent's
        // height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (lines == 0 || x + child.getMeasuredWidth() > width) {
                if (maxLine > 0 && lines == maxLine) {
                    // A zero-size frame hides a child past maxLine without removing it.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                y += lines > 0 ? lineHeight + spacing : 0;
                lines++;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}

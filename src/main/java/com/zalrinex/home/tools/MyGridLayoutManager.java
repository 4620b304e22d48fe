/*
 * Keeps a record of each laid-out item's pixel height, keyed by adapter position, so that a grid's
 * total vertical scroll offset can be rebuilt later. onLayoutCompleted fills itemHeights after
 * every layout pass, and getScrolledDistance reads it back, adding the height of each full row
 * above the first visible item. The sum is only as exact as the heights recorded so far.
 */
package com.zalrinex.home.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Adapter position to the last measured height in pixels; entries remain after their views are
     * recycled, so rows scrolled off screen keep counting.
     */
    public Map<Integer, Integer> itemHeights = new HashMap<>();

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int childCount = this.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View view = this.getChildAt(i);
            if (view != null) {
                this.itemHeights.put(this.getPosition(view), view.getHeight());
            }
        }

    }

    /**
     * Returns 0 when there are no children, when no item is visible, or when any exception is
     * thrown during the lookup.
     */
    public int getScrolledDistance() {
        if (this.getChildCount() == 0) {
            return 0;
        } else {
            try {
                int position = this.findFirstVisibleItemPosition();
                if (position == -1) {
                    return 0;
                } else {
                    View firstVisibleItemPositionView = this.findViewByPosition(position);
                    // getY is negative when the first visible item is partly above the top edge,
                    // so negating it gives the hidden pixels of the current row.
                    int scrolledDistance = -((int) firstVisibleItemPositionView.getY());

                    // Positions never laid out count as zero, so the result is a lower bound until
                    // those rows have been seen. Each row adds the height of its tallest item.
                    int spanCount = this.getSpanCount();
                    SpanSizeLookup lookup = this.getSpanSizeLookup();
                    int rowHeight = 0;
                    // Example with 3 spans of width 1, heights 100,120,90 then 80,80,80, and
                    // position 4: the row break at i=3 adds 120, then 80 builds up but is not
                    // added, giving 120 plus the offset from getY.
                    for (int i = 0; i < position; ++i) {
                        if (lookup.getSpanIndex(i, spanCount) == 0) {
                            scrolledDistance += rowHeight;
                            rowHeight = 0;
                        }
                        rowHeight = Math.max(rowHeight, this.itemHeights.get(i) == null ? 0 : this.itemHeights.get(i));
                    }
                    // If the first visible item begins a row, the row just accumulated lies fully
                    // above it and is added; otherwise that row is the one on screen and getY
                    // already covers it.
                    if (lookup.getSpanIndex(position, spanCount) == 0) {
                        scrolledDistance += rowHeight;
                    }

                    return scrolledDistance;
                }
            } catch (Exception me) {
                return 0;
            }
        }
    }
}

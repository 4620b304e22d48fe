/*
 * Finds the adapter positions of the first or last visible, or fully visible, children of a
 * RecyclerView under any layout manager. It measures each child's decorated edges against the
 * padded bounds along the scroll axis. The layout manager is captured once at construction, so
 * replacing it later leaves this helper on the old one. Each find method returns -1 when no child
 * qualifies.
 */
package app.home.widget;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutPositionHelper {

    public final RecyclerView recyclerView;

    public final RecyclerView.LayoutManager layoutManager;

    public LayoutPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // If the RecyclerView has no layout manager yet, this is null and the find methods throw,
        // while getItemCount returns 0.
        this.layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * Rejects a null view with an explicit message. The constructor would also throw, but at
     * getLayoutManager.
     */
    public static LayoutPositionHelper of(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new LayoutPositionHelper(recyclerView);
    }

    public int findFirstVisibleItemPosition() {
        // With completelyVisible false, the first child that overlaps the visible area in any
        // amount is returned.
        final View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        // With no partial fallback, a view whose children all poke past an edge gives null here,
        // so the result is -1.
        final View child = findOneVisibleChild(0, layoutManager.getChildCount(), true, false);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public int findLastVisibleItemPosition() {
        // Walks from the last child down to index 0. With no children, fromIndex and toIndex are
        // both -1, the loop never runs, and the result is -1.
        final View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1, false, true);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public int findLastCompletelyVisibleItemPosition() {
        final View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1, true, false);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                             boolean acceptPartiallyVisible) {
        final OrientationHelper helper;
        // A manager that scrolls neither way is measured along the horizontal axis.
        if (layoutManager.canScrollVertically()) {
            //如果是竖直滚动
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            //如果是水平滚动
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        // Step +1 walks forward and -1 walks backward. toIndex is exclusive.
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // Overlap test. Example: with start 0 and end 1000, a child spanning 950 to 1100
            // overlaps (950 < 1000 and 1100 > 0) but is not complete, since 1100 > 1000.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        return partiallyVisible;
    }

    public int getItemCount() {
        // Counts adapter items, not laid-out children, so it can exceed the number of children
        // scanned.
        return layoutManager == null ? 0 : layoutManager.getItemCount();
    }
}

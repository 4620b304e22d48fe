/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item aligned to the start of the
 * list, not just brought into view. Each smoothScrollToPosition call builds an inner
 * PositionSmoothScroller, which asks the enclosing manager for the scroll direction and always
 * prefers a start snap.
 */
package com.mm.detail.util;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    /**
     * Defaults to a vertical, non-reversed layout.
     */
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for every call; the RecyclerView.State argument is not used.
        PositionSmoothScroller scroller =
                new PositionSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Being a non-static inner class, the scroller reaches its owning manager, which
            // derives the direction from its orientation and reverse-layout setting.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // snap to start
            return -1;
        }

    }

}

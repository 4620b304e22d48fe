package goods.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Snaps both vertically and horizontally to the start (-1).
 */
public class FixedSizeLayout extends LinearSmoothScroller {
    /**
     * The context goes to LinearSmoothScroller, which reads its display metrics to set the scroll
     * speed.
     */
    public FixedSizeLayout(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }
}

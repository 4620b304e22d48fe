/*
 * A Scroller whose scrolls run for one fixed duration, 800 ms unless setDuration changes it,
 * whatever duration the caller passes.
 */
package app.ui.popup;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 重写系统 Scroller 的 startScroll 方法，固定动画时长
 */
public class FixedDurationScroller extends Scroller {

    public int duration = 800;//毫秒

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    //自定义动画时长
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favour of the field, so every scroll through either
        // overload takes the same configured time.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

/*
 * NestedScrollView that claims a touch only when the drag is mainly vertical and past the touch
 * slop. Horizontal or near-diagonal drags are left to child views such as a pager. It also reports
 * each change in vertical scroll offset to one listener.
 */
package com.mm.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public float totalDy;
    public float totalDx;
    public float lastX;
    public float lastY;
    /**
     * System minimum distance in pixels for a move to count as a drag; every constructor sets it
     * from the context.
     */
    public int touchSlop;
    public OnScrollListener scrollListener;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Resets the totals for each new gesture. The case then falls through to super, so
                // the base class still records the down event it needs for scrolling.
                totalDx = totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float curX = ev.getX();
                float curY = ev.getY();
                // Adds absolute distances, so back-and-forth motion accumulates. For example,
                // moves of (5, 3) and then (-4, 6) give totalDx 9 and totalDy 9; the tie means the
                // touch is not intercepted.
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                if (totalDx >= totalDy) {
                    return false; //横向滑动不拦截，交给子view处理
                }
                // For example, with a slop of 16 and totalDy at 10, the child keeps the touch;
                // once totalDy reaches 16 with totalDx still smaller, this view takes it.
                if (totalDy < touchSlop) {
                    return false; //移动距离不足，不拦截
                }
                return true; //纵向滑动由自身拦截处理
            }
        }
        // Up, cancel and other actions, along with down, use the base class decision.
        return super.onInterceptTouchEvent(ev);
    }


    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Passes only t, the new vertical scroll offset in pixels.
            scrollListener.onScrolled(t);
        }
    }


    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        /**
         * 滑动监听
         *
         * @param scrollY y轴距离
         */
        void onScrolled(int scrollY);
    }


}

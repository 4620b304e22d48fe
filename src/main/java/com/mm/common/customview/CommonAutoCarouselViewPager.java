/*
 * Auto-advancing ViewPager. A Handler posts a delayed message, and each delivery moves one page
 * forward and posts the next one, forming a single self-repeating chain. The chain is cleared when
 * the window loses focus or the user starts dragging. It restarts when focus returns or when a
 * user drag settles to idle. A ViewPager private scroller field is swapped by reflection so that
 * each automatic page change animates for a fixed time.
 */
package com.mm.common.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.ui.popup.FixedDurationScroller;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class CommonAutoCarouselViewPager extends ViewPager {

    /**
     * 轮播图消息处理器（轮流显示）
     */
    public AutoScrollHandler autoScrollHandler; //轮播图消息处理器（处理自动轮播图片）

    /**
     * Delay in milliseconds before each advance. It is read every time a message is posted, so a
     * new value takes effect from the next tick.
     */
    public long intervalMillis = 3000;
    /**
     * When false, handleMessage neither advances nor reposts, so the chain ends at the next
     * delivered message.
     */
    public boolean loop = true;

    public PageSelectedListener pagerChangeListener;

    /**
     * Applied only once, in initScroller during construction, so changing it later does not change
     * the animation length.
     */
    public int scrollDuration = 900;
    public FixedDurationScroller scroller;
    /**
     * True from the start of a drag until the next idle state, so only the idle that ends a user
     * drag restarts the chain, not the idle after an automatic move.
     */
    public boolean userScrolling;

    public static class AutoScrollHandler extends Handler {

        /**
         * Weak, so delayed messages waiting in the queue do not keep a detached pager alive; once
         * it has been collected, messages do nothing.
         */
        public final WeakReference<CommonAutoCarouselViewPager> pagerRef;

        public AutoScrollHandler(CommonAutoCarouselViewPager pager) {
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            CommonAutoCarouselViewPager pager = pagerRef.get();
            if (pager != null) {
                if (pager.isLoop()) {
                    // Each delivery moves one page forward with a smooth scroll and then schedules
                    // the next one, intervalMillis later.
                    pager.setCurrentItem(pager.getCurrentItem()+1);
                    getAutoScrollHandler(pager).sendEmptyMessageDelayed(0, getIntervalMillis(pager));
                }
            }
            super.handleMessage(msg);
        }
    }

    public static PageSelectedListener getPagerChangeListener(CommonAutoCarouselViewPager pager) {
        return pager.pagerChangeListener;
    }

    public static AutoScrollHandler getAutoScrollHandler(CommonAutoCarouselViewPager pager) {
        return pager.autoScrollHandler;
    }

    public static boolean isUserScrolling(CommonAutoCarouselViewPager pager) {
        return pager.userScrolling;
    }

    /**
     * Returns its argument so the call can be used as a value.
     */
    public static boolean setUserScrolling(CommonAutoCarouselViewPager pager,boolean isScrolling) {
        pager.userScrolling = isScrolling;
        return isScrolling;
    }

    public static long getIntervalMillis(CommonAutoCarouselViewPager pager) {
        return pager.intervalMillis;
    }


    public CommonAutoCarouselViewPager(Context context) {
        this(context, null);
    }

    public CommonAutoCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        Log.e("TAG","CommonAutoCarouselViewPager()");


        autoScrollHandler = new AutoScrollHandler(this);

        if (autoScrollHandler != null) {
            // Clears anything queued before posting the first tick. The delay used is the field's
            // initial 3000 ms, because no setter can have run yet.
            autoScrollHandler.removeCallbacksAndMessages(null);
            autoScrollHandler.sendEmptyMessageDelayed(0,intervalMillis);
        }
        initScroller();
        addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * If the field lookup or the assignment throws, the error is swallowed and ViewPager keeps its
     * own scroller and default duration.
     */
    private void initScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new FixedDurationScroller(getContext());
            scroller.setDuration(scrollDuration);
            mScroller.set(this, scroller);
        } catch (Exception e) {
        }
    }

    public boolean isLoop() {
        return loop;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // 窗口获得焦点时重新开始自动轮播，失去焦点时停止
        autoScrollHandler.removeCallbacksAndMessages(null);
        if (hasWindowFocus){
            autoScrollHandler.sendEmptyMessageDelayed(0,intervalMillis);
        }

    }
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnPagerChangeListener(PageSelectedListener onPagerChangeListener) {
        this.pagerChangeListener = onPagerChangeListener;
    }

    public class PageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            if(getPagerChangeListener(CommonAutoCarouselViewPager.this) != null){
                getPagerChangeListener(CommonAutoCarouselViewPager.this).onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 1 is ViewPager.SCROLL_STATE_DRAGGING. Removing all messages breaks the chain, so the
            // user's drag is not fought by an automatic advance.
            if (state == 1) { // 手指滑动时，停止滑动。
                getAutoScrollHandler(CommonAutoCarouselViewPager.this).removeCallbacksAndMessages(null);
                setUserScrolling(CommonAutoCarouselViewPager.this,true);
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                /*
                 * 判断是否用户手动滚动结束，避免在自动滚动的时候影响。
                 * Determine whether the user manually scrolls to end, avoid in
                 * the automatically scroll affect.
                 */
                if (isUserScrolling(CommonAutoCarouselViewPager.this)) {
                    // handleMessage ignores the message code, so this 1 restarts the same chain
                    // that the code 0 messages form.
                    getAutoScrollHandler(CommonAutoCarouselViewPager.this).sendEmptyMessageDelayed(1, getIntervalMillis(CommonAutoCarouselViewPager.this));
                    setUserScrolling(CommonAutoCarouselViewPager.this,false);
                }
            }
        }
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }
}

/*
 * Detects the soft keyboard opening and closing from changes in this root view's size. It passes
 * the result to the MessageBottomContainer and EmoticonPickerView found beneath it. Three passes
 * share stored state: onMeasure compares successive measured heights, onLayout compares the bottom
 * edge with the largest bottom seen, and onGlobalLayout compares laid-out heights and reports the
 * change to InputPanelController. keyboardHeightThreshold, the gap between full and visible screen
 * height, sets which changes count. onConfigurationChanged clears the stored values so the next
 * passes start from fresh baselines.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmoticonPickerView;

import app.core.util.ScreenUtils;
import app.input.panel.InputPanelController;

/**
 * 消息界面最外层RootLayout<br>
 * 实现了一些回调监听<br>
 * 用于处理键盘的弹出关闭等操作<br>
 */
public class MessageRootLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String tag = "CustomRootLayout";

    /**
     * -1 means no measured height yet, and lastLayoutHeight uses 0 to mean no laid-out height yet.
     * Both are reset on a configuration change.
     */
    public int lastMeasuredHeight = -1;
    public int lastLayoutHeight = 0;

    /**
     * Full screen height minus visible screen height. onMeasure and onGlobalLayout ignore size
     * changes no larger than this.
     */
    public int keyboardHeightThreshold;

    /**
     * Last value given to setKeyboardShowing. onMeasure reports a close only while it is true.
     */
    public boolean keyboardShowing = false;

    public int fullScreenHeight;

    public int visibleScreenHeight;

    /**
     * Largest layout bottom recorded, or 0 before the first layout. It only grows, in steps larger
     * than the threshold.
     */
    public int maxLayoutBottom = 0;

    /**
     * Found by a subtree search on first use and cached. A search that finds nothing leaves the
     * field null, so the next call searches again.
     */
    public MessageBottomContainer bottomContainer;
    public EmoticonPickerView emoticonPicker;

    public MessageRootLayout(Context context) {
        super(context);
        init();
    }

    public MessageRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MessageRootLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findChildOfType(Class<T> clazz, View child) {
        if (clazz.isInstance(child)) {
            return (T)child;
        } else {
            if (child instanceof ViewGroup) {
                for (int index = 0; ((ViewGroup)child).getChildCount() > index; index++) {
                    View result = findChildOfType(clazz, ((ViewGroup)child).getChildAt(index));
                    if (result != null) {
                        return (T) result;
                    }
                }
            }
        }
        return null;
    }

    private MessageBottomContainer getBottomContainer(View view) {
        if (bottomContainer == null) {
            bottomContainer = findChildOfType(MessageBottomContainer.class, view);
        }
        return bottomContainer;
    }

    private EmoticonPickerView getEmoticonPicker(View view) {
        if (emoticonPicker == null) {
            emoticonPicker = findChildOfType(EmoticonPickerView.class, view);
        }
        return emoticonPicker;
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The screen heights are read here and read again only in onConfigurationChanged.
        fullScreenHeight = ScreenUtils.getFullScreenHeight();
        visibleScreenHeight = ScreenUtils.getVisibleScreenHeight();
        keyboardHeightThreshold = fullScreenHeight - visibleScreenHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the listener from being registered twice on this observer.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.onDetachedFromWindow();
    }

    public void setKeyboardShowing(boolean keyboardShowing) {
        // The flag is stored before forwarding because onMeasure reads it.
        this.keyboardShowing = keyboardShowing;
        MessageBottomContainer bottomContainer = getBottomContainer(this);
        if (bottomContainer != null) {
            bottomContainer.setKeyboardShowing(keyboardShowing);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The sentinel values make each pass take a new baseline, and the threshold is recomputed
        // for the changed screen.
        lastMeasuredHeight = -1;
        maxLayoutBottom = 0;
        lastLayoutHeight = 0;
        fullScreenHeight = ScreenUtils.getFullScreenHeight();
        visibleScreenHeight = ScreenUtils.getVisibleScreenHeight();
        keyboardHeightThreshold = fullScreenHeight - visibleScreenHeight;
    }

    @Override
    public void onGlobalLayout() {
        int currentLayoutHeight = getHeight();
        // The first global layout only records a baseline height.
        if (lastLayoutHeight == 0) {
            lastLayoutHeight = currentLayoutHeight;
            return;
        }
        if (lastLayoutHeight == currentLayoutHeight) {
            return;
        }

        int delta = Math.abs(lastLayoutHeight - currentLayoutHeight);

        // Returns without moving the baseline, so later layouts are still compared with the last
        // accepted height. Several small steps can therefore add up past the threshold.
        if (delta <= keyboardHeightThreshold) {
            return;
        }

        lastLayoutHeight = currentLayoutHeight;
        // Example with threshold 100: a drop from 1900 to 1100 gives delta 800, which is stored
        // and passed on. The container and picker are notified only when updatePanelHeight returns
        // true.
        boolean keyboardShowHeightUpdate = InputPanelController.updatePanelHeight(delta);
        if (keyboardShowHeightUpdate) {
            MessageBottomContainer bottomContainer = getBottomContainer(this);
            if (bottomContainer != null) {
                bottomContainer.onKeyboardOpened();
            }

            EmoticonPickerView emoticonPicker = getEmoticonPicker(this);
            if (emoticonPicker != null) {
                emoticonPicker.onKeyboardChanged();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped until maxLayoutBottom holds a value, so the first layout never reports keyboard
        // state.
        if (maxLayoutBottom != 0) {
            int delta = Math.abs(maxLayoutBottom - bottom);
            // Example: a max bottom of 1900 and a bottom of 1100 give delta 800, which matches
            // none of these values, so the keyboard counts as showing.
            if (delta == 0 || delta == fullScreenHeight || delta == visibleScreenHeight || delta == keyboardHeightThreshold) {
                // 差值为0或等于已知的高度值时视为键盘未显示
                setKeyboardShowing(false);
            } else {
                setKeyboardShowing(true);
            }
        }
        // Example with threshold 100: bottoms of 0 then 1900 set it to 1900. A later bottom of
        // 1950 leaves it at 1900, because 2000 is not less than 1950.
        if (maxLayoutBottom + keyboardHeightThreshold < bottom) {
            maxLayoutBottom = bottom;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (height >= 0) {
            if (lastMeasuredHeight >= 0) {
                // 转化为Delta
                int delta = lastMeasuredHeight - height;
                // Stored before the delta is used, so each pass compares only with the one before
                // it.
                lastMeasuredHeight = height;
                if (delta != 0) {
                    MessageBottomContainer bottomContainer = getBottomContainer(this);
                    if (bottomContainer != null) {
                        // delta is positive when the height shrinks. With threshold 100, going
                        // from 1900 to 1100 gives 800 and hides the container; going back from
                        // 1100 to 1900 gives -800.
                        if (delta > keyboardHeightThreshold) {
                            // 高度明显减小时隐藏底部容器
                            bottomContainer.setHide(true);
                        } else if (delta < -keyboardHeightThreshold) {
                            // 高度明显增大且键盘显示中
                            if (keyboardShowing) {
                                bottomContainer.onKeyboardClosed();
                            }
                        }
                    }
                }

            } else {
                // The first measurement only records a baseline.
                lastMeasuredHeight = height;
            }
        }

        // Normal child measurement runs after the keyboard checks on every pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

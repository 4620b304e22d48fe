/*
 * Configures a PopupWindow handed in by the caller: its content comes from a layout resource or a
 * ready View. It also sets the size, focus and outside touch, the animation style, and an optional
 * alpha on the host Activity's window. Builder holds the settings, and apply() pushes them into a
 * PopupHelper in a fixed order: content first, then size and focus, then alpha and animation only
 * when their flags are set. The public static setters forward to the private apply methods.
 * Nothing here shows or dismisses the popup.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {
    public Context context;
    public PopupWindow popupWindow;

    public int layoutRes;//布局文件
    public View customView;//直接设置的view
    public View contentView;//最终视图
    public Window window;

    public PopupHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    public static void setSize(PopupHelper helper, int width, int height) {
        helper.applySize(width, height);
    }

    public static void setFocusable(PopupHelper helper, boolean focusable) {
        helper.applyFocusable(focusable);
    }

    public static void setAnimationStyle(PopupHelper helper, int animationStyle) {
        helper.applyAnimationStyle(animationStyle);
    }

    /**
     * 设置最终视图
     */
    private void applyContentView() {
        // A layout resource wins over customView and is inflated with a null root, so the layout
        // root's layout_ attributes are not applied; with neither set, the previous contentView is
        // passed again.
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    /**
     * 设置动画
     */
    private void applyAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * 设置是否可获取焦点及点击外部消失
     */
    private void applyFocusable(boolean focusable) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setFocusable(focusable);
    }

    private void applySize(int width, int height) {
        // Zero in either dimension makes both WRAP_CONTENT, e.g. (300, 0) wraps both and ignores
        // the 300, so Builder's default 0 and 0 wraps.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }


    public void setBackgroundAlpha(float alpha) {
        // context must be an Activity, or the cast throws ClassCastException. This changes the
        // alpha of the whole Activity window and nothing here restores it, so a caller that dims
        // to, say, 0.5f must set 1f back when the popup closes.
        Activity activity = (Activity) context;
        window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void setLayoutRes(int layoutRes) {
        customView = null;
        this.layoutRes = layoutRes;
        applyContentView();
    }

    public void setContentView(View customView) {
        this.customView = customView;
        // layoutRes is reset to 0 because applyContentView prefers a layout resource over
        // customView.
        layoutRes = 0;
        applyContentView();
    }

    public static class Builder {
        public Context context;
        public int width;
        public int height;
        public int flags = -1;
        public int layoutRes;
        public View customView;
        public boolean focusable = true;//默认弹框都是可以获取焦点的，除非特殊说明
        public boolean hasAnimation;
        public int animationStyle;
        public boolean hasAlpha;
        public float alpha;

        public Builder(Context context) {
            this.context = context;
        }

        public void apply(PopupHelper helper) {
            // Here customView takes precedence over layoutRes; with neither set, apply throws
            // before touching size or focus.
            if (customView != null) {
                helper.setContentView(customView);
            } else {
                if (layoutRes != 0) {
                    helper.setLayoutRes(layoutRes);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }
            setSize(helper, width, height);//设置popupwindow的宽高
            setFocusable(helper, focusable);
            if (hasAlpha) {
                helper.setBackgroundAlpha(alpha);
            }
            if (hasAnimation) {
                setAnimationStyle(helper, animationStyle);
            }
        }
    }


}

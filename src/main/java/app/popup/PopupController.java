/*
 * Applies popup settings to a PopupWindow and dims or restores the host Activity's window.
 * PopupParams.apply drives it in a fixed order: content, then size, then outside touch and focus,
 * then window alpha and animation style. It keeps the chosen layout or custom view, the resolved
 * content view that CustomPopup measures, and the last Window it changed.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    public int layoutRes;
    public View contentView;
    public View customView;

    public Context context;
    public PopupWindow popupWindow;
    public Window window;

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * 设置当前activity内容透明度
     * 传递的参数中，0f为完全透明，1f为完全不透明
     *
     * @param alpha 透明度的值，范围在0到1之间
     */
    public void setWindowAlpha(float alpha) {
        // 获取当前activity的window对象
        window = ((Activity) context).getWindow();
        // The context is cast to Activity, so any other kind of Context throws ClassCastException
        // here.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * 设置布局文件ID
     *
     * @param layoutRes 布局文件ID
     */
    public void setContentLayout(int layoutRes) {
        this.customView = null;
        this.layoutRes = layoutRes;
        applyContentView();
    }

    /**
     * 设置内容视图对象
     *
     * @param contentView 内容视图对象
     */
    public void setContentViewObject(View contentView) {
        this.customView = contentView;
        this.layoutRes = 0;
        applyContentView();
    }

    /**
     * layoutRes takes precedence over customView here, but both setters clear the other field
     * before calling, so only one is set when this runs.
     */
    private void applyContentView() {
        // 根据不同的条件选择不同的内容视图对象
        if (layoutRes != 0) {
            // Inflated with no parent, so the root's layout_ attributes are not applied; the
            // window size comes from applySize instead.
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    /**
     * 设置动画效果
     *
     * @param animationStyle 动画效果的样式
     */
    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * 设置是否可取消
     *
     * @param cancelable 是否可取消
     */
    private void applyCancelable(boolean cancelable) {
        // A transparent background leaves only the content visible; outside touch and focus both
        // follow cancelable, so a non-cancelable popup does not take focus either.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.setFocusable(cancelable);
    }

    /**
     * 设置尺寸
     *
     * @param width  宽度，若为0则使用WRAP_CONTENT
     * @param height 高度，若为0则使用WRAP_CONTENT
     */
    private void applySize(int width, int height) {
        // Both sides must be nonzero to use fixed pixels; for example, (600, 0) falls to the else
        // branch and both become WRAP_CONTENT.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 参数类
     * 这里的设置决定了popup的样式
     */
    public static class PopupParams {

        /** 焦点范围以外可取消popup **/
        public boolean cancelable = true;
        public int layoutRes;
        public int animationStyle;
        public float alpha;
        public boolean alphaEnabled;
        public boolean animationEnabled;
        public Context context;
        public View customView;
        /** 弹窗的宽和高，任一为0时使用WRAP_CONTENT **/
        public int xOffset, yOffset;

        public int gravity = -1;

        public PopupParams(Context context) {
            this.context = context;
        }

        /**
         * apply params to controller
         * @param controller
         */
        public void apply(PopupController controller) {
            // customView is checked first; the builder clears one field whenever it sets the
            // other, so at most one is set.
            if (customView != null) {
                controller.setContentViewObject(customView);
            } else if (layoutRes != 0) {
                controller.setContentLayout(layoutRes);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            // xOffset and yOffset are passed as width and height.
            controller.applySize(xOffset, yOffset);

            controller.applyCancelable(cancelable);
            if (alphaEnabled) {
                // Dims the host window at build time, not when the popup is shown;
                // CustomPopup.dismiss restores it to 1.
                controller.setWindowAlpha(alpha);
            }
            if (animationEnabled) {
                controller.setAnimationStyle(animationStyle);
            }

        }

    }


    }

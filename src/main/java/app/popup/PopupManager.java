/*
 * Keeps one shared PopupWindow wrapper, created lazily by getInstance and discarded on dismiss. A
 * caller first runs an init method to wrap a content view, which also records the view's natural
 * measured width and height. One show method then places the window below an anchor, at the screen
 * bottom with the Activity dimmed, or centered above an anchor using those recorded sizes. Every
 * init makes the popup focusable and closable by an outside touch.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mm.common.utils.CommonUtil;

/**
 * 基础的popupwindow 封装
 * api 的设置
 */

public class PopupManager {

    public static PopupManager instance;
    public PopupWindow popupWindow;

    public static PopupManager getInstance() {
        // dismiss sets instance back to null, so the first getInstance after a dismissal builds a
        // new manager.
        if (instance == null) {
            synchronized (PopupManager.class) {
                if (instance == null) {
                    instance = new PopupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 宽的内容和弹出内容相同
     */
    public PopupManager initWithWrapContent(View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0 equals an UNSPECIFIED measure spec, so the content is measured at its natural size.
        contentView.measure(0, 0);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returns this manager, so chained calls work even after dismiss() cleared the static instance.
        return this;
    }

    /**
     * 宽度为 MATCH_PARENT
     */
    public PopupManager initWithMatchWidth(View contentView) {
        return init(contentView, false);
    }

    /**
     * popupwindow 初始化
     */
    public PopupManager init(View contentView, boolean isParentWrapContent) {
        if (isParentWrapContent) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        contentView.measure(0, 0);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        return this;
    }


    /**
     * Natural content size from the last init; showAboveView uses it to center the popup and lift
     * it above the anchor.
     */
    public int width, height;
    public DismissCallback dismissCallback;

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * 绑定到view
     */
    public void showAsDropDown(View v) {
        showAsDropDownWithOffset(v, 0, 0);
    }

    /**
     * 绑定view的位置
     *
     * @param x
     * @param y
     */
    public void showAsDropDownWithOffset(View v, int x, int y) {
        // Offsets pass through CommonUtil.dp2px before they reach PopupWindow;
        // showAboveViewWithOffset does the same.
        popupWindow.showAsDropDown(v, CommonUtil.dp2px(v.getContext(), x), CommonUtil.dp2px(v.getContext(), y));
    }

    /**
     * 在窗口底部展示，并将activity变暗
     */
    public void showAtBottomWithDim(final Context context, View v, int animRes) {
        popupWindow.setAnimationStyle(animRes);
        // The context must be an Activity; its window is dimmed to half opacity before the popup
        // shows.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // This listener is registered only here, so the alpha restore and dismissCallback run only
        // for popups shown by this method.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
                if (dismissCallback != null) {
                    dismissCallback.onDismiss4();
                }
            }
        });
    }

    /**
     * 上方展示
     */
    public void showAboveView(View v) {
        int[] locations = new int[2];
        v.getLocationOnScreen(locations);
        // Centers horizontally on the anchor and sits directly above it; for example, an anchor at
        // (100, 800) that is 200 wide, with a 120 by 60 popup, gives x = 100 + 100 - 60 = 140 and
        // y = 800 - 60 = 740.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, locations[0] + v.getWidth() / 2 - width / 2, locations[1] - height);

    }

    public void showAboveViewWithOffset(View v, int x, int y) {
        int[] locations = new int[2];
        v.getLocationOnScreen(locations);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, locations[0] + v.getWidth() / 2 - width / 2 + CommonUtil.dp2px(v.getContext(), x), locations[1] - height + CommonUtil.dp2px(v.getContext(), y));
    }


    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing both the window and the singleton makes a later dismiss a no-op, and the
            // next getInstance starts fresh.
            popupWindow = null;
            PopupManager.instance = null;
        }
    }

    /**
     * 输入法不遮挡
     * @return
     */
    public PopupManager adjustResize(){
        // Needs an init call first, since popupWindow is null until then.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    public interface DismissCallback {
        void onDismiss4();
    }
}

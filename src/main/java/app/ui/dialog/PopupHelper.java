/*
 * Manages a single PopupWindow through a lazily created singleton. A create... call builds the
 * window around a view and measures the view's natural size, then one of the show... calls
 * positions it, so every show call needs a prior create. dismiss() closes the window and drops the
 * singleton itself, so the next getInstance starts with no window, no size and no dismiss
 * listener. Outside touches close the popup because it is focusable, outside-touchable and has a
 * background.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mm.common.utils.CommonUtil;

public class PopupHelper {
    private static PopupHelper instance;
    private PopupWindow popupWindow;
    private int contentWidth;
    private int contentHeight;
    private PopupDismissListener dismissListener;

    public static PopupHelper getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            // Clearing instance also discards this helper's dismissListener, so set the listener
            // again after the next getInstance.
            instance = null;
        }
    }

    public PopupHelper createWrapPopup(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // measure(0, 0) passes UNSPECIFIED specs, so contentWidth and contentHeight hold the
        // view's natural size, which the showAboveView methods use to centre the popup.
        view.measure(0, 0);
        contentWidth = view.getMeasuredWidth();
        contentHeight = view.getMeasuredHeight();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public PopupHelper createPopup(View view) {
        return createPopupWithWidth(view, false);
    }

    public PopupHelper createPopupWithWidth(View view, boolean isWrapWidth) {
        // false gives the full available width and true sizes the width to the content; the height
        // always wraps the content.
        if (isWrapWidth) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.measure(0, 0);
        contentWidth = view.getMeasuredWidth();
        contentHeight = view.getMeasuredHeight();
        // 点击外部 PopupWindow 能消失需要加上背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public void setDismissListener(PopupDismissListener listener) {
        this.dismissListener = listener;
    }

    public PopupHelper setAdjustResize() {
        //设置键盘弹出模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    public void showAsDropDown(View anchor) {
        showAsDropDownWithOffset(anchor, 0, 0);
    }

    public void showAsDropDownWithOffset(View anchor, int xOffset, int yOffset) {
        // Offsets are given in dp and converted to pixels for the anchor's display.
        popupWindow.showAsDropDown(anchor, CommonUtil.dp2px(anchor.getContext(), xOffset), CommonUtil.dp2px(anchor.getContext(), yOffset));
    }

    /**
     * context must be an Activity, because it is cast to dim its window to half alpha while the
     * popup is shown at the bottom. The listener restores full alpha on dismissal and then calls
     * onDismiss2. Only this method installs that dismiss listener.
     */
    public void showWithAnimation(Context context,View anchor,int animId) {
        popupWindow.setAnimationStyle(animId);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
                if (dismissListener != null) {
                    dismissListener.onDismiss2();
                }
            }
        });
    }

    public void showAboveView(View anchor) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        // Gravity 0 measures the coordinates from the screen's top-left. x centres the popup on
        // the anchor and y puts the popup's bottom at the anchor's top. For example, an anchor at
        // (100, 800) that is 200 wide, with content of 120 by 60, gives x = 100 + 100 - 60 = 140
        // and y = 800 - 60 = 740.
        popupWindow.showAtLocation(anchor, 0, anchorLoc[0] + anchor.getWidth() / 2 - contentWidth / 2,
                anchorLoc[1] - contentHeight);
    }

    public void showAboveViewWithOffset(View anchor, int xOffset, int yOffset) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        // The dp offsets shift that centred position, and a positive yOffset moves the popup down
        // toward the anchor.
        popupWindow.showAtLocation(anchor, 0, anchorLoc[0] + anchor.getWidth() / 2 - contentWidth / 2 + CommonUtil.dp2px(anchor.getContext(), xOffset),
                anchorLoc[1] - contentHeight + CommonUtil.dp2px(anchor.getContext(), yOffset));
    }

    public interface PopupDismissListener {
        void onDismiss2();
    }
}

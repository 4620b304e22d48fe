/*
 * Lazily created shared holder for one PopupWindow. A createPopup call builds the window and
 * measures its content, then one of the show methods places it; the popup is used without a null
 * check, so a create call must come first. The fluent methods return the static instance. dismiss
 * closes the window and clears that instance, so the next getInstance gives a fresh helper.
 */
package app.ui.update;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mm.common.utils.CommonUtil;

/***
 * 单例模式，弹出框
 */
public class PopupHelper {

    private PopupWindow popup;
    /**
     * Natural content size from the last create call, used to centre the popup above an anchor.
     */
    private int width;
    private int height;
    private static PopupHelper instance;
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
        if (popup != null) {
            popup.dismiss();
            popup = null;
            instance = null;
        }
    }

    /**
     * Always wrap-content in both directions; measuring with a zero-size unspecified spec yields
     * the content's natural width and height.
     */
    public PopupHelper createPopup(View popupContentView) {
        popup = new PopupWindow(popupContentView
                , ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = popupContentView.getMeasuredWidth();
        height = popupContentView.getMeasuredHeight();
        // 设置透明背景
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        return instance;
    }

    /**
     * Passes wrapped=false, so this popup gets MATCH_PARENT width.
     */
    public PopupHelper createWrappedPopup(View popupContentView) {
        return createPopup(popupContentView, false);
    }


    /**
     * wrapped=true gives a wrap-content width and false a parent-wide one, while height always
     * wraps; width still stores the measured content width in both cases.
     */
    public PopupHelper createPopup(View popupContentView, boolean wrapped) {

        if (wrapped) {
            popup = new PopupWindow(popupContentView
                    , ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popup = new PopupWindow(popupContentView
                    , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popupContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = popupContentView.getMeasuredWidth();
        height = popupContentView.getMeasuredHeight();
        // 设置透明背景
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        return instance;
    }

    /**
     * pop消失时的回调
     */
    public interface PopupDismissListener {
        void onDismiss3();
    }

    public void setDismissListener(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * 显示在anchor下方
     */
    public void showAsDropDown(View anchor) {
        showAsDropDownWithOffset(anchor, 0, 0);
    }

    /**
     * @param xShiftDp x偏移，单位dp
     * @param yShiftDp y偏移，单位dp
     */
    public void showAsDropDownWithOffset(View anchor, int xShiftDp, int yShiftDp) {
        // Offsets are converted from dp to pixels with the anchor's context.
        popup.showAsDropDown(anchor, CommonUtil.dp2px(anchor.getContext(), xShiftDp)
                , CommonUtil.dp2px(anchor.getContext(), yShiftDp));
    }

    /**
     * pop底部动画，幕布渐变
     */
    public void showAtBottom(Context context, View parentView, int style) {

        // The context must be an Activity because of the casts; its window is dimmed to half
        // opacity while the popup shows.
        popup.setAnimationStyle(style);
        final WindowManager.LayoutParams params = ((Activity) context)
                .getWindow().getAttributes();
        params.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(params);

        popup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // On dismiss the window's opacity is restored to 1 before the caller's listener runs.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params = ((Activity) context)
                        .getWindow().getAttributes();
                params.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(params);
                if (null != dismissListener) {
                    dismissListener.onDismiss3();
                }
            }
        });
    }


    /**
     * 显示在anchor正中上方
     */
    public void showAboveView(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres horizontally over the anchor and puts the popup's bottom at the anchor's top;
        // for example anchor x=100, width 200 and popup width 80 give x = 100 + 100 - 40 = 160.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - width / 2
                , location[1]
                        - height);
    }

    /**
     * pop正好在anchor正上方
     *
     * @param xShiftDp x偏移，单位dp
     * @param yShiftDp y偏移，单位dp
     */
    public void showAboveViewWithOffset(View anchor, int xShiftDp, int yShiftDp) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Same placement plus pixel-converted shifts, where a positive yShiftDp moves the popup
        // down toward the anchor.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0]
                        + anchor.getWidth() / 2 - width / 2
                        + CommonUtil.dp2px(anchor.getContext(), xShiftDp)
                , location[1] - height
                        + CommonUtil.dp2px(anchor.getContext(), yShiftDp));
    }


    /**
     * 软键盘弹出时调整大小
     */
    public PopupHelper adjustResize() {
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return instance;
    }


}

/*
 * A PopupWindow whose content, size and dimming are set through a builder and handed to a
 * PopupHelper controller that the popup creates for itself. build creates the popup and lets the
 * helper's Builder apply the collected settings. It then optionally passes the content view to a
 * child-view callback and measures it with unspecified bounds. getWidth and getHeight report that
 * measured size, so they rely on build having measured the view. dismiss restores the background
 * alpha to 1.0 after closing.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 自定义PopupWindow，支持内容自定义
 */
public class CustomPopup extends PopupWindow {

    public final PopupHelper controller;

    public CustomPopup(Context context) {
        controller = new PopupHelper(context, this);
        // Lets the window resize when the soft keyboard opens, so input fields in the content stay
        // reachable.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public int getHeight() {
        // Returns the size measured by measureView in build; a view that was never measured
        // reports 0.
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes any dimming once the window has closed; it runs on every dismiss, whether or not
        // dimming was set.
        controller.setBackgroundAlpha(1.0f);
    }

    //子View回调接口
    public interface ChildViewCallback {
        /**
         * position receives the builder's layout resource id, not a list position.
         */
        void getChildView(View contentView, int position, int childViewId);
    }

    //Builder构造者
    public static class CustomPopupBuilder {

        public final PopupHelper.Builder params;
        public ChildViewCallback childViewCallback;
        public int childViewId = View.NO_ID;

        public CustomPopupBuilder(Context context) {
            params = new PopupHelper.Builder(context);
        }

        /**
         * Order matters: settings are applied first so the content view exists, the callback may
         * then change it, and measuring last makes getWidth and getHeight match the final content.
         */
        public CustomPopup build() {
            //构造自定义弹窗PopupWindow
            CustomPopup popup = new CustomPopup(params.context);
            //将属性填充进去
            params.apply(popup.controller);
            //子View存在则加载子View
            if (childViewCallback != null && params.layoutRes != 0) {
                // Runs only for layout-resource content; after setContentView, layoutRes is 0 and
                // the callback is skipped.
                childViewCallback.getChildView(popup.controller.contentView, params.layoutRes, childViewId);
            }
            //测量View
            measureView(popup.controller.contentView);
            return popup;
        }

        public void measureView(View view) {
            // UNSPECIFIED on both axes lets the content take its natural size regardless of the
            // screen bounds.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        public CustomPopupBuilder setHeight(int height) {
            params.hasAnimation = true;
            params.animationStyle = height;
            return this;
        }

        public CustomPopupBuilder setDimAmount(float alpha) {
            params.hasAlpha = true;
            params.alpha = alpha;
            return this;
        }

        public CustomPopupBuilder setCancelableOnTouchOutside(boolean focusable) {
            params.focusable = focusable;
            return this;
        }

        /**
         * Layout resource and custom view exclude each other: each setter clears the other.
         */
        public CustomPopupBuilder setLayoutRes(int layoutRes) {
            params.customView = null;
            params.layoutRes = layoutRes;
            return this;
        }

        public CustomPopupBuilder setContentView(View customView) {
            params.customView = customView;
            params.layoutRes = 0;
            return this;
        }

        public CustomPopupBuilder setChildView(ChildViewCallback childViewCallback, int childViewId) {
            this.childViewCallback = childViewCallback;
            this.childViewId = childViewId;
            return this;
        }

        public CustomPopupBuilder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        // Other names some callers use for the same settings.
        public CustomPopupBuilder setView(int layoutRes) {
            return setLayoutRes(layoutRes);
        }

        public CustomPopupBuilder setBackGroundLevel(float alpha) {
            return setDimAmount(alpha);
        }

        public CustomPopupBuilder setWidthAndHeight(int width, int height) {
            return setSize(width, height);
        }

        public CustomPopupBuilder setChildViewCallback(ChildViewCallback childViewCallback, int childViewId) {
            return setChildView(childViewCallback, childViewId);
        }

        public CustomPopup create() {
            return build();
        }
    }
}

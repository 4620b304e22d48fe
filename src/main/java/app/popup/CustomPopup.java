/*
 * Builds a PopupWindow whose content, size, outside-touch behaviour, window dimming and animation
 * are collected in a PopupBuilder and applied through a PopupController at build time. The builder
 * fills a PopupParams; build creates the popup with its controller, applies the params, optionally
 * hands the inflated layout to a ChildViewCallback, then measures the content so getWidth and
 * getHeight report its natural size. Dismissing restores the host window's alpha to fully opaque.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 自定义弹窗
 */


public class CustomPopup extends PopupWindow {


    public final PopupController controller;

    /**
     * 构造方法
     *
     * @param context 传入上下文对象
     */
    public CustomPopup(Context context) {
        // Created first so that dismiss and the size getters can rely on it; the controller keeps
        // this popup so it can set content and options on it.
        controller = new PopupController(context, this);
        // 默认设置：输入法不遮挡
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 这里重写消失方法，主要是设置当前activity的透明度
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, even when no alpha was set; the controller casts the context to
        // Activity, so the popup must be built with an Activity context.
        controller.setWindowAlpha(1.0f);
    }

    /**
     * 获取内容视图测量的宽度
     */
    @Override
    public int getWidth() {
        // Returns the width from build's unconstrained measure, not the window width; after
        // setOffsets(600, 400) this still reports the content's own width.
        return controller.contentView.getMeasuredWidth();
    }
    /**
     * 获取内容视图测量的高度
     */
    @Override
    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }


    public static class PopupBuilder {
        // 参数类
        public final PopupController.PopupParams params;

        public ChildViewCallback childViewListener;
        /**子View的id**/
       public int childViewId = -1;

        public PopupBuilder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        /**
         * 设置布局文件的资源ID
         *
         * @param layoutRes 资源ID
         */
        public PopupBuilder setLayoutRes(int layoutRes) {
            // Clears any custom view, so whichever of setLayoutRes and setContentView is called
            // last wins.
            this.params.customView = null;
            this.params.layoutRes = layoutRes;
            return this;
        }

        /**
         * 设置自定义的View
         *
         * @param contentView 自定义的View，类型为android.view.View
         * @return 链式调用的对象
         */
        public PopupBuilder setContentView(View contentView) {
            this.params.customView = contentView;
            this.params.layoutRes = 0;
            return this;
        }

        /**
         * 设置弹窗的宽度和高度，单位均为像素（px）
         * 任一值为0时，宽高均使用WRAP_CONTENT
         *
         * @param xOffset 弹窗的宽度
         * @param yOffset 弹窗的高度
         * @return 当前PopupBuilder对象，支持链式调用
         */
        public PopupBuilder setOffsets(int xOffset, int yOffset) {
            this.params.xOffset = xOffset;
            this.params.yOffset = yOffset;
            return this;
        }


        /**
         * 设置弹窗的透明度
         * 该方法启用透明度设置，并设置当前activity窗口的透明度值。
         * 透明度的范围为0.0f（完全透明）到1.0f（完全不透明）。
         *
         * @param alpha 透明度值，范围为0.0f到1.0f
         * @return 当前PopupBuilder对象，支持链式调用
         */
        public PopupBuilder setAlpha(float alpha) {
            this.params.alphaEnabled = true;
            this.params.alpha = alpha;
            return this;
        }

        /**
         * 设置弹窗的动画样式
         * 该方法启用动画效果，并设置弹窗出现和消失时的动画风格。
         *
         * @param animation 动画资源ID，用于指定弹窗动画的样式
         *                  - 动画资源ID应该指向一个有效的动画样式资源。
         * @return 当前PopupBuilder对象，支持链式调用
         */
        public PopupBuilder setAnimationStyle(int animation) {
            this.params.animationEnabled = true;
            this.params.animationStyle = animation;
            return this;
        }

        /**
         * 设置弹窗是否允许点击外部区域关闭
         * 该方法控制弹窗的外部点击是否会自动关闭弹窗。
         *
         * @param cancelable 是否允许点击弹窗外部关闭弹窗
         *                   - `true`: 允许点击外部关闭弹窗
         *                   - `false`: 不允许点击外部关闭弹窗
         * @return 当前PopupBuilder对象，支持链式调用
         */
        public PopupBuilder setCancelable(boolean cancelable) {
            this.params.cancelable = cancelable;
            return this;
        }

        public PopupBuilder setChildViewListener(ChildViewCallback childViewListener, int childViewId) {
            this.childViewListener = childViewListener;
            this.childViewId = childViewId;
            return this;
        }

        /**
         * 封装PopupWindow对象
         *
         * @return PopupWindow
         */
        public CustomPopup build() {
            CustomPopup popup = new CustomPopup(params.context);
            // Sets content, size, outside-touch behaviour, alpha and animation, and throws
            // IllegalArgumentException when neither a custom view nor a layout resource was given;
            // any alpha takes effect now, before the popup is shown.
            this.params.apply(popup.controller);


            // Only layout-resource content reaches the callback; a view passed to setContentView
            // never does.
            if (childViewListener != null && this.params.layoutRes != 0) {
                childViewListener.getChildView(popup.controller.contentView, this.params.layoutRes, childViewId);
            }
            // Measuring after the content is attached gives getWidth and getHeight their values.
            this.measureView(popup.controller.contentView);

            return popup;
        }


        //测量图层宽高
        public void measureView(View contentView) {
            // UNSPECIFIED with size 0 lets the content take whatever size it asks for, with no
            // parent limit.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(w, h);
        }


    }

    /**
     * Called once per build with the freshly inflated root, the layout resource and the id given
     * to setChildViewListener.
     */
    public interface ChildViewCallback {
        /**
         * 设置控件相关的
         * @param childView
         * @param layoutRes
         * @param viewId
         */
        void getChildView(View childView, int layoutRes, int viewId);
    }


}

/*
 * Shows a message background image that stays cropped with CENTER_CROP and is shifted when drawn.
 * Every constructor sets the crop through the superclass, and the public setter ignores every
 * call. onDraw moves the canvas down when the drawable is taller in proportion than the view, so
 * the image shows close to its top edge instead of its middle.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 消息背景的ImageView<br>
 * 继承ImageView并固定ScaleType为CENTER_CROP<br>
 * 绘制时按图片比例在竖直方向上做偏移
 */
public class MsgBgImageView extends ImageView {
    public MsgBgImageView(Context context) {
        super(context);
        setCenterCrop();
    }

    public MsgBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCenterCrop();
    }

    public MsgBgImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCenterCrop();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MsgBgImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setCenterCrop();
    }

    /**
     * Calls super directly because the overridden setScaleType below does nothing.
     */
    private final void setCenterCrop() {
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public final void setScaleType(ScaleType scaleType) {
        // 不允许外部修改ScaleType
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        int drawableWidth = drawable.getBounds().width();
        int drawableHeight = drawable.getBounds().height();
        int imageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int imageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = 0;

        // Compares aspect ratios by cross-multiplying, with no division. It is true when the
        // drawable is wider in proportion than the padded view; CENTER_CROP then crops only
        // sideways and the offset stays 0.
        if (drawableWidth * imageHeight > imageWidth * drawableHeight) {
            // do nothing
        } else {
            // 按宽度缩放后计算竖直方向的偏移
            scale = ((float)imageWidth) / drawableWidth;
            // Example: a 100x200 drawable in a 100x100 view gives scale 1.0, then (100 -
            // 200*1.0)*0.5 = -50, which is the amount CENTER_CROP cuts off the top.
            scale = (imageHeight - drawableHeight * scale) * 0.5f;
        }
        canvas.save();
        // Example: -(int)(-50 + 0.5) = -(-49) = 49, so the image is drawn 49 pixels lower.
        // save/restore keeps the shift out of later drawing on the same canvas.
        canvas.translate(0, -(int) (scale + 0.5f));
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * Clips the image to a circle centred in the view, with a radius of half the smaller side, so a
 * 200x100 view shows a circle of radius 50 centred at (100, 50).
 */
package com.mm.common.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image drawn inside a circle (avatars).
 */
public class NiceImageView extends AppCompatImageView {
    public final Path clip = new Path();

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shared path is reset on each draw; without this the circles would pile up.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}

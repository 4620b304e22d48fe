/*
 * Builds a new two-state background each time either colour is set; both colours start at 0, which
 * ColorDrawable draws as transparent, until they are set.
 */
package com.mm.common.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView used as a button: its background is a solid colour that changes while pressed.
 */
@SuppressLint("AppCompatCustomView")
public class SuperTextView extends TextView {

    public int normalBackgroundColor;
    public int pressedBackgroundColor;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setters return this so they can be chained; calling one before the other leaves the other
     * state transparent.
     */
    public SuperTextView setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        updateBackground();
        return this;
    }

    public SuperTextView setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        updateBackground();
        return this;
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // The pressed state goes first because a StateListDrawable uses the first matching entry,
        // and the empty state set matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedBackgroundColor));
        background.addState(new int[]{}, new ColorDrawable(normalBackgroundColor));
        setBackground(background);
    }
}

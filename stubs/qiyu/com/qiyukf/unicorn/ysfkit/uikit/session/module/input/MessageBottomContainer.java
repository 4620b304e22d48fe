// Stand-in for the Qiyu SDK's MessageBottomContainer: the frame below the input bar that holds the emoticon picker.
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageBottomContainer extends FrameLayout {
    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean keyboardShowing;
    private boolean hide;

    // While the keyboard shows, the panel below the input bar gives way to it.
    public void setKeyboardShowing(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
    }

    public void onKeyboardOpened() {
        setKeyboardShowing(true);
        setVisibility(GONE);
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void onKeyboardClosed() {
        setKeyboardShowing(false);
        setVisibility(hide ? GONE : VISIBLE);
    }
}

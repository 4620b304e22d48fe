// Stand-in for the Qiyu SDK's MessageBottomContainer: the frame below the input bar that holds the emoticon picker.
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageBottomContainer extends FrameLayout {
    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Qiyu SDK's EmoticonPickerView (the SDK's emoji/sticker grid is not available: it shows nothing).
package com.qiyukf.unicorn.ysfkit.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.session.InputHelper;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(InputHelper listener) {
    }

    // The picker's height follows the keyboard's; with no grid there is nothing to lay out again.
    public void onKeyboardChanged() {
    }
}

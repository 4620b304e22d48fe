// Stand-in for the Qiyu UI kit's CheckboxImageView: an ImageView that shows whether it is checked.
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CheckboxImageView extends ImageView {
    public CheckboxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setImageLevel(checked ? 1 : 0);
    }
}

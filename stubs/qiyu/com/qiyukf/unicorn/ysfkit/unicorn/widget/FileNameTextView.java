// Stand-in for the Qiyu SDK's FileNameTextView (the SDK shortens long names in the middle; here a plain TextView
// that ends in "..." when cut).
package com.qiyukf.unicorn.ysfkit.unicorn.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class FileNameTextView extends TextView {
    public FileNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
}

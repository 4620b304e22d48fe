// Stand-in for the Qiyu SDK's HeadImageView: a plain ImageView (the SDK crops the avatar to the given shape).
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HeadImageView extends ImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(int shape) {
    }

    /** The avatar of the message's sender (the default head: the service sends no avatars here). */
    public void loadAvatar(String account, String uuid) {
        setImageResource(android.R.drawable.sym_def_app_icon);
    }
}

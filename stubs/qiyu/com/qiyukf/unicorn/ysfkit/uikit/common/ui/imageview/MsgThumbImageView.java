// Stand-in for the Qiyu kit's MsgThumbImageView: the thumbnail of an image or video message, drawn at the size
// given (the bubble-shaped mask of the kit is not applied).
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MsgThumbImageView extends ImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A decoded frame (a video's cover). */
    public void loadAsBitmap(Bitmap bitmap, int width, int height, int maskId) {
        setImageBitmap(bitmap);
    }

    /** A local path or url. */
    public void loadAsPath(String path, int width, int height, int maskId) {
        Glide.with(getContext()).load(path).override(width, height).into(this);
    }

    /** A placeholder resource. */
    public void loadAsResource(int resId, int width, int height, int maskId) {
        setImageResource(resId);
    }
}

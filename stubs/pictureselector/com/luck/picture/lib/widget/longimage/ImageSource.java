// Stand-in for PictureSelector 2.x com.luck.picture.lib.widget.longimage.ImageSource (not on Maven Central).
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/** The image a SubsamplingScaleImageView shows; only the bitmap source is used. */
public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

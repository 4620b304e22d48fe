// Stand-in for PictureSelector 2.x com.luck.picture.lib.widget.longimage.ImageViewState (not on Maven Central).
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Scale, centre and orientation a SubsamplingScaleImageView starts from. */
public class ImageViewState {
    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

}

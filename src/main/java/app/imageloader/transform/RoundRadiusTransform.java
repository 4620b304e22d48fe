/*
 * Glide bitmap transformation that rounds a chosen subset of corners with one radius, drawing
 * through Glide's TransformationUtils.roundedCorners. The radius is fixed at construction, while
 * the corner flags start false and are set by setCorners, so setCorners must run before the
 * transform is handed to Glide or every corner gets radius 0. equals, hashCode and the disk cache
 * key all cover the radius and all four flags.
 */
package app.imageloader.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundRadiusTransform extends BitmapTransformation {

    public static final String KEY = "com.mm.common.glide.tranform.RoundRadiusTransform";
    public static final byte[] KEY_BYTES = KEY.getBytes(Key.CHARSET);

    public final int radius;

    public boolean topLeft, topRight, bottomLeft, bottomRight;

    public RoundRadiusTransform(int radius) {
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * For example, radius 16 after setCorners(true, true, false, false) calls roundedCorners with
     * 16, 16, 0, 0, rounding only the top edge.
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each enabled corner gets radius and each disabled one 0, in the order roundedCorners
        // takes them: top-left, top-right, bottom-right, bottom-left.
        return TransformationUtils
                .roundedCorners(pool, toTransform, this.topLeft ? radius : 0, this.topRight ? radius : 0, this.bottomRight ? radius : 0, this.bottomLeft ? radius : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the cache keys use radius and the enabled corners.
        if (!(o instanceof RoundRadiusTransform)) {
            return false;
        }
        RoundRadiusTransform other = (RoundRadiusTransform) o;
        return other.radius == radius && other.topLeft == topLeft && other.topRight == topRight
                && other.bottomLeft == bottomLeft && other.bottomRight == bottomRight;
    }

    @Override
    public int hashCode() {
        // Chains Glide's Util.hashCode from a fixed seed through radius, then each flag in the
        // order top-left, top-right, bottom-left, bottom-right.
        int hash = Util.hashCode(-847023584, Util.hashCode(radius));
        hash = Util.hashCode(topLeft, hash);
        hash = Util.hashCode(topRight, hash);
        hash = Util.hashCode(bottomLeft, hash);
        return Util.hashCode(bottomRight, hash);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
        // The radius goes in as 4 big-endian bytes, ByteBuffer's default order, so 16 becomes 00
        // 00 00 10, followed by one byte per flag.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        messageDigest.update(new byte[] {(byte) (topLeft ? 1 : 0), (byte) (topRight ? 1 : 0),
                (byte) (bottomLeft ? 1 : 0), (byte) (bottomRight ? 1 : 0)});
    }
}

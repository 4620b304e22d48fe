/*
 * Glide bitmap transformation that shrinks the source by the sampling factor, then blurs the
 * smaller copy with RenderScript where possible, falling back to FastBlur. Constructors fill in
 * radius 25, sampling 1 and, when no pool is given, Glide's shared bitmap pool. equals, hashCode
 * and updateDiskCacheKey depend on radius and sampling alone, so Glide can reuse cached results
 * for identical settings.
 */
package app.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    static public String charsetName = "UTF-8";
    static public final String ID = "com.sample.glidetest.BlurTransformation";
    static public Charset CHARSET = Charset.forName(charsetName);
    static public final byte[] ID_BYTES = ID.getBytes(CHARSET);
    static public int DEFAULT_RADIUS = 25;
    static public int DEFAULT_SAMPLING = 1;

    public Context context;
    public BitmapPool bitmapPool;
    public int radius;
    public int sampling;


    public BlurTransformation(Context context) {
        // Without a pool argument, the pool comes from com.bumptech.glide.Glide.get(context).getBitmapPool().
        this(context, com.bumptech.glide.Glide.get(context).getBitmapPool(), DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool pool) {
        this(context, pool, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_SAMPLING);
    }
    public BlurTransformation(Context context, int radius) {
        this(context, com.bumptech.glide.Glide.get(context).getBitmapPool(), radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, com.bumptech.glide.Glide.get(context).getBitmapPool(), radius, sampling);
    }
    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        // Keeps the application context instead of the caller's, so an Activity passed in is not
        // held by the transformation.
        this.context = context.getApplicationContext();
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }


    @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                         int outWidth, int outHeight) {

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // sampling is a divisor: 0 makes this throw ArithmeticException, and the remainder is
        // dropped, e.g. 401x300 with sampling 4 gives a 100x75 target.
        int scaledWidth = width / this.sampling;
        int scaledHeight = height / this.sampling;

        // the bitmap is taken from the pool given at construction, not from the argument
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);

        // Scaling the canvas by 1/sampling makes drawing the full-size source at (0,0) fill the
        // smaller bitmap; with sampling 4 a 400-pixel-wide source covers 100 pixels.
        canvas.scale(1/(float)this.sampling, 1/(float)this.sampling);

        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of picking nearest pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // RenderScript is tried on API 18 and above, falling back to FastBlur on the same bitmap
        // if it throws RSRuntimeException; older devices always use FastBlur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) { // 18+
            try {
                bitmap = jp.wasabeef.glide.transformations.internal.RSBlur.blur(context, bitmap, this.radius);
            }
            catch (RSRuntimeException e) {
                bitmap = jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, this.radius, true);
            }
        }
        else {
            bitmap = jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, this.radius, true);
        }

        return bitmap;
    }

    /**
     * BlurTransformations are equal when radius and sampling match, and hashCode and the disk key
     * include radius and sampling, so blurs with different settings use separate cache entries.
     */
    @Override public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override public int hashCode() {
        // Folds radius and then sampling into a fixed seed by multiplying by 31, so
        // transformations with equal radius and sampling hash alike.
        return (-1101041951 * 31 + radius) * 31 + sampling;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For radius 25 and sampling 1 the digest receives ID followed by "(radius=25,
        // sampling=1)", encoded with CHARSET.
        messageDigest.update((ID + "(radius=" + radius + ", sampling=" + sampling + ")").getBytes(CHARSET));
    }
}

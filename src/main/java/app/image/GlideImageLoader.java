package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import b.b.h0;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.mm.common.R;

import app.imageloader.listener.ImageLoadListener;
import app.imageloader.transform.BlurTransformation;
import app.imageloader.transform.RoundRadiusTransform;

import g.h.a.b_2;
import g.h.a.m.i_2;
import g.h.a.m.k.h_2;
import g.h.a.r.f_2;
import g.h.a.r.g_2;
import g.h.a.r.j.p_2;

import java.io.File;

/**
 * Glide图片加载器实现
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Glide-backed ImageLoader. Every load path ends in loadImage or loadResized, which use h_2.e
     * when no strategy is given.
     */
    @Override
    public void init(Context context) {
        // Glide 无须显式初始化，保留空实现
    }

    @Override
    public void loadImage(Context context, String url, ImageView view, g_2 options,
                          h_2 strategy, final ImageLoadListener listener) {
        h_2 diskCacheStrategy = strategy != null ? strategy : h_2.e;
        b_2.D(context)
                .q(url)
                .a(options)
                .r(diskCacheStrategy)
                .p1(new f_2<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.onResourceReady(url, view, resource);
                        // Returning false lets the request still put the result or error drawable
                        // into the view; the listener only observes.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@h0 GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                        if (listener != null) listener.onLoadFailed(url, view, e);
                        return false;
                    }
                })
                .n1(view);
    }

    @Override
    public void loadResized(Context context, String url, ImageView view, g_2 options,
                            int resizeX, int resizeY, h_2 strategy, final ImageLoadListener listener) {
        h_2 diskCacheStrategy = strategy != null ? strategy : h_2.e;
        b_2.D(context)
                .q(url)
                .a(options)
                .r(diskCacheStrategy)
                .z0(resizeX)
                .z0(resizeY)
                .p1(new f_2<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.onResourceReady(url, view, resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@h0 GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                        if (listener != null) listener.onLoadFailed(url, view, e);
                        return false;
                    }
                })
                .n1(view);
    }

    @Override
    public void loadRounded(Context context, String url, ImageView view, int radius, g_2 options, h_2 strategy) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(true, true, true, true);
        // With null options the transform is dropped and the image loads without rounded corners.
        if (options != null) {
            // O0 changes the caller's options object, so reusing it carries this transform into
            // later loads.
            options.O0(transform);
        }
        loadImage(context, url, view, options, strategy, null);
    }

    @Override
    public void loadPlain(Context context, String url, ImageView view, h_2 strategy) {
        loadDefault(context, url, view, strategy, null);
    }

    @Override
    public void loadBlurredWithSize(Context context, String url, int x, int y, ImageView view, int blurRadius,
                                    h_2 strategy) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty)
                .O0(new BlurTransformation(context, blurRadius));
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadWithTransforms(Context context, String url, ImageView view, int radius,
                                   boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                                   g_2 options, h_2 strategy) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
        if (options != null) {
            options.O0(transform);
        }
        loadImage(context, url, view, options, strategy, null);
    }

    @Override
    public void loadNoCrossFade(Context context, String url, int placeholder, int error, ImageView view,
                                h_2 strategy) {
        g_2 opts = new g_2();
        opts.B0(placeholder)
                .x(error)
                .j();
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadBlurred(Context context, String url, ImageView view, int blurRadius, h_2 strategy) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty)
                .O0(new BlurTransformation(context, blurRadius));
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadWithCorners(Context context, String url, ImageView view, int radius,
                                boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                                h_2 strategy) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty)
                .O0(transform);
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadRoundedDefault(Context context, String url, ImageView view, int radius, h_2 strategy) {
        loadWithCorners(context, url, view, radius, true, true, true, true, strategy);
    }

    @Override
    public void loadWithCallback(Context context, String url, ImageView view, g_2 options, h_2 strategy,
                                 ImageLoadListener listener) {
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadWithPlaceholders(Context context, String url, int placeholderResId, int errorResId,
                                     ImageView view, h_2 strategy) {
        g_2 opts = new g_2();
        opts.B0(placeholderResId)
                .x(errorResId);
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadDefault(Context context, String url, ImageView view, h_2 strategy,
                            ImageLoadListener listener) {
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty);
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void loadWithTransformsCallback(Context context, String url, ImageView view, int radius,
                                           boolean topLeft, boolean topRight, boolean bottomLeft,
                                           boolean bottomRight, g_2 options, h_2 strategy,
                                           ImageLoadListener listener) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
        if (options != null) {
            options.O0(transform);
        }
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadNoCrossFadeCallback(Context context, String url, int placeholderResId, int errorResId,
                                        ImageView view, h_2 strategy, ImageLoadListener listener) {
        g_2 opts = new g_2();
        opts.B0(placeholderResId)
                .x(errorResId)
                .j();
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void loadRoundedCallback(Context context, String url, ImageView view, int radius, g_2 options,
                                    h_2 strategy, ImageLoadListener listener) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(true, true, true, true);
        if (options != null) {
            options.O0(transform);
        }
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadResizedCallback(Context context, String url, int placeholderResId, int errorResId,
                                    int resizeX, int resizeY, ImageView view, h_2 strategy,
                                    ImageLoadListener listener) {
        g_2 opts = new g_2();
        opts.B0(placeholderResId)
                .x(errorResId);
        loadResized(context, url, view, opts, resizeX, resizeY, strategy, listener);
    }

    @Override
    public void loadResizedDefault(Context context, String url, int placeholderResId, int errorResId,
                                   int resizeX, int resizeY, ImageView view, h_2 strategy) {
        g_2 opts = new g_2();
        opts.B0(placeholderResId)
                .x(errorResId);
        loadResized(context, url, view, opts, resizeX, resizeY, strategy, null);
    }

    @Override
    public void loadBlurredWithOptionsCallback(Context context, String url, ImageView view, int blurRadius,
                                               g_2 options, h_2 strategy, ImageLoadListener listener) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        // With null options the blur is dropped and the image loads unblurred.
        if (options != null) {
            options.O0(new BlurTransformation(context, blurRadius));
        }
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadBlurredWithOptions(Context context, String url, ImageView view, int blurRadius,
                                       g_2 options, h_2 strategy) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        if (options != null) {
            options.O0(new BlurTransformation(context, blurRadius));
        }
        loadImage(context, url, view, options, strategy, null);
    }

    @Override
    public void loadNoFade(Context context, String url, ImageView view, h_2 strategy) {
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty)
                .j();
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadBlurredWithSizeCallback(Context context, String url, int x, int y, ImageView view,
                                            int blurRadius, h_2 strategy, ImageLoadListener listener) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty)
                .O0(new BlurTransformation(context, blurRadius));
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void loadNoFadeCallback(Context context, String url, ImageView view, h_2 strategy,
                                   ImageLoadListener listener) {
        g_2 opts = new g_2();
        opts.B0(R.mipmap.empty)
                .x(R.mipmap.empty)
                .j();
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void clearMemory(Context context) {
        b_2.d(context).c();
    }

    @Override
    public void trimMemory(Context context) {
        // Trimming clears the whole memory cache, the same as clearMemory.
        clearMemory(context);
    }

    @Override
    public File getDiskCacheDir(Context context) {
        return b_2.k(context);
    }

    @Override
    public Bitmap loadBitmap(Context context, String url) {
        // Always returns null; no bitmap is loaded.
        return null;
    }

    @Override
    public void clearDiskCache(Context context) {
        // 在后台线程清除磁盘缓存
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                b_2.d(context).b();
                return null;
            }
        }.execute();
    }

    /**
     * Bundles placeholder, error image and one transform; a null transform is passed straight to
     * O0.
     */
    public g_2 createOptions(int placeholderRes, int errorRes, i_2 transform) {
        g_2 opts = new g_2();
        return opts.B0(placeholderRes)
                .x(errorRes)
                .O0(transform);
    }
}

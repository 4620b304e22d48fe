/*
 * Loads images from a URL string into an ImageView through Glide by turning each ImageLoader
 * variant into a RequestOptions recipe: caller-given or fixed placeholder and error images, a
 * RoundRadiusTransform on chosen corners, a BlurTransformation with its radius clamped to 0..25, a
 * fixed decode size, or no fade animation. Variants that accept caller options clone them before
 * adding a transform. They then hand off to the two request builders, which pass Glide's success
 * and failure on to an optional ImageLoadListener. The remaining methods act on Glide's shared
 * memory and disk caches, and the class has no fields, so calls share no state of their own.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.mm.common.R;

import app.imageloader.listener.ImageLoadListener;
import app.imageloader.transform.BlurTransformation;
import app.imageloader.transform.RoundRadiusTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide图片加载器实现
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Glide-backed ImageLoader. Every load path ends in loadImage or loadResized, which use DiskCacheStrategy.AUTOMATIC
     * when no strategy is given.
     */
    @Override
    public void init(Context context) {
        // Glide 无须显式初始化，保留空实现
    }

    @Override
    public void loadImage(Context context, String url, ImageView view, RequestOptions options,
                          DiskCacheStrategy strategy, final ImageLoadListener listener) {
        // A null strategy falls back to AUTOMATIC. It is set after apply(options) below, so it
        // overrides any disk cache strategy inside options. For example, options holding NONE plus
        // a strategy of DATA loads with DATA, and a null strategy still replaces NONE with
        // AUTOMATIC.
        DiskCacheStrategy diskCacheStrategy = strategy != null ? strategy : DiskCacheStrategy.AUTOMATIC;
        // Glide.with(context) binds the request to that context's lifecycle, and into(view) clears
        // any earlier request still pending on the same view, so a reused view does not later
        // receive an older image.
        Glide.with(context)
                .load(url)
                .apply(options != null ? options : new RequestOptions())
                .diskCacheStrategy(diskCacheStrategy)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The listener is told the caller's url and view, not Glide's model and
                        // target; with no listener this callback only returns.
                        if (listener != null) listener.onResourceReady(url, view, resource);
                        // Returning false leaves Glide to set the drawable on the view itself;
                        // true would mean the callback had already handled the target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null) listener.onLoadFailed(url, view, e);
                        // False lets Glide go on to show the error drawable from the options, if
                        // one was set.
                        return false;
                    }
                })
                .into(view);
    }

    @Override
    public void loadResized(Context context, String url, ImageView view, RequestOptions options,
                            int resizeX, int resizeY, DiskCacheStrategy strategy, final ImageLoadListener listener) {
        DiskCacheStrategy diskCacheStrategy = strategy != null ? strategy : DiskCacheStrategy.AUTOMATIC;
        // Same pipeline as loadImage with override(resizeX, resizeY) added, so Glide decodes to
        // that size instead of the view's measured size; for example 200 and 100 yields a 200x100
        // image.
        Glide.with(context)
                .load(url)
                .apply(options != null ? options : new RequestOptions())
                .diskCacheStrategy(diskCacheStrategy)
                .override(resizeX, resizeY)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.onResourceReady(url, view, resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null) listener.onLoadFailed(url, view, e);
                        return false;
                    }
                })
                .into(view);
    }

    @Override
    public void loadRounded(Context context, String url, ImageView view, int radius, RequestOptions options, DiskCacheStrategy strategy) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        // All four corners are switched on, so this behaves like loadWithTransforms with every
        // flag true and no listener.
        transform.setCorners(true, true, true, true);
        if (options != null) {
            // clone() gives a copy, so the caller's options object stays without the rounding and
            // can serve other loads; transform then replaces whatever bitmap transformation the
            // copy already held.
            options = options.clone().transform(transform);
        }
        loadImage(context, url, view, options, strategy, null);
    }

    @Override
    public void loadPlain(Context context, String url, ImageView view, DiskCacheStrategy strategy) {
        // Goes through loadDefault, so the load gets the R.mipmap.empty placeholder and error
        // image and no listener.
        loadDefault(context, url, view, strategy, null);
    }

    @Override
    public void loadBlurredWithSize(Context context, String url, int x, int y, ImageView view, int blurRadius,
                                    DiskCacheStrategy strategy) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            // Out-of-range radii move to the nearest bound, e.g. -5 becomes 0 and 40 becomes 25;
            // values from 0 to 25 pass unchanged.
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        RequestOptions opts = new RequestOptions();
        // Each call in the chain changes opts itself, so dropping the returned value loses
        // nothing; override(x, y) fixes the decode size the blur then works on.
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .transform(new BlurTransformation(context, blurRadius))
                .override(x, y);
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadWithTransforms(Context context, String url, ImageView view, int radius,
                                   boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                                   RequestOptions options, DiskCacheStrategy strategy) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        // The caller's four corner flags reach setCorners in the same order as this method's
        // parameters.
        transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
        if (options != null) {
            options = options.clone().transform(transform);
        }
        loadImage(context, url, view, options, strategy, null);
    }

    @Override
    public void loadNoCrossFade(Context context, String url, int placeholder, int error, ImageView view,
                                DiskCacheStrategy strategy) {
        RequestOptions opts = new RequestOptions();
        // dontAnimate turns off the transition, so the image replaces the placeholder at once
        // instead of fading in.
        opts.placeholder(placeholder)
                .error(error)
                .dontAnimate();
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadBlurred(Context context, String url, ImageView view, int blurRadius, DiskCacheStrategy strategy) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        RequestOptions opts = new RequestOptions();
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .transform(new BlurTransformation(context, blurRadius));
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadWithCorners(Context context, String url, ImageView view, int radius,
                                boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                                DiskCacheStrategy strategy) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
        // Unlike loadWithTransforms, fresh options are built here, so the result always carries
        // the R.mipmap.empty images and nothing from a caller.
        RequestOptions opts = new RequestOptions();
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .transform(transform);
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadRoundedDefault(Context context, String url, ImageView view, int radius, DiskCacheStrategy strategy) {
        // Passes true for every corner, so the load ends in loadImage with fresh default-image
        // options.
        loadWithCorners(context, url, view, radius, true, true, true, true, strategy);
    }

    @Override
    public void loadWithCallback(Context context, String url, ImageView view, RequestOptions options, DiskCacheStrategy strategy,
                                 ImageLoadListener listener) {
        // A straight alias of loadImage with the same arguments.
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadWithPlaceholders(Context context, String url, int placeholderResId, int errorResId,
                                     ImageView view, DiskCacheStrategy strategy) {
        RequestOptions opts = new RequestOptions();
        opts.placeholder(placeholderResId)
                .error(errorResId);
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadDefault(Context context, String url, ImageView view, DiskCacheStrategy strategy,
                            ImageLoadListener listener) {
        RequestOptions opts = new RequestOptions();
        // One resource, R.mipmap.empty, serves as both the loading placeholder and the failure
        // image.
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty);
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void loadWithTransformsCallback(Context context, String url, ImageView view, int radius,
                                           boolean topLeft, boolean topRight, boolean bottomLeft,
                                           boolean bottomRight, RequestOptions options, DiskCacheStrategy strategy,
                                           ImageLoadListener listener) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
        if (options != null) {
            options = options.clone().transform(transform);
        }
        // Same options handling as loadWithTransforms, but the listener is passed on to loadImage.
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadNoCrossFadeCallback(Context context, String url, int placeholderResId, int errorResId,
                                        ImageView view, DiskCacheStrategy strategy, ImageLoadListener listener) {
        RequestOptions opts = new RequestOptions();
        opts.placeholder(placeholderResId)
                .error(errorResId)
                .dontAnimate();
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void loadRoundedCallback(Context context, String url, ImageView view, int radius, RequestOptions options,
                                    DiskCacheStrategy strategy, ImageLoadListener listener) {
        RoundRadiusTransform transform = new RoundRadiusTransform(radius);
        transform.setCorners(true, true, true, true);
        if (options != null) {
            options = options.clone().transform(transform);
        }
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadResizedCallback(Context context, String url, int placeholderResId, int errorResId,
                                    int resizeX, int resizeY, ImageView view, DiskCacheStrategy strategy,
                                    ImageLoadListener listener) {
        RequestOptions opts = new RequestOptions();
        opts.placeholder(placeholderResId)
                .error(errorResId);
        // Routes through loadResized so both the size override and the listener relay apply.
        loadResized(context, url, view, opts, resizeX, resizeY, strategy, listener);
    }

    @Override
    public void loadResizedDefault(Context context, String url, int placeholderResId, int errorResId,
                                   int resizeX, int resizeY, ImageView view, DiskCacheStrategy strategy) {
        RequestOptions opts = new RequestOptions();
        opts.placeholder(placeholderResId)
                .error(errorResId);
        loadResized(context, url, view, opts, resizeX, resizeY, strategy, null);
    }

    @Override
    public void loadBlurredWithOptionsCallback(Context context, String url, ImageView view, int blurRadius,
                                               RequestOptions options, DiskCacheStrategy strategy, ImageLoadListener listener) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        if (options != null) {
            // The blur goes onto a copy of the caller's options and replaces any bitmap
            // transformation the copy had, so a crop set in options is dropped in favour of the
            // blur.
            options = options.clone().transform(new BlurTransformation(context, blurRadius));
        }
        loadImage(context, url, view, options, strategy, listener);
    }

    @Override
    public void loadBlurredWithOptions(Context context, String url, ImageView view, int blurRadius,
                                       RequestOptions options, DiskCacheStrategy strategy) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        if (options != null) {
            options = options.clone().transform(new BlurTransformation(context, blurRadius));
        }
        loadImage(context, url, view, options, strategy, null);
    }

    @Override
    public void loadNoFade(Context context, String url, ImageView view, DiskCacheStrategy strategy) {
        RequestOptions opts = new RequestOptions();
        // Like loadNoCrossFade, but with the fixed R.mipmap.empty images instead of caller
        // resource ids.
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .dontAnimate();
        loadImage(context, url, view, opts, strategy, null);
    }

    @Override
    public void loadBlurredWithSizeCallback(Context context, String url, int x, int y, ImageView view,
                                            int blurRadius, DiskCacheStrategy strategy, ImageLoadListener listener) {
        // 模糊半径限制在 0~25
        if (blurRadius < 0) {
            blurRadius = 0;
        } else if (blurRadius > 25) {
            blurRadius = 25;
        }
        RequestOptions opts = new RequestOptions();
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .transform(new BlurTransformation(context, blurRadius))
                .override(x, y);
        // Same options as loadBlurredWithSize; only the listener differs.
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void loadNoFadeCallback(Context context, String url, ImageView view, DiskCacheStrategy strategy,
                                   ImageLoadListener listener) {
        RequestOptions opts = new RequestOptions();
        opts.placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .dontAnimate();
        loadImage(context, url, view, opts, strategy, listener);
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires clearMemory on the main thread, so this must be called from the UI
        // thread.
        Glide.get(context).clearMemory();
    }

    @Override
    public void trimMemory(Context context) {
        // No trim level is taken, so trimming drops the whole memory cache exactly as clearMemory
        // does.
        clearMemory(context);
    }

    @Override
    public File getDiskCacheDir(Context context) {
        // Returns Glide's default disk cache folder under the app cache directory; Glide returns
        // null when that folder cannot be found or created.
        return Glide.getPhotoCacheDir(context);
    }

    @Override
    public Bitmap loadBitmap(Context context, String url) {
        return null;
    }

    @Override
    public void clearDiskCache(Context context) {
        // 在后台线程清除磁盘缓存
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Glide.clearDiskCache must not run on the main thread, hence the background task;
                // this method returns before clearing finishes, so files may still exist right
                // after the call.
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }

    /**
     * Bundles placeholder, error image and one transform; a null transform is passed straight to
     * transform.
     */
    public RequestOptions createOptions(int placeholderRes, int errorRes, Transformation<Bitmap> transform) {
        // The chain returns opts itself, ready to pass as the options argument of loadImage or any
        // other variant that takes RequestOptions.
        RequestOptions opts = new RequestOptions();
        return opts.placeholder(placeholderRes)
                .error(errorRes)
                .transform(transform);
    }
}

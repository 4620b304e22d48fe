/*
 * Acts as a process-wide front for image loading: each load method checks that a delegate
 * ImageLoader and a Context are present, then passes every argument unchanged to the delegate,
 * which starts as a GlideImageLoader. Callers reach the single proxy through getInstance, and its
 * delegate field is the state every call shares. trimMemory asks the delegate to trim, then drops
 * both the delegate and the shared instance, so the next getInstance builds a fresh proxy with a
 * new delegate. loadRoundedImage lets callers that hold a CacheStrategy use the corner-rounding
 * path by reading its disk cache strategy.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.imageloader.listener.ImageLoadListener;
import app.imaging.core.cache.policy.CacheStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoaderProxy implements ImageLoader {
    /**
     * Volatile so that a thread reading a non-null value outside the lock in getInstance also sees
     * the fields its constructor set, which double-checked locking depends on.
     */
    public static volatile ImageLoaderProxy instance = null;
    /**
     * Public and not final, so any code can swap in another ImageLoader; each forwarding method
     * reads it at call time, and once it is null (after trimMemory) load calls do nothing and
     * getDiskCacheDir returns null.
     */
    public ImageLoader delegate = new GlideImageLoader();

    /**
     * Creates the proxy on first use; the outer null check skips the class lock once the instance
     * exists.
     */
    public static ImageLoaderProxy getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderProxy.class) {
                // Checked again under the lock because another thread may have created the proxy
                // between the first check and taking the lock; without it two proxies could be
                // built and one reference overwritten.
                if(instance == null) {
                    instance = new ImageLoaderProxy();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {}

    // > 普通层
    @Override
    public Bitmap loadBitmap(Context context, String url) {
        return null;
    }

    @Override
    public void loadImage(Context context, String url, ImageView into, RequestOptions options, DiskCacheStrategy transform, ImageLoadListener listener) {
        // Returns silently when there is no delegate or no Context, so the listener gets neither
        // onResourceReady nor onLoadFailed; a null url, view, options or listener is not checked
        // here and reaches the delegate as given.
        if (delegate == null || context == null) return;
        delegate.loadImage(context, url, into, options, transform, listener);
    }

    @Override
    public void loadWithCallback(Context context, String url, ImageView into, RequestOptions options, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadWithCallback(context, url, into, options, transform, listener);
    }

    @Override
    public void loadDefault(Context context, String url, ImageView into, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadDefault(context, url, into, transform, listener);
    }

    @Override
    public void loadNoCrossFade(Context context, String url, int width, int height, ImageView into, DiskCacheStrategy transform) {
        // Width and height are not validated; zero or negative values reach the delegate
        // unchanged.
        if (delegate == null || context == null) return;
        delegate.loadNoCrossFade(context, url, width, height, into, transform);
    }

    @Override
    public void loadNoCrossFadeCallback(Context context, String url, int width, int height, ImageView into, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadNoCrossFadeCallback(context, url, width, height, into, transform, listener);
    }

    @Override
    public void loadResized(Context context, String url, ImageView into, RequestOptions options, int minWidth, int minHeight, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadResized(context, url, into, options, minWidth, minHeight, transform, listener);
    }

    @Override
    public void loadResizedDefault(Context context, String url, int width, int height, int minWidth, int minHeight, ImageView into, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadResizedDefault(context, url, width, height, minWidth, minHeight, into, transform);
    }

    @Override
    public void loadResizedCallback(Context context, String url, int width, int height, int minWidth, int minHeight, ImageView into, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadResizedCallback(context, url, width, height, minWidth, minHeight, into, transform, listener);
    }

    @Override
    public void loadNoFade(Context context, String url, ImageView into, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadNoFade(context, url, into, transform);
    }

    @Override
    public void loadNoFadeCallback(Context context, String url, ImageView into, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadNoFadeCallback(context, url, into, transform, listener);
    }

    @Override
    public void loadWithCorners(Context context, String url, ImageView into, int radius, boolean left_top, boolean right_top, boolean left_bottom, boolean right_bottom, DiskCacheStrategy transform) {
        // The radius and the four corner flags are passed through in the same parameter order they
        // were received.
        if (delegate == null || context == null) return;
        delegate.loadWithCorners(context, url, into, radius, left_top, right_top, left_bottom, right_bottom, transform);
    }

    @Override
    public void loadWithTransforms(Context context, String url, ImageView into, int radius, boolean left_top, boolean right_top, boolean left_bottom, boolean right_bottom, RequestOptions options, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadWithTransforms(context, url, into, radius, left_top, right_top, left_bottom, right_bottom, options, transform);
    }

    @Override
    public void loadWithTransformsCallback(Context context, String url, ImageView into, int radius, boolean left_top, boolean right_top, boolean left_bottom, boolean right_bottom, RequestOptions options, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadWithTransformsCallback(context, url, into, radius, left_top, right_top, left_bottom, right_bottom, options, transform, listener);
    }

    /**
     * Corner-rounded load for callers that pass a CacheStrategy instead of a Glide strategy.
     */
    public void loadRoundedImage(Context context, String url, ImageView into, int radius, boolean left_top, boolean right_top, boolean left_bottom, boolean right_bottom, CacheStrategy strategy) {
        // strategy is dereferenced before any guard, so a null CacheStrategy throws
        // NullPointerException here; a null context or missing delegate is then handled by the
        // check inside loadWithCorners.
        loadWithCorners(context, url, into, radius, left_top, right_top, left_bottom, right_bottom, strategy.diskCacheStrategy);
    }

    // > placeholder
    @Override
    public void loadWithPlaceholders(Context context, String url, int placeholderId, int errorId, ImageView into, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadWithPlaceholders(context, url, placeholderId, errorId, into, transform);
    }

    // > 圆角
    @Override
    public void loadRounded(Context context, String url, ImageView into, int radius, RequestOptions options, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadRounded(context, url, into, radius, options, transform);
    }


    @Override
    public void loadRoundedDefault(Context context, String url, ImageView into, int radius, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadRoundedDefault(context, url, into, radius, transform);
    }

    @Override
    public void loadRoundedCallback(Context context, String url, ImageView into, int radius, RequestOptions options, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadRoundedCallback(context, url, into, radius, options, transform, listener);
    }

    // > plain
    @Override
    public void loadPlain(Context context, String url, ImageView into, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadPlain(context, url, into, transform);
    }

    // > blur
    @Override
    public void loadBlurred(Context context, String url, ImageView into, int radius, DiskCacheStrategy transform) {
        // This proxy applies no range check to the blur radius.
        if (delegate == null || context == null) return;
        delegate.loadBlurred(context, url, into, radius, transform);
    }

    @Override
    public void loadBlurredWithSize(Context context, String url, int width, int height, ImageView into, int radius, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadBlurredWithSize(context, url, width, height, into, radius, transform);
    }

    @Override
    public void loadBlurredWithSizeCallback(Context context, String url, int width, int height, ImageView into, int radius, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadBlurredWithSizeCallback(context, url, width, height, into, radius, transform, listener);
    }

    @Override
    public void loadBlurredWithOptions(Context context, String url, ImageView into, int radius, RequestOptions options, DiskCacheStrategy transform) {
        if (delegate == null || context == null) return;
        delegate.loadBlurredWithOptions(context, url, into, radius, options, transform);
    }

    @Override
    public void loadBlurredWithOptionsCallback(Context context, String url, ImageView into, int radius, RequestOptions options, DiskCacheStrategy transform, ImageLoadListener listener) {
        if (delegate == null || context == null) return;
        delegate.loadBlurredWithOptionsCallback(context, url, into, radius, options, transform, listener);
    }

    // > cache
    @Override
    public void clearDiskCache(Context context) {
        // Only the delegate is checked here; unlike the load methods, a null context is passed on
        // to the delegate.
        if (delegate == null) return;
        delegate.clearDiskCache(context);
    }

    @Override
    public void clearMemory(Context context) {
        if (delegate == null) return;
        delegate.clearMemory(context);
    }

    @Override
    public File getDiskCacheDir(Context context) {
        // Falls back to null when no delegate is set, which includes any time after trimMemory.
        if (delegate != null)
            return delegate.getDiskCacheDir(context);
        return null;
    }

    @Override
    public void trimMemory(Context context) {
        if (delegate != null) {
            // The delegate trims first and is then dropped, so further calls on this proxy object,
            // including references callers still hold, no longer reach any loader.
            delegate.trimMemory(context);
            delegate = null;
        }
        // Clearing the shared reference lets the next getInstance build a new proxy with a fresh
        // GlideImageLoader; this runs even when the delegate was already null.
        instance = null;
    }
}

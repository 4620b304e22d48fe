// Small working replacement for the Qiyu SDK's ImageLoadHelper: loads images with Glide, which the app already uses.
package com.qiyukf.unicorn.ysfkit.uikit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

public class ImageLoadHelper {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void loadImage(String url, ImageLoaderListener listener) {
        Glide.with(context()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onLoadComplete(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.onLoadFailed(new IllegalStateException("image load failed: " + url));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // A width or height of 0 (view not laid out yet) leaves the size to the view.
    public static void loadImage(String url, ImageView imageView, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    // Before init (the kit is not started) the app itself serves as the context.
    private static Context context() {
        return context != null ? context : Utils.getApp();
    }

    /** The image at its full size, or the size given; a listener of null just loads it into the cache. */
    public static void loadImage(String url, int width, int height, ImageLoaderListener listener) {
        Glide.with(context()).asBitmap().load(url).into(new CustomTarget<Bitmap>(width > 0 ? width : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                height > 0 ? height : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new IllegalStateException("image load failed: " + url));
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** Loads on the calling thread, which must not be the main thread; null when it fails. */
    public static Bitmap loadBitmapSync(String url, int width, int height) {
        try {
            return width > 0 && height > 0 ? Glide.with(context()).asBitmap().load(url).submit(width, height).get()
                    : Glide.with(context()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** The image when Glide holds it already, else null. */
    public static Bitmap getCachedBitmap(String url) {
        try {
            return Glide.with(context()).asBitmap().load(url).onlyRetrieveFromCache(true).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}

// Small working replacement for the Qiyu SDK's ImageLoadHelper: loads images with Glide, which the app already uses.
package com.qiyukf.unicorn.ysfkit.uikit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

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
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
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
}

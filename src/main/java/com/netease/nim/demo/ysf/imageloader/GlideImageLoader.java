/*
 * Gives the Unicorn kit an image loader that keeps the application context, but neither load
 * method produces a bitmap: loadImage returns without using its arguments and loadImageSync
 * returns null.
 */
package com.netease.nim.demo.ysf.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

import com.qiyukf.unicorn.ysfkit.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    public Context context;

    public GlideImageLoader(Context context) {
        // The application context lives as long as the process, so keeping it here does not hold
        // on to an Activity passed in as the context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int maxWidth, int maxHeight, ImageLoaderListener listener) {

    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int maxWidth, int maxHeight) {
        return null;
    }
}

package com.netease.nim.demo.ysf.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import b.b.h0;

import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

import g.y.a.a.b.c.g_2;

public class GlideImageLoader implements g_2 {
    public Context context;

    public GlideImageLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to the calling activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int maxWidth, int maxHeight, ImageLoaderListener listener) {

    }

    @h0
    @Override
    public Bitmap loadImageSync(String uri, int maxWidth, int maxHeight) {
        return null;
    }
}

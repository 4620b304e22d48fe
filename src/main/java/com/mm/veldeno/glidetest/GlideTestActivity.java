/*
 * Activity that exercises ImageLoaderProxy by loading the same image into six ImageViews, each
 * with a different option set. The loads are: a plain load with full disk caching, a load with
 * placeholder and error images plus a listener that logs the result, a rounded load, a load with
 * rounding on chosen corners, a blurred load, and a resized load with placeholder and error
 * images. The views are looked up after setContentView, because findViewById needs the inflated
 * layout. All loads start in onCreate.
 */
package com.mm.veldeno.glidetest;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mm.veldeno.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.image.ImageLoaderProxy;
import app.imageloader.listener.ImageLoadListener;

public class GlideTestActivity extends Activity {
    public ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
    public String imageUrl = "http://images.example/202008100f4a5666ea6145af9a2f826cbaa1acab.jpg";
    public String imageUrl2 = "http://img.example/upload/32759/store/1765/4d30920f-6d5c-4865-8aaa-9c6ba7241477.jpg";
    public String imageUrl3 = "http://img.example/upload/32759/store/1765/9b4ff83f-77f8-4c15-ac98-844f4ba4efac.jpg";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glide_test);
        imageView1 = (ImageView) findViewById(R.id.image_view_1);
        imageView2 = (ImageView) findViewById(R.id.image_view_2);
        imageView3 = (ImageView) findViewById(R.id.image_view_3);
        imageView4 = (ImageView) findViewById(R.id.image_view_4);
        imageView5 = (ImageView) findViewById(R.id.image_view_5);
        imageView6 = (ImageView) findViewById(R.id.image_view_6);

        // 基础调用
        ImageLoaderProxy.getInstance().loadPlain(this, imageUrl, imageView1, DiskCacheStrategy.ALL);

        // 加载默认占位图和错误站位图
        ImageLoaderProxy.getInstance().loadImage(this, imageUrl, imageView2,
                new RequestOptions()
                        .placeholder(R.mipmap.empty)
                        .error(R.mipmap.error)
                        .dontAnimate(),
                null,
                new ImageLoadListener() {
                    @Override
                    public void onResourceReady(String imageUrl, ImageView imageView, Drawable resource) {
                        // Logged at error level with tag imagetest; the failure callback below
                        // uses the same tag.
                        Log.e("imagetest", "-----加载成功------");
                    }

                    @Override
                    public void onLoadFailed(String imageUrl, ImageView imageView, Exception e) {
                        Log.e("imagetest", "-----加载失败------");
                    }
                });

        // 圆角头像
        ImageLoaderProxy.getInstance().loadRoundedDefault(this, imageUrl, imageView3, 50, null);

        // 圆角图片
        ImageLoaderProxy.getInstance().loadWithCorners(this, imageUrl, imageView4,100, true, true, false, false, null);

        // 高斯模糊
        ImageLoaderProxy.getInstance().loadBlurred(this, imageUrl, imageView5, 20, null);

        // 指定宽高加载，带占位图和错误图
        ImageLoaderProxy.getInstance().loadResizedDefault(this, imageUrl, R.mipmap.empty, R.mipmap.error, 300, 300, imageView6, null);
    }

}

/*
 * Declares the image-loading contract the app codes against. Every method that takes an ImageView
 * loads a URL into it, with variants for placeholder and error images, rounded corners on all or
 * chosen corners, blur, a fixed decode size and no fade, and each of them also takes a
 * DiskCacheStrategy. Many variants come in pairs, one plain and one taking an ImageLoadListener
 * for success and failure. The rest manage the framework: init, memory and disk cache clearing,
 * the disk cache folder, and a Bitmap fetch. GlideImageLoader implements it on top of Glide.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.imageloader.listener.ImageLoadListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loading interface. DiskCacheStrategy is the disk cache strategy and RequestOptions the request options; null values
 * are handled by each implementation.
 */
public interface ImageLoader {

    /**
     * 加载圆角图片
     */
    void loadRounded(Context context, String url, ImageView view, int radius, RequestOptions options, DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载无渐变图片
     */
    void loadNoCrossFade(Context context, String url, int placeholder, int error, ImageView view, DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载自定义圆角位置的圆角图片
     */
    void loadWithCorners(Context context, String url, ImageView view, int radius,
                         boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                         DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载默认占位和错误图的圆角图片
     */
    void loadRoundedDefault(Context context, String url, ImageView view, int radius, DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载化图片成用户自定义的options
     */
    void loadImage(Context context, String url, ImageView view, RequestOptions options,DiskCacheStrategy diskCacheStrategy,
                   final ImageLoadListener listener);
    /**
     * 设置图片大小和带渐变
     */
    void loadResized(Context context, String url, ImageView view, RequestOptions options,int resizeX, int resizeY,
                     DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);
    /**
     * 加载虚化图片
     */
    void loadBlurredWithSize(Context context, String url, int x, int y,
                             ImageView view, int blurRadius, DiskCacheStrategy diskCacheStrategy);
    /**
     * 自定义圆角位置图片
     */
    void loadWithTransforms(Context context, String url, ImageView view, int radius,
                              boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                              RequestOptions options, DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载虚化图片
     */
    void loadBlurred(Context context, String url, ImageView view, int blurRadius, DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载默认占位和错误图
     */
    void loadPlain(Context context, String url, ImageView view, DiskCacheStrategy diskCacheStrategy);
    /**
     * 清除磁盘缓存
     */
    void clearDiskCache(Context context);
    /**
     * 清除内存缓存
     */
    void clearMemory(Context context);
    /**
     * Has no trim-level parameter; GlideImageLoader answers it by clearing the whole memory cache,
     * exactly as clearMemory does, so it also belongs on the main thread.
     */
    void trimMemory(Context context);
    /**
     * 初始化框架
     */
    void init(Context context);


    /**
     * 获取磁盘缓存根目录
     */
    File getDiskCacheDir(Context context);


    /**
     * 加载图片, 带回调监听, 成功或失败会有相应回调
     */
    void loadWithCallback(Context context, String url, ImageView view, RequestOptions options, DiskCacheStrategy diskCacheStrategy,
                          ImageLoadListener listener);

    /**
     * 加载图片, Bitmap 形式获取
     */
    Bitmap loadBitmap(Context context, String url);

    /**
     * 加载占位图片
     */
    void loadWithPlaceholders(Context context, String url, int placeholderResId,
                              int errorResId, ImageView view, DiskCacheStrategy diskCacheStrategy);

    /**
     * 加载默认占位和错误图
     */
    void loadDefault(Context context, String url, ImageView view,
                     DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);

    /**
     * 自定义圆角位置图片
     */
    void loadWithTransformsCallback(Context context, String url, ImageView view, int radius,
                                    boolean topLeft, boolean topRight, boolean bottomLeft,
                                    boolean bottomRight, RequestOptions options,
                                    DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);

    /**
     * 加载图片无渐变
     */
    void loadNoCrossFadeCallback(Context context, String url, int placeholderResId,
                                 int errorResId, ImageView view, DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);

    /**
     * 加载圆角图片
     */
    void loadRoundedCallback(Context context, String url, ImageView view, int radius,
                             RequestOptions options, DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);
    /**
     * 设置图片大小和带渐变
     */
    void loadResizedCallback(Context context, String url, int placeholderResId, int errorResId,
                             int resizeX, int resizeY, ImageView view, DiskCacheStrategy diskCacheStrategy,
                             ImageLoadListener listener);

    /**
     * 设置图片大小和带渐变
     */
    void loadResizedDefault(Context context, String url, int placeholderResId, int errorResId,
                        int resizeX, int resizeY, ImageView view, DiskCacheStrategy diskCacheStrategy);

    /**
     * 加载虚化图片
     */
    void loadBlurredWithOptionsCallback(Context context, String url, ImageView view, int blurRadius,
                                RequestOptions options, DiskCacheStrategy diskCacheStrategy,
                                ImageLoadListener listener);

    /**
     * 加载虚化图片
     */
    void loadBlurredWithOptions(Context context, String url, ImageView view, int blurRadius,
                                        RequestOptions options, DiskCacheStrategy diskCacheStrategy);
    /**
     * 加载无渐变图片
     */
    void loadNoFade(Context context, String url, ImageView view, DiskCacheStrategy diskCacheStrategy);

    /**
     * 加载虚化图片
     */
    void loadBlurredWithSizeCallback(Context context, String url, int x, int y, ImageView view, int blurRadius,
                                     DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);

    /**
     * 加载无渐变图片
     */
    void loadNoFadeCallback(Context context, String url, ImageView view,
                        DiskCacheStrategy diskCacheStrategy, ImageLoadListener listener);
}

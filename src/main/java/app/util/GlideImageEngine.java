package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import b.b.g0;
import b.b.h0;
import b.k.e.r.d_2;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import g.h.a.b_2;
import g.h.a.r.g_2;
import g.h.a.r.j.c_2;
import g.h.a.r.j.j_2;

/**
 * 图片加载引擎实现类,这里使用Glide
 */
public class GlideImageEngine implements ImageEngine {
    /**
     * 加载gif图片
     *
     * @param context  上下文
     * @param url      资源url
     * @param imageView 从属ImageView
     */
    @Override
    public void loadAsGifImage(@g0 Context context, @g0 String url, @g0 ImageView imageView) {
        b_2.D(context).x().q(url).n1(imageView);
    }

    @Override
    public void loadFolderImage(@g0 final Context context, @g0 String url, @g0 final ImageView imageView) {
        // Folder covers are loaded as a bitmap, cropped to 180 by 180 and thumbnailed at half size
        // with a placeholder.
        b_2.D(context)
                .u()
                .q(url)
                .A0(180, 180)
                .h()
                .K0(0.5f)
                .a(new g_2().B0(com.mm.common.R.drawable.picture_image_placeholder))
                .k1(new c_2(imageView) {
                    @Override
                    public void u(Bitmap resource) {
                        // Wraps the loaded bitmap in a rounded drawable with corner radius 8.
                        b.k.e.r.c_2 circularBitmapDrawable =
                                d_2.a(context.getResources(), resource);
                        circularBitmapDrawable.m(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(@g0 Context context, @g0 String url, @g0 ImageView imageView) {
        // Grid cells are cropped to 200 by 200 and show the placeholder while loading.
        b_2.D(context)
                .q(url)
                .A0(200, 200)
                .h()
                .a(new g_2().B0(com.mm.common.R.drawable.picture_image_placeholder))
                .n1(imageView);
    }

    @Override
    public void loadImage(@g0 Context context, @g0 String url, @g0 ImageView imageView) {
        b_2.D(context).q(url).n1(imageView);
    }

    /**
     * 加载长图
     *
     * @param context           上下文
     * @param url               资源url
     * @param imageView         从属ImageView
     * @param longImageView     从属SubsamplingScaleImageView
     * @param callback          从属加载回调
     */
    @Override
    public void loadImage(@g0 Context context, @g0 String url,
                          @g0 final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        b_2.D(context)
                .u()
                .q(url)
                .k1(new j_2<Bitmap>(imageView) {
                    @Override
                    public void g(@h0 Drawable errorDrawable) {
                        super.g(errorDrawable);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void m(@h0 Drawable placeholder) {
                        super.m(placeholder);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    // The loading indicator is hidden before the null check, so it also goes away
                    // for a null result.
                    @Override
                    public void u(@h0 Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // Long images go to the subsampling view and the plain view is hidden;
                            // the other case swaps both.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The view state starts unzoomed at the top-left corner of the
                                // image.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 加载图片
     *
     * @param context           上下文
     * @param url               资源url
     * @param imageView         从属ImageView
     * @param longImageView     从属SubsamplingScaleImageView
     */
    @Override
    public void loadImage(@g0 Context context, @g0 String url,
                          @g0 final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        b_2.D(context)
                .u()
                .q(url)
                .k1(new j_2<Bitmap>(imageView) {

                    @Override
                    public void u(@h0 Bitmap resource) {
                        if (resource != null) {
                            // Same long-image switch as above but without loading callbacks.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


    public GlideImageEngine() {
    }

    public static GlideImageEngine instance;

    /**
     * The double-checked lock lets only one instance be created, but the field is not volatile and
     * is public, so any caller can replace it.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

}

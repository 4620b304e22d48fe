/*
 * Supplies a ViewPager with one ImageView per page, loading each image from a URL list and mapping
 * any page position back to a list index with position % size. Each page is created in
 * instantiateItem, added to the container and returned as its own key. isViewFromObject therefore
 * compares by identity, and destroyItem removes that same view. With infinite looping on and more
 * than one URL, getCount reports Integer.MAX_VALUE so the pager can keep paging while the modulo
 * keeps indexes in range. A non-zero corner radius loads through ImageLoaderProxy; otherwise Glide
 * is used.
 */
package app.ui.popup;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.image.ImageLoaderProxy;
import app.util.ImageUrlUtil;

import com.mm.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图适配器
 */
public class BannerAdapter extends PagerAdapter {

    /**
     * The adapter's own list of URLs. Constructors fill it with addAll, so later changes to the
     * caller's list don't reach the adapter. A null or empty input leaves it empty.
     */
    public List<String> imageUrls = new ArrayList<>();
    public OnBannerClickListener clickListener;
    public boolean infiniteLoop;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public boolean useImageLoader;
    /**
     * Corner radius in dp; it is converted to pixels each time a page loads.
     */
    public int cornerRadius;

    public BannerAdapter(List<String> imageUrls, ImageView.ScaleType scaleType) {
        if (imageUrls != null && imageUrls.size() > 0) {
            this.imageUrls.clear();
            this.imageUrls.addAll(imageUrls);
        }
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
    }

    /**
     * Same as the two-argument constructor, plus a corner radius. Any non-zero value turns on the
     * rounded ImageLoaderProxy path, while zero keeps Glide.
     */
    public BannerAdapter(List<String> imageUrls, ImageView.ScaleType scaleType, int cornerRadius) {
        if (imageUrls != null && imageUrls.size() > 0) {
            this.imageUrls.clear();
            this.imageUrls.addAll(imageUrls);
        }
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
        if (cornerRadius != 0) {
            this.useImageLoader = true;
            this.cornerRadius = cornerRadius;
        }
    }

    //设置是否无限轮播
    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //无限轮播时返回无限大的数量(伪无限循环)
    @Override
    public int getCount() {
        // One or zero images never loop: a single image reports 1 and an empty list reports 0, so
        // no page is created.
        if (imageUrls.size() > 1) {
            return infiniteLoop ? Integer.MAX_VALUE : imageUrls.size();
        } else {
            return imageUrls.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(scaleType);
        ViewParent vp = imageView.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(imageView);
        }
        // Example: with 3 URLs, position 7 loads index 7 % 3 = 1. The rounded path requests a
        // 452x230 resize and rounds the radius to pixels, so 8 dp at density 3 gives 24.5, cast to
        // 24 px. The Glide path requests 750x290 with a placeholder and full disk caching.
        if (imageUrls.size() > 0) {
            if (useImageLoader) {
                ImageLoaderProxy.getInstance().loadRoundedDefault(container.getContext(),
                        ImageUrlUtil.resize(imageUrls.get(position % imageUrls.size()), 452, 230), imageView,
                        (int) (cornerRadius * container.getContext().getResources().getDisplayMetrics().density + 0.5f), null);
            } else {
                com.bumptech.glide.Glide.with(container.getContext()).load(ImageUrlUtil.resize(imageUrls.get(position % imageUrls.size()), 750, 290)).placeholder(container.getContext().getResources().getDrawable(R.mipmap.empty_banner)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
            }
        }
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Reports the list index, not the raw pager position, so the listener sees
                    // 0..size-1 even far into the looped range.
                    clickListener.onItemClick(position % imageUrls.size());
                }
            }
        });

        return imageView;
    }

    public interface OnBannerClickListener {
        void onItemClick(int index);
    }
}

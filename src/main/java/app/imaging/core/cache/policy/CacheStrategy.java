package app.imaging.core.cache.policy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片缓存策略，对应 Glide 的磁盘缓存策略
 */
public enum CacheStrategy {
    /**
     * The loader's default, as when no strategy is given.
     */
    DEFAULT(DiskCacheStrategy.AUTOMATIC);

    /**
     * Given to Glide; AUTOMATIC picks what to cache by where the image data comes from.
     */
    public final DiskCacheStrategy diskCacheStrategy;

    CacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }
}

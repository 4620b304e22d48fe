/*
 * Wraps a payload of any type with a view type code and a span size, so a multi-type list adapter
 * can pick a layout per item through getItemType. getDuration maps the type code to a per-type
 * number and caches it in cachedDuration. setDuration overrides or resets that cache.
 */
package app.home.adapter2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemModel<T> implements MultiItemEntity {

    public T data;

    public int spanSize;

    public int itemType;

    /**
     * Zero means not yet computed. Calling setDuration(0) resets it, so the next getDuration
     * recomputes it from itemType.
     */
    public int cachedDuration = 0;

    /**
     * Type codes run from 0 to 9, one for each layout the adapter can choose.
     */
    public static final int TYPE_CAROUSEL = 0;
    public static final int TYPE_FOUR_BANNER = 1;
    public static final int TYPE_CLASSIFY = 2;
    public static final int TYPE_SIX_GOODS = 3;
    public static final int TYPE_FUNCTION_BAR = 4;
    public static final int TYPE_LIKE_TITLE = 5;
    public static final int TYPE_ONE_BANNER = 6;
    public static final int TYPE_TWO_COLUMN_GOODS = 7;
    public static final int TYPE_PRODUCT_ROW = 8;
    public static final int TYPE_FOUR_GOODS = 9;

    /**
     * Leaves itemType at 0, which equals TYPE_CAROUSEL, and spanSize at 0.
     */
    public ItemModel() {
    }

    public T getData() {
        return data;
    }

    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Example: itemType 7 stores and returns 15. Types 0 to 6, 8 and 9 give 30. Any other code
     * leaves the cache at 0, so every call re-runs the switch and returns 0.
     */
    public int getDuration() {
        if (cachedDuration != 0) {
            return cachedDuration;
        }
        switch (itemType) {
            case TYPE_CAROUSEL:
            case TYPE_FOUR_BANNER:
            case TYPE_CLASSIFY:
            case TYPE_SIX_GOODS:
            case TYPE_FUNCTION_BAR:
            case TYPE_LIKE_TITLE:
            case TYPE_ONE_BANNER:
            case TYPE_PRODUCT_ROW:
            case TYPE_FOUR_GOODS:
                cachedDuration = 30;
                break;
            case TYPE_TWO_COLUMN_GOODS:
                cachedDuration = 15;
                break;
        }
        return cachedDuration;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setDuration(int duration) {
        cachedDuration = duration;
    }

    public ItemModel(int type) {
        this.itemType = type;
    }

    public ItemModel(int type, T data) {
        this.itemType = type;
        this.data = data;
    }

    public ItemModel(int type, int spanSize) {
        this.itemType = type;
        this.spanSize = spanSize;
    }

    public ItemModel(int type, T data, int spanSize) {
        this.itemType = type;
        this.data = data;
        this.spanSize = spanSize;
    }
}

package app.home.adapter2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Adapter row: itemType picks the layout, spanSize the grid columns it takes.
 */
public class ItemModel<T> implements MultiItemEntity {

    public T data;

    public int spanSize;

    public int itemType;

    /**
     * 0 means not yet computed or set; getDuration fills it on first use.
     */
    public int cachedDuration = 0;

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;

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
     * Types 0-6, 8 and 9 give 30, type 7 gives 15; an unlisted type stays 0 and is recomputed on
     * each call.
     */
    public int getDuration() {
        if (cachedDuration != 0) {
            return cachedDuration;
        }
        switch (itemType) {
            case TYPE_0:
            case TYPE_1:
            case TYPE_2:
            case TYPE_3:
            case TYPE_4:
            case TYPE_5:
            case TYPE_6:
            case TYPE_8:
            case TYPE_9:
                cachedDuration = 30;
                break;
            case TYPE_7:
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

    /**
     * Setting 0 makes the next getDuration fall back to the type default.
     */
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

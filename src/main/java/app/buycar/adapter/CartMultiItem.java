/*
 * Wraps one row of the cart list: an item type that selects the row's layout and bind method, an
 * optional payload of any type, and two span values. spanSize is set by callers and read by the
 * adapter for column margins. computeSpan derives a grid width from the type alone and caches it
 * in cachedSpan.
 */
package app.buycar.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 购物车多类型Item封装
 */
public class CartMultiItem<T> implements MultiItemEntity {
    // 空购物车头（登录）
    public static final int TYPE_EMPTY_HEADER = 0;
    // 商品条目
    public static final int TYPE_PRODUCT = 1;
    // 推荐商品标题
    public static final int TYPE_SUGGESTED_TITLE = 2;
    // 推荐商品内容
    public static final int TYPE_COLUMN_GOODS = 3;
    // 失效商品标题
    public static final int TYPE_INVALID_HEADER = 4;

    /**
     * Set only through the constructors or setSpanSize; the adapter reads its parity to choose
     * left or right column margins.
     */
    public int spanSize;
    /**
     * Zero means the span has not been computed yet.
     */
    public int cachedSpan = 0;
    public int itemType;
    public T data;

    public T getData() {
        return data;
    }

    public int getSpanSize() {
        return spanSize;
    }

    /**
     * Full-width types take 30 and column goods take 15, so two goods share one 30-wide row. An
     * unknown type yields 0, which is not cached and is recomputed on every call.
     */
    public int computeSpan() {
        if(cachedSpan!=0){
            return cachedSpan;
        } else if (itemType==TYPE_EMPTY_HEADER||itemType==TYPE_PRODUCT||itemType==TYPE_SUGGESTED_TITLE) {
            cachedSpan = 30;
        } else if (itemType==TYPE_COLUMN_GOODS) {
            cachedSpan = 15;
        } else if (itemType==TYPE_INVALID_HEADER) {
            cachedSpan = 30;
        }
        return cachedSpan;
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

    public CartMultiItem(){}

    public CartMultiItem(int itemType){
        this.itemType = itemType;
    }

    public CartMultiItem(int itemType,T data){
        this.itemType = itemType;
        this.data=data;
    }

    public CartMultiItem(int itemType,int spanSize){
        this.itemType = itemType;
        this.spanSize =spanSize;
    }

    public CartMultiItem(int itemType,T data,int spanSize){
        this.itemType = itemType;
        this.data=data;
        this.spanSize =spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Wraps one entry of type T for a multi-type list, where getItemType tells the
 * BaseRecyclerViewAdapterHelper adapter which of the three declared layouts to use.
 */
package com.mm.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsAttributeBean<T> implements MultiItemEntity, Serializable {

    public final static int GOODS_ATTRITUTE_TITLE = 0; // 标题
    public final static int GOODS_ATTRITUTE_TTABLE = 1;// 属性表
    public final static int GOODS_ATTRITUTE_NUMBER = 2; // 属性数字

    public T goodsAttribute;
    /**
     * Defaults to 0, which equals GOODS_ATTRITUTE_TITLE until setItemType changes it.
     */
    public int itemType;

    public void setGoodsAttribute(T goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getGoodsAttribute() {
        return goodsAttribute;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Wraps bottom-button data of type T for a multi-type list and exposes one of four button-state
 * constants through getItemType, which the adapter uses to choose a layout.
 */
package com.mm.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsBottomBtnBean<T> implements MultiItemEntity, Serializable {
    public final static int GOODS_BOTTOM_BTN_NORMAL = 1; // 普通状态
    public final static int GOODS_BOTTOM_BTN_OUT_STOCK = 2;// 无货状态
    public final static int GOODS_BOTTOM_BTN_SIGN_NORMAL = 3;
    public final static int GOODS_BOTTOM_BTN_DOUBLE = 4; // 双按钮状态

    public T goodsBottomBtn;
    /**
     * Defaults to 0, which matches none of the four constants 1 to 4, so an entry whose type was
     * never set maps to no declared state.
     */
    public int itemType;

    public void setGoodsBottomBtn(T goodsBottomBtn) {
        this.goodsBottomBtn = goodsBottomBtn;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getGoodsBottomBtn() {
        return goodsBottomBtn;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

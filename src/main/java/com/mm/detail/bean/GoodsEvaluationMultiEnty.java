/*
 * Wraps one payload of any type with an int tag, so a multi-type list built on the MultiItemEntity
 * interface can pick a layout through getItemType. The constants 1 to 7 are the tag values.
 * itemType defaults to 0, which matches none of them, until setItemType is called.
 */
package com.mm.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsEvaluationMultiEnty<T> implements MultiItemEntity, Serializable {
    public static final int GOODS_EVALUATION = 1;

    public static final int GOODS_REVIEW = 2;

    public static final int  GOODS_EVALUATION_HEADE = 3;

    public static final int  GOODS_EVALUATION_FLOOT = 4;

    public static final int  GOODS_EVALUATION_TABLE = 5;

    public static final int  GOODS_EVALUATION_TITLE_NO_EV = 6;

    public static final int  GOODS_EVALUATION_NO_EV_TABLE = 7;


    public int itemType;

    /**
     * Serializing this object only succeeds if the object stored here is itself serializable.
     */
    public T evaluteBean;


    public T getEvaluteBean() {
        return evaluteBean;
    }

    public void setEvaluteBean(T evaluteBean) {
        this.evaluteBean = evaluteBean;
    }



    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

/*
 * Pairs one banner payload of any type with an int tag exposed through the MultiItemEntity
 * interface, so a multi-type list can pick a layout for each entry. The constants 1 and 2 name the
 * image and video cases, and the default 0 matches neither.
 */
package com.mm.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsHeadBannerBean<T> implements MultiItemEntity, Serializable {


    public static final int GOODS_HEADER_BANNER_IMAGE = 1;

    public static final int GOODS_HEADER_BANNER_VIDEO = 2;

    /**
     * Serializing this object only succeeds if the stored payload is serializable too.
     */
    public T headerBanner;

    public int itemType;


    public T getHeaderBanner() {
        return headerBanner;
    }

    public void setHeaderBanner(T headerBanner) {
        this.headerBanner = headerBanner;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

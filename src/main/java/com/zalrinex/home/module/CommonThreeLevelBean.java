/*
 * Models a titled product group: a title, an int count and a list of ListBean products. ListBean
 * implements the adapter library's MultiItemEntity, so each product reports its itemTypes value as
 * its view type. That same value also gives its grid span: 2 for a one-column item, 1 otherwise.
 * Changing itemTypes therefore changes both the layout chosen for the row and the width it takes.
 */
package com.zalrinex.home.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CommonThreeLevelBean  implements Serializable {

    public String title;
    /**
     * Stored apart from list; nothing here derives it from or checks it against list.size().
     */
    public int count;
    public List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;

    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product entry, whose itemTypes value drives both its view type and its span size.
     */
    public static class ListBean implements Serializable,MultiItemEntity {

        public static final int ONE_COLUMN = 1;//单行
        public static final int TWO_COLUMN = 2;//双行

        // one-column items fill the whole row of the two-span grid
        public int getSpanSize() {
            // Worked cases: itemTypes 1 returns 2; itemTypes 2 returns 1. Any other value,
            // including the default 0, also returns 1.
            if (getItemTypes() == ONE_COLUMN) {
                return 2;
            } else {
                return 1;
            }


        }

        public String productCode;
        public String productName;
        /**
         * Prices are kept as strings, so no arithmetic or currency formatting happens in this
         * class.
         */
        public String price;
        public String markPrice;
        public String picUrl;
        public String skuPrice;
        public String currencyRealCode;
        public String skuCode;
        public int itemTypes;//商品样式 1一行一个 2一行两个
        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarkPrice() {
            return markPrice;
        }

        public void setMarkPrice(String markPrice) {
            this.markPrice = markPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getCurrencyRealCode() {
            return currencyRealCode;
        }

        public void setCurrencyRealCode(String currencyRealCode) {
            this.currencyRealCode = currencyRealCode;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        /**
         * Writes the same field as setItemType below; whichever setter runs last decides the
         * value.
         */
        public void setItemTypes(int modelType) {
            this.itemTypes = modelType;
        }

        public int getItemTypes() {
            return itemTypes;
        }

        public void setItemType(int itemViewType) {
            this.itemTypes = itemViewType;
        }

        /**
         * Returns the same field as getItemTypes, so the adapter's view type and getSpanSize
         * always agree.
         */
        @Override
        public int getItemType() {
            return itemTypes;
        }



    }
}

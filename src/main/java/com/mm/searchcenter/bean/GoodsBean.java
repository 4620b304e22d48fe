/*
 * Holds one page of goods search results as a list of ListBean entries, each with public fields
 * and plain getters.
 */
package com.mm.searchcenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a goods search.
 */
public class GoodsBean implements Serializable {
    /**
     * This field is not initialised here, so it stays null until set, and getList returns it as
     * is.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A goods entry: codes, picture and name, prices in its currency and the titles of the coupons it
     * takes.
     */
    public static class ListBean implements Serializable {
        public String skuCode;
        public String productCode;
        public String skuPictureUrl;
        public String productName;
        public String currencyCode;
        /**
         * The three prices are doubles kept exactly as set, and nothing here rounds them or
         * converts them by currencyCode.
         */
        public double markPrice;
        public double skuPrice;
        public double vipPrice;
        /**
         * This list is null unless set, with no default empty list.
         */
        public List<String> couponTitle;

        public String getSkuCode() {
            return skuCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getSkuPictureUrl() {
            return skuPictureUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public List<String> getCouponTitle() {
            return couponTitle;
        }
    }
}

/*
 * Carries a page of favourite goods as serialisable data with getters only. Nothing replaces a
 * missing records value with an empty list, so callers must allow for null.
 */
package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's favourite goods.
 */
public class FavoritesGoodsBean implements Serializable {
    public List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    /**
     * One favourite sku: itemId identifies the goods, and skuPrice is a string paired with its
     * currencyCode.
     */
    public static class Records implements Serializable {
        public String itemId;
        public String skuName;
        public String pictureUrl;
        public String skuPrice;
        public String currencyCode;

        public String getItemId() {
            return itemId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }
    }
}

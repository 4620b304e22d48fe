/*
 * Serializable holder whose getters return the parsed fields with no conversion, so any field may
 * be null.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

/**
 * One goods entry of the "guess you like" pages; prices come as strings.
 */
public class YourLikeItemBean implements Serializable {
    public String skuCode;
    public String productCode;
    public String picUrl;
    public String productName;
    public String currencyRealCode;
    /**
     * The three prices stay as strings, and nothing here decides which one is shown.
     */
    public String markPrice;
    public String skuPrice;
    public String price;

    public String getSkuCode() {
        return skuCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getCurrencyRealCode() {
        return currencyRealCode;
    }

    public String getMarkPrice() {
        return markPrice;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getPrice() {
        return price;
    }
}

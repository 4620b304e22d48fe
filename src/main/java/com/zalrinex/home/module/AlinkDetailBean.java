/*
 * Serializable holder read by the floor views. Which fields are filled depends on what the link
 * targets. Only skuCode and productCode have setters, so only those two can be changed after
 * parsing.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

/**
 * Target of a floor link or a floor's goods entry: an id (function tab or category), goods codes and
 * prices, or an H5 url.
 */
public class AlinkDetailBean implements Serializable {
    public String id;
    public String skuCode;
    public String productCode;
    public String url;
    public String picUrl;
    public String productName;
    /**
     * All prices are kept as strings; formatting them and choosing which one to show is left to
     * the readers.
     */
    public String skuPrice;
    public String price;
    public String markPrice;
    public String currencyRealCode;

    public String getId() {
        return id;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getMarkPrice() {
        return markPrice;
    }

    public String getCurrencyRealCode() {
        return currencyRealCode;
    }
}

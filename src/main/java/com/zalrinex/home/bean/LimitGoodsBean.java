/*
 * Carries one goods record as eleven public String fields, each paired with a getter and setter
 * that only read or write it, so direct field access and accessor calls see the same value.
 * Prices, sales volumes and indexes stay as text, and nothing here parses or checks them. It
 * implements Serializable so an instance can be written to a stream whole.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * deserialize.
 */
public class LimitGoodsBean implements Serializable{

    public String itemId;
    public String itemName;
    public String skuId;
    /**
     * skuPrice and price are separate fields with no link between them, so setting one leaves the
     * other untouched. A caller must parse either one before doing arithmetic and must handle null
     * or empty text itself.
     */
    public String skuPrice;
    public String pictureUrl;
    public String price;
    public String monthSalesVolume;
    public String totalSalesVolume;
    public String productivityIndex;
    public String priceReturnMoney;
    public String sellerId;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMonthSalesVolume() {
        return monthSalesVolume;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceReturnMoney() {
        return priceReturnMoney;
    }

    public String getProductivityIndex() {
        return productivityIndex;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getTotalSalesVolume() {
        return totalSalesVolume;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMonthSalesVolume(String monthSalesVolume) {
        this.monthSalesVolume = monthSalesVolume;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceReturnMoney(String priceReturnMoney) {
        this.priceReturnMoney = priceReturnMoney;
    }

    public void setProductivityIndex(String productivityIndex) {
        this.productivityIndex = productivityIndex;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setTotalSalesVolume(String totalSalesVolume) {
        this.totalSalesVolume = totalSalesVolume;
    }
}

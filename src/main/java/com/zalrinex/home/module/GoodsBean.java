/*
 * Describes one product for display: its item, SKU and shop ids, image URL and name, a currency
 * code, an int itemType, a productivityIndex string, a showCoupon flag, a returnMoney string and
 * three prices. Every field is public with a getter and setter, and no prices or values are
 * derived here.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public String itemId;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int itemType;
    public String skuId;
    public String imgUrl;
    public String goodsName;
    public String currencyCode;
    public String shopId;
    /**
     * Held as a string; no number parsing happens here.
     */
    public String productivityIndex;
    public boolean showCoupon;
    /**
     * A string, unlike the three Double prices below, so it cannot be added to or compared with
     * them directly.
     */
    public String returnMoney;
    /**
     * The prices are boxed Doubles and may be null; unboxing one into a double, such as in
     * arithmetic, throws a NullPointerException when it is null.
     */
    public Double fansPrice;
    public Double price;
    public Double markPrice;


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Double getFansPrice() {
        return fansPrice;
    }

    public void setFansPrice(Double fansPrice) {
        this.fansPrice = fansPrice;
    }

    public Double getMarkPrice() {
        return markPrice;
    }

    public void setMarkPrice(Double markPrice) {
        this.markPrice = markPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProductivityIndex() {
        return productivityIndex;
    }

    public void setProductivityIndex(String productivityIndex) {
        this.productivityIndex = productivityIndex;
    }

    public boolean isShowCoupon() {
        return showCoupon;
    }

    public void setShowCoupon(boolean showCoupon) {
        this.showCoupon = showCoupon;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }
}

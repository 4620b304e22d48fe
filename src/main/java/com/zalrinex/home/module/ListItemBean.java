/*
 * Holds one list entry's product data as public fields with plain accessors that check nothing. It
 * covers ids for the item, shop and SKU, a name, a picture URL, price strings and a coupon-rule
 * flag.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class ListItemBean implements Serializable {

    /**
     * A primitive boolean, so an absent value reads as false. Its getter is named isHasCouponRule.
     */
    public boolean hasCouponRule;
    /**
     * itemId, shopId and skuId are separate String ids. The class keeps no link between them, so a
     * caller must set every id that a later lookup needs.
     */
    public String itemId;
    public String itemName;
    public String pictureUrl;
    /**
     * price, priceReturnMoney and skuPrice are Strings, so any arithmetic or comparison on them
     * must parse first. A null means the value was never set.
     */
    public String price;
    public String priceReturnMoney;
    public String productivityIndex;
    public String shopId;
    public String skuId;
    public String skuPrice;

    public boolean isHasCouponRule() {
        return hasCouponRule;
    }

    public void setHasCouponRule(boolean hasCouponRule) {
        this.hasCouponRule = hasCouponRule;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceReturnMoney() {
        return priceReturnMoney;
    }

    public void setPriceReturnMoney(String priceReturnMoney) {
        this.priceReturnMoney = priceReturnMoney;
    }

    public String getProductivityIndex() {
        return productivityIndex;
    }

    public void setProductivityIndex(String productivityIndex) {
        this.productivityIndex = productivityIndex;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }
}

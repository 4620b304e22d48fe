/*
 * Carries one item's display data as public fields: an id, a name, a picture URL and several price
 * strings. Matching getters and setters store and return each value unchanged.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class HomeFlashBuyItem implements Serializable {

    /**
     * Every price here is a String, not a number, so comparing or adding prices needs parsing by
     * the caller. A null means the value was never set.
     */
    public String flashPrice;
    public String groupPrice;
    public String identityPrice;
    /**
     * itemId is also a String, so equality checks on it must use equals rather than ==.
     */
    public String itemId;
    public String itemName;
    public String picUrl;
    public String skuPrice;

    public String getFlashPrice() {
        return flashPrice;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getIdentityPrice() {
        return identityPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setFlashPrice(String flashPrice) {
        this.flashPrice = flashPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public void setIdentityPrice(String identityPrice) {
        this.identityPrice = identityPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }
}

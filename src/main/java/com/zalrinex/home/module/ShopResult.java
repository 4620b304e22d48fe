/*
 * Holds a shop's name, id and an isSeller value through plain accessors. isSeller is an int, not a
 * boolean, so it reads 0 when unset and callers must compare it as a number.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class ShopResult implements Serializable {

    public String shopName;
    public String shopId;
    public int isSeller;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }
}

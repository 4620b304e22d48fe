/*
 * Serializable group of cart items for one shop: shop id and name plus its CarProductItem list.
 */
package com.zalrinex.buycar.buycar.data;

import java.io.Serializable;
import java.util.List;

public class BuyCarItemShopInfo  implements Serializable {
    public String shopId;
    /**
     * Null until set; the getter hands back this same list object, so changes to it show up here.
     */
    public List<CarProductItem>   buyItems;
    public String shopName;

    public List<CarProductItem> getBuyItems() {
        return buyItems;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBuyItems(List<CarProductItem> buyItems) {
        this.buyItems = buyItems;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

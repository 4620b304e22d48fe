/*
 * Serializable holder of the values a goods button needs: a type, an inventory count, the cart
 * flag, product status and a click type, all plain fields with pass-through accessors.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class GoodsBtnDataBean implements Serializable {
    public int type;
    /**
     * Unlike the int flags this is a long; nothing here keeps it non-negative or relates it to
     * productStatus.
     */
    public long inventory;
    public int shopcartFlag;
    public int productStatus;
    public int clickType;

    public int getClickType() {
        return clickType;
    }

    public long getInventory() {
        return inventory;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getShopcartFlag() {
        return shopcartFlag;
    }

    public int getType() {
        return type;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setInventory(long inventory) {
        this.inventory = inventory;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setShopcartFlag(int shopcartFlag) {
        this.shopcartFlag = shopcartFlag;
    }

    public void setType(int type) {
        this.type = type;
    }
}

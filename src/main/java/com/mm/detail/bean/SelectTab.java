/*
 * Holds an int stock flag and a selected attribute string for one choice, and implements
 * Serializable so it can be passed by Java serialization.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class SelectTab implements Serializable {
    public int isStock;//是否有库存
    public String selectAttribut;

    public int getIsStock() {
        return isStock;
    }

    public String getSelectAttribut() {
        return selectAttribut;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public void setSelectAttribut(String selectAttribut) {
        this.selectAttribut = selectAttribut;
    }
}

/*
 * Holds an award record id, spu and sku ids, a count and an order id as public Strings with plain
 * get and set accessors. The object is serializable as a whole.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class WebGivenBean implements Serializable{

    public String drawAwardRecordId;
    public String spuId;
    public String skuId;
    /**
     * count is text, so a caller that needs a quantity must parse it and handle null, empty or
     * non-numeric values.
     */
    public String count;
    public String orderId;

    public String getCount() {
        return count;
    }

    public String getDrawAwardRecordId() {
        return drawAwardRecordId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDrawAwardRecordId(String drawAwardRecordId) {
        this.drawAwardRecordId = drawAwardRecordId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}

/*
 * Holds one product row with numeric ids, status and type codes, two double prices and two
 * nullable Integer quantities, exposed both as public fields and as plain accessors. Primitive
 * fields read 0 or 0.0 until set, while the boxed ones read null.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class LimitProductListBean implements Serializable {

    public long itemId;
    public String productName;
    public long sku;
    public int itemStatus;
    public int itemType;
    /**
     * Prices are binary doubles, so decimal amounts are approximate: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. This matters when prices are compared or summed.
     */
    public double originalPrice;
    public double activityPrice;
    public String productImage;
    /**
     * These two fields are Integer rather than int, so null means no value was supplied. Assigning
     * getLimitedPurchaseQuantity() or getInventory() to an int unboxes the value and throws
     * NullPointerException when the field is null.
     */
    public Integer limitedPurchaseQuantity;
    public Integer inventory;

    public double getActivityPrice() {
        return activityPrice;
    }

    public Integer getInventory() {
        return inventory;
    }

    public long getItemId() {
        return itemId;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public int getItemType() {
        return itemType;
    }

    public Integer getLimitedPurchaseQuantity() {
        return limitedPurchaseQuantity;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public long getSku() {
        return sku;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLimitedPurchaseQuantity(Integer limitedPurchaseQuantity) {
        this.limitedPurchaseQuantity = limitedPurchaseQuantity;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }
}

/*
 * Serializable cart line for one SKU, holding item and SKU ids, display text, prices, the quantity
 * and its limit, and status flags, each with plain accessors. Prices and amounts stay Strings, so
 * no arithmetic happens here. The only default is checked, which starts true, so a newly built
 * item is selected until setChecked(false) is called.
 */
package com.zalrinex.buycar.buycar.data;

import java.io.Serializable;

public class CarProductItem implements Serializable {
    public String  currencyRealCode;
    public String  currencySymbol;
    public String estimatedArrival;
    public String fareAmount;
    /**
     * The field is named isLoginStatus, so its accessors are isLoginStatus() and
     * setLoginStatus(boolean); both use this same field.
     */
    public boolean  isLoginStatus;
    /**
     * A boxed Integer that stays null until set; unboxing a null getFreeShippingAvailable() result
     * into an int throws NullPointerException.
     */
    public Integer freeShippingAvailable;
    public String growthValue;
    /**
     * A plain int with no range check; any value given to setIsfavorites is kept.
     */
    public int  isfavorites;
    public String payPrice;
    public String settlementAmount;
    public String settlementCurrency;
    public String iconUrl;
    public String itemId;
    public String itemName;
    public String skuAttributesNames;
    public String skuId;
    /**
     * A long limit stored beside the int quantity. setQuantity does not compare against it, so
     * callers must apply any cap themselves.
     */
    public long maxGoodsNum;
    public int quantity;
    public String skuPrice;
    /**
     * A plain int; this class enforces no range of accepted values.
     */
    public int status;
    public boolean checked=true;//默认选中

    public String getCurrencyRealCode() {
        return currencyRealCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getEstimatedArrival() {
        return estimatedArrival;
    }

    public String getFareAmount() {
        return fareAmount;
    }

    public Integer getFreeShippingAvailable() {
        return freeShippingAvailable;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsfavorites() {
        return isfavorites;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public long getMaxGoodsNum() {
        return maxGoodsNum;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public String getSkuAttributesNames() {
        return skuAttributesNames;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLoginStatus() {
        return isLoginStatus;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCurrencyRealCode(String currencyRealCode) {
        this.currencyRealCode = currencyRealCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public void setFareAmount(String fareAmount) {
        this.fareAmount = fareAmount;
    }

    public void setFreeShippingAvailable(Integer freeShippingAvailable) {
        this.freeShippingAvailable = freeShippingAvailable;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsfavorites(int isfavorites) {
        this.isfavorites = isfavorites;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLoginStatus(boolean loginStatus) {
        isLoginStatus = loginStatus;
    }

    public void setMaxGoodsNum(long maxGoodsNum) {
        this.maxGoodsNum = maxGoodsNum;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setSkuAttributesNames(String skuAttributesNames) {
        this.skuAttributesNames = skuAttributesNames;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

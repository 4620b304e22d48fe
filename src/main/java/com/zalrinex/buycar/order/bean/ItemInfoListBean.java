/*
 * Holds one line item of an order as plain mutable data: identifiers, display text, price and
 * count, return and after-sale flags, currency and growth values. Every field is public and also
 * has a getter and setter that read or write that same field with no checks, so direct field
 * access and accessor calls are interchangeable. It is the element type of
 * OrderDetailInfoResult.itemInfoList and, like that class, implements Serializable.
 */
package com.zalrinex.buycar.order.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class ItemInfoListBean implements Serializable {
    public String skuId;
    public String itemPicUrl;
    public String goodsName;
    public String goodsSpecs;
    public String spuId;
    /**
     * goodsPrice is a boxed Double and may be null, while the related amounts freight and
     * goodsTotalPrice are kept as text. Nothing here converts between them, and unboxing a null
     * price into a double throws NullPointerException.
     */
    public Double goodsPrice;
    /**
     * The int fields read 0 until set, so 0 cannot be told apart from an absent value, unlike the
     * boxed goodsPrice.
     */
    public int goodsCount;
    public int returnCount;
    public int returnFlag;
    public String remark;
    public String freight;
    public String goodsTotalPrice;
    public String afterSaleOverTime;
    public int afterSaleEnable;
    public int isCompensation;
    public String isRefundService;
    public String codeNo;
    public int evaluate;
    public String settlementCurrency;
    public String currencySymbol;
    public String growthValue;
    public String growthValueSum;

    /**
     * This is the only constructor, and because one is declared Java generates no no-arg
     * constructor, so every instance must supply all fields at once. Arguments follow field
     * declaration order, and many adjacent parameters share the type String or int, so swapping
     * two of them still compiles and silently stores values in the wrong fields.
     */
    public ItemInfoListBean(String skuId, String itemPicUrl, String goodsName, String goodsSpecs, String spuId, Double goodsPrice, int goodsCount, int returnCount, int returnFlag, String remark, String freight, String goodsTotalPrice, String afterSaleOverTime, int afterSaleEnable, int isCompensation, String isRefundService, String codeNo, int evaluate, String settlementCurrency, String currencySymbol, String growthValue, String growthValueSum) {
        this.skuId = skuId;
        this.itemPicUrl = itemPicUrl;
        this.goodsName = goodsName;
        this.goodsSpecs = goodsSpecs;
        this.spuId = spuId;
        this.goodsPrice = goodsPrice;
        this.goodsCount = goodsCount;
        this.returnCount = returnCount;
        this.returnFlag = returnFlag;
        this.remark = remark;
        this.freight = freight;
        this.goodsTotalPrice = goodsTotalPrice;
        this.afterSaleOverTime = afterSaleOverTime;
        this.afterSaleEnable = afterSaleEnable;
        this.isCompensation = isCompensation;
        this.isRefundService = isRefundService;
        this.codeNo = codeNo;
        this.evaluate = evaluate;
        this.settlementCurrency = settlementCurrency;
        this.currencySymbol = currencySymbol;
        this.growthValue = growthValue;
        this.growthValueSum = growthValueSum;
    }

    /**
     * The accessors below are ordered alphabetically rather than in field order, and each one
     * touches only its own field.
     */
    public int getAfterSaleEnable() {
        return afterSaleEnable;
    }

    public String getAfterSaleOverTime() {
        return afterSaleOverTime;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public String getFreight() {
        return freight;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpecs() {
        return goodsSpecs;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getGrowthValueSum() {
        return growthValueSum;
    }

    public int getIsCompensation() {
        return isCompensation;
    }

    public String getIsRefundService() {
        return isRefundService;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public int getReturnFlag() {
        return returnFlag;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setAfterSaleEnable(int afterSaleEnable) {

        this.afterSaleEnable = afterSaleEnable;
    }

    public void setAfterSaleOverTime(String afterSaleOverTime) {
        this.afterSaleOverTime = afterSaleOverTime;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Accepts null, which clears the price; no sign or range check is made, so negative or NaN
     * values are stored as given.
     */
    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSpecs(String goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setGrowthValueSum(String growthValueSum) {
        this.growthValueSum = growthValueSum;
    }

    public void setIsCompensation(int isCompensation) {
        this.isCompensation = isCompensation;
    }

    public void setIsRefundService(String isRefundService) {
        this.isRefundService = isRefundService;
    }

    public void setItemPicUrl(String itemPicUrl) {

        this.itemPicUrl = itemPicUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public void setReturnFlag(int returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}

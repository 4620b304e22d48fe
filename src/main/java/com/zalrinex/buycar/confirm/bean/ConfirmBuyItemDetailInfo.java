/*
 * A Serializable holder for the order-confirmation detail: amounts, currency, balance flags,
 * delivery dates and the shop item list. Every field is public and has a plain getter and setter,
 * with no checks or conversions. The amounts stay as strings exactly as the server sends them.
 * buyItemShops reuses the cart's BuyCarItemShopInfo type, so shop entries look the same in the
 * cart and at confirmation.
 */
package com.zalrinex.buycar.confirm.bean;

import com.zalrinex.buycar.buycar.data.BuyCarItemShopInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The public fields and the accessors reach the same state, so a write through either one is
 * visible through the other.
 */
public class ConfirmBuyItemDetailInfo  implements Serializable {

    /**
     * Declaring the id keeps serialized instances compatible after field changes that would
     * otherwise alter the computed default.
     */
    public static final long serialVersionUID = 1L;
    /**
     beforeTaxTotalAmount : string //税前合计
     beforeTaxTotalSettlementAmount : string //税前合计结算货币
     beforeTaxpaymentAmount : string //税前支付金额
     buyItemShops : [] //商品列表
     checkedAll : true //是否全选
     couponDiscountAmount : string //已使用优惠券，商品抵扣金额
     currencySymbol : string //本地货币({currencySymbol} {金额}/税前合计)
     differentPricesState : string //商品报价是否不同
     isUseBalance : 0 //是否使用余额 0 未使用,1 已使用
     paymentAmount : string // 用户支付类型为电子卡，则展示用户支付类型总计金额
     settlementCurrency : string // 结算币种
     totalAmount : string // 合计
     totalSettlementAmount : string // 结算默认支付币种金额
     totalTaxAmount : string // 结算总计税费
     useBalanceAmount : string //使用余额抵扣的金额

     estimatedArrival : string //预计晚些时候到货
     maxAvailableBalance:  string //可用余额上限比例
     mindate : string //最小送达日期 yyyy-MM-dd
     maxdate : string //最大送达日期 yyyy-MM-dd

     showBalance : 1 // 是否展示余额 0 不展示，1 展示
     vat : string //增值税号
     freeShippingAvailable : string //免运费
     shopName : string //店铺名称

     totalFareAmount : string //总运费
     totalFareRefAmount : string //总运费参考值
     */

    public String beforeTaxTotalAmount;
    public String beforeTaxTotalSettlementAmount;
    public String beforeTaxpaymentAmount;
    /**
     * This reuses the cart's shop type, so its shape follows that class.
     */
    public List<BuyCarItemShopInfo> buyItemShops;
    public String couponDiscountAmount;
    public String currencySymbol;
    public String differentPricesState;
    /**
     * A primitive int, so a missing value reads as 0, meaning unused under the documented 0/1
     * scheme.
     */
    public int isUseBalance;
    public String paymentAmount;
    public String settlementCurrency;
    public String totalAmount;
    public String totalSettlementAmount;
    public String totalTaxAmount;
    public String useBalanceAmount;

    public String estimatedArrival;
    public String maxAvailableBalance;
    /**
     * The two delivery dates are plain strings, documented as yyyy-MM-dd. Nothing here parses or
     * checks them.
     */
    public String mindate;
    public String maxdate;
    /**
     * A primitive int, so a missing value reads as 0, which the listed scheme treats as "do not
     * show".
     */
    public int showBalance;
    public String vat;

    /**
     * This is a String here, while the cart model keeps its free-shipping value as an Integer.
     */
    public String freeShippingAvailable;
    public String shopName;

    public String totalFareAmount;
    public String totalFareRefAmount;
    /**
     * Starts true, unlike the other fields, so a new instance counts as fully selected until a
     * setter or the data changes it.
     */
    public boolean checkedAll = true;

    public String getBeforeTaxTotalAmount() {
        return beforeTaxTotalAmount;
    }

    public void setBeforeTaxTotalAmount(String beforeTaxTotalAmount) {
        this.beforeTaxTotalAmount = beforeTaxTotalAmount;
    }

    public String getBeforeTaxTotalSettlementAmount() {
        return beforeTaxTotalSettlementAmount;
    }

    public void setBeforeTaxTotalSettlementAmount(String beforeTaxTotalSettlementAmount) {
        this.beforeTaxTotalSettlementAmount = beforeTaxTotalSettlementAmount;
    }

    public String getBeforeTaxpaymentAmount() {
        return beforeTaxpaymentAmount;
    }

    public void setBeforeTaxpaymentAmount(String beforeTaxpaymentAmount) {
        this.beforeTaxpaymentAmount = beforeTaxpaymentAmount;
    }

    public List<BuyCarItemShopInfo> getBuyItemShops() {
        return buyItemShops;
    }

    public void setBuyItemShops(List<BuyCarItemShopInfo> buyItemShops) {
        this.buyItemShops = buyItemShops;
    }

    public String getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(String couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDifferentPricesState() {
        return differentPricesState;
    }

    public void setDifferentPricesState(String differentPricesState) {
        this.differentPricesState = differentPricesState;
    }

    public int getIsUseBalance() {
        return isUseBalance;
    }

    public void setIsUseBalance(int isUseBalance) {
        this.isUseBalance = isUseBalance;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalSettlementAmount() {
        return totalSettlementAmount;
    }

    public void setTotalSettlementAmount(String totalSettlementAmount) {
        this.totalSettlementAmount = totalSettlementAmount;
    }

    public String getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(String totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public String getUseBalanceAmount() {
        return useBalanceAmount;
    }

    public void setUseBalanceAmount(String useBalanceAmount) {
        this.useBalanceAmount = useBalanceAmount;
    }

    public String getEstimatedArrival() {
        return estimatedArrival;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public String getMaxAvailableBalance() {
        return maxAvailableBalance;
    }

    public void setMaxAvailableBalance(String maxAvailableBalance) {
        this.maxAvailableBalance = maxAvailableBalance;
    }

    public String getMindate() {
        return mindate;
    }

    public void setMindate(String mindate) {
        this.mindate = mindate;
    }

    public String getMaxdate() {
        return maxdate;
    }

    public void setMaxdate(String maxdate) {
        this.maxdate = maxdate;
    }

    public int getShowBalance() {
        return showBalance;
    }

    public boolean isCheckedAll() {
        return checkedAll;
    }

    public void setCheckedAll(boolean checkedAll) {
        this.checkedAll = checkedAll;
    }

    public void setShowBalance(int showBalance) {
        this.showBalance = showBalance;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getFreeShippingAvailable() {
        return freeShippingAvailable;
    }

    public void setFreeShippingAvailable(String freeShippingAvailable) {
        this.freeShippingAvailable = freeShippingAvailable;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTotalFareAmount() {
        return totalFareAmount;
    }

    public void setTotalFareAmount(String totalFareAmount) {
        this.totalFareAmount = totalFareAmount;
    }

    public String getTotalFareRefAmount() {
        return totalFareRefAmount;
    }

    public void setTotalFareRefAmount(String totalFareRefAmount) {
        this.totalFareRefAmount = totalFareRefAmount;
    }

    /**
     * Returns the literal 1L instead of reading the field, so the two must be changed together.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

}

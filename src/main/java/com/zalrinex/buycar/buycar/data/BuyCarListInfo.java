/*
 * Serializable cart snapshot: the shops with their items, a flag for all items selected, and
 * totals stored as given. Nothing here recomputes the totals or checkedAll from the items, so they
 * change only through the setters or the public fields.
 */
package com.zalrinex.buycar.buycar.data;

import java.io.Serializable;
import java.util.List;

public class BuyCarListInfo implements Serializable {
    public List<BuyCarItemShopInfo> buyItemShops;
    public boolean checkedAll;
    /**
     * An int here, while CarProductItem uses a nullable Integer under the same name.
     */
    public int freeShippingAvailable;
    public String growthValueTotal;
    /**
     * Money values are kept as Strings, so any arithmetic needs parsing by the caller;
     * settlementCurrency names their currency only as text.
     */
    public String paymentAmount;
    public String settlementCurrency;
    public String totalSettlementAmount;
    /**
     * A long, while each item's quantity is an int; nothing here ties this total to those
     * quantities.
     */
    public long validTotalQuantity;

    public List<BuyCarItemShopInfo> getBuyItemShops() {
        return buyItemShops;
    }

    public int getFreeShippingAvailable() {
        return freeShippingAvailable;
    }

    public String getGrowthValueTotal() {
        return growthValueTotal;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public String getTotalSettlementAmount() {
        return totalSettlementAmount;
    }

    public long getValidTotalQuantity() {
        return validTotalQuantity;
    }

    public boolean isCheckedAll() {
        return checkedAll;
    }

    public void setBuyItemShops(List<BuyCarItemShopInfo> buyItemShops) {
        this.buyItemShops = buyItemShops;
    }

    public void setCheckedAll(boolean checkedAll) {
        this.checkedAll = checkedAll;
    }

    public void setFreeShippingAvailable(int freeShippingAvailable) {
        this.freeShippingAvailable = freeShippingAvailable;
    }

    public void setGrowthValueTotal(String growthValueTotal) {
        this.growthValueTotal = growthValueTotal;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setTotalSettlementAmount(String totalSettlementAmount) {
        this.totalSettlementAmount = totalSettlementAmount;
    }

    public void setValidTotalQuantity(long validTotalQuantity) {
        this.validTotalQuantity = validTotalQuantity;
    }
}

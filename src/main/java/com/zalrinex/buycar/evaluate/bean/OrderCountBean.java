/*
 * Groups a buyer id with five int order counters, which are set together through the constructor
 * or one at a time through setters; nothing is counted or checked here.
 */
package com.zalrinex.buycar.evaluate.bean;

import java.io.Serializable;

/**
 *
 * @Desc 各订单数量包装bean
 */
public class OrderCountBean implements Serializable {
    /**
     * Declared first, but passed last to the constructor.
     */
    public int afterSaleNum;
    public String buyerId;
    /***
     *   completeNum : 0
     *   pendingPaymentNum : 0
     *   stayDeliveryNum : 0
     *   stayTakeDelivery : 0
     * */

    public int pendingPaymentNum;
    public int stayDeliveryNum;
    public int stayTakeDelivery;
    public int completeNum;


    /**
     * All five counts are ints in a fixed order with afterSaleNum last, so swapping two arguments
     * still compiles and silently puts counts in the wrong fields; there is no no-argument
     * constructor. Example: new OrderCountBean(id, 2, 0, 1, 5, 0) sets pendingPaymentNum to 2,
     * stayDeliveryNum to 0, stayTakeDelivery to 1, completeNum to 5 and afterSaleNum to 0.
     */
    public OrderCountBean(String buyerId, int pendingPaymentNum,
                          int stayDeliveryNum, int stayTakeDelivery,
                          int completeNum, int afterSaleNum) {
        this.buyerId = buyerId;
        this.pendingPaymentNum = pendingPaymentNum;
        this.stayDeliveryNum = stayDeliveryNum;
        this.stayTakeDelivery = stayTakeDelivery;
        this.completeNum = completeNum;
        this.afterSaleNum = afterSaleNum;
    }

    public int getAfterSaleNum() {
        return afterSaleNum;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public int getPendingPaymentNum() {
        return pendingPaymentNum;
    }

    public int getStayDeliveryNum() {
        return stayDeliveryNum;
    }

    public int getStayTakeDelivery() {
        return stayTakeDelivery;
    }

    public void setAfterSaleNum(int afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setPendingPaymentNum(int pendingPaymentNum) {
        this.pendingPaymentNum = pendingPaymentNum;
    }

    public void setStayDeliveryNum(int stayDeliveryNum) {
        this.stayDeliveryNum = stayDeliveryNum;
    }

    public void setStayTakeDelivery(int stayTakeDelivery) {
        this.stayTakeDelivery = stayTakeDelivery;
    }
}

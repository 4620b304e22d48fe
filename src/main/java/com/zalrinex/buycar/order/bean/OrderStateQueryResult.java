/*
 * Holds the answer to an order-state query as plain Serializable data with getters and setters and
 * no logic. With no constructor declared it gets the default one, so every field starts unset.
 */
package com.zalrinex.buycar.order.bean;

import java.io.Serializable;

public class OrderStateQueryResult implements Serializable {


    /**
     * Times are kept as text; nothing here parses or compares them.
     */
    public String countDownTime;
    public String createTime;
    public String currentTime;
    public String orderId;
    /**
     * orderType is boxed and stays null until set, while state below is a primitive int that reads
     * 0 until set, so a real 0 cannot be told apart from a missing value.
     */
    public Integer orderType;
    public String paymentNo;
    public String skipType;
    /**
     * 订单状态
     */
    public int state;


    public String getCountDownTime() {
        return countDownTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getSkipType() {
        return skipType;
    }

    public int getState() {
        return state;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setState(int state) {
        this.state = state;
    }
}

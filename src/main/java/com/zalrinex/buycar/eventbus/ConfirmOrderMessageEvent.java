/*
 * A serializable event that carries the results chosen on the order-submission page: coupon
 * verification for the order and in general, the chosen payment type, a payment email, and balance
 * use. Each value is set through a setter, so an event built with only a message has every other
 * field null or 0. The getters keep the m prefix of the field names.
 */
package com.zalrinex.buycar.eventbus;

import com.zalrinex.buycar.confirm.bean.OrderVerifyCouponsInfo;
import com.zalrinex.buycar.confirm.bean.PayTypeInfo;
import com.zalrinex.buycar.confirm.bean.VerifyCouponsInfo;

import java.io.Serializable;

/**
 * 订单提交页返回的事件
 */
public class ConfirmOrderMessageEvent implements Serializable {
    public String message;
    public OrderVerifyCouponsInfo mOrderVerifyInfo;
    public VerifyCouponsInfo mVerifyInfo;
    /**
     * Holds the nested DataBean of PayTypeInfo, not the outer type.
     */
    public PayTypeInfo.DataBean mPayTypeInfo;
    public String mPaymentEmail;

    /**
     * Kept as an int, not a boolean; it is 0 when it has not been set. The amount next to it is
     * held as a String.
     */
    public int isUseBalance;
    public String balanceAmount;

    /**
     * Leaves message null as well; it can be set later with setMessage.
     */
    public ConfirmOrderMessageEvent() {
    }

    public ConfirmOrderMessageEvent(String message) {
        this.message = message;
    }

    public OrderVerifyCouponsInfo getmOrderVerifyInfo() {
        return mOrderVerifyInfo;
    }

    public void setmOrderVerifyInfo(OrderVerifyCouponsInfo mOrderVerifyInfo) {
        this.mOrderVerifyInfo = mOrderVerifyInfo;
    }

    public VerifyCouponsInfo getmVerifyInfo() {
        return mVerifyInfo;
    }

    public void setmVerifyInfo(VerifyCouponsInfo mVerifyInfo) {
        this.mVerifyInfo = mVerifyInfo;
    }

    public PayTypeInfo.DataBean getmPayTypeInfo() {
        return mPayTypeInfo;
    }

    public void setmPayTypeInfo(PayTypeInfo.DataBean mPayTypeInfo) {
        this.mPayTypeInfo = mPayTypeInfo;
    }

    public String getmPaymentEmail() {
        return mPaymentEmail;
    }

    public void setmPaymentEmail(String mPaymentEmail) {
        this.mPaymentEmail = mPaymentEmail;
    }

    public int getIsUseBalance() {
        return isUseBalance;
    }

    public void setIsUseBalance(int isUseBalance) {
        this.isUseBalance = isUseBalance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}

package com.zalrinex.buycar.aftersale.bean;

import java.io.Serializable;

/**
 * One entry of an after-sale's log: its status and message keys (text of the language data), the
 * operation that made it and when.
 */
public class AfterSaleLogListBean implements Serializable {
    /**
     * codeNo has no getter; it is read only through the public field.
     */
    public String codeNo;
    public String orderId;
    public int operationType;
    public String globalAftersaleStatus;
    public String globalAftersaleMessage;
    /**
     * Kept as the string it arrives as; nothing here parses it as a date.
     */
    public String createTime;

    public String getOrderId() {
        return orderId;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getGlobalAftersaleStatus() {
        return globalAftersaleStatus;
    }

    public String getGlobalAftersaleMessage() {
        return globalAftersaleMessage;
    }

    public String getCreateTime() {
        return createTime;
    }
}

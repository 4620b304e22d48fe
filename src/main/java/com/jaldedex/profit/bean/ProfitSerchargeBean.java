/*
 * Holds a handling fee and the currency it is in.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

/**
 * 手续费
 */
public class ProfitSerchargeBean implements Serializable {


    /**
     * currency : CNY
     * handlingFee : 220.00
     */

    public String currency;
    /**
     * The fee is text such as "220.00", so parse it with BigDecimal to keep the two decimals
     * exact.
     */
    public String handlingFee;

    public String getCurrency() {
        return currency;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }
}

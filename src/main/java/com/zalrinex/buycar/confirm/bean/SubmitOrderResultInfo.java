package com.zalrinex.buycar.confirm.bean;

import java.io.Serializable;

/**
 * Reply of orderwebflux/order/ordersubmit: the id of the parent order created.
 */
public class SubmitOrderResultInfo implements Serializable {
    /**
     * Stays null when the reply carries no orderId.
     */
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}

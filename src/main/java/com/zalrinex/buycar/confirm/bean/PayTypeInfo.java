package com.zalrinex.buycar.confirm.bean;

import com.mm.veldeno.pay.bean.PayChanleBean;

import java.io.Serializable;

/**
 * Payment types of paycenter/web/payment/getPayTypeList; a row is the cashier's channel (name, title, url, isDefault).
 */
public class PayTypeInfo {
    /**
     * Adds no fields; it only makes the channel bean Serializable.
     */
    public static class DataBean extends PayChanleBean implements Serializable {
    }
}

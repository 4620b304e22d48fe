/*
 * Serializable data holder for one after-sale record, filled from server responses and passed
 * between screens. Each value is a public field with a plain getter and no logic. It groups the
 * identifying codes, numeric and text flags, currency, the returned goods as sku entries, one log
 * entry plus a full log, and the return contact details.
 */
package com.zalrinex.buycar.aftersale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An after-sale (refund / return) record: its goods, state, refund amount, log and the return address.
 */
public class AftersaleDetail implements Serializable {
    /**
     * RefundOnlyModel.loadDetail fetches a record by codeNo together with orderId.
     */
    public String codeNo;
    public String orderId;
    /**
     * orderType, state and the two int flags below are kept as raw server numbers. This class
     * attaches no meaning to them.
     */
    public int orderType;
    public int state;
    public int isHaveReason;
    public int refundCancelFlag;
    /**
     * These two flags are kept as strings and are never parsed, so callers must compare them as
     * text.
     */
    public String isCustomerService;
    public String refundGoods;
    /**
     * The currency code and symbol are both kept, so a screen can show either one.
     */
    public String currencyCode;
    public String currencySymbol;
    /**
     * May be null when the server sends no goods, because no field is initialised.
     */
    public List<TradeReturnGoodsDetailVoListBean> tradeReturnGoodsDetailVoList;
    /**
     * A single log entry, held apart from the full log list below. Both use AfterSaleLogListBean.
     */
    public AfterSaleLogListBean tradeReturnGoodsLogVo;
    public List<AfterSaleLogListBean> tradeReturnGoodsLogVoList;
    /**
     * The return receiver, phone and address are three separate plain strings, not an address
     * object.
     */
    public String returnReceiver;
    public String returnPhone;
    public String returnAddress;

    public String getCodeNo() {
        return codeNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getState() {
        return state;
    }

    public int getIsHaveReason() {
        return isHaveReason;
    }

    public int getRefundCancelFlag() {
        return refundCancelFlag;
    }

    public String getIsCustomerService() {
        return isCustomerService;
    }

    public String getRefundGoods() {
        return refundGoods;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<TradeReturnGoodsDetailVoListBean> getTradeReturnGoodsDetailVoList() {
        return tradeReturnGoodsDetailVoList;
    }

    public AfterSaleLogListBean getTradeReturnGoodsLogVo() {
        return tradeReturnGoodsLogVo;
    }

    public List<AfterSaleLogListBean> getTradeReturnGoodsLogVoList() {
        return tradeReturnGoodsLogVoList;
    }

    public String getReturnReceiver() {
        return returnReceiver;
    }

    public String getReturnPhone() {
        return returnPhone;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    /**
     * Elements must be Serializable because the record is. Otherwise serializing a record with
     * goods throws NotSerializableException.
     */
    public static class TradeReturnGoodsDetailVoListBean implements Serializable {
        public String skuId;

        public String getSkuId() {
            return skuId;
        }
    }
}

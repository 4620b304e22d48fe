/*
 * Serializable holder for a page of withdrawal records; each ListBean keeps all of its fields as
 * strings, with nothing parsed here.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现明细
 */
public class ProfitWithdrawBean implements Serializable {
    /**
     * Null until filled; getList returns this same list, so callers check for null before
     * iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public String withdrawNo;//提现单号
        public String amount;//提现金额(含货币)
        public String paymentStatusCode;//状态文案key
        public String requestTime;//申请时间

        public String getWithdrawNo() {
            return withdrawNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaymentStatusCode() {
            return paymentStatusCode;
        }

        public String getRequestTime() {
            return requestTime;
        }
    }
}

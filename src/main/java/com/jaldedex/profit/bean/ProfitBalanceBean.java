/*
 * Holds a list of balance transactions, each with an amount, an operation code, a time and a
 * description, all kept as strings.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;
import java.util.List;

public class ProfitBalanceBean implements Serializable {

    /**
     * Inside this file, ListBean means the nested ProfitBalanceBean.ListBean below, not the
     * top-level com.jaldedex.profit.bean.ListBean.
     */
    public List<ListBean> list;

    /**
     * Returns the stored list, not a copy; it is null until a list is assigned.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * amount : 390.0000
         * globalOperateCode : 后台指定金额
         * operateTime : 2019-09-06 14:31:28
         * transactionDesc : 充值
         */

        public String amount;
        public String globalOperateCode;
        /**
         * operateTime is text in the form year-month-day hours:minutes:seconds, as in the sample
         * above, so parse it before sorting or comparing by time.
         */
        public String operateTime;
        public String transactionDesc;

        /**
         * amount comes back as text such as "390.0000" with four decimal places; parse it with
         * BigDecimal to keep them exact.
         */
        public String getAmount() {
            return amount;
        }

        public String getGlobalOperateCode() {
            return globalOperateCode;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getTransactionDesc() {
            return transactionDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGlobalOperateCode(String globalOperateCode) {
            this.globalOperateCode = globalOperateCode;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setTransactionDesc(String transactionDesc) {
            this.transactionDesc = transactionDesc;
        }
    }
}

/*
 * Holds a currency and a list of reward records, each with an amount, a gold coin count, a
 * behaviour code, a creation time and an operation type. The field is named records, but its
 * accessors are getList and setList, and no getRecords exists.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;
import java.util.List;

public class ProfitRewardBean implements Serializable {

    /**
     * currency : USD
     * records : [{"amount":0,"behaviourCode":"管理员倒扣用户金币","createTime":"2019-09-05 20:40:20","goldCoin":0,"operationType":3},{"amount":11,"behaviourCode":"管理员倒扣用户金币","createTime":"2019-09-05 20:39:29","goldCoin":11,"operationType":3},{"amount":11,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-09-04 17:27:14","goldCoin":11,"operationType":2},{"amount":-11,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-09-04 17:27:14","goldCoin":-11,"operationType":1},{"amount":11,"behaviourCode":"管理员指定用户送金币","createTime":"2019-09-05 20:39:03","goldCoin":11,"operationType":2},{"amount":11,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-09-02 17:21:23","goldCoin":11,"operationType":2},{"amount":11,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-09-02 16:46:49","goldCoin":11,"operationType":2},{"amount":22,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-09-02 15:15:17","goldCoin":22,"operationType":2},{"amount":11,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-08-30 17:25:15","goldCoin":22,"operationType":2},{"amount":-11,"behaviourCode":"每天首次绑定用户商城站点赠送金币","createTime":"2019-08-30 17:25:15","goldCoin":11,"operationType":1}]
     */

    public String currency;
    public List<ListBean> records;

    /**
     * currency is the single code for every record in the list; records carry no currency of their
     * own.
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the records field itself, null until assigned; setList replaces it with the given
     * list.
     */
    public List<ListBean> getList() {
        return records;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setList(List<ListBean> records) {
        this.records = records;
    }

    public static class ListBean implements Serializable {
        /**
         * amount : 0
         * behaviourCode : 管理员倒扣用户金币
         * createTime : 2019-09-05 20:40:20
         * goldCoin : 0
         * operationType : 3
         */

        public double amount;
        public String behaviourCode;
        /**
         * createTime is text; parse it before ordering, since the sample rows above are not in
         * time order.
         */
        public String createTime;
        /**
         * goldCoin is a double like amount, so negative and fractional values fit; the sample rows
         * show negative entries for both.
         */
        public double goldCoin;
        /**
         * operationType is an int whose codes are not defined here; a missing value reads 0, which
         * none of the sample rows use.
         */
        public int operationType;

        public double getAmount() {
            return amount;
        }

        public String getBehaviourCode() {
            return behaviourCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getGoldCoin() {
            return goldCoin;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBehaviourCode(String behaviourCode) {
            this.behaviourCode = behaviourCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoldCoin(double goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }
    }
}

/*
 * Holds a list of pending award entries, each with a sub-order id, user name, payment time, status
 * and award total.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待发放列表
 */
public class ProfitGivenBean implements Serializable {

    public List<ListBean> list;

    /**
     * Returns the stored list, which is null until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        public String orderPaymentTime;
        /**
         * status is an int with no code list here, and an absent value reads 0.
         */
        public int status;
        public String subOrderId;
        /**
         * totalAward is a double, unlike the string amounts in other beans here, so format it
         * before display to control decimal places.
         */
        public double totalAward;
        public String userName;

        public String getOrderPaymentTime() {
            return orderPaymentTime;
        }

        public int getStatus() {
            return status;
        }

        public String getSubOrderId() {
            return subOrderId;
        }

        public double getTotalAward() {
            return totalAward;
        }

        public String getUserName() {
            return userName;
        }

        public void setOrderPaymentTime(String orderPaymentTime) {
            this.orderPaymentTime = orderPaymentTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubOrderId(String subOrderId) {
            this.subOrderId = subOrderId;
        }

        public void setTotalAward(double totalAward) {
            this.totalAward = totalAward;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

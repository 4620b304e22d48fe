/*
 * Carries a member-list page as plain serialisable data: the total count, the rows in records, and
 * a currency name and code. Nothing here computes anything; the public fields are read through
 * getters.
 */
package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member list (fans bound to the user), with the shop currency the amounts are in.
 */
public class FansBean implements Serializable {
    public int total;
    public List<RecordsBean> records;
    public String currency;
    public String currencyCode;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * One fan's row. orderTotal is a count, while amountTotal is kept as a string, so no
     * arithmetic is done on it here.
     */
    public static class RecordsBean implements Serializable {
        public int levelCode;
        public String userName;
        public String bindTime;
        public int orderTotal;
        public String amountTotal;
        public String email;
        public String headUrl;

        public int getLevelCode() {
            return levelCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getBindTime() {
            return bindTime;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public String getEmail() {
            return email;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}

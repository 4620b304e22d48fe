/*
 * Carries one page of growth-value records together with summary totals and a pay total with its
 * currency fields. The header fields hold counts and totals, while records holds one Records entry
 * per row. Records is an inner class, so every entry belongs to an enclosing GrowValueBean
 * instance. Amounts are kept as strings throughout, so callers parse them before any arithmetic.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 成长值
 */
public class GrowValueBean implements Serializable {

    public String buyGrowthValueTotal;
    public String content;
    /**
     * current, pages, size and total are ints, so a payload that omits any of them leaves that
     * field at 0 rather than null.
     */
    public int current;
    public String growthValueSumTotal;
    public int pages;
    public List<Records> records;
    public int size;
    public int total;
    /** Sales total of the listed period and the shop currency it is in (the growth record screen's summary). */
    public String payAmountTotal;
    public String currency;
    public String currencyCode;

    /**
     * payAmountTotal, currency and currencyCode have getters but no setters; code that fills them
     * writes the public fields directly.
     */
    public String getPayAmountTotal() {
        return payAmountTotal;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getBuyGrowthValueTotal() {
        return buyGrowthValueTotal;
    }

    public String getContent() {
        return content;
    }

    public int getCurrent() {
        return current;
    }

    public String getGrowthValueSumTotal() {
        return growthValueSumTotal;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean;
     * it is null until records is set.
     */
    public List<Records> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setBuyGrowthValueTotal(String buyGrowthValueTotal) {
        this.buyGrowthValueTotal = buyGrowthValueTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setGrowthValueSumTotal(String growthValueSumTotal) {
        this.growthValueSumTotal = growthValueSumTotal;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Not static, so creating a Records needs an enclosing GrowValueBean (outer.new Records()),
     * and each one keeps a reference to that outer object.
     */
    public class Records implements Serializable {
        public String buyTime;
        public String growthSum;
        public String id;
        public String levelName;
        public String mobile;
        public String nickName;
        public String orderId;
        public String payAmount;
        /**
         * A record without a type keeps the int default 0, which matches none of the three codes
         * listed.
         */
        public int type;//1购买2成长值3其他
        public String userId;

        public String getBuyTime() {
            return buyTime;
        }

        public String getGrowthSum() {
            return growthSum;
        }

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * payAmount is text, like the summary totals, so convert it before adding rows together.
         */
        public String getPayAmount() {
            return payAmount;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public void setGrowthSum(String growthSum) {
            this.growthSum = growthSum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

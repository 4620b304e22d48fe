/*
 * Records one entry in public fields with plain accessors. It holds availability, buy type, card
 * code, level code and level name, creation time, mobile number, pay amount and a user id.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class VipTimeLine implements Serializable {

    public String available;
    public String buyType;
    public String cardCode;
    /**
     * createTime and payAmount are Strings, so sorting by time or summing amounts needs parsing
     * first. The class keeps both exactly as given.
     */
    public String createTime;
    public String levelCode;
    public String levelName;
    public String mobile;
    public String payAmount;
    /**
     * userId is a primitive long, so an unset value reads 0 rather than null. Every String field
     * here reads null when unset.
     */
    public long userId;

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

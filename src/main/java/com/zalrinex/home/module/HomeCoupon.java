/*
 * Describes one coupon: its rule code and int rule type, shop id, amount and explanation, activity
 * start and end dates, a coupon end time, a meetPrice threshold, a discount, and send counts. It
 * also holds an isEffective string, a status and a list of AlinkDetailBean goods. All fields are
 * public with getters and setters, and none are computed from the others.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class HomeCoupon  implements Serializable {

    public String couponRuleCode;
    public int ruleType;
    /**
     * An int here, while GoodsBean keeps shopId as a String; comparing the two needs a conversion.
     */
    public int shopId;
    /**
     * Kept as a string, unlike meetPrice and discount, which are Numbers.
     */
    public String couponAmount;
    public String explanation;
    /**
     * Dates are stored as raw strings; nothing here parses them or checks that the end date
     * follows the start.
     */
    public String activityEndDate;
    /**
     * A Number may hold any numeric subtype, such as an Integer or a Double, and may be null.
     * Callers must pick a conversion such as doubleValue() and guard against null first.
     */
    public Number meetPrice;
    public String activityStartDate;
    /**
     * A string, not a boolean, so no fixed set of values is enforced here.
     */
    public String isEffective;
    public Number discount;
    /**
     * Stored apart from sendCount; nothing here keeps sendSurplusCount at or below sendCount.
     */
    public int sendSurplusCount;
    /**
     * Starts at -1, so a coupon whose status was never set reads -1 rather than the 0 an int would
     * otherwise default to.
     */
    public int status=-1;
    public int sendCount;
    /**
     * Separate from activityEndDate above; the two are never compared or synced here.
     */
    public String couponEndTime;
    public List<AlinkDetailBean> goodList;

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public List<AlinkDetailBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<AlinkDetailBean> goodList) {
        this.goodList = goodList;
    }

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public Number getMeetPrice() {
        return meetPrice;
    }

    public void setMeetPrice(Number meetPrice) {
        this.meetPrice = meetPrice;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(String isEffective) {
        this.isEffective = isEffective;
    }

    public Number getDiscount() {
        return discount;
    }

    public void setDiscount(Number discount) {
        this.discount = discount;
    }

    public int getSendSurplusCount() {
        return sendSurplusCount;
    }

    public void setSendSurplusCount(int sendSurplusCount) {
        this.sendSurplusCount = sendSurplusCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }
}

/*
 * Carries one coupon's data as eighteen strings: ids, rule code and name, state, user, type and
 * use type, validity times, user type, thresholds, counts, discount, currency, language and limit.
 * The class is a Parcelable whose writeToParcel and Parcel constructor list the same eighteen
 * fields in the same order. CREATOR hands that constructor to Parcel readers. Setters and getters
 * only store or return fields, and where they sit in the class carries no meaning.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCouponBean implements Parcelable {

    public String couponId;
    public String couponRuleCode;
    public String couponRuleName;
    /**
     * state, type, useType and useUserType are free strings; nothing in this class restricts their
     * values.
     */
    public String state;
    public String userId;
    public String type;
    public String useType;
    public String useBeginTime;
    public String useEndTime;
    public String useUserType;
    /**
     * Prices, counts and the discount stay as strings, so this class does no numeric parsing,
     * rounding or validation; callers that compute with them must parse them and handle malformed
     * or null text themselves.
     */
    public String useThresholdPrice;
    public String useThresholdGoodsCount;
    public String afterGoodsCount;
    public String discount;
    public String currencyCode;
    public String languageCode;
    public String useLimitCount;
    public String couponRuleUid;

    public GetCouponBean() {
    }

    /**
     * Every field is read with readString in writeToParcel's order, so the first string is
     * couponId and the eighteenth is couponRuleUid; a field written as null comes back null.
     * Adding a field means inserting a matching writeString and readString at the same position in
     * both lists.
     */
    public GetCouponBean(Parcel in) {
        couponId = in.readString();
        couponRuleCode = in.readString();
        couponRuleName = in.readString();
        state = in.readString();
        userId = in.readString();
        type = in.readString();
        useType = in.readString();
        useBeginTime = in.readString();
        useEndTime = in.readString();
        useUserType = in.readString();
        useThresholdPrice = in.readString();
        useThresholdGoodsCount = in.readString();
        afterGoodsCount = in.readString();
        discount = in.readString();
        currencyCode = in.readString();
        languageCode = in.readString();
        useLimitCount = in.readString();
        couponRuleUid = in.readString();
    }

    /**
     * Used by Parcel readers and Intent extras to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<GetCouponBean> CREATOR = new Creator<GetCouponBean>() {
        @Override
        public GetCouponBean createFromParcel(Parcel in) {
            return new GetCouponBean(in);
        }

        @Override
        public GetCouponBean[] newArray(int size) {
            return new GetCouponBean[size];
        }
    };

    public void setCouponRuleUid(String couponRuleUid) {
        this.couponRuleUid = couponRuleUid;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseBeginTime(String useBeginTime) {
        this.useBeginTime = useBeginTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseLimitCount(String useLimitCount) {
        this.useLimitCount = useLimitCount;
    }

    public void setUseThresholdGoodsCount(String useThresholdGoodsCount) {
        this.useThresholdGoodsCount = useThresholdGoodsCount;
    }

    public void setUseThresholdPrice(String useThresholdPrice) {
        this.useThresholdPrice = useThresholdPrice;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setUseUserType(String useUserType) {
        this.useUserType = useUserType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAfterGoodsCount() {
        return afterGoodsCount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public String getCouponRuleName() {
        return couponRuleName;
    }

    public String getCouponRuleUid() {
        return couponRuleUid;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUseBeginTime() {
        return useBeginTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseLimitCount() {
        return useLimitCount;
    }

    public String getUseThresholdGoodsCount() {
        return useThresholdGoodsCount;
    }

    public String getUseThresholdPrice() {
        return useThresholdPrice;
    }

    public String getUseType() {
        return useType;
    }

    public String getUseUserType() {
        return useUserType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAfterGoodsCount(String afterGoodsCount) {
        this.afterGoodsCount = afterGoodsCount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. Because every entry is a string, a swapped pair
        // would not fail at read time; it would put, for example, useBeginTime's text into
        // useEndTime.
        dest.writeString(couponId);
        dest.writeString(couponRuleCode);
        dest.writeString(couponRuleName);
        dest.writeString(state);
        dest.writeString(userId);
        dest.writeString(type);
        dest.writeString(useType);
        dest.writeString(useBeginTime);
        dest.writeString(useEndTime);
        dest.writeString(useUserType);
        dest.writeString(useThresholdPrice);
        dest.writeString(useThresholdGoodsCount);
        dest.writeString(afterGoodsCount);
        dest.writeString(discount);
        dest.writeString(currencyCode);
        dest.writeString(languageCode);
        dest.writeString(useLimitCount);
        dest.writeString(couponRuleUid);
    }

    /**
     * These setters for the rule code and name sit after writeToParcel but behave like the others,
     * replacing the field with no checks.
     */
    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public void setCouponRuleName(String couponRuleName) {
        this.couponRuleName = couponRuleName;
    }
}

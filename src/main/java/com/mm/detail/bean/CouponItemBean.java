/*
 * Holds one coupon's identifiers, rule code and name, language, SKU, validity times, explanation
 * and an int status, and parcels them as nine strings followed by one int. The Parcel constructor
 * and writeToParcel must stay in lockstep, and CREATOR exposes that constructor to Parcel readers.
 * Accessors only read or replace fields.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponItemBean implements Parcelable {

    public String couponId;
    public String couponRuleCode;
    public String couponRuleName;
    public String languageCode;
    public String skuId;
    /**
     * Validity bounds are kept as text exactly as supplied; nothing here parses or compares them.
     */
    public String useBeginTime;
    public String useEndTime;
    public String explanation;
    public String couponRuleUid;
    /**
     * Despite its name this is plain data: getStatus() returns it and setStatus(int) replaces it.
     */
    public int getStatus;


    public CouponItemBean() {
    }

    /**
     * Reads couponId through couponRuleUid as strings and then getStatus as an int, mirroring
     * writeToParcel; a string written as null reads back as null.
     */
    public CouponItemBean(Parcel in) {
        couponId = in.readString();
        couponRuleCode = in.readString();
        couponRuleName = in.readString();
        languageCode = in.readString();
        skuId = in.readString();
        useBeginTime = in.readString();
        useEndTime = in.readString();
        explanation = in.readString();
        couponRuleUid = in.readString();
        getStatus = in.readInt();
    }

    public static final Creator<CouponItemBean> CREATOR = new Creator<CouponItemBean>() {
        @Override
        public CouponItemBean createFromParcel(Parcel in) {
            return new CouponItemBean(in);
        }

        @Override
        public CouponItemBean[] newArray(int size) {
            // newArray only allocates; its elements stay null until filled.
            return new CouponItemBean[size];
        }
    };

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

    public String getExplanation() {
        return explanation;
    }

    public int getStatus() {
        return getStatus;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getUseBeginTime() {
        return useBeginTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public void setCouponRuleName(String couponRuleName) {
        this.couponRuleName = couponRuleName;
    }

    public void setCouponRuleUid(String couponRuleUid) {
        this.couponRuleUid = couponRuleUid;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * The parameter shares the field's name, so the assignment reaches the field through this.
     */
    public void setStatus(int getStatus) {
        this.getStatus = getStatus;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUseBeginTime(String useBeginTime) {
        this.useBeginTime = useBeginTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings then one int; reordering any line here without the same change in the
        // Parcel constructor makes every following field read the wrong value.
        dest.writeString(couponId);
        dest.writeString(couponRuleCode);
        dest.writeString(couponRuleName);
        dest.writeString(languageCode);
        dest.writeString(skuId);
        dest.writeString(useBeginTime);
        dest.writeString(useEndTime);
        dest.writeString(explanation);
        dest.writeString(couponRuleUid);
        dest.writeInt(getStatus);
    }
}

/*
 * Carries the three values used to share a coupon (its id, rule name and image url) between
 * Android components as a Parcelable.
 */
package com.mm.usercenter.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponShare implements Parcelable {
    public String couponId;    //优惠券id
    public String couponRuleName;
    public String shareImg;    //分享图片url

    public CouponShare() {

    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponRuleName() {
        return couponRuleName;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponRuleName(String couponRuleName) {
        this.couponRuleName = couponRuleName;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponId);
        dest.writeString(this.couponRuleName);
        dest.writeString(this.shareImg);
    }

    /**
     * Used by CREATOR; a null string written with writeString reads back as null.
     */
    public CouponShare(Parcel in) {
        this.couponId = in.readString();
        this.couponRuleName = in.readString();
        this.shareImg = in.readString();
    }

    /**
     * Android looks for a static field named exactly CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CouponShare> CREATOR = new Creator<CouponShare>() {
        @Override
        public CouponShare createFromParcel(Parcel source) {
            return new CouponShare(source);
        }

        @Override
        public CouponShare[] newArray(int size) {
            return new CouponShare[size];
        }
    };
}

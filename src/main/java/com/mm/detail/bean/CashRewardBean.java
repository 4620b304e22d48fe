/*
 * Carries a cash-reward on/off switch and a URL across Android components as a Parcelable, writing
 * and reading the switch first and the URL second.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CashRewardBean implements Parcelable {

    /**
     * Boxed, so a value that was never set stays null instead of defaulting to false.
     */
    public Boolean cashRewardActivitySwitch;
    public String activityUrl;

    public CashRewardBean() {
    }

    public CashRewardBean(Parcel in) {
        // readValue pairs with writeValue below; writeValue stores a type tag with the value, so a
        // null switch survives the round trip as null.
        cashRewardActivitySwitch = (Boolean) in.readValue(Boolean.class.getClassLoader());
        activityUrl = in.readString();
    }

    public static final Creator<CashRewardBean> CREATOR = new Creator<CashRewardBean>() {
        @Override
        public CashRewardBean createFromParcel(Parcel in) {
            return new CashRewardBean(in);
        }

        @Override
        public CashRewardBean[] newArray(int size) {
            return new CashRewardBean[size];
        }
    };

    public String getActivityUrl() {
        return activityUrl;
    }

    public Boolean getCashRewardActivitySwitch() {
        return cashRewardActivitySwitch;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setCashRewardActivitySwitch(Boolean cashRewardActivitySwitch) {
        this.cashRewardActivitySwitch = cashRewardActivitySwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cashRewardActivitySwitch);
        dest.writeString(activityUrl);
    }
}

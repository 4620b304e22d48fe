/*
 * Holds five values (two strings, a long timestamp, an int count and a URL string) and moves them
 * across a Parcel so they can travel between Android components. Instances are filled through the
 * public fields or setters. writeToParcel flattens them in a fixed order, and CREATOR rebuilds a
 * copy through the Parcel constructor, which reads that same order back.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewUserTab implements Parcelable {

    public String nowDate;
    public String countDownEndTime;
    public long sysphoneTime;
    public int firstCoin;
    public String activityUrl;

    public NewUserTab() {
    }

    /**
     * Returns the CREATOR field declared further down. Static initializers run when the class
     * loads, before any call can reach this method, so the result is never null.
     */
    public static Parcelable.Creator<NewUserTab> getCreator() {
        return CREATOR;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public int getFirstCoin() {
        return firstCoin;
    }

    public String getNowDate() {
        return nowDate;
    }

    public long getSysphoneTime() {
        return sysphoneTime;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setCountDownEndTime(String countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public void setFirstCoin(int firstCoin) {
        this.firstCoin = firstCoin;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setSysphoneTime(long sysphoneTime) {
        this.sysphoneTime = sysphoneTime;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is string, string, long, int, string. The Parcel constructor must read the
        // same sequence, because a Parcel stores no field names.
        dest.writeString(this.nowDate);
        dest.writeString(this.countDownEndTime);
        dest.writeLong(this.sysphoneTime);
        dest.writeInt(this.firstCoin);
        dest.writeString(this.activityUrl);
    }

    public NewUserTab(Parcel in) {
        this.nowDate = in.readString();
        this.countDownEndTime = in.readString();
        this.sysphoneTime = in.readLong();
        this.firstCoin = in.readInt();
        this.activityUrl = in.readString();
    }

    public static final Creator<NewUserTab> CREATOR = new Creator<NewUserTab>() {
        @Override
        public NewUserTab createFromParcel(Parcel source) {
            return new NewUserTab(source);
        }

        @Override
        public NewUserTab[] newArray(int size) {
            return new NewUserTab[size];
        }
    };
}

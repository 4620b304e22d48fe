/*
 * Carries two long counters and a message string through a Parcel. The Parcel constructor reads
 * currtNumber, maxNumber and toastStr in exactly the order writeToParcel writes them. Because both
 * longs occupy the same kind of slot, swapping them in only one method raises no error and quietly
 * exchanges their values.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsNumberBean implements Parcelable {
    public long currtNumber;
    public long maxNumber;
    public String toastStr;

    public long getCurrtNumber() {
        return currtNumber;
    }

    public long getMaxNumber() {
        return maxNumber;
    }

    public String getToastStr() {
        return toastStr;
    }

    public void setCurrtNumber(long currtNumber) {
        this.currtNumber = currtNumber;
    }

    public void setMaxNumber(long maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setToastStr(String toastStr) {
        this.toastStr = toastStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currtNumber);
        dest.writeLong(this.maxNumber);
        // writeString accepts null and readString returns null for it, so an unset toastStr stays
        // null after a round trip.
        dest.writeString(this.toastStr);
    }

    public GoodsNumberBean() {
    }

    public GoodsNumberBean(Parcel in) {
        this.currtNumber = in.readLong();
        this.maxNumber = in.readLong();
        this.toastStr = in.readString();
    }

    public static final Parcelable.Creator<GoodsNumberBean> CREATOR = new Parcelable.Creator<GoodsNumberBean>() {
        @Override
        public GoodsNumberBean createFromParcel(Parcel source) {
            return new GoodsNumberBean(source);
        }

        @Override
        public GoodsNumberBean[] newArray(int size) {
            return new GoodsNumberBean[size];
        }
    };
}

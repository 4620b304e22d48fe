/*
 * Pairs a url string with an int status and flattens them into a Parcel, string first and then the
 * int. The Parcel constructor reads them in that same order, and CREATOR rebuilds instances for
 * the framework.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsWebBean implements Parcelable {
    public String url;
    public int status;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null url is written as a null string and read back as null. status is 0 when never
        // set.
        dest.writeString(this.url);
        dest.writeInt(this.status);
    }

    public GoodsWebBean() {
    }

    public GoodsWebBean(Parcel in) {
        this.url = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<GoodsWebBean> CREATOR = new Parcelable.Creator<GoodsWebBean>() {
        @Override
        public GoodsWebBean createFromParcel(Parcel source) {
            return new GoodsWebBean(source);
        }

        @Override
        public GoodsWebBean[] newArray(int size) {
            return new GoodsWebBean[size];
        }
    };
}

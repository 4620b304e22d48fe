/*
 * Pairs a title string with an int status and passes them through a Parcel. writeToParcel writes
 * the string and then the int, and the Parcel constructor must read them back in that order for
 * each value to land in the right field.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsWebTitleBean implements Parcelable {
    public String title;
    public int status;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.status);
    }

    public GoodsWebTitleBean() {
    }

    public GoodsWebTitleBean(Parcel in) {
        this.title = in.readString();
        this.status = in.readInt();
    }

    /**
     * The framework finds this field by its exact name to create instances and arrays, so renaming
     * it or making it non-static breaks unparcelling.
     */
    public static final Parcelable.Creator<GoodsWebTitleBean> CREATOR = new Parcelable.Creator<GoodsWebTitleBean>() {
        @Override
        public GoodsWebTitleBean createFromParcel(Parcel source) {
            return new GoodsWebTitleBean(source);
        }

        @Override
        public GoodsWebTitleBean[] newArray(int size) {
            return new GoodsWebTitleBean[size];
        }
    };
}

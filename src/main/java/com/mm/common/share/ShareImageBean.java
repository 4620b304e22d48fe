/*
 * Parcelable holder for a single share image string, so it can travel in an Intent or Bundle.
 */
package com.mm.common.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareImageBean implements Parcelable {

    public String shareImg;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public ShareImageBean() {
    }

    /**
     * CREATOR hands off to the Parcel constructor, which reads the one string written by
     * writeToParcel; a null shareImg comes back as null.
     */
    public static final Creator<ShareImageBean> CREATOR = new Creator<ShareImageBean>() {
        @Override
        public ShareImageBean createFromParcel(Parcel in) {
            return new ShareImageBean(in);
        }

        @Override
        public ShareImageBean[] newArray(int size) {
            return new ShareImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareImg);
    }

    public ShareImageBean(Parcel in) {
        this.shareImg = in.readString();
    }
}

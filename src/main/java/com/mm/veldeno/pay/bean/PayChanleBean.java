/*
 * Holds one payment channel entry as four strings and makes it Parcelable. writeToParcel and the
 * Parcel constructor use the same order: name, title, url, isDefault.
 */
package com.mm.veldeno.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayChanleBean implements Parcelable {
    public String name;
    public String title;
    public String url;
    /**
     * A string, not a boolean, so callers compare its text; a null value comes back as null after
     * parceling.
     */
    public String isDefault;

    public String getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // This order must match PayChanleBean(Parcel).
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.isDefault);
    }

    public PayChanleBean() {
    }

    /**
     * Swapping two of these reads would quietly move values between string fields, because all
     * four are strings.
     */
    public PayChanleBean(Parcel in) {
        this.name = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.isDefault = in.readString();
    }

    public static final Parcelable.Creator<PayChanleBean> CREATOR = new Parcelable.Creator<PayChanleBean>() {
        @Override
        public PayChanleBean createFromParcel(Parcel source) {
            return new PayChanleBean(source);
        }

        @Override
        public PayChanleBean[] newArray(int size) {
            return new PayChanleBean[size];
        }
    };
}

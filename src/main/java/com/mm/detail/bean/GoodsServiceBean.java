/*
 * Holds five strings (content, url, title, firstTitle and viewMore) and moves them through a
 * Parcel. Because every slot has the same type, the order in writeToParcel and in the Parcel
 * constructor is the only thing mapping each value to its field. Swapping two reads compiles and
 * runs but exchanges their values; for example, title would receive url's text.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsServiceBean  implements Parcelable {
    public String content;
    public String url;
    public String title;
    public String firstTitle;
    public String viewMore;

    public String getContent() {
        return content;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getViewMore() {
        return viewMore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewMore(String viewMore) {
        this.viewMore = viewMore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null, so unset fields survive a round
        // trip unchanged.
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.firstTitle);
        dest.writeString(this.viewMore);
    }

    public GoodsServiceBean() {
    }

    /**
     * Reads by position in write order. With no type difference between the five slots, a
     * misordered read raises no error and only produces wrong values.
     */
    public GoodsServiceBean(Parcel in) {
        this.content = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.firstTitle = in.readString();
        this.viewMore = in.readString();
    }

    public static final Parcelable.Creator<GoodsServiceBean> CREATOR = new Parcelable.Creator<GoodsServiceBean>() {
        @Override
        public GoodsServiceBean createFromParcel(Parcel source) {
            return new GoodsServiceBean(source);
        }

        @Override
        public GoodsServiceBean[] newArray(int size) {
            return new GoodsServiceBean[size];
        }
    };
}

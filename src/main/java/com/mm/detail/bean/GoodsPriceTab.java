/*
 * Couples a favourite flag with one SkuListBean so the pair can travel in a Parcel. The class also
 * declares Serializable, so it can be used where a Serializable is expected.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GoodsPriceTab implements Parcelable, Serializable {
    public boolean favouriteFlag;
    public GoodsBaseInfo.SkuListBean skuListBean;

    public GoodsBaseInfo.SkuListBean getSkuListBean() {
        return skuListBean;
    }

    public boolean isFavouriteFlag() {
        return favouriteFlag;
    }

    public void setFavouriteFlag(boolean favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
    }

    public void setSkuListBean(GoodsBaseInfo.SkuListBean skuListBean) {
        this.skuListBean = skuListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.favouriteFlag ? (byte) 1 : (byte) 0);
        // writeParcelable records the nested object's class name before its contents, so
        // readParcelable needs a class loader that can resolve that class. A null skuListBean is
        // written as null and read back as null.
        dest.writeParcelable(this.skuListBean, flags);
    }

    public GoodsPriceTab() {
    }

    public GoodsPriceTab(Parcel in) {
        this.favouriteFlag = in.readByte() != 0;
        this.skuListBean = in.readParcelable(GoodsBaseInfo.SkuListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsPriceTab> CREATOR = new Parcelable.Creator<GoodsPriceTab>() {
        @Override
        public GoodsPriceTab createFromParcel(Parcel source) {
            return new GoodsPriceTab(source);
        }

        @Override
        public GoodsPriceTab[] newArray(int size) {
            return new GoodsPriceTab[size];
        }
    };
}

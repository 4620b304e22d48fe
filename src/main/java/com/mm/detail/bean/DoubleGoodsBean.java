/*
 * Pairs two liked-goods entries, left and right, into one Parcelable unit, writing left before
 * right and reading them back in that order.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoubleGoodsBean implements Parcelable {
    public GoodsLikeListBean.ListBean left;
    public GoodsLikeListBean.ListBean right;

    public DoubleGoodsBean() {
    }

    public DoubleGoodsBean(Parcel in) {
        // Both reads use ListBean's class loader so the parcel can resolve the recorded class; a
        // side written as null reads back as null.
        left = in.readParcelable(GoodsLikeListBean.ListBean.class.getClassLoader());
        right = in.readParcelable(GoodsLikeListBean.ListBean.class.getClassLoader());
    }

    public static final Creator<DoubleGoodsBean> CREATOR = new Creator<DoubleGoodsBean>() {
        @Override
        public DoubleGoodsBean createFromParcel(Parcel in) {
            return new DoubleGoodsBean(in);
        }

        @Override
        public DoubleGoodsBean[] newArray(int size) {
            return new DoubleGoodsBean[size];
        }
    };

    public GoodsLikeListBean.ListBean getLeft() {
        return left;
    }

    public GoodsLikeListBean.ListBean getRight() {
        return right;
    }

    public void setLeft(GoodsLikeListBean.ListBean left) {
        this.left = left;
    }

    public void setRight(GoodsLikeListBean.ListBean right) {
        this.right = right;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed through so each ListBean writes itself under the same context as this
        // object.
        dest.writeParcelable(left, flags);
        dest.writeParcelable(right, flags);
    }
}

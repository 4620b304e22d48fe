/*
 * Packs a coupon list, a type and paging values into a Parcelable so they can be passed between
 * Android components. writeToParcel and the Parcel constructor must stay in step: three ints, then
 * the list, read back in the same order.
 */
package com.mm.usercenter.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChangeCoupon implements Parcelable {
    public int type;
    public int pageNo;
    public int pageSize;
    /**
     * Elements are CouponBean.DataBean, which is Serializable, so Parcel.writeList can store each
     * one as a Serializable value.
     */
    public List<CouponBean.DataBean> couponList;

    public ChangeCoupon() {

    }

    public List<CouponBean.DataBean> getCouponList() {
        return couponList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public void setCouponList(List<CouponBean.DataBean> couponList) {
        this.couponList = couponList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        // The list goes last, after the three ints that the constructor reads first.
        dest.writeList(this.couponList);
    }

    public ChangeCoupon(Parcel in) {
        this.type = in.readInt();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        // readList appends into an existing list, so an empty one is created first.
        this.couponList = new ArrayList<>();
        // DataBean's class loader is passed so the list elements can be rebuilt on the reading
        // side.
        in.readList(this.couponList, CouponBean.DataBean.class.getClassLoader());
    }

    public static final Creator<ChangeCoupon> CREATOR = new Creator<ChangeCoupon>() {
        @Override
        public ChangeCoupon createFromParcel(Parcel source) {
            return new ChangeCoupon(source);
        }

        @Override
        public ChangeCoupon[] newArray(int size) {
            return new ChangeCoupon[size];
        }
    };
}

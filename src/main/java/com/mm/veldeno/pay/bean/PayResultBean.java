/*
 * Carries a payment outcome between screens as an Intent extra: a numeric status, a price string
 * and three text values for the result screen. It implements both Serializable and Parcelable. The
 * Parcelable path writes and reads the five fields by hand, and CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package com.mm.veldeno.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PayResultBean implements Serializable,Parcelable {

    public int status;
    public String price;
    public String leftBtnStr;
    public String rightBtnStr;

    public String getLoveMore() {
        return loveMore;
    }

    public void setLoveMore(String loveMore) {
        this.loveMore = loveMore;
    }

    public String loveMore;

    public String getLeftBtnStr() {
        return leftBtnStr;
    }

    public void setLeftBtnStr(String leftBtnStr) {
        this.leftBtnStr = leftBtnStr;
    }

    public String getRightBtnStr() {
        return rightBtnStr;
    }

    public void setRightBtnStr(String rightBtnStr) {
        this.rightBtnStr = rightBtnStr;
    }



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order status, price, leftBtnStr, rightBtnStr, loveMore must match the reads in
        // the Parcel constructor exactly; reordering or adding a field on only one side shifts
        // every later value.
        dest.writeInt(this.status);
        dest.writeString(this.price);
        dest.writeString(this.leftBtnStr);
        dest.writeString(this.rightBtnStr);
        dest.writeString(this.loveMore);


    }

    public PayResultBean() {
    }

    public PayResultBean(Parcel in) {
        this.status = in.readInt();
        this.price = in.readString();
        this.leftBtnStr = in.readString();
        this.rightBtnStr = in.readString();
        this.loveMore = in.readString();

    }

    /**
     * Parcelable requires this; getParcelable uses it to rebuild the bean from the Intent extras.
     */
    public static final Creator<PayResultBean> CREATOR = new Creator<PayResultBean>() {
        @Override
        public PayResultBean createFromParcel(Parcel source) {
            return new PayResultBean(source);
        }

        @Override
        public PayResultBean[] newArray(int size) {
            return new PayResultBean[size];
        }
    };
}

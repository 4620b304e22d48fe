/*
 * Carries one address node (display name, its code, its parent's code and a level number) across a
 * Parcel. writeToParcel sends three strings and then the int, and CREATOR rebuilds the bean
 * through the Parcel constructor, which reads in the same order.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收件人的地址
 * 传递的数据
 */

public class ShippingAddressBean implements Parcelable {
    public String addressStr;//地址名字
    public String addressCode;//地址名字编码
    public String addressparentCode;//地址父级编码名字
    /**
     * Stays 0 when never set. It is written last, after the three strings.
     */
    public int level;//地址的等级

    public ShippingAddressBean() {
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getAddressStr() {
        return addressStr;
    }

    public String getAddressparentCode() {
        return addressparentCode;
    }

    public int getLevel() {
        return level;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public void setAddressparentCode(String addressparentCode) {
        this.addressparentCode = addressparentCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is addressStr, addressCode, addressparentCode, level. Changing it here without
        // changing the constructor would silently shift values into the wrong fields.
        dest.writeString(this.addressStr);
        dest.writeString(this.addressCode);
        dest.writeString(this.addressparentCode);
        dest.writeInt(this.level);
    }


    public ShippingAddressBean(Parcel in) {
        this.addressStr = in.readString();
        this.addressCode = in.readString();
        this.addressparentCode = in.readString();
        this.level = in.readInt();
    }

    public static final Creator<ShippingAddressBean> CREATOR = new Creator<ShippingAddressBean>() {
        @Override
        public ShippingAddressBean createFromParcel(Parcel source) {
            return new ShippingAddressBean(source);
        }

        @Override
        public ShippingAddressBean[] newArray(int size) {
            return new ShippingAddressBean[size];
        }
    };
}

/*
 * Holds freight pricing for two currencies (codes, a symbol and freight price strings) plus a
 * BigDecimal rate, and parcels them so they can pass between Android components. writeToParcel
 * writes the five strings and then the rate, and the Parcel constructor reads them back in that
 * same order, so the two must be changed together. Prices are kept as strings, and no conversion
 * between them is done here.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 运费模板bean
 */
public class GoodsFreightTempBean implements Parcelable {

    public String currencyCode;
    public String currencySymbol;
    public String currencyFreightPrice;
    public String userCurrencyCode;
    public String userFreightPrice;
    /**
     * Parcel has no method for BigDecimal, so this field is sent through Java serialization, which
     * BigDecimal supports.
     */
    public BigDecimal  currentRate;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyFreightPrice() {
        return currencyFreightPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getUserCurrencyCode() {
        return userCurrencyCode;
    }

    public String getUserFreightPrice() {
        return userFreightPrice;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyFreightPrice(String currencyFreightPrice) {
        this.currencyFreightPrice = currencyFreightPrice;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setUserCurrencyCode(String userCurrencyCode) {
        this.userCurrencyCode = userCurrencyCode;
    }

    public void setUserFreightPrice(String userFreightPrice) {
        this.userFreightPrice = userFreightPrice;
    }


    public void setCurrentRate(BigDecimal currentRate) {
        this.currentRate = currentRate;
    }

    public BigDecimal getCurrentRate() {
        return currentRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyCode);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.currencyFreightPrice);
        dest.writeString(this.userCurrencyCode);
        dest.writeString(this.userFreightPrice);
        // Written last and read last; a null rate comes back as null through writeSerializable and
        // readSerializable.
        dest.writeSerializable(this.currentRate);
    }

    public GoodsFreightTempBean() {
    }

    public GoodsFreightTempBean(Parcel in) {
        this.currencyCode = in.readString();
        this.currencySymbol = in.readString();
        this.currencyFreightPrice = in.readString();
        this.userCurrencyCode = in.readString();
        this.userFreightPrice = in.readString();
        // The cast is needed because readSerializable returns Serializable. It holds because this
        // slot was written from a BigDecimal in writeToParcel.
        this.currentRate = (BigDecimal)in.readSerializable();
    }

    /**
     * Used by the framework to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<GoodsFreightTempBean> CREATOR = new Creator<GoodsFreightTempBean>() {
        @Override
        public GoodsFreightTempBean createFromParcel(Parcel source) {
            return new GoodsFreightTempBean(source);
        }

        @Override
        public GoodsFreightTempBean[] newArray(int size) {
            return new GoodsFreightTempBean[size];
        }
    };
}

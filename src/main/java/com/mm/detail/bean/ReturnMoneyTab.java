/*
 * Carries a set of amount and currency strings plus one BigDecimal rate through a Parcel. All
 * amounts stay as text, so any arithmetic or formatting happens in the caller; only currentRate is
 * a number. writeToParcel writes seven strings and then the rate, and the Parcel constructor, used
 * by CREATOR, reads them back in that order.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class ReturnMoneyTab implements Parcelable {

    public String returnMoney;
    public String returnRefMoney;
    public String growthValue;
    public String currencyRefSymbol;
    public String currencySymbol;
    public String currencyRefCode;
    public String currencyCode;
    /**
     * The only field that is neither a String nor a primitive. BigDecimal has no dedicated Parcel
     * method, so it goes through Java serialization as the last value in the parcel.
     */
    public BigDecimal currentRate;

    public ReturnMoneyTab() {
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyRefCode() {
        return currencyRefCode;
    }

    public String getCurrencyRefSymbol() {
        return currencyRefSymbol;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public BigDecimal getCurrentRate() {
        return currentRate;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public String getReturnRefMoney() {
        return returnRefMoney;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyRefCode(String currencyRefCode) {
        this.currencyRefCode = currencyRefCode;
    }

    public void setCurrencyRefSymbol(String currencyRefSymbol) {
        this.currencyRefSymbol = currencyRefSymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrentRate(BigDecimal currentRate) {
        this.currentRate = currentRate;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setReturnRefMoney(String returnRefMoney) {
        this.returnRefMoney = returnRefMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings in declaration order, returnMoney through currencyCode; the reading
        // constructor mirrors this list one for one.
        dest.writeString(this.returnMoney);
        dest.writeString(this.returnRefMoney);
        dest.writeString(this.growthValue);
        dest.writeString(this.currencyRefSymbol);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.currencyRefCode);
        dest.writeString(this.currencyCode);
        // writeSerializable records the class name and serialized bytes, or a null marker when
        // currentRate is null, so an unset rate comes back as null rather than zero.
        dest.writeSerializable(this.currentRate);
    }

    public ReturnMoneyTab(Parcel in) {
        this.returnMoney = in.readString();
        this.returnRefMoney = in.readString();
        this.growthValue = in.readString();
        this.currencyRefSymbol = in.readString();
        this.currencySymbol = in.readString();
        this.currencyRefCode = in.readString();
        this.currencyCode = in.readString();
        // readSerializable returns Object, so the cast is needed. It succeeds because only a
        // BigDecimal or null was written in this slot.
        this.currentRate = (BigDecimal) in.readSerializable();
    }

    public static final Creator<ReturnMoneyTab> CREATOR = new Creator<ReturnMoneyTab>() {
        @Override
        public ReturnMoneyTab createFromParcel(Parcel source) {
            return new ReturnMoneyTab(source);
        }

        @Override
        public ReturnMoneyTab[] newArray(int size) {
            return new ReturnMoneyTab[size];
        }
    };
}

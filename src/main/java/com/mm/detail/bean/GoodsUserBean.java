/*
 * Carries user-related values, four strings and five ints, through a Parcel. writeToParcel
 * interleaves strings and ints in a fixed sequence, and the Parcel constructor reads that exact
 * sequence back. CREATOR lets the framework rebuild the object and arrays of it. countDownEndTime
 * and nowDate are kept as raw strings, and this class does no parsing or validation of them.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsUserBean implements Parcelable {
    public String uid;
    public int levelCode;
    public String userCode;
    public int firstCoin;
    public int placeOrder;
    public int questionNaire;
    /**
     * Stored as an unparsed String. This class never interprets it, so its format is whatever the
     * setter or the parcel supplied.
     */
    public String countDownEndTime;
    public String nowDate;
    public int firstOrderStatus;

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public int getFirstCoin() {
        return firstCoin;
    }

    public int getFirstOrderStatus() {
        return firstOrderStatus;
    }

    public int getLevelCode() {
        return levelCode;
    }

    public String getNowDate() {
        return nowDate;
    }

    public int getPlaceOrder() {
        return placeOrder;
    }

    public int getQuestionNaire() {
        return questionNaire;
    }

    public String getUid() {
        return uid;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setCountDownEndTime(String countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public void setFirstCoin(int firstCoin) {
        this.firstCoin = firstCoin;
    }

    public void setFirstOrderStatus(int firstOrderStatus) {
        this.firstOrderStatus = firstOrderStatus;
    }

    public void setLevelCode(int levelCode) {
        this.levelCode = levelCode;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setPlaceOrder(int placeOrder) {
        this.placeOrder = placeOrder;
    }

    public void setQuestionNaire(int questionNaire) {
        this.questionNaire = questionNaire;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The interleaving string, int, string, int, int, int, string, string, int must match the
        // constructor. Ints and strings are encoded differently, so any mismatch shifts positions
        // and corrupts every field read after it.
        dest.writeString(this.uid);
        dest.writeInt(this.levelCode);
        dest.writeString(this.userCode);
        dest.writeInt(this.firstCoin);
        dest.writeInt(this.placeOrder);
        dest.writeInt(this.questionNaire);
        dest.writeString(this.countDownEndTime);
        dest.writeString(this.nowDate);
        dest.writeInt(this.firstOrderStatus);
    }

    public GoodsUserBean() {
    }

    /**
     * Each field is read once, by position. Adding a field means placing it at the same position
     * in both this constructor and writeToParcel.
     */
    public GoodsUserBean(Parcel in) {
        this.uid = in.readString();
        this.levelCode = in.readInt();
        this.userCode = in.readString();
        this.firstCoin = in.readInt();
        this.placeOrder = in.readInt();
        this.questionNaire = in.readInt();
        this.countDownEndTime = in.readString();
        this.nowDate = in.readString();
        this.firstOrderStatus = in.readInt();
    }

    /**
     * The framework finds this field by its exact name to create single instances and arrays, so
     * it must remain public, static and named CREATOR.
     */
    public static final Parcelable.Creator<GoodsUserBean> CREATOR = new Parcelable.Creator<GoodsUserBean>() {
        @Override
        public GoodsUserBean createFromParcel(Parcel source) {
            return new GoodsUserBean(source);
        }

        @Override
        public GoodsUserBean[] newArray(int size) {
            return new GoodsUserBean[size];
        }
    };
}

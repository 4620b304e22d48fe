/*
 * Holds one flat payment order record as a Parcelable, with 20 fields and no nested objects.
 * writeToParcel sets the parcel layout and PayOrderBean(Parcel) reads it back in the same order.
 * CREATOR lets the framework rebuild instances and arrays from a Parcel. The setters and getters
 * only assign and return fields.
 */
package com.mm.veldeno.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrderBean implements Parcelable {

    /**
     * An int here, while PayBaseinfoBean stores id as a string. Both classes write id first, so a
     * parcel written by one cannot be read as the other.
     */
    public int id;
    public String version;
    public String remark;
    public String createTime;
    public String updateTime;
    public String paymentOrderNum;
    public String appId;
    public String orderNum;
    public String paymentSubOrderNum;
    public String fromUserId;
    public String toUserId;
    /**
     * Amounts stay strings as received; callers convert them before doing arithmetic.
     */
    public String orderAmount;
    public String payAmount;
    /**
     * 0 on a bean built with the no-arg constructor; this class attaches no meaning to its values.
     */
    public int paymentStatus;
    public String payChannelCode;
    public String completedTime;
    public String subject;
    public String paymentEndTime;
    public String currentSystemTime;
    public String currency;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentSystemTime(String currentSystemTime) {
        this.currentSystemTime = currentSystemTime;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPaymentEndTime(String paymentEndTime) {
        this.paymentEndTime = paymentEndTime;
    }

    public void setPaymentOrderNum(String paymentOrderNum) {
        this.paymentOrderNum = paymentOrderNum;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentSubOrderNum(String paymentSubOrderNum) {
        this.paymentSubOrderNum = paymentSubOrderNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentSystemTime() {
        return currentSystemTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public int getId() {
        return id;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public String getPaymentOrderNum() {
        return paymentOrderNum;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentSubOrderNum() {
        return paymentSubOrderNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubject() {
        return subject;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.version);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.paymentOrderNum);
        dest.writeString(this.appId);
        dest.writeString(this.orderNum);
        dest.writeString(this.paymentSubOrderNum);
        dest.writeString(this.fromUserId);
        dest.writeString(this.toUserId);
        dest.writeString(this.orderAmount);
        dest.writeString(this.payAmount);
        dest.writeInt(this.paymentStatus);
        dest.writeString(this.payChannelCode);
        dest.writeString(this.completedTime);
        dest.writeString(this.subject);
        dest.writeString(this.paymentEndTime);
        dest.writeString(this.currentSystemTime);
        dest.writeString(this.currency);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * Leaves the strings null and both ints at 0.
     */
    public PayOrderBean() {
    }

    /**
     * Mirrors writeToParcel one entry at a time; a field added there needs a read here at the same
     * position.
     */
    public PayOrderBean(Parcel in) {
        this.id = in.readInt();
        this.version = in.readString();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.paymentOrderNum = in.readString();
        this.appId = in.readString();
        this.orderNum = in.readString();
        this.paymentSubOrderNum = in.readString();
        this.fromUserId = in.readString();
        this.toUserId = in.readString();
        this.orderAmount = in.readString();
        this.payAmount = in.readString();
        this.paymentStatus = in.readInt();
        this.payChannelCode = in.readString();
        this.completedTime = in.readString();
        this.subject = in.readString();
        this.paymentEndTime = in.readString();
        this.currentSystemTime = in.readString();
        this.currency = in.readString();
    }

    /**
     * The framework looks up this field by name to rebuild a PayOrderBean or an array of them from
     * a Parcel.
     */
    public static final Creator<PayOrderBean> CREATOR = new Creator<PayOrderBean>() {
        @Override
        public PayOrderBean createFromParcel(Parcel source) {
            return new PayOrderBean(source);
        }

        @Override
        public PayOrderBean[] newArray(int size) {
            return new PayOrderBean[size];
        }
    };
}

/*
 * Serializable data holder for a result made of a success flag, a msg and a code string, and a
 * nested DataBean payload. Every field is public and also has a getter and setter, so callers can
 * fill or read it either way. The payload keeps all its values, times included, as strings, so no
 * parsing or checking happens here.
 */
package com.mm.common.push.bean;

import java.io.Serializable;

public class PushResultBean  implements Serializable {

    public boolean success;
    public DataBean data;
    public String msg;
    /**
     * code is a String rather than a number, so any check against it must be a string comparison.
     */
    public String code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Implements Serializable too, since Java serialization of a PushResultBean whose data is
     * non-null would otherwise fail with NotSerializableException.
     */
    public static class DataBean implements Serializable{

        public String skipType;
        public String clientId;
        public String type;
        /**
         * currentTime and countDownTime are raw strings; turning them into a time or a duration is
         * left to the code that reads them.
         */
        public String currentTime;
        public String orderId;
        public String remark;
        public String countDownTime;
        public String paymentNo;

        public String getSkipType() {
            return skipType;
        }

        public void setSkipType(String skipType) {
            this.skipType = skipType;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }
    }
}

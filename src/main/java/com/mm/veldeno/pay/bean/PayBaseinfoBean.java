/*
 * Holds one payment order record for passing through Android's Parcel mechanism, together with
 * nested extra data and a list of stored card entries. Each class writes its fields into a Parcel
 * in a fixed order in writeToParcel, and its Parcel constructor reads them back in that same
 * order. Nested objects travel through writeParcelable and readParcelable, and the card list
 * travels through writeTypedList and createTypedArrayList. Each class has a CREATOR field, which
 * the framework uses to rebuild instances and arrays from a Parcel. The getters and setters only
 * read and assign fields.
 */
package com.mm.veldeno.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel layout is set by writeToParcel, not by the order the fields are declared in, and the
 * Parcel constructor must read in exactly that order.
 */
public class PayBaseinfoBean implements Parcelable {


        /**
         * Declared first but written second in the parcel, after id.
         */
        public String version;
        /**
         * Written seventh in the parcel, after paymentOrderNum.
         */
        public String appId;
        /**
         * Time values stay strings as received; nothing here parses them or converts time zones.
         */
        public String completedTime;
        public String createTime;
        public String currency;
        public String currentSystemTime;
        /**
         * May be null: writeParcelable records a null marker, and readParcelable then gives null
         * back.
         */
        public ExtraDataBean extraData;
        public String fromUserId;
        /**
         * Written first in the parcel even though it is declared in the middle.
         */
        public String id;
        /**
         * Amounts are strings, so any arithmetic needs the caller to convert them first; nothing
         * here validates the format.
         */
        public String orderAmount;
        public String orderNum;
        public String payAmount;
        public String payChannelCode;
        public String paymentEndTime;
        public String paymentOrderNum;
        /**
         * The only int among the top-level fields, so it goes through writeInt/readInt at slot 14
         * of the parcel and is 0 on a bean built with the no-arg constructor.
         */
        public int paymentStatus;
        public String paymentSubOrderNum;
        public String remark;
        public String subject;
        public String toUserId;
        /**
         * Written in slot 21, just before currency, with only the card list after it.
         */
        public String transactionType;
        public String updateTime;
        /**
         * May be null: writeTypedList writes -1 as the count for a null list and
         * createTypedArrayList returns null for it, so null comes back as null and an empty list
         * comes back as an empty list.
         */
        public List<PayCarListBean> cardTokenList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCurrentSystemTime() {
            return currentSystemTime;
        }

        public void setCurrentSystemTime(String currentSystemTime) {
            this.currentSystemTime = currentSystemTime;
        }

        public ExtraDataBean getExtraData() {
            return extraData;
        }

        public void setExtraData(ExtraDataBean extraData) {
            this.extraData = extraData;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayChannelCode() {
            return payChannelCode;
        }

        public void setPayChannelCode(String payChannelCode) {
            this.payChannelCode = payChannelCode;
        }

        public String getPaymentEndTime() {
            return paymentEndTime;
        }

        public void setPaymentEndTime(String paymentEndTime) {
            this.paymentEndTime = paymentEndTime;
        }

        public String getPaymentOrderNum() {
            return paymentOrderNum;
        }

        public void setPaymentOrderNum(String paymentOrderNum) {
            this.paymentOrderNum = paymentOrderNum;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getPaymentSubOrderNum() {
            return paymentSubOrderNum;
        }

        public void setPaymentSubOrderNum(String paymentSubOrderNum) {
            this.paymentSubOrderNum = paymentSubOrderNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the field itself, so changes made to the returned list also change this bean.
         */
        public List<PayCarListBean> getCardTokenList() {
            return cardTokenList;
        }

        /**
         * Keeps the caller's list reference rather than making a copy.
         */
        public void setCardTokenList(List<PayCarListBean> cardTokenList) {
            this.cardTokenList = cardTokenList;
        }

        /**
         * Nested payload of the order with a two-entry parcel layout: one string, then one nested
         * Parcelable.
         */
        public static class ExtraDataBean implements Parcelable {

            public String shopperResultUrl;
            /**
             * May be null; it goes through writeParcelable, which also handles null.
             */
            public PayDataBean payData;

            public String getShopperResultUrl() {
                return shopperResultUrl;
            }

            public void setShopperResultUrl(String shopperResultUrl) {
                this.shopperResultUrl = shopperResultUrl;
            }

            public PayDataBean getPayData() {
                return payData;
            }

            public void setPayData(PayDataBean payData) {
                this.payData = payData;
            }

            /**
             * 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This order, the URL then payData, must match ExtraDataBean(Parcel).
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.shopperResultUrl);
                // writeParcelable writes the class name before the object, so the reader can find
                // PayDataBean's CREATOR.
                dest.writeParcelable(this.payData, flags);
            }

            /**
             * Leaves both fields null until they are set.
             */
            public ExtraDataBean() {
            }

            public ExtraDataBean(Parcel in) {
                this.shopperResultUrl = in.readString();
                // Passes PayDataBean's class loader so readParcelable can load the app class named
                // in the parcel; the default loader may not see app classes.
                this.payData = in.readParcelable(PayDataBean.class.getClassLoader());
            }

            /**
             * The framework looks up this public static field by name when it rebuilds an
             * ExtraDataBean through readParcelable.
             */
            public static final Creator<ExtraDataBean> CREATOR = new Creator<ExtraDataBean>() {
                @Override
                public ExtraDataBean createFromParcel(Parcel source) {
                    return new ExtraDataBean(source);
                }

                @Override
                public ExtraDataBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null; the framework
                    // fills it.
                    return new ExtraDataBean[size];
                }
            };

            /**
             * Parcel layout of 17 strings, written and read in declaration order, with no ints or
             * nested objects.
             */
            public static class PayDataBean implements Parcelable {

                public String errorParamMessage;
                public String code;
                public String clientId;
                public String sign;
                public String requestParams;
                public String errorParamName;
                public String description;
                public String paymentUrl;
                public String partialRedirectUrl;
                public String token;
                public String errorParamValue;
                public String merchantTransactionId;
                public String signType;
                public String accId;
                public String responseParams;
                public String innerJsUrl;
                /**
                 * A string here, unlike the int paymentStatus of the outer bean, so it is read
                 * back exactly as text.
                 */
                public String status;

                public String getErrorParamMessage() {
                    return errorParamMessage;
                }

                public void setErrorParamMessage(String errorParamMessage) {
                    this.errorParamMessage = errorParamMessage;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getClientId() {
                    return clientId;
                }

                public void setClientId(String clientId) {
                    this.clientId = clientId;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public String getRequestParams() {
                    return requestParams;
                }

                public void setRequestParams(String requestParams) {
                    this.requestParams = requestParams;
                }

                public String getErrorParamName() {
                    return errorParamName;
                }

                public void setErrorParamName(String errorParamName) {
                    this.errorParamName = errorParamName;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getPaymentUrl() {
                    return paymentUrl;
                }

                public void setPaymentUrl(String paymentUrl) {
                    this.paymentUrl = paymentUrl;
                }

                public String getPartialRedirectUrl() {
                    return partialRedirectUrl;
                }

                public void setPartialRedirectUrl(String partialRedirectUrl) {
                    this.partialRedirectUrl = partialRedirectUrl;
                }

                public String getToken() {
                    return token;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public String getErrorParamValue() {
                    return errorParamValue;
                }

                public void setErrorParamValue(String errorParamValue) {
                    this.errorParamValue = errorParamValue;
                }

                public String getMerchantTransactionId() {
                    return merchantTransactionId;
                }

                public void setMerchantTransactionId(String merchantTransactionId) {
                    this.merchantTransactionId = merchantTransactionId;
                }

                public String getSignType() {
                    return signType;
                }

                public void setSignType(String signType) {
                    this.signType = signType;
                }

                public String getAccId() {
                    return accId;
                }

                public void setAccId(String accId) {
                    this.accId = accId;
                }

                public String getResponseParams() {
                    return responseParams;
                }

                public void setResponseParams(String responseParams) {
                    this.responseParams = responseParams;
                }

                public String getInnerJsUrl() {
                    return innerJsUrl;
                }

                public void setInnerJsUrl(String innerJsUrl) {
                    this.innerJsUrl = innerJsUrl;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Leaves all 17 fields null until they are set.
                 */
                public PayDataBean() {
                }

                @Override
                public int describeContents() {
                    // 0 because every field is a plain string.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.errorParamMessage);
                    dest.writeString(this.code);
                    dest.writeString(this.clientId);
                    dest.writeString(this.sign);
                    dest.writeString(this.requestParams);
                    dest.writeString(this.errorParamName);
                    dest.writeString(this.description);
                    dest.writeString(this.paymentUrl);
                    dest.writeString(this.partialRedirectUrl);
                    dest.writeString(this.token);
                    dest.writeString(this.errorParamValue);
                    dest.writeString(this.merchantTransactionId);
                    dest.writeString(this.signType);
                    dest.writeString(this.accId);
                    dest.writeString(this.responseParams);
                    dest.writeString(this.innerJsUrl);
                    dest.writeString(this.status);
                }

                /**
                 * Reads the 17 strings in the same order as writeToParcel; a field added there
                 * must be added here at the same position.
                 */
                public PayDataBean(Parcel in) {
                    this.errorParamMessage = in.readString();
                    this.code = in.readString();
                    this.clientId = in.readString();
                    this.sign = in.readString();
                    this.requestParams = in.readString();
                    this.errorParamName = in.readString();
                    this.description = in.readString();
                    this.paymentUrl = in.readString();
                    this.partialRedirectUrl = in.readString();
                    this.token = in.readString();
                    this.errorParamValue = in.readString();
                    this.merchantTransactionId = in.readString();
                    this.signType = in.readString();
                    this.accId = in.readString();
                    this.responseParams = in.readString();
                    this.innerJsUrl = in.readString();
                    this.status = in.readString();
                }

                /**
                 * Used by ExtraDataBean(Parcel) through readParcelable once the class name in the
                 * parcel resolves to PayDataBean.
                 */
                public static final Creator<PayDataBean> CREATOR = new Creator<PayDataBean>() {
                    @Override
                    public PayDataBean createFromParcel(Parcel source) {
                        return new PayDataBean(source);
                    }

                    @Override
                    public PayDataBean[] newArray(int size) {
                        return new PayDataBean[size];
                    }
                };
            }
        }

        /**
         * Element type of cardTokenList, with a parcel layout of 11 strings followed by one int.
         */
        public static class PayCarListBean implements Parcelable {

            public String id;
            public String fromUserId;
            public String payChannelCode;
            public String token;
            public String holder;
            public String maskedPan;
            public String expiration;
            public String issuingCountryCode;
            public String expirationTime;
            public String createTime;
            public String updateTime;
            /**
             * Plain int that is 0 on a bean built with the no-arg constructor; this class attaches
             * no meaning to its values.
             */
            public int selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getPayChannelCode() {
                return payChannelCode;
            }

            public void setPayChannelCode(String payChannelCode) {
                this.payChannelCode = payChannelCode;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getHolder() {
                return holder;
            }

            public void setHolder(String holder) {
                this.holder = holder;
            }

            public String getMaskedPan() {
                return maskedPan;
            }

            public void setMaskedPan(String maskedPan) {
                this.maskedPan = maskedPan;
            }

            public String getExpiration() {
                return expiration;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }

            public String getIssuingCountryCode() {
                return issuingCountryCode;
            }

            public void setIssuingCountryCode(String issuingCountryCode) {
                this.issuingCountryCode = issuingCountryCode;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            /**
             * Reads 11 strings, then readInt for selected, in step with writeToParcel; putting
             * readInt anywhere else would shift every later field.
             */
            public PayCarListBean(Parcel in) {
                this.id = in.readString();
                this.fromUserId = in.readString();
                this.payChannelCode = in.readString();
                this.token = in.readString();
                this.holder = in.readString();
                this.maskedPan = in.readString();
                this.expiration = in.readString();
                this.issuingCountryCode = in.readString();
                this.expirationTime = in.readString();
                this.createTime = in.readString();
                this.updateTime = in.readString();
                this.selected = in.readInt();
            }

            /**
             * Leaves the strings null and selected at 0.
             */
            public PayCarListBean() {
            }

            @Override
            public int describeContents() {
                // 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.fromUserId);
                dest.writeString(this.payChannelCode);
                dest.writeString(this.token);
                dest.writeString(this.holder);
                dest.writeString(this.maskedPan);
                dest.writeString(this.expiration);
                dest.writeString(this.issuingCountryCode);
                dest.writeString(this.expirationTime);
                dest.writeString(this.createTime);
                dest.writeString(this.updateTime);
                dest.writeInt(this.selected);
            }

            /**
             * Passed to createTypedArrayList in PayBaseinfoBean(Parcel) to rebuild each list
             * element, because writeTypedList stores no class names.
             */
            public static final Parcelable.Creator<PayCarListBean> CREATOR = new Parcelable.Creator<PayCarListBean>() {
                @Override
                public PayCarListBean createFromParcel(Parcel source) {
                    return new PayCarListBean(source);
                }

                @Override
                public PayCarListBean[] newArray(int size) {
                    return new PayCarListBean[size];
                }
            };
        }



    /**
     * 0 because no field, nested or top-level, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence of 23 entries is the parcel layout: 21 string or int values, then extraData in
     * slot 18, with the card list last. It differs from the declaration order, so the constructor
     * follows this method, not the field list. For example, remark is written third, so the
     * constructor's third read must be remark.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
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
        // The one writeInt; it pairs with readInt at the same slot (14) in the constructor.
        dest.writeInt(this.paymentStatus);
        dest.writeString(this.payChannelCode);
        dest.writeString(this.completedTime);
        dest.writeString(this.subject);
        // Writes the class name and then ExtraDataBean's own fields, or only a null marker if
        // extraData is null.
        dest.writeParcelable(this.extraData, flags);
        dest.writeString(this.paymentEndTime);
        dest.writeString(this.currentSystemTime);
        dest.writeString(this.transactionType);
        dest.writeString(this.currency);
        // Writes the element count and then each element's fields through
        // PayCarListBean.writeToParcel, without class names.
        dest.writeTypedList(this.cardTokenList);
    }

    /**
     * Leaves every field null except paymentStatus, which is 0.
     */
    public PayBaseinfoBean() {
    }

    /**
     * Reads back the 23 entries in exactly the order writeToParcel wrote them. Reading a string
     * where the int was written would misalign every later field.
     */
    public PayBaseinfoBean(Parcel in) {
        this.id = in.readString();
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
        // Uses ExtraDataBean's class loader so the class named in the parcel can be loaded.
        this.extraData = in.readParcelable(ExtraDataBean.class.getClassLoader());
        this.paymentEndTime = in.readString();
        this.currentSystemTime = in.readString();
        this.transactionType = in.readString();
        this.currency = in.readString();
        // Rebuilds the list with PayCarListBean.CREATOR and returns null when the stored count is
        // -1.
        this.cardTokenList = in.createTypedArrayList(PayCarListBean.CREATOR);
    }

    /**
     * The framework looks up this field by name to rebuild a PayBaseinfoBean or an array of them
     * from a Parcel.
     */
    public static final Parcelable.Creator<PayBaseinfoBean> CREATOR = new Parcelable.Creator<PayBaseinfoBean>() {
        @Override
        public PayBaseinfoBean createFromParcel(Parcel source) {
            return new PayBaseinfoBean(source);
        }

        @Override
        public PayBaseinfoBean[] newArray(int size) {
            return new PayBaseinfoBean[size];
        }
    };
}

/*
 * Models the full detail of one order as nested mutable data: order-level address, payment,
 * invoice, status and time strings, a list of ItemInfoListBean line items, and nested types for
 * invoices, the return log, delivery and reminders. The outer class declares no constructor, so it
 * starts empty and is filled through public fields or setters that store values unchecked. Getters
 * return the stored references, including lists and nested objects, so a caller's changes are seen
 * by every holder. Every type here implements Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.zalrinex.buycar.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes itemInfoList and invoiceList, so the runtime List
 * implementations must themselves be serializable or writeObject throws NotSerializableException;
 * the declared List type does not guarantee this.
 */
public class OrderDetailInfoResult implements Serializable {
    public String name;
    /**
     * modifyAddressEnable is a String rather than a boolean, and this class does not interpret its
     * value.
     */
    public String modifyAddressEnable;
    public String invoice;
    /**
     * Holds the caller's list by reference; null and empty are both possible states, and nothing
     * here creates a default list.
     */
    public List<ItemInfoListBean> itemInfoList;
    public String createTime;
    public String fullAddress;
    /**
     * Primitive int, so an unset order type reads as 0 rather than null.
     */
    public int orderType;
    public String countryId;
    /**
     * Money and count values such as totalDiscount, paymentPrice, totalTaxAmount, vat and
     * totalGoods are stored as text with no parsing or format check. Any arithmetic on them must
     * parse first and handle null or non-numeric strings.
     */
    public String totalDiscount;
    public String orderRisk;
    public String freight;
    /**
     * invoiceList holds InvoiceDetailsBean entries. The single-valued strings invoice, invoiceUrl
     * and invoiceImgUrl are separate, and this class does not derive them from the list.
     */
    public List<InvoiceDetailsBean> invoiceList;
    /**
     * Times such as createTime, paymentTime, currentTime, countDownTime and autoLockAddressTime
     * are kept as unparsed strings; this class neither compares them nor checks their format.
     */
    public String paymentTime;
    public String paymentPrice;
    public String orderSystemTime;
    public String orderId;
    public String autoLockAddressTime;
    public String mobile;
    public String totalTaxAmount;
    public String currentTime;
    public String paymentSerialNumber;
    public String orderStatusName;
    public String paymentType;
    public String invoiceUrl;
    public String countDownTime;
    public String paymentTypeName;
    public String invoiceImgUrl;
    public String currencySymbol;
    public String settlementCurrency;
    /**
     * orderStatus and orderStatusName are independent strings, and setting one does not update the
     * other.
     */
    public String orderStatus;
    public String postalCode;
    public String shopName;
    public String vat;
    public String totalGoods;
    /**
     * delivery and reminderInfo each hold one nested object or null. reminderState and
     * reminderShow are separate strings that this class does not keep in step with
     * reminderInfo.state.
     */
    public DeliveryBean delivery;
    public ReminderInfoDetailsBean reminderInfo;
    public String reminderState;
    public String reminderShow;
    /**
     * This is a boxed Integer that reads null until set, while orderType is a primitive int. The
     * line-item bean uses int for its own afterSaleEnable, so copying between the two needs a null
     * check.
     */
    public Integer afterSaleEnable;
    public String growthValueTotal;
    /**
     * TradeReturnGoodsLogBean has no no-arg constructor, so code building one must pass both the
     * current log entry and the quantity.
     */
    public TradeReturnGoodsLogBean tradeReturnGoodsLog;

    /**
     * Returns the boxed value; unboxing it into an int when it is null throws
     * NullPointerException.
     */
    public Integer getAfterSaleEnable() {
        return afterSaleEnable;
    }

    public String getAutoLockAddressTime() {
        return autoLockAddressTime;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public DeliveryBean getDelivery() {
        return delivery;
    }

    public String getFreight() {
        return freight;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getGrowthValueTotal() {
        return growthValueTotal;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getInvoiceImgUrl() {
        return invoiceImgUrl;
    }

    public List<InvoiceDetailsBean> getInvoiceList() {
        return invoiceList;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public List<ItemInfoListBean> getItemInfoList() {
        return itemInfoList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifyAddressEnable() {
        return modifyAddressEnable;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderRisk() {
        return orderRisk;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getOrderSystemTime() {
        return orderSystemTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getPaymentSerialNumber() {
        return paymentSerialNumber;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public ReminderInfoDetailsBean getReminderInfo() {
        return reminderInfo;
    }

    public String getReminderShow() {
        return reminderShow;
    }

    public String getReminderState() {
        return reminderState;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public String getTotalGoods() {
        return totalGoods;
    }

    public String getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public TradeReturnGoodsLogBean getTradeReturnGoodsLog() {
        return tradeReturnGoodsLog;
    }

    public String getVat() {
        return vat;
    }

    /**
     * Accepts null, which the int-typed afterSaleEnable on ItemInfoListBean could not hold.
     */
    public void setAfterSaleEnable(Integer afterSaleEnable) {
        this.afterSaleEnable = afterSaleEnable;
    }

    public void setAutoLockAddressTime(String autoLockAddressTime) {
        this.autoLockAddressTime = autoLockAddressTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.delivery = delivery;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setGrowthValueTotal(String growthValueTotal) {
        this.growthValueTotal = growthValueTotal;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceImgUrl(String invoiceImgUrl) {
        this.invoiceImgUrl = invoiceImgUrl;
    }

    public void setInvoiceList(List<InvoiceDetailsBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    /**
     * Stores the list passed in without copying, so later changes the caller makes to that list
     * show up here, and passing null clears it.
     */
    public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyAddressEnable(String modifyAddressEnable) {
        this.modifyAddressEnable = modifyAddressEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderRisk(String orderRisk) {
        this.orderRisk = orderRisk;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderSystemTime(String orderSystemTime) {
        this.orderSystemTime = orderSystemTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setPaymentSerialNumber(String paymentSerialNumber) {
        this.paymentSerialNumber = paymentSerialNumber;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setReminderInfo(ReminderInfoDetailsBean reminderInfo) {
        this.reminderInfo = reminderInfo;
    }

    public void setReminderShow(String reminderShow) {
        this.reminderShow = reminderShow;
    }

    public void setReminderState(String reminderState) {
        this.reminderState = reminderState;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalGoods(String totalGoods) {
        this.totalGoods = totalGoods;
    }

    public void setTotalTaxAmount(String totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public void setTradeReturnGoodsLog(TradeReturnGoodsLogBean tradeReturnGoodsLog) {
        this.tradeReturnGoodsLog = tradeReturnGoodsLog;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    /**
     * Describes one invoice entry in invoiceList. The nested class is static, so it can be created
     * and serialized without an outer OrderDetailInfoResult.
     */
    public static class InvoiceDetailsBean implements Serializable {
        public String invoiceNo;
        public String invoiceUrl;
        public String invoiceImgUrl;
        public String invoiceName;
        /**
         * The field is named isSelected, but its accessors are isSelected() and setSelected(), so
         * JavaBeans naming calls the property selected while direct field access uses isSelected.
         */
        public boolean isSelected;

        public String getInvoiceImgUrl() {
            return invoiceImgUrl;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setInvoiceImgUrl(String invoiceImgUrl) {
            this.invoiceImgUrl = invoiceImgUrl;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Groups the current after-sale log entry with a quantity and a customer-service flag.
     * Quantity is text, and nothing ties it to the line items' counts.
     */
    public static class TradeReturnGoodsLogBean implements Serializable {
        public AfterSaleCurrentLogBean afterSaleCurrentLog;
        public String quantity;
        public String isCustomerService;
        /**
         * This is the only constructor. It sets afterSaleCurrentLog and quantity, and leaves
         * isCustomerService null until its setter or field is written.
         */
        public TradeReturnGoodsLogBean(AfterSaleCurrentLogBean afterSaleCurrentLog, String quantity) {
            this.afterSaleCurrentLog = afterSaleCurrentLog;
            this.quantity = quantity;
        }

        public AfterSaleCurrentLogBean getAfterSaleCurrentLog() {
            return afterSaleCurrentLog;
        }

        public String getIsCustomerService() {
            return isCustomerService;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setAfterSaleCurrentLog(AfterSaleCurrentLogBean afterSaleCurrentLog) {
            this.afterSaleCurrentLog = afterSaleCurrentLog;
        }

        /**
         * Unlike every other setter in this file, this one returns this, so it can be chained
         * right after construction, for example new TradeReturnGoodsLogBean(log,
         * q).setIsCustomerService(flag).
         */
        public TradeReturnGoodsLogBean setIsCustomerService(String isCustomerService) {
            this.isCustomerService = isCustomerService;
            return this;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Holds one after-sale record, identified by id, codeNo, orderId and orderParentId, with
         * both plain and global status and message pairs. handlersType is the only field that is
         * not a String.
         */
        public static class AfterSaleCurrentLogBean implements Serializable {
            public String id;
            public String codeNo;
            public String orderParentId;
            public String orderId;
            public String username;
            public String operationType;
            public String operationReason;
            public String questionDescription;
            public String endTime;
            /**
             * Boxed Integer, so it may be null; compare it with equals, or unbox it only after a
             * null check.
             */
            public Integer handlersType;
            public String globalAftersaleStatus;
            public String globalAftersaleMessage;
            public String aftersaleStatus;
            public String buyerId;
            public String createTime;
            public String aftersaleMessage;
            /**
             * Parameter order differs from field declaration order: it runs id, handlersType,
             * username, operationType and on to globalAftersaleStatus. Fifteen of the sixteen
             * parameters are String, so a misplaced argument compiles and lands in the wrong
             * field, and calls must be matched against this signature rather than the field list.
             */
            public AfterSaleCurrentLogBean(String id, Integer handlersType, String username, String operationType, String operationReason, String buyerId, String codeNo, String createTime, String questionDescription, String orderId, String orderParentId, String endTime, String aftersaleStatus, String aftersaleMessage, String globalAftersaleMessage, String globalAftersaleStatus) {
                this.id = id;
                this.handlersType = handlersType;
                this.username = username;
                this.operationType = operationType;
                this.operationReason = operationReason;
                this.buyerId = buyerId;
                this.codeNo = codeNo;
                this.createTime = createTime;
                this.questionDescription = questionDescription;
                this.orderId = orderId;
                this.orderParentId = orderParentId;
                this.endTime = endTime;
                this.aftersaleStatus = aftersaleStatus;
                this.aftersaleMessage = aftersaleMessage;
                this.globalAftersaleMessage = globalAftersaleMessage;
                this.globalAftersaleStatus = globalAftersaleStatus;
            }

            public String getAftersaleMessage() {
                return aftersaleMessage;
            }

            public String getAftersaleStatus() {
                return aftersaleStatus;
            }

            public String getBuyerId() {
                return buyerId;
            }

            public String getCodeNo() {
                return codeNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getGlobalAftersaleMessage() {
                return globalAftersaleMessage;
            }

            public String getGlobalAftersaleStatus() {
                return globalAftersaleStatus;
            }

            public Integer getHandlersType() {
                return handlersType;
            }

            public String getId() {
                return id;
            }

            public String getOperationReason() {
                return operationReason;
            }

            public String getOperationType() {
                return operationType;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderParentId() {
                return orderParentId;
            }

            public String getQuestionDescription() {
                return questionDescription;
            }

            public String getUsername() {
                return username;
            }

            public void setAftersaleMessage(String aftersaleMessage) {
                this.aftersaleMessage = aftersaleMessage;
            }

            public void setAftersaleStatus(String aftersaleStatus) {
                this.aftersaleStatus = aftersaleStatus;
            }

            public void setBuyerId(String buyerId) {
                this.buyerId = buyerId;
            }

            public void setCodeNo(String codeNo) {
                this.codeNo = codeNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setGlobalAftersaleMessage(String globalAftersaleMessage) {
                this.globalAftersaleMessage = globalAftersaleMessage;
            }

            public void setGlobalAftersaleStatus(String globalAftersaleStatus) {
                this.globalAftersaleStatus = globalAftersaleStatus;
            }

            public void setHandlersType(Integer handlersType) {
                this.handlersType = handlersType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOperationReason(String operationReason) {
                this.operationReason = operationReason;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderParentId(String orderParentId) {
                this.orderParentId = orderParentId;
            }

            public void setQuestionDescription(String questionDescription) {
                this.questionDescription = questionDescription;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }

    /**
     * Holds the latest delivery information as three strings. Its quantity is separate from
     * TradeReturnGoodsLogBean.quantity and from the line items' goodsCount, and nothing keeps them
     * consistent.
     */
    public static class DeliveryBean implements Serializable {
        public String context;
        public String lastTime;
        public String quantity;

        public String getContext() {
            return context;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * Holds reminder details as three unchecked strings. state is free text here, and no code in
     * this file maps it to reminderState on the outer class.
     */
    public static class ReminderInfoDetailsBean implements Serializable {
        public String finishTime;
        public String remark;
        public String state;

        public String getFinishTime() {
            return finishTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getState() {
            return state;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}

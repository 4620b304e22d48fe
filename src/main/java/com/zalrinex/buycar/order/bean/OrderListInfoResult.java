/*
 * Carries one page of an order list as plain Serializable data: the outer object holds the page
 * number, page size and that page's records, and each nested record holds the fields of one order
 * plus its item list. Nothing here computes or checks a value. Each getter returns its field as
 * stored and each setter overwrites it. Because the fields are public, they can also be read or
 * written directly without going through either.
 */
package com.zalrinex.buycar.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListInfoResult implements Serializable {

    /**
     * Page number and page size are kept as text, so any arithmetic on them needs parsing first,
     * for example Integer.parseInt("2") gives 2. A value that is not a number only fails at that
     * point.
     */
    public String pageNum;
    public String pageSize;
    /**
     * The list reference is stored as given rather than copied, so later changes to the caller's
     * list show up here, and null is accepted.
     */
    public List<OrderListRecordsBean> records;

    /**
     * Arguments are stored without any checks, so a null passed for any of them is kept and later
     * returned by the getters.
     */
    public OrderListInfoResult(String pageNum, String pageSize, List<OrderListRecordsBean> records) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.records = records;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes records changes this page's
     * contents.
     */
    public List<OrderListRecordsBean> getRecords() {
        return records;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<OrderListRecordsBean> records) {
        this.records = records;
    }


    /**
     * Static nested, so it can be built without an outer instance. Implementing Serializable is
     * needed for the records to be written out with the enclosing page, since serialization walks
     * into each element of the list.
     */
    public static class OrderListRecordsBean implements Serializable {
        public String orderId;
        public String shopName;
        public String paymentPrice;
        public String goodsCount;
        public String orderStatus;
        public String orderStatusName;
        public String orderSystemTime;
        public String orderCreateTime;
        public String countDownTime;
        /**
         * afterSaleEnable is a boxed Integer and may be null. orderType and modifyAddressEnable
         * below are primitive ints that default to 0, so a missing value reads as 0 there.
         */
        public Integer afterSaleEnable;
        public String paymentSerialNumber;
        public String name;
        public String mobile;
        public int orderType;
        public String orderPaymentTime;
        public String autoLockAddressTime;
        public int modifyAddressEnable;
        public String settlementCurrency;

        /**
         * 货币符号，如 ¥ ￥
         */
        public String currencySymbol;

        /**
         * 成长值
         */
        public String growthValueTotal;

        public List<ItemInfoListBean> itemInfoList;

        /**
         * Parameter order differs from field order: itemInfoList comes third, right after
         * shopName. With this many String parameters, a swapped pair of String arguments still
         * compiles and silently lands in the wrong fields.
         */
        public OrderListRecordsBean(String orderId, String shopName, List<ItemInfoListBean> itemInfoList,
                                    String paymentPrice, String goodsCount,
                                    String orderStatus, String orderStatusName, String orderSystemTime, String orderCreateTime,
                                    String countDownTime, Integer afterSaleEnable,
                                    String paymentSerialNumber, String name, String mobile, int orderType, String orderPaymentTime, String autoLockAddressTime,
                                    int modifyAddressEnable, String settlementCurrency, String currencySymbol, String growthValueTotal) {
            this.orderId = orderId;
            this.shopName = shopName;
            this.itemInfoList = itemInfoList;
            this.paymentPrice = paymentPrice;
            this.goodsCount = goodsCount;
            this.orderStatus = orderStatus;
            this.orderStatusName = orderStatusName;
            this.orderSystemTime = orderSystemTime;
            this.orderCreateTime = orderCreateTime;
            this.countDownTime = countDownTime;
            this.afterSaleEnable = afterSaleEnable;
            this.paymentSerialNumber = paymentSerialNumber;
            this.name = name;
            this.mobile = mobile;
            this.orderType = orderType;
            this.orderPaymentTime = orderPaymentTime;
            this.autoLockAddressTime = autoLockAddressTime;
            this.modifyAddressEnable = modifyAddressEnable;
            this.settlementCurrency = settlementCurrency;
            this.currencySymbol = currencySymbol;
            this.growthValueTotal = growthValueTotal;
        }

        /**
         * Returns the boxed value, which may be null; unboxing a null into an int throws
         * NullPointerException, so check for null first.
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

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getGrowthValueTotal() {
            return growthValueTotal;
        }

        /**
         * Returns the held list reference, not a copy.
         */
        public List<ItemInfoListBean> getItemInfoList() {
            return itemInfoList;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns 0 when never set, because the field is a primitive int.
         */
        public int getModifyAddressEnable() {
            return modifyAddressEnable;
        }

        public String getName() {
            return name;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderPaymentTime() {
            return orderPaymentTime;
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

        public String getSettlementCurrency() {
            return settlementCurrency;
        }

        public String getShopName() {
            return shopName;
        }

        /**
         * Accepts null, which getAfterSaleEnable then hands back unchanged.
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

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGrowthValueTotal(String growthValueTotal) {
            this.growthValueTotal = growthValueTotal;
        }

        /**
         * Replaces the list reference, so the old list is no longer reached through this record.
         */
        public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
            this.itemInfoList = itemInfoList;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifyAddressEnable(int modifyAddressEnable) {
            this.modifyAddressEnable = modifyAddressEnable;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderPaymentTime(String orderPaymentTime) {
            this.orderPaymentTime = orderPaymentTime;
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

        public void setSettlementCurrency(String settlementCurrency) {
            this.settlementCurrency = settlementCurrency;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}

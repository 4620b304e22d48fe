/*
 * Shared constants for the order, address, checkout and coupon screens: int codes for order
 * status, time-range filters and an activity request/result pair, plus string keys and event names
 * passed between screens. The class has no state or methods; callers compare against these values,
 * so changing one changes what both sender and receiver must agree on.
 */
package com.zalrinex.buycar.contract;

import java.io.Serializable;

/**
 * Serializable is declared though there are no instance fields. Every member is a compile-time
 * constant, so its value is inlined into callers and a change needs them recompiled.
 */
public class BuycarOrderContract implements Serializable{
    //全都
    public static final int ORDER_STATUS_ALL = 0;
    //未付款
    public static final int ORDER_STATUS_UNPAID = 1;
    //待发货
    public static final int ORDER_STATUS_BE_SHIPPED = 2;
    //配送中
    public static final int ORDER_STATUS_SHIPPED = 3;
    //已完成
    public static final int ORDER_STATUS_COMPLETED = 5;
    //已取消
    public static final int ORDER_STATUS_CANCEL = 6;
    //已关闭
    public static final int ORDER_STATUS_CLOSED = 7;
    //最近一个月
    public static final int ORDER_TIME_MONTH_1 = 21;
    //最近三个月
    public static final int ORDER_TIME_MONTH_3 = 22;
    //最近半年
    public static final int ORDER_TIME_MONTH_6 = 23;
    //地址
    public static final int EMPTY_ADDRESS_REQUESTCODE = 3000;
    /**
     * Pairs with EMPTY_ADDRESS_REQUESTCODE (3000): one value for the request and the next for the
     * result. Both lie outside the 0–7 status codes and the 21–23 time-filter codes above, so an
     * int from one group cannot be mistaken for the other.
     */
    public static final int EMPTY_ADDRESS_RESULTCODE = 3001;

    public static final String ADDRESS_DATA_INFO = "addressDataInfo"; //传递地址key
    public static final String ADDRESS_FROM = "addressFrom"; //选择地址，用来区分来源
    public static final String ADDRESS_FROM_CONFIRM_ORDER = "FromConfirmOrder"; //来源是确认订单
    public static final String ADDRESS_FROM_LIST_ADD = "FromListEdit"; //来源是地址列表，添加或者修改，都是一个key
    public static final String ADDRESS_FROM_LIST_EDIT = "FromListEdit"; //来源是地址列表，添加或者修改，都是一个key
    public static final String ADDRESS_SELECTID = "selectId"; //回显id
    public static final String ADDRESS_SELECT_EVENT = "AddressSelected"; //地址选择事件
    public static final String BILLING_ADDRESS_SELECT_EVENT = "BillingAddressSelected"; //账单地址选择事件
    public static final String BILLING_ADDRESS_FLAG = "billingAddressFlag";
    public static final String ADDRESS_FROM_EVENT = "addressFromEvent"; //保存来源
    public static final String ADDRESS_UPDATE_EVENT = "AddressUpdate"; //地址修改事件
    public static final String ADDRESS_LIST_ACTIVITY_SELECT_KEY = "AddressListActivity";
    //结算
    public static final String CONFIRM_ORDER_ACTIVITY_KEY = "ConfirmOrderActivityEventKey";
    public static final String CONFIRM_ORDER_PAYMENT_EMAIL_EVENT = "ConfirmOrderPaymentEmail";
    public static final String CONFIRM_ORDER_PAYMENT_BALANCE_EVENT = "ConfirmOrderPaymentBalance";
    public static final String CONFIRM_ORDER_PAYMENT_TYPE_EVENT = "ConfirmOrderPaymentTypeEvent";

    public static final String CONFIRM_ORDER_VERIFY_COUPONS_EVENT = "ConfirmOrderVerifyCouponsEvent";

    //优惠券
    public static final String COUPONS_ID_KEY = "coupons_id";
    public static final String COUPONS_CODE_KEY = "coupons_code";
    public static final String AVAILABLE_COUPON_FLAG = "available";
    public static final String UNAVAILABLE_COUPON_FLAG = "unavailable";

    public static final String ADDRESS_COUNTRY_LIBRARY__SELECT_EVENT = "AddressCountryLibSelected";


    /**
     * Two-letter country codes held as uppercase strings; matching against them with equals is
     * case-sensitive, so a lowercase code would not match.
     */
    public static final String NG_COUNTRY_CODE = "NG";
    public static final String RU_COUNTRY_CODE = "RU";
    public static final String DE_COUNTRY_CODE = "DE";
    public static final String MY_COUNTRY_CODE = "MY";
    public static final String LA_COUNTRY_CODE = "LA";
}

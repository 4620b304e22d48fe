/*
 * Holds the shared String keys for passing values between screens and in request parameters, plus
 * several uppercase names beginning with an underscore. Lookups compare the exact string, so
 * senders and readers must both use the same constant. Some constants share one value:
 * PRODUCT_CODE and PRODUCT_CODE_ALT are both "productCode", and PRODUCT_SKU_CODE and
 * PRODUCT_SKU_CODE_ALT are both "productskuCode", so either name of a pair addresses the same
 * entry.
 */
package app.util;

/*
 * 统一管理 用到的参数key
 */
public class IntentKeys {
    //跳转的key
    public static final String FREIGHT_CODE = "freightCode"; //运费编码

    /**
     * Shipping keys; the region code key carries the third-level address code for both consignee
     * and pickup-point levels.
     */
    public static final String REGION_TIME = "regionTime";//时效
    public static final String SHIP_PRICE = "shipPrice";//运费
    public static final String SHIPPING_TYPE = "shippingType";//快递类型
    public static final String SHIPPING_REGION_NAME_STR = "shippingRegionNameStr";//所选地址名称
    public static final String SHIPPING_REGION_CODE_STR = "shippingRegionCodeStr";//所选地址code,收货人级别，自提点级别一律使用三级地址编码

    /**
     * The value uses a lowercase "sku" inside it, so it does not match SKU_CODE's "skuCode".
     */
    public static final String PRODUCT_SKU_CODE = "productskuCode";//商品编码
    public static final String PRODUCT_CODE = "productCode";
    public static final String SKU_CODE = "skuCode";
    public static final String ORDER_ID = "orderId";
    public static final String PAYMENT_ORDER_NUM = "paymentOrderNum";//支付订单号
    public static final String PAYMENT_TYPE = "paymentType";//支付方式
    public static final String CARD_TOKEN = "cardToken";//卡token
    public static final String ORDER_NUM = "orderNum";//订单号
    /**
     * Use the constant rather than typing the key, since its value is spelled "payResluteStatus".
     */
    public static final String PAY_RESULT_STATUS = "payResluteStatus";//支付结果
    public static final String PAY_CASHIER_AMOUNT = "payCashierAmount";//订单金额
    public static final String PAY_CASHIER_CURRENCY_CODE = "payCashierCurrencyCode";//币种
    //跳转结算页
    public static final String PAY_CAR_LIST = "paycarlist";

    /**
     * Generic keys, reused by several screens, for a page address, an image address and a title.
     */
    public static final String URL = "url";
    public static final String IMAGE_URL = "image_url";
    public static final String TITLE = "title";

    /**
     * Snake-case values here, unlike the camelCase ones nearby.
     */
    public static final String SOURCE_PAGE = "source_page";
    public static final String GOLD_TOKEN = "goldToken";
    public static final String GOLD_COIN = "goldCoin";

    /**
     * The value is all lowercase: "tabid".
     */
    public static final String TAB_ID = "tabid";
    public static final String TO_COUPON_CENTER_PAGE = "to_coupon_center_page";
    /**
     * Same value as PRODUCT_CODE, so both names read and write one entry.
     */
    public static final String PRODUCT_CODE_ALT = "productCode";
    public static final String SKIN_SETTING = "skin_setting";
    /**
     * Same value as PRODUCT_SKU_CODE.
     */
    public static final String PRODUCT_SKU_CODE_ALT = "productskuCode";
    /**
     * EVENT_ values start with an underscore and are uppercase, set apart from the camelCase keys
     * interleaved with them.
     */
    public static final String EVENT_ADD_TO_CART = "_ADD_TO_CART";
    public static final String FREE_SHIPPING = "FreeShipping";
    public static final String EVENT_ADD_PAYMENT_INFO = "_ADD_PAYMENT_INFO";
    public static final String SALE_COUNTRY_RESPONSE_LIST = "saleCountryResponseList";
    public static final String EVENT_FIRST_OPEN = "_FIRST_OPEN";
    public static final String SALE_COUNTRY_RESPONSE = "saleCountryResponse";
    public static final String EVENT_LOGIN = "_LOGIN";
    public static final String SALE_COUNTRY_RESPONSE_TIP = "saleCountryResponseTip";
    public static final String EVENT_REGISTER = "_REGISTER";
    public static final String GOODS_DETAIL_BANNER_URL = "goodsDetailBannerUrl";
    public static final String EVENT_PURCHASE = "_PURCHASE";
    public static final String GOODS_DETAIL_BANNER_URL_LIST = "goodsDetailBannerUrlList";
    public static final String EVENT_PRODUCT_DETAIL = "_PRODUCT_DETAIL";
    public static final String GOODS_DETAIL_BANNER_URL_INDEX = "goodsDetailBannerUrlIndex";
    /**
     * Its value equals its own name.
     */
    public static final String START_IM_PAGE = "START_IM_PAGE";

    /**
     * Item, SKU and SPU id keys; SKU_IDS is the plural form of SKU_ID.
     */
    public static final String ITEM_ID = "itemId"; //商品id
    public static final String SKU_ID = "skuId";
    public static final String SKU_IDS = "skuIds";
    public static final String SPU_ID = "spuId";
    /**
     * Paging keys: page number and number of rows per page.
     */
    public static final String PAGE_NUM = "pageNum";//当前页
    public static final String PAGE_SIZE = "pageSize";//每页返回的条数
    public static final String TYPE = "type";
    public static final String PRODUCTS = "products"; // 收藏商品的id集合
    public static final String QUANTITY = "quantity"; // 购物车中各引索对照的商品数量
    public static final String COUPON_RULE_CODE = "couponRuleCode";//优惠券code
    public static final String COUPON_RULE_UID = "couponRuleUid";//优惠劵uid
    public static final String FRONT_CATEGORY_CODES = "frontCategoryCodes";// 前台分类ID list<String>
    public static final String APPRAISE_ID = "appraiseId";//评论id
    /**
     * Client and location keys, in camelCase.
     */
    public static final String CLIENT_TYPE = "clientType";
    public static final String REGION_CODE = "regionCode";//地址编码
    public static final String COUNTRY_CODE = "countryCode";
    public static final String AREA_CODE = "areaCode";
}

/*
 * Shared string keys, broadcast actions, fragment names and store URL prefixes for the order
 * screens, plus a price pattern with two fixed decimal places and a constant true flag.
 */
package app.order;

public class OrderConstants {
    public static final String PRICE_PATTERN = "¥ 0.00";
    public static final String REFRESH_AFTERSALE_ORDER_ACTION = "refresh_aftersale_order";
    public static final String ORDER_TYPE_KEY = "order_type";
    public static final String ORDER_ID_KEY = "orderId";
    public static final String AFTERSALE_PERSON_KEY = "aftersale_person";
    public static final String AFTERSALE_PHONE_KEY = "aftersale_phone";
    public static final String REFRESH_AFTERSALE_LIST_ACTION = "refresh_handle_aftersalelist";
    public static final String TO_BE_EVALUATED_FRAGMENT = "TobeevaluatedFragment";
    public static final String EVALUATED_FRAGMENT = "EvaluatedFragment";
    public static final boolean ENABLED_FLAG = true;
    /**
     * Both prefixes end in "?id=", so appending an app id directly forms a store details link, the
     * first through the market scheme and the second through the web page.
     */
    public static final String MARKET_DETAILS_URL_PREFIX = "market://details?id=";
    public static final String PLAY_STORE_DETAILS_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
}

/*
 * Shared string constants: two keys naming a source parameter, and three values naming sources
 * such as search, coupon and order search.
 */
package search.constants;

/**
 * 来源相关的参数键值
 */
public class SearchFromKeys {

    /**
     * 商品列表来源标识的键
     */
    public static final String GOODS_LIST_FROM = "goods_list_from";

    /**
     * 来源：搜索
     */
    public static final String FROM_SEARCH = "from_search";

    /**
     * 来源：优惠券
     */
    public static final String FROM_COUPON = "from_Coupon";

    public static final String SEARCH_FROM = "search_from";

    //订单搜索
    public static final String FROM_ORDER_SEARCH = "from_order_search";

}

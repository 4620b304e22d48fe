package search.constants;

/**
 * 搜索模块跳转路径
 */
public class SearchRouterPaths {

    /**
     * 模块主路径
     */
    public static final String SEARCH_CENTER_PATH = "/SearchCenter";

    /**
     * 搜索界面
     */
    public static final String SEARCH_ACTIVITY_PATH = SEARCH_CENTER_PATH + "/SearchActivity";

    /**
     * 商品列表界面
     */
    public static final String GOODS_LIST_ACTIVITY_PATH = SEARCH_CENTER_PATH + "/GoodsListActivity";

}

/*
 * Holds the route strings that the cart module's pages and services register and navigate by. Each
 * is built by appending a page segment to one base path.
 */
package app.buycar.constants;

/**
 * 各模块之间Router跳转路径集合
 */

public class RouterPaths {
    /**
     * Every path below starts with this value, so changing it moves all routes at once.
     */
    public static final String BASE_PATH = "/buycar";

    public static final String EVALUATE_SUCCESS_PATH = BASE_PATH+"/EvaluateSuccessActivity";//评价成功
    public static final String COMMODITY_EVALUATION_PATH = BASE_PATH+"/CommodityEvaluationActivity";//商品评价写评论和主页面
    public static final String EVALUATION_DETAILS_PATH = BASE_PATH+"/EvaluationDetailsActivity";//评价详情
    public static final String EVALUATION_CENTER_PATH = BASE_PATH+"/EvaluationCenterActivity";//评价中心
    public static final String TO_BE_EVALUATED_PATH = BASE_PATH+"/TobeevaluatedFragment";//待评价Fragment页面
    public static final String EVALUATED_PATH = BASE_PATH+"/EvaluatedFragment";//已评价Fragment页面

    //售后
    /**
     * 提交售后页面
     */
    public static final String SUBMIT_AFTER_SALE_PATH = BASE_PATH + "/SubmitAfterSaleActivity";
    /**
     * 退款提交页面
     */
    public static final String BACK_MONEY_SUBMIT_PATH = BASE_PATH + "/BackMoneySubmitActivity";
    /**
     * 退款进展page
     */
    public static final String BACK_MONEY_PROGRESS_PATH = BASE_PATH + "/BackMoneyProgressActivity";
    /**
     * 售后详情page
     */
    public static final String AFTER_SALE_DETAIL_PATH = BASE_PATH + "/AfterSaleDetailActivity";
    /**
     * 退款单状态列表
     */
    public static final String AFTER_SALE_STATE_LIST_PATH = BASE_PATH + "/AfterSaleStateListActivity";
    /**
     * 补录信息
     */
    public static final String ADD_INFO_PATH = BASE_PATH + "/AddInfoActivity";
    /**
     * 订单关联的售后
     */
    public static final String ORDER_AFTER_SALE_LIST_PATH = BASE_PATH + "/OrderAfterSaleListActivity";

    /**
     * 功能首页路由地址
     */
    public static final String HOME_PATH = BASE_PATH + "/BuyCarHome";

    /**
     * Resolves to /buycar/CarActivity, the same concatenation pattern as the other paths.
     */
    public static final String CAR_PATH = BASE_PATH + "/CarActivity";
    /**
     * 服务类路由地址
     */
    public static final String SERVICE_PATH = BASE_PATH + "/BuyCarIF";

    /**
     * 结算
     */
    public static final String CONFIRM_ORDER_PATH = BASE_PATH + "/ConfirmOrderActivity";
    /**
     * 订单列表
     */
    public static final String ORDER_LIST_PATH = BASE_PATH + "/OrderListActivity";
    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL_PATH = BASE_PATH + "/OrderDetailActivity";

    /**
     * 我的地址
     */
    public static final String ADDRESS_LIST_PATH = BASE_PATH + "/AddressListActivity";
    /**
     * 添加地址
     */
    public static final String ADDRESS_ADD_PATH = BASE_PATH + "/AddressAddActivity";
    /**
     * 物流信息列表
     */
    public static final String LOGISTICS_INFO_LIST_PATH = BASE_PATH + "/LogisticsInfoListActivity";
    /**
     * 物流信息详情
     */
    public static final String LOGISTICS_INFO_PATH = BASE_PATH + "/LogisticsInformationActivity";
    /**
     * 订单填写物流单号
     */
    public static final String FILL_LOGISTICS_NUMBER_PATH = BASE_PATH + "/FillInLogisticsNumberActivity";

}

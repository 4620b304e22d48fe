/*
 * Builds each route path by prefixing a page name with ROOT_PATH, so MAIN_ACTIVITY_PATH is
 * "/AppModule/MainActivity"; changing ROOT_PATH moves every route.
 */
package veldeno.routes;

public class RouterPaths {
    public static final String ROOT_PATH = "/AppModule";

    public static final String TEST_PAGE_PATH = ROOT_PATH + "/TestPage";

    public static final String MAIN_ACTIVITY_PATH = ROOT_PATH + "/MainActivity";

    public static final String PAY_RESULT_PATH = ROOT_PATH + "/PayResultAcitvity";

    public static final String PAY_MENT_PATH = ROOT_PATH + "/PayMentActivity";

    public static final String CASHIER_PATH = ROOT_PATH + "/CashierActivity";

    public static final String PAY_CAR_LIST_PATH = ROOT_PATH + "/PayCarListActivity";
}

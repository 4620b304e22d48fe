/*
 * Holds route path strings for the routing annotations and lookups. Each path is a root prefix
 * plus a name. Most paths are under HOME_ROOT; two are under IM_ROOT. For example, HOME_FRAGMENT
 * is "/HomeRoot/HomeFragment".
 */
package app.home.route;

public class RouteConstants {

    /**
     * HomeRoot 本包下的所有module路由
     */
    public static final String HOME_ROOT = "/HomeRoot";
    /**
     * A path must match the registering class's annotation exactly, character for character.
     */
    public static final String HOME_ROOT_FRAGMENT = HOME_ROOT + "/HomeRootFragment";
    public static final String CLASSIFY_FRAGMENT = HOME_ROOT + "/ClassifyFragment";
    public static final String VIP_CENTER_FRAGMENT = HOME_ROOT + "/VipCenterFragment";
    public static final String VIP_CENTER_ACTIVITY = HOME_ROOT + "/VipCenterActivity";
    public static final String COMMON_SECOND_LEVEL_ACTIVITY = HOME_ROOT + "/CommonSecondLevelActivity";
    public static final String COMMON_FUNCTION_ACTIVITY = HOME_ROOT + "/CommonFunctionActiviy";
    public static final String CLASSIFY_ACTIVITY = HOME_ROOT + "/ClassifyActiviy";
    public static final String HOME_FRAGMENT=HOME_ROOT+"/HomeFragment";
    public static final String SCREEN_AD_SERVICE = HOME_ROOT + "/ScreenAdServiceImpl";
    public static final String PLACARD_ACTIVITY = HOME_ROOT + "/PlacardActivity";
    public static final String WEBVIEW_ACTIVITY = HOME_ROOT + "/WebviewActivity";
    public static final String ADVERTISING_IMPL = HOME_ROOT + "/AdvertisingImpl";
    public static final String COMMON_THREE_LEVEL_ACTIVITY = HOME_ROOT + "/CommonThreeLevelActivity";
    public static final String HOME_WEB_VIEW_ACTIVITY = HOME_ROOT + "/HomeWebViewActivity";

    /**
     * 即时聊天
     */
    public static final String IM_ROOT = "/ImRoot";
    /**
     * The IM_ROOT prefix makes this "/ImRoot/ImRootFragment".
     */
    public static final String IM_ROOT_FRAGMENT = IM_ROOT + "/ImRootFragment";
    public static final String GROUP_BUDDY_ACTIVITY = IM_ROOT + "/GroupBuddyActivity";
    /**
     * This path is built on HOME_ROOT, so it starts with "/HomeRoot" despite its place after the
     * IM entries.
     */
    public static final String MAGIC_CAMERA_ACTIVITY = HOME_ROOT + "/MagiceCamereActivity";
}

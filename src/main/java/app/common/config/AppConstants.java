/*
 * Shared constants: OkHttp media types, a dp-to-px helper, a password rule, and string and int
 * keys, page names, request codes, broadcast actions and type tags. The password regex allows 6 to
 * 20 ASCII letters and digits. Each of its three lookaheads rejects a string made only of one pair
 * of those classes, so it needs at least one lowercase letter, one uppercase letter and one digit.
 * For example, "abc123" fails for lacking an uppercase letter, "Abc123" passes and "Abc12" is too
 * short. All keys match by exact, case-sensitive string value.
 */
package app.common.config;

import android.content.Context;

import okhttp3.MediaType;

/**
 * Every member is static, so nothing here needs an instance.
 */
public class AppConstants {

    /**
     * MediaType类型
     */

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The charset parameter makes OkHttp encode a String body as UTF-8 when this type is given to
     * RequestBody.create; the JSON type above carries the same charset.
     */
    public static final MediaType MEDIA_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");


    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        // density is the screen's px-per-dp factor, for example 1.0 on mdpi and 3.0 on xxhdpi.
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. The cast truncates toward zero, so -10
        // dp gives -27.5 + 0.5 = -27.0, so -27.
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 密码正则
     */
    public static final String PASSWORD_PATTERN = "^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$";

    /**
     * 传递数据用的key
     */
    public static final String KEY_THE_HEAD_URL = "theHeadUrl";
    /**
     * Keys come in pairs such as headUrl and theHeadUrl with different text, so each pair names
     * two separate entries.
     */
    public static final String KEY_HEAD_URL = "headUrl";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_THE_USER_NAME = "theUserName";
    public static final String KEY_LOGIN_IM_TOKEN = "loginImToken";
    public static final String KEY_THE_LOGIN_IM_TOKEN = "theloginImToken";
    public static final String KEY_INVITATION_CODE = "invitationCode";
    public static final String KEY_LEVE_CODE = "leveCode";
    public static final String KEY_THE_LEVE_CODE = "theleveCode";
    public static final String KEY_LOGIN_TOKEN = "loginToken";
    public static final String KEY_THE_LOGIN_TOKEN = "theloginToken";
    public static final String KEY_THE_UID = "theUid";
    public static final String KEY_UP_NICK = "upnick";
    public static final String KEY_BASEURL_HEAD_TAG = "baseurl_head_tag_key";
    public static final String KEY_LINE_PRICE = "LinePrice";
    public static final String KEY_BACKUP_LAN_SETTING = "BackUpLanSetting";
    public static final String KEY_IM_LAN_SETTING = "IMLanSetting";
    public static final String KEY_WALLET_PROTOCOL = "WalletProtocal";
    public static final String PAGE_HOME = "home";
    public static final String PAGE_WX_MINI_PROGRAM = "wxminiprogram";
    /**
     * Unlike the other page values these two are upper case, so an equals() check must use the
     * exact case.
     */
    public static final String PAGE_COUPON_CENTER = "COUPON_CENTER";
    public static final String PAGE_DEPARTMENTS = "DEPARTMENTS";
    public static final String PAGE_LOGIN = "login";
    public static final String PAGE_VENUE = "venue";
    public static final String PAGE_VIP_CENTER = "vip_center";

    public static final String KEY_GOODS_USER_COUNTRY_CODE = "goodsUserCountryCode";
    public static final String KEY_GOODS_USER_REGION = "goodsUserRegion";
    public static final String KEY_GOODS_USER_AREA_NAME = "goodsUserAreaName";
    public static final String KEY_GOODS_USER_AREA_CODE = "goodsUserAreaCode";
    public static final String KEY_GOODS_USER_ADDRESS_NAME = "goodsUserAddressNameStr";
    public static final String KEY_GOODS_USER_ADDRESS_CODE = "goodsUserAddressCodeStr";
    public static final String KEY_COUNTRY_SETTING = "CountrySetting";
    public static final String KEY_ORDER_DETAIL_INVOICE_BASEURL_HEAD_TAG = "get_order_detail_invoice_baseurl_head_tag";
    public static final String KEY_ADVERTISING = "advertising";

    public static final String KEY_ADVERTISING_DATA = "advertisingData";
    public static final String KEY_IS_AD_LOADED = "isAdLoaded";

    public static final String KEY_STRING_TYPE = "string";

    public static final String KEY_CODED_CONTENT = "codedContent";
    public static final String KEY_SHARE_USER_ID = "share_userid";
    public static final String KEY_SHARE_USER_ID_TIME = "share_userid_time";
    public static final String KEY_IS_TAKE_PHOTO = "is_take_photo";
    public static final String KEY_TAB_BACKGROUND = "tab_background";
    public static final String KEY_COUNTRY_FLAG_SETTING = "CountryFlagSetting";
    public static final String KEY_WELCOME_START_FLAG = "WelcomStartFlag";
    public static final String KEY_BRAND_TAG = "tiens_maya";

    /**
     * 跳转用的key
     */
    public static final String KEY_UID = "uid";
    public static final String KEY_USER_CENTER = "UserCenter";
    public static final String KEY_USER_DATA = "userData";

    /**
     * 请求码
     */
    public static final int REQUEST_CODE_1010 = 1010;
    /**
     * Request codes from 1010 to 1150 are all below 65536, the 16-bit limit FragmentActivity
     * places on codes started from a fragment.
     */
    public static final int REQUEST_CODE_1020 = 1020;
    public static final int REQUEST_CODE_1030 = 1030;

    public static final int REQUEST_CODE_1050 = 1050;
    public static final int REQUEST_CODE_1070 = 1070;
    public static final int REQUEST_CODE_1090 = 1090;
    public static final int REQUEST_CODE_1110 = 1110;
    public static final int REQUEST_CODE_1130 = 1130;
    public static final int REQUEST_CODE_1150 = 1150;

    public static final String KEY_SP_USER_CODE = "sp_user_code";
    public static final String KEY_SP_INVITATION_CODE = "spinvitationCode";
    public static final String KEY_SP_SHARE_USER = "sp_share_user";
    public static final String KEY_SP_QR_CODE = "sp_qr_code";
    public static final String KEY_GOODS_LIST_BASEURL_HEAD_TAG = "get_goods_list_baseurl_head_tag";

    /**
     * 常量类型
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final String VALUE_SHOW = "show";
    /**
     * VALUE_2 is the String "2", so under equals() it matches neither TYPE_2 nor an Integer 2.
     */
    public static final String VALUE_2 = "2";


    /**
     * 广播过滤器
     */
    public static final String ACTION_ORDER_LIST_REFRESH = "OrderListRefresh";
    public static final String ACTION_GOODS_DETAIL_REFRESH = "goodsDetailRefresh";
    /**
     * Holds the same text as ACTION_ORDER_LIST_REFRESH, so an IntentFilter for either matches
     * broadcasts sent with the other.
     */
    public static final String ACTION_ORDER_LIST_REFRESH_COPY = "OrderListRefresh";

    /**
     * PAGE
     */
    public static final String ORDER_DETAIL_ACTIVITY = "OrderDetailActivity";
    public static final String ORDER_LIST_ACTIVITY = "OrderListActivity";


    public static final String EXTRA_MSG_TYPE = "KEY_MSG_TYPE";
    public static final String EXTRA_MSG_FROM = "KEY_MSG_FROM";
    public static final String EXTRA_MSG_BODY = "KEY_MSG_BODY";

    public static final String KEY_PIC_URL = "picurl";
    public static final String EVENT_WITHDRAW_SUCCESS = "withdraw_success";
    public static final String KEY_APP_UPDATE = "app_update";
    public static final String STATUS_DRAFT = "draft";
    public static final String TYPE_FUNC = "FUNC";
    public static final String TYPE_H5 = "H5";
    public static final String TYPE_GOODS = "GOODS";
    public static final String TYPE_DAILY_OPERATION = "DAILY_OPERATION";
    public static final String TYPE_CATEGORY = "CATEGORY";
    public static final String TYPE_NONE = "NONE";
    public static final String CATEGORY_ANIMAL = "animal";
    public static final String APP_KEY_FIRST = "YOUR_APP_KEY";
    public static final String APP_KEY_SECOND = "YOUR_APP_SECRET";
    public static final String APP_KEY_ID = "YOUR_APP_ID";
    public static final String KEY_APP_VERSION_BASEURL_HEAD_TAG = "get_app_version_baseurl_head_tag";
    /**
     * DEFAULT_50 and DEFAULT_60 are not final, so they are not compile-time constants: readers get
     * the field's current value, and any code can reassign it.
     */
    public static String DEFAULT_50 = "50";
    public static String DEFAULT_60 = "60";

}

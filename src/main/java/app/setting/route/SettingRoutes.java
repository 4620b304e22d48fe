/*
 * Route path constants for the settings screens, each built by prefixing SETTING_ROOT. For
 * example, CHANGE_PASSWORD_ACTIVITY resolves to /SettingRoot/ChangePasswordActivity. Some labels
 * repeat, such as the two country setting entries and the two language setting entries, but every
 * constant has its own distinct path. Picking the wrong one therefore resolves to a different
 * target. All values are compile-time constants, so code compiled against them holds inlined
 * copies and must be rebuilt after any change here.
 */
package app.setting.route;

public final class SettingRoutes {
    /**
     * Every route below starts with this prefix, so changing it moves all of them together.
     */
    public static final String SETTING_ROOT = "/SettingRoot";

    //客服中心
    public static final String CUSTOMER_SERVICE_CENTER_ACTIVITY = SETTING_ROOT + "/CustomerServiceCenterActivity";

    //问题详情界面
    public static final String QUESTION_DETAILS_ACTIVITY = SETTING_ROOT + "/QuestionDetailsActivity";

    //开票记录
    public static final String INVOICING_LIST_ACTIVITY = SETTING_ROOT + "/InvoicingListActivity";

    //充值记录
    public static final String BILLING_RECORD_ACTIVITY = SETTING_ROOT + "/BillingRecordActivity";

    //申请开票
    public static final String INVOICING_ACTIVITY = SETTING_ROOT + "/InvoicingActivity";

    //充值明细
    public static final String BILLING_DETAILS_ACTIVITY = SETTING_ROOT + "/BillingDetailsActivity";

    //帮助中心
    public static final String HELP_CENTER_ACTIVITY = SETTING_ROOT + "/HelpCenterActivity";
    /**
     * Separate from HELP_CENTER_ACTIVITY only by its final segment, so the fragment and the
     * activity are reached by different paths.
     */
    public static final String HELP_CENTER_FRAGMENT = SETTING_ROOT + "/HelpCenterFragment";

    //看了谁
    public static final String VIEW_RECORD_ACTIVITY = SETTING_ROOT + "/ViewRecordActivity";


    //收藏列表
    public static final String FAVORITES_LIST_ACTIVITY = SETTING_ROOT + "/FavoritesListActivity";

    //我的粉丝
    public static final String FANS_MANAGE_ACTIVITY = SETTING_ROOT + "/FansManageActivity";

    //成长值
    public static final String GROW_VALUE_ACTIVITY = SETTING_ROOT + "/GrowValueActivity";

    //设置界面
    public static final String SETTING_ACTIVITY = SETTING_ROOT + "/SettingActivity";

    //profile界面
    public static final String PROFILE_ACTIVITY = SETTING_ROOT + "/ProfileActivity";

    //语言设置界面
    public static final String LAN_COUNTRY_SETTING_ACTIVITY = SETTING_ROOT + "/LanCountrySettingActivity";

    //语言设置界面
    public static final String IM_LAN_COUNTRY_SETTING_ACTIVITY = SETTING_ROOT + "/IMLanCountrySettingActivity";

    //国家设置
    public static final String COUNTRY_SETTING_ACTIVITY = SETTING_ROOT + "/CountrySettingActivity";


    //语言设置
    public static final String LANGUAGE_SETTING_ACTIVITY = SETTING_ROOT + "/LanguageSettingActivity";

    //货币设置页面
    public static final String CURRENCY_SETTING_ACTIVITY = SETTING_ROOT + "/CurrencySettingActivity";


    //系统设置
    public static final String SYSTEM_SETTING_IF = SETTING_ROOT + "/SystemSettingIF";
    /**
     * These three constants have no label but follow the same prefix-plus-name pattern as the
     * rest.
     */
    public static final String LOGIN_AND_SECURITY_ACTIVITY = SETTING_ROOT + "/LoginAndsecurityActivity";
    public static final String CHANGE_PASSWORD_ACTIVITY = SETTING_ROOT + "/ChangePasswordActivity";
    public static final String MODIFY_ACTIVITY = SETTING_ROOT + "/ModifyActivity";

    //用户协议
    public static final String PROTOCOL_ACTIVITY = SETTING_ROOT + "/ProtocolActivity";
    /**
     * Differs from PROTOCOL_ACTIVITY only in its final segment; each string addresses its own
     * target.
     */
    public static final String AGREEMENT_DISPLAY_ACTIVITY = SETTING_ROOT + "/AgreementDisplayActivity";

    //隐私政策
    public static final String PRIVACY_AGREEMENT_IMPL = SETTING_ROOT + "/PrivacyAgreementImpl";

    //反馈
    public static final String FEEDBACK_ACTIVITY = SETTING_ROOT + "/FeedbackActivity";

    //国家设置
    public static final String COUNTRY_ACTIVITY = SETTING_ROOT + "/CountryActivity";
    //消息设置:
    public static final String MESSAGE_SETTINGS_ACTIVITY = SETTING_ROOT + "/MessageSettingsActivity";

    //社交账号
    public static final String SOCIAL_ACCOUNTS_ACTIVITY = SETTING_ROOT + "/SocialAccountsActivity";
    //邀请码
    public static final String INVITATION_CODE_ACTIVITY = SETTING_ROOT + "/InvitationCodeActivity";


    //客服
    public static final String CUSTOMER_SERVICE_ACTIVITY = SETTING_ROOT + "/CustomerServiceActivity";
}

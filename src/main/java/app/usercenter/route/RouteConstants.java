/*
 * Defines the ARouter path strings for user-center pages and services, mostly built from the
 * /UserCenter root; for example, LOGIN_PAGE is "/UserCenter/LoginPage". A route matches only by
 * exact string, so the annotated class and its callers must share the constant.
 */
package app.usercenter.route;

/**
 * 当前模块所有 routepath 以后若有修改或者扩充的，请自行增加。
 */
public final class RouteConstants {
    /**
     * 模块
     */
    public static final String USER_CENTER_ROOT = "/UserCenter";

    /**
     * Each of these paths is the root plus one segment, so changing USER_CENTER_ROOT moves all of
     * them together.
     */
    public static final String LOGIN_PAGE = USER_CENTER_ROOT + "/LoginPage";

    public static final String MAIN_PAGE = USER_CENTER_ROOT + "/MainPage";

    /**
     * MineFragment
     */
    public static final String MINE_FRAGMENT = USER_CENTER_ROOT + "/MineFragment";

    /**
     * ForgetThePasswordActivity
     */
    public static final String FORGET_PASSWORD_ACTIVITY = USER_CENTER_ROOT + "/ForgetThePasswordActivity";

    /**
     * RegisterActivity
     */
    public static final String REGISTER_ACTIVITY = USER_CENTER_ROOT + "/RegisterActivity";

    /**
     * SuccessActivity
     */
    public static final String SUCCESS_ACTIVITY = USER_CENTER_ROOT + "/SuccessActivity";

    /**
     * Written as a literal rather than from the root, so it won't follow a change to
     * USER_CENTER_ROOT. CommunicationService is registered under this exact spelling.
     */
    public static final String COMMUNICATION = "/UserCenter/Comunication";

    public static final String MESSAGE_CENTER = USER_CENTER_ROOT + "/MessageCenter";

    public static final String MESSAGE_LIST = USER_CENTER_ROOT + "/MessageList";

    public static final String MESSAGE_SET = USER_CENTER_ROOT + "/MessageSet";

	/**
	 * CouponActivity
	 */
	public static final String COUPON_ACTIVITY = USER_CENTER_ROOT + "/CouponActivity";

	/**
	 * CouponHistoryActivity
	 */
	public static final String COUPON_HISTORY_ACTIVITY = USER_CENTER_ROOT + "/CouponHistoryActivity";

    //领取优惠券
    public static final String GET_COUPON_ACTIVITY = USER_CENTER_ROOT + "/GetCouponActivity";

    //邀请活动
    public static final String INVITE_FRIENDS_ACTIVITY= USER_CENTER_ROOT + "/InviteFriendsActivity";
}

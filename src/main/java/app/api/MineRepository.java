/*
 * Funnels the user-centre network requests through one shared repository. Each public method takes
 * a ResultListener, and optionally a map of request fields, gets a Call from the MineApi proxy and
 * enqueues it with an ApiCallback wrapper, returning before any response arrives. Map arguments
 * pass through buildRequestBody, so callers deal only in plain key-value maps and never in OkHttp
 * types. The singleton and its proxy are built when the class is first initialised, and results
 * come back only through the listener, so any ordering between calls must be arranged by the
 * caller.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import com.mm.usercenter.api.commondata.SystemTimeResult;
import com.mm.usercenter.coupon.model.CouponBean;
import com.mm.usercenter.coupon.model.CouponCenterAdBean;
import com.mm.usercenter.login.bean.AddressLibraryInfo;
import com.mm.usercenter.login.bean.LoginBean;
import com.mm.usercenter.message.bean.MessageCategoryBean;
import com.mm.usercenter.message.bean.MessageDetailListBean;
import com.mm.usercenter.mine.model.UserInfoBean;

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ResultListener;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 我的模块数据仓库
 */
public class MineRepository {
    /**
     * Created eagerly during class initialisation, which also runs the api initialiser and so
     * builds the Retrofit proxy; the field is public and not final, so assigning it changes what
     * getInstance returns.
     */
    public static MineRepository instance = new MineRepository();
    /**
     * Because instance is created at class load, RetrofitClient must be ready by the time
     * MineRepository is first touched.
     */
    public MineApi api = MineApi.MineApiFactory.createApi();

    /**
     * Wraps the map in a fastjson JSONObject and serialises it at once with the JSON media type
     * from AppConstants; an empty map becomes the body {}, and later changes to the map do not
     * affect a request already built.
     */
    private RequestBody buildRequestBody(Map<String, Object> body) {
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(body).toString());
    }

    /**
     * The lock only guards reading a field that class initialisation has already set, so the same
     * object comes back every time unless instance is reassigned.
     */
    public synchronized static MineRepository getInstance() {
        return instance;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(final ResultListener<UserInfoBean> resultListener) {
        // Parameterless endpoints skip buildRequestBody; enqueue returns at once and the listener
        // hears the outcome later through ApiCallback.
        api.getUserInfo().enqueue(new ApiCallback<>(resultListener));
    }

    /**
     * 获取订单统计
     */
    public void getOrderCount(final ResultListener<JSONObject> resultListener) {
        api.getOrderCount().enqueue(new ApiCallback<>(resultListener));
    }

    /**
     * 获取主页信息
     */
    public void getMainInfo(final ResultListener<JSONObject> resultListener) {
        api.getMainInfo().enqueue(new ApiCallback<>(resultListener));
    }

    /**
     * 获取银行卡状态
     */
    public void getBankCardStatus(final ResultListener<Object> resultListener) {
        api.getBankCardStatus().enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取国家列表
     */
    public void getCountries(final ResultListener<List<AddressLibraryInfo>> resultListener) {
        api.getCountries().enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取服务器时间
     */
    public void getServerTime(final ResultListener<SystemTimeResult> resultListener) {
        // The only GET request here; like the others it builds a new Call each time, since a
        // Retrofit Call can be enqueued only once.
        api.getServerTime().enqueue(new ApiCallback<>(resultListener));
    }

    /**
     * 账户密码登录
     */
    public void loginByAccount(Map<String, Object> body, final ResultListener<LoginBean> resultListener) {
        // Login data travels only as the caller's map; no keys are checked here, so they must
        // match what the endpoint expects.
        api.loginByAccount(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }

    /**
     * 邮箱注册
     */
    public void registerByEmail(Map<String, Object> body, final ResultListener<LoginBean> resultListener) {
        api.registerByEmail(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 第三方登录
     */
    public void loginThirdParty(Map<String, Object> body, final ResultListener<LoginBean> resultListener) {
        api.loginByThirdParty(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 修改用户信息
     */
    public void modifyCommonInfo(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.modifyCommonInfo(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 验证手机号
     */
    public void validateMobile(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.validateMobile(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 验证邮箱
     */
    public void validateEmail(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.validateEmail(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 忘记密码
     */
    public void forgetPassword(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.forgetPassword(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 根据用户代码查询用户
     */
    public void queryUserByUserCode(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.queryUserByUserCode(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 验证验证码
     */
    public void verifyCode(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.verifyCode(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 发送验证码
     */
    public void sendVerificationCode(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.sendVerificationCode(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取消息列表
     */
    public void getBusMessages(Map<String, Object> body, final ResultListener<List<MessageCategoryBean>> resultListener) {
        // Typed as a list of categories, whereas the detail call below returns a single
        // MessageDetailListBean.
        api.getBusMessages(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取消息详情列表
     */
    public void getBusMessageDetails(Map<String, Object> body, final ResultListener<MessageDetailListBean> resultListener) {
        api.getBusMessageDetails(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取优惠券获取中心信息
     */
    public void getCollectionCenterCoupons(Map<String, Object> body, final ResultListener<CouponBean> resultListener) {
        api.getCollectionCenterCoupons(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取App频道列表
     */
    public void getAppChannels(Map<String, Object> body, final ResultListener<List<CouponCenterAdBean>> resultListener) {
        api.getAppChannels(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取专属优惠券
     */
    public void getExclusiveCoupons(Map<String, Object> body, final ResultListener<CouponBean> resultListener) {
        // The exclusive, my, shared and collection-centre coupon calls share the CouponBean result
        // type; only the endpoint and map contents differ.
        api.getExclusiveCoupons(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取我的优惠券
     */
    public void getMyCoupons(Map<String, Object> body, final ResultListener<CouponBean> resultListener) {
        api.getMyCoupons(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取已分享的优惠券
     */
    public void getSharedCoupons(Map<String, Object> body, final ResultListener<CouponBean> resultListener) {
        api.getSharedCoupons(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 领取优惠券
     */
    public void receiveCoupon(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.receiveCoupon(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 分享优惠券
     */
    public void shareCoupon(Map<String, Object> body, final ResultListener<Object> resultListener) {
        api.shareCoupon(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
    
    /**
     * 获取账户摘要
     */
    public void getAccountSummary(Map<String, Object> body, final ResultListener<JSONObject> resultListener) {
        // loadAccountSummary calls this with an empty map, which goes out as {}.
        api.getAccountSummary(buildRequestBody(body)).enqueue(new ApiCallback<>(resultListener));
    }
}

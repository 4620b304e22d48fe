/*
 * Declares the Retrofit service for the user-centre screens. Every method maps one annotated HTTP
 * call to a typed Call whose payload is wrapped in ApiResponse, and no request is sent until the
 * caller executes or enqueues that Call. All endpoints but getServerTime use POST. The POST
 * methods that take a parameter send it as the raw @Body, so callers must supply an
 * already-serialised RequestBody, while the parameterless ones send none. Retrofit resolves a path
 * with a leading slash against the host root of the base URL, but appends a path without one
 * (countries, exclusive, my and shared coupons, app channels) to the base URL's own path, so
 * changing the base URL can move those endpoints differently from the rest. MineApiFactory turns
 * the interface into a working client, and MineRepository holds the instance it returns.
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

import app.network.ApiResponse;
import app.network.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 我的模块API接口
 */
public interface MineApi {
    
    /**
     * 获取用户信息
     */
    @POST("/user/web/app/info/basicInfo")
    Call<ApiResponse<UserInfoBean>> getUserInfo();
    
    /**
     * 获取银行卡状态
     */
    @POST("/vbank/web/cashwithdrawal/getPersonalBankCardStatus")
    Call<ApiResponse<Object>> getBankCardStatus();
    
    /**
     * 修改用户信息
     */
    @POST("/user/web/app/info/modifyCommon")
    Call<ApiResponse<Object>> modifyCommonInfo(@Body RequestBody body);
    
    /**
     * 获取主页信息
     */
    @POST("/user/web/app/info/mainInfo")
    Call<ApiResponse<JSONObject>> getMainInfo();
    
    /**
     * 获取订单统计
     */
    @POST("/orderweb/order/getOrderCount")
    Call<ApiResponse<JSONObject>> getOrderCount();
    
    /**
     * 领取优惠券
     */
    @POST("/global-market-web/getCoupon/receiveCoupon")
    Call<ApiResponse<Object>> receiveCoupon(@Body RequestBody body);
    
    /**
     * 获取国家列表
     */
    @POST("goodscenter/address/queryAllCountryInfo")
    Call<ApiResponse<List<AddressLibraryInfo>>> getCountries();
    
    /**
     * 第三方登录
     */
    @POST("/user/web/app/login/thirdPartyLogin")
    Call<ApiResponse<LoginBean>> loginByThirdParty(@Body RequestBody body);
    
    /**
     * 获取专属优惠券
     */
    @POST("global-market-web/myCoupon/getExclusiveCoupons")
    Call<ApiResponse<CouponBean>> getExclusiveCoupons(@Body RequestBody body);
    
    /**
     * 验证手机号
     */
    @POST("/user/web/app/common/mobileValid")
    Call<ApiResponse<Object>> validateMobile(@Body RequestBody body);
    
    /**
     * 验证邮箱
     */
    @POST("/user/web/app/common/emailValid")
    Call<ApiResponse<Object>> validateEmail(@Body RequestBody body);
    
    /**
     * 分享优惠券
     */
    @POST("/global-market-web/couponShare/shareCoupon")
    Call<ApiResponse<Object>> shareCoupon(@Body RequestBody body);
    
    /**
     * 获取优惠券领券中心列表
     */
    @POST("/global-market-web/getCoupon/getCouponCollectionCenterList")
    Call<ApiResponse<CouponBean>> getCollectionCenterCoupons(@Body RequestBody body);
    
    /**
     * 获取我的优惠券
     */
    @POST("global-market-web/myCoupon/getMyCoupons")
    Call<ApiResponse<CouponBean>> getMyCoupons(@Body RequestBody body);
    
    /**
     * 获取账户摘要
     */
    @POST("/shareweb/award/accountSummary")
    Call<ApiResponse<JSONObject>> getAccountSummary(@Body RequestBody body);
    
    /**
     * 验证验证码
     */
    @POST("/user/web/app/common/verificationCodeValid")
    Call<ApiResponse<Object>> verifyCode(@Body RequestBody body);
    
    /**
     * 邮箱注册
     */
    @POST("/user/web/app/registe/emailRegiste")
    Call<ApiResponse<LoginBean>> registerByEmail(@Body RequestBody body);
    
    /**
     * 获取App频道列表
     */
    @POST("cms-app-api/v1/appChannel")
    Call<ApiResponse<List<CouponCenterAdBean>>> getAppChannels(@Body RequestBody body);
    
    /**
     * 根据用户代码查询用户
     */
    @POST("/user/web/app/common/queryUserByUserCode")
    Call<ApiResponse<Object>> queryUserByUserCode(@Body RequestBody body);
    
    /**
     * 发送验证码
     */
    @POST("/user/web/app/common/sendVerificationCode")
    Call<ApiResponse<Object>> sendVerificationCode(@Body RequestBody body);
    
    /**
     * 获取消息列表
     */
    @POST("/global/messagecenter/web/msgManager/getBusMessage")
    Call<ApiResponse<List<MessageCategoryBean>>> getBusMessages(@Body RequestBody body);
    
    /**
     * 查询服务器时间
     */
    @GET("/core/web/hotBot/queryTime")
    Call<ApiResponse<SystemTimeResult>> getServerTime();
    
    /**
     * 获取已分享的优惠券
     */
    @POST("global-market-web/myCoupon/getSharedCoupons")
    Call<ApiResponse<CouponBean>> getSharedCoupons(@Body RequestBody body);
    
    /**
     * 忘记密码
     */
    @POST("/user/web/app/common/forgetPassword")
    Call<ApiResponse<Object>> forgetPassword(@Body RequestBody body);
    
    /**
     * 账号密码登录
     */
    @POST("/user/web/app/login/accountPwdLogin")
    Call<ApiResponse<LoginBean>> loginByAccount(@Body RequestBody body);
    
    /**
     * 获取消息详情列表
     */
    @POST("/global/messagecenter/web/msgManager/getBusMessageDetailList")
    Call<ApiResponse<MessageDetailListBean>> getBusMessageDetails(@Body RequestBody body);
    
    /**
     * API工厂类
     */
    class MineApiFactory {
        /**
         * Builds a new proxy on each call from the shared Retrofit held by RetrofitClient, which
         * supplies the base URL, converters and HTTP client, so two calls yield two proxies over
         * the same configuration.
         */
        public static MineApi createApi() {
            // Retrofit normally checks a method's annotations when that method is first invoked,
            // not here, so a malformed path or parameter annotation surfaces at the first request
            // rather than at creation.
            return RetrofitClient.getInstance().getRetrofit().create(MineApi.class);
        }
    }
}

package app.api;

import com.alibaba.fastjson.JSONObject;
import com.mm.common.share.CommonRewardBean;
import com.mm.common.share.DrawAwardsBean;
import com.mm.common.share.ShareImageBean;

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.ResultListener;
import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 奖励相关接口
 */
public class DrawAwardsApi {
    /**
     * One shared instance; it keeps no state between calls.
     */
    public static DrawAwardsApi instance = new DrawAwardsApi();

    public static DrawAwardsApi getInstance() {
        return instance;
    }

    public interface AwardsApi {
        /**
         * This path starts with "/", so Retrofit resolves it against the host root. The others are
         * relative to the base URL's path.
         */
        @POST("/user/web/userReward/getUserRewardInfo")
        Call<ApiResponse<CommonRewardBean>> getRewardInfo(@Body RequestBody body);

        @POST("global-market-web/drawAward/getDrawAwards")
        Call<ApiResponse<DrawAwardsBean>> getDrawAwards(@Body RequestBody body);

        @POST("global-market-web/share/getShareImg")
        Call<ApiResponse<ShareImageBean>> getShareImage(@Body RequestBody body);

        @POST("global-market-web/share/queryConfig")
        Call<ApiResponse<ConfigBean>> queryConfig(@Body RequestBody body);

        @POST("global-market-web/drawAward/getAwardInfo")
        Call<ApiResponse<AwardInfo>> getAwardInfo(@Body RequestBody body);

        @POST("global-market-web/share/createShareLink")
        Call<ApiResponse<String>> createShareLink(@Body RequestBody body);
    }

    /** What the user can win on the lucky-draw page (empty when the draw is not open to them) and the share title. */
    public static class AwardInfo {
        public String awardInfo;
        public String awardDesc;

        public String getAwardInfo() {
            return awardInfo;
        }

        public String getAwardDesc() {
            return awardDesc;
        }
    }

    /** A share setting by type (e.g. "3" = the coupon share text). */
    public static class ConfigBean {
        public String content;

        public String getContent() {
            return content;
        }
    }

    private AwardsApi api() {
        // A new Retrofit proxy is created for every request.
        return RetrofitClient.getInstance().getRetrofit().create(AwardsApi.class);
    }

    /** The user's rewards: withdrawable bonus, gold coins, red packets. A null map sends {}. */
    public void getRewardInfo(Map<String, Object> param, ResultListener<CommonRewardBean> listener) {
        api().getRewardInfo(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /** The lucky-draw rule and its prizes. */
    public void getDrawAwards(Map<String, Object> param, ResultListener<DrawAwardsBean> listener) {
        api().getDrawAwards(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /** The share image of an activity by type ("3" = invite friends). */
    public void getShareImage(Map<String, Object> param, ResultListener<ShareImageBean> listener) {
        api().getShareImage(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The setting's type goes in param; the answer's content carries its text.
     */
    public void queryConfig(Map<String, Object> param, ResultListener<ConfigBean> listener) {
        api().queryConfig(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Posts to getAwardInfo and answers with AwardInfo. It does not call getDrawAwards, despite
     * its name.
     */
    public void fetchDrawAwards(Map<String, Object> param, ResultListener<AwardInfo> listener) {
        api().getAwardInfo(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /** A shareable short link for a page's Open Graph text ("og:url,<url>,og:title,...") and its redirect address. */
    public void createShareLink(String meta, String redirectUrl, ResultListener<String> listener) {
        // Both values are put even when null.
        Map<String, Object> param = new HashMap<>();
        param.put("meta", meta);
        param.put("redirectUrl", redirectUrl);
        api().createShareLink(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Every request of this class builds its body here, so each map-taking call accepts null.
     * Unlike ShopApi, the body is built with fastjson.
     */
    private static RequestBody body(Map<String, Object> param) {
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(param == null ? new HashMap<>() : param).toString());
    }
}

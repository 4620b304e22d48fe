package data.api.client;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.zalrinex.home.api.commondata.AdvertisingData;
import com.zalrinex.home.bean.ClassifyBean;
import com.zalrinex.home.bean.CommonSecondPageBean;
import com.zalrinex.home.bean.LikeResultBean;
import com.zalrinex.home.bean.MemberCenterBean;
import com.zalrinex.home.module.CommonThreeLevelBean;
import com.zalrinex.home.module.HomeTabDetailResult;

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.ResultListener;
import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Home module requests: CMS pages and channels, categories and the goods lists of the home part. Ad slots are CMS app channels asked for by type code ("LAUNCHAD",
 * "REGISTERAD"), the same channel MineApi.getAppChannels asks for "COUPONCENTERAD".
 */
public class HomeApi {
    /**
     * Created once at class load; getInstance always returns this object.
     */
    public static HomeApi instance = new HomeApi();
    /**
     * Built once, with the Retrofit that getRetrofit returns at that time. ProfitService builds
     * its Api on each call instead.
     */
    public Api api = RetrofitClient.getInstance().getRetrofit().create(Api.class);

    public static synchronized HomeApi getInstance() {
        return instance;
    }

    /**
     * The channel answers with a list; its first entry is the ad of the slot, null when it is empty.
     */
    public void requestAdvertising(ResultListener<AdvertisingData> listener, String planAdId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", planAdId);
        // A flat one-key body: for example, planAdId "LAUNCHAD" gives {"type":"LAUNCHAD"}.
        RequestBody body = RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(params).toString());
        // Only the first ad is handed on. A null or empty list gives null data, with the same
        // success and code.
        api.getAppChannel(body).enqueue(new ApiCallback<List<AdvertisingData>>((success, code, msg, ads) ->
                listener.onFinish(success, code, msg, ads == null || ads.isEmpty() ? null : ads.get(0))));
    }

    /**
     * The floors of one CMS page; tabid "-1" is the home page.
     */
    public void getHomeTabDetail(String tabid, ResultListener<HomeTabDetailResult> listener) {
        Map<String, Object> params = new HashMap<>();
        // tabid goes as a string, so "-1" is sent as {"id":"-1"}.
        params.put("id", tabid);
        api.getHomeTabDetail(body(params)).enqueue(new ApiCallback<>(listener));
    }

    public void getLikeGoods(Map<String, Object> params, ResultListener<LikeResultBean> listener) {
        api.getLikeGoods(body(params)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The home channel tabs, handed on as the JSON text of the list.
     */
    public void requestHomeTabs(ResultListener<String> listener) {
        // The list arrives as a Gson tree and is passed on as its JSON text; null data stays null.
        api.getHomeTabs(body(new HashMap<>())).enqueue(new ApiCallback<JsonElement>((success, code, msg, tabs) ->
                listener.onFinish(success, code, msg, tabs == null ? null : tabs.toString())));
    }

    public void requestTopClassify(HashMap<String, Object> params, ResultListener<List<ClassifyBean>> listener) {
        api.getTopClassify(body(params)).enqueue(new ApiCallback<>(listener));
    }

    public void requestSubClassify(Map<String, Object> params, ResultListener<List<ClassifyBean>> listener) {
        api.getSubClassify(body(params)).enqueue(new ApiCallback<>(listener));
    }

    public void requestSecondPage(String pageId, ResultListener<CommonSecondPageBean> listener) {
        Map<String, Object> params = new HashMap<>();
        // The page id is sent under the key "cid".
        params.put("cid", pageId);
        api.getSecondPage(body(params)).enqueue(new ApiCallback<>(listener));
    }

    public void requestThreeLevelPage(Map<String, Object> params, ResultListener<CommonThreeLevelBean> listener) {
        api.getThreeLevelPage(body(params)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The member centre: the growth each level takes and, for a signed-in user, their level and growth.
     */
    public void requestMemberCenter(ResultListener<MemberCenterBean> listener) {
        // An empty map goes as the body "{}".
        api.getMemberCenter(body(new HashMap<>())).enqueue(new ApiCallback<>(listener));
    }

    /**
     * org.json keeps nested org.json values (the like-goods condition) as they are.
     */
    private static RequestBody body(Map<String, Object> params) {
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new org.json.JSONObject(params).toString());
    }

    /**
     * No path starts with "/", so Retrofit resolves each one under the base URL's path.
     * ProfitService's "/" paths start from the host root instead.
     */
    public interface Api {
        @POST("cms-app-api/v1/appChannel")
        Call<ApiResponse<List<AdvertisingData>>> getAppChannel(@Body RequestBody body);

        @POST("cms-app-api/v1/appPage")
        Call<ApiResponse<HomeTabDetailResult>> getHomeTabDetail(@Body RequestBody body);

        @POST("cms-app-api/v1/guessLike")
        Call<ApiResponse<LikeResultBean>> getLikeGoods(@Body RequestBody body);

        @POST("cms-app-api/v1/homeTabs")
        Call<ApiResponse<JsonElement>> getHomeTabs(@Body RequestBody body);

        @POST("goodscenter/frontCategory/topList")
        Call<ApiResponse<List<ClassifyBean>>> getTopClassify(@Body RequestBody body);

        @POST("goodscenter/frontCategory/subList")
        Call<ApiResponse<List<ClassifyBean>>> getSubClassify(@Body RequestBody body);

        @POST("cms-app-api/v1/secondPage")
        Call<ApiResponse<CommonSecondPageBean>> getSecondPage(@Body RequestBody body);

        @POST("cms-app-api/v1/threeLevelPage")
        Call<ApiResponse<CommonThreeLevelBean>> getThreeLevelPage(@Body RequestBody body);

        @POST("user/web/app/memberCenter/info")
        Call<ApiResponse<MemberCenterBean>> getMemberCenter(@Body RequestBody body);
    }
}

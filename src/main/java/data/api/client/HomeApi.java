package data.api.client;

import com.alibaba.fastjson.JSONObject;
import com.zalrinex.home.api.commondata.AdvertisingData;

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
 * Home module requests. Ad slots are CMS app channels asked for by type code ("LAUNCHAD",
 * "REGISTERAD"), the same channel MineApi.getAppChannels asks for "COUPONCENTERAD".
 */
public class HomeApi {
    public static HomeApi instance = new HomeApi();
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
        RequestBody body = RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(params).toString());
        api.getAppChannel(body).enqueue(new ApiCallback<List<AdvertisingData>>((success, code, msg, ads) ->
                listener.onFinish(success, code, msg, ads == null || ads.isEmpty() ? null : ads.get(0))));
    }

    public interface Api {
        @POST("cms-app-api/v1/appChannel")
        Call<ApiResponse<List<AdvertisingData>>> getAppChannel(@Body RequestBody body);
    }
}

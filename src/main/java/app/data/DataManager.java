/*
 * Sends the two profile and activity requests through the shared Retrofit client. Each reply is
 * unwrapped by ApiCallback and handed to the caller's listener on the main thread.
 */
package app.data;

import com.zalrinex.home.bean.BasicInfoPithy;
import com.zalrinex.home.module.CountdownBean;

import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.ResultListener;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * The user's short profile and the cash-reward activity switch, which together decide the home
 * page's floating ad.
 */
public class DataManager {
    public static DataManager instance = new DataManager();

    public static synchronized DataManager getInstance() {
        return instance;
    }

    public void getBasicInfo(ResultListener<BasicInfoPithy> listener) {
        api().getBasicInfoPithy().enqueue(new ApiCallback<>(listener));
    }

    public void getCountdown(ResultListener<CountdownBean> listener) {
        api().getActivitySwitch().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Builds a new API proxy on each call from the one shared Retrofit, so every request uses that
     * client's interceptor and base URL.
     */
    private static Api api() {
        return RetrofitClient.getInstance().getRetrofit().create(Api.class);
    }

    public interface Api {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, while the path
         * below is resolved against the base URL's own path.
         */
        @POST("/user/web/app/info/basicInfoPithy")
        Call<ApiResponse<BasicInfoPithy>> getBasicInfoPithy();

        @POST("cashreward/web/common/activitySwitch")
        Call<ApiResponse<CountdownBean>> getActivitySwitch();
    }
}

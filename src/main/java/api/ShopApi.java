/*
 * Turns each search or cart request's parameter map into a JSON body and posts it through a
 * Retrofit proxy built from the shared RetrofitClient. ApiCallback then hands the parsed
 * ApiResponse to the caller's listener. Every public method makes one asynchronous enqueue, so the
 * listener runs later and not before the method returns.
 */
package api;

import com.alibaba.fastjson.JSONObject;
import com.mm.searchcenter.bean.GoodsBean;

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
 * Search requests: goods search, popular search words, and the cart calls of the coupon goods list
 * (add a goods, the subtotal of the cart's goods under a coupon).
 */
public class ShopApi {
    public static ShopApi instance = new ShopApi();

    /**
     * The instance is built eagerly, so the lock only guards a plain read.
     */
    public static synchronized ShopApi getInstance() {
        return instance;
    }

    public void loadGoods(Map<String, Object> params, ResultListener<GoodsBean> listener) {
        api().searchGoods(body(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadHotWords(ResultListener<List<String>> listener) {
        // Popular words take no parameters, so an empty map is sent as "{}".
        api().getHotWords(body(new HashMap<>())).enqueue(new ApiCallback<>(listener));
    }

    public void addToCart(Map<String, Object> params, ResultListener<Object> listener) {
        api().addBuyItem(body(params)).enqueue(new ApiCallback<>(listener));
    }

    public void applyCoupon(Map<String, Object> params, ResultListener<JSONObject> listener) {
        api().getCouponSubtotal(body(params)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * A new proxy is created on each call from the client's current Retrofit instance.
     */
    private static Api api() {
        return RetrofitClient.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * org.json keeps nested org.json values (the cart's products) as they are.
     */
    private static RequestBody body(Map<String, Object> params) {
        // The JSON text is built with org.json and sent with the app's JSON media type.
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new org.json.JSONObject(params).toString());
    }

    public interface Api {
        /**
         * Paths without a leading "/" are resolved under the base URL's path.
         */
        @POST("search/select/goods")
        Call<ApiResponse<GoodsBean>> searchGoods(@Body RequestBody body);

        @POST("search/hotWords/list")
        Call<ApiResponse<List<String>>> getHotWords(@Body RequestBody body);

        /**
         * A leading "/" makes Retrofit resolve this path from the host root, which drops any path
         * in the base URL.
         */
        @POST("/orderweb/shopCart/addBuyItem")
        Call<ApiResponse<Object>> addBuyItem(@Body RequestBody body);

        @POST("/orderweb/shopCart/couponSubtotal")
        Call<ApiResponse<JSONObject>> getCouponSubtotal(@Body RequestBody body);
    }
}

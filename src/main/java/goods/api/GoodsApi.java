/*
 * Declares, as a Retrofit interface, the POST endpoints of the goods detail backend: goods data,
 * freight, appraisals, coupons, favourites, browsing records, region info, user info, cart and
 * file upload. Each method returns an unsent Call wrapping ApiResponse. The JSON endpoints take a
 * prebuilt RequestBody, and the upload takes multipart parts. Nothing goes out until a caller
 * enqueues or executes the Call, and the nested ApiFactory is how a working proxy is obtained.
 */
package goods.api;

import com.mm.detail.bean.CashRewardBean;
import com.mm.detail.bean.CouponItemBean;
import com.mm.detail.bean.EvaluteTypeBean;
import com.mm.detail.bean.GetCouponBean;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.GoodsDetailBean;
import com.mm.detail.bean.GoodsEvaluteBean;
import com.mm.detail.bean.GoodsFreightTempBean;
import com.mm.detail.bean.GoodsLikeListBean;
import com.mm.detail.bean.GoodsOtherBean;
import com.mm.detail.bean.GoodsUserBean;

import app.network.ApiResponse;
import app.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface GoodsApi {

    @POST("/cloud/storage/putFile")
    @Multipart
    Call<ApiResponse<String>> uploadFile(@Part List<MultipartBody.Part> parts);

    @POST("/goodscenter/detail/getGoods")
    Call<ApiResponse<GoodsBaseInfo>> getGoods(@Body RequestBody requestBody);

    @POST("/goodscenter/detail/getGoodsDetail")
    Call<ApiResponse<GoodsDetailBean>> getGoodsDetail(@Body RequestBody requestBody);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, while
     * paths that start with a slash resolve against the host root; the same holds for
     * queryRegionInfo and activitySwitch.
     */
    @POST("goodscenter/freight/getGoodsFreightTemp")
    Call<ApiResponse<GoodsFreightTempBean>> getGoodsFreightTemp(@Body RequestBody requestBody);

    @POST("/goodscenter/detail/getGoodsOthers")
    Call<ApiResponse<GoodsOtherBean>> getGoodsOthers(@Body RequestBody requestBody);

    @POST("/globalAppraiseWeb/product/getProductDetail")
    Call<ApiResponse<GoodsEvaluteBean>> getProductDetail(@Body RequestBody requestBody);

    @POST("/search/select/goods/like")
    Call<ApiResponse<GoodsLikeListBean>> likeGoods(@Body RequestBody requestBody);

    /**
     * This endpoint, addFavourite, cancelFavourite and addBuyItem use a raw ApiResponse, so no
     * payload type is declared for their response bodies.
     */
    @POST("/user/web/app/goods/browsing/modifyOrAdd")
    Call<ApiResponse> recordBrowsing(@Body RequestBody requestBody);

    @POST("goodscenter/address/queryRegionInfo")
    Call<ApiResponse<List<GoodsOtherBean.SaleCountryResponseListBean>>> queryRegionInfo(@Body RequestBody requestBody);

    @POST("/global-market-web/getCoupon/receiveCoupon")
    Call<ApiResponse<GetCouponBean>> receiveCoupon(@Body RequestBody requestBody);

    @POST("/user/web/app/goods/favourite/add")
    Call<ApiResponse> addFavourite(@Body RequestBody requestBody);

    @POST("/globalAppraiseWeb/product/getAllAppraise")
    Call<ApiResponse<ArrayList<GoodsEvaluteBean.ItemsBean>>> getAllAppraise(@Body RequestBody requestBody);

    @POST("/global-market-web/couponRule/getCouponProductDetail")
    Call<ApiResponse<ArrayList<CouponItemBean>>> getCouponProductDetail(@Body RequestBody requestBody);

    @POST("cashreward/web/common/activitySwitch")
    Call<ApiResponse<CashRewardBean>> activitySwitch(@Body RequestBody requestBody);

    @POST("/user/web/app/info/basicInfoPithy")
    Call<ApiResponse<GoodsUserBean>> getBasicInfoPithy(@Body RequestBody requestBody);

    @POST("/user/web/app/goods/favourite/cancel")
    Call<ApiResponse> cancelFavourite(@Body RequestBody requestBody);

    @POST("/globalAppraiseWeb/product/typeCount")
    Call<ApiResponse<EvaluteTypeBean>> getTypeCount(@Body RequestBody requestBody);

    @POST("/orderweb/shopCart/addBuyItem")
    Call<ApiResponse> addBuyItem(@Body RequestBody requestBody);


    class ApiFactory {
        /**
         * Each call builds a new proxy from the Retrofit held by RetrofitClient, so the base URL,
         * converters and interceptors come from there.
         */
        public static GoodsApi create() {
            return RetrofitClient.getInstance()
                    .getRetrofit()
                    .create(GoodsApi.class);
        }
    }
}

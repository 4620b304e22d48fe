/*
 * Wraps GoodsApi so callers pass a parameter map and a ResultListener instead of building request
 * bodies themselves. Each request method checks the listener with checkListener before anything is
 * enqueued. It then turns the map into a JSON body through buildBody and enqueues the Call with an
 * ApiCallback wrapping the listener, so results arrive asynchronously. One shared instance is
 * created eagerly, and its api proxy is built once with it.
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

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.ResultListener;
import app.util.MultipartUtils;

import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsClient {

    /**
     * Created when the class loads, so getInstance never returns null and its synchronized lock
     * only guards a read.
     */
    public static GoodsClient instance = new GoodsClient();

    public io.reactivex.disposables.CompositeDisposable helper = new io.reactivex.disposables.CompositeDisposable();
    
    public synchronized static GoodsClient getInstance() {
        return instance;
    }

    /**
     * This instance field is set during construction, so the proxy exists as soon as the static
     * instance does; every request method goes through it.
     */
    public GoodsApi api = GoodsApi.ApiFactory.create();

    /**
     * Every JSON endpoint receives the map through JSONObject and its toString, sent under the media type
     * AppConstants.MEDIA_TYPE_JSON.
     */
    private RequestBody buildBody(Map<String, Object> params) {
        // Example: a map holding goodsId 12 becomes the body {"goodsId":12}; values are converted
        // by JSONObject, so nested maps and lists become nested JSON.
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(params).toString());
    }



    /**
     * 加入购物车
     */
    public void addToCart(Map<String, Object> data, ResultListener<Provider.Service> listener) {
        // addBuyItem returns a raw ApiResponse, so ApiCallback is built raw here and the
        // listener's type parameter is not checked against the response; addFavourite,
        // cancelFavourite and recordBrowsing do the same.
        checkListener(listener);
        api.addBuyItem(buildBody(data)).enqueue(new ApiCallback(listener));

    }

    /**
     * 加入收藏
     */
    public void addFavourite(Map<String, Object> data, ResultListener<ApiResponse> listener) {
        checkListener(listener);
        api.addFavourite(buildBody(data)).enqueue(new ApiCallback(listener));
    }

    public void getUserInfo(Map<String, Object> data, ResultListener<GoodsUserBean> listener) {
        checkListener(listener);
        api.getBasicInfoPithy(buildBody(data)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * 取消收藏
     */
    public void cancelFavourite(Map<String, Object> data, ResultListener<ApiResponse> listener) {
        checkListener(listener);
        api.cancelFavourite(buildBody(data)).enqueue(new ApiCallback(listener));


    }

    /**
     * Every JSON request method calls this first, so a null listener fails at once with an
     * unchecked exception before any body is built or sent; uploadFile calls it only after its
     * parts are made.
     */
    public void checkListener(ResultListener listener){
        if (listener == null) {
            throw new RuntimeException("监听不应设为null");
        }
    }

    /**
     * 上传文件
     * @param filePath 文件路径
     * @param listener 监听
     */
    public void uploadFile(String filePath, ResultListener<String> listener) {

        // The single path is wrapped in an array because MultipartUtils takes several paths, and
        // the form field is named "file".
        List<MultipartBody.Part> parts =
                MultipartUtils.createMultipartParts("file", new String[]{filePath},
                        MediaType.parse("multipart/form-data"));
        checkListener(listener);
        // The diamond infers ApiCallback<String> from the listener, which matches the
        // ApiResponse<String> the endpoint returns.
        api.uploadFile(parts).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Several method names differ from their endpoints: getCashReward calls activitySwitch,
     * getEvaluteType calls getTypeCount, getGoodsEvaluate calls getProductDetail and getLikeList
     * calls likeGoods.
     */
    public void getCashReward(Map<String, Object> param, ResultListener<CashRewardBean> listener) {
        checkListener(listener);
        api.activitySwitch(buildBody(param)).enqueue(new ApiCallback<>(listener));
    }


    public void getAllAppraise(Map<String, Object> param, ResultListener<ArrayList<GoodsEvaluteBean.ItemsBean>> listener) {
        checkListener(listener);
        api.getAllAppraise(buildBody(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getCouponProductDetail(Map<String, Object> param, ResultListener<ArrayList<CouponItemBean>> listener) {
        checkListener(listener);
        api.getCouponProductDetail(buildBody(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getEvaluteType(Map<String, Object> param, ResultListener<EvaluteTypeBean> listener) {
        checkListener(listener);
        api.getTypeCount(buildBody(param)).enqueue(new ApiCallback<>(listener));

    }

    public void getGoodsBaseInfo(Map<String, Object> param, ResultListener<GoodsBaseInfo> listener) {
        checkListener(listener);
        api.getGoods(buildBody(param)).enqueue(new ApiCallback<>(listener));

    }

    public void getGoodsDetail(Map<String, Object> param, ResultListener<GoodsDetailBean> listener) {
        checkListener(listener);
        api.getGoodsDetail(buildBody(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getFreightTemp(Map<String, Object> param, ResultListener<GoodsFreightTempBean> listener) {
        checkListener(listener);
        api.getGoodsFreightTemp(buildBody(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getGoodsOthers(Map<String, Object> param, ResultListener<GoodsOtherBean> listener) {
        checkListener(listener);
        api.getGoodsOthers(buildBody(param)).enqueue(new ApiCallback<>(listener));

    }

    public void getGoodsEvaluate(Map<String, Object> param, ResultListener<GoodsEvaluteBean> listener) {
        checkListener(listener);
        api.getProductDetail(buildBody(param)).enqueue(new ApiCallback<>(listener));

    }

    public void getLikeList(Map<String, Object> param, ResultListener<GoodsLikeListBean> listener) {
        checkListener(listener);
        api.likeGoods(buildBody(param)).enqueue(new ApiCallback<>(listener));
    }

    public void recordBrowsing(Map<String, Object> param, ResultListener<ArrayList<GoodsEvaluteBean.ItemsBean>> listener) {
        checkListener(listener);
        api.recordBrowsing(buildBody(param)).enqueue(new ApiCallback(listener));

    }

    /**
     * Region info comes back as a list of SaleCountryResponseListBean, the bean type nested in
     * GoodsOtherBean.
     */
    public void getSaleCountries(Map<String, Object> param, ResultListener<List<GoodsOtherBean.SaleCountryResponseListBean>> listener) {
        checkListener(listener);
        api.queryRegionInfo(buildBody(param)).enqueue(new ApiCallback<>(listener));

    }

    /**
     * Each call enqueues a new request, so calling twice with the same map sends two receiveCoupon
     * requests; nothing here merges them.
     */
    public void getCoupon(Map<String, Object> param, ResultListener<GetCouponBean> listener) {
        checkListener(listener);
        api.receiveCoupon(buildBody(param)).enqueue(new ApiCallback<>(listener));

    }
    }

/*
 * Wraps the cart, order, address, after-sale, evaluation, coupon and payment endpoints of the
 * OrderApi Retrofit service behind one shared instance. Screens call it with a parameter map and a
 * ResultListener. Most methods reject a null listener, serialize the map into a JSON body with
 * buildBody, and enqueue the call with an ApiCallback that reports to the listener.
 * getCarInfoAndLikeInfo instead merges two Rx requests into one CarData and tracks its observer in
 * the shared disposables container. getCurrencyList chains on getCountryList and picks the
 * currencies of the user's country.
 */
package app.buycar.net;

import android.text.TextUtils;
import android.util.Log;

import com.zalrinex.buycar.address.bean.AddressLibraryInfo;
import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.zalrinex.buycar.aftersale.bean.DeliveryCompanyBean;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.zalrinex.buycar.buycar.data.BuyCarListInfo;
import com.zalrinex.buycar.buycar.data.CarData;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.OrderVerifyCouponsInfo;
import com.zalrinex.buycar.confirm.bean.PayTypeInfo;
import com.zalrinex.buycar.confirm.bean.SubmitOrderResultInfo;
import com.zalrinex.buycar.confirm.bean.UserInfo;
import com.zalrinex.buycar.confirm.bean.VerifyCouponsInfo;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.EvaluationDetailsBean;
import com.zalrinex.buycar.evaluate.bean.OrderCountBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.zalrinex.buycar.logistics.bean.LogistcsInformatioResult;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.zalrinex.buycar.order.bean.OrderListInfoResult;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.mm.common.utils.CommonUtil;

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.ResultListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Keeps no per-request state apart from the disposables container, so every screen can share the
 * one instance. Each request method returns at once and reports later through its listener or
 * callback.
 */
public class BuyCarApi {
    /**
     * Created eagerly when the class loads, so getInstance never has to build it.
     */
    public static BuyCarApi instance = new BuyCarApi();
    /**
     * The single service object every request below goes through, built once per instance by the
     * factory.
     */
    public OrderApi api = OrderApi.Factory.createApi();

    /**
     * Holds the Rx subscriptions started by this singleton. Each one removes itself when it ends.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only returns the eagerly built instance; there is no lazy creation for the lock to guard.
     */
    public static synchronized BuyCarApi getInstance() {
        return instance;
    }

    /**
     * Turns the parameter map into a JSON object string and tags it with the JSON media type from
     * AppConstants. For example, a map holding parentOrderId "42" is sent as
     * {"parentOrderId":"42"}. A JSONArray value, as in getRecommendedProducts, stays a nested
     * array.
     */
    private RequestBody buildBody(Map<String, Object> params) {
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(params).toString());
    }

    /**
     * Takes no parameters, so no body is built. The listener check runs before the call is queued,
     * so a null listener fails on the caller's thread.
     */
    public void getUserInfo(ResultListener<UserInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.getUserInfo().enqueue(new ApiCallback(resultListener));
    }

    /**
     * Posts a body whose only field is default set to false, which is {"default":false}.
     * getCurrencyList builds on this call with its own listener.
     */
    public void getCountryList(ResultListener<List<CountryItem>> resultListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("default", Boolean.valueOf(false));
        this.api.getCountryList(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getAddressList(ResultListener<List<AddressBean>> resultListener) {
        this.requireListener(resultListener);
        this.api.getAddresses().enqueue(new ApiCallback(resultListener));
    }

    public void addAddress(Map<String, Object> params, ResultListener<AddressBean> resultListener) {
        this.requireListener(resultListener);
        this.api.addAddress(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void changeBuyItemNum(Map<String, Object> params, ResultListener<BuyCarListInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.changeBuyItemNum(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void deleteInvoiceAddress(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.deleteInvoiceAddress(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void deleteAddress(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.deleteAddress(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Sends to the same endpoint as changeBuyItemNum; only the listener's declared type differs.
     */
    public void updateOrderInfo(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.changeBuyItemNum(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void cancelOrderRequest(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.cancelOrder(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Uses the order-level coupon check, while verifyCoupons and checkCoupons use the general one.
     */
    public void verifyOrderCoupons(Map<String, Object> params, ResultListener<OrderVerifyCouponsInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.checkOrderCoupons(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void verifyCoupons(Map<String, Object> params, ResultListener<VerifyCouponsInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.checkCoupons(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void addInvoiceAddress(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.addInvoiceAddress(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void updateAddress(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.modifyAddress(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getOrderList(Map<String, Object> params, ResultListener<OrderListInfoResult> resultListener) {
        this.requireListener(resultListener);
        this.api.getOrderList(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getAftersaleDetail(Map<String, Object> params, ResultListener<AftersaleDetail> resultListener) {
        this.requireListener(resultListener);
        this.api.getRefundLogDetail(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getAftersaleDetailList(Map<String, Object> params, ResultListener<List<AftersaleDetail>> resultListener) {
        this.requireListener(resultListener);
        this.api.getRefundLogs(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void submitOrder(Map<String, Object> params, ResultListener<SubmitOrderResultInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.submitOrder(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void buyAgain(Map<String, Object> params, ResultListener<String> resultListener) {
        this.requireListener(resultListener);
        this.api.buyAgain(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void submitBuyerAppraisal(Map<String, Object> params, ResultListener<String> resultListener) {
        this.requireListener(resultListener);
        this.api.submitBuyerAppraisal(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Builds the body from the one id, so callers pass a string instead of a map. getOrderDetail
     * and closeRefundOrder follow the same pattern with their own keys.
     */
    public void getOrderState(String parentOrderId, ResultListener<OrderStateQueryResult> resultListener) {
        this.requireListener(resultListener);
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderId", parentOrderId);
        this.api.getOrderState(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getOrderDetail(String orderId, ResultListener<OrderDetailInfoResult> resultListener) {
        this.requireListener(resultListener);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        this.api.getOrderDetail(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Sends parentOrderId and returnResult to the close-refund endpoint, which cancelAftersale
     * also reaches with a map the caller builds.
     */
    public void closeRefundOrder(String parentOrderId, String returnResult, ResultListener resultListener) {
        this.requireListener(resultListener);
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderId", parentOrderId);
        params.put("returnResult", returnResult);
        this.api.closeRefundOrder(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Lists the whole library from the all-countries endpoint. getAddressLibraryByCode narrows it
     * with a caller-built map sent to the region endpoint.
     */
    public void getAddressLibrary(ResultListener<List<AddressLibraryInfo>> resultListener) {
        this.requireListener(resultListener);
        this.api.getAllCountries().enqueue(new ApiCallback(resultListener));
    }

    public void getAddressLibraryByCode(Map<String, Object> params, ResultListener<List<AddressLibraryInfo>> resultListener) {
        this.requireListener(resultListener);
        this.api.getRegionInfo(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getLogisticsInfo(Map<String, Object> params, ResultListener<List<LogistcsInformatioResult>> resultListener) {
        this.requireListener(resultListener);
        this.api.getLogisticsInfo(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getDeliveryCompanies(Map<String, Object> params, ResultListener<DeliveryCompanyBean> resultListener) {
        this.requireListener(resultListener);
        this.api.getDeliveryCompanies(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Shares the submit-refund endpoint with submitRefund below; only the listener type differs.
     */
    public void submitAftersale(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.submitRefund(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void cancelAftersale(Map<String, Object> params, ResultListener resultListener) {
        this.requireListener(resultListener);
        this.api.closeRefundOrder(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Hands the map itself to the service instead of a JSON body. How these parameters are sent
     * therefore depends on the OrderApi declaration, not on buildBody.
     */
    public void getAfterSaleReasons(Map<String, Object> params, ResultListener<List<AfterSaleReasonBean>> resultListener) {
        this.requireListener(resultListener);
        this.api.getRefundReasons(params).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Uses a fixed body: terminal is ANDROID and payMethodCode holds the literal text
     * payMethodCode. Callers cannot change either value.
     */
    public void getPayTypes(ResultListener<List<PayTypeInfo.DataBean>> resultListener) {
        this.requireListener(resultListener);
        Map<String, Object> params = new HashMap<>();
        params.put("terminal", "ANDROID");
        params.put("payMethodCode", "payMethodCode");
        this.api.getPayTypes(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getToBeEvaluated(Map<String, Object> params, ResultListener<TobeevaluatedBean> resultListener) {
        this.requireListener(resultListener);
        this.api.getToBeEvaluatedOrders(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getEvaluationDetails(Map<String, Object> params, ResultListener<EvaluationDetailsBean> resultListener) {
        this.requireListener(resultListener);
        this.api.getAppraiseDetail(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void submitEvaluation(Map<String, Object> params, ResultListener<Object> resultListener) {
        this.requireListener(resultListener);
        this.api.addAppraisal(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getOrderCount(ResultListener<OrderCountBean> resultListener) {
        this.requireListener(resultListener);
        this.api.getOrderCount().enqueue(new ApiCallback(resultListener));
    }

    public void getConfirmOrderInfo(Map<String, Object> params, ResultListener<ConfirmOrderInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.confirmOrder(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Reaches the service's getAftersaleDetail endpoint, while getAftersaleDetail above calls
     * getRefundLogDetail. Both report the same bean type.
     */
    public void getAftersaleRecord(Map<String, Object> params, ResultListener<AftersaleDetail> resultListener) {
        this.requireListener(resultListener);
        this.api.getAftersaleDetail(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Sends type as a one-element JSON array holding GOODSRECOMMEND, the same body
     * getCarInfoAndLikeInfo builds for its recommendation request.
     */
    public void getRecommendedProducts(int page, ResultListener<List<SugestedProductItem>> resultListener) {
        this.requireListener(resultListener);
        Map<String, Object> params = new HashMap<>();
        JSONArray types = new JSONArray();
        types.put("GOODSRECOMMEND");
        params.put("type", types);
        this.api.getSuggestedProducts(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void deleteBuyItem(Map<String, Object> params, ResultListener<BuyCarListInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.deleteBuyItem(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Fetches the cart and the recommendation list together and delivers both in one CarData. The
     * screen is updated once both answers are in or once either request fails.
     */
    public void getCarInfoAndLikeInfo(ResultListener<CarData> resultListener) {
        this.requireListener(resultListener);
        // Keyed by carInfo and likeInfo. If a second response is sorted to the same key, it
        // replaces the first.
        final Map results = new ConcurrentHashMap<>();
        // Returned as an Observable, unlike the Call-based methods, so it can be merged with the
        // recommendation request below.
        Observable carInfoObservable = this.api.getBuyItems();
        Map<String, Object> params = new HashMap<>();
        JSONArray types = new JSONArray();
        types.put("GOODSRECOMMEND");
        params.put("type", types);
        Observable likeInfoObservable = this.api.getSuggestedProductsRx(this.buildBody(params));
        // onNext sorts each response into results, and both terminal callbacks build the CarData
        // from whatever has been stored.
        DisposableObserver<Object> observer = new DisposableObserver<Object>() {
            @Override
            public void onComplete() {
                Log.d("carcar", "getCarInfoAndLikeInfo onComplete");
                // Either entry may be null, for example when onNext dropped that response. CarData
                // then carries null for that part.
                ApiResponse carInfo = (ApiResponse) results.get("carInfo");
                ApiResponse likeInfo = (ApiResponse) results.get("likeInfo");
                CarData carData = new CarData();
                carData.setCarInfo(carInfo);
                carData.setLikeInfo(likeInfo);

                // Success is always reported as true, with code 0 and an empty message. The real
                // codes stay inside the two ApiResponse objects.
                if(resultListener != null) {
                    resultListener.onFinish(Boolean.valueOf(true), 0, "", carData);
                }

                // Removing the observer from the shared container disposes it, so the container
                // does not keep one entry per finished request.
                results.clear();
                disposables.remove(this);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("carcar", "getCarInfoAndLikeInfo onError");
                throwable.printStackTrace();
                ApiResponse carInfo = (ApiResponse) results.get("carInfo");
                ApiResponse likeInfo = (ApiResponse) results.get("likeInfo");
                CarData carData = new CarData();
                carData.setCarInfo(carInfo);
                carData.setLikeInfo(likeInfo);

                if(resultListener != null) {
                    resultListener.onFinish(Boolean.valueOf(true), 0, "", carData);
                }

                results.clear();
                disposables.remove(this);
            }

            @Override
            public void onNext(Object value) {
                Log.d("carcar", "getCarInfoAndLikeInfo onNext");
                // A null item is ignored and leaves results unchanged.
                if(value == null) {
                    return;
                }

                // Sort each response by its payload: cart list (or code 900 / empty success) vs. recommendations
                ApiResponse response = (ApiResponse) value;
                // Traced cases: data that is a BuyCarListInfo goes to carInfo. Otherwise, code 900
                // goes to carInfo whatever the data. Otherwise, a List goes to likeInfo.
                // Otherwise, code 0 with null data goes to carInfo. Anything else, such as code
                // 500 with null data, is not stored.
                if(response.getData() == null || !(response.getData() instanceof BuyCarListInfo)) {
                    if(response.getCode() != 900) {
                        if(response.getData() == null || !(response.getData() instanceof List)) {
                            if(response.getCode() == 0 && response.getData() == null) {
                                results.put("carInfo", response);
                            }
                        }
                        else {
                            results.put("likeInfo", response);
                        }
                    }
                    else {
                        results.put("carInfo", response);
                    }
                }
                else {
                    results.put("carInfo", response);
                }
            }
        };
        // merge subscribes to both sources at once, so the two responses can arrive in either
        // order. onNext sorts them by content, not by arrival order. Callbacks run on the main
        // thread.
        // The observer is tracked in the shared disposable container so it can be disposed
        // together with the other subscriptions.
        this.disposables.add(observer);
        // subscribeOn runs both requests on the io scheduler. Because the observer is added before
        // subscribe, disposing the container at any point afterwards also cancels the requests.
        Observable.merge(carInfoObservable, likeInfoObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void checkBuyItems(Map<String, Object> params, ResultListener<BuyCarListInfo> resultListener) {
        this.requireListener(resultListener);
        this.api.checkBuyItems(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void submitBuyerDelivery(Map<String, Object> params, ResultListener<Object> resultListener) {
        this.requireListener(resultListener);
        this.api.submitBuyerDelivery(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Throws an unchecked RuntimeException with a fixed message when the listener is null. The
     * mistake surfaces at the call site before any request is queued.
     */
    public void requireListener(ResultListener resultListener) {
        if(resultListener == null) {
            throw new RuntimeException("\u76d1\u542c\u4e0d\u5e94\u8bbe\u4e3anull");
        }
    }

    /**
     * Sends the multipart parts as given. No JSON body is built, and the listener goes to
     * ApiCallback without a null check.
     */
    public void uploadImages(List<MultipartBody.Part> parts, ResultListener<String> resultListener) {
        this.api.uploadFile(parts).enqueue(new ApiCallback(resultListener));
    }

    public void getEvaluatedList(Map<String, Object> params, ResultListener<List<EvaluatedBean.EvaluatedList>> resultListener) {
        this.requireListener(resultListener);
        this.api.getEvaluatedList(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    public void getInvoiceAddresses(ResultListener<List<AddressBean>> resultListener) {
        this.requireListener(resultListener);
        this.api.getInvoiceAddresses().enqueue(new ApiCallback(resultListener));
    }

    /**
     * Passes the caller's raw Retrofit callback instead of an ApiCallback, so the caller receives
     * the ResponseBody as it is and handles errors itself.
     */
    public void downloadInvoice(String url, Callback<ResponseBody> callback) {
        this.api.downloadInvoice(url).enqueue(callback);
    }

    /**
     * Resolves the currencies of the user's country from the country list. The listener always
     * gets success true, code 0 and an empty message. The success flag and code of the country
     * request are not checked.
     */
    public void getCurrencyList(final ResultListener<List<CurrencyItem>> listener) {
        this.getCountryList(new ResultListener<List<CountryItem>>() {
            @Override
            public void onFinish(Boolean success, int code, String message, List<CountryItem> countries) {
                // The saved country code is used first; if it is empty, CommonUtil's default code
                // is used instead.
                String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
                if(TextUtils.isEmpty(countryCode)) {
                    countryCode = CommonUtil.getDefaltCountryCode();
                }

                // Set to 1 once a matching country has reported its currencies, so the no-match
                // fallback below is skipped.
                int found = 0;
                if(countries != null && countries.size() > 0) {
                    Iterator<CountryItem> iterator = countries.iterator();
                    while(true) {
                        if(!iterator.hasNext()) {
                            break;
                        }

                        CountryItem item = iterator.next();
                        // Matching is exact and case-sensitive, and only the first matching entry
                        // counts. For example, with code DE and a list holding FR then DE, FR is
                        // skipped and DE decides the result.
                        if(item != null && !TextUtils.isEmpty(item.getCountryCode()) && item.getCountryCode().equals(countryCode)) {
                            // A matching country with an empty siteUrl reports null instead of its
                            // currencies.
                            if(TextUtils.isEmpty(item.getSiteUrl())) {
                                if(listener != null) {
                                    listener.onFinish(Boolean.valueOf(true), 0, "", null);
                                }
                                return;
                            }

                            // Reported exactly as the country returned it, which may itself be
                            // null or empty.
                            List<CurrencyItem> currencies = item.getCurrencies();
                            if(listener != null) {
                                listener.onFinish(Boolean.valueOf(true), 0, "", currencies);
                            }

                            found = 1;
                            break;
                        }
                    }

                    if(found != 0) {
                        return;
                    }

                    // No country matched, so null currencies are reported, as in the empty-list
                    // branch below.
                    if(listener == null) {
                        return;
                    }

                    listener.onFinish(Boolean.valueOf(true), 0, "", null);
                    return;
                }
                else {
                    // A null or empty country list also yields null currencies.
                    if(listener != null) {
                        listener.onFinish(Boolean.valueOf(true), 0, "", null);
                    }
                }
            }
        });
    }

    public void submitReturnResult(Map<String, Object> params, ResultListener<JSONObject> resultListener) {
        this.requireListener(resultListener);
        this.api.submitReturnResult(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Same endpoint as submitAftersale; this variant declares a JSONObject result.
     */
    public void submitRefund(Map<String, Object> params, ResultListener<JSONObject> resultListener) {
        this.requireListener(resultListener);
        this.api.submitRefund(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }

    /**
     * Same endpoint as verifyCoupons, which declares a VerifyCouponsInfo result instead of
     * JSONObject.
     */
    public void checkCoupons(Map<String, Object> params, ResultListener<JSONObject> resultListener) {
        this.requireListener(resultListener);
        this.api.checkCoupons(this.buildBody(params)).enqueue(new ApiCallback(resultListener));
    }
}

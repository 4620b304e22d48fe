/*
 * Declares the Retrofit service for the shopping flow: cart, coupon checks, order confirmation and
 * submission, order list, detail and state, invoices, addresses, region and country lookups,
 * uploads, appraisals, payment types, suggested products, logistics and after-sale refunds and
 * returns. Factory.createApi turns the interface into a live client through the Retrofit instance
 * returned by RetrofitClient.getInstance(). Most endpoints take a prebuilt RequestBody and wrap
 * their payload in ApiResponse. Callers enqueue the Call results or subscribe to the Observable
 * ones.
 */
package app.buycar.net;

import com.zalrinex.buycar.address.bean.AddressLibraryInfo;
import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.zalrinex.buycar.aftersale.bean.DeliveryCompanyBean;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.zalrinex.buycar.buycar.data.BuyCarListInfo;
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

import app.network.ApiResponse;
import app.network.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method is a declarative endpoint. Retrofit builds the request from its annotations when the
 * method is called, so the path strings here are the only routing information.
 */
public interface OrderApi {
  /**
   * Order submission goes to the orderwebflux prefix, while the other order calls use orderweb.
   * Both paths are relative, so they resolve under the base URL's path.
   */
  @POST("orderwebflux/order/ordersubmit")
  Call<ApiResponse<SubmitOrderResultInfo>> submitOrder(@Body RequestBody params);

  @POST("orderweb/order/cancel")
  Call<ApiResponse<Object>> cancelOrder(@Body RequestBody params);

  @POST("orderweb/order/buyAgain")
  Call<ApiResponse<Object>> buyAgain(@Body RequestBody params);

  /**
   * A path with a leading slash replaces the base URL's path and keeps only its host. If the base
   * path were api/, this call would resolve at the host root, while relative paths such as
   * orderweb/order/cancel would resolve under api/.
   */
  @POST("/orderweb/order/confirmReceipt")
  Call<ApiResponse<Object>> confirmReceipt(@Body RequestBody params);

  @POST("orderweb/order/reminder")
  Call<ApiResponse<Object>> remindSeller(@Body RequestBody params);

  @POST("orderweb/order/getOrderInfo")
  Call<ApiResponse<OrderStateQueryResult>> getOrderState(@Body RequestBody params);

  @POST("orderweb/order/getBuyerOrderList")
  Call<ApiResponse<OrderListInfoResult>> getOrderList(@Body RequestBody params);

  @POST("orderweb/order/getDetail")
  Call<ApiResponse<OrderDetailInfoResult>> getOrderDetail(@Body RequestBody params);

  @Streaming
  @GET
  @Headers("baseurl_head_tag_key:get_order_detail_invoice_baseurl_head_tag")
  Call<ResponseBody> downloadInvoice(@Url String fileUrl);

  @POST("/orderweb/order/getOrderCount")
  Call<ApiResponse<OrderCountBean>> getOrderCount();

  @POST("/globalAppraiseWeb/itemAppraise/getUserAppraise")
  Call<ApiResponse<List<EvaluatedBean.EvaluatedList>>> getEvaluatedList(@Body RequestBody params);

  @POST("/globalAppraiseWeb/itemAppraise/addAppraise")
  Call<ApiResponse<String>> addAppraisal(@Body RequestBody params);

  @POST("/globalAppraiseWeb/itemAppraise/getAppraiseDetail")
  Call<ApiResponse<EvaluationDetailsBean>> getAppraiseDetail(@Body RequestBody params);

  /**
   * This returns an Observable instead of a Call, so callers subscribe to it rather than enqueue it.
   */
  @POST("orderweb/shopCart/getBuyItems")
  Observable<ApiResponse<BuyCarListInfo>> getBuyItems();

  /**
   * Changing a quantity returns a full BuyCarListInfo rather than a bare status. The same is true
   * of deleting an item and checking items, so the caller can redraw the cart from the reply.
   */
  @POST("orderweb/shopCart/changeNum")
  Call<ApiResponse<BuyCarListInfo>> changeBuyItemNum(@Body RequestBody params);

  @POST("orderweb/shopCart/deleteBuyItem")
  Call<ApiResponse<BuyCarListInfo>> deleteBuyItem(@Body RequestBody params);

  /**
   * There are two coupon checks. This one hits the global-market-web service and yields
   * VerifyCouponsInfo. checkOrderCoupons posts to the cart service and yields
   * OrderVerifyCouponsInfo.
   */
  @POST("global-market-web/couponOrder/checkCouponConfirm")
  Call<ApiResponse<VerifyCouponsInfo>> checkCoupons(@Body RequestBody params);

  @POST("orderweb/shopCart/checkCouponConfirm")
  Call<ApiResponse<OrderVerifyCouponsInfo>> checkOrderCoupons(@Body RequestBody params);

  @POST("orderweb/shopCart/checkBuyItem")
  Call<ApiResponse<BuyCarListInfo>> checkBuyItems(@Body RequestBody params);

  @POST("orderweb/shopCart/confirmOrder")
  Call<ApiResponse<ConfirmOrderInfo>> confirmOrder(@Body RequestBody params);

  /**
   * Sent with no body. It relies only on whatever request context the shared client adds.
   */
  @POST("/user/web/app/info/basicInfo")
  Call<ApiResponse<UserInfo>> getUserInfo();

  @POST("user/web/app/addressInfo/list")
  Call<ApiResponse<List<AddressBean>>> getAddresses();

  /**
   * Shipping addresses and invoice addresses use parallel list, delete, add and modify endpoints
   * under different paths. Only addAddress returns the created AddressBean; the others return an
   * untyped Object payload.
   */
  @POST("user/web/app/addressInfo/delete")
  Call<ApiResponse<Object>> deleteAddress(@Body RequestBody params);

  @POST("user/web/app/addressInfo/add")
  Call<ApiResponse<AddressBean>> addAddress(@Body RequestBody params);

  @POST("user/web/app/addressInfo/modify")
  Call<ApiResponse<Object>> modifyAddress(@Body RequestBody params);

  @POST("user/web/app/invoice/address/list")
  Call<ApiResponse<List<AddressBean>>> getInvoiceAddresses();

  @POST("user/web/app/invoice/address/delete")
  Call<ApiResponse<Object>> deleteInvoiceAddress(@Body RequestBody params);

  @POST("user/web/app/invoice/address/add")
  Call<ApiResponse<Object>> addInvoiceAddress(@Body RequestBody params);

  @POST("user/web/app/invoice/address/modify")
  Call<ApiResponse<Object>> modifyInvoiceAddress(@Body RequestBody params);

  @POST("goodscenter/address/queryAllCountryInfo")
  Call<ApiResponse<List<AddressLibraryInfo>>> getAllCountries();

  @POST("goodscenter/address/queryRegionInfo")
  Call<ApiResponse<List<AddressLibraryInfo>>> getRegionInfo(@Body RequestBody params);

  @POST("website/frontInfo/getList")
  Call<ApiResponse<List<CountryItem>>> getCountryList(@Body RequestBody params);

  /**
   * As a multipart request, each MultipartBody.Part in the list is sent as its own part. The
   * server's reply is a single String.
   */
  @POST("/cloud/storage/putFile")
  @Multipart
  Call<ApiResponse<String>> uploadFile(@Part List<MultipartBody.Part> images);

  @POST("/orderweb/order/evaluateOrderList")
  Call<ApiResponse<TobeevaluatedBean>> getToBeEvaluatedOrders(@Body RequestBody params);

  @POST("paycenter/web/payment/getPayTypeList")
  Call<ApiResponse<List<PayTypeInfo.DataBean>>> getPayTypes(@Body RequestBody params);

  //get suggested product list
  @POST("cms-app-api/v1/appChannel")
  Call<ApiResponse<List<SugestedProductItem>>> getSuggestedProducts(@Body RequestBody params);

  /**
   * This hits the same path as getSuggestedProducts, returning an Observable for reactive callers.
   */
  @POST("cms-app-api/v1/appChannel")
  Observable<ApiResponse<List<SugestedProductItem>>> getSuggestedProductsRx(@Body RequestBody params);

  /**
   * The after-sale submit calls return the JSONObject type rather than Object.
   */
  @POST("/orderweb/aftersale/refundSubmit")
  Call<ApiResponse<JSONObject>> submitRefund(@Body RequestBody params);

  @POST("globalProtocolWeb/refund/buyerDelivery")
  Call<ApiResponse<Object>> submitBuyerDelivery(@Body RequestBody params);

  @POST("logisticsWeb/logistics/queryLogisticsInfo")
  Call<ApiResponse<List<LogistcsInformatioResult>>> getLogisticsInfo(@Body RequestBody params);

  @POST("/orderweb/aftersale/getRefundLogList")
  Call<ApiResponse<List<AftersaleDetail>>> getRefundLogs(@Body RequestBody params);

  @POST("/orderweb/aftersale/getRefundLogDetail")
  Call<ApiResponse<AftersaleDetail>> getRefundLogDetail(@Body RequestBody params);

  /**
   * This is the only GET that is built from a map. Retrofit turns each map entry into a query
   * parameter and rejects a null key or value when building the request.
   */
  @GET("/orderweb/aftersale/refundReason")
  Call<ApiResponse<List<AfterSaleReasonBean>>> getRefundReasons(@QueryMap Map<String,Object> params);

  @POST("logisticsWeb/logistics/queryLogisticsCompany")
  Call<ApiResponse<DeliveryCompanyBean>> getDeliveryCompanies(@Body RequestBody params);

  @POST("/orderweb/aftersale/getDetail")
  Call<ApiResponse<AftersaleDetail>> getAftersaleDetail(@Body RequestBody params);

  @POST("/orderweb/aftersale/returnSubmit")
  Call<ApiResponse<JSONObject>> submitReturnResult(@Body RequestBody params);

  @POST("/orderweb/aftersale/addReturnInfo")
  Call<ApiResponse<JSONObject>> addReturnInfo(@Body RequestBody params);

  @POST("/orderweb/aftersale/closeRefundOrder")
  Call<ApiResponse<JSONObject>> closeRefundOrder(@Body RequestBody params);

  @POST("/globalAppraiseWeb/itemAppraise/buyerAppraise")
  Call<ApiResponse<String>> submitBuyerAppraisal(@Body RequestBody params);

  /**
   * Each createApi call asks Retrofit for a new implementation of the interface, backed by the
   * Retrofit object that RetrofitClient holds.
   */
  class Factory {
    public static OrderApi createApi() {
      return RetrofitClient.getInstance().getRetrofit().create(OrderApi.class);
    }
  }
}

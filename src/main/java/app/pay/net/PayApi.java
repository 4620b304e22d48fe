/*
 * Retrofit interface for the pay center and version-check endpoints, where every call's result is
 * wrapped in ApiResponse. The three POST calls take a ready-made JSON RequestBody. PayApiFactory
 * builds the implementation from the shared RetrofitClient.
 */
package app.pay.net;

import com.mm.veldeno.main.bean.VersionResultBean;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;
import com.mm.veldeno.pay.bean.PayChanleBean;
import com.mm.veldeno.pay.bean.PayOrderBean;

import app.network.ApiResponse;
import app.network.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {

    @POST("/paycenter/web/pay/toPay")
    Call<ApiResponse<PayBaseinfoBean>> toPay(@Body RequestBody body);

    @POST("/paycenter/web/pay/qureyOrder")
    Call<ApiResponse<PayOrderBean>> queryOrder(@Body RequestBody body);

    @POST("/paycenter/web/payment/getPayTypeList")
    Call<ApiResponse<List<PayChanleBean>>> getPayTypeList(@Body RequestBody body);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than its root, and the call always sends the fixed header named here.
     */
    @GET("website/version/queryNewVersion")
    @Headers({"baseurl_head_tag_key:app_update"})
    Call<ApiResponse<VersionResultBean>> queryNewVersion(@Query("clientType")int clientType, @Query("flag")int flag);

    class PayApiFactory {
        public static PayApi create() {
            return RetrofitClient.getInstance().getRetrofit()
                    .create(PayApi.class);
        }
    }

}

/*
 * Wraps the wallet endpoints. Each public method builds a Retrofit proxy for ProfitApi, serializes
 * its parameter map to a JSON body where the endpoint takes one, and enqueues the call with an
 * ApiCallback around the caller's listener. The method returns at once, and the reply arrives
 * later through the listener.
 */
package profit.service;

import com.alibaba.fastjson.JSONObject;
import com.jaldedex.profit.bean.ProfitBalanceBean;
import com.jaldedex.profit.bean.ProfitBankBean;
import com.jaldedex.profit.bean.ProfitGivenBean;
import com.jaldedex.profit.bean.ProfitRewardBean;
import com.jaldedex.profit.bean.ProfitValueBean;
import com.jaldedex.profit.bean.ProfitValueListBean;
import com.jaldedex.profit.bean.ProfitWithdrawBean;

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.ResultListener;
import app.network.RetrofitClient;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 钱包接口：收益、银行卡、提现与各类明细
 */
public class ProfitService {
    /**
     * A single instance, created when the class loads; the class has no other fields.
     */
    public static ProfitService instance = new ProfitService();

    public static ProfitService getInstance() {
        return instance;
    }

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * not against any path the base URL carries.
     */
    public interface ProfitApi {
        @POST("/vbank/web/wallet/getAccountInfo")
        Call<ApiResponse<ProfitValueBean>> getValue(@Body RequestBody body);

        @POST("/vbank/web/wallet/getAwardStatistics")
        Call<ApiResponse<ProfitValueListBean>> getValueList();

        @POST("/vbank/web/cashwithdrawal/getPersonalBankCardStatus")
        Call<ApiResponse<Object>> checkBankCard();

        @POST("/vbank/web/cashwithdrawal/savePersonalBankCard")
        Call<ApiResponse<Object>> addBankCard(@Body RequestBody body);

        @POST("/vbank/web/cashwithdrawal/getPersonalBankCard")
        Call<ApiResponse<ProfitBankBean>> getBankCard();

        @POST("/vbank/web/cashwithdrawal/apply")
        Call<ApiResponse<Object>> withdraw(@Body RequestBody body);

        @POST("/vbank/web/cashwithdrawal/getWithdrawList")
        Call<ApiResponse<ProfitWithdrawBean>> getWithdrawList(@Body RequestBody body);

        @POST("/vbank/web/wallet/getBalanceList")
        Call<ApiResponse<ProfitBalanceBean>> getBalanceList(@Body RequestBody body);

        @POST("/vbank/web/wallet/getIncomeList")
        Call<ApiResponse<ProfitGivenBean>> getGivenList(@Body RequestBody body);

        @POST("/vbank/web/goldCoin/getGoldCoinRecordList")
        Call<ApiResponse<ProfitRewardBean>> getCoinRewardList(@Body RequestBody body);

        @POST("/vbank/web/userReward/getRewardRecordList")
        Call<ApiResponse<ProfitRewardBean>> getRewardList(@Body RequestBody body);
    }

    /** Built on each call, so a changed base URL (CountrySetting) is used at once. */
    private ProfitApi api() {
        return RetrofitClient.getInstance().getRetrofit().create(ProfitApi.class);
    }

    /**
     * fastjson turns the map into JSON text and nests any maps and lists inside it. For example, a
     * map holding page = 2 and size = 10 is sent as {"page":2,"size":10}, with keys in the map's
     * iteration order.
     */
    private RequestBody body(Map<String, Object> param) {
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(param).toString());
    }

    /**
     * Each method below follows the same pattern: a fresh proxy per call, the request run
     * asynchronously by enqueue, and the listener's type matching the ApiResponse payload of the
     * endpoint.
     */
    public void getValue(Map<String, Object> param, ResultListener<ProfitValueBean> listener) {
        api().getValue(body(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getValueList(ResultListener<ProfitValueListBean> listener) {
        api().getValueList().enqueue(new ApiCallback<>(listener));
    }

    /**
     * checkBankCard, getValueList and getBankCard post without a body, so the caller passes only
     * the listener.
     */
    public void checkBankCard(ResultListener<Object> listener) {
        api().checkBankCard().enqueue(new ApiCallback<>(listener));
    }

    public void addBankCard(Map<String, Object> param, ResultListener<Object> listener) {
        api().addBankCard(body(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getBankCard(ResultListener<ProfitBankBean> listener) {
        api().getBankCard().enqueue(new ApiCallback<>(listener));
    }

    /**
     * The withdrawal map is posted as given; this class checks no amount or field.
     */
    public void withdraw(Map<String, Object> param, ResultListener<Object> listener) {
        api().withdraw(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The list methods post the caller's map unchanged, so paging and filter keys are up to the
     * caller.
     */
    public void getWithdrawList(Map<String, Object> param, ResultListener<ProfitWithdrawBean> listener) {
        api().getWithdrawList(body(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getBalanceList(Map<String, Object> param, ResultListener<ProfitBalanceBean> listener) {
        api().getBalanceList(body(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getGivenList(Map<String, Object> param, ResultListener<ProfitGivenBean> listener) {
        api().getGivenList(body(param)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * getCoinRewardList and getRewardList share ProfitRewardBean as their payload type but call
     * different endpoints.
     */
    public void getCoinRewardList(Map<String, Object> param, ResultListener<ProfitRewardBean> listener) {
        api().getCoinRewardList(body(param)).enqueue(new ApiCallback<>(listener));
    }

    public void getRewardList(Map<String, Object> param, ResultListener<ProfitRewardBean> listener) {
        api().getRewardList(body(param)).enqueue(new ApiCallback<>(listener));
    }
}

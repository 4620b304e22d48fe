/*
 * Declares, as a Retrofit interface, the HTTP endpoints behind the settings, profile, help-center,
 * browsing-history, favourites and language screens. Each method returns an unstarted Call whose
 * response is parsed into an ApiResponse wrapping the named bean type. Most endpoints take a
 * prebuilt JSON RequestBody, a few send no parameters, and the file upload sends multipart parts.
 * ApiFactory builds the implementation from the Retrofit instance held by RetrofitClient, so the
 * base URL, converters and interceptors come from there. Nothing goes over the network until a
 * caller enqueues or executes the returned Call.
 */
package setting.network;

import com.alibaba.fastjson.JSONObject;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.LanguageItem;
import com.zalrinex.setting.api.commondata.PolicyBean;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.zalrinex.setting.api.commondata.VirtualFlag;
import com.zalrinex.setting.servicecenter.bean.FansBean;
import com.zalrinex.setting.servicecenter.bean.FansLeverBean;
import com.zalrinex.setting.servicecenter.bean.FavoritesGoodsBean;
import com.jaldedex.profit.bean.GrowValueBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterItemBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterTabBean;
import com.zalrinex.setting.servicecenter.bean.QuestionDetailsBean;
import com.zalrinex.setting.servicecenter.bean.ViewRecordBean;
import com.zalrinex.setting.servicecenter.bean.YouWantAskBean;
import com.zalrinex.setting.setting.bean.ProfileBean;
import com.zalrinex.setting.setting.bean.UploadPicBean;
import com.zalrinex.setting.setting.bean.queryUserMsgPushFlagsBean;

import app.network.ApiResponse;
import app.network.RetrofitClient;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SettingApi {

    /**
     * Sets one flag and returns a single bean, while queryUserMsgPushFlags below returns the whole
     * list of the same bean type.
     */
    @POST("/user/web/app/common/setUserMsgPushFlag")
    Call<ApiResponse<queryUserMsgPushFlagsBean>> setUserMsgPushFlag(@Body RequestBody requestBody);

    @POST("/user/web/app/info/memberList")
    Call<ApiResponse<FansBean>> getMemberList(@Body RequestBody requestBody);

    @POST("/helpcenter/web/policyData")
    Call<ApiResponse<PolicyBean>> getPolicyData(@Body RequestBody requestBody);

    /**
     * Paths without a leading slash, like this one, are resolved by Retrofit relative to the base
     * URL's path, while paths starting with "/" resolve from the host root. With a base path of
     * /api/, this becomes /api/website/... but /user/... stays /user/....
     */
    @POST("website/imLanguageSource/getListByCode")
    Call<ApiResponse<JSONObject>> getImLanguageSourceByCode(@Body RequestBody requestBody);

    @POST("/helpcenter/web/getProblemType")
    Call<ApiResponse<List<HelpCenterTabBean>>> getProblemTypes(@Body RequestBody requestBody);

    @GET("website/language/getList")
    Call<ApiResponse<List<LanguageItem>>> getLanguageList();

    @POST("/cloud/storage/putFile")
    @Multipart
    Call<ApiResponse<String>> uploadFile(@Part List<MultipartBody.Part> parts);

    @POST("/user/web/app/info/modifyCommon")
    Call<ApiResponse<Object>> modifyCommonInfo(@Body RequestBody requestBody);

    @POST("/user/web/app/common/levelNameList")
    Call<ApiResponse<List<FansLeverBean>>> getLevelNameList();

    @POST("/user/web/app/info/basicInfo")
    Call<ApiResponse<ProfileBean>> getBasicInfo(@Body RequestBody requestBody);

    @POST("/user/web/app/info/uploadHeadUrl")
    Call<ApiResponse<UploadPicBean>> uploadHeadUrl(@Body RequestBody requestBody);

    @POST("/helpcenter/web/getYouWantAskList")
    Call<ApiResponse<List<YouWantAskBean>>> getYouWantAskList(@Body RequestBody requestBody);

    @POST("website/frontInfo/getList")
    Call<ApiResponse<List<CountryItem>>> getCountryList(@Body RequestBody requestBody);

    @POST("/helpcenter/web/queryPolicy")
    Call<ApiResponse<List<QueryPolicyBean>>> queryPolicy(@Body RequestBody requestBody);

    @POST("/helpcenter/web/evaluationKnowledgeBase")
    Call<ApiResponse<String>> evaluateKnowledgeBase(@Body RequestBody requestBody);

    @POST("/user/web/app/login/loginOut")
    Call<ApiResponse<Object>> loginOut(@Body RequestBody requestBody);

    @POST("/user/web/app/common/queryUserMsgPushFlags")
    Call<ApiResponse<List<queryUserMsgPushFlagsBean>>> queryUserMsgPushFlags(@Body RequestBody requestBody);

    @POST("/helpcenter/web/getKnowledgeBaseServeList")
    Call<ApiResponse<List<HelpCenterBean>>> getKnowledgeBaseServeList(@Body RequestBody requestBody);

    @POST("/user/web/app/info/inviterChange")
    Call<ApiResponse<Object>> changeInviter(@Body RequestBody requestBody);

    @POST("/helpcenter/web/getKnow")
    Call<ApiResponse<HelpCenterItemBean>> getKnow(@Body RequestBody requestBody);

    /**
     * The body is expected to be the {"ids": [...]} object that
     * SettingRepository.deleteBrowsingByIds builds.
     */
    @POST("/user/web/app/goods/browsing/deleteByIds")
    Call<ApiResponse<JSONObject>> deleteBrowsingByIds(@Body RequestBody requestBody);

    /**
     * This endpoint and getImLanguageSourceByCode take the same version and languageId body and
     * return the raw JSONObject, with no typed bean.
     */
    @POST("website/languageSource/getListByCode")
    Call<ApiResponse<JSONObject>> getLanguageSourceByCode(@Body RequestBody requestBody);

    @POST("/helpcenter/web/getKnowledgeBaseServeDetail")
    Call<ApiResponse<QuestionDetailsBean>> getKnowledgeBaseServeDetail(@Body RequestBody requestBody);

    @POST("/user/web/app/goods/favourite/list")
    Call<ApiResponse<FavoritesGoodsBean>> getFavouriteGoodsList(@Body RequestBody requestBody);

    @POST("/user/web/app/goods/browsing/list")
    Call<ApiResponse<ViewRecordBean>> getBrowsingList(@Body RequestBody requestBody);

    @POST("/user/web/app/goods/browsing/deleteAll")
    Call<ApiResponse<JSONObject>> deleteAllBrowsing();

    @POST("/goodscenter/setting/getGoodsVirtualFlag")
    Call<ApiResponse<VirtualFlag>> getVirtualFlag();

    @POST("/user/web/app/identity/verify")
    Call<ApiResponse<Object>> verifyIdentity(@Body RequestBody requestBody);

    @POST("/user/web/app/info/resetPassword")
    Call<ApiResponse<Object>> resetPassword(@Body RequestBody requestBody);

    @POST("/user/web/app/info/growth/list")
    Call<ApiResponse<GrowValueBean>> getGrowthList(@Body RequestBody requestBody);

    @POST("/helpcenter/web/save")
    Call<ApiResponse<Object>> saveHelpCenter(@Body RequestBody requestBody);

    /**
     * create() builds a new proxy on every call; SettingRepository calls it once and keeps the
     * result in its api field.
     */
    class ApiFactory {
        public static SettingApi create(){
            return RetrofitClient.getInstance().getRetrofit().create(SettingApi.class);
        }
    }
}

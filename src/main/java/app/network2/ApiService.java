/*
 * Declares the server's POST endpoints as a Retrofit interface, plus a factory that obtains an
 * implementation from the shared RetrofitClient. Each method takes a prebuilt RequestBody, so
 * callers such as UserRepository serialize their own parameters. Each returns an unstarted Call
 * whose payload type is wrapped in ApiResponse, and nothing is sent until the caller runs execute
 * or enqueue on that Call.
 */
package app.network2;

import com.dalmelor.imframework.network.bean.BasicInfoBean;
import com.dalmelor.imframework.network.bean.CommonBean;
import com.dalmelor.imframework.network.bean.FriendsInfo;
import com.dalmelor.imframework.network.bean.OneKeyTeamBean;
import com.dalmelor.imframework.network.bean.SearchBean;
import com.dalmelor.imframework.network.bean.SearchByKeyUserInfo;
import com.dalmelor.imframework.network.bean.SearchListByKeyUserInfo;
import com.dalmelor.imframework.network.bean.UserContactInfo;

import app.network.ApiResponse;
import app.network.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths are relative, so they resolve against the base URL set on the Retrofit instance that
 * RetrofitClient provides.
 */
public interface ApiService {
    // 查询用户基本信息
    @POST("user/web/info/basicInfo")
    Call<ApiResponse<BasicInfoBean.DataBean>> queryBasicInfo(@Body RequestBody body);

    // 通过手机号与邮箱查询用户信息
    @POST("imcenter/userCenter/queryUserInfoByMobileAndEmail")
    Call<ApiResponse<SearchListByKeyUserInfo.ResultBean>> queryUserByMobileAndEmail(@Body RequestBody requestBody);

    // 获取好友列表
    @POST("imcenter/userCenter/queryFriendsList")
    Call<ApiResponse<List<FriendsInfo.DataBean>>> queryFriendsList(@Body RequestBody requestBody);

    // 通过 ID 搜索群
    @POST("imcenter/group/searchGroupById")
    Call<ApiResponse<SearchBean>> searchGroupById(@Body RequestBody requestBody);

    // 更新群
    @POST("imcenter/group/updateGroup")
    Call<ApiResponse<CommonBean>> updateGroup(@Body RequestBody requestBody);

    // 创建群
    @POST("imcenter/group/createGroup")
    Call<ApiResponse<OneKeyTeamBean>> createGroup(@Body RequestBody requestBody);

    // 离开群组
    @POST("imcenter/group/leaveGroup")
    Call<ApiResponse<CommonBean>> leaveGroup(@Body RequestBody requestBody);

    // 发送短信
    @POST("imcenter/sms/send")
    Call<ApiResponse<Object>> sendSms(@Body RequestBody requestBody);

    // 根据ID列表查询用户
    @POST("imcenter/userCenter/queryUserListByIds")
    Call<ApiResponse<List<UserContactInfo>>> queryUserListByIds(@Body RequestBody requestBody);

    // 一键建群
    @POST("imcenter/group/oneKeyCreateGroup")
    Call<ApiResponse<OneKeyTeamBean>> oneKeyCreateGroup(@Body RequestBody requestBody);

    // 删除好友
    @POST("imcenter/friend/deleteFriend")
    Call<ApiResponse<Object>> deleteFriend(@Body RequestBody requestBody);

    /**
     * Fetches the one-key group creation flag; the payload is declared as Object, so callers get
     * whatever the converter produces rather than a typed bean.
     */
    @POST("imcenter/group/getOneKeyCreateGroupFlag")
    Call<ApiResponse<Object>> getOneKeyCreateGroupFlag(@Body RequestBody requestBody);

    // 通过手机号查询用户信息
    @POST("imcenter/userCenter/queryUserByMobile")
    Call<ApiResponse<SearchByKeyUserInfo.DataBean>> queryUserByMobile(@Body RequestBody requestBody);

    // 上传人脸图片 mutiImageFaceBase64
    @POST("imcenter/face/mutiImageFaceBase64")
    Call<ApiResponse<Object>> uploadFaceImages(@Body RequestBody requestBody);

    // 解散群组
    @POST("imcenter/group/dismissGroup")
    Call<ApiResponse<CommonBean>> dismissGroup(@Body RequestBody requestBody);

    // 通过邮箱添加好友
    @POST("imcenter/friend/addFriendsByMail")
    Call<ApiResponse<Object>> addFriendsByMail(@Body RequestBody requestBody);




    // 工厂类，用于创建ApiService实例
    class ApiServiceFactory {
        /**
         * Each call asks the Retrofit instance for a new implementation; UserRepository calls it
         * once and keeps the result in a field.
         */
        public static ApiService create() {
            return RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        }
    }
}

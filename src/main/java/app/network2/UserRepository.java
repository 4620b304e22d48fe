/*
 * Turns a caller's parameter map into a JSON request body and fires the matching ApiService call
 * asynchronously, handing the result to a ResultListener through ApiCallback. Every public request
 * method follows the same three steps: reject a null listener, serialize the map, enqueue the
 * Call. Shared state is one ApiService, built when the eager singleton is constructed, plus the
 * JSON media type. Nothing is returned to the caller; results arrive through the listener.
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

import app.network.ApiCallback;
import app.network.ResultListener;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserRepository {

    /**
     * Built in the constructor; because the singleton is created in a static initializer,
     * RetrofitClient.getInstance() is called the first time this class is initialized.
     */
    public ApiService apiService = ApiService.ApiServiceFactory.create();
    /**
     * Sent as the Content-Type of every body built by toRequestBody; the charset tells the server
     * the JSON text is UTF-8.
     */
    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created eagerly during class initialization; getInstance just returns this field.
     */
    public static UserRepository instance = new UserRepository();


    public static synchronized UserRepository getInstance() {
        return instance;
    }


    /**
     * 构建接口请求的JSON对象
     * @param map
     * @return
     */
    private RequestBody toRequestBody(Map<String, Object> map) {
        // Map entries become JSON fields through JSONObject; keys must match the names the server
        // expects.
        return RequestBody.create(jsonType, new JSONObject(map).toString());
    }


    /**
     * 获取用户基本信息
     */
    public void getBasicInfo(Map<String, Object> map, ResultListener<BasicInfoBean.DataBean> callback) {
        // Runs before the body is built or the call queued, so a null listener throws a
        // RuntimeException on the caller's thread and no request is sent.
        checkListener(callback);
        // enqueue returns at once; Retrofit later delivers the response or the failure to the
        // ApiCallback built around the listener.
        apiService.queryBasicInfo(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }


    /**
     * 监听回调校验
     * @param callback
     */
    public void checkListener(ResultListener callback) {
        // Takes the raw ResultListener type so one check serves listeners of every payload type.
        if (callback == null) {
            throw new RuntimeException("监听不应设为null");
        }
    }

    /**
     * 创建羣
     * @param map
     * @param callback
     */
    public void createGroup(Map<String, Object> map, ResultListener<OneKeyTeamBean> callback) {
        checkListener(callback);
        apiService.createGroup(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 删除好友
     * @param map
     * @param callback
     */
    public void deleteFriend(Map<String, Object> map, ResultListener<Object> callback) {
        checkListener(callback);
        apiService.deleteFriend(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 解散群组
     * @param map
     * @param callback
     */
    public void dismissGroup(Map<String, Object> map, ResultListener<CommonBean> callback) {
        checkListener(callback);
        apiService.dismissGroup(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 查询用户列表根据用户id
     * @param map
     * @param callback
     */
    public void queryUserListByIds(Map<String, Object> map, ResultListener<List<UserContactInfo>> callback) {
        checkListener(callback);
        apiService.queryUserListByIds(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Posts to the same face-upload endpoint as uploadFaceBase64; the two methods differ only in
     * name.
     */
    public void uploadFaceImages(Map<String, Object> map, ResultListener<Object> callback) {
        checkListener(callback);
        apiService.uploadFaceImages(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 获取一键创建群状态
     * @param map
     * @param callback
     */
    public void getOneKeyCreateGroupFlag(Map<String, Object> map, ResultListener<Object> callback) {
        checkListener(callback);
        apiService.getOneKeyCreateGroupFlag(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 离开羣组
     * @param map
     * @param callback
     */
    public void leaveGroup(Map<String, Object> map, ResultListener<CommonBean> callback) {
        checkListener(callback);
        apiService.leaveGroup(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Uses the one-key endpoint, which is separate from createGroup's, though both deliver a
     * OneKeyTeamBean.
     */
    public void oneKeyCreateGroup(Map<String, Object> map, ResultListener<OneKeyTeamBean> callback) {
        checkListener(callback);
        apiService.oneKeyCreateGroup(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    public void queryFriendsList(Map<String, Object> map, ResultListener<List<FriendsInfo.DataBean>> callback) {
        checkListener(callback);
        apiService.queryFriendsList(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    public void queryUserByMobile(Map<String, Object> map, ResultListener<SearchByKeyUserInfo.DataBean> callback) {
        checkListener(callback);
        apiService.queryUserByMobile(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Unlike queryUserByMobile, which delivers a single DataBean, this delivers a ResultBean from
     * the combined mobile and email search.
     */
    public void queryUserByMobileAndEmail(Map<String, Object> map, ResultListener<SearchListByKeyUserInfo.ResultBean> callback) {
        checkListener(callback);
        apiService.queryUserByMobileAndEmail(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    public void searchGroupById(Map<String, Object> map, ResultListener<SearchBean> callback) {
        checkListener(callback);
        apiService.searchGroupById(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 上传人脸数据
     * @param map
     * @param callback
     */
    public void uploadFaceBase64(Map<String, Object> map, ResultListener<Object> callback) {
        // Same endpoint and payload type as uploadFaceImages above.
        checkListener(callback);
        apiService.uploadFaceImages(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 发送短信
     * @param map
     * @param callback
     */
    public void sendSms(Map<String, Object> map, ResultListener<Object> callback) {
        checkListener(callback);
        apiService.sendSms(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * 更新羣
     * @param map
     * @param callback
     */
    public void updateGroup(Map<String, Object> map, ResultListener<CommonBean> callback) {
        checkListener(callback);
        apiService.updateGroup(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }

    /**
     * The payload is untyped Object, as with sendSms and deleteFriend, so the listener must
     * inspect or cast what it receives.
     */
    public void addFriendsByMail(Map<String, Object> map, ResultListener<Object> callback) {
        checkListener(callback);
        apiService.addFriendsByMail(toRequestBody(map)).enqueue(new ApiCallback<>(callback));
    }



}

/*
 * Sends three kinds of profile change through SettingRepository: a nickname via modifyCommonInfo,
 * the pair of straight user ids via verifyIdentity and a recommend code via changeInviter. Each
 * call gets its listener from resultTo, bound to its own LiveData, so the results of different
 * changes land in separate fields.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel behind the modify screen: nickname (state 1), distributor and sponsor ids (state 3) and
 * the inviter's code (state 4); each result code goes to its own LiveData (0 = saved).
 */
public class ModifyModel extends BaseViewModel {
    /**
     * Each field holds the last result code of its own request and has no value before the first
     * reply.
     */
    public MutableLiveData<Integer> nickNameResult = new MutableLiveData<>();
    public MutableLiveData<Integer> straightResult = new MutableLiveData<>();
    public MutableLiveData<Integer> recommendCodeResult = new MutableLiveData<>();
    public SettingRepository apiService = SettingRepository.getInstance();

    public MutableLiveData<Integer> getNickNameResult() {
        return nickNameResult;
    }

    public MutableLiveData<Integer> getStraightResult() {
        return straightResult;
    }

    public MutableLiveData<Integer> getRecommendCodeResult() {
        return recommendCodeResult;
    }

    public void updateNickName(String nickName, int state) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        apiService.modifyCommonInfo(params, resultTo(nickNameResult));
    }

    /**
     * Both ids go out together in one request, put in as given, including null or empty strings.
     */
    public void updateStraightUser(String straightUserId, String straightUpUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("straightUserId", straightUserId);
        params.put("straightUpUserId", straightUpUserId);
        apiService.verifyIdentity(params, resultTo(straightResult));
    }

    public void updateRecommendCode(String recommendUserCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("recommendUserCode", recommendUserCode);
        apiService.changeInviter(params, resultTo(recommendCodeResult));
    }

    /**
     * Builds a listener that writes the reply's code into the given LiveData, whatever success
     * says, and then passes the code to CommonUtil.gotoLoginPage. setValue needs the reply to
     * arrive on the main thread.
     */
    private ResultListener<Object> resultTo(MutableLiveData<Integer> result) {
        return new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object data) {
                result.setValue(code);
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        };
    }
}

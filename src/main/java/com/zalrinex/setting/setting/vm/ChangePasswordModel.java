/*
 * Sends a new password through SettingRepository.resetPassword and publishes the server's result
 * code in resultCode, so a screen observes resultCode to learn the outcome.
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
 * ViewModel behind the change password screen; the result code goes to resultCode (0 = changed).
 */
public class ChangePasswordModel extends BaseViewModel {
    public MutableLiveData<Integer> resultCode = new MutableLiveData<>();
    public SettingRepository apiService = SettingRepository.getInstance();

    public MutableLiveData<Integer> getResultCode() {
        return resultCode;
    }

    public void changePassword(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        apiService.resetPassword(params, new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object data) {
                // The code is published whether success is true or false, so observers tell the
                // cases apart by the code alone. setValue requires this listener to run on the
                // main thread.
                resultCode.setValue(code);
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }
}

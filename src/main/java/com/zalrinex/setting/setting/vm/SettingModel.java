/*
 * Backs the settings screen: it reloads the profile on every ON_RESUME and sends the loginOut
 * request when asked. Results come back through two MutableLiveData fields. profile holds the
 * loaded bean, or null on failure, and actionResult holds the loginOut response code.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrinex.setting.setting.bean.ProfileBean;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.Map;

public class SettingModel extends BaseViewModel {
    public MutableLiveData<Integer> actionResult = new MutableLiveData<>();


    public MutableLiveData<ProfileBean> profile = new MutableLiveData<>();

    public SettingRepository apiService = SettingRepository.getInstance();

    /**
     * Works the same way as ProfileModel.loadProfile. Keep the two in step if the response
     * handling changes.
     */
    public void loadProfile() {
        Map<String, Object> params = new HashMap<>();
        apiService.loadProfile(params, new ResultListener() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object object) {
                // Any non-zero code or null body clears profile to null.
                if(code == 0 && object != null){
                    profile.setValue((ProfileBean)object);
                }else{
                    profile.setValue(null);
                }

                // The code is handed to gotoLoginPage after profile is set, on success as well as
                // failure.
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }

        });
    }

    public MutableLiveData<ProfileBean> getProfile() {
        return profile;
    }

    public MutableLiveData<Integer> getActionResult() {
        return actionResult;
    }

    /**
     * Despite its name, this sends loginOut with empty params. Unlike the other calls, it does not
     * pass the code to gotoLoginPage.
     */
    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        apiService.loginOut(params, new ResultListener() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object object) {
                // Observers get only the code and must compare it with 0 themselves.
                actionResult.setValue(code);
            }
        });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        loadProfile();
    }
}

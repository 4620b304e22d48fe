/*
 * Sends one social-account change to modifyCommonInfo and reports the outcome. loading is set to
 * true while the request is in flight, and updateResult receives the response code.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.Map;

public class SocialAccountsModel extends BaseViewModel {
    public MutableLiveData<Integer> updateResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public SettingRepository apiService = SettingRepository.getInstance();

    /**
     * The type, the account and the status are sent together as one request, so every call must
     * supply all three.
     */
    public void updateSocialAccount(String type, String account,int status) {
        loading.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("socialMediaType", type);
        params.put("socialMediaNo", account);
        // The status is stored as an Integer, so the request carries a number, not a string.
        params.put("socialMediaStatus", status);
        apiService.modifyCommonInfo(
                params, new ResultListener() {
                    @Override
                    public void onFinish(Boolean success, int code, String message, Object object) {
                        // The code is posted before loading goes false, so an observer that reacts
                        // to loading already sees the new result. The code then goes to
                        // gotoLoginPage on every response.
                        updateResult.setValue(code);
                        loading.setValue(false);
                        CommonUtil.INSTANCE.gotoLoginPage(code);
                    }
                }
        );
    }

}

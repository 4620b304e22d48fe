/*
 * Exposes a policy and a loading flag as LiveData. loadPolicy raises the flag, requests the policy
 * by id through SettingRepository, posts the policy when the answer arrives, and then lowers the
 * flag.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.setting.api.commondata.PolicyBean;
import com.mm.common.mvvm.BaseViewModel;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel behind the policy text screen: loads one policy by id.
 */
public class AgreementDisplayModel extends BaseViewModel {
    public MutableLiveData<PolicyBean> policyData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public SettingRepository apiService = SettingRepository.getInstance();

    public void loadPolicy(String id) {
        loading.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        apiService.loadPolicy(params, new ResultListener<PolicyBean>() {
            @Override
            public void onFinish(Boolean success, int code, String message, PolicyBean data) {
                // Any non-zero code posts null, so observers must treat null as a failed load. The
                // data is posted before loading turns false.
                policyData.setValue(code == 0 ? data : null);
                loading.setValue(false);
            }
        });
    }
}

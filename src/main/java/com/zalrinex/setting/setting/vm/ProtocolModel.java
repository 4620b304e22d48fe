/*
 * Loads a list of policy documents through a provider that ARouter looks up by path, and publishes
 * the list together with a loading flag. Each ON_RESUME of the observed lifecycle triggers the
 * load again.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.common.mvvm.BaseViewModel;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.List;

public class ProtocolModel extends BaseViewModel {

    public MutableLiveData<List<QueryPolicyBean>> policies = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public SettingRepository apiService = SettingRepository.getInstance();

    public void loadPolicies(String pol) {
        loading.setValue(true);
        // The provider is found at runtime by its route path and cast to PrivacyAgreementIF. It is
        // looked up again on every call.
        PrivacyAgreementIF auth = (PrivacyAgreementIF) ARouter.getInstance().build(
                "/SettingRoot/PrivacyAgreementImpl").navigation();
        auth.getPolicyList(pol, "", new ResultListener<List<QueryPolicyBean>>() {
                    @Override
                    public void onFinish(Boolean success, int code, String message, List<QueryPolicyBean> queryPolicyBeans) {
                        // The list is posted whatever the success flag or code is, so it may be
                        // null or empty. loading is cleared only after the list is set.
                        policies.setValue(queryPolicyBeans);
                        loading.setValue(false);
                    }
                }
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        // The argument "1" is fixed, so every resume asks for the same policy list.
        loadPolicies("1");
    }
}

/*
 * Builds a feedback request from the form values and sends it through the shared settings
 * repository. The call's result code is then published to observers through resultLiveData.
 */
package com.zalrinex.setting.servicecenter.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;

import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.Map;

public class FeedbackModel extends BaseViewModel {

    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }


    public SettingRepository repository = SettingRepository.getInstance();

    /**
     * 保存客服中心反馈
     */
    public void submitFeedback(String userName, String mobile, String email, int type, String content, int isPass, String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("userName", userName);
        param.put("mobile", mobile);
        param.put("email", email);
        param.put("type", type);
        param.put("content", content);
        param.put("isPass", isPass);
        // The id argument is sent under the key orderId, while every other key matches its
        // parameter name.
        param.put("orderId", id);

        // Only result reaches observers; success, message and data are dropped, and setValue has
        // to run on the main thread.
        repository.saveHelpCenter(param, (success, result, message, data) -> {
            resultLiveData.setValue(result);
        });
    }
}

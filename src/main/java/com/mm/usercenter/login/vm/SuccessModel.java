/*
 * On ON_CREATE, requests the draw-awards data from the DrawAwardsApi singleton with an empty
 * parameter map, and publishes the bean on code 0 or null otherwise.
 */
package com.mm.usercenter.login.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.share.DrawAwardsBean;

import app.api.DrawAwardsApi;

import java.util.HashMap;

public class SuccessModel extends BaseViewModel {
    public MutableLiveData<DrawAwardsBean> drawAwardsResult = new MutableLiveData<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        loadDrawAwards();
    }

    public void loadDrawAwards() {
        HashMap<String, Object> params = new HashMap<>();
        DrawAwardsApi.getInstance().getDrawAwards(params, (success, code, msg, bean) -> {
            // Code 0 publishes the bean as received even if it is null, so observers treat null as
            // no awards data.
            if (code == 0) {
                drawAwardsResult.setValue(bean);
            } else {
                drawAwardsResult.setValue(null);
            }
        });
    }
}

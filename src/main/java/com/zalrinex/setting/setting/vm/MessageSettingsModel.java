/*
 * Loads the user's push flags into flags and sends single-flag changes through setUserMsgPushFlag,
 * with both listeners handing their result code to CommonUtil.gotoLoginPage. Flags are loaded
 * again on each ON_RESUME of an observed lifecycle.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrinex.setting.setting.bean.queryUserMsgPushFlagsBean;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewModel of the message settings: the push switch of each message type.
 */
public class MessageSettingsModel extends BaseViewModel {
    public MutableLiveData<List<queryUserMsgPushFlagsBean>> flags = new MutableLiveData<>();
    public SettingRepository apiService = SettingRepository.getInstance();

    public void loadFlags() {
        // The flag query is sent with an empty parameter map.
        apiService.loadUserMsgPushFlags(new HashMap<>(), new ResultListener<List<queryUserMsgPushFlagsBean>>() {
            @Override
            public void onFinish(Boolean success, int code, String message, List<queryUserMsgPushFlagsBean> data) {
                // flags takes the data even when success is false.
                flags.setValue(data);
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }

    /**
     * Only the server is told; flags is not updated here, so the list on screen keeps its own
     * switch state until the next loadFlags. For example, updatePushFlag(2, false) sends msgType 2
     * and flag false.
     */
    public void updatePushFlag(int msgType, boolean flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", msgType);
        params.put("flag", flag);
        apiService.setUserMsgPushFlag(params, new ResultListener<queryUserMsgPushFlagsBean>() {
            @Override
            public void onFinish(Boolean success, int code, String message, queryUserMsgPushFlagsBean data) {
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        loadFlags();
    }
}

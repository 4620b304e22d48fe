/*
 * Handles sign-in two ways. loginWithPassword posts account credentials straight to
 * loginByAccount. authorize first runs the third-party login through ShareHelper and, on
 * completion, hands the returned id to requestThirdPartyLogin. Both paths store the token, user id
 * and IM token in CommonUtil before publishing the LoginBean, and publish null on any failure. The
 * lifecycle hooks do nothing.
 */
package com.mm.usercenter.login.vm;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.login.bean.LoginBean;

import app.share.ShareCallback;
import app.share.ShareHelper;
import app.api.MineRepository;

import java.util.HashMap;

public class LoginModel extends BaseViewModel {

    public MutableLiveData<LoginBean> loginResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> thirdLoginResult = new MutableLiveData<>();

    public MineRepository api;

    public LoginModel() {
        api = MineRepository.getInstance();
    }

    /**
     * thirdType is 1 for the Facebook channel, 3 for VKontakte and an empty string otherwise,
     * which is why it is held as Object. A null channel throws NullPointerException at equals.
     */
    private void requestThirdPartyLogin(String id, String channel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("thirdId", id);

        Object type;
        if (channel.equals(ShareHelper.getFacebookName())) {
            type = 1;
        } else if (channel.equals(ShareHelper.getVKontakteName())) {
            type = 3;
        } else {
            type = "";
        }

        params.put("thirdType", type);
        params.put("terminalType", "2");


        // Credentials are saved before setValue so that an observer reacting to the result already
        // finds the new token. A non-zero code or null data both give null.
        api.loginThirdParty(params, (s, code, msg, data) -> {
            if (code == 0 && data != null) {
                CommonUtil.INSTANCE.setLoginToken(data.getToken());
                CommonUtil.INSTANCE.setUserId(data.getUid() + "");
                CommonUtil.INSTANCE.setLoginImToken(data.getImToken());
                thirdLoginResult.setValue(data);
            } else {
                thirdLoginResult.setValue(null);
            }
        });
    }

    public MutableLiveData<LoginBean> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<LoginBean> getThirdLoginResult() {
        return thirdLoginResult;
    }

    public void loginWithPassword(String account, String countryCode, String password, boolean asCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("country", countryCode);
        params.put("password", password);
        params.put("terminalType", "2");
        // The password value is sent under the same key either way; asCode only switches loginType
        // between 2 and 1.
        params.put("loginType", asCode ? 2 : 1);

        api.loginByAccount(params, (s, code, msg, data) -> {
            if (code == 0) {
                if (data != null) {
                    // 保存登陆信息
                    CommonUtil.INSTANCE.setLoginToken(data.getToken());
                    CommonUtil.INSTANCE.setUserId(data.getUid() + "");
                    CommonUtil.INSTANCE.setLoginImToken(data.getImToken());

                    loginResult.setValue(data);
                } else {
                    loginResult.setValue(null);
                }
            } else {
                loginResult.setValue(null);
            }
        });
    }

    /**
     * onComplete passes the returned id on with the same channel. Error and cancel both publish
     * null on thirdLoginResult, the same value a failed server login gives.
     */
    public void authorize(String channel) {
        ShareHelper.login(channel, new ShareCallback() {
            @Override
            public void onComplete(String id, HashMap<String, Object> result) {
                requestThirdPartyLogin(id, channel);
            }

            @Override
            public void onError(Throwable throwable) {
                thirdLoginResult.setValue(null);
            }

            @Override
            public void onCancel(int flag) {
                thirdLoginResult.setValue(null);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.d("rowan", "LoginModel onCleared");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {

    }
}

// Stand-in for the NIM demo's application set-up: the IM SDK stand-in (logging in again with the stored account),
// the UI kit's chat screen set-up, and the later logging set-up.
package com.netease.nim.demo;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.demo.common.util.LogHelper;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.rts.RTSHelper;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initIm1(this);
        initIm2(this);
    }

    public static void initIm1(Application application) {
        DemoCache.setContext(application);
        LoginInfo loginInfo = getLoginInfo();
        NIMClient.init(application, loginInfo, null);
        if (loginInfo != null) {
            DemoCache.setAccount(loginInfo.getAccount());
            NimUIKit.setAccount(loginInfo.getAccount());
        }
        SessionHelper.init();
    }

    public static void initIm2(Context context) {
        LogHelper.init();
        RTSHelper.init();
    }

    public static void initNotificationConfig() {
    }

    private static LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        return TextUtils.isEmpty(account) || TextUtils.isEmpty(token) ? null : new LoginInfo(account, token, null, 0);
    }
}

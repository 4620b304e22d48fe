/*
 * Application entry point: it installs multidex support when the base context attaches. On create
 * it builds and destroys a WebView in the main process only, starts the IM library and the app
 * context holder, and then starts OpenInstall, ignoring any exception it throws.
 */
package com.mm.veldeno;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.boost_multidex.BoostMultiDex;
import com.mm.common.app.LibApplication;
import com.netease.nim.demo.NimApplication;

import com.fm.openinstall.OpenInstall;

import app.core.AppContextHolder;
import app.ysf.session.NotifierUserInfoProvider;

public class AppApplication extends LibApplication {
    public static final String appKey = "YOUR_APP_KEY";

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext, once the base context it needs is attached.
        BoostMultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            try {
                // Builds and destroys a WebView once in the main process; any failure is ignored
                // so startup continues.
                WebView webView = new WebView(this);
                webView.destroy();
            } catch (Throwable th) {
            }

        }
        NimApplication.initIm1(this);
        AppContextHolder.init(this, new NotifierUserInfoProvider());
        try {
            OpenInstall.init(this);
        } catch (Exception e) {
        }
    }

}

/*
 * Application class whose startup only runs LibApplication's onCreate.
 */
package com.mm.usercenter;

import com.mm.common.app.LibApplication;

public class UserCenterApp extends LibApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}

/*
 * Application class that inherits all setup from NimApplication.
 */
package com.zalrinex.immodule;

import com.netease.nim.demo.NimApplication;

public class IMModuleApp extends NimApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}

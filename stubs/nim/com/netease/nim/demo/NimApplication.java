// Stand-in for the NIM demo's application setup (the IM SDK cannot run under the JVM): it only keeps the context.
package com.netease.nim.demo;

import android.app.Application;

public class NimApplication {
    public static void initIm1(Application application) {
        DemoCache.setContext(application);
    }

    public static void initNotificationConfig() {
    }
}

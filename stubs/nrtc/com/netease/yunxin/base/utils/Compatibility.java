// Small working replacement of the yunxin base library's Compatibility: Android version checks.
package com.netease.yunxin.base.utils;

import android.os.Build;

public class Compatibility {
    public static boolean runningOnJellyBeanOrHigher() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean runningOnJellyBeanMR1OrHigher() {
        return Build.VERSION.SDK_INT >= 17;
    }
}

// Plain stand-in for Umeng analytics' MobclickAgent (the served com.umeng.umsdk:common cannot run under Robolectric).
package com.umeng.analytics;

public class MobclickAgent {
    public static void setCatchUncaughtExceptions(boolean enable) {
    }
}

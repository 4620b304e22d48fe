// Stand-in for NetEase NRTC (RTC engine) LogUtils: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

import android.content.Context;

public class LogUtils {
    public static boolean isWifi(Context a0) { return false; }

    public static boolean isMobile() { return false; }

    public static boolean isDebug(Context a0) { return false; }

}

// Stand-in for NetEase NRTC (RTC engine) LogUtil: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

import android.content.Context;

public class LogUtil {
    public static int logDeviceInfo(Context a0) { return 0; }

    public static int logAppInfo(Context a0) { return 0; }

}

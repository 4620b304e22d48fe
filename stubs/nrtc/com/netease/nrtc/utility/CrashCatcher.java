// Stand-in for NetEase NRTC (RTC engine) CrashCatcher: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

import android.content.Context;

public class CrashCatcher {
    public static void setEnabled(Context a0, boolean a1) {
    }

}

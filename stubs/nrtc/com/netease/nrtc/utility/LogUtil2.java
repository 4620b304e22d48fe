// Stand-in for NetEase NRTC (RTC engine) LogUtil2: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

import android.content.Context;

public class LogUtil2 {
    public static boolean hasProtectedPrivilege(Context a0) { return false; }

    public static boolean isEnabled() { return false; }

    public static boolean isPrivileged(String a0) { return false; }
}

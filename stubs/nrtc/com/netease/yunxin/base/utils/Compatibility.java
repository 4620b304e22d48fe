// Stand-in for the yunxin base library's Compatibility (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.utils;

public class Compatibility {
    public static boolean runningOnJellyBeanOrHigher() { return false; }

    public static boolean runningOnJellyBeanMR1OrHigher() {
        return android.os.Build.VERSION.SDK_INT >= 17;
    }
}

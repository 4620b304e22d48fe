// Stand-in for the yunxin base library's StringUtils (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.utils;

public class StringUtils {
    public static boolean isEmpty(String a0) { return false; }

    public static boolean isNotEmpty(String a0) { return false; }

    public static boolean isDigitsOnly(String a0) { return false; }
}

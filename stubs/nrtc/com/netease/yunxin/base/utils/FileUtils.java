// Stand-in for the yunxin base library's FileUtils (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.utils;

public class FileUtils {
    public static boolean isNotEmpty(String a0) { return false; }
}

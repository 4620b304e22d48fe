// Stand-in for the yunxin base library's LibraryUtils (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.utils.jni;

public class LibraryUtils {
    public static int loadLibrary(String a0) { return 0; }
}

// Stand-in for the yunxin base library's Trace (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.trace;

public class Trace {
    public static int e(String a0, long a1, String a2) { return 0; }

    public static int i(String a0, String a1) { return 0; }

    public static int d(String a0, String a1) { return 0; }

    public static int e(String a0, String a1) { return 0; }

    public static int w(String a0, String a1) { return 0; }

    public static int ReturnTrace() { return 0; }

    public static int i(String a0, long a1, String a2) { return 0; }

    public static int w(String a0, long a1, String a2) { return 0; }

    public static int CreateTrace() { return 0; }

    public static int nativeSetTraceFilter(int a0) { return 0; }

    public static int nativeSetTraceFile(String a0, boolean a1, boolean a2) { return 0; }
}

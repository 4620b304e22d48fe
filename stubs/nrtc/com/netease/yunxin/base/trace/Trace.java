// Small working replacement of the yunxin base library's Trace: the engine's log, written to android.util.Log.
package com.netease.yunxin.base.trace;

import android.util.Log;

public class Trace {
    private static int filter;
    private static String traceFile;

    public static void CreateTrace() {
    }

    public static void ReturnTrace() {
    }

    public static void nativeSetTraceFilter(int level) {
        filter = level;
    }

    public static void nativeSetTraceFile(String file, boolean append, boolean verbose) {
        traceFile = file;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, long id, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, long id, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, long id, String msg) {
        Log.e(tag, msg);
    }
}

// Small working replacement of the yunxin base library's Checker: argument checks and call-result tracing.
package com.netease.yunxin.base.utils;

import com.netease.yunxin.base.trace.Trace;

public class Checker {
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object value) {
        checkNotNull(value, "null");
    }

    /** A native call's result: 0 is success; anything else is traced as an error. */
    public static boolean traceFuncState(int result, String tag, String what) {
        if (result != 0) {
            Trace.e(tag, what + " failed: " + result);
        }
        return result == 0;
    }
}

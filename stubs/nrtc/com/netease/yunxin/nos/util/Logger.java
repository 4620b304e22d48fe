// Stand-in for the yunxin NOS library's Logger: writes to android.util.Log.
package com.netease.yunxin.nos.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

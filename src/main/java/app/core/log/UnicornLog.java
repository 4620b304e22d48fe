/*
 * Static helpers that send every message to logcat under the one TAG, at info, debug or error
 * level. The tag argument of logMessage, error and logException is only prefixed to the text as
 * "tag: msg" and is never used as the logcat tag.
 */
package app.core.log;

import android.util.Log;

/**
 * Log of the customer-service kit, written to logcat under one tag.
 */
public class UnicornLog {
    public static final String TAG = "UnicornKit";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logMessage(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void error(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }

    public static void logException(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + ": " + msg, e);
    }
}

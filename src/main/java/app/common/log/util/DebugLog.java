/*
 * Writes debug messages to logcat; String.valueOf turns a null message into the text "null".
 */
package app.common.log.util;

import android.util.Log;

public class DebugLog {
    public static void print(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

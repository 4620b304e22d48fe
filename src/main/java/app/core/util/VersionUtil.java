/*
 * True on Android 10 (API 29) and later, judged by the running device's SDK level.
 */
package app.core.util;

import android.os.Build;

/**
 * Android version checks.
 */
public class VersionUtil {

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

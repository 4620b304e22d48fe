/*
 * Installs a process-wide uncaught exception handler that wraps whichever handler was set before.
 * Crashes whose stack trace mentions com.qiyukf are logged with the package and thread name and
 * reported; other crashes pass straight through. In both cases the earlier handler is called
 * afterwards.
 */
package app.core.util;

import android.content.Context;
import android.util.Log;

import com.qiyukf.unicorn.ysfkit.unicorn.analytics.CrashAnalytics;

import app.core.log.UnicornLog;

public class CrashReporter {

    // Logs and reports crashes coming from the SDK, then hands over to the previous handler.
    public static void installCrashHandler(final Context context) {
        // Captured before the replacement is installed, so the new handler can chain to it.
        final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                // Logging and reporting are wrapped so that a failure there cannot keep the crash
                // from reaching the earlier handler.
                try {
                    String str = Log.getStackTraceString(e);
                    if (str.contains("com.qiyukf")) {
                        UnicornLog.logException("APP", "************* crash *************\n" + "** Thread: " + context.getPackageName() + '/' + t.getName() + " **", e);
                        CrashAnalytics.report(e);
                    }
                } catch (Throwable ignored) {
                }

                defaultExceptionHandler.uncaughtException(t, e);
            }
        });
    }
}

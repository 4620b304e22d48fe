/*
 * Process helpers. The current process name is found by matching this process's pid in the
 * ActivityManager's running-process list, and it is compared with the application's main process
 * name. Services are started with any thrown error caught and logged, and AsyncTasks are run in
 * parallel on API levels above 10.
 */
package app.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import app.core.log.UnicornLog;

import java.util.Iterator;
import java.util.List;

public class ProcessUtils {
    public static String getProcessName(Context context) {
        return findProcessName(context);
    }

    public static void startServiceSafely(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Throwable e) {
            UnicornLog.logMessage("service", "start service: " + intent.getComponent() + "error: " + e);
            e.printStackTrace();
        }

    }

    public static <Params, Progress, Result> void executeAsyncTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        // At API 10 and below plain execute is used; above that, THREAD_POOL_EXECUTOR lets tasks
        // run in parallel instead of one at a time.
        if (Build.VERSION.SDK_INT <= 10) {
            task.execute(params);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }

    }

    /**
     * A null lookup result makes this false whenever the application's processName is set.
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(context.getApplicationInfo().processName, getProcessName(context));
    }

    // Tries twice, pausing briefly, in case the process list is not available yet.
    public static String findProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // At most two scans with a 100 ms sleep after each miss, so a failed lookup blocks the
        // caller about 200 ms before returning null.
        for (int i = 0; i < 2; ++i) {
            List infos = am.getRunningAppProcesses();
            if (infos != null) {
                Iterator iterator = infos.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}

/*
 * Starts the common startup tasks through a lazily created singleton whose constructor logs the
 * process id and calls CommonTaskConfig.startTasks with the given context.
 */
package app.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.common.config.CommonTaskConfig;

public class AppStarter {
    public static AppStarter instance;

    public AppStarter(@NonNull Context context) {
        Log.d("testStartTask", "CommonApp() process pid:" + android.os.Process.myPid());
        Log.d("testStartTask", "CommonApp construct");
        new CommonTaskConfig().startTasks(context);
    }

    /**
     * Synchronized so concurrent first calls build one AppStarter; later calls ignore their
     * context once the instance exists.
     */
    public synchronized static AppStarter getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new AppStarter(context);
        }
        return instance;
    }
}

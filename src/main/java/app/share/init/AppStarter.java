/*
 * Builds one shared AppStarter on demand; constructing it runs TaskConfig.setupTasks with the
 * given context. Later getInstance calls ignore their context argument.
 */
package app.share.init;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

public class AppStarter {

    public static AppStarter instance;

    public AppStarter(@NonNull Context context) {
        Log.d("testStartTask", "MobApp() process pid:" + android.os.Process.myPid());
        Log.d("testStartTask", "MobApp construct");
        new TaskConfig()
                .setupTasks(context);
    }

    public static synchronized AppStarter getInstance(@NonNull Context context) {
        // synchronized makes the null check and the creation one step, so two concurrent first
        // calls cannot both run setup.
        if (instance == null) {
            instance = new AppStarter(context);
        }
        return instance;
    }


}

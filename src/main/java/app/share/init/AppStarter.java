package app.share.init;

import android.content.Context;
import android.util.Log;

import b.b.g0;

/**
 * Lazily created singleton whose constructor runs the startup task setup once per process.
 */
public class AppStarter {

    public static AppStarter instance;

    public AppStarter(@g0 Context context) {
        Log.d("testStartTask", "MobApp() process pid:" + android.os.Process.myPid());
        Log.d("testStartTask", "MobApp construct");
        new TaskConfig()
                .setupTasks(context);
    }

    /**
     * Synchronized so concurrent callers cannot build the task setup twice.
     */
    public static synchronized AppStarter getInstance(@g0 Context context) {
        if (instance == null) {
            instance = new AppStarter(context);
        }
        return instance;
    }


}

package app.im;

import android.content.Context;
import android.util.Log;

import b.b.g0;

public class IMInitializer {

    private static IMInitializer instance;

    /**
     * Setting up the tasks runs in the constructor, so it happens once per instance.
     */
    public IMInitializer(@g0 Context context) {
        Log.d("testStartTask", "IMInitApp() process pid:" + android.os.Process.myPid());
        Log.d("testStartTask", "IMInitApp construct");
        new IMTaskConfig().configureTasks(context);
    }

    /**
     * Synchronized, so only the first context passed is used for setup.
     */
    public synchronized static IMInitializer getInstance(@g0 Context context) {
        if (instance == null) {
            instance = new IMInitializer(context);
        }
        return instance;
    }
}

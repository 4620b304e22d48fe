/*
 * App Startup entry point whose create returns one shared instance; building that instance logs
 * the process id and passes the context to IMTaskConfig, which sets up the startup task graph. The
 * no-argument constructor configures nothing itself, and no dependencies are declared, so no other
 * initializer has to run first.
 */
package app.im;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

public class IMInitializer implements Initializer<IMInitializer> {

    private static IMInitializer instance;

    /** Made by App Startup, which then calls create. */
    public IMInitializer() {
    }

    public IMInitializer(@NonNull Context context) {
        Log.d("testStartTask", "IMInitApp() process pid:" + android.os.Process.myPid());
        Log.d("testStartTask", "IMInitApp construct");
        new IMTaskConfig().configureTasks(context);
    }

    /**
     * Synchronized, so concurrent first calls still build one instance; later calls ignore their
     * context and return the existing object.
     */
    public synchronized static IMInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new IMInitializer(context);
        }
        return instance;
    }

    @NonNull
    @Override
    public IMInitializer create(@NonNull Context context) {
        return getInstance(context);
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}

/*
 * Creates UserApp lazily. Building it logs the process id and runs TaskStartup.initTasks with the
 * given context, so the tasks start on the first getInstance call.
 */
package app.startup2;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.usercenter.task.TaskStartup;

public class UserApp {
    public static UserApp instance;

    /**
     * The method is synchronized, so concurrent first calls build one instance. Later calls ignore
     * their argument.
     */
    public static synchronized UserApp getInstance(@NonNull Context application) {
        if (instance == null) {
            instance = new UserApp(application);
        }
        return instance;
    }

    public UserApp(@NonNull Context application) {
        Log.d("testStartTask", "UserApp() process pid:" + android.os.Process.myPid());
        Log.d("testStartTask", "UserApp construct");
        new TaskStartup().initTasks(application);
    }

}

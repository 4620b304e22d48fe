package app.common.config;

import android.content.Context;

import com.alibaba.android.alpha.AlphaManager;
import com.alibaba.android.alpha.Project;

public class TaskStarter {

    public static TaskStarter instance;

    public Context context;

    public Project.Builder builder;

    public TaskStarter(Context context) {
        this.context = context;
        this.builder = new Project.Builder();
    }

    /**
     * The first caller's context is kept for the life of the process, and later contexts are
     * ignored.
     */
    public static synchronized TaskStarter getInstance(Context context) {
        if (instance == null) {
            instance = new TaskStarter(context);
        }
        return instance;
    }

    public Project.Builder getBuilder() {
        return builder;
    }

    /**
     * The build is created, registered with AlphaManager and then started; tasks must be added to the
     * builder before this is called.
     */
    public void start() {
        AlphaManager.getInstance(context).addProject(builder.create());
        AlphaManager.getInstance(context).start();
    }
}

package app.common.config;

import android.content.Context;

import g.b.a.a.c_2;
import g.b.a.a.k_2;

public class TaskStarter {

    public static TaskStarter instance;

    public Context context;

    public k_2.c_2 builder;

    public TaskStarter(Context context) {
        this.context = context;
        this.builder = new k_2.c_2();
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

    public k_2.c_2 getBuilder() {
        return builder;
    }

    /**
     * The build is created, registered with c_2 and then started; tasks must be added to the
     * builder before this is called.
     */
    public void start() {
        c_2.E(context).l(builder.h());
        c_2.E(context).I();
    }
}

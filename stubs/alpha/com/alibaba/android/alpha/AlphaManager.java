// Small working replacement of Alibaba Alpha's AlphaManager (com.alibaba.android:alpha is not served).
package com.alibaba.android.alpha;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the start-up project and runs it on a worker thread. */
public class AlphaManager {
    private static AlphaManager instance;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "alpha-task");
        thread.setDaemon(true);
        return thread;
    });

    private Project project;

    /**
     * The context is ignored here, unlike Alpha, which checks the process.
     */
    public static synchronized AlphaManager getInstance(Context context) {
        if (instance == null) {
            instance = new AlphaManager();
        }
        return instance;
    }

    public void addProject(Task project) {
        this.project = (Project) project;
    }

    public void start() {
        if (project == null) {
            Log.e("AlphaManager", "No startup project for current process.");
            return;
        }
        Project started = project;
        EXECUTOR.execute(started::run);
    }
}

// Small working replacement of Alibaba Alpha's Task (com.alibaba.android:alpha is not served).
package com.alibaba.android.alpha;

import java.util.ArrayList;
import java.util.List;

/** One start-up step; it runs after every task it was put after, and among tasks ready together the higher priority runs first. */
public abstract class Task {
    final String name;
    int executePriority;
    final List<Task> predecessors = new ArrayList<>();
    final boolean inUiThread;
    final List<OnTaskFinishListener> finishListeners = new ArrayList<>();

    public interface OnTaskFinishListener {
        void onTaskFinish(String taskName);
    }

    public Task(String name) {
        this(name, false);
    }

    /** A task made with inUiThread true runs on the main thread (the project waits for it). */
    public Task(String name, boolean inUiThread) {
        this.name = name;
        this.inUiThread = inUiThread;
    }

    public void addOnTaskFinishListener(OnTaskFinishListener listener) {
        finishListeners.add(listener);
    }

    public abstract void run();

    public void setExecutePriority(int executePriority) {
        this.executePriority = executePriority;
    }
}

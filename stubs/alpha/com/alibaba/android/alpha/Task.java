// Small working replacement of Alibaba Alpha's Task (com.alibaba.android:alpha is not served).
package com.alibaba.android.alpha;

import java.util.ArrayList;
import java.util.List;

/** One start-up step; it runs after every task it was put after, and among tasks ready together the higher priority runs first. */
public abstract class Task {
    final String name;
    int executePriority;
    final List<Task> predecessors = new ArrayList<>();

    public Task(String name) {
        this.name = name;
    }

    public abstract void run();

    public void setExecutePriority(int executePriority) {
        this.executePriority = executePriority;
    }
}

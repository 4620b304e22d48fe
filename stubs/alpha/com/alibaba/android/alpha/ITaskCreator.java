// Stand-in for Alibaba Alpha's ITaskCreator (com.alibaba.android:alpha is not served): makes a Task from its name.
package com.alibaba.android.alpha;

public interface ITaskCreator {
    Task createTask(String taskName);
}

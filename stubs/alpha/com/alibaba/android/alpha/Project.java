// Small working replacement of Alibaba Alpha's Project (com.alibaba.android:alpha is not served).
package com.alibaba.android.alpha;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CountDownLatch;

/** A graph of tasks run in dependency order on one worker thread, reporting to its listener and monitor callback. */
public class Project extends Task {
    final List<Task> tasks;
    final OnProjectExecuteListener listener;
    final OnGetMonitorRecordCallback monitor;

    Project(String name, List<Task> tasks, OnProjectExecuteListener listener, OnGetMonitorRecordCallback monitor) {
        super(name);
        this.tasks = tasks;
        this.listener = listener;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        long projectStart = SystemClock.uptimeMillis();
        if (listener != null) {
            listener.onProjectStart();
        }
        Map<Task, Integer> waiting = new LinkedHashMap<>();
        PriorityQueue<Task> ready = new PriorityQueue<>((a, b) -> b.executePriority - a.executePriority);
        for (Task task : tasks) {
            waiting.put(task, task.predecessors.size());
            if (task.predecessors.isEmpty()) {
                ready.add(task);
            }
        }
        Map<String, Long> record = new LinkedHashMap<>();
        // Ready tasks run here one at a time on the single worker thread, each after the previous
        // one ends, whereas the Alpha library hands ready tasks to a thread pool so that
        // independent tasks can run at the same time.
        while (!ready.isEmpty()) {
            Task task = ready.poll();
            long start = SystemClock.uptimeMillis();
            if (task.inUiThread) {
                CountDownLatch done = new CountDownLatch(1);
                new Handler(Looper.getMainLooper()).post(() -> {
                    task.run();
                    done.countDown();
                });
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } else {
                task.run();
            }
            for (OnTaskFinishListener finished : task.finishListeners) {
                finished.onTaskFinish(task.name);
            }
            record.put(task.name, SystemClock.uptimeMillis() - start);
            if (listener != null) {
                listener.onTaskFinish(task.name);
            }
            for (Task next : tasks) {
                if (next.predecessors.contains(task) && waiting.merge(next, -1, Integer::sum) == 0) {
                    ready.add(next);
                }
            }
        }
        if (listener != null) {
            listener.onProjectFinish();
        }
        if (monitor != null) {
            monitor.onGetTaskExecuteRecord(record);
            monitor.onGetProjectExecuteTime(SystemClock.uptimeMillis() - projectStart);
        }
    }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();
        private ITaskCreator creator;
        private Task current;
        private String projectName = "AlphaProject";
        private OnProjectExecuteListener listener;
        private OnGetMonitorRecordCallback monitor;

        public Builder withTaskCreator(ITaskCreator creator) {
            this.creator = creator;
            return this;
        }

        /** Adds the task the creator makes for this name; later after() calls apply to it. */
        public Builder add(String taskName) {
            current = find(taskName);
            if (current == null) {
                current = creator.createTask(taskName);
                tasks.add(current);
            }
            return this;
        }

        /** Adds a task made elsewhere (e.g. a project run as one task); later after() calls apply to it. */
        public Builder add(Task task) {
            current = task;
            if (!tasks.contains(task)) {
                tasks.add(task);
            }
            return this;
        }

        /** The task added last runs after each named task. */
        public Builder after(String... taskNames) {
            for (String taskName : taskNames) {
                Task before = find(taskName);
                if (before == null) {
                    before = creator.createTask(taskName);
                    tasks.add(before);
                }
                current.predecessors.add(before);
            }
            return this;
        }

        public Builder setProjectName(String name) {
            this.projectName = name;
            return this;
        }

        public Builder setOnProjectExecuteListener(OnProjectExecuteListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnGetMonitorRecordCallback(OnGetMonitorRecordCallback monitor) {
            this.monitor = monitor;
            return this;
        }

        /** The project of the tasks added so far; the builder then starts empty for the next project. */
        public Project create() {
            Project project = new Project(projectName, new ArrayList<>(tasks), listener, monitor);
            tasks.clear();
            current = null;
            projectName = "AlphaProject";
            listener = null;
            monitor = null;
            return project;
        }

        private Task find(String taskName) {
            for (Task task : tasks) {
                if (task.name.equals(taskName)) {
                    return task;
                }
            }
            return null;
        }
    }
}

/*
 * Describes a start-up task graph for the alpha task library and logs its progress. startTasks
 * fetches the Project.Builder held by the TaskStarter singleton and sets TaskFactory to turn each
 * added name into a Task. It wires TaskA first, TaskB and TaskC after it, and TaskD after both. It
 * also attaches listeners that log project start, task and project finish, and timing. startTasks
 * only configures the builder; running is left to TaskStarter.start.
 */
package app.common.config;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.alpha.ITaskCreator;
import com.alibaba.android.alpha.OnGetMonitorRecordCallback;
import com.alibaba.android.alpha.OnProjectExecuteListener;
import com.alibaba.android.alpha.Project;
import com.alibaba.android.alpha.Task;

import java.util.Map;

public class CommonTaskConfig {


    public static final String TASK_NAME_A = "TaskA";
    public static final String TASK_NAME_B = "TaskB";
    public static final String TASK_NAME_C = "TaskC";
    public static final String TASK_NAME_D = "TaskD";

    public void startTasks(Context context) {
        // The builder belongs to the singleton, so a second startTasks call adds the same names to
        // it again, and getInstance keeps the Context from its first call.
        Project.Builder b = TaskStarter.getInstance(context).getBuilder().withTaskCreator(new TaskFactory());
        b.add(TASK_NAME_A);
        b.add(TASK_NAME_B).after(TASK_NAME_A);
        b.add(TASK_NAME_C).after(TASK_NAME_A);
        // TaskD waits for both TaskB and TaskC, which can run side by side once TaskA ends.
        b.add(TASK_NAME_D).after(TASK_NAME_B, TASK_NAME_C);
        b.setProjectName("commonGroup");
        b.setOnProjectExecuteListener(new OnProjectExecuteListener() {
            @Override
            public void onTaskFinish(String name) {
                Log.d("testStartTask", "CommonTaskConfig project task:" + name + " finished");
            }

            @Override
            public void onProjectFinish() {
                Log.d("testStartTask", "CommonTaskConfig project finished");
            }

            @Override
            public void onProjectStart() {
                Log.d("testStartTask", "CommonTaskConfig project start");
            }
        });


        // Timing results arrive here: the whole project's time, and a map from each task name to
        // its recorded value.
        b.setOnGetMonitorRecordCallback(new OnGetMonitorRecordCallback() {
            @Override
            public void onGetProjectExecuteTime(long startupTime) {
                Log.d("testStartTask", "CommonTaskConfig monitor time:" + startupTime);

            }

            @Override
            public void onGetTaskExecuteRecord(Map<String, Long> startUps) {
                Log.d("testStartTask","CommonTaskConfig monitor result:"+ startUps);
            }
        });



    }


    public static class TaskFactory implements ITaskCreator {
        @Override
        public Task createTask(String name) {
            // Switching on a String calls name.hashCode(), so a null name throws
            // NullPointerException; an unknown name gives null.
            switch (name) {
                case TASK_NAME_A:
                    return new TaskA();
                case TASK_NAME_B:
                    return new TaskB();
                case TASK_NAME_C:
                    return new TaskC();
                case TASK_NAME_D:
                    return new TaskD();
                default:
                    return null;
            }
        }
    }



    public static class TaskA extends Task {
        public TaskA() {
            super(TASK_NAME_A);
        }

        @Override
        public void run() {
            // The thread name in each log line shows where the project ran that task.
            Log.d("testStartTask","CommonTaskConfig run task A in:"+ Thread.currentThread().getName());
        }
    }

    public static class TaskB extends Task {
        public TaskB() {
            super(TASK_NAME_B);
            // TaskB and TaskC pass different values to t (9 and 1); what the value does is set by
            // Task.
            setExecutePriority(9);
        }

        @Override
        public void run() {
            Log.d("testStartTask","CommonTaskConfig run task B in:"+ Thread.currentThread().getName());
        }
    }

    public static class TaskC extends Task {
        public TaskC() {
            super(TASK_NAME_C);
            setExecutePriority(1);
        }

        @Override
        public void run() {
            Log.d("testStartTask","CommonTaskConfig run task C in:"+ Thread.currentThread().getName());
        }
    }

    public static class TaskD extends Task {
        public TaskD() {
            super(TASK_NAME_D);
        }

        @Override
        public void run() {
            Log.d("testStartTask","CommonTaskConfig run task D in:"+ Thread.currentThread().getName());
        }
    }
}

/*
 * Sets up user-center startup tasks with the alpha task library. A factory maps the names TaskE
 * and TaskF to task objects, TaskF is added after TaskE, and a project created from the shared
 * TaskStarter builder is added after TaskF. Both tasks and every listener only write debug log
 * lines. initTasks only configures the builder and never starts execution itself.
 */
package app.usercenter.task;

import android.content.Context;
import android.util.Log;

import app.common.config.TaskStarter;
import com.alibaba.android.alpha.ITaskCreator;
import com.alibaba.android.alpha.OnGetMonitorRecordCallback;
import com.alibaba.android.alpha.OnProjectExecuteListener;
import com.alibaba.android.alpha.Project;
import com.alibaba.android.alpha.Task;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

/**
 * 启动器。定义初始化任务。
 */
public class TaskStartup {

    /**
     * These names are both the keys TaskFactory switches on and the names passed to builder.add,
     * so the two must stay identical.
     */
    public static final String TASK_E_NAME = "TaskE";
    public static final String TASK_F_NAME = "TaskF";


    /**
     * 任务创建类，task由taskname区别
     */
    public static class TaskFactory implements ITaskCreator {

        @Override
        public Task createTask(String taskName) {
            // An unknown name gives null, and a null name throws NullPointerException from the
            // string switch.
            switch (taskName) {
                case TASK_E_NAME:
                    return new TaskETask();
                case TASK_F_NAME:
                    return new TaskFTask();
                default:
                    break;
            }

            return null;
        }
    }

    /**
     * 无依赖
     */
    public static class TaskETask extends Task {

        public TaskETask() {
            super(TASK_E_NAME, true);
        }

        @Override
        public void run() {
            // Logs whether the application object from Utils is available at the moment the task
            // runs.
            if(Utils.getApp()==null){
                Log.d("testStartTask", "app == null");
            }else {
                Log.d("testStartTask", "app != null");
            }

            Log.d("testStartTask", "UserCenterTaskConfig run task E in:" + Thread.currentThread().getName());
        }
    }

    /**
     * 依赖 TaskE
     */
    public static class TaskFTask extends Task {

        public TaskFTask() {
            super(TASK_F_NAME);
        }

        @Override
        public void run() {
            Log.d("testStartTask", "UserCenterTaskConfig run task F in:" + Thread.currentThread().getName());
        }
    }

    public void initTasks(Context app) {

        /**
         * 获取启动器
         * */
        Project.Builder builder = TaskStarter.getInstance(app).getBuilder()
                .withTaskCreator(new TaskFactory())
                ;

        //根据builder构建一个task
        Project group = builder.create();
        // This listener is on the created group only, separate from the builder-level execute
        // listener set further down.
        group.addOnTaskFinishListener(new Task.OnTaskFinishListener() {
            @Override
            public void onTaskFinish(String taskName) {
                Log.d("testStartTask", "UserCenterTaskConfig group FinishListener task:" + taskName + "  finished");
            }
        });

        //添加task name及其依赖
        builder.add(TASK_E_NAME);
        // after(TASK_E_NAME) makes TaskF wait for TaskE, which matches the dependency stated on
        // TaskFTask.
        builder.add(TASK_F_NAME).after(TASK_E_NAME);
        // The earlier created project is added as a node of its own that depends on TaskF.
        builder.add(group).after(TASK_F_NAME);

        // Receives the total execution time and a per-task time map; both are only logged.
        builder.setOnGetMonitorRecordCallback(new OnGetMonitorRecordCallback() {
            @Override
            public void onGetProjectExecuteTime(long time) {
                Log.d("testStartTask", "UserCenterTaskConfig monitor  and group costTime:" + time);
            }

            @Override
            public void onGetTaskExecuteRecord(Map<String, Long> result) {
                Log.d("testStartTask", "UserCenterTaskConfig monitor  and group result:" + result);
            }
        });
        // Project start, per-task finish and project finish are each only logged under the
        // testStartTask tag.
        builder.setOnProjectExecuteListener(new OnProjectExecuteListener() {
            @Override
            public void onTaskFinish(String taskName) {
                Log.d("testStartTask", "UserCenterTaskConfig project task:" + taskName + " finished");
            }

            @Override
            public void onProjectFinish() {
                Log.d("testStartTask", "UserCenterTaskConfig project finished");
            }

            @Override
            public void onProjectStart() {
                Log.d("testStartTask", "UserCenterTaskConfig project start");
            }
        });
    }
}

/*
 * Configures startup tasks for the share SDK on the alpha task framework. setupTasks takes the
 * builder from TaskStarter's shared instance, installs TaskFactory to create tasks by name, and
 * adds the group so that it runs after task G. Task G submits the privacy-policy grant and then
 * initializes MobSDK, while task H only logs its thread. Every listener attached here only logs
 * timing, task completion, and project start and finish.
 */
package app.share.init;

import android.content.Context;
import android.util.Log;

import app.common.config.TaskStarter;

import com.mob.MobSDK;
import com.mob.OperationCallback;

import com.alibaba.android.alpha.ITaskCreator;
import com.alibaba.android.alpha.OnGetMonitorRecordCallback;
import com.alibaba.android.alpha.OnProjectExecuteListener;
import com.alibaba.android.alpha.Project;
import com.alibaba.android.alpha.Task;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

public class TaskConfig {

    public static final String TASK_G_NAME = "TaskG";
    public static final String TASK_H_NAME = "TaskH";


    public void setupTasks(final Context context) {
        // Tasks are referred to by name below, and the builder turns each name into a Task through
        // TaskFactory.createTask.
        Project.Builder builder = TaskStarter.getInstance(context)
                .getBuilder()
                .withTaskCreator(new TaskFactory());
        Project group = builder.create();
        group.addOnTaskFinishListener(new Task.OnTaskFinishListener() {
            @Override
            public void onTaskFinish(String name) {
                Log.d("testStartTask", "MobTaskConfig group FinishListener task:" + name + "  finished");
            }
        });

        // Task G is registered before the group is added, and the group runs after
        // TASK_G_NAME.
        builder.add(TASK_G_NAME);
        builder.add(group)
                .after(TASK_G_NAME);
        builder.setOnGetMonitorRecordCallback(new OnGetMonitorRecordCallback() {
            @Override
            public void onGetProjectExecuteTime(long costTime) {
                Log.d("testStartTask", "MobTaskConfig monitor  and group costTime:" + costTime);
            }

            @Override
            public void onGetTaskExecuteRecord(Map<String, Long> result) {
                Log.d("testStartTask", "MobTaskConfig monitor  and group result:" + result);
            }
        });
        builder.setOnProjectExecuteListener(new OnProjectExecuteListener() {
            @Override
            public void onProjectStart() {
                Log.d("testStartTask", "MobTaskConfig project start");
            }

            @Override
            public void onTaskFinish(String name) {
                Log.d("testStartTask", "MobTaskConfig project task:" + name + " finished");
            }

            @Override
            public void onProjectFinish() {
                Log.d("testStartTask", "MobTaskConfig project finished");
            }
        });
    }

    public static class LogTask extends Task {

        public LogTask() {
            super(TASK_H_NAME);
        }

        @Override
        public void run() {
            Log.d("testStartTask", "MobTaskConfig run task H in:" + Thread.currentThread().getName());
        }
    }

    public static class PrivacyPolicyTask extends Task {

        public PrivacyPolicyTask() {
            super(TASK_G_NAME, true);
        }

        @Override
        public void run() {
            Log.d("testStartTask", "MobTaskConfig run task G in:" + Thread.currentThread().getName());

            /**
             * 提交隐私协议授权结果
             */
            MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                @Override
                public void onComplete(Void data) {
                    Log.d("TAG", "隐私协议授权结果提交：成功");
                }

                @Override
                public void onFailure(Throwable t) {
                    Log.d("TAG", "隐私协议授权结果提交：失败");
                }
            });

            Context context = Utils.getApp().getApplicationContext();

            // A null context is only logged; MobSDK.init still receives it.
            if (context == null) {
                Log.d("testStartTask", "MobSDK.init getContext");
            }
            MobSDK.init(context);
        }
    }

    public static class TaskFactory implements ITaskCreator {

        @Override
        public Task createTask(String taskName) {
            // A switch on a String compares with equals, so a name must match TASK_G_NAME or
            // TASK_H_NAME exactly. A null name throws NullPointerException.
            switch (taskName) {
                case TASK_G_NAME:
                    return new PrivacyPolicyTask();
                case TASK_H_NAME:
                    return new LogTask();
                default:
                    break;
            }
            // Any other name gives null, leaving the framework to deal with it.
            return null;
        }
    }
}

/*
 * Builds an alpha startup project on the builder that TaskStarter supplies, using TaskFactory to
 * turn task names into Task objects. configureTasks first creates a group project from the
 * builder, then adds TASK_J and the group after it on that same builder. It then attaches
 * listeners that only log per-task timings, total time and the project's start, task completions
 * and finish. ImInitTask runs the IM setup, while LogTask only logs.
 */
package app.im;

import android.content.Context;
import android.util.Log;

import com.netease.nim.demo.NimApplication;

import app.common.config.TaskStarter;
import com.alibaba.android.alpha.ITaskCreator;
import com.alibaba.android.alpha.OnGetMonitorRecordCallback;
import com.alibaba.android.alpha.OnProjectExecuteListener;
import com.alibaba.android.alpha.Project;
import com.alibaba.android.alpha.Task;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

public class IMTaskConfig {

    public static final String TASK_J = "TaskJ";
    public static final String TASK_K = "TaskK";

    /**
     * 创建任务所具有的依赖关系,
     * 创建任务组，组具有协作依赖关系,
     * 创建监控监听,
     * 创建项目监听
     */
    public void configureTasks(Context context){
        // Registering the factory lets builder.add(String) resolve a name such as TASK_J into a
        // Task.
        Project.Builder builder = TaskStarter.getInstance(context).getBuilder().withTaskCreator(new TaskFactory());
        //创建任务组
        Project group = builder.create();
        //设置拥有组任务的完成监听
        group.addOnTaskFinishListener(new Task.OnTaskFinishListener() {
            @Override
            public void onTaskFinish(String taskId) {
                //taskId是完成任务的Id
                Log.d("testStartTask","IMTaskConfig group FinishListener task:"+ taskId+"  finished");
            }
        });
        //完成其他的同级或者不同级的任务整合，并把任务组group添加进去
        builder.add(TASK_J);
        // after(TASK_J) makes the whole group wait until task J has finished.
        builder.add(group).after(TASK_J);
        //创建监控监听，主要提供给开发者计算处理各任务自身的耗时,也可以统计总耗时
        builder.setOnGetMonitorRecordCallback(new OnGetMonitorRecordCallback() {
            @Override
            public void onGetTaskExecuteRecord(Map<String, Long> map) {
                //map是各任务耗时的统计
                Log.d("testStartTask","IMTaskConfig monitor  and group result:"+ map);
            }

            @Override
            public void onGetProjectExecuteTime(long costTime) {
                //costTime是总耗时
                Log.d("testStartTask","IMTaskConfig monitor  and group costTime:"+ costTime);
            }
        });
        //创建项目监听
        builder.setOnProjectExecuteListener(new OnProjectExecuteListener() {
            @Override
            public void onProjectStart() {
                //项目开启的监听
                Log.d("testStartTask","IMTaskConfig project start");
            }

            @Override
            public void onTaskFinish(String taskId) {
                //完成某个任务的监听，taskId就是完成的任务名字
                Log.d("testStartTask","IMTaskConfig project task:"+taskId + " finished");
            }

            @Override
            public void onProjectFinish() {
                //项目的所有的任务完成的监听
                Log.d("testStartTask","IMTaskConfig project finished");
            }
        });
    }

    public static class TaskFactory implements ITaskCreator{

        /**
         * Maps a name to a new Task on each call; any name other than TASK_J or TASK_K yields
         * null.
         */
        @Override
        public Task createTask(String taskName) {
            switch (taskName) {
                case TASK_J:
                    return new ImInitTask();
                case TASK_K:
                    return new LogTask();
                default:
                    return null;
            }
        }
    }

    public static class ImInitTask extends Task{

        public ImInitTask() {
            super(TASK_J,true);
        }

        @Override
        public void run() {
            // The IM setup uses Utils.getApp() as its argument rather than the context given to
            // configureTasks.
            NimApplication.initIm2(Utils.getApp());
            // Logging the thread name shows which thread the scheduler ran task J on.
            Log.d("testStartTask","IMTaskConfig run task J in:"+Thread.currentThread().getName());
        }

    }

    public static class LogTask extends Task{

        public LogTask() {
            super(TASK_K);
        }

        @Override
        public void run() {
            Log.d("testStartTask","IMTaskConfig run task K in:"+Thread.currentThread().getName());
        }

    }
}

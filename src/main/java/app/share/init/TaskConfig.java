package app.share.init;

import android.content.Context;
import android.util.Log;

import app.common.config.TaskStarter;

import com.mob.MobSDK;
import com.mob.OperationCallback;

import g.b.a.a.g_2;
import g.b.a.a.i_2;
import g.b.a.a.j_2;
import g.b.a.a.k_2;
import g.b.a.a.l_2;
import g.g.a.c.i1;

import java.util.Map;

public class TaskConfig {

    public static final String TASK_G_NAME = "TaskG";
    public static final String TASK_H_NAME = "TaskH";


    /**
     * Registers TaskFactory, adds task G to the group and wires log-only listeners for progress
     * and timing.
     */
    public void setupTasks(final Context context) {
        k_2.c_2 builder = TaskStarter.getInstance(context)
                .getBuilder()
                .m(new TaskFactory());
        k_2 group = builder.h();
        group.f(new l_2.b_2() {
            @Override
            public void a(String name) {
                Log.d("testStartTask", "MobTaskConfig group FinishListener task:" + name + "  finished");
            }
        });

        // Task G is registered before the group is added, and the group's e call also uses
        // TASK_G_NAME.
        builder.b(TASK_G_NAME);
        builder.a(group)
                .e(TASK_G_NAME);
        builder.j(new i_2() {
            @Override
            public void a(long costTime) {
                Log.d("testStartTask", "MobTaskConfig monitor  and group costTime:" + costTime);
            }

            @Override
            public void b(Map<String, Long> result) {
                Log.d("testStartTask", "MobTaskConfig monitor  and group result:" + result);
            }
        });
        builder.k(new j_2() {
            @Override
            public void c() {
                Log.d("testStartTask", "MobTaskConfig project start");
            }

            @Override
            public void a(String name) {
                Log.d("testStartTask", "MobTaskConfig project task:" + name + " finished");
            }

            @Override
            public void b() {
                Log.d("testStartTask", "MobTaskConfig project finished");
            }
        });
    }

    /**
     * Runs only after TaskFactory resolves TASK_H_NAME; it only logs the current thread.
     */
    public static class LogTask extends l_2 {

        public LogTask() {
            super(TASK_H_NAME);
        }

        @Override
        public void r() {
            Log.d("testStartTask", "MobTaskConfig run task H in:" + Thread.currentThread().getName());
        }
    }

    public static class PrivacyPolicyTask extends l_2 {

        public PrivacyPolicyTask() {
            // Task G passes true as the second super argument, which LogTask does not.
            super(TASK_G_NAME, true);
        }

        @Override
        public void r() {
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

            Context context = i1.a().getApplicationContext();

            // A null context is only logged, and init is still called with it.
            if (context == null) {
                Log.d("testStartTask", "MobSDK.init getContext");
            }
            MobSDK.init(context);
        }
    }

    public static class TaskFactory implements g_2 {

        @Override
        public l_2 a(String taskName) {
            switch (taskName) {
                case TASK_G_NAME:
                    return new PrivacyPolicyTask();
                case TASK_H_NAME:
                    return new LogTask();
                default:
                    break;
            }
            // Unknown task names yield null, so every name registered on the builder must have a
            // case here.
            return null;
        }
    }
}

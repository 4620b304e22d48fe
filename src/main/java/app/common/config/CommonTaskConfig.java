package app.common.config;

import android.content.Context;
import android.util.Log;

import g.b.a.a.g_2;
import g.b.a.a.i_2;
import g.b.a.a.j_2;
import g.b.a.a.k_2;
import g.b.a.a.l_2;

import java.util.Map;

public class CommonTaskConfig {


    public static final String TASK_NAME_A = "TaskA";
    public static final String TASK_NAME_B = "TaskB";
    public static final String TASK_NAME_C = "TaskC";
    public static final String TASK_NAME_D = "TaskD";

    public void startTasks(Context context) {
        // The builder is shared through the TaskStarter singleton, so calling this twice adds the
        // tasks again to the same builder.
        k_2.c_2 b = TaskStarter.getInstance(context).getBuilder().m(new TaskFactory());
        b.b(TASK_NAME_A);
        // Judging by this chain, TaskB and TaskC depend on TaskA, and TaskD depends on both of
        // them.
        b.b(TASK_NAME_B).e(TASK_NAME_A);
        b.b(TASK_NAME_C).e(TASK_NAME_A);
        b.b(TASK_NAME_D).g(TASK_NAME_B, TASK_NAME_C);
        b.l("commonGroup");
        // This callback only logs task completion.
        b.k(new j_2() {
            @Override
            public void a(String name) {
                Log.d("testStartTask", "CommonTaskConfig project task:" + name + " finished");
            }

            @Override
            public void b() {
                Log.d("testStartTask", "CommonTaskConfig project finished");
            }

            @Override
            public void c() {
                Log.d("testStartTask", "CommonTaskConfig project start");
            }
        });


        // This monitor only logs the timing results.
        b.j(new i_2() {
            @Override
            public void a(long startupTime) {
                Log.d("testStartTask", "CommonTaskConfig monitor time:" + startupTime);

            }

            @Override
            public void b(Map<String, Long> startUps) {
                Log.d("testStartTask","CommonTaskConfig monitor result:"+ startUps);
            }
        });



    }


    public static class TaskFactory implements g_2 {
        @Override
        public l_2 a(String name) {
            // Every name used in startTasks needs a case here; an unknown name returns null.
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



    public static class TaskA extends l_2 {
        public TaskA() {
            super(TASK_NAME_A);
        }

        @Override
        public void r() {
            Log.d("testStartTask","CommonTaskConfig run task A in:"+ Thread.currentThread().getName());
        }
    }

    public static class TaskB extends l_2 {
        public TaskB() {
            super(TASK_NAME_B);
            // TaskB and TaskC pass different values to t (9 and 1); what the value does is set by
            // l_2.
            t(9);
        }

        @Override
        public void r() {
            Log.d("testStartTask","CommonTaskConfig run task B in:"+ Thread.currentThread().getName());
        }
    }

    public static class TaskC extends l_2 {
        public TaskC() {
            super(TASK_NAME_C);
            t(1);
        }

        @Override
        public void r() {
            Log.d("testStartTask","CommonTaskConfig run task C in:"+ Thread.currentThread().getName());
        }
    }

    public static class TaskD extends l_2 {
        public TaskD() {
            super(TASK_NAME_D);
        }

        @Override
        public void r() {
            Log.d("testStartTask","CommonTaskConfig run task D in:"+ Thread.currentThread().getName());
        }
    }
}

package app.usercenter.task;

import android.content.Context;
import android.util.Log;

import app.common.config.TaskStarter;
import g.b.a.a.g_2;
import g.b.a.a.i_2;
import g.b.a.a.j_2;
import g.b.a.a.k_2;
import g.b.a.a.l_2;
import g.g.a.c.i1;

import java.util.Map;

/**
 * 启动器。定义初始化任务。
 */
public class TaskStartup {

    /**
     * These names are both the factory keys and the dependency keys, so they must match the case
     * labels.
     */
    public static final String TASK_E_NAME = "TaskE";
    public static final String TASK_F_NAME = "TaskF";


    /**
     * 任务创建类，task由taskname区别
     */
    public static class TaskFactory implements g_2 {

        @Override
        public l_2 a(String taskName) {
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
    public static class TaskETask extends l_2 {

        public TaskETask() {
            // The second argument marks this task differently from TaskF, which uses the
            // one-argument constructor.
            super(TASK_E_NAME, true);
        }

        @Override
        public void r() {
            // Logs only whether the application instance is set yet; it changes no state.
            if(i1.a()==null){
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
    public static class TaskFTask extends l_2 {

        public TaskFTask() {
            super(TASK_F_NAME);
        }

        @Override
        public void r() {
            Log.d("testStartTask", "UserCenterTaskConfig run task F in:" + Thread.currentThread().getName());
        }
    }

    /**
     * Registers tasks E and F with the shared starter; F depends on E, and the group depends on F.
     */
    public void initTasks(Context app) {

        /**
         * 获取启动器
         * */
        k_2.c_2 builder = TaskStarter.getInstance(app).getBuilder()
                .m(new TaskFactory())
                ;

        //根据builder构建一个task
        k_2 group = builder.h();
        // The listener is attached to the group before its dependencies are declared.
        group.f(new l_2.b_2() {
            @Override
            public void a(String taskName) {
                Log.d("testStartTask", "UserCenterTaskConfig group FinishListener task:" + taskName + "  finished");
            }
        });

        //添加task name及其依赖
        builder.b(TASK_E_NAME);
        // F is declared to depend on E, so E must have been added first under the same name.
        builder.b(TASK_F_NAME).e(TASK_E_NAME);
        // The group runs only after F, and therefore after E.
        builder.a(group).e(TASK_F_NAME);

        // Monitor callbacks report the total time and a result map keyed by task name.
        builder.j(new i_2() {
            @Override
            public void a(long time) {
                Log.d("testStartTask", "UserCenterTaskConfig monitor  and group costTime:" + time);
            }

            @Override
            public void b(Map<String, Long> result) {
                Log.d("testStartTask", "UserCenterTaskConfig monitor  and group result:" + result);
            }
        });
        // Lifecycle callbacks only log: start, each task's finish, and the end of the project.
        builder.k(new j_2() {
            @Override
            public void a(String taskName) {
                Log.d("testStartTask", "UserCenterTaskConfig project task:" + taskName + " finished");
            }

            @Override
            public void b() {
                Log.d("testStartTask", "UserCenterTaskConfig project finished");
            }

            @Override
            public void c() {
                Log.d("testStartTask", "UserCenterTaskConfig project start");
            }
        });
    }
}

/*
 * Starts process-wide services and supplies app-scoped view models. The static block registers
 * default header and footer factories for SmartRefreshLayout before any refresh layout can be
 * built. onCreate then sets up the utility singletons, the TaskStarter tasks, the router, Umeng
 * analytics and push, MMKV storage and Adjust attribution, and creates the ViewModelStore last.
 * Adjust only sees sessions through the lifecycle callbacks that initAdjust registers, which
 * forward each activity resume and pause. isMainProcess lets callers tell the main process apart
 * from the app's other processes.
 */
package com.mm.common.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.mm.common.config.ARouterConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import app.common.config.TaskStarter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.List;

public class LibApplication extends Application implements ViewModelStoreOwner {

    /**
     * Returned by getViewModelStore so the Application can own view models shared across
     * activities; it is assigned only at the end of onCreate, so read it only after that.
     */
    public ViewModelStore viewModelStore;

    static {
        //全局设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {

                // Passes white for both colour ids, so the header is drawn white on white.
                layout.setPrimaryColorsId(android.R.color.white, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        //全局设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setTextSizeTitle(20);//文字大小设为20
                return classicsFooter;
            }
        });
    }

    @Override
    public void onCreate() {

        super.onCreate();
        Log.d("testStartTask", "LibApplication  onCreate start initTask");

        // Must come before ARouterConfig.initConfig, because the router's init takes its
        // Application from Utils.getApp().
        Utils.init(this);
        app.core.util.ToastUtils.init(this);

        TaskStarter.getInstance(getApplicationContext()).start();
        // 【 Router 】
        ARouterConfig.INSTANCE.initConfig();


        //初始化 友盟统计
        initUmeng();
        // 【 MMKV 的初始化】
        MMKV.initialize(this);

        //初始化歸因埋點
        initAdjust();

        viewModelStore = new ViewModelStore();
    }


    /**
     * Reads the app key and push secret from the arguments on the next line, then registers for
     * push; the token or failure reasons only reach the log.
     */
    private void initUmeng(){

        UMConfigure.init(LibApplication.this,"YOUR_UMENG_APP_KEY",
                "Umeng",UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_PUSH_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(this);

        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.e("UMengTAG","deviceToken="+deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("UMengTAG","onFailure= s="+s+" s1="+s1);

            }
        });
        //关闭友盟自带的Crash上报
        MobclickAgent.setCatchUncaughtExceptions(false);
    }




    /**
     * 初始化歸因平台
     */
    private void initAdjust() {
        Log.e("Adjust"," init adjust SDK ");
        // The environment is fixed to production, so every build reports to the live Adjust
        // environment.
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);
        // Adjust.onCreate alone does not mark sessions; this registration makes each activity
        // resume and pause reach the SDK.
        registerActivityLifecycleCallbacks(new AdjustActivityCallbacks());
    }

    /**
     * Static nested class, so it holds no reference to the Application; only the resumed and
     * paused hooks do anything.
     */
    public static final class AdjustActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }



    @Override
    public void onTerminate() {
        super.onTerminate();
        // Tears down ARouter's state; onTerminate is only called on emulated processes, so this
        // does not run on real devices.
        ARouter.getInstance().destroy();
    }


    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Finds the running-process entry whose pid matches this process, then checks whether its name
     * equals the package name. Secondary processes are named like "pkg:push", so they return
     * false. It also returns false when the service or the process list is null, or when no entry
     * matches.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager == null){
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if(processInfos == null){
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess == null){
                continue;
            }
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }
}

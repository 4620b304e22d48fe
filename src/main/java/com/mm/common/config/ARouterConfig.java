package com.mm.common.config;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

 public enum  ARouterConfig {

    INSTANCE;

    ARouterConfig(){
    }


    /**
     * Runs the router setup steps in the order shown; initConfig is its only public entry point.
     */
    private void initRouter(){

        ARouter.openLog();//印出日誌
        ARouter.openDebug();//開啟debug模式
        registerRoutes();
        ARouter.init(Utils.getApp());
    }

    /**
     * ARouter finds the route indexes by scanning the APK's dex files, which finds none where there are none (a JVM
     * run), so the indexes are registered here; before init, which looks up its interceptor service by route.
     */
    private void registerRoutes(){
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            } catch (Exception e) {
                throw new IllegalStateException("ARouter group " + group.getKey(), e);
            }
        }
    }

    public void initConfig(){
        initRouter();
    }
}

/*
 * Declares an androidx.startup Initializer with no dependencies that logs and returns the
 * AppStarter instance for the given context.
 */
package com.mm.mobsdk.initializer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import app.share.init.AppStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过InitializationProvider初始化分享模块（UserInitializer 按类名依赖它）
 */
public class MobInitializer implements Initializer<AppStarter> {
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // The list is empty, so nothing has to be initialised before this one.
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public AppStarter create(@NonNull Context context) {
        Log.d("testStartTask", "MobInitializer create");
        return AppStarter.getInstance(context);
    }
}

/*
 * Plugs into androidx.startup, so InitializationProvider calls create with the application context
 * when the app starts. It declares no dependencies, writes two debug log lines and returns the
 * instance from AppStarter.getInstance as this initializer's result.
 */
package com.mm.common.initializer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import app.startup.AppStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过InitializationProvider初始化任务
 */
public class CommonInitializer implements Initializer<AppStarter> {
  /**
   * 如果有其他的依赖返回其它初始化器.
   *
   * @return {@link List<Class<? extends Initializer<?>>>}
   */
  @NonNull
  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    //定义依赖关系，这里又需要依赖的则进行添加，没有则不用操作
    return new ArrayList<>();
  }

  /**
   * 创建并返回AppStarter实例.
   *
   * @param context 供应商所在的应用上下文
   * @return AppStarter
   */
  @NonNull
  @Override
  public AppStarter create(@NonNull Context context) {
    Log.d("testStartTask", "InitializationProvider CommonInitializer create");
    Log.d("testStartTask", "CommonInitializer create");
    // androidx.startup keeps this returned object as the initialized value for CommonInitializer,
    // so later lookups of this initializer get the same AppStarter.
    return AppStarter.getInstance(context);
  }
}

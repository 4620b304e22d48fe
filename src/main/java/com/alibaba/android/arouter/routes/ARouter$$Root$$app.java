package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index of the app: group name to group class, for the groups that are built.
 * HomeRoot maps to the part of that group whose targets are built (ARouter$$Group$$HomeRoot$$app) until
 * ARouter$$Group$$HomeRoot itself is; DetailPath, ImRoot, ProfitRoot and SearchCenter join as their parts are built. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("AppModule", ARouter$$Group$$AppModule.class);
    routes.put("CommonRoot", ARouter$$Group$$CommonRoot.class);
    routes.put("HomeRoot", ARouter$$Group$$HomeRoot$$app.class);
    routes.put("SettingRoot", ARouter$$Group$$SettingRoot.class);
  }
}

/*
 * Lists the app's route groups: loadInto maps each group name to its group class rather than an
 * instance, so a group's own loadInto can run later, when a path in that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index of the app: group name to group class, for the groups that are built. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are case-sensitive, so "buycar" and "UserCenter" must be looked up exactly as written;
    // a repeated name would replace the earlier class.
    routes.put("AppModule", ARouter$$Group$$AppModule.class);
    routes.put("CommonRoot", ARouter$$Group$$CommonRoot.class);
    routes.put("HomeRoot", ARouter$$Group$$HomeRoot.class);
    routes.put("SearchCenter", ARouter$$Group$$SearchCenter.class);
    routes.put("SettingRoot", ARouter$$Group$$SettingRoot.class);
    routes.put("buycar", ARouter$$Group$$buycar.class);
    routes.put("ImRoot", ARouter$$Group$$ImRoot.class);
    routes.put("UserCenter", ARouter$$Group$$UserCenter.class);
    routes.put("ProfitRoot", ARouter$$Group$$ProfitRoot.class);
    routes.put("DetailPath", ARouter$$Group$$DetailPath.class);
  }
}

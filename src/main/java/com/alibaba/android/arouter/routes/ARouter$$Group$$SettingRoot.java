package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.setting.impl.SystemSettingImpl;

import java.util.Map;

/**
 * Group SettingRoot, in the generated form; it holds the routes whose targets are built (the others join as the
 * settings part is built). */
public class ARouter$$Group$$SettingRoot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/SettingRoot/SystemSettingIF", RouteMeta.build(RouteType.PROVIDER, SystemSettingImpl.class, "/settingroot/systemsettingif", "settingroot", null, -1, Integer.MIN_VALUE));
  }
}

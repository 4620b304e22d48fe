package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.home.advertising.AdvertisingImpl;

import java.util.Map;

/**
 * The HomeRoot routes whose targets are built while ARouter$$Group$$HomeRoot (whose other targets belong to the
 * home part) is not; the root index names this class for HomeRoot until then. */
public class ARouter$$Group$$HomeRoot$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/HomeRoot/AdvertisingImpl", RouteMeta.build(RouteType.PROVIDER, AdvertisingImpl.class, "/homeroot/advertisingimpl", "homeroot", null, -1, Integer.MIN_VALUE));
  }
}

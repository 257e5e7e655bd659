/*
 * Adds the one route of group logPath, the provider "/logPath/log" implemented by LogImp, to the
 * route atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.app.ui.controller.route.LogImp;

import java.util.Map;

public class ARouter$$Group$$logPath implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$app points at LogImp under the mixed-case path "/logPath/log", while
    // this entry stores that path lowercased.
    atlas.put("/logPath/log", RouteMeta.build(RouteType.PROVIDER, LogImp.class, "/logpath/log", "logpath", null, -1, Integer.MIN_VALUE));
  }
}

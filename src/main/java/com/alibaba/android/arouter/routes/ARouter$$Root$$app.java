/*
 * Maps three group names to the classes that load their routes, so a group's routes can be fetched
 * through its class only when they are needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("logPath", ARouter$$Group$$logPath.class);
    routes.put("main", ARouter$$Group$$main.class);
    // The key keeps the capitals of the path's first segment, unlike the lowercased group stored
    // inside each RouteMeta.
    routes.put("servicePath", ARouter$$Group$$servicePath.class);
  }
}

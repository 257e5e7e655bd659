/*
 * Registers this module's two providers for lookup by service interface. Each key is a fully
 * qualified interface name, and each value describes the implementing class together with its
 * route path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torlenor.app.ui.controller.route.LogImp;
import com.torlenor.app.ui.controller.route.TrackImp;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Unlike the group entries, the path and group keep their capitals here, matching the key in
    // ARouter$$Group$$logPath and the group name in ARouter$$Root$$app.
    providers.put("com.torlenor.kit.common.network.interceptor.LogService", RouteMeta.build(RouteType.PROVIDER, LogImp.class, "/logPath/log", "logPath", null, -1, Integer.MIN_VALUE));
    providers.put("com.torlenor.news.route.service.TrackService", RouteMeta.build(RouteType.PROVIDER, TrackImp.class, "/servicePath/track", "servicePath", null, -1, Integer.MIN_VALUE));
  }
}

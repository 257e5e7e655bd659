/*
 * Maps four service interface names to their provider implementations, so a caller holding only
 * the interface can find the class and its route. Each path and group here matches a key in
 * ARouter$$Root$$news and in the corresponding group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torlenor.news.route.DegradeServiceImpl;
import com.torlenor.news.route.NewsAppImpl;
import com.torlenor.news.route.PushMsgImpl;
import com.torlenor.news.route.TrackCsImpl;

import java.util.Map;

public class ARouter$$Providers$$news implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.torlenor.kit.common.service.TrackCsService", RouteMeta.build(RouteType.PROVIDER, TrackCsImpl.class, "/cs/csTrack", "cs", null, -1, Integer.MIN_VALUE));
    providers.put("com.torlenor.kit.common.service.PushMsgService", RouteMeta.build(RouteType.PROVIDER, PushMsgImpl.class, "/link/push", "link", null, -1, Integer.MIN_VALUE));
    // This key names an interface from the router library itself rather than from the app, binding
    // DegradeServiceImpl to it; the same class can also be reached by path through group 51news.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/51news/degrade_service", "51news", null, -1, Integer.MIN_VALUE));
    // The path "/appPath/appJump" and the group "appPath" keep their capitals here, while
    // ARouter$$Group$$appPath stores them lowercased.
    providers.put("com.torlenor.kit.common.service.NewsAppService", RouteMeta.build(RouteType.PROVIDER, NewsAppImpl.class, "/appPath/appJump", "appPath", null, -1, Integer.MIN_VALUE));
  }
}

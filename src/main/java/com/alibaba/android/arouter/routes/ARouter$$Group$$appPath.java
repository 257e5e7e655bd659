/*
 * Fills a route atlas with the one provider route of group appPath, sending "/appPath/appJump" to
 * NewsAppImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.news.route.NewsAppImpl;

import java.util.Map;

public class ARouter$$Group$$appPath implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, but the stored path and group are lowercased, so a lookup by
    // key must use "/appPath/appJump" exactly.
    atlas.put("/appPath/appJump", RouteMeta.build(RouteType.PROVIDER, NewsAppImpl.class, "/apppath/appjump", "apppath", null, -1, Integer.MIN_VALUE));
  }
}

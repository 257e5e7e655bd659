/*
 * Adds the single provider route of group 51news to a route atlas, mapping
 * "/51news/degrade_service" to DegradeServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.news.route.DegradeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$51news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null params means no extras are described for this provider; -1 and Integer.MIN_VALUE recur
    // unchanged on every route in this document.
    atlas.put("/51news/degrade_service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/51news/degrade_service", "51news", null, -1, Integer.MIN_VALUE));
  }
}

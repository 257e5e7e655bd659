/*
 * Puts group link's only route, the provider "/link/push" backed by PushMsgImpl, into the supplied
 * atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.news.route.PushMsgImpl;

import java.util.Map;

public class ARouter$$Group$$link implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path is already lowercase, so the key and the stored path match; an existing
    // "/link/push" entry in the atlas would be replaced.
    atlas.put("/link/push", RouteMeta.build(RouteType.PROVIDER, PushMsgImpl.class, "/link/push", "link", null, -1, Integer.MIN_VALUE));
  }
}

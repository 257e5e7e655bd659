/*
 * Adds group servicePath's one provider route, "/servicePath/track" implemented by TrackImp, to
 * the atlas passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.app.ui.controller.route.TrackImp;

import java.util.Map;

public class ARouter$$Group$$servicePath implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$app refers to the same TrackImp under the mixed-case path and group,
    // while this entry stores both lowercased.
    atlas.put("/servicePath/track", RouteMeta.build(RouteType.PROVIDER, TrackImp.class, "/servicepath/track", "servicepath", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers group cs's lone provider route, "/cs/csTrack", against TrackCsImpl in the atlas it is
 * given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.news.route.TrackCsImpl;

import java.util.Map;

public class ARouter$$Group$$cs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path "/cs/cstrack" and group "cs" are lowercase, while the atlas key
    // "/cs/csTrack" is not.
    atlas.put("/cs/csTrack", RouteMeta.build(RouteType.PROVIDER, TrackCsImpl.class, "/cs/cstrack", "cs", null, -1, Integer.MIN_VALUE));
  }
}

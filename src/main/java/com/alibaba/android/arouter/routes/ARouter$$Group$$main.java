/*
 * Loads the three activity routes of group main into a route atlas: a food list, a merchant map
 * and the news main screen. Two of them describe the extras the router may fill, keyed by extra
 * name with an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.app.ui.ac.NearbyFoodListAc;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.app.ui.controller.merchant.MerchantMapAc;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/foodList", RouteMeta.build(RouteType.ACTIVITY, NearbyFoodListAc.class, "/main/foodlist", "main", null, -1, Integer.MIN_VALUE));
    // Seven extras: latitude and longitude share one code, keywords, cuisineId and type share
    // another, and useCurrentLocation and showBottom share a third, so a caller must put each
    // extra with the matching type.
    atlas.put("/main/lifeMap", RouteMeta.build(RouteType.ACTIVITY, MerchantMapAc.class, "/main/lifemap", "main", new HashMap<String, Integer>() {{put("keywords", 8); put("latitude", 7); put("cuisineId", 8); put("type", 8); put("useCurrentLocation", 0); put("showBottom", 0); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/newsMain", RouteMeta.build(RouteType.ACTIVITY, NewsMainAc.class, "/main/newsmain", "main", new HashMap<String, Integer>() {{put("tab", 8); put("slug", 8); }}, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the five route groups of the news module by name, each pointing to the class whose
 * loadInto adds that group's routes to an atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$news implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key "51news" begins with a digit; it is a plain string key and equals the first path
    // segment of "/51news/degrade_service".
    routes.put("51news", ARouter$$Group$$51news.class);
    routes.put("appPath", ARouter$$Group$$appPath.class);
    routes.put("cs", ARouter$$Group$$cs.class);
    routes.put("link", ARouter$$Group$$link.class);
    routes.put("news", ARouter$$Group$$news.class);
  }
}

/*
 * Puts the main module's global service and its two screens into the map it is given. MainActivity
 * takes a single index extra. The web page takes url, title and a title-bar flag, each with its
 * own type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.main.service.GlobalService;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.main.ui.activity.SelfWebActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "main" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/globalService", RouteMeta.build(RouteType.PROVIDER, GlobalService.class, "/main/globalService", "main", null, -1, -2147483648));
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new java.util.HashMap<String, Integer>(){{put("index", 3); }}, -1, -2147483648));
    // url and title share one code and hasTitleBar has another, so the first two are sent as one
    // kind of value and the flag as a different kind.
    atlas.put("/main/web", RouteMeta.build(RouteType.ACTIVITY, SelfWebActivity.class, "/main/web", "main", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("hasTitleBar", 0); }}, -1, -2147483648));
  }
}

/*
 * Puts the message list, the message detail page and the message service into the map it is given.
 * The detail page takes a single extra. The service entry repeats the path the message providers
 * table gives it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.message.service.MessageService;
import com.dorbetec.message.ui.activity.MessageActivity;
import com.dorbetec.message.ui.activity.MessageDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "message" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // message uses the same code as orderInfo in the mall group and info in the mine group.
    atlas.put("/message/detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/message/detail", "message", new java.util.HashMap<String, Integer>(){{put("message", 10); }}, -1, -2147483648));
    // The list page takes no extras through ARouter, so its map is null.
    atlas.put("/message/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/message", "message", null, -1, -2147483648));
    atlas.put("/message/service", RouteMeta.build(RouteType.PROVIDER, MessageService.class, "/message/service", "message", null, -1, -2147483648));
  }
}

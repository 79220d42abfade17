/*
 * Puts the two cashier screens into the map it is handed, each keyed by its path and listing the
 * extras it takes with a type code for each. The method keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.cashier.ui.activity.CashierActivity;
import com.dorbetec.cashier.ui.activity.PaySuccessActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "cashier" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$cashier implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialisation builds an anonymous HashMap subclass and fills it with
    // name-to-code pairs. The last two arguments are the same in every route here.
    atlas.put("/cashier/cashier", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/cashier/cashier", "cashier", new java.util.HashMap<String, Integer>(){{put("orderId", 8); }}, -1, -2147483648));
    // orderId has the same code here as on the cashier route, so one kind of value opens either
    // page.
    atlas.put("/cashier/success", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/cashier/success", "cashier", new java.util.HashMap<String, Integer>(){{put("price", 7); put("orderId", 8); put("method", 9); }}, -1, -2147483648));
  }
}

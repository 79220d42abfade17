/*
 * Puts the mall module's activities, four fragments and its service into the "mall" group, one
 * call filling the map with every entry. Entries go in path order, but order has no effect because
 * each path is a distinct key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.mall.service.MallService;
import com.dorbetec.mall.ui.activity.AfterSaleActivity;
import com.dorbetec.mall.ui.activity.AfterSaleDetailActivity;
import com.dorbetec.mall.ui.activity.AfterSaleListActivity;
import com.dorbetec.mall.ui.activity.ConfirmOrderActivity;
import com.dorbetec.mall.ui.activity.GoodsDetailActivity;
import com.dorbetec.mall.ui.activity.GoodsListActivity;
import com.dorbetec.mall.ui.activity.LogisticsActivity;
import com.dorbetec.mall.ui.activity.OrderDetailActivity;
import com.dorbetec.mall.ui.activity.OrderListActivity;
import com.dorbetec.mall.ui.activity.RepurchaseZoneActivity;
import com.dorbetec.mall.ui.activity.SearchActivity;
import com.dorbetec.mall.ui.fragment.HomeFragment;
import com.dorbetec.mall.ui.fragment.MallFragment;
import com.dorbetec.mall.ui.fragment.OrderListFragment;
import com.dorbetec.mall.ui.fragment.ShopCarFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "mall" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // orderIds carries a different code from the id taken by afterSaleDetail and orderDetail, so
    // these keys are not sent the same way.
    atlas.put("/mall/afterSale", RouteMeta.build(RouteType.ACTIVITY, AfterSaleActivity.class, "/mall/afterSale", "mall", new java.util.HashMap<String, Integer>(){{put("orderIds", 9); }}, -1, -2147483648));
    atlas.put("/mall/afterSaleDetail", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/mall/afterSaleDetail", "mall", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/mall/afterSaleList", RouteMeta.build(RouteType.ACTIVITY, AfterSaleListActivity.class, "/mall/afterSaleList", "mall", null, -1, -2147483648));
    // confirmOrder takes orderInfo, orderId and from, each with its own code. orderId matches the
    // code the cashier routes use for it, so the same kind of value serves both.
    atlas.put("/mall/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/mall/confirmOrder", "mall", new java.util.HashMap<String, Integer>(){{put("orderInfo", 10); put("orderId", 8); put("from", 9); }}, -1, -2147483648));
    atlas.put("/mall/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/mall/goodsDetail", "mall", new java.util.HashMap<String, Integer>(){{put("goodsId", 8); }}, -1, -2147483648));
    atlas.put("/mall/goodsList", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/mall/goodsList", "mall", new java.util.HashMap<String, Integer>(){{put("cid", 8); }}, -1, -2147483648));
    // A FRAGMENT route names a Fragment class; navigating to it through ARouter yields an instance
    // instead of starting a screen.
    atlas.put("/mall/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/mall/home", "mall", null, -1, -2147483648));
    // logistics uses the same code as orderInfo above, and goodsCover the same as goodsId.
    atlas.put("/mall/logistics", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/mall/logistics", "mall", new java.util.HashMap<String, Integer>(){{put("logistics", 10); put("goodsCover", 8); }}, -1, -2147483648));
    atlas.put("/mall/mall", RouteMeta.build(RouteType.FRAGMENT, MallFragment.class, "/mall/mall", "mall", null, -1, -2147483648));
    // The mall providers table keys this service by its interface name and gives the same path.
    atlas.put("/mall/mallService", RouteMeta.build(RouteType.PROVIDER, MallService.class, "/mall/mallService", "mall", null, -1, -2147483648));
    atlas.put("/mall/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mall/orderDetail", "mall", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // The orderList fragment and the orderManager activity take status with the same code, so one
    // status value opens either view.
    atlas.put("/mall/orderList", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/mall/orderList", "mall", new java.util.HashMap<String, Integer>(){{put("status", 9); }}, -1, -2147483648));
    // The path orderManager leads to OrderListActivity; callers must use the path string, not the
    // class name.
    atlas.put("/mall/orderManager", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/mall/orderManager", "mall", new java.util.HashMap<String, Integer>(){{put("status", 9); }}, -1, -2147483648));
    atlas.put("/mall/repurchaseZone", RouteMeta.build(RouteType.ACTIVITY, RepurchaseZoneActivity.class, "/mall/repurchaseZone", "mall", null, -1, -2147483648));
    atlas.put("/mall/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/mall/search", "mall", null, -1, -2147483648));
    atlas.put("/mall/shopCar", RouteMeta.build(RouteType.FRAGMENT, ShopCarFragment.class, "/mall/shopCar", "mall", null, -1, -2147483648));
  }
}

/*
 * Puts the single shareholding route into its own group; one loadInto call adds that one entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.shareholding.ui.fragment.ShareHoldingFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "shareholding" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$shareholding implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Being of FRAGMENT type, this path gives a fragment instance for a host screen to place. The
    // null map means ARouter injects no extras.
    atlas.put("/shareholding/shareholding", RouteMeta.build(RouteType.FRAGMENT, ShareHoldingFragment.class, "/shareholding/shareholding", "shareholding", null, -1, -2147483648));
  }
}

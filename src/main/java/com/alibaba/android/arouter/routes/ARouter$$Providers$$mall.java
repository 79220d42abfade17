/*
 * Maps the one mall service interface name to MallService. The key's package segment reads
 * service, singular, unlike the login and mine keys, and must be matched exactly as written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorbetec.mall.service.MallService;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Services of the "mall" module, keyed by the IProvider interface callers ask ARouter for. */
public class ARouter$$Providers$$mall implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path matches /mall/mallService in the mall group table, so both lookups reach one class.
    providers.put("com.dorbetec.mall.export.service.IMallService", RouteMeta.build(RouteType.PROVIDER, MallService.class, "/mall/mallService", "mall", null, -1, -2147483648));
  }
}

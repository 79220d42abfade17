/*
 * Maps the global service interface name to GlobalService, the only provider this module
 * registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorbetec.main.service.GlobalService;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Services of the "main" module, keyed by the IProvider interface callers ask ARouter for. */
public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path and group repeat the /main/globalService entry of the main group table, so lookup by
    // interface and by path reach the same class.
    providers.put("com.dorbetec.main.export.services.IGlobalService", RouteMeta.build(RouteType.PROVIDER, GlobalService.class, "/main/globalService", "main", null, -1, -2147483648));
  }
}

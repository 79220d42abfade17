/*
 * Maps the mine module's two service interfaces, for addresses and for the mine service, to their
 * classes; one call adds both keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorbetec.mine.services.AddressService;
import com.dorbetec.mine.services.MineService;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Services of the "mine" module, keyed by the IProvider interface callers ask ARouter for. */
public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each path matches the mine group table's entry for the same class, so lookups by interface
    // and by path agree.
    providers.put("com.dorbetec.mine.export.services.IAddressService", RouteMeta.build(RouteType.PROVIDER, AddressService.class, "/mine/addressService", "mine", null, -1, -2147483648));
    providers.put("com.dorbetec.mine.export.services.IMineService", RouteMeta.build(RouteType.PROVIDER, MineService.class, "/mine/mineService", "mine", null, -1, -2147483648));
  }
}

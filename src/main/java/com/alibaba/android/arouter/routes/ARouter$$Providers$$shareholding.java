/*
 * Registers no services: loadInto leaves the map it is given unchanged. The shareholding module is
 * therefore reached only by path, through its single fragment route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Services of the "shareholding" module, keyed by the IProvider interface callers ask ARouter for. */
public class ARouter$$Providers$$shareholding implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {

  }
}

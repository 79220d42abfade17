/*
 * Maps the message service interface name to MessageService, the one provider this module
 * registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorbetec.message.service.MessageService;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Services of the "message" module, keyed by the IProvider interface callers ask ARouter for. */
public class ARouter$$Providers$$message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path here is /message/service, the same as the message group's service entry, so looking
    // up the interface and looking up the path give the same class.
    providers.put("com.dorbetec.message.export.service.IMessageService", RouteMeta.build(RouteType.PROVIDER, MessageService.class, "/message/service", "message", null, -1, -2147483648));
  }
}

/*
 * Maps each login service interface name to the route of the class that serves it, so asking
 * ARouter for that interface gives that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorbetec.login.services.LoginService;
import com.dorbetec.login.services.SmsService;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Services of the "login" module, keyed by the IProvider interface callers ask ARouter for. */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must equal the interface's fully qualified name. Path and group repeat the
    // /login/loginService group entry, so both tables name the same class.
    providers.put("com.dorbetec.login.export.services.ILoginService", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/loginService", "login", null, -1, -2147483648));
    providers.put("com.dorbetec.login.export.services.ISmsService", RouteMeta.build(RouteType.PROVIDER, SmsService.class, "/login/smsService", "login", null, -1, -2147483648));
  }
}

/*
 * Puts the login module's screens and its two services into one map under "/login/..." paths, with
 * RouteType telling them apart. Every entry repeats its map key as the path argument. Map.put
 * replaces a value stored under the same key, so each path must stay unique or the later entry
 * wins.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.login.services.LoginService;
import com.dorbetec.login.services.SmsService;
import com.dorbetec.login.ui.activity.BindPhoneActivity;
import com.dorbetec.login.ui.activity.LoginByCodeActivity;
import com.dorbetec.login.ui.activity.LoginByPasswordActivity;
import com.dorbetec.login.ui.activity.LoginMainActivity;
import com.dorbetec.login.ui.activity.LogoutAccountActivity;
import com.dorbetec.login.ui.activity.ModifyPasswordActivity;
import com.dorbetec.login.ui.activity.ModifyPayPasswordActivity;
import com.dorbetec.login.ui.activity.RegisterActivity;
import com.dorbetec.login.ui.activity.SafetyActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "login" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means ARouter injects no extras into this screen.
    atlas.put("/login/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/login/bindPhone", "login", null, -1, -2147483648));
    atlas.put("/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginByCodeActivity.class, "/login/code", "login", null, -1, -2147483648));
    // PROVIDER entries name service classes rather than screens. The login providers table gives
    // this same path and class under an interface name, so a lookup by interface and a lookup by
    // path reach one class.
    atlas.put("/login/loginService", RouteMeta.build(RouteType.PROVIDER, LoginService.class, "/login/loginService", "login", null, -1, -2147483648));
    atlas.put("/login/logoutAccount", RouteMeta.build(RouteType.ACTIVITY, LogoutAccountActivity.class, "/login/logoutAccount", "login", null, -1, -2147483648));
    atlas.put("/login/main", RouteMeta.build(RouteType.ACTIVITY, LoginMainActivity.class, "/login/main", "login", null, -1, -2147483648));
    // modifyPassword and modifyPayPassword take phone and code with one shared code, so the same
    // set of extras fits either page.
    atlas.put("/login/modifyPassword", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/login/modifyPassword", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("code", 8); }}, -1, -2147483648));
    atlas.put("/login/modifyPayPassword", RouteMeta.build(RouteType.ACTIVITY, ModifyPayPasswordActivity.class, "/login/modifyPayPassword", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("code", 8); }}, -1, -2147483648));
    atlas.put("/login/password", RouteMeta.build(RouteType.ACTIVITY, LoginByPasswordActivity.class, "/login/password", "login", null, -1, -2147483648));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, -2147483648));
    // phone keeps the code it has on the password pages, while scene uses a different one, so each
    // key must be sent with its own kind of value.
    atlas.put("/login/safety", RouteMeta.build(RouteType.ACTIVITY, SafetyActivity.class, "/login/safety", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("scene", 9); }}, -1, -2147483648));
    atlas.put("/login/smsService", RouteMeta.build(RouteType.PROVIDER, SmsService.class, "/login/smsService", "login", null, -1, -2147483648));
  }
}

/*
 * Records only the login group name and the class holding its routes, leaving those routes
 * unloaded until needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Root table of the "login" module: maps its group to the group's route table. */
public class ARouter$$Root$$login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must match the "login" segment of each login path, or those paths find no table.
    routes.put("login", ARouter$$Group$$login.class);
  }
}

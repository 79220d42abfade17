package com.dorbetec.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.Serializable;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;

/**
 * Every screen reachable by route opens: each activity route of the route tables, navigated to
 * through ARouter as the app does, is started and brought up to resumed without an exception; each
 * service route gives its service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class RouteScreensTest {
  private static final String[] GROUPS = {"cashier", "login", "main", "mall", "message", "mine", "shareholding"};

  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }


  @Before
  public void startProviders() {
    AppHarness.startProviders();
  }

  private static Map<String, RouteMeta> routes() throws Exception {
    Map<String, RouteMeta> all = new TreeMap<>();
    for (String group : GROUPS) {
      IRouteGroup table = (IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group)
          .getConstructor().newInstance();
      table.loadInto(all);
    }
    return all;
  }

  /** Enum parameters have no default in the autowired code, so the test passes each one's first value as its callers do. */
  private static void withEnumParams(Postcard postcard, RouteMeta meta) {
    if (meta.getParamsType() == null) {
      return;
    }
    for (String key : meta.getParamsType().keySet()) {
      for (Class<?> c = meta.getDestination(); c != null; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          if (f.getName().equals(key) && f.getType().isEnum()) {
            postcard.withSerializable(key, (Serializable) f.getType().getEnumConstants()[0]);
          }
        }
      }
    }
  }

  @Test
  public void everyRoutedScreenOpensAndEveryServiceResolves() throws Exception {
    Map<String, RouteMeta> routes = routes();
    assertEquals(62, routes.size());
    List<String> failures = new ArrayList<>();
    for (Map.Entry<String, RouteMeta> e : routes.entrySet()) {
      String path = e.getKey();
      RouteType type = e.getValue().getType();
      try {
        if (type == RouteType.ACTIVITY) {
          Postcard postcard = ARouter.getInstance().build(path);
          withEnumParams(postcard, e.getValue());
          postcard.navigation();
          Intent intent = AppHarness.nextStartedActivity();
          assertNotNull(path + " started nothing", intent);
          assertEquals(e.getValue().getDestination().getName(), intent.getComponent().getClassName());
          AppHarness.launch(intent);
          AppHarness.settle(Duration.ofMillis(300));
        } else {
          Object target = ARouter.getInstance().build(path).navigation();
          assertNotNull(path + " gave nothing", target);
          assertTrue(path + " gave a " + target.getClass(), e.getValue().getDestination().isInstance(target));
        }
      } catch (Throwable t) {
        failures.add(path + ": " + t);
      }
      // a screen that opened another one on its own is not followed here
      while (AppHarness.nextStartedActivity() != null) {
        // drop it
      }
    }
    assertTrue("routes that failed:\n" + String.join("\n", failures), failures.isEmpty());
  }
}

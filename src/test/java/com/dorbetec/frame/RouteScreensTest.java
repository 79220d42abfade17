/*
 * Collects every route from the generated group tables and drives each one through ARouter as app
 * code would. Any failure or unseen control is recorded as a line instead of stopping the run, so
 * one run reports every broken route. The stub backend is shared by the whole class, providers
 * restart before each test, and a user is logged in before the routes are walked. Activity routes
 * are checked by the intent they start and by launching it; other routes are checked by the object
 * navigation returns.
 */
package com.dorbetec.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import jobs.JobSupport;
import stubs.backend.StubBackend;

/**
 * Every screen reachable by route opens: each activity route of the route tables, navigated to
 * through ARouter as the app does, is started and brought up to resumed without an exception; each
 * service route gives its service. At a phone's size, with a user logged in, every control a screen
 * (each tab of main included) and its dialogs show can be seen: it has a size and a text or a picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class, qualifiers = "w360dp-h640dp")
public class RouteScreensTest {
  /**
   * Each name selects a generated table class ARouter$$Group$$ plus the name. A group not listed
   * here is never visited, and the route count asserted in the test must change with this list.
   */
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
    // A TreeMap keeps paths sorted, so routes run and failures appear in a stable order; a path
    // repeated in two groups keeps the later group's entry.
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
      // Walking up the superclasses finds fields a screen inherits. A key with no enum field gets
      // nothing, and an enum with no constants throws, which the test records as that route's
      // failure.
      for (Class<?> c = meta.getDestination(); c != null; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          if (f.getName().equals(key) && f.getType().isEnum()) {
            postcard.withSerializable(key, (Serializable) f.getType().getEnumConstants()[0]);
          }
        }
      }
    }
  }

  /** Whether a person sees something in the view: a text, a hint or a picture, in it or in a shown child. */
  private static boolean showsSomething(View v) {
    // A view with zero width or height counts as showing nothing even if it holds text.
    if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
      return false;
    }
    // Buttons and edit texts are TextViews, so they are judged by text, hint or any compound
    // drawable before the ImageView and group checks.
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) {
        if (d != null) {
          return true;
        }
      }
      return t.length() > 0 || (t.getHint() != null && t.getHint().length() > 0);
    }
    if (v instanceof ImageView) {
      return ((ImageView) v).getDrawable() != null;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (showsSomething(((ViewGroup) v).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  /** Adds each shown view under v with a click listener that has no size or shows nothing. */
  private static void unseenControls(View v, String where, List<String> out) {
    // A hidden view's whole subtree is skipped, since none of it can be seen.
    if (!v.isShown()) {
      return;
    }
    if (v.hasOnClickListeners() && !showsSomething(v)) {
      String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
      out.add(where + ": " + name + " " + v.getWidth() + "x" + v.getHeight());
    }
    // Children are walked whether or not this view was recorded, so a clickable child inside a
    // clickable group is judged on its own.
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        unseenControls(((ViewGroup) v).getChildAt(i), where, out);
      }
    }
  }

  static void unseenControls(Activity a, String where, List<String> out) {
    unseenControls(a.getWindow().getDecorView(), where, out);
    // Dialogs are checked by the same rules and labelled with a dialog suffix, so their lines can
    // be told apart from the screen's.
    for (Dialog d : AppHarness.showingDialogs(a)) {
      unseenControls(d.getWindow().getDecorView(), where + " dialog", out);
    }
  }

  @Test
  public void everyRoutedScreenOpensAndEveryServiceResolves() throws Exception {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    Map<String, RouteMeta> routes = routes();
    // This fails at once, outside the per-route catch, when a route is added or removed without
    // updating the count.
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
          // Comparing class names confirms the route reached its own destination and not some
          // other activity.
          assertEquals(e.getValue().getDestination().getName(), intent.getComponent().getClassName());
          Activity screen = AppHarness.launch(intent);
          AppHarness.settle(Duration.ofMillis(300));
          unseenControls(screen, path, failures);
        } else {
          Object target = ARouter.getInstance().build(path).navigation();
          assertNotNull(path + " gave nothing", target);
          assertTrue(path + " gave a " + target.getClass(), e.getValue().getDestination().isInstance(target));
        }
      } catch (Throwable t) {
        failures.add(path + ": " + t);
      }
      // a screen that opened another one on its own is not followed here
      JobSupport.drainStarted();
    }
    // Tabs 0 to 4 are opened through the index extra with a longer settle time. Nothing here is
    // caught, so an exception in this loop ends the test at once.
    for (int tab = 0; tab < 5; tab++) {
      ARouter.getInstance().build("/main/main").withInt("index", tab).navigation();
      Activity main = AppHarness.launch(AppHarness.nextStartedActivity());
      AppHarness.settle(Duration.ofMillis(500));
      unseenControls(main, "/main/main tab " + tab, failures);
      JobSupport.drainStarted();
    }
    // One assertion at the end lists every recorded failure, one per line.
    assertTrue("routes that failed:\n" + String.join("\n", failures), failures.isEmpty());
  }
}

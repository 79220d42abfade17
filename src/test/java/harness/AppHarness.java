/*
 * Shared helpers for the start command and the UI tests, all static and built on Robolectric's
 * main-looper and application shadows. startBackend sets system properties once per run.
 * startProviders resets static singletons left by the previous test's application and then runs
 * androidx.startup. launch calls startProviders before building any activity, so every launched
 * screen sees initialized providers. waitFor alternates advancing the paused main looper with real
 * sleeps so that background threads can finish. Dialog, text and screenshot helpers read the view
 * trees of showing windows.
 */
package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.core.init.ARouterInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stubs.backend.StubBackend;

/**
 * What the start command and the start tests share: the backend stand-in with the app pointed at
 * it (system property shop.baseUrl, read where the app sets its base URL), launching the
 * manifest's launcher activity, letting the main looper and the app's background work run,
 * following the activities the app starts, clicking a button by its text, and pictures of screens.
 */
public final class AppHarness {
  private AppHarness() {
  }

  /**
   * One backend per JVM, because the app keeps its network client and base URL for the whole run.
   */
  private static StubBackend backend;

  /** The application the manifest's providers were last started for. */
  private static Application providersRanFor;

  /**
   * Starts the backend stand-in on a free port and points the app at it; call before the app starts. One
   * backend serves every test of a run: the app keeps its network client (and so the base URL) for the run.
   */
  public static synchronized StubBackend startBackend() {
    // Only the first call starts a server. Port 0 lets the system choose a free port, and later
    // calls return the same instance.
    if (backend == null) {
      backend = StubBackend.start(0);
      // Both properties point at the same server, so API calls and uploads reach the stub. Their
      // names match what the doc comment says the app reads.
      System.setProperty("shop.baseUrl", backend.baseUrl());
      System.setProperty("shop.ossEndpoint", backend.baseUrl());
    }
    return backend;
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Plays the host's part that Robolectric leaves out: Android creates the manifest's content providers when
   * the app starts, and androidx.startup's InitializationProvider runs the app's Initializers (network, image
   * loader, ARouter, ...). Does nothing when they already ran. Each test gets a new application, but
   * Robolectric keeps the statics: the last application's androidx.startup and ARouter singletons are dropped
   * first, as a new process would start without them (and the image picker's last-tap time, read against this
   * test's restarted clock).
   */
  public static void startProviders() {
    // The reset runs only when providers ran before for a different application. The first call
    // and repeat calls within one test skip it.
    if (providersRanFor != null && providersRanFor != app()) {
      // Clearing AppInitializer's static instance lets getInstance below build a new one bound to
      // the current application.
      ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
      ARouter.getInstance().destroy();
      // The picker's last tap time is reset to zero, so a tap in this test is not compared with a
      // time from the previous test's clock.
      ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    }
    providersRanFor = app();
    // Whether ARouterInitializer has been eagerly initialized serves as the sign that the startup
    // provider already ran for this application.
    if (!AppInitializer.getInstance(app()).isEagerlyInitialized(ARouterInitializer.class)) {
      // The authority is the package name plus .androidx-startup, matching what androidx.startup
      // declares for its InitializationProvider.
      Robolectric.setupContentProvider(InitializationProvider.class, app().getPackageName() + ".androidx-startup");
    }
  }

  /** The activity the manifest names as launcher (MAIN/LAUNCHER), created, started and resumed. */
  public static Activity launchLauncher() {
    // Resolves the activity through the package manager's MAIN/LAUNCHER lookup rather than a fixed
    // class, so a manifest change is followed.
    Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    if (intent == null || intent.getComponent() == null) {
      throw new IllegalStateException("the manifest names no launcher activity");
    }
    return launch(intent);
  }

  /** Creates, starts and resumes the activity the intent names. */
  @SuppressWarnings("unchecked")
  public static Activity launch(Intent intent) {
    startProviders();
    try {
      // The intent must name a component; Class.forName fails with an IllegalStateException when
      // the class is not on the class path.
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      // setup drives the activity through create, start, postCreate, resume and visible.
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
      // 50 ms of main-looper time lets work that onCreate or onResume posted run before the caller
      // looks at the screen.
      idle(Duration.ofMillis(50));
      return controller.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the main looper for the given time (delayed work included). */
  public static void idle(Duration d) {
    // Moves Robolectric's paused main-looper clock forward by the duration and runs every task
    // that becomes due, so delayed posts up to that time run.
    shadowOf(Looper.getMainLooper()).idleFor(d);
  }

  /**
   * Lets the main looper and the app's background threads (network, data store) run until the
   * supplier gives a non-null value, or the timeout ends (then null).
   */
  public static <T> T waitFor(Supplier<T> what, Duration timeout) {
    // The deadline is wall time, while each loop also advances the looper clock by 50 ms. The
    // looper clock therefore runs ahead of real time, which matters for delays measured on it.
    long end = System.currentTimeMillis() + timeout.toMillis();
    while (true) {
      // The supplier is asked before the deadline is checked, so even a zero timeout gets one try.
      T t = what.get();
      if (t != null) {
        return t;
      }
      if (System.currentTimeMillis() > end) {
        return null;
      }
      idle(Duration.ofMillis(50));
      try {
        // The real sleep gives background threads time to post their results to the main looper
        // before the next idle.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // The interrupt flag is restored and the wait ends with null, the same result as a
        // timeout.
        Thread.currentThread().interrupt();
        return null;
      }
    }
  }

  /** Lets the main looper and the background threads run for about this long (wall time). */
  public static void settle(Duration d) {
    // The supplier never returns a value, so this always runs until the timeout.
    waitFor(() -> null, d);
  }

  /** The next activity the app asked to start (any context), or null. */
  public static Intent nextStartedActivity() {
    // Robolectric pops the intent, so each start is returned once, and repeated calls walk the
    // recorded starts oldest first.
    return shadowOf(app()).getNextStartedActivity();
  }

  /** Dialogs now showing, oldest first. */
  public static List<Dialog> showingDialogs() {
    List<Dialog> list = new ArrayList<>();
    // The shadow's list keeps dialogs that were shown earlier and since dismissed; only those
    // still showing are kept.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing()) {
        list.add(d);
      }
    }
    return list;
  }

  /** Dialogs now showing over this activity. */
  public static List<Dialog> showingDialogs(Activity owner) {
    List<Dialog> list = new ArrayList<>();
    for (Dialog d : showingDialogs()) {
      // A dialog may have no owner activity set but was built with an activity context, possibly
      // wrapped, so both links are checked.
      if (d.getOwnerActivity() == owner || activityOf(d.getContext()) == owner) {
        list.add(d);
      }
    }
    return list;
  }

  private static Activity activityOf(Context context) {
    // Unwraps ContextWrapper layers until it reaches an Activity. It returns null when the chain
    // ends at a context that is not a wrapper, such as the base context.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** The view under root whose text is exactly text, or null. */
  public static View findByText(View root, String text) {
    // Matches exact text through contentEquals on the CharSequence. Hidden views are skipped, so
    // an invisible view with the same text cannot be clicked.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      // Depth first in child order, so the first visible match in layout order wins.
      for (int i = 0; i < g.getChildCount(); i++) {
        View v = findByText(g.getChildAt(i), text);
        if (v != null) {
          return v;
        }
      }
    }
    return null;
  }

  /** Clicks the view with this text in the newest showing dialog. */
  public static void clickInDialog(String text) {
    List<Dialog> dialogs = showingDialogs();
    if (dialogs.isEmpty()) {
      throw new IllegalStateException("no dialog is showing");
    }
    // The last entry is the newest showing dialog, because the shadow keeps show order.
    View v = findByText(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), text);
    if (v == null) {
      throw new IllegalStateException("no \"" + text + "\" in the dialog");
    }
    v.performClick();
    // Lets the click's posted work, such as dismissing or starting, run on the main looper before
    // the caller checks.
    idle(Duration.ofMillis(50));
  }

  /**
   * Writes a PNG of the activity's window with its dialogs showing over it (dimmed behind, centred)
   * into dir/name.png, and returns the file. Needs Robolectric's native graphics.
   */
  public static File screenshot(Activity activity, File dir, String name) throws IOException {
    View decor = activity.getWindow().getDecorView();
    // Size 0 is raised to 1 because createBitmap rejects zero width or height, for a window not
    // yet laid out.
    int w = Math.max(decor.getWidth(), 1);
    int h = Math.max(decor.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // White is drawn first so transparent areas of the window show as white, not black.
    canvas.drawColor(Color.WHITE);
    decor.draw(canvas);
    for (Dialog d : showingDialogs(activity)) {
      View dv = d.getWindow().getDecorView();
      // A dialog not yet laid out has nothing to draw and is skipped, without dimming.
      if (dv.getWidth() == 0 || dv.getHeight() == 0) {
        continue;
      }
      // Each dialog first dims everything drawn so far with semi-transparent black, so stacked
      // dialogs dim the layers below them more.
      canvas.drawColor(0x99000000);
      canvas.save();
      // Centres the dialog; for example, w 1080 with a 880-wide dialog translates x by 100. The
      // save and restore pair undoes the shift for the next dialog.
      canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
      dv.draw(canvas);
      canvas.restore();
    }
    // The folder is created if needed; an existing folder is left as it is.
    dir.mkdirs();
    File file = new File(dir, name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}

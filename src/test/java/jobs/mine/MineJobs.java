/*
 * Helpers shared by the mine tests. They add separate users to the stub store, sign in through the
 * app's own login and mine services, open routes through ARouter and launch the activity that
 * results, tap views after a long enough pause for throttled listeners, and read toasts, list rows
 * and views by resource id name. Waits go through AppHarness.waitFor, which polls a supplier until
 * it returns something other than null or the time runs out. Every route opening first calls
 * pointRouterAtThisApp, so the providers and the toast helper are bound to the current test's
 * application.
 */
package jobs.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.login.export.services.ILoginService;
import com.dorbetec.mine.export.services.IMineService;
import com.dorbetec.personalize.datastore.DataCache;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import harness.AppHarness;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** What the mine job tests share: a signed-in user, opening a route as the app does, reading toasts and list rows. */
final class MineJobs {
  /**
   * Holds static helpers only and is never instantiated.
   */
  private MineJobs() {
  }

  /**
   * Signs the seed user in as the login screen leaves it (the login service keeps the backend's token)
   * and fetches the user's and the account's info as the main screen does after a login (MainViewModel).
   */
  static String signIn(StubBackend backend, String phone) {
    // The providers must be started for this application before the ARouter service lookups below.
    pointRouterAtThisApp();
    // Logs in on the store directly, with the same fixed password that ownUser gives, to get a
    // token.
    String token = backend.store().login(phone, "abc12345", null);
    ILoginService login = ARouter.getInstance().navigation(ILoginService.class);
    login.saveLoginState(phone, token);
    // The user and partner fetches run on GlobalScope, so they finish later; that is why the wait
    // below is needed.
    login.updateUserInfo(kotlinx.coroutines.GlobalScope.INSTANCE);
    ARouter.getInstance().navigation(IMineService.class).applyPartner(kotlinx.coroutines.GlobalScope.INSTANCE);
    String uid = backend.store().user(phone).id;
    // Waits until the cache holds this user's id. The result of waitFor is ignored, so a timeout
    // does not fail here; it shows up in the caller's later assertions.
    AppHarness.waitFor(() -> uid.equals(DataCache.INSTANCE.getUserId()) ? Boolean.TRUE : null, Duration.ofSeconds(10));
    return uid;
  }

  /**
   * A user of the calling test's own in the backend stand-in (password abc12345, a city, the inviter given or
   * none), made once per run: what other tests do to the seed users and their team does not reach it.
   */
  static Store.User ownUser(StubBackend backend, String id, String phone, String name, Store.User inviter) {
    Store store = backend.store();
    synchronized (store) {
      // Looks the id up first. A second call with the same id returns the stored user unchanged,
      // even if the other arguments differ.
      Store.User u = store.users.get(id);
      if (u == null) {
        u = new Store.User();
        u.id = id;
        u.phone = phone;
        u.password = "abc12345";
        u.name = name;
        u.avatar = "avatar_" + id;
        // Builds the code from the phone's digits after index 6; for example "12345678901" gives
        // "M78901". A phone shorter than six characters throws.
        u.code = "M" + phone.substring(6);
        u.cityId = "440305";
        u.parentId = inviter == null ? null : inviter.id;
        // Stored as epoch seconds, not milliseconds.
        u.createTime = System.currentTimeMillis() / 1000;
        store.users.put(id, u);
      }
      return u;
    }
  }

  /**
   * Starts the app's providers (ARouter among them) for this test's application; the app's toast helper keeps the
   * toast it made first, with an earlier test's application, so it is dropped (a new process would start without it).
   */
  static void pointRouterAtThisApp() {
    AppHarness.startProviders();
    try {
      // Clears the static toast field by reflection. Any reflective failure becomes an
      // IllegalStateException, which fails the test.
      java.lang.reflect.Field t = Class.forName("com.dorbetec.widget.toast.ToastUtils").getDeclaredField("toast");
      t.setAccessible(true);
      t.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Taps a view as a user does, some time after the last tap: the app's throttled click listeners drop
   * taps within 600 ms (wall time) of the previous one.
   */
  static void click(View v) {
    // Both waits run before the tap, so the 600 ms window left by the previous tap has passed.
    AppHarness.settle(Duration.ofMillis(650));
    AppHarness.idle(Duration.ofMillis(700));
    v.performClick();
    // A short idle after the tap lets the work the click posted run before the caller inspects the
    // screen.
    AppHarness.idle(Duration.ofMillis(50));
  }

  /** Navigates to the route through ARouter and launches the screen it starts. */
  static Activity open(String path) {
    pointRouterAtThisApp();
    // ARouter asks to start the route's activity; launchNext then takes that intent and builds the
    // activity.
    ARouter.getInstance().build(path).navigation();
    return launchNext();
  }

  /** Launches the activity the app asked to start last. */
  static Activity launchNext() {
    Intent intent = AppHarness.nextStartedActivity();
    // Fails at once rather than returning null, so callers can cast the result directly.
    if (intent == null) {
      throw new AssertionError("no screen was started");
    }
    return AppHarness.launch(intent);
  }

  /** All texts of the latest toast's view (the app's toasts carry their own view). */
  static String lastToast() {
    // Returns null when no toast has been shown at all.
    Toast t = ShadowToast.getLatestToast();
    if (t == null) {
      return null;
    }
    List<String> texts = new ArrayList<>();
    // Collects the texts of the toast's own view first and then adds the plain toast text if there
    // is one. For example, a view holding "A" and "B" with no plain text gives "A|B".
    collect(t.getView(), texts);
    String s = ShadowToast.getTextOfLatestToast();
    if (s != null && !s.isEmpty()) {
      texts.add(s);
    }
    return String.join("|", texts);
  }

  /**
   * Walks depth-first, a parent before its children. A null view adds nothing, because instanceof
   * is false for null.
   */
  private static void collect(View v, List<String> out) {
    if (v instanceof TextView) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        collect(((ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  /** Fails unless the latest toast comes to hold this text. */
  static void assertToast(String text) {
    if (!toastShows(text)) {
      throw new AssertionError("toast \"" + text + "\" expected, last toast: " + lastToast());
    }
  }

  /** Waits until the latest toast holds this text. */
  static boolean toastShows(String text) {
    // Uses contains because lastToast may join several texts with "|".
    return AppHarness.waitFor(() -> {
      String s = lastToast();
      return s != null && s.contains(text) ? Boolean.TRUE : null;
    }, Duration.ofSeconds(10)) != null;
  }

  /** The row view at this position once the list holds at least count rows, laid out. */
  static View row(RecyclerView rv, int position, int count) {
    // Returns null until the adapter has at least count items. It then forces a measure and layout
    // 1080 px wide and at most 4000 px tall, so visible rows get holders. A position that falls
    // below 4000 px may never get a holder, and the wait then times out.
    return AppHarness.waitFor(() -> {
      if (rv.getAdapter() == null || rv.getAdapter().getItemCount() < count) {
        return null;
      }
      rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
      rv.layout(0, 0, 1080, rv.getMeasuredHeight());
      RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
      return h == null ? null : h.itemView;
    }, Duration.ofSeconds(10));
  }

  /** The view with this id name under root, or null. */
  static View byId(View root, String name) {
    // An unknown name gives identifier 0, so no view matches.
    return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
  }

  /** The text of the TextView with this id name under root. */
  static String text(View root, String name) {
    // Throws if the view is missing or is not a TextView.
    return ((android.widget.TextView) byId(root, name)).getText().toString();
  }

  /** Opens main on the mine tab, as gotoMain(3) does, and returns its window's root view. */
  static View mineTab() {
    pointRouterAtThisApp();
    // Index 3 is the mine tab, the same index MineTabJobTest uses.
    ARouter.getInstance().build("/main/main").withInt("index", 3).navigation();
    Activity main = launchNext();
    // Waits a fixed second rather than for content; callers wait for the content they need
    // themselves.
    AppHarness.settle(Duration.ofSeconds(1));
    return main.getWindow().getDecorView();
  }
}

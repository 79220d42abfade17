/*
 * Static helpers for job tests, layered on AppHarness. Every entry point that touches app state
 * first calls start, so the providers and ARouter are ready for the current test's application.
 * Navigation helpers read the application's recorded activity starts, which are consumed as they
 * are read. Drain calls discard older starts so that the next read belongs to the action just
 * taken. The text helpers walk view trees depth first, and click waits out the app's click
 * throttle before performing the click.
 */
package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.personalize.datastore.DataCache;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import harness.AppHarness;
import stubs.backend.StubBackend;

/** What the job tests share beyond the harness: open a route, log in a seed user, type, read toasts. */
public final class JobSupport {
  private JobSupport() {
  }

  /** Starts the app's providers (ARouter among them) for this test's application. */
  public static void start() {
    AppHarness.startProviders();
  }

  /** Navigates to the route as the app does and launches the activity it asked for. */
  public static Activity open(String path) {
    // Providers must run before ARouter can build the route, and earlier starts are dropped so the
    // intent read below is the one this navigation produced.
    start();
    drainStarted();
    // Navigating without a context lets ARouter start the activity from its own context, which
    // Robolectric records as a start on the application.
    ARouter.getInstance().build(path).navigation();
    Intent intent = AppHarness.nextStartedActivity();
    if (intent == null) {
      throw new IllegalStateException(path + " started nothing");
    }
    return AppHarness.launch(intent);
  }

  /** Drops the activity starts recorded so far. */
  public static void drainStarted() {
    // Each call pops one recorded start, so the loop ends when none remain.
    while (AppHarness.nextStartedActivity() != null) {
      // drop
    }
  }

  /** The class names of the activities started from now on until the timeout, waiting for one named cls. */
  public static Intent waitForStart(Class<?> cls, Duration timeout) {
    // Pops starts as they come and discards those for other classes. It returns the first intent
    // whose component is cls, or null at the timeout.
    return AppHarness.waitFor(() -> {
      Intent i;
      while ((i = AppHarness.nextStartedActivity()) != null) {
        if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
          return i;
        }
      }
      return null;
    }, timeout);
  }

  /** Logs the seed user in at the backend and keeps the token where the app keeps it. */
  public static String logIn(StubBackend backend, String phone, String password) {
    start();
    // The login goes straight to the backend's store, and the token it returns is what the app
    // later sends.
    String token = backend.store().login(phone, password, null);
    DataCache.INSTANCE.setLastLoginPhone(phone);
    DataCache.INSTANCE.setToken(token);
    // Token, last phone and login flag are all set so that screens see the same state a real login
    // leaves.
    DataCache.INSTANCE.setLogin(true);
    return token;
  }

  public static void logOut() {
    start();
    // An empty token with login false is the logged-out state.
    DataCache.INSTANCE.setToken("");
    DataCache.INSTANCE.setLogin(false);
  }

  /** Types into the first EditText under the view (a form row or an EditText itself). */
  public static void type(View v, String text) {
    // Searches depth first, so the first EditText in layout order gets the text. Nothing under the
    // view is an error rather than a no-op.
    EditText e = firstEditText(v);
    if (e == null) {
      throw new IllegalStateException("no EditText under " + v);
    }
    e.setText(text);
  }

  private static EditText firstEditText(View v) {
    if (v instanceof EditText) {
      return (EditText) v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        EditText e = firstEditText(g.getChildAt(i));
        if (e != null) {
          return e;
        }
      }
    }
    return null;
  }

  /** All texts shown under the view. */
  public static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    collect(v, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    // Every TextView counts, EditText and Button included, visible or not, in layout order.
    if (v instanceof TextView && ((TextView) v).getText() != null) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), out);
      }
    }
  }

  /** The texts of the toast shown last (the app's toasts carry a custom view), or "" when none. */
  public static String lastToast() {
    Toast t = ShadowToast.getLatestToast();
    if (t == null) {
      return "";
    }
    // A toast with plain text returns that text. Only when it has none are the texts of its custom
    // view read.
    String plain = ShadowToast.getTextOfLatestToast();
    if (plain != null && !plain.isEmpty()) {
      return plain;
    }
    // Texts of the custom view are joined with single spaces, for example a title and a message
    // joined with one space.
    return t.getView() == null ? "" : String.join(" ", texts(t.getView()));
  }

  /** Waits until the last toast contains the text; returns the last toast's text either way. */
  public static String waitForToast(String text, Duration timeout) {
    // Polls until the newest toast's text contains the wanted text; on timeout it returns whatever
    // the newest toast says, possibly "".
    String got = AppHarness.waitFor(() -> lastToast().contains(text) ? lastToast() : null, timeout);
    return got == null ? lastToast() : got;
  }

  /** Clicks after the app's click throttle (600 ms of wall time) has passed; toasts shown before are forgotten. */
  public static void click(View v) {
    try {
      // The 650 ms of wall time clears the 600 ms throttle, which is measured in real time, not
      // looper time.
      Thread.sleep(650);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    // 700 ms of looper time is also run, so work that the app posted with a delay before the click
    // has finished.
    AppHarness.idle(Duration.ofMillis(700));
    // Clearing the toasts means lastToast afterwards only sees what this click caused.
    ShadowToast.reset();
    v.performClick();
    AppHarness.idle(Duration.ofMillis(50));
  }

  public static Activity launchStarted(Intent i) {
    return AppHarness.launch(i);
  }

}

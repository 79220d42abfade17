/*
 * Checks that router calls carry their own arguments even when two are built before either one
 * navigates. It also checks that a route interface declared here takes its flag and action from
 * its method's annotations. Navigation is observed only through the intents that JobSupport
 * records as started, never by running the opened screens.
 */
package jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorbetec.core.router.ARCall;
import com.dorbetec.core.router.ARouterManager;
import com.dorbetec.core.router.annotation.ARAction;
import com.dorbetec.core.router.annotation.ARFlag;
import com.dorbetec.core.router.annotation.ARParam;
import com.dorbetec.core.router.annotation.ARPath;
import com.dorbetec.frame.App;
import com.dorbetec.main.export.router.MainARApi;
import com.dorbetec.main.ui.activity.SelfWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;

/** A router call opens its screen with the arguments it was made with, and the flag and action its method names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class RouterCallTest {

  /** A router method as the app's router interfaces write them, with a flag and an action. */
  interface FlaggedRoutes {
    /**
     * The router reads the path, flag and action from these annotations when it builds the call,
     * and the parameter name becomes the key of the intent extra checked below.
     */
    @ARPath(path = "/main/web")
    @ARFlag(flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    @ARAction(action = "shop.OPEN_WEB")
    ARCall<Void> openWeb(@ARParam(name = "url") String url);
  }

  @BeforeClass
  public static void startBackend() {
    // The backend is needed only for the app to start, so the returned instance is not kept.
    AppHarness.startBackend();
  }

  @Test
  public void twoCallsMadeBeforeTheFirstNavigatesEachOpenWithTheirOwnArgumentsAndTheMethodsFlagAndAction() {
    JobSupport.start();
    // Starting the app records its own launches; draining them keeps those from satisfying the
    // waits below.
    JobSupport.drainStarted();
    // Both calls are built before either navigates; if building the second replaced state the
    // first relies on, the first would open with the second URL.
    ARCall<Void> first = MainARApi.Companion.getReady().gotoWeb("http://127.0.0.1/first", "", true);
    ARCall<Void> second = MainARApi.Companion.getReady().gotoWeb("http://127.0.0.1/second", "", true);
    first.navigate();
    Intent opened = JobSupport.waitForStart(SelfWebActivity.class, Duration.ofSeconds(5));
    assertNotNull(opened);
    assertEquals("http://127.0.0.1/first", opened.getStringExtra("url"));
    second.navigate();
    assertEquals("http://127.0.0.1/second",
        JobSupport.waitForStart(SelfWebActivity.class, Duration.ofSeconds(5)).getStringExtra("url"));

    // getService is given an interface the app does not declare, so the route, flag and action can
    // only come from the annotations above.
    ARouterManager.Companion.getInstance().getService(FlaggedRoutes.class).openWeb("http://127.0.0.1/flagged").navigate();
    Intent flagged = JobSupport.waitForStart(SelfWebActivity.class, Duration.ofSeconds(5));
    assertNotNull(flagged);
    // Tested with a mask because other flags may be set on the same intent.
    assertTrue("the method's flag", (flagged.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertEquals("the method's action", "shop.OPEN_WEB", flagged.getAction());
  }
}

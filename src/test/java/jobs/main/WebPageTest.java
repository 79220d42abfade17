/*
 * Opens the in-app web screen through the main module's router API and relaunches the recorded
 * intent as a real activity. Its WebView is then inspected through Robolectric shadows: the URL it
 * loaded, the title in the view tree, and whether the "android" JavaScript interface is attached.
 * A second page, on another host, must load without that interface.
 */
package jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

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
import stubs.backend.StubBackend;

/** The in-app web page opens the URL it is given, with its title, and the "android" JS bridge for the shop's own pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class WebPageTest {
  /**
   * Kept for its base URL, so the first page is served from the backend's own host.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void webPageLoadsTheUrlWithTitleAndBridge() {
    JobSupport.start();
    JobSupport.drainStarted();
    String url = backend.baseUrl() + "agreement.html";
    MainARApi.Companion.getReady().gotoWeb(url, "用户协议", true).navigate();
    Intent i = JobSupport.waitForStart(SelfWebActivity.class, Duration.ofSeconds(5));
    assertNotNull("the web page opens", i);
    // waitForStart only returns the intent; launch builds an activity from it so that the WebView
    // exists.
    SelfWebActivity a = (SelfWebActivity) AppHarness.launch(i);
    // Lets the page load and the title setup run on the main looper before anything is inspected.
    AppHarness.settle(Duration.ofMillis(300));
    WebView web = a.agentWeb.getWebCreator().getWebView();
    // The shadow records the last URL passed to loadUrl, so this checks the exact URL the screen
    // was given.
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    assertTrue(JobSupport.texts(a.getWindow().getDecorView()).contains("用户协议"));
    // Non-null means an object was registered under the name "android" on this WebView.
    assertNotNull("the JS bridge is there", shadowOf(web).getJavascriptInterface("android"));

    // a page of another site gets no bridge, which would hand it the login token
    MainARApi.Companion.getReady().gotoWeb("https://elsewhere.example/page.html", "", true).navigate();
    SelfWebActivity outside = (SelfWebActivity) AppHarness.launch(JobSupport.waitForStart(SelfWebActivity.class, Duration.ofSeconds(5)));
    AppHarness.settle(Duration.ofMillis(300));
    WebView outsideWeb = outside.agentWeb.getWebCreator().getWebView();
    assertEquals("https://elsewhere.example/page.html", shadowOf(outsideWeb).getLastLoadedUrl());
    // Null here means nothing was registered under that name for the outside page.
    assertNull(shadowOf(outsideWeb).getJavascriptInterface("android"));
  }
}

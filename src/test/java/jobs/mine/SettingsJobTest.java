/*
 * Opens the settings screen as the signed-in seed user and checks where each entry leads. It
 * checks the version shown on the about screen. It then confirms logout and checks that the token
 * is gone on the backend and in the cache. Every check of an entry pops the intent that entry
 * started, so each assertion sees only the intent from its own tap.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbetec.frame.App;
import com.dorbetec.personalize.datastore.DataCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;

/** Settings show the user and lead to account info, account safety and about us; logging out ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class SettingsJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Pops the next started intent and returns its class name, or null when there is no intent or no
   * component.
   */
  private static String started() {
    Intent i = AppHarness.nextStartedActivity();
    return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
  }

  @Test
  public void settingsEntriesAboutUsAndLogout() {
    MineJobs.signIn(backend, "13800000000");
    // Keeps the token before logout, so the test can check that the store dropped it.
    String token = DataCache.INSTANCE.getToken();
    Activity screen = MineJobs.open("/mine/setting");
    View root = screen.getWindow().getDecorView();
    assertTrue("the user's name shows", AppHarness.waitFor(() ->
        AppHarness.findByText(root, "店长小王") != null ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);

    // These two entries are checked by the intent they start, without launching the screens.
    MineJobs.click(byId(root, "tv_edit"));
    assertEquals("com.dorbetec.mine.ui.activity.AccountInfoActivity", started());
    MineJobs.click(byId(root, "tv_account_safe"));
    assertEquals("com.dorbetec.mine.ui.activity.SafeActivity", started());
    MineJobs.click(byId(root, "tv_about"));
    // About us is launched so its version text can be read.
    Activity about = MineJobs.launchNext();
    assertEquals("AboutUsActivity", about.getClass().getSimpleName());
    String version = ((TextView) byId(about.getWindow().getDecorView(), "version")).getText().toString();
    assertFalse("about us shows the version", version.isEmpty());

    MineJobs.click(byId(root, "btn_logout"));
    // The settle lets the confirmation dialog show before its button is clicked by text.
    AppHarness.settle(Duration.ofMillis(300));
    AppHarness.clickInDialog("确定");
    // The polled value is reversed: it becomes non-null only once the store no longer holds the
    // token.
    assertTrue("the session ends on the backend", AppHarness.waitFor(() ->
        backend.store().tokens.containsKey(token) ? null : Boolean.TRUE, Duration.ofSeconds(10)) != null);
    assertTrue(AppHarness.waitFor(() -> DataCache.INSTANCE.getToken().isEmpty() ? Boolean.TRUE : null,
        Duration.ofSeconds(10)) != null);
    assertFalse(DataCache.INSTANCE.isLogin());
    // Checks only that some screen starts, not which one.
    assertNotNull("a screen opens after logging out", AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(5)));
  }
}

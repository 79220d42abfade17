/*
 * Logs a user in, opens settings, presses logout and confirms the dialog. It then checks three
 * results: the login screen starts, DataCache holds no login and an empty token, and the backend
 * store no longer maps the token that logIn returned.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.login.ui.activity.LoginMainActivity;
import com.dorbetec.mine.ui.activity.SettingActivity;
import com.dorbetec.personalize.datastore.DataCache;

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

/** Log out from the settings screen, confirmed in its dialog: the backend drops the token, the app its login, login opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class LogoutTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void logoutFromSettingsClearsLoginAndOpensLogin() {
    // The returned token is kept so it can be looked up in the store after logout.
    String token = JobSupport.logIn(backend, "13800000001", "abc12345");
    SettingActivity s = (SettingActivity) JobSupport.open("/mine/setting");
    // Lets the settings screen finish loading before its logout button is tapped.
    AppHarness.settle(Duration.ofMillis(500));
    JobSupport.click(s.getContentBinding().logoutButton);
    // The supplier gives null while no dialog shows, so this waits until the confirmation dialog
    // appears.
    AppHarness.waitFor(() -> AppHarness.showingDialogs().isEmpty() ? null : true, Duration.ofSeconds(3));
    // Cleared after the dialog appears and before confirming, so waitForStart matches the login
    // start that this confirm causes.
    JobSupport.drainStarted();
    AppHarness.clickInDialog("确定");
    Intent login = JobSupport.waitForStart(LoginMainActivity.class, Duration.ofSeconds(10));
    assertNotNull("login opens", login);
    assertFalse(DataCache.INSTANCE.isLogin());
    assertEquals("", DataCache.INSTANCE.getToken());
    assertNull("the backend dropped the token", backend.store().tokens.get(token));
  }
}

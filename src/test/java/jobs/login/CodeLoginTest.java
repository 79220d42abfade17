/*
 * Exercises the SMS-code login screen end to end, with the stub backend's store as the source of
 * truth. The happy path asks for a code and reads it back from the store, then logs in and checks
 * the main screen, the cached token and the remembered phone. The refusal path walks the screen's
 * checks in order: phone format, then missing code, then a wrong code. Every test starts logged
 * out, so the shared DataCache singleton carries no login over from an earlier test.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityLoginByCodeBinding;
import com.dorbetec.login.ui.activity.LoginByCodeActivity;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.personalize.datastore.DataCache;

import org.junit.Before;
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

/** Log in with phone and SMS code; the checks the code login screen makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class CodeLoginTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Before
  public void loggedOut() {
    // DataCache.INSTANCE outlives each test, so without this a login left by another test could
    // make the isLogin checks pass on their own.
    JobSupport.logOut();
  }

  private static LoginActivityLoginByCodeBinding screen(LoginByCodeActivity a) {
    return a.getContentBinding();
  }

  @Test
  public void sendCodeThenLogInOpensMainAndKeepsToken() {
    String phone = "13800000001";
    LoginByCodeActivity a = (LoginByCodeActivity) JobSupport.open("/login/code");
    JobSupport.type(screen(a).formPhone, phone);
    JobSupport.click(screen(a).btnCode);
    // The code is taken from the backend store rather than guessed, so the login uses whatever
    // code the stub made; null here means none arrived within five seconds.
    String code = AppHarness.waitFor(() -> backend.store().lastSmsCode(phone), Duration.ofSeconds(5));
    assertNotNull("a login code was sent", code);
    JobSupport.type(screen(a).formCode, code);
    // Cleared just before the login click, so the start that waitForStart finds below comes from
    // this click.
    JobSupport.drainStarted();
    JobSupport.click(screen(a).btnLogin);
    Intent main = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(10));
    assertNotNull("main opens", main);
    assertTrue(DataCache.INSTANCE.isLogin());
    // The cached token is looked up in the store's token map and must give this user's id, which
    // proves the app kept exactly the token the backend issued.
    assertEquals("the token the backend issued", backend.store().user(phone).id, backend.store().tokens.get(DataCache.INSTANCE.getToken()));
    assertEquals(phone, DataCache.INSTANCE.getLastLoginPhone());
    assertTrue("the login screen closes", a.isFinishing());
  }

  @Test
  public void badPhoneSendsNoCodeAndEmptyOrWrongCodeIsRefused() {
    LoginByCodeActivity a = (LoginByCodeActivity) JobSupport.open("/login/code");
    JobSupport.type(screen(a).formPhone, "12345");
    JobSupport.click(screen(a).btnCode);
    assertTrue(JobSupport.waitForToast("请正确输入手机号", Duration.ofSeconds(2)).contains("请正确输入手机号"));
    assertNull(backend.store().lastSmsCode("12345"));

    // Login with the same bad phone is refused by the screen's own check, and its toast text
    // differs from the one the code button gives.
    JobSupport.click(screen(a).btnLogin);
    assertTrue(JobSupport.waitForToast("请输入正确的手机号", Duration.ofSeconds(3)).contains("请输入正确的手机号"));

    JobSupport.type(screen(a).formPhone, "13800000000");
    JobSupport.click(screen(a).btnLogin);
    assertTrue(JobSupport.waitForToast("请输入验证码", Duration.ofSeconds(3)).contains("请输入验证码"));

    JobSupport.type(screen(a).formCode, "000000x");
    JobSupport.click(screen(a).btnLogin);
    assertTrue(JobSupport.waitForToast("验证码错误", Duration.ofSeconds(5)).contains("验证码错误"));
    assertTrue(!DataCache.INSTANCE.isLogin());
  }
}

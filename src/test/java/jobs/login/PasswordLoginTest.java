/*
 * Drives the password login screen under Robolectric against a backend started once per class, and
 * logs out before each test so each one begins without a session. Each test opens the screen by
 * its router path, types into the data-binding fields and clicks. It then waits, with a timeout,
 * for a toast or a started activity. The backend's store is read to check the issued token, and in
 * one case it is locked so the backend cannot answer in time.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityLoginByPasswordBinding;
import com.dorbetec.login.ui.activity.LoginByPasswordActivity;
import com.dorbetec.login.ui.activity.SafetyActivity;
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

/** Log in with phone and password; forgot password checks the phone at the backend and opens the safety check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class PasswordLoginTest {
  /**
   * Shared by every test in the class; set once in startBackend and read only through its store.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Before
  public void loggedOut() {
    // Clears the cached session so isLogin starts false; the final assertFalse of the wrong-input
    // test depends on this.
    JobSupport.logOut();
  }

  @Test
  public void passwordLoginOpensMainAndKeepsToken() {
    LoginByPasswordActivity a = (LoginByPasswordActivity) JobSupport.open("/login/password");
    LoginActivityLoginByPasswordBinding b = a.getContentBinding();
    JobSupport.type(b.formPhone, "13800000000");
    JobSupport.type(b.formPassword, "abc12345");
    JobSupport.click(b.btnLogin);
    // waitForStart gives null if no MainActivity start is recorded within 10 seconds, which the
    // next assertion reports.
    Intent main = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(10));
    assertNotNull("main opens", main);
    assertTrue(DataCache.INSTANCE.isLogin());
    // The token cached on the device must map, in the backend's token table, to the id of the user
    // who owns this phone; a token the backend never issued would map to null and fail.
    assertEquals("the token the backend issued", backend.store().user("13800000000").id, backend.store().tokens.get(DataCache.INSTANCE.getToken()));
  }

  @Test
  public void wrongInputIsRefusedWithTheCodesMessages() {
    LoginByPasswordActivity a = (LoginByPasswordActivity) JobSupport.open("/login/password");
    LoginActivityLoginByPasswordBinding b = a.getContentBinding();
    // The checks are reached one at a time: an empty phone fails first, then a phone without a
    // password, and only a wrong password goes as far as the backend.
    JobSupport.type(b.formPhone, "");
    JobSupport.click(b.btnLogin);
    assertTrue(JobSupport.waitForToast("请输入正确的手机号", Duration.ofSeconds(3)).contains("请输入正确的手机号"));
    JobSupport.type(b.formPhone, "13800000000");
    JobSupport.click(b.btnLogin);
    assertTrue(JobSupport.waitForToast("请输入密码", Duration.ofSeconds(3)).contains("请输入密码"));
    JobSupport.type(b.formPassword, "wrong-one");
    JobSupport.click(b.btnLogin);
    // This message comes from the backend's answer, so it gets a longer wait than the two local
    // checks.
    assertTrue(JobSupport.waitForToast("密码错误", Duration.ofSeconds(5)).contains("密码错误"));
    assertFalse(DataCache.INSTANCE.isLogin());
  }

  @Test
  public void forgotPasswordOpensSafetyCheckOnlyForARegisteredPhone() {
    LoginByPasswordActivity a = (LoginByPasswordActivity) JobSupport.open("/login/password");
    LoginActivityLoginByPasswordBinding b = a.getContentBinding();
    // "139" is too short for the screen's own phone check, so this toast comes before any backend
    // call.
    JobSupport.type(b.formPhone, "139");
    JobSupport.click(b.tvForgotPassword);
    assertTrue(JobSupport.waitForToast("请输入正确的手机号码", Duration.ofSeconds(3)).contains("请输入正确的手机号码"));

    // A well-formed number that is not registered: the backend answers and the screen refuses it
    // with its toast.
    JobSupport.type(b.formPhone, "13900000009");
    JobSupport.click(b.tvForgotPassword);
    assertTrue(JobSupport.waitForToast("请输入正确的手机号", Duration.ofSeconds(5)).contains("请输入正确的手机号"));

    // Drops intents recorded earlier so the wait below can only see the start caused by this
    // click.
    JobSupport.drainStarted();
    JobSupport.type(b.formPhone, "13800000000");
    JobSupport.click(b.tvForgotPassword);
    Intent safety = JobSupport.waitForStart(SafetyActivity.class, Duration.ofSeconds(5));
    assertNotNull("the safety check opens for a registered phone", safety);
    assertEquals("13800000000", safety.getStringExtra("phone"));

    // a check the backend does not answer in time is asked again, not taken from the number before
    JobSupport.type(b.formPhone, "13900000009");
    // Holding the store's monitor stalls the backend's check while it waits for this lock, so the
    // screen times out; 30 seconds covers the client's timeout.
    synchronized (backend.store()) {
      JobSupport.click(b.tvForgotPassword);
      assertTrue(JobSupport.waitForToast("连接超时", Duration.ofSeconds(30)).contains("连接超时"));
    }
    // Once the lock is released the same number is checked anew and refused, rather than reusing
    // the registered number's earlier success.
    JobSupport.click(b.tvForgotPassword);
    assertTrue(JobSupport.waitForToast("请输入正确的手机号", Duration.ofSeconds(5)).contains("请输入正确的手机号"));
    // A short wait is enough, because any SafetyActivity start here would come from a stale
    // answer.
    assertNull("no safety check for an unregistered phone", JobSupport.waitForStart(SafetyActivity.class, Duration.ofMillis(500)));
  }
}

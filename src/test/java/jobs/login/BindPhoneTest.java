/*
 * Drives the bind-phone screen against the stub backend after a login: a too-short number must
 * give the phone-format toast with no SMS recorded for it, then a full 11-digit number must reach
 * the store as a sent code.
 */
package jobs.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityBindPhoneBinding;
import com.dorbetec.login.ui.activity.BindPhoneActivity;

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

/** The bind phone screen sends an SMS code (register scene) to a valid new number; a bad number is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class BindPhoneTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    // One backend serves every test in the class, and it starts before any of them; its store is
    // read afterwards to see which codes were sent.
    backend = AppHarness.startBackend();
  }

  @Test
  public void sendsTheCodeToAValidNumberOnly() {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    BindPhoneActivity a = (BindPhoneActivity) JobSupport.open("/login/bindPhone");
    LoginActivityBindPhoneBinding b = a.getContentBinding();
    JobSupport.type(b.formPhone, "1380000");
    JobSupport.click(b.btnCode);
    assertTrue(JobSupport.waitForToast("请正确输入手机号", Duration.ofSeconds(3)).contains("请正确输入手机号"));
    // The store, keyed by phone, holds no code for the 7-digit number, so the screen refused it
    // before sending any request.
    assertNull(backend.store().lastSmsCode("1380000"));

    JobSupport.type(b.formPhone, "13800009999");
    JobSupport.click(b.btnCode);
    assertNotNull("the code was sent", AppHarness.waitFor(() -> backend.store().lastSmsCode("13800009999"), Duration.ofSeconds(5)));
  }
}

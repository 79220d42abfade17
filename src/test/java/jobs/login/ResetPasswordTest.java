/*
 * Drives the forgot-password flow end to end against a backend started once for the class. A fresh
 * account is registered directly in the store and the app is logged out. The test then goes from
 * the password login screen, through the SMS safety check, to the new-password screen. There it
 * checks that a mismatched pair and an all-digit password are each refused with a dialog. It then
 * enters a valid pair and checks that the screen finishes and the store holds the new password.
 * Each step waits for the next activity's start intent and launches it by hand, so the screens run
 * one after another rather than as a live back stack.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityModifyPasswordBinding;
import com.dorbetec.login.databinding.LoginActivitySafetyBinding;
import com.dorbetec.login.ui.activity.LoginByPasswordActivity;
import com.dorbetec.login.ui.activity.ModifyPasswordActivity;
import com.dorbetec.login.ui.activity.SafetyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** Forgot password to the end: safety check with the SMS code, then two equal new passwords reset it (PUT v1/user/find). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class ResetPasswordTest {
  /**
   * Set once before any test runs, so accounts registered here stay in its store for the rest of
   * the class.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Polls for up to five seconds for a showing dialog whose view tree contains exactly this text.
   * It returns the text when found, or null on timeout. The lambda returns null while nothing
   * matches, the same signal the other waits in these tests use to keep polling.
   */
  private static String dialogWith(String text) {
    return AppHarness.waitFor(() -> {
      for (Dialog d : AppHarness.showingDialogs()) {
        if (JobSupport.texts(d.getWindow().getDecorView()).contains(text)) {
          return text;
        }
      }
      return null;
    }, Duration.ofSeconds(5));
  }

  @Test
  public void forgotPasswordResetsItAfterTheSmsCheck() {
    Store store = backend.store();
    String phone = "13800004321";
    // A code is sent first so that register can be given the code the store just recorded; the
    // fourth argument is an existing account's code.
    store.sendCode(phone, 1);
    store.register(phone, "abc12345", store.lastSmsCode(phone), store.user("13800000000").code, null);
    // Logging out after registering directly in the store makes the app start on the login screen
    // without a session.
    JobSupport.logOut();

    LoginByPasswordActivity login = (LoginByPasswordActivity) JobSupport.open("/login/password");
    JobSupport.type(login.getContentBinding().formPhone, phone);
    // waitForStart only captures the intent SafetyActivity would be started with; launch is what
    // actually runs that screen.
    JobSupport.click(login.getContentBinding().tvForgotPassword);
    Intent si = JobSupport.waitForStart(SafetyActivity.class, Duration.ofSeconds(5));
    assertNotNull("safety check opens", si);
    SafetyActivity safety = (SafetyActivity) AppHarness.launch(si);
    LoginActivitySafetyBinding sb = safety.getContentBinding();
    JobSupport.click(sb.btnCode);
    // The code is read back from the store, polling because the send request goes out
    // asynchronously after the click.
    String code = AppHarness.waitFor(() -> store.lastSmsCode(phone), Duration.ofSeconds(5));
    assertNotNull("a find-password code was sent", code);
    JobSupport.type(sb.formCode, code);
    JobSupport.click(sb.btnNext);
    Intent mi = JobSupport.waitForStart(ModifyPasswordActivity.class, Duration.ofSeconds(5));
    assertNotNull("the new password screen opens", mi);

    ModifyPasswordActivity m = (ModifyPasswordActivity) AppHarness.launch(mi);
    LoginActivityModifyPasswordBinding mb = m.getContentBinding();
    JobSupport.type(mb.formPassword, "xyz98765");
    JobSupport.type(mb.formPasswordAgain, "xyz98766");
    JobSupport.click(mb.btnNext);
    assertNotNull("differing entries are refused", dialogWith("您两次输入的密码不一致"));
    // Every open dialog is dismissed so that later waits only see dialogs raised by the next
    // click.
    for (Dialog d : AppHarness.showingDialogs()) {
      d.dismiss();
    }
    // Equal eight-digit entries pass the match check, so only the content rule can refuse them.
    JobSupport.type(mb.formPassword, "98765432");
    JobSupport.type(mb.formPasswordAgain, "98765432");
    JobSupport.click(mb.btnNext);
    assertNotNull("an all-digit password is refused",
        dialogWith("密码必须是6-18位的数字、英文字母、字符组合(除空格)，不能是纯数字或字母"));
    for (Dialog d : AppHarness.showingDialogs()) {
      d.dismiss();
    }
    // A valid pair of letters plus digits, the same in both fields.
    JobSupport.type(mb.formPasswordAgain, "xyz98765");
    JobSupport.type(mb.formPassword, "xyz98765");
    JobSupport.click(mb.btnNext);
    // isFinishing is mapped to null while false, so waitFor keeps polling for up to ten seconds.
    assertNotNull("the screen closes after the reset", AppHarness.waitFor(() -> m.isFinishing() ? true : null, Duration.ofSeconds(10)));
    // The stored password equals the typed one only if the reset request reached the store.
    assertEquals("xyz98765", store.user(phone).password);
  }
}

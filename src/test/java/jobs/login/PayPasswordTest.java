/*
 * Walks through a pay-password change. After logging in, the test routes to the safety screen with
 * the phone and the pay-password scene. That screen's next button refuses an empty code, then
 * accepts a code it sent, read back from the store, and starts the pay-password screen. The
 * pay-password screen is launched from the recorded intent and given two entries, first different
 * and then matching; it must close after saving, and the store must then hold the new value.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityModifyPayPasswordBinding;
import com.dorbetec.login.databinding.LoginActivitySafetyBinding;
import com.dorbetec.login.export.consts.SmsScene;
import com.dorbetec.login.ui.activity.ModifyPayPasswordActivity;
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

/** The safety check sends a pay-password code, then the 6-digit pay password is set twice and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class PayPasswordTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void safetyCheckThenTwoMatchingEntriesSetThePayPassword() {
    String phone = "13800000001";
    Store store = backend.store();
    JobSupport.logIn(backend, phone, "abc12345");
    // The app is started and earlier starts are cleared before routing, so the next started
    // activity is the safety screen.
    JobSupport.start();
    JobSupport.drainStarted();
    ARouter.getInstance().build("/login/safety").withString("phone", phone)
        .withSerializable("scene", SmsScene.MODIFY_PAY_PASSWORD).navigation();
    // The routed start is launched from its recorded intent so the test can reach the activity's
    // binding.
    SafetyActivity s = (SafetyActivity) AppHarness.launch(AppHarness.nextStartedActivity());
    LoginActivitySafetyBinding sb = s.getContentBinding();

    JobSupport.click(sb.btnNext);
    assertTrue(JobSupport.waitForToast("请输入验证码", Duration.ofSeconds(3)).contains("请输入验证码"));

    JobSupport.click(sb.btnCode);
    String code = AppHarness.waitFor(() -> store.lastSmsCode(phone), Duration.ofSeconds(5));
    assertNotNull("a pay-password code was sent", code);
    JobSupport.type(sb.formCode, code);
    JobSupport.click(sb.btnNext);
    Intent next = JobSupport.waitForStart(ModifyPayPasswordActivity.class, Duration.ofSeconds(5));
    assertNotNull("the pay password screen opens", next);

    ModifyPayPasswordActivity m = (ModifyPayPasswordActivity) AppHarness.launch(next);
    LoginActivityModifyPayPasswordBinding mb = m.getContentBinding();
    // The entries are set without any click; the short idle below lets the screen react before the
    // button and the toast are checked.
    mb.passwordFirst.setText("654321");
    mb.passwordSecond.setText("654320");
    AppHarness.idle(Duration.ofMillis(100));
    assertFalse("entries that differ keep confirm off", mb.btnConfirm.isEnabled());
    assertTrue(JobSupport.lastToast().contains("两次密码输入不一致"));
    mb.passwordSecond.setText("654321");
    AppHarness.idle(Duration.ofMillis(100));
    assertTrue(mb.btnConfirm.isEnabled());
    JobSupport.click(mb.btnConfirm);
    // Returns the activity once it is finishing, so a non-null result means the screen closed
    // within ten seconds.
    Activity done = AppHarness.waitFor(() -> m.isFinishing() ? m : null, Duration.ofSeconds(10));
    assertNotNull("the screen closes after saving", done);
    assertEquals("654321", store.user(phone).payPassword);
  }
}

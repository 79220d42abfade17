/*
 * Walks the register screen through each refusal in the order the screen checks: agreement,
 * password rule, missing SMS code, missing invite code. It then registers with the seed user's
 * invite code. The store must hold no user before that last step, and after it a user with this
 * password, the seed user as parent, and a token that the app cached.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityRegisterBinding;
import com.dorbetec.login.ui.activity.RegisterActivity;
import com.dorbetec.main.ui.activity.MainActivity;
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
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** Register with phone, password, SMS code and invite code; the agreement and the form checks come first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class RegisterTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void registerWithCodeAndInviteOpensMainLoggedIn() {
    // Logged out first, so the final isLogin check can pass only because of this registration.
    JobSupport.logOut();
    String phone = "13800005678";
    Store store = backend.store();
    RegisterActivity a = (RegisterActivity) JobSupport.open("/login/register");
    LoginActivityRegisterBinding b = a.getContentBinding();

    // agreement not ticked: refused before anything is checked
    JobSupport.click(b.btnLogin);
    assertTrue(JobSupport.waitForToast("请先阅读并同意用户协议和隐私政策", Duration.ofSeconds(3))
        .contains("请先阅读并同意用户协议和隐私政策"));
    // The tick is clicked on its inner check view, which is found by id inside the agreement view.
    JobSupport.click(b.agreementView.findViewById(com.dorbetec.login.R.id.iv_check));
    assertTrue(b.agreementView.isAgree());

    JobSupport.type(b.formPhone, phone);
    // An all-digit password is refused by the screen before any code is asked for.
    JobSupport.type(b.formPassword, "12345678");
    JobSupport.click(b.btnLogin);
    assertTrue(JobSupport.waitForToast("不能是纯数字或字母", Duration.ofSeconds(3)).contains("不能是纯数字或字母"));

    JobSupport.type(b.formPassword, "abc12345");
    JobSupport.click(b.btnLogin);
    assertTrue(JobSupport.waitForToast("请输入验证码", Duration.ofSeconds(3)).contains("请输入验证码"));

    JobSupport.click(b.btnCode);
    String code = AppHarness.waitFor(() -> store.lastSmsCode(phone), Duration.ofSeconds(5));
    assertNotNull("a register code was sent", code);
    JobSupport.type(b.formCode, code);
    JobSupport.click(b.btnLogin);
    assertTrue(JobSupport.waitForToast("请输入邀请码", Duration.ofSeconds(3)).contains("请输入邀请码"));
    // Even with a valid code, no user exists yet, because the missing invite code stopped the
    // request first.
    assertNull(store.user(phone));

    JobSupport.type(b.formInviteCode, store.user("13800000000").code);
    // Cleared just before the final press, so the MainActivity start found below comes from the
    // registration.
    JobSupport.drainStarted();
    JobSupport.click(b.btnLogin);
    Intent main = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(10));
    assertNotNull("main opens", main);
    Store.User u = store.user(phone);
    assertNotNull("the user exists at the backend", u);
    assertEquals("abc12345", u.password);
    assertEquals("invited by the seed user", store.user("13800000000").id, u.parentId);
    assertTrue(DataCache.INSTANCE.isLogin());
    // The token the app cached maps to the new user's id in the store.
    assertEquals(u.id, store.tokens.get(DataCache.INSTANCE.getToken()));
  }
}

/*
 * Robolectric tests of the real-name certification form: a valid name, ID number and consent are
 * sent, and the screen closes with the user's check fields saved in the stub backend. The refusals
 * are checked one per submit in a fixed order (name, ID number, consent, then the ID number's
 * format), and the user's ID number in the store is checked to stay unset.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorbetec.frame.App;
import com.dorbetec.widget.form.FormEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** Real-name certification; the form's checks and the backend's refusal of a bad ID number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class CertificationJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Looks the view id up by name in the app's resources; getIdentifier gives 0 for an unknown
   * name, and findViewById then returns null.
   */
  private static View byId(Activity a, String name) {
    return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
  }

  private static void fill(Activity a, String name, String idCard) {
    ((FormEditText) byId(a, "form_real_name")).setContent(name);
    ((FormEditText) byId(a, "form_id_card")).setContent(idCard);
  }

  /**
   * Lets the looper idle for a second before each submit so the fields and any earlier toast have
   * been handled.
   */
  private static void commit(Activity a) {
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(a, "btn_commit"));
  }

  @Test
  public void certifiesWithNameIdNumberAndConsent() {
    String uid = MineJobs.signIn(backend, "13800000001");
    Activity screen = MineJobs.open("/mine/certification");
    fill(screen, "李小二", "330106199202023456");
    // Tapping the agreement gives the consent the form asks for before it sends anything.
    MineJobs.click(byId(screen, "tv_agreement"));
    commit(screen);
    assertTrue("the screen closes once certified",
        AppHarness.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    Store.User u = backend.store().users.get(uid);
    assertEquals("李小二", u.checkName);
    assertEquals("330106199202023456", u.checkNum);
  }

  @Test
  public void missingFieldsConsentAndBadIdNumberAreRefused() {
    String uid = MineJobs.signIn(backend, "13800000000");
    Activity screen = MineJobs.open("/mine/certification");
    commit(screen);
    MineJobs.assertToast("请输入真实姓名");
    fill(screen, "王小明", "");
    commit(screen);
    MineJobs.assertToast("请输入身份证号");
    // A 14-digit number gets past the empty check; without consent the form refuses first for
    // consent, so the format error only appears after the agreement is tapped.
    fill(screen, "王小明", "44030519900101");
    commit(screen);
    MineJobs.assertToast("请先同意");
    MineJobs.click(byId(screen, "tv_agreement"));
    commit(screen);
    MineJobs.assertToast("身份证号码格式错误");
    assertFalse(screen.isFinishing());
    // No attempt reached the store, so the user's checkNum is still null.
    assertNull(backend.store().users.get(uid).checkNum);
  }
}

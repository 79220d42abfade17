package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbetec.frame.App;
import com.dorbetec.widget.form.FormEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;

/** J30: account info shows the user; a nickname changed on its own screen is saved to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class AccountInfoJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static View byId(Activity a, String name) {
    return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
  }

  private static String text(Activity a, String name) {
    return ((TextView) byId(a, name)).getText().toString();
  }

  /** Opens the nickname screen from account info, as the account info screen launches it for a result. */
  private Intent request;

  private Activity openNickname(Activity info) {
    MineJobs.click(byId(info, "tv_change_nickname"));
    ShadowActivity.IntentForResult sent = shadowOf(info).getNextStartedActivityForResult();
    assertNotNull("the nickname screen opens", sent);
    request = sent.intent;
    return AppHarness.launch(sent.intent);
  }

  @Test
  public void changedNicknameIsSaved() {
    String uid = MineJobs.signIn(backend, "13800000001");
    Activity info = MineJobs.open("/mine/accountInfo");
    assertTrue("the user's name shows", AppHarness.waitFor(() ->
        "粉丝小李".equals(text(info, "nickname")) ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);

    Activity edit = openNickname(info);
    FormEditText form = (FormEditText) byId(edit, "form_nickname");
    assertEquals("粉丝小李", form.getContent());
    form.setContent("小李子");
    MineJobs.click(byId(edit, "btn_save"));
    assertTrue(edit.isFinishing());
    ShadowActivity se = shadowOf(edit);
    assertEquals(Activity.RESULT_OK, se.getResultCode());
    shadowOf(info).receiveResult(request, se.getResultCode(), se.getResultIntent());
    assertEquals("小李子", text(info, "nickname"));

    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(info, "btn_save"));
    MineJobs.assertToast("保存成功");
    assertTrue(info.isFinishing());
    assertEquals("小李子", backend.store().users.get(uid).name);
  }

  @Test
  public void emptyNicknameIsRefusedOnItsScreen() {
    String uid = MineJobs.signIn(backend, "13800000000");
    Activity info = MineJobs.open("/mine/accountInfo");
    AppHarness.waitFor(() -> text(info, "nickname").isEmpty() ? null : Boolean.TRUE, Duration.ofSeconds(10));
    Activity edit = openNickname(info);
    ((FormEditText) byId(edit, "form_nickname")).setContent("");
    MineJobs.click(byId(edit, "btn_save"));
    MineJobs.assertToast("请输入昵称");
    assertFalse(edit.isFinishing());
    assertEquals("店长小王", backend.store().users.get(uid).name);
  }
}

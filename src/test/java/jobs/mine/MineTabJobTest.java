package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;

/** J29: the mine tab shows the user, the VIP badge and the invite code, which can be hidden and copied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class MineTabJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static View byId(View root, String name) {
    return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
  }

  private static String text(View root, String name) {
    return ((TextView) byId(root, name)).getText().toString();
  }

  @Test
  public void mineTabShowsUserInviteCodeHidesAndCopiesIt() {
    MineJobs.signIn(backend, "13800000000");
    MineJobs.pointRouterAtThisApp();
    ARouter.getInstance().build("/main/main").withInt("index", 3).navigation();
    Activity main = MineJobs.launchNext();
    View root = main.getWindow().getDecorView();
    View nickname = AppHarness.waitFor(() -> {
      View v = byId(root, "tv_nickname");
      return v != null && v.isShown() && "店长小王".equals(((TextView) v).getText().toString()) ? v : null;
    }, Duration.ofSeconds(15));
    assertNotNull("the mine tab shows the user's name", nickname);
    assertTrue("the VIP badge shows", byId(root, "iv_member").isShown());
    assertEquals("我的邀请码：A00001", text(root, "tv_invite_code"));

    MineJobs.click(byId(root, "tv_hide"));
    assertEquals("我的邀请码：********", text(root, "tv_invite_code"));
    assertEquals("显示", text(root, "tv_hide"));
    MineJobs.click(byId(root, "tv_hide"));
    assertEquals("我的邀请码：A00001", text(root, "tv_invite_code"));

    MineJobs.click(byId(root, "tv_copy"));
    MineJobs.assertToast("邀请码复制成功");
    ClipboardManager cm = (ClipboardManager) AppHarness.app().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("A00001", cm.getPrimaryClip().getItemAt(0).getText().toString());
  }
}

package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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

/**
 * J38: the mine tab's "我的大富翁" entry routes on the VIP status: apply when none, the apply form
 * under review once applied, the dashboard for a member; the form's checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class VipJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static View byId(View root, String name) {
    return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
  }

  /** Opens the mine tab. */
  private static View mineTab() {
    MineJobs.pointRouterAtThisApp();
    ARouter.getInstance().build("/main/main").withInt("index", 3).navigation();
    Activity main = MineJobs.launchNext();
    AppHarness.settle(Duration.ofSeconds(1));
    return main.getWindow().getDecorView();
  }

  /** Taps the "我的大富翁" entry of the more menu and returns the screen it asks for. */
  private static Intent tapVip(View tab) {
    while (AppHarness.nextStartedActivity() != null) {
      // drop screens opened earlier
    }
    View row = MineJobs.row((RecyclerView) byId(tab, "rv_more"), 6, 7);
    assertNotNull(row);
    assertNotNull(AppHarness.findByText(row, "我的大富翁"));
    MineJobs.click(row);
    return AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(10));
  }

  private static void fill(Activity form, String name, String phone, String id) {
    ((FormEditText) byId(form.getWindow().getDecorView(), "form_name")).setContent(name);
    ((FormEditText) byId(form.getWindow().getDecorView(), "form_phone")).setContent(phone);
    ((FormEditText) byId(form.getWindow().getDecorView(), "form_id_card")).setContent(id);
  }

  @Test
  public void applyThenTheEntryShowsTheApplicationUnderReview() {
    String uid = MineJobs.signIn(backend, "13800000001");
    View tab = mineTab();
    Intent first = tapVip(tab);
    assertNotNull(first);
    assertEquals("com.dorbetec.mine.ui.activity.VipApplyActivity", first.getComponent().getClassName());
    Activity form = AppHarness.launch(first);
    fill(form, "李小二", "13800000001", "330106199202023456");
    MineJobs.click(byId(form.getWindow().getDecorView(), "btn_submit"));
    MineJobs.assertToast("申请成功");
    assertTrue(form.isFinishing());
    Store.Partner p = backend.store().users.get(uid).partners.get(1);
    assertNotNull(p);
    assertEquals(Store.P_APPLYING, p.status);

    Intent again = tapVip(tab);
    assertNotNull(again);
    Activity review = AppHarness.launch(again);
    View rv = review.getWindow().getDecorView();
    assertEquals("李小二", ((FormEditText) byId(rv, "form_name")).getContent());
    assertNotNull(AppHarness.findByText(rv, "审核中"));
    assertFalse(byId(rv, "btn_submit").isEnabled());
  }

  @Test
  public void memberOpensTheDashboard() {
    MineJobs.signIn(backend, "13800000000");
    Intent next = tapVip(mineTab());
    assertNotNull(next);
    assertEquals("com.dorbetec.mine.ui.activity.MyVipActivity", next.getComponent().getClassName());
    Activity dash = AppHarness.launch(next);
    assertNotNull("the dashboard shows the opening date", AppHarness.waitFor(() -> {
      View v = dash.getWindow().getDecorView();
      return containsText(v, "开通时间：") ? Boolean.TRUE : null;
    }, Duration.ofSeconds(10)));
  }

  private static boolean containsText(View v, String s) {
    if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().startsWith(s)
        && ((android.widget.TextView) v).getText().length() > s.length() + 4) {
      return true;
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (containsText(((android.view.ViewGroup) v).getChildAt(i), s)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void applyFormNeedsNameIdNumberAndAValidPhone() {
    MineJobs.signIn(backend, "13800000000");
    Activity form = MineJobs.open("/mine/vipApply");
    View submit = byId(form.getWindow().getDecorView(), "btn_submit");
    MineJobs.click(submit);
    MineJobs.assertToast("请输入姓名");
    fill(form, "王小明", "", "");
    MineJobs.click(submit);
    MineJobs.assertToast("请输入身份证号");
    fill(form, "王小明", "1380000", "440305199001011234");
    MineJobs.click(submit);
    MineJobs.assertToast("请输入正确的手机号");
    assertFalse(form.isFinishing());
  }
}

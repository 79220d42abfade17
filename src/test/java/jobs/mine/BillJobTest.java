package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** J34: the balance bill lists the user's bills with their status, amount and the total. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class BillJobTest {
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
  public void billsAreListedWithStatusAmountAndTotal() {
    String uid = MineJobs.signIn(backend, "13800000000");
    int count = backend.store().billsOf(uid).size();
    Activity screen = MineJobs.open("/mine/bill");
    View root = screen.getWindow().getDecorView();
    RecyclerView rv = (RecyclerView) byId(root, "rv_bill");
    View row = MineJobs.row(rv, count - 1, count);
    assertNotNull("the bills are listed", row);
    View seed = null;
    for (int i = 0; i < count; i++) {
      View r = MineJobs.row(rv, i, count);
      if ("管理员操作".equals(text(r, "tv_title"))) {
        seed = r;
      }
    }
    assertNotNull("the seeded bill is listed", seed);
    assertEquals("+500.00", text(seed, "tv_money"));
    assertEquals("已入账", text(seed, "tv_status"));
    assertTrue(text(root, "tv_total_value"), text(root, "tv_total_value").startsWith("共"));
  }
}

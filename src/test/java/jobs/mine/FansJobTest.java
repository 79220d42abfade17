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

/** J36: fans summary, the team tab lists the direct fan, tapping a member opens that member's team. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class FansJobTest {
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

  private static boolean shows(View root, String name, String text) {
    return AppHarness.waitFor(() -> text(root, name).contains(text) ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null;
  }

  @Test
  public void summaryTeamListAndAMembersTeam() {
    MineJobs.signIn(backend, "13800000000");
    Activity screen = MineJobs.open("/mine/fans");
    View root = screen.getWindow().getDecorView();
    assertTrue(text(root, "tv_my_direct_recommend"), shows(root, "tv_my_direct_recommend", "/1"));
    assertTrue(shows(root, "tv_my_indirect_recommend", "0/0"));

    RecyclerView rv = AppHarness.waitFor(() -> {
      View v = byId(root, "rv_fans");
      return v != null && v.isShown() ? (RecyclerView) v : null;
    }, Duration.ofSeconds(10));
    assertNotNull("the team tab shows its list", rv);
    View row = MineJobs.row(rv, 0, 1);
    assertNotNull("the direct fan is listed", row);
    assertEquals(backend.store().user("13800000001").name, text(row, "tv_nickname"));
    assertTrue(shows(root, "tv_tips", "直属用户1人"));

    MineJobs.click(row);
    Activity team = MineJobs.launchNext();
    View tv = team.getWindow().getDecorView();
    assertEquals("com.dorbetec.mine.ui.activity.SecondFansActivity", team.getClass().getName());
    RecyclerView teamList = (RecyclerView) byId(tv, "rv_fans");
    assertNotNull(teamList);
    AppHarness.settle(Duration.ofSeconds(1));
    assertTrue("the member has no fans yet", AppHarness.findByText(tv, "暂无粉丝") != null);
  }
}

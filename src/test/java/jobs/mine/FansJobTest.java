package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.frame.App;
import com.dorbetec.mine.ui.activity.FansManagerActivity;
import com.dorbetec.mine.ui.activity.SecondFansActivity;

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
    // a team of this test's own: the seed user's team grows with the users other tests register
    Store.User boss = MineJobs.ownUser(backend, "fansboss", "13900000107", "团长小郑", null);
    Store.User member = MineJobs.ownUser(backend, "fansmember", "13900000108", "团员小冯", boss);
    MineJobs.signIn(backend, boss.phone);
    FansManagerActivity screen = (FansManagerActivity) MineJobs.open("/mine/fans");
    View root = screen.getWindow().getDecorView();
    assertTrue(text(root, "tv_my_direct_recommend"), shows(root, "tv_my_direct_recommend", "我的直推：0/1"));
    assertTrue(shows(root, "tv_my_indirect_recommend", "我的间推：0/0"));

    // the team tab, the first page, is the one showing
    assertEquals(0, ((ViewPager2) byId(root, "view_pager")).getCurrentItem());
    View team = AppHarness.waitFor(() -> screen.getFragments().get(0).getView(), Duration.ofSeconds(10));
    assertNotNull("the team tab shows its page", team);
    RecyclerView rv = (RecyclerView) byId(team, "rv_fans");
    View row = MineJobs.row(rv, 0, 1);
    assertNotNull("the direct fan is listed", row);
    assertEquals(1, rv.getAdapter().getItemCount());
    assertEquals(member.name, text(row, "tv_nickname"));
    assertTrue(shows(team, "tv_tips", "直属用户1人"));

    MineJobs.click(row);
    Activity second = MineJobs.launchNext();
    View tv = second.getWindow().getDecorView();
    assertEquals(SecondFansActivity.class, second.getClass());
    RecyclerView teamList = (RecyclerView) byId(tv, "rv_fans");
    assertNotNull(teamList);
    AppHarness.settle(Duration.ofSeconds(1));
    assertTrue("the member has no fans yet", AppHarness.findByText(tv, "暂无粉丝") != null);
  }
}

/*
 * Drives the fans-management screen end to end against the stub backend. Each test builds a small
 * team of its own in the store, signs its leader in, opens the screen by route, and reads the
 * summary texts, the tab pages and the list rows. Tabs are changed by tapping the real tab view,
 * so ViewPager2 moves the way it does for a user. Rows are tapped through MineJobs.click, so the
 * app's 600 ms tap throttle never drops a tap. The backend starts once per class and both tests
 * share it; their users have distinct ids, so the two teams never mix.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.frame.App;
import com.dorbetec.mine.ui.activity.FansManagerActivity;
import com.dorbetec.mine.ui.activity.SecondFansActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;
import static jobs.mine.MineJobs.text;

/** Fans summary, the lists of the three tabs, tapping a team member opens that member's team. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class FansJobTest {
  /**
   * Set once for the class, so users that ownUser adds stay in its store for every test in this
   * class.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Polls for up to ten seconds; waitFor takes null to mean not yet, so false means the time ran
   * out. It uses contains, so a longer text that holds the wanted part also passes.
   */
  private static boolean shows(View root, String name, String text) {
    return AppHarness.waitFor(() -> text(root, name).contains(text) ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null;
  }

  /**
   * Puts a record in partners under key 1 with level 1 and status P_SUCCESS, replacing any record
   * already there. Key 1 is the slot VipJobTest reads after a VIP application.
   */
  private static void vip(Store.User u) {
    Store.Partner p = new Store.Partner();
    p.level = 1;
    p.status = Store.P_SUCCESS;
    u.partners.put(1, p);
  }

  /** The page of the tab with this title, after tapping the tab as a user does. */
  private static View tab(FansManagerActivity screen, String title, int page) {
    // The title is found on a text view, not on the tab itself, so the loop climbs parents until
    // it reaches the class whose name ends in TabLayout$TabView. That view is the one that takes
    // the tap.
    View label = AppHarness.findByText(screen.getWindow().getDecorView(), title);
    assertNotNull(title, label);
    View tabView = label;
    while (!tabView.getClass().getName().endsWith("TabLayout$TabView")) {
      tabView = (View) tabView.getParent();
    }
    MineJobs.click(tabView);
    AppHarness.settle(Duration.ofMillis(300));
    // Checks that the pager moved to the expected index before it reads that index's fragment, so
    // a tap that missed fails here and not on a wrong page.
    assertEquals(title, page, ((ViewPager2) byId(screen.getWindow().getDecorView(), "view_pager")).getCurrentItem());
    // Yields null if the fragment at that index has no view within ten seconds.
    return AppHarness.waitFor(() -> screen.getFragments().get(page).getView(), Duration.ofSeconds(10));
  }

  /**
   * Waits until at least count rows are bound, then reads the nickname of every adapter item.
   * Extra items are read as well, so the caller's list equality also catches a list that is too
   * long.
   */
  private static List<String> names(View page, int count) {
    RecyclerView rv = (RecyclerView) byId(page, "rv_fans");
    // Waiting on position count - 1 makes sure every position the loop asks for already has a
    // laid-out holder.
    assertNotNull("the list shows " + count, MineJobs.row(rv, count - 1, count));
    List<String> names = new ArrayList<>();
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      names.add(text(MineJobs.row(rv, i, count), "tv_nickname"));
    }
    return names;
  }

  @Test
  public void summaryListsByTabAndAMembersTeam() {
    // a team of this test's own: the seed user's team grows with every user other tests register with its code
    Store store = backend.store();
    // Builds a private tree: boss invited vipFan and plainFan, and vipFan invited grandFan. Boss
    // therefore has two direct fans and one indirect fan.
    Store.User boss = MineJobs.ownUser(backend, "fansboss", "13900000107", "团长小郑", null);
    Store.User vipFan = MineJobs.ownUser(backend, "fansvip", "13900000108", "团员小冯", boss);
    Store.User plainFan = MineJobs.ownUser(backend, "fansplain", "13900000109", "团员小陈", boss);
    Store.User grandFan = MineJobs.ownUser(backend, "fansgrand", "13900000110", "徒孙小褚", vipFan);
    // The store is shared with the stub server, so user edits are made under its lock, the same
    // lock ownUser takes.
    synchronized (store) {
      vip(boss);
      vip(vipFan);
    }
    MineJobs.signIn(backend, boss.phone);
    FansManagerActivity screen = (FansManagerActivity) MineJobs.open("/mine/fans");
    View root = screen.getWindow().getDecorView();
    // Only this first check waits for the data; the other summary texts are read at once and are
    // expected to be filled by then. The partner records set above make vipFan the one valid fan
    // out of two.
    assertTrue(text(root, "tv_my_direct_recommend"), shows(root, "tv_my_direct_recommend", "我的直推：1/2"));
    assertEquals("我的间推：0/1", text(root, "tv_my_indirect_recommend"));
    assertEquals("下级大富翁：1", text(root, "tv_subordinate_vip"));
    assertEquals("村长", text(root, "tv_store_manager"));

    // the team tab, the first page, shows first: the direct fans, counted
    assertEquals(0, ((ViewPager2) byId(root, "view_pager")).getCurrentItem());
    View team = AppHarness.waitFor(() -> screen.getFragments().get(0).getView(), Duration.ofSeconds(10));
    assertNotNull("the team tab shows its page", team);
    // Fixes the row order: row 0 is vipFan and row 1 is plainFan. The taps further down rely on
    // this order.
    assertEquals(List.of("团员小冯", "团员小陈"), names(team, 2));
    assertTrue(shows(team, "tv_tips", "直属用户2人，其中有效用户1人"));

    // Tab index follows the title: 0 is the team, 1 is the contributing fans, 2 is the peers.
    View fans = tab(screen, "贡献粉丝", 1);
    assertEquals(List.of("团员小冯", "团员小陈"), names(fans, 2));
    assertEquals("历史收益：0.00", text(MineJobs.row((RecyclerView) byId(fans, "rv_fans"), 0, 2), "tv_income"));
    View peers = tab(screen, "平级财主", 2);
    // Only vipFan has the same partner level (1) as boss, so the peers tab lists exactly one
    // member.
    assertEquals("the team's members of the user's own rank", List.of("团员小冯"), names(peers, 1));

    // Going back to tab 0 fetches the page's view again, replacing the reference the test held
    // before.
    team = tab(screen, "我的团队", 0);
    RecyclerView rv = (RecyclerView) byId(team, "rv_fans");
    // Tapping row 0 opens vipFan's own team, which holds grandFan.
    MineJobs.click(MineJobs.row(rv, 0, 2));
    Activity second = MineJobs.launchNext();
    View tv = second.getWindow().getDecorView();
    assertEquals(SecondFansActivity.class, second.getClass());
    assertEquals("the member's own fans", List.of("徒孙小褚"), names(tv, 1));
    assertTrue(shows(tv, "tv_tips", "用户团员小冯的团队，直推1人，有效0人"));

    // rv still belongs to the first screen, which stays alive behind the second one. click waits
    // past the throttle window before it taps row 1, which is plainFan, who invited nobody.
    MineJobs.click(MineJobs.row(rv, 1, 2));
    Activity empty = MineJobs.launchNext();
    // An empty list has no row to wait on, so the test waits a fixed second instead.
    AppHarness.settle(Duration.ofSeconds(1));
    assertTrue("a member without fans", AppHarness.findByText(empty.getWindow().getDecorView(), "暂无粉丝") != null);
  }

  @Test
  public void aQuickSecondTapOpensTheTeamOnceAndARefreshWithNoFansLeftEmptiesTheList() {
    // A two-user team separate from the first test's team.
    Store store = backend.store();
    Store.User boss = MineJobs.ownUser(backend, "fansleader", "13900000121", "团长小卫", null);
    Store.User fan = MineJobs.ownUser(backend, "fansleaving", "13900000122", "团员小蒋", boss);
    MineJobs.signIn(backend, boss.phone);
    FansManagerActivity screen = (FansManagerActivity) MineJobs.open("/mine/fans");
    View team = AppHarness.waitFor(() -> screen.getFragments().get(0).getView(), Duration.ofSeconds(10));
    assertNotNull("the team tab shows its page", team);
    assertTrue(shows(team, "tv_tips", "直属用户1人"));
    assertEquals(List.of("团员小蒋"), names(team, 1));

    View row = MineJobs.row((RecyclerView) byId(team, "rv_fans"), 0, 1);
    // click waits and then taps; the direct performClick right after it comes well inside 600 ms,
    // so the throttle should drop it.
    MineJobs.click(row);
    row.performClick();
    AppHarness.idle(Duration.ofMillis(50));
    // Each nextStartedActivity call pops one intent. A non-null first result and a null second
    // result together show that exactly one screen was started.
    assertNotNull("the member's team opens", AppHarness.nextStartedActivity());
    assertNull("a second tap within 600 ms opens it no more", AppHarness.nextStartedActivity());

    // the member leaves the team; pulling to refresh shows no one
    synchronized (store) {
      // Unlinking the only fan means the next list request returns nobody.
      fan.parentId = null;
    }
    ((SmartRefreshLayout) byId(team, "refresh_layout")).autoRefresh();
    assertNotNull("the empty list", AppHarness.waitFor(
        () -> AppHarness.findByText(team, "暂无粉丝") != null ? Boolean.TRUE : null, Duration.ofSeconds(10)));
    // The tips text is cleared to empty, not left holding the earlier count.
    assertEquals("", text(team, "tv_tips"));
    assertTrue("no rows left", AppHarness.findByText(team, "团员小蒋") == null);
  }
}

/*
 * Checks the shareholding ranking page of the main screen against the backend's Store. Before each
 * test, the seeded user 13800000000 is logged in and earlier activity starts are dropped. Once per
 * backend, five users are added whose single paid orders, 90000 down to 50000, fix the ranking
 * order. The rankings list is copied before each test and put back after it, so a test that
 * replaces it cannot affect the next. Tests open the main screen through the router, tap the tab
 * and poll the fragment manager for ranking pages, told apart by their "type" argument: 1
 * personal, 2 group.
 */
package jobs.shareholding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.dorbetec.personalize.datastore.DataCache;
import com.dorbetec.shareholding.R;
import com.dorbetec.shareholding.ui.fragment.ShareHoldingFragment;
import com.dorbetec.shareholding.ui.fragment.ShareHoldingRankingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * The holdings ranking tab: personal and group tabs with their periods, the top three and the rest
 * numbered from 4, the tips, the reward alerts one after the other; an empty ranking shows the empty view;
 * the hidden flag leaves the tab out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class HoldingsRankingTest {
  /**
   * Seeded in Store with the password abc12345; its token goes into DataCache before each test.
   */
  private static final String PHONE = "13800000000";
  /**
   * Names of the five ranking users in spending order: index i spent 90000 − 10000 × i.
   */
  private static final String[] NAMES = {"榜一", "榜二", "榜三", "榜四", "榜五"};
  private static StubBackend backend;
  /**
   * Static because JUnit builds a new test instance per method while the backend lives for the
   * class; it stops the five users and orders being added twice.
   */
  private static boolean seeded;
  private Store store;
  /**
   * Copy of store.rankings taken in logIn and written back in restoreRankings.
   */
  private List<Store.Ranking> savedRankings;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** Drops the activity starts recorded before this test. */
  private static void dropEarlierStarts() {
    // The loop ends only once nextStartedActivity has no more recorded starts to hand back.
    while (AppHarness.nextStartedActivity() != null) {
      // drop starts recorded before this test
    }
  }

  @Before
  public void logIn() {
    AppHarness.startProviders();
    dropEarlierStarts();
    store = backend.store();
    // login checks the password and issues a fresh token for the same user, so the main screen
    // opened later loads as that user.
    DataCache.INSTANCE.setToken(store.login(PHONE, "abc12345", null));
    DataCache.INSTANCE.setLogin(true);
    DataCache.INSTANCE.setHidden(false);
    // Store's methods lock on the store itself, so holding the same lock keeps seeding and the
    // snapshot from interleaving with any other Store call.
    synchronized (store) {
      if (!seeded) {
        seeded = true;
        // Store keeps order times in seconds, as its nowSec() does.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < NAMES.length; i++) {
          Store.User u = new Store.User();
          u.id = "rank" + i;
          u.phone = "1997700000" + i;
          u.password = "abc12345";
          u.name = NAMES[i];
          u.code = "R0000" + i;
          u.createTime = now;
          store.users.put(u.id, u);
          Store.Order o = new Store.Order();
          o.id = "rankorder" + i;
          o.sn = "SOR" + i;
          o.uid = u.id;
          // spend() counts UN_RECEIVE as paid. A payTime one minute back falls inside the seeded
          // rankings' window of seven days either side of the store's creation, so every order
          // counts.
          o.status = Store.UN_RECEIVE;
          // Gives 90000, 80000, 70000, 60000 and 50000 for i = 0 to 4.
          o.price = 90000 - 10000 * i;
          o.createTime = now - 60;
          o.payTime = now - 60;
          store.orders.add(o);
        }
      }
      savedRankings = new ArrayList<>(store.rankings);
    }
  }

  @After
  public void restoreRankings() {
    // Undoes hiddenFlagLeavesTheRankingTabOut even when that test fails midway, since @After still
    // runs.
    DataCache.INSTANCE.setHidden(false);
    synchronized (store) {
      // Refills the list in place because Store's rankings field is final.
      store.rankings.clear();
      store.rankings.addAll(savedRankings);
    }
  }

  private static FragmentActivity openMain() {
    // The route's intent is read back from the harness's record of starts and launched. That is
    // why logIn drains earlier starts first.
    ARouter.getInstance().build("/main/main").navigation();
    Intent intent = AppHarness.nextStartedActivity();
    assertNotNull(intent);
    return (FragmentActivity) AppHarness.launch(intent);
  }

  private static void clickTab(Activity main, String title) {
    View v = AppHarness.findByText(main.getWindow().getDecorView(), title);
    assertNotNull("tab " + title, v);
    // Climbs from the matched text to the item that is a direct child of the tab RecyclerView, and
    // clicks that item rather than the text.
    while (!(v.getParent() instanceof RecyclerView)) {
      v = (View) v.getParent();
    }
    v.performClick();
    AppHarness.idle(Duration.ofMillis(200));
  }

  /**
   * Returns the first fragment of the class that has a view. With type null any such fragment
   * matches; otherwise its arguments must hold the same int under "type". Bundle.getInt gives 0
   * for a missing key, so such a fragment never matches 1 or 2.
   */
  private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls, Integer type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f) && f.getView() != null
          && (type == null || f.getArguments() != null && f.getArguments().getInt("type") == type)) {
        return cls.cast(f);
      }
    }
    return null;
  }

  /** The reward dialogs showing (the main screen may show its notice or location dialog too). */
  private static List<Dialog> rankingDialogs() {
    List<Dialog> l = new ArrayList<>();
    for (Dialog d : AppHarness.showingDialogs()) {
      // Only the reward dialog's layout holds tv_reward, which tells it apart from the main
      // screen's other dialogs.
      if (d.getWindow().getDecorView().findViewById(R.id.tv_reward) != null) {
        l.add(d);
      }
    }
    return l;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Percentage of part in the sum of every standing for the ranking, with two decimals. If only
   * the five seeded users spent, 90000 × 100 / 350000 = 25.714…, shown as 25.71. Reading the live
   * store means spending added by other tests is counted too.
   */
  private String rate(double part, Store.Ranking r) {
    double total = 0;
    for (Object[] row : store.standings(r)) {
      total += (double) row[1];
    }
    return String.format("%.2f", part * 100 / total);
  }

  private static String period(Store.Ranking r) {
    SimpleDateFormat f = new SimpleDateFormat("MM.dd");
    // DateFormat.format takes a Number as epoch milliseconds, so the ranking's seconds are
    // multiplied by 1000 first.
    return f.format(r.start * 1000) + "-" + f.format(r.end * 1000);
  }

  private static View waitForRanking(FragmentActivity main, int type) {
    // Polls up to 15 seconds until the page of that type exists and its list adapter has at least
    // one row, then returns the page's root view.
    return AppHarness.waitFor(() -> {
      ShareHoldingRankingFragment f = fragment(main, ShareHoldingRankingFragment.class, type);
      if (f == null) {
        return null;
      }
      RecyclerView rv = f.getView().findViewById(R.id.rv_ranking);
      return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? f.getView() : null;
    }, Duration.ofSeconds(15));
  }

  @Test
  public void rankingTabShowsTabsTopThreeListFromFourTipsAndRewardAlertsInTurn() {
    Store.User me = store.user(PHONE);
    // Seeded rankings 1 and 2 are personal and group. Each runs from seven days before the store
    // was created to seven days after.
    Store.Ranking personal = store.ranking(1);
    Store.Ranking group = store.ranking(2);
    synchronized (store) {
      Store.Alert a1 = new Store.Alert();
      // Stored in this order: the type 1 alert (2nd place, 300 shares), then the type 2 alert (1st
      // place, 500 shares). The dialogs below must show them one at a time in that order.
      a1.sid = 1; a1.sort = 2; a1.stock = 300; a1.type = 1;
      Store.Alert a2 = new Store.Alert();
      a2.sid = 2; a2.sort = 1; a2.stock = 500; a2.type = 2;
      // takeAlerts removes a user's list when it is fetched, so these alerts can be handed out
      // only once.
      store.alerts.put(me.id, new ArrayList<>(List.of(a1, a2)));
    }

    FragmentActivity main = openMain();
    clickTab(main, "股东");
    View page = waitForRanking(main, 1);
    assertNotNull("the personal ranking loads", page);
    ShareHoldingFragment holding = fragment(main, ShareHoldingFragment.class, null);
    View root = holding.getView();

    // tabs with their periods, personal chosen
    assertEquals("个人消费榜(" + period(personal) + ")", text(root, R.id.tv_personal_ranking));
    assertEquals("团队消费榜(" + period(group) + ")", text(root, R.id.tv_group_ranking));
    assertTrue(root.findViewById(R.id.tv_personal_ranking).isSelected());
    assertFalse(root.findViewById(R.id.tv_group_ranking).isSelected());

    // top three, then the list numbered from 4
    assertEquals(NAMES[0], text(page, R.id.tv_first_nickname));
    // The amount is the raw spend with two decimals: rank 1 spent 90000.
    assertEquals("90000.00", text(page, R.id.tv_first_amount));
    assertEquals("占比：" + rate(90000, personal) + "%", text(page, R.id.tv_first_ratio));
    assertEquals(NAMES[1], text(page, R.id.tv_second_nickname));
    assertEquals(NAMES[2], text(page, R.id.tv_third_nickname));
    RecyclerView list = page.findViewById(R.id.rv_ranking);
    // Measuring and laying out the list by hand makes sure its rows are bound before getChildAt.
    // The 4000-pixel height leaves room for both remaining rows.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 4000);
    // The list starts after the top three, so child 0 is rank 4 (60000) and child 1 is rank 5
    // (50000).
    View fourth = list.getChildAt(0);
    assertEquals("NO.4", text(fourth, R.id.tv_position));
    assertEquals(NAMES[3], text(fourth, R.id.tv_nickname));
    assertEquals("消费金额：60000.00", text(fourth, R.id.tv_amount));
    // Rows use an ASCII colon after the label, while the top card uses a full-width one; both are
    // compared exactly.
    assertEquals("占比:" + rate(60000, personal) + "%", text(fourth, R.id.tv_ratio));
    assertEquals("NO.5", text(list.getChildAt(1), R.id.tv_position));
    assertEquals(NAMES[4], text(list.getChildAt(1), R.id.tv_nickname));

    // tips: the conditions and the release date of this period
    String tips = text(page, R.id.tv_tips);
    assertTrue(tips, tips.contains("3、本期参与条件："));
    assertTrue(tips, tips.contains("实名认证"));
    // The seeded info holds items 1 and 2, and the page adds items 3 and 4. Settle is one day
    // after end, formatted here as yyyy-MM-dd.
    assertTrue(tips, tips.contains("4、本期原始股权释放时间：" + new SimpleDateFormat("yyyy-MM-dd").format(personal.settle * 1000)));

    // reward alerts: the first, and after closing it the second
    List<Dialog> dialogs = rankingDialogs();
    assertEquals(1, dialogs.size());
    View d1 = dialogs.get(0).getWindow().getDecorView();
    assertEquals("在这一期的个人消费榜中上榜，排名", text(d1, R.id.tv_type_title));
    // From a1: sort 2 gives the rank and stock 300 the shares, and type 1 gives the personal
    // title.
    assertEquals("第2名", text(d1, R.id.tv_ranking));
    assertEquals("获得300股原始股", text(d1, R.id.tv_reward));
    // Closing the first dialog is what brings up the second; only one is showing at a time.
    d1.findViewById(R.id.iv_confirm).performClick();
    AppHarness.idle(Duration.ofMillis(300));
    dialogs = rankingDialogs();
    assertEquals(1, dialogs.size());
    View d2 = dialogs.get(0).getWindow().getDecorView();
    assertEquals("在这一期的团队消费榜中上榜，排名", text(d2, R.id.tv_type_title));
    // From a2: sort 1 and stock 500, and type 2 gives the group title.
    assertEquals("第1名", text(d2, R.id.tv_ranking));
    assertEquals("获得500股原始股", text(d2, R.id.tv_reward));
    d2.findViewById(R.id.iv_confirm).performClick();
    AppHarness.idle(Duration.ofMillis(300));
    assertTrue(rankingDialogs().isEmpty());

    // the group tab
    root.findViewById(R.id.tv_group_ranking).performClick();
    AppHarness.idle(Duration.ofMillis(300));
    assertTrue(root.findViewById(R.id.tv_group_ranking).isSelected());
    // The group page is a separate fragment with type 2, so it is polled for on its own.
    View groupPage = waitForRanking(main, 2);
    assertNotNull("the group ranking loads", groupPage);
    assertEquals(NAMES[0], text(groupPage, R.id.tv_first_nickname));
    // This condition is the second info line of the seeded type 2 ranking.
    assertTrue(text(groupPage, R.id.tv_tips).contains("团队有效人数不少于3人"));
  }

  @Test
  public void emptyRankingShowsTheEmptyView() {
    synchronized (store) {
      long now = System.currentTimeMillis() / 1000;
      Store.Ranking r = new Store.Ranking();
      // The window opens a day from now, so no paid order falls inside it and standings() is
      // empty. Id 99 matches no seeded ranking.
      r.id = 99; r.type = 1; r.start = now + 86400; r.end = now + 2 * 86400; r.settle = now + 3 * 86400;
      r.limit = 10; r.num = 1000; r.info = List.of("本期无人消费");
      // Clearing also leaves no type 2 ranking; restoreRankings puts the seeded ones back.
      store.rankings.clear();
      store.rankings.add(r); // a personal ranking nobody has spent in yet, and no group ranking
    }
    FragmentActivity main = openMain();
    clickTab(main, "股东");
    // Polls for the empty view rather than for list rows, since waitForRanking would wait for rows
    // in vain.
    View page = AppHarness.waitFor(() -> {
      ShareHoldingRankingFragment f = fragment(main, ShareHoldingRankingFragment.class, 1);
      return f != null && f.getView().findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE ? f.getView() : null;
    }, Duration.ofSeconds(15));
    assertNotNull("the empty personal ranking shows the empty view", page);
    // Checking again after another second confirms the empty state holds once loading is over,
    // with the list and the top-three block still hidden.
    AppHarness.settle(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, page.findViewById(R.id.cl_empty).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.rv_ranking).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.cl_top_ranking).getVisibility());

    ShareHoldingFragment holding = fragment(main, ShareHoldingFragment.class, null);
    holding.getView().findViewById(R.id.tv_group_ranking).performClick();
    View group = AppHarness.waitFor(() -> {
      ShareHoldingRankingFragment f = fragment(main, ShareHoldingRankingFragment.class, 2);
      return f != null && f.getView().findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE ? f.getView() : null;
    }, Duration.ofSeconds(15));
    assertNotNull("with no group ranking the group page shows the empty view", group);
  }

  @Test
  public void hiddenFlagLeavesTheRankingTabOut() {
    // Set before the main screen is built; restoreRankings sets it back afterwards.
    DataCache.INSTANCE.setHidden(true);
    FragmentActivity main = openMain();
    AppHarness.idle(Duration.ofMillis(300));
    assertNull(AppHarness.findByText(main.getWindow().getDecorView(), "股东"));
    // Finding the cart tab shows the tab bar did render, so the missing shareholding tab is not
    // just an unloaded screen.
    assertNotNull(AppHarness.findByText(main.getWindow().getDecorView(), "购物车"));
    assertNull(fragment(main, ShareHoldingFragment.class, null));
  }
}

/*
 * Robolectric tests drive the bill screens and compare what they show with the bills held in a
 * shared stub backend. Most tests make a fresh user with newUser, so that only the bills the test
 * adds with bill, each given a chosen creation time, are counted. rows turns the list's bound rows
 * into "title amount status" strings after forcing a layout. assertRows and assertShows poll until
 * the screen matches, because loading and filtering are asynchronous. pickDate sets the wheels of
 * the open time picker. tapToOpen catches the screen a tap asks for and launches it, so the income
 * entries of the mine tab can be followed to the screen they open.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;
import static jobs.mine.MineJobs.text;

/**
 * The balance bill lists the user's bills with their status, amount and the total, filtered by status, type
 * and day through the pickers; the income entries of the mine tab open the bill detail of their currency (today's
 * balance, today's frozen income, total income by month, shares); the score bill lists a month's score bills by tab
 * (all, spent, income) and the month picker changes the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class BillJobTest {
  /**
   * Started once for the class; its store keeps data between tests, which is why most tests make a
   * fresh user.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void billsAreListedWithStatusAmountAndTotal() {
    String uid = MineJobs.signIn(backend, "13800000000");
    // Only bills in the balance currency are kept, since the bill screen is expected to list just
    // those.
    List<Store.Bill> balance = backend.store().billsOf(uid).stream().filter(b -> b.currency.equals("balance")).collect(Collectors.toList());
    int count = balance.size();
    Activity screen = MineJobs.open("/mine/bill");
    View root = screen.getWindow().getDecorView();
    RecyclerView rv = (RecyclerView) byId(root, "rv_bill");
    // Asking for the last of count rows waits until the whole list has loaded.
    View row = MineJobs.row(rv, count - 1, count);
    assertNotNull("the bills are listed", row);
    View seed = null;
    // Scans every row for the seeded admin bill; if more than one matches, the last one is kept.
    for (int i = 0; i < count; i++) {
      View r = MineJobs.row(rv, i, count);
      if ("管理员操作".equals(text(r, "tv_title"))) {
        seed = r;
      }
    }
    assertNotNull("the seeded bill is listed", seed);
    assertEquals("+500.00", text(seed, "tv_money"));
    assertEquals("已入账", text(seed, "tv_status"));
    assertEquals("only balance bills are listed", count, rv.getAdapter().getItemCount());
    // The expected total is the sum of the balance bills, formatted to two places; for example,
    // values 500 and -10 would give 共490.00元.
    assertShows(root, "tv_total_value", String.format("共%.2f元", balance.stream().mapToDouble(b -> b.value).sum()));
  }

  /** A new user, signed in, with no bills yet. */
  private static Store.User newUser(String phone) {
    Store store = backend.store();
    // Registers with the last SMS code sent to the phone, the seed user's code and a city id, then
    // signs in, so the new user starts with no bills.
    store.sendCode(phone, 1);
    store.register(phone, "abc12345", store.lastSmsCode(phone), store.user("13800000000").code, "330106");
    store.user(phone).parentId = null; // out of the seed users' teams, which other tests count
    MineJobs.signIn(backend, phone);
    return store.user(phone);
  }

  /** A bill of the user in the stand-in, made at the given time (ms). */
  private static void bill(Store.User u, String currency, double value, int type, int mode, String content, long time) {
    // addBill returns the new bill, whose createTime is overwritten so the day and month filters
    // can be tested.
    backend.store().addBill(u, currency, value, type, mode, content, null).createTime = time;
  }

  /** Each row of the list as "title amount" plus " status" where the row shows it; "暂无账单" for the empty view. */
  private static List<String> rows(RecyclerView rv) {
    List<String> out = new ArrayList<>();
    if (rv.getAdapter() == null) {
      return out;
    }
    // Measuring 1080 wide and up to 4000 high and then laying out makes the RecyclerView bind its
    // holders; a row that is not laid out has no holder, and findViewHolderForAdapterPosition
    // returns null for it.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
      // A row without tv_title is either the empty view or not bound; "?" stands for the latter,
      // so a mismatch in assertRows shows up in its message.
      if (h == null || byId(h.itemView, "tv_title") == null) {
        out.add(h != null && AppHarness.findByText(h.itemView, "暂无账单") != null ? "暂无账单" : "?");
        continue;
      }
      View status = byId(h.itemView, "tv_status");
      // The status is added only where it is visible; detail screens hide it, so their rows read
      // like "直推收益 +30.00".
      out.add(text(h.itemView, "tv_title") + " " + text(h.itemView, "tv_money")
          + (status.getVisibility() == View.VISIBLE ? " " + ((TextView) status).getText() : ""));
    }
    return out;
  }

  /** Waits until the list shows exactly these rows, in any order. */
  private static void assertRows(RecyclerView rv, String... expected) {
    // Both lists are sorted, so order does not matter, but a duplicate row still has to appear as
    // often as expected.
    List<String> want = new ArrayList<>(Arrays.asList(expected));
    Collections.sort(want);
    // Kept outside the lambda so the failure message shows the last rows seen.
    List<String> seen = new ArrayList<>();
    Object ok = AppHarness.waitFor(() -> {
      seen.clear();
      seen.addAll(rows(rv));
      Collections.sort(seen);
      return want.equals(seen) ? Boolean.TRUE : null;
    }, Duration.ofSeconds(10));
    assertNotNull("rows " + want + " expected, the list shows " + seen, ok);
  }

  /** Waits until the view shows this text. */
  private static void assertShows(View root, String id, String expected) {
    Object ok = AppHarness.waitFor(() -> expected.equals(text(root, id)) ? Boolean.TRUE : null, Duration.ofSeconds(10));
    assertNotNull(id + " shows \"" + expected + "\", not \"" + text(root, id) + "\"", ok);
  }

  /** Sets the showing time picker's number pickers (year, month, day as far as it shows them) to the date. */
  private static void pickDate(Calendar date) {
    // The last showing dialog is taken as the time picker that was just opened.
    List<Dialog> dialogs = AppHarness.showingDialogs();
    assertTrue("the time picker opens", !dialogs.isEmpty());
    List<NumberPicker> wheels = new ArrayList<>();
    collectPickers(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), wheels);
    // Year, month and day, in wheel order; Calendar months start at 0, hence the +1. A picker that
    // shows only year and month uses just the first two values.
    int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)};
    for (int i = 0; i < wheels.size(); i++) {
      wheels.get(i).setValue(values[i]);
    }
    AppHarness.clickInDialog("确定");
  }

  /**
   * Depth-first, so the pickers are collected in layout order: year, month, day.
   */
  private static void collectPickers(View v, List<NumberPicker> out) {
    if (v instanceof NumberPicker) {
      out.add((NumberPicker) v);
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        collectPickers(((ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  /** Taps the view and launches the screen it asks for. */
  private static Activity tapToOpen(View v, String screen) {
    // Drains any started intents left over, so the next one caught comes from this tap.
    while (AppHarness.nextStartedActivity() != null) {
      // drop screens opened earlier
    }
    MineJobs.click(v);
    // waitFor keeps calling nextStartedActivity until it returns an intent, or gives null after
    // ten seconds.
    Intent next = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(10));
    assertNotNull("a screen opens", next);
    assertEquals(screen, next.getComponent().getClassName());
    return AppHarness.launch(next);
  }

  @Test
  public void pickersFilterTheBalanceBillsByStatusTypeAndDay() {
    Store.User u = newUser("13800007341");
    long now = System.currentTimeMillis();
    Calendar earlier = Calendar.getInstance();
    earlier.add(Calendar.DAY_OF_MONTH, -3);
    // Three balance bills and one freeze bill. The unfiltered total is 30 - 10 + 20 = 40, and with
    // only the recorded bills it is 30 + 20 = 50.
    bill(u, "balance", 30, Store.RECORDED, 1, "直推收益", now);
    bill(u, "freeze", 12, Store.FROZEN, 2, "间推收益", now);
    bill(u, "balance", -10, Store.OUT, 0, "提现", now);
    // Dated three days back, so that picking that day later leaves this bill alone.
    bill(u, "balance", 20, Store.RECORDED, 30, "管理员操作", earlier.getTimeInMillis());
    View root = MineJobs.open("/mine/bill").getWindow().getDecorView();
    RecyclerView rv = (RecyclerView) byId(root, "rv_bill");
    // the frozen income is a bill of another currency: not a balance bill
    assertRows(rv, "直推收益 +30.00 已入账", "提现 -10.00 已退回", "管理员操作 +20.00 已入账");
    assertShows(root, "tv_total_value", "共40.00元");

    // Each filter opens a dialog of choices, and choosing one changes both the label and the rows.
    MineJobs.click(byId(root, "tv_screen_status"));
    AppHarness.clickInDialog("已入账");
    assertEquals("已入账", text(root, "tv_screen_status"));
    assertRows(rv, "直推收益 +30.00 已入账", "管理员操作 +20.00 已入账");
    assertShows(root, "tv_total_value", "共50.00元");

    MineJobs.click(byId(root, "tv_screen_type"));
    AppHarness.clickInDialog("直推收益");
    assertEquals("直推收益", text(root, "tv_screen_type"));
    assertRows(rv, "直推收益 +30.00 已入账");
    MineJobs.click(byId(root, "tv_screen_type"));
    AppHarness.clickInDialog("全部");
    // Choosing 全部 clears the type filter, and the label goes back to its placeholder.
    assertEquals("类型", text(root, "tv_screen_type"));
    assertRows(rv, "直推收益 +30.00 已入账", "管理员操作 +20.00 已入账");

    MineJobs.click(byId(root, "tv_screen_time"));
    // With the status filter still set, the day three days back leaves only the admin bill.
    pickDate(earlier);
    assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(earlier.getTime()), text(root, "tv_screen_time"));
    assertRows(rv, "管理员操作 +20.00 已入账");
    MineJobs.click(byId(root, "tv_screen_time"));
    // Cancelling the time picker clears the day filter rather than keeping it.
    AppHarness.clickInDialog("取消");
    assertEquals("时间", text(root, "tv_screen_time"));
    assertRows(rv, "直推收益 +30.00 已入账", "管理员操作 +20.00 已入账");

    MineJobs.click(byId(root, "tv_screen_status"));
    AppHarness.clickInDialog("全部");
    assertEquals("状态", text(root, "tv_screen_status"));
    assertRows(rv, "直推收益 +30.00 已入账", "提现 -10.00 已退回", "管理员操作 +20.00 已入账");
  }

  @Test
  public void billsPageByTwentyAndAFilterWithoutBillsShowsTheEmptyList() {
    Store.User u = newUser("13800007342");
    long now = System.currentTimeMillis();
    // Twenty-five bills with values 1 to 25, each a second older than the one before, so the
    // paging has a fixed order.
    for (int i = 1; i <= 25; i++) {
      bill(u, "balance", i, Store.RECORDED, 30, "管理员操作", now - i * 1000L);
    }
    View root = MineJobs.open("/mine/bill").getWindow().getDecorView();
    RecyclerView rv = (RecyclerView) byId(root, "rv_bill");
    assertNotNull("the first page holds 20 bills", AppHarness.waitFor(
        () -> rv.getAdapter().getItemCount() == 20 ? Boolean.TRUE : null, Duration.ofSeconds(10)));
    SmartRefreshLayout refresh = (SmartRefreshLayout) byId(root, "refresh_layout");
    // autoLoadMore returns true when it starts loading another page.
    assertTrue("more bills can be loaded", refresh.autoLoadMore());
    assertNotNull("the second page is appended", AppHarness.waitFor(
        () -> rv.getAdapter().getItemCount() == 25 ? Boolean.TRUE : null, Duration.ofSeconds(10)));
    AppHarness.settle(Duration.ofSeconds(1));
    // With all 25 bills loaded there is no further page, so autoLoadMore returns false.
    assertTrue("no page after the last", !refresh.autoLoadMore());

    MineJobs.click(byId(root, "tv_screen_status"));
    // The user has no frozen bills, so the list shows only its empty view and the total drops to
    // zero.
    AppHarness.clickInDialog("冻结中");
    assertRows(rv, "暂无账单");
    assertShows(root, "tv_total_value", "共0.00元");
  }

  @Test
  public void incomeEntriesOpenTheBillDetailOfTheirCurrency() {
    Store.User u = newUser("13800007343");
    long now = System.currentTimeMillis();
    Calendar lastMonth = Calendar.getInstance();
    // The first of the month less two days always falls in the previous month; for example, March
    // 1 gives February 27.
    lastMonth.set(Calendar.DAY_OF_MONTH, 1);
    lastMonth.add(Calendar.DAY_OF_MONTH, -2);
    bill(u, "balance", 30, Store.RECORDED, 1, "直推收益", now);
    bill(u, "balance", 20, Store.RECORDED, 30, "管理员操作", lastMonth.getTimeInMillis());
    bill(u, "freeze", 12, Store.FROZEN, 2, "间推收益", now);
    bill(u, "stock", 100, Store.RECORDED, 30, "股权激励奖励", now);
    bill(u, "score", 50, Store.RECORDED, 5, "购买商品赠送", now);
    View tab = MineJobs.mineTab();

    View today = tapToOpen(byId(tab, "tv_today_unfreeze_value"), "com.dorbetec.mine.ui.activity.BillDetailActivity")
        .getWindow().getDecorView();
    assertNotNull(AppHarness.findByText(today, "今日到账"));
    assertEquals("今日到账(元)", text(today, "tv_second_title"));
    // Only today's balance bill counts as today's arrivals; the 20 from last month and the bills
    // in other currencies are left out.
    assertRows((RecyclerView) byId(today, "rv_bill"), "直推收益 +30.00");
    assertShows(today, "tv_total_value", "30.00");
    // The tip line is hidden for balance and shown only for the stock detail below.
    assertEquals(View.GONE, byId(today, "tv_tips").getVisibility());

    View estimate = tapToOpen(byId(tab, "tv_today_add_value"), "com.dorbetec.mine.ui.activity.BillDetailActivity")
        .getWindow().getDecorView();
    assertEquals("今日预估收益(元)", text(estimate, "tv_second_title"));
    // The estimate lists the freeze bill, which is shown with its status.
    assertRows((RecyclerView) byId(estimate, "rv_bill"), "间推收益 +12.00 冻结中");
    assertShows(estimate, "tv_total_value", "12.00");

    // total income spans balance and freeze: it opens the bills of the month by tab
    Activity total = tapToOpen(byId(tab, "tv_total_unfreeze_value"), "com.dorbetec.mine.ui.activity.BillWithTabActivity");
    View totalRoot = total.getWindow().getDecorView();
    assertEquals("总收益(元)", text(totalRoot, "tv_second_title"));
    assertShows(totalRoot, "tv_total_value", "12.00");
    assertRows(tabList(total, 0), "直推收益 +30.00 已入账", "间推收益 +12.00 冻结中");

    // The stock entry is expected as the third row of the mine tab's rv_more list.
    View more = MineJobs.row((RecyclerView) byId(tab, "rv_more"), 2, 3);
    assertNotNull(AppHarness.findByText(more, "股权激励"));
    View stock = tapToOpen(more, "com.dorbetec.mine.ui.activity.BillDetailActivity").getWindow().getDecorView();
    assertEquals("股权持有数量", text(stock, "tv_second_title"));
    assertRows((RecyclerView) byId(stock, "rv_bill"), "股权激励奖励 +100.00");
    assertShows(stock, "tv_total_value", "100.00");
    assertShows(stock, "tv_tips", "累计达到2000股后可进行开户！");
    assertEquals(View.VISIBLE, byId(stock, "tv_tips").getVisibility());
  }

  /** The bill list of the score bill's page at this tab index, once its page was made. */
  private static RecyclerView tabList(Activity screen, int index) {
    // Polls the fragments until the page whose "type" argument equals index has built its view,
    // since pages are made lazily when their tab is shown.
    return AppHarness.waitFor(() -> {
      for (androidx.fragment.app.Fragment f
          : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
        if (f.getArguments() != null && f.getArguments().getInt("type", -1) == index && f.getView() != null) {
          return (RecyclerView) byId(f.getView(), "bill_list");
        }
      }
      return null;
    }, Duration.ofSeconds(10));
  }

  private static void selectTab(View root, int index) {
    // tab_layout may be the TabLayout itself or hold one further down, so it is searched for.
    TabLayout tabs = AppHarness.waitFor(() -> findTabs(byId(root, "tab_layout")), Duration.ofSeconds(5));
    assertNotNull(tabs);
    MineJobs.click(tabs.getTabAt(index).view);
    AppHarness.settle(Duration.ofMillis(500));
  }

  /**
   * Depth-first search that returns the first TabLayout found, or null if there is none.
   */
  private static TabLayout findTabs(View v) {
    if (v instanceof TabLayout) {
      return (TabLayout) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TabLayout t = findTabs(((ViewGroup) v).getChildAt(i));
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  @Test
  public void scoreBillListsTheMonthByTabAndTheMonthPickerChangesIt() {
    Store.User u = newUser("13800007344");
    long now = System.currentTimeMillis();
    Calendar lastMonth = Calendar.getInstance();
    lastMonth.set(Calendar.DAY_OF_MONTH, 1);
    lastMonth.add(Calendar.DAY_OF_MONTH, -2);
    // Score bills of 50 and -20 this month and 30 last month; the balance bill is in another
    // currency and must not appear.
    bill(u, "score", 50, Store.RECORDED, 5, "购买商品赠送", now);
    bill(u, "score", -20, Store.OUT, 0, "积分抵扣", now);
    bill(u, "score", 30, Store.RECORDED, 5, "购买商品赠送", lastMonth.getTimeInMillis());
    bill(u, "balance", 40, Store.RECORDED, 1, "直推收益", now);
    Activity screen = tapToOpen(byId(MineJobs.mineTab(), "tv_score_value"), "com.dorbetec.mine.ui.activity.BillWithTabActivity");
    View root = screen.getWindow().getDecorView();
    assertEquals("购物积分", text(root, "tv_second_title"));
    // The total shown is 50 - 20 + 30 = 60, so it takes in last month's bill as well.
    assertShows(root, "tv_total_value", "60.00");
    assertEquals("本月", text(root, "tv_month"));
    // Tab 0 lists all of this month's score bills, tab 1 only the spent one, tab 2 only the
    // income.
    assertRows(tabList(screen, 0), "购买商品赠送 +50.00 已入账", "积分抵扣 -20.00 已退回");
    selectTab(root, 1);
    assertRows(tabList(screen, 1), "积分抵扣 -20.00 已退回");
    selectTab(root, 2);
    assertRows(tabList(screen, 2), "购买商品赠送 +50.00 已入账");

    MineJobs.click(byId(root, "tv_month"));
    // Picking last month changes the label to yyyy-MM and reloads the pages: income then holds
    // only the 30, and spent is empty.
    pickDate(lastMonth);
    assertShows(root, "tv_month", new java.text.SimpleDateFormat("yyyy-MM").format(lastMonth.getTime()));
    assertRows(tabList(screen, 2), "购买商品赠送 +30.00 已入账");
    selectTab(root, 1);
    assertRows(tabList(screen, 1), "暂无账单");
  }
}

/*
 * Checks the mine tab of the main screen against the stub backend: the user header and invite
 * code, the income figures, the order shortcuts, the more menu, and how the menu changes with the
 * server's hidden flag. Each test signs in, either as the seed user or as a user of its own from
 * MineJobs.ownUser. It then opens main on tab index 3 and waits until the nickname shows before
 * reading anything. Every later read relies on that wait. The hidden-flag test restores both the
 * store flag and the app cache in finally, because both outlive the test.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.mall.export.consts.OrderStatus;
import com.dorbetec.mall.ui.activity.AfterSaleListActivity;
import com.dorbetec.mall.ui.activity.OrderListActivity;
import com.dorbetec.personalize.datastore.DataCache;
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
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;
import static jobs.mine.MineJobs.text;

/**
 * The mine tab shows the user, the VIP badge and the invite code, which can be hidden and copied; the income
 * summary from the server; the order shortcuts; the more menu, less the entries the server's hidden flag hides;
 * pull to refresh reloads the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class MineTabJobTest {
  /**
   * Started once per class; all four tests share its store.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void mineTabShowsUserInviteCodeHidesAndCopiesIt() {
    // Signs in the seed user that the store already holds; this test relies on that user's name
    // and invite code.
    MineJobs.signIn(backend, "13800000000");
    MineJobs.pointRouterAtThisApp();
    ARouter.getInstance().build("/main/main").withInt("index", 3).navigation();
    Activity main = MineJobs.launchNext();
    View root = main.getWindow().getDecorView();
    // Waits for the visible nickname text, not just for the view, because the header is filled
    // only after the user info arrives.
    View nickname = AppHarness.waitFor(() -> {
      View v = byId(root, "tv_nickname");
      return v != null && v.isShown() && "店长小王".equals(((TextView) v).getText().toString()) ? v : null;
    }, Duration.ofSeconds(15));
    assertNotNull("the mine tab shows the user's name", nickname);
    assertTrue("the VIP badge shows", byId(root, "iv_member").isShown());
    assertEquals("我的邀请码：A00001", text(root, "tv_invite_code"));

    // The first tap masks the code with asterisks and flips the button text; the second tap shows
    // the code again.
    MineJobs.click(byId(root, "tv_hide"));
    assertEquals("我的邀请码：********", text(root, "tv_invite_code"));
    assertEquals("显示", text(root, "tv_hide"));
    MineJobs.click(byId(root, "tv_hide"));
    assertEquals("我的邀请码：A00001", text(root, "tv_invite_code"));

    MineJobs.click(byId(root, "tv_copy"));
    MineJobs.assertToast("邀请码复制成功");
    // Reads the system clipboard to check that the copied text is the bare code, without the label
    // prefix.
    ClipboardManager cm = (ClipboardManager) AppHarness.app().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("A00001", cm.getPrimaryClip().getItemAt(0).getText().toString());
  }

  /** Opens main on the mine tab as gotoMain(3) does and waits for the user's name. */
  private static View openMineTab(String name) {
    // Does the same steps as the first test, with the expected name passed in.
    MineJobs.pointRouterAtThisApp();
    ARouter.getInstance().build("/main/main").withInt("index", 3).navigation();
    Activity main = MineJobs.launchNext();
    View root = main.getWindow().getDecorView();
    assertNotNull("the mine tab shows the user's name", AppHarness.waitFor(() -> {
      View v = byId(root, "tv_nickname");
      return v != null && v.isShown() && name.equals(((TextView) v).getText().toString()) ? v : null;
    }, Duration.ofSeconds(15)));
    return root;
  }

  /**
   * Compares the whole text with equals, unlike FansJobTest's contains.
   */
  private static boolean shows(View root, String id, String text) {
    return AppHarness.waitFor(() -> text.equals(text(root, id)) ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null;
  }

  /**
   * Reads the item count once and waits for each row with that count. The rows must fit in the
   * 4000 px that MineJobs.row lays out.
   */
  private static List<String> menu(View root) {
    RecyclerView rv = (RecyclerView) byId(root, "rv_more");
    List<String> titles = new ArrayList<>();
    int n = rv.getAdapter().getItemCount();
    for (int i = 0; i < n; i++) {
      titles.add(((TextView) byId(MineJobs.row(rv, i, n), "tv_more")).getText().toString());
    }
    return titles;
  }

  @Test
  public void incomeSummaryIsTheServersAndPullToRefreshReloadsTheUser() {
    Store store = backend.store();
    Store.User u = MineJobs.ownUser(backend, "mineincome", "13900000101", "收益小张", null);
    // Three bills for today: 12.5 frozen of type 1, 8 credited of type 1, and 30 of type 5. The
    // checks below map them to total 12.50, credited 8.00, frozen 12.50 and score 30.00.
    store.addBill(u, "freeze", 12.5, Store.FROZEN, 1, "直推收益", null);
    store.addBill(u, "balance", 8, Store.RECORDED, 1, "直推收益", null);
    store.addBill(u, "score", 30, Store.RECORDED, 5, "购买商品赠送", null);
    MineJobs.signIn(backend, u.phone);
    View root = openMineTab("收益小张");

    assertTrue("the income summary shows", byId(root, "view_income").isShown());
    assertTrue("total income", shows(root, "tv_total_unfreeze_value", "12.50"));
    assertEquals("today's credited income", "8.00", text(root, "tv_today_unfreeze_value"));
    assertEquals("today's frozen income", "12.50", text(root, "tv_today_add_value"));
    assertEquals("score", "30.00", text(root, "tv_score_value"));
    // The full menu when the hidden flag is off; the hidden-flag test compares against this list.
    assertEquals("the whole menu without the hidden flag", List.of("官方公告", "实名认证", "股权激励", "邀请粉丝", "粉丝管理",
        "我的大掌柜", "我的大富翁", "收货地址", "官方客服", "账户设置", "提现中心"), menu(root));

    // The name is changed under the store lock, as the other edits to users are.
    synchronized (store) {
      u.name = "收益小张二号";
    }
    store.addBill(u, "freeze", 7.5, Store.FROZEN, 2, "间推收益", null);
    ((SmartRefreshLayout) byId(root, "refresh_layout")).autoRefresh();
    assertTrue("pull to refresh reloads the user", shows(root, "tv_nickname", "收益小张二号"));
    // Another frozen 7.5 moves the total from 12.50 to 20.00, so the total follows the frozen
    // bills and not the credited 8.
    assertTrue("and the income", shows(root, "tv_total_unfreeze_value", "20.00"));
  }

  @Test
  public void orderShortcutsOpenTheOrderListOnTheirTab() {
    Store.User u = MineJobs.ownUser(backend, "mineorders", "13900000102", "订单小赵", null);
    MineJobs.signIn(backend, u.phone);
    View root = openMineTab("订单小赵");
    // Pairs of a shortcut's view id and an OrderStatus constant name; valueOf throws if a name
    // does not exist.
    String[][] shortcuts = {{"tv_order_all", "ALL"}, {"tv_wait_pay", "UN_PAY"}, {"tv_wait_receiver", "UN_RECEIVE"},
        {"tv_complete", "COMPLETE"}, {"tv_cancel", "CANCEL"}};
    for (String[] s : shortcuts) {
      // Drains intents left from earlier taps, so launchNext takes the one from this tap.
      JobSupport.drainStarted();
      MineJobs.click(byId(root, s[0]));
      Activity list = MineJobs.launchNext();
      assertEquals(s[0], OrderListActivity.class, list.getClass());
      ViewPager2 pager = (ViewPager2) byId(list.getWindow().getDecorView(), "view_pager");
      // The pager index must equal the status's getIndex.
      assertEquals(s[0] + " opens its tab", OrderStatus.valueOf(s[1]).getIndex(), pager.getCurrentItem());
      // Finishing each list keeps the next iteration's launch separate.
      list.finish();
    }
    JobSupport.drainStarted();
    MineJobs.click(byId(root, "tv_after"));
    assertEquals("the after-sale shortcut opens the after-sale list", AfterSaleListActivity.class,
        MineJobs.launchNext().getClass());
  }

  @Test
  public void serversHiddenFlagDropsFansPartnerEntriesAndTheIncome() {
    Store store = backend.store();
    Store.User u = MineJobs.ownUser(backend, "minehidden", "13900000103", "隐藏小钱", null);
    // The flag lives on the shared store, so the finally block below must reset it for later
    // tests.
    synchronized (store) {
      store.hidden = true;
    }
    try {
      MineJobs.signIn(backend, u.phone);
      DataCache.INSTANCE.setAgreePrivacy();
      JobSupport.drainStarted();
      // Starts from the launcher activity so the app reads the hidden flag at start-up. The two
      // waits check that start-up goes on to MainActivity and sets the cache flag.
      AppHarness.launchLauncher();
      Intent toMain = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(15));
      assertNotNull("the start goes on to main", toMain);
      assertNotNull("the start reads the server's hidden flag", AppHarness.waitFor(() ->
          DataCache.INSTANCE.isHidden() ? Boolean.TRUE : null, Duration.ofSeconds(10)));
      MainActivity main = (MainActivity) AppHarness.launch(toMain);
      View root = main.getWindow().getDecorView();
      RecyclerView tabs = main.getViewBinding().mainTab;
      // Four tabs are expected; the tap then selects the fourth one, at index 3.
      assertEquals("four tabs", 4, tabs.getAdapter().getItemCount());
      MineJobs.click(MineJobs.row(tabs, 3, 4));
      assertNotNull("the mine tab shows the user", AppHarness.waitFor(() -> {
        View v = byId(root, "tv_nickname");
        return v != null && v.isShown() && "隐藏小钱".equals(((TextView) v).getText().toString()) ? v : null;
      }, Duration.ofSeconds(15)));
      // Compared with the full menu, the hidden flag drops fans management and the agent and VIP
      // entries; the income summary is hidden too.
      assertEquals(List.of("官方公告", "实名认证", "股权激励", "邀请粉丝", "收货地址", "官方客服", "账户设置", "提现中心"), menu(root));
      assertTrue("the income summary is hidden", !byId(root, "view_income").isShown());
    } finally {
      synchronized (store) {
        store.hidden = false;
      }
      // DataCache is a singleton that keeps its state between tests, so its flag is cleared as
      // well as the store's.
      DataCache.INSTANCE.setHidden(false);
    }
  }
}

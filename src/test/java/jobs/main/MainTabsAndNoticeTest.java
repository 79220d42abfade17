/*
 * Covers what MainActivity does on start for a logged-in user. openMain fires gotoMain with a tab
 * index, captures the start intent and launches it, so each test gets a fresh main screen. The
 * tests change shared state: DataCache's hidden flag, notice read marks, the login service's
 * replayed user info, the default uncaught-exception handler, a static press-time array and the
 * security manager. Those that would leak into later tests restore it in finally blocks. Store
 * fields are read while holding the store's monitor because the app's requests change them
 * concurrently.
 */
package jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.dorbetec.login.export.services.ILoginService;
import com.dorbetec.main.export.router.MainARApi;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.core.utils.AppStateUtils;
import com.dorbetec.database.AppDataBase;
import com.dorbetec.mine.export.bean.AccountInfoBean;
import com.dorbetec.mine.export.services.IMineService;
import com.dorbetec.personalize.datastore.DataCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/**
 * Main tabs (the shareholding tab follows the hidden flag; gotoMain(index) opens that tab), the official
 * notice shown on start, marked read when confirmed (none once all are read), and the location dialog a user
 * without a city gets on main; back pressed twice exits (the first press only hints); the start fills the city table
 * and fetches the account info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class MainTabsAndNoticeTest {
  /**
   * Set once for the class; users, read marks and city changes made in its store persist across
   * tests.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static MainActivity openMain(int index) {
    JobSupport.start();
    // Start intents left from logins or earlier tests are dropped, so the one awaited is the
    // intent gotoMain fires.
    JobSupport.drainStarted();
    MainARApi.Companion.getReady().gotoMain(index).navigate();
    Intent i = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(5));
    assertNotNull("gotoMain starts main", i);
    return (MainActivity) AppHarness.launch(i);
  }

  private static List<String> tabTexts(Activity a) {
    // Collects the texts found in the tab bar view, used to look for the shareholding label.
    return JobSupport.texts(((MainActivity) a).getViewBinding().mainTab);
  }

  @Test
  public void fiveTabsAndGotoMainCartOpensTheCartPage() {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    // A false flag keeps the shareholding tab, giving five tabs.
    DataCache.INSTANCE.setHidden(false);
    MainActivity m = openMain(2);
    // Gives the pager and adapter time to apply the requested index before they are read.
    AppHarness.settle(Duration.ofMillis(500));
    assertEquals(5, m.mNavigationTabAdapter.getData().size());
    // gotoMain's index counts pages without the shareholding tab. With that tab shown, index 2
    // lands on page 3; in the next test it is hidden and index 3 stays page 3.
    assertEquals("cart page (after the shareholding page)", 3, m.getViewBinding().mainContent.getCurrentItem());
    assertEquals(3, m.mNavigationTabAdapter.getSelectedPosition());
    assertTrue(tabTexts(m).toString(), tabTexts(m).contains(m.getString(com.dorbetec.main.R.string.tab_shareholding)));
  }

  @Test
  public void hiddenFlagDropsTheShareholdingTab() {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    DataCache.INSTANCE.setHidden(true);
    try {
      MainActivity m = openMain(3);
      AppHarness.settle(Duration.ofMillis(500));
      assertEquals(4, m.mNavigationTabAdapter.getData().size());
      // With four tabs, page 3 is the last one.
      assertEquals("mine page", 3, m.getViewBinding().mainContent.getCurrentItem());
      assertTrue(!tabTexts(m).contains(m.getString(com.dorbetec.main.R.string.tab_shareholding)));
    } finally {
      // Reset here so later tests always see five tabs, even if an assertion above failed.
      DataCache.INSTANCE.setHidden(false);
    }
  }

  @Test
  public void officialNoticeShowsOnStartAndConfirmMarksItRead() {
    Store store = backend.store();
    JobSupport.logIn(backend, "13800000001", "abc12345");
    String uid = store.user("13800000001").id;
    // The expected notice is fetched from the store before main opens, so the dialog can be
    // matched by its content.
    Store.Notice latest = store.latestUnread("2", uid);
    assertNotNull(latest);
    openMain(0);
    Dialog notice = AppHarness.waitFor(() -> {
      for (Dialog d : AppHarness.showingDialogs()) {
        if (JobSupport.texts(d.getWindow().getDecorView()).contains(latest.content)) {
          return d;
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("the notice dialog shows the latest unread notice", notice);
    assertTrue(JobSupport.texts(notice.getWindow().getDecorView()).contains("官方公告"));
    JobSupport.click(AppHarness.findByText(notice.getWindow().getDecorView(), "确定"));
    // Confirming should send the read mark, so the store's set for this user is polled until it
    // holds the notice id.
    Set<String> read = AppHarness.waitFor(() -> {
      synchronized (store) {
        Set<String> s = store.readNotices.get(uid);
        return s != null && s.contains(latest.id) ? s : null;
      }
    }, Duration.ofSeconds(5));
    assertNotNull("confirm marks it read", read);

    // Every notice is marked read directly in the store, under its lock, so the second start has
    // nothing to show.
    synchronized (store) {
      Store.User user = store.user("13800000001");
      for (Store.Notice n : store.notices) {
        store.readNotice(user, n.id);
      }
    }
    // what a phone would close the app for: an exception that reaches the uncaught-exception handler
    List<Throwable> escaped = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    // Exceptions are collected instead of being handled by the old handler, which is put back in
    // finally.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.add(e));
    try {
      MainActivity again = openMain(0);
      AppHarness.settle(Duration.ofSeconds(2));
      // settle then idle give start-up work time to run, and to throw if it is going to.
      AppHarness.idle(Duration.ofMillis(500));
      // Only dialogs belonging to the new main screen are checked.
      for (Dialog d : AppHarness.showingDialogs(again)) {
        assertFalse("every notice read: no notice dialog on start",
            JobSupport.texts(d.getWindow().getDecorView()).contains("官方公告"));
      }
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(handler);
    }
    // Comparing with an empty list makes a failure print every collected throwable.
    assertEquals("nothing thrown while main started", List.of(), escaped);
  }

  /** The showing dialog that has a view with this id name, waiting for it. */
  private static Dialog dialogWithView(String idName) {
    // The id is looked up by name in the app's package at run time.
    int id = AppHarness.app().getResources().getIdentifier(idName, "id", AppHarness.app().getPackageName());
    return AppHarness.waitFor(() -> {
      List<Dialog> showing = AppHarness.showingDialogs();
      // The scan runs from the last showing dialog backwards, so the newest dialog holding the
      // view wins, for example the picker over the location dialog.
      for (int i = showing.size() - 1; i >= 0; i--) {
        if (showing.get(i).findViewById(id) != null) {
          return showing.get(i);
        }
      }
      return null;
    }, Duration.ofSeconds(10));
  }

  private static View view(Dialog d, String idName) {
    return d.findViewById(AppHarness.app().getResources().getIdentifier(idName, "id", AppHarness.app().getPackageName()));
  }

  /** The first row of the list once it has rows, laid out as the screen would. */
  private static View firstRow(RecyclerView rv) {
    return AppHarness.waitFor(() -> {
      if (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
        return null;
      }
      // The list is measured exactly 360 px wide and at most 2000 px tall, then laid out.
      // RecyclerView only creates view holders during layout, so findViewHolderForAdapterPosition
      // would return null without this step.
      rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
      rv.layout(0, 0, 360, rv.getMeasuredHeight());
      RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
      // A null holder keeps the wait polling.
      return h == null ? null : h.itemView;
    }, Duration.ofSeconds(10));
  }

  @Test
  public void userWithoutCityPicksOneInTheLocationDialog() {
    Store store = backend.store();
    String phone = "13800006006";
    store.sendCode(phone, 1);
    // Registered with null as the last argument, unlike the final test's user, so this account
    // reaches main with no city.
    store.register(phone, "abc12345", store.lastSmsCode(phone), store.user("13800000000").code, null);
    Store.User u = store.user(phone);
    JobSupport.logIn(backend, phone, "abc12345");
    try {
      openMain(0);
      // The location dialog is recognised by its tv_change view, not by its text.
      Dialog location = dialogWithView("tv_change");
      assertNotNull("a user without a city is asked for one", location);
      // The address label must show the locate-failed text within three seconds.
      assertNotNull("no location service here: locating fails", AppHarness.waitFor(() -> "定位失败".contentEquals(
          ((TextView) view(location, "tv_address")).getText()) ? Boolean.TRUE : null, Duration.ofSeconds(3)));

      // Confirming with no place chosen must raise a toast and leave the dialog open.
      JobSupport.click(view(location, "confirm_button"));
      assertTrue(JobSupport.waitForToast("请选择地址", Duration.ofSeconds(3)).contains("请选择地址"));
      assertTrue("nothing chosen, the dialog stays", location.isShowing());

      JobSupport.click(view(location, "tv_change"));
      Dialog cities = dialogWithView("rv_province");
      assertNotNull("the city picker opens", cities);
      // Province, city and area are picked in that order, each from its first row; the settle lets
      // the next column load after each click.
      for (String column : new String[] {"rv_province", "rv_city", "rv_area"}) {
        View row = firstRow((RecyclerView) view(cities, column));
        assertNotNull(column + " lists places from the city table", row);
        JobSupport.click(row);
        AppHarness.settle(Duration.ofMillis(300));
      }
      assertTrue("the picker closes on the area", !cities.isShowing());
      String shown = ((TextView) view(location, "tv_address")).getText().toString();
      // The label is expected as province-city-area, so splitting on "-" must give three names, as
      // "P-C-A" gives P, C and A. A name containing "-" would give more parts and fail the length
      // check.
      String[] names = shown.split("-");
      assertEquals(shown, 3, names.length);
      String areaId = null;
      // The area id is found by matching all three names against the store's city table.
      synchronized (store) {
        for (Store.City c : store.cities.values()) {
          if (names[2].equals(c.name) && names[1].equals(c.city) && names[0].equals(c.province)) {
            areaId = c.id;
          }
        }
      }
      assertNotNull("the dialog shows the picked province-city-area: " + shown, areaId);

      JobSupport.click(view(location, "confirm_button"));
      // A final copy is needed for the lambda, because areaId is reassigned above.
      String expected = areaId;
      assertNotNull("the user's city is set at the server", AppHarness.waitFor(() -> {
        synchronized (store) {
          // u is the store's live record, so its cityId changes once the server handles the
          // confirm request.
          return expected.equals(u.cityId) ? true : null;
        }
      }, Duration.ofSeconds(10)));
      assertTrue(JobSupport.waitForToast("设置成功", Duration.ofSeconds(5)).contains("设置成功"));
      assertTrue("the dialog closes", !location.isShowing());
    } finally {
      // the login service replays the last user info to every new main screen: leave it with a city
      JobSupport.logIn(backend, "13800000000", "abc12345");
      // The wait ends when the first replayed user info is this phone's, so the next openMain gets
      // a user with a city.
      ILoginService login = ARouter.getInstance().navigation(ILoginService.class);
      login.updateUserInfo(kotlinx.coroutines.GlobalScope.INSTANCE);
      AppHarness.waitFor(() -> {
        List<com.dorbetec.login.export.bean.UserInfoBean> last = login.userInfoFlow().getReplayCache();
        return !last.isEmpty() && last.get(0) != null && "13800000000".equals(last.get(0).getPhone()) ? true : null;
      }, Duration.ofSeconds(10));
    }
  }

  /** Turns System.exit into an exception that tells its status, and lets everything else through. */
  private static final class NoExit extends SecurityManager {
    /**
     * Null until an exit is attempted; volatile so the test thread reads the value written during
     * the back press.
     */
    volatile Integer status;

    /**
     * With this empty override installed, none of the default permission checks run.
     */
    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkExit(int code) {
      // The status is recorded before throwing, so the test can read it whatever the caller does
      // with the exception.
      status = code;
      throw new SecurityException("exit " + code);
    }
  }

  @Test
  @SuppressWarnings("removal")
  public void backPressedTwiceExitsAfterTheFirstOnlyHints() {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    MainActivity m = openMain(0);
    AppHarness.idle(Duration.ofSeconds(2));
    // no back press yet, as in a new process (the last press time outlives the test that made it)
    Arrays.fill((long[]) ReflectionHelpers.getStaticField(AppStateUtils.class, "clickTimes"), 0L);

    // Toasts are reset so lastToast reports only the hint from this press.
    ShadowToast.reset();
    m.onBackPressed();
    assertEquals(m.getString(com.dorbetec.main.R.string.app_exit_tips), JobSupport.lastToast());
    assertFalse("the first press stays", m.isFinishing());

    // A half-second pause separates the two presses, which the test expects to still count as a
    // double press.
    AppHarness.idle(Duration.ofMillis(500));
    NoExit noExit = new NoExit();
    SecurityManager before = System.getSecurityManager();
    // The manager is installed only around the second press and restored in finally, so
    // System.exit is blocked just there; the removal warning comes from using the deprecated
    // SecurityManager API.
    System.setSecurityManager(noExit);
    try {
      m.onBackPressed();
    } finally {
      System.setSecurityManager(before);
    }
    assertTrue("the second press finishes main", m.isFinishing());
    // Status 0 shows that System.exit(0) was requested.
    assertEquals("and ends the process", Integer.valueOf(0), noExit.status);
  }

  @Test
  public void startFillsTheCityTableAndFetchesTheAccountInfo() {
    Store store = backend.store();
    String phone = "13800006017";
    // The user is registered only when absent, with a non-null final argument, so repeated runs
    // against the same store reuse it.
    if (store.user(phone) == null) {
      store.sendCode(phone, 1);
      store.register(phone, "abc12345", store.lastSmsCode(phone), store.user("13800000000").code, "440305");
    }
    Store.User u = store.user(phone);
    JobSupport.logIn(backend, phone, "abc12345");
    // an empty city table, as on a first start
    AppDataBase.Companion.getDatabase(AppHarness.app()).getDao().deleteAll();

    openMain(0);
    int cities;
    synchronized (store) {
      // The expected table size is the store's city count, read under its lock.
      cities = store.cities.size();
    }
    assertNotNull("the city list synced into the table", AppHarness.waitFor(
        () -> AppDataBase.Companion.getDatabase(AppHarness.app()).getDao().count2() == cities ? true : null,
        Duration.ofSeconds(10)));
    IMineService mine = ARouter.getInstance().navigation(IMineService.class);
    AccountInfoBean account = AppHarness.waitFor(() -> {
      // The replay cache holds the last emitted account info; it is polled until it belongs to
      // this user, so a value from an earlier login is ignored.
      List<AccountInfoBean> last = mine.getAccountInfoFlow().getReplayCache();
      return !last.isEmpty() && u.id.equals(last.get(0).getUid()) ? last.get(0) : null;
    }, Duration.ofSeconds(10));
    assertNotNull("the user's account info fetched", account);
    // The balances are doubles, so they are compared with a 0.001 tolerance.
    assertEquals(store.balance(u.id), account.getBalance(), 0.001);
  }
}

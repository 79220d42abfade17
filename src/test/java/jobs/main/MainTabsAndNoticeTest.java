package jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.main.export.router.MainARApi;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.personalize.datastore.DataCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/**
 * J4 main tabs (the shareholding tab follows the hidden flag; gotoMain(index) opens that tab) and J5 the official
 * notice shown on start, marked read when confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class MainTabsAndNoticeTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static MainActivity openMain(int index) {
    JobSupport.start();
    JobSupport.drainStarted();
    MainARApi.Companion.getReady().gotoMain(index).navigate();
    Intent i = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(5));
    assertNotNull("gotoMain starts main", i);
    return (MainActivity) AppHarness.launch(i);
  }

  private static List<String> tabTexts(Activity a) {
    return JobSupport.texts(((MainActivity) a).getViewBinding().mainTab);
  }

  @Test
  public void fiveTabsAndGotoMainCartOpensTheCartPage() {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    DataCache.INSTANCE.setHidden(false);
    MainActivity m = openMain(2);
    AppHarness.settle(Duration.ofMillis(500));
    assertEquals(5, m.mNavigationTabAdapter.getData().size());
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
      assertEquals("mine page", 3, m.getViewBinding().mainContent.getCurrentItem());
      assertTrue(!tabTexts(m).contains(m.getString(com.dorbetec.main.R.string.tab_shareholding)));
    } finally {
      DataCache.INSTANCE.setHidden(false);
    }
  }

  @Test
  public void officialNoticeShowsOnStartAndConfirmMarksItRead() {
    Store store = backend.store();
    JobSupport.logIn(backend, "13800000001", "abc12345");
    String uid = store.user("13800000001").id;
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
    Set<String> read = AppHarness.waitFor(() -> {
      synchronized (store) {
        Set<String> s = store.readNotices.get(uid);
        return s != null && s.contains(latest.id) ? s : null;
      }
    }, Duration.ofSeconds(5));
    assertNotNull("confirm marks it read", read);
  }
}

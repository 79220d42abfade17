/*
 * Runs the invite-poster screen as the seed user. The first test waits until three posters and
 * three indicator dots load. It moves the pager and checks that the indicator follows, then saves
 * a poster and shares one. The second test taps share at once, while the store's lock is held, and
 * expects the image-failure toast.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.frame.App;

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
import static jobs.mine.MineJobs.byId;

/** The invite posters load, swiping moves the indicator, a poster is saved to the gallery and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class ShareJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void postersSwipeSaveAndShare() {
    MineJobs.signIn(backend, "13800000000");
    Activity screen = MineJobs.open("/mine/share");
    View root = screen.getWindow().getDecorView();
    ViewGroup dots = (ViewGroup) byId(root, "ll_indicator");
    // One indicator dot is added per poster, so three dots mean three posters loaded.
    assertNotNull("three posters load", AppHarness.waitFor(() -> dots.getChildCount() == 3 ? Boolean.TRUE : null,
        Duration.ofSeconds(10)));
    ViewPager2 pager = (ViewPager2) byId(root, "viewPager");
    assertEquals(3, pager.getAdapter().getItemCount());
    assertTrue(dots.getChildAt(0).isSelected());

    // Changes the page without animation; the settle lets the page callback update the dots.
    pager.setCurrentItem(1, false);
    AppHarness.settle(Duration.ofMillis(500));
    assertTrue("the indicator follows the swipe", dots.getChildAt(1).isSelected());
    assertFalse(dots.getChildAt(0).isSelected());

    MineJobs.click(byId(root, "tv_download"));
    MineJobs.assertToast("图片保存成功");

    MineJobs.click(byId(root, "tv_wechat"));
    AppHarness.settle(Duration.ofMillis(300));
    String toast = MineJobs.lastToast();
    // Passes unless the failure toast appears; a null toast also passes.
    assertFalse("the poster is captured for sharing: " + toast, toast != null && toast.contains("图片生成失败"));
  }

  @Test
  public void aShareTappedBeforeThePostersLoadSaysTheImageFailed() {
    MineJobs.signIn(backend, "13800000000");
    Store store = backend.store();
    Activity screen;
    synchronized (store) {
      // the posters are still on their way
      screen = MineJobs.open("/mine/share");
      // The share tap runs inside the synchronized block, before the store's lock is released.
      MineJobs.click(byId(screen.getWindow().getDecorView(), "tv_wechat"));
    }
    // Checked only after the lock is released.
    MineJobs.assertToast("图片生成失败");
  }
}

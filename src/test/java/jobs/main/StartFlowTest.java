/*
 * Runs the launcher activity and checks where start-up leads. Each test marks privacy as agreed
 * and drains earlier start intents before launching, so the awaited intent comes from the splash.
 * Two tests only vary the login state. The other two set the store's release version to 9.9.9 with
 * force 0 or 1, and restore version and force in finally so later launches see no update. The
 * install test follows the download to a VIEW intent for the saved APK, then reads the progress
 * dialog fragment tagged UpdateDialog on the splash.
 */
package jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetec.frame.App;
import com.dorbetec.login.ui.activity.LoginMainActivity;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.personalize.datastore.DataCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/**
 * The login check after the splash (logged in: main, else login), and the version check: a newer release
 * shows the update dialog; skipping an optional update goes on to the login check; a forced one has one button;
 * confirming downloads the APK the release links to, with progress, and asks the system to install it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class StartFlowTest {
  /**
   * One backend for the class; its release record is read by every launch.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Returns all texts of the first showing dialog that contains this text, so callers can check
   * its other labels; returns null after ten seconds.
   */
  private static List<String> dialogWith(String text) {
    return AppHarness.waitFor(() -> {
      for (Dialog d : AppHarness.showingDialogs()) {
        List<String> t = JobSupport.texts(d.getWindow().getDecorView());
        if (t.contains(text)) {
          return t;
        }
      }
      return null;
    }, Duration.ofSeconds(10));
  }

  @Test
  public void loggedInStartOpensMain() {
    JobSupport.logIn(backend, "13800000000", "abc12345");
    DataCache.INSTANCE.setAgreePrivacy();
    JobSupport.drainStarted();
    AppHarness.launchLauncher();
    // Fifteen seconds covers the splash and the version check that run before the login check.
    assertNotNull("main opens", JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(15)));
  }

  @Test
  public void loggedOutStartOpensLogin() {
    JobSupport.logOut();
    DataCache.INSTANCE.setAgreePrivacy();
    JobSupport.drainStarted();
    AppHarness.launchLauncher();
    assertNotNull("login opens", JobSupport.waitForStart(LoginMainActivity.class, Duration.ofSeconds(15)));
  }

  @Test
  public void newerReleaseAsksToUpdateSkippingGoesOnForcedHasOneButton() {
    Store store = backend.store();
    // Kept so the finally block can restore the release the other tests launch against.
    String before = store.release.version;
    try {
      synchronized (store) {
        // The test relies on 9.9.9 comparing higher than the app's own version.
        store.release.version = "9.9.9";
        // Force 0 makes the update optional, so the skip button is offered.
        store.release.force = 0;
      }
      JobSupport.logOut();
      DataCache.INSTANCE.setAgreePrivacy();
      JobSupport.drainStarted();
      AppHarness.launchLauncher();
      List<String> texts = dialogWith("应用更新");
      assertNotNull("the update dialog shows", texts);
      assertTrue(texts.contains(store.release.desc));
      assertTrue(texts.contains("直接无视"));
      // Half a second with no login start shows the dialog holds up the flow.
      assertNull("nothing opens while it asks", JobSupport.waitForStart(LoginMainActivity.class, Duration.ofMillis(500)));
      AppHarness.clickInDialog("直接无视");
      assertNotNull("skipping goes on to the login check", JobSupport.waitForStart(LoginMainActivity.class, Duration.ofSeconds(10)));

      // The flag is switched, the old dialogs are dismissed and the launcher is relaunched, so a
      // fresh version check reads the forced release.
      synchronized (store) {
        store.release.force = 1;
      }
      for (Dialog d : AppHarness.showingDialogs()) {
        d.dismiss();
      }
      AppHarness.launchLauncher();
      assertNotNull("the forced update dialog shows", dialogWith("应用更新"));
      // Called again only to get the texts; the previous line already waited for the dialog.
      List<String> forced = dialogWith("应用更新");
      assertTrue("no skip button on a forced update", forced.contains("确定"));
      // The last showing dialog is taken as the newest one, and the skip label must be absent from
      // it.
      assertTrue("no skip button on a forced update", AppHarness.findByText(
          AppHarness.showingDialogs().get(AppHarness.showingDialogs().size() - 1).getWindow().getDecorView(), "直接无视") == null);
    } finally {
      synchronized (store) {
        store.release.version = before;
        store.release.force = 0;
      }
    }
  }

  @Test
  public void confirmingTheUpdateDownloadsTheApkWithProgressAndStartsTheInstall() {
    Store store = backend.store();
    String before = store.release.version;
    int downloads;
    synchronized (store) {
      store.release.version = "9.9.9";
      store.release.force = 1;
      // The download count is taken first, so exactly one more afterwards proves a single fetch.
      downloads = store.release.downloads;
    }
    try {
      JobSupport.logOut();
      DataCache.INSTANCE.setAgreePrivacy();
      JobSupport.drainStarted();
      FragmentActivity splash = (FragmentActivity) AppHarness.launchLauncher();
      assertNotNull("the update dialog shows", dialogWith("应用更新"));
      // With a forced release, confirming is the only choice offered.
      AppHarness.clickInDialog("确定");

      Intent install = AppHarness.waitFor(() -> {
        Intent i;
        // Start intents are consumed one by one until an ACTION_VIEW appears; any others are
        // dropped.
        while ((i = AppHarness.nextStartedActivity()) != null) {
          if (Intent.ACTION_VIEW.equals(i.getAction())) {
            return i;
          }
        }
        return null;
      }, Duration.ofSeconds(15));
      assertNotNull("the install is started when the download ends", install);
      // The APK MIME type, a content scheme and the read grant mean the installer gets the file
      // through a content URI, not a file path.
      assertEquals("application/vnd.android.package-archive", install.getType());
      assertEquals("content", install.getData().getScheme());
      assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
      synchronized (store) {
        assertEquals("the APK is fetched once from the release link", downloads + 1, store.release.downloads);
      }
      // The URI's last segment is taken as the file name in the app's files directory.
      File apk = new File(AppHarness.app().getFilesDir(), install.getData().getLastPathSegment());
      // More than 60000 bytes is the floor this test accepts as a complete download.
      assertTrue("the APK is saved in the app's files", apk.isFile() && apk.length() > 60000);

      DialogFragment progress = null;
      // The loop keeps the last fragment tagged UpdateDialog.
      for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
        if ("UpdateDialog".equals(f.getTag())) {
          progress = (DialogFragment) f;
        }
      }
      assertNotNull("the download dialog shows", progress);
      android.view.View root = progress.getDialog().getWindow().getDecorView();
      // A finished download leaves the bar at 100 and the label at 100/100.
      assertEquals(100, ((ProgressBar) root.findViewById(com.dorbetec.main.R.id.progress_view)).getProgress());
      assertEquals("100/100", ((TextView) root.findViewById(com.dorbetec.main.R.id.tv_progress)).getText().toString());
    } finally {
      // Restored even on failure, so later launches see no newer release.
      synchronized (store) {
        store.release.version = before;
        store.release.force = 0;
      }
    }
  }
}

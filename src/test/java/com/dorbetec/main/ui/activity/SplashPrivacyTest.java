/*
 * Drives the launcher activity through three launches in one test, because each step depends on
 * what the previous one stored. It clears the stored privacy consent and expects the dialog on the
 * first launch. It declines while a SecurityManager captures the exit call. It launches again and
 * agrees, then checks that a later launch goes straight to the same next screen. AppHarness
 * supplies launching, dialog lookup, clicking by text and waiting on the main looper and
 * background threads.
 */
package com.dorbetec.main.ui.activity;

import com.dorbetec.personalize.datastore.DataCache;
import com.dorbetec.personalize.datastore.DataStoreHelper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorbetec.frame.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.Permission;
import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;

/**
 * The start: the first launch shows the privacy dialog; declining exits the app and stores
 * nothing; agreeing stores the consent and leads on to the next screen; a later launch skips the
 * dialog and leads on by itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class SplashPrivacyTest {
  /**
   * Shared by every test in the class; AppHarness returns the same instance for the whole run.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }


  /**
   * Polls for up to 10 seconds for a showing dialog that belongs to this activity. A timeout
   * yields null, which maps to false.
   */
  private static boolean privacyDialogShows(Activity splash) {
    return AppHarness.waitFor(() -> AppHarness.showingDialogs(splash).isEmpty() ? null : Boolean.TRUE,
        Duration.ofSeconds(10)) != null;
  }

  /** Records a System.exit instead of letting it end the test JVM. */
  private static final class ExitTrap extends SecurityManager {
    /**
     * Stays null unless something calls System.exit while the trap is installed; then it holds the
     * requested status.
     */
    Integer status;

    @Override
    public void checkExit(int status) {
      this.status = status;
      // Throwing vetoes the exit, so the test JVM keeps running. The SecurityException then
      // unwinds to the click in the test.
      throw new SecurityException("exit(" + status + ") trapped by the test");
    }

    /**
     * Every other permission check is allowed, so installing the trap changes nothing but exit.
     */
    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }
  }

  @Test
  @SuppressWarnings("removal")
  public void privacyDialogOnFirstLaunchDeclineExitsAgreeLeadsOnSecondLaunchSkipsIt() {
    // first launch of a fresh install: no consent stored (the settings store outlives a test in one run)
    DataStoreHelper.INSTANCE.put(DataCache.PreferenceKeys.agreePrivacyKey, false);
    Activity first = AppHarness.launchLauncher();
    assertTrue(first instanceof SplashActivity);
    assertTrue("privacy dialog on the first launch", privacyDialogShows(first));

    // decline: the app closes its screens and exits, opening nothing
    ExitTrap trap = new ExitTrap();
    // The previous manager is kept and restored in the finally block, so exit and permission
    // checks behave normally for the rest of the run.
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(trap);
    try {
      AppHarness.clickInDialog("不同意");
    } catch (SecurityException trapped) {
      // the exit was asked for outside any catch of the app's: the trap below checks it
    } finally {
      System.setSecurityManager(before);
    }
    // Expects status 0 and that exit was requested at all; a null status fails this equality.
    assertEquals("the app exits", Integer.valueOf(0), trap.status);
    assertTrue(first.isFinishing());
    // One second of looper and thread time lets any delayed start be recorded before the next
    // assertion checks that none was.
    AppHarness.settle(Duration.ofSeconds(1));
    assertNull("nothing opens after declining", AppHarness.nextStartedActivity());

    // next launch: nothing was stored, so it asks again; agreeing leads on
    Activity second = AppHarness.launchLauncher();
    assertTrue("privacy dialog again after declining", privacyDialogShows(second));
    AppHarness.clickInDialog("同意");
    // Waits up to 20 seconds, because leading on can go through network or data-store work on
    // background threads.
    Intent next = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(20));
    assertNotNull("agreeing leads on to the next screen", next);
    // Any started activity other than the splash passes, so the test does not depend on which
    // screen comes next.
    assertNotEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(second.isFinishing());

    // a later launch: the consent is stored, no dialog, and it leads on by itself
    Activity third = AppHarness.launchLauncher();
    Intent again = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(20));
    assertNotNull("the later launch leads on", again);
    // The later launch must lead to the same screen that agreeing led to, which shows the stored
    // consent takes the agreed path.
    assertEquals(next.getComponent().getClassName(), again.getComponent().getClassName());
    assertTrue("no privacy dialog once agreed", AppHarness.showingDialogs(third).isEmpty());
  }
}

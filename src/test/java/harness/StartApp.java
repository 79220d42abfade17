/*
 * Runs the app from its launcher as a single test and saves a picture of each screen it reaches.
 * It relies on AppHarness for the stub backend, launching, waiting and screenshots. The privacy
 * dialog is agreed to when it appears. The test then follows started activities in a chain and
 * launches each one. Native graphics mode is required so screenshot can draw real pixels.
 */
package harness;

import android.app.Activity;
import android.content.Intent;

import com.dorbetec.frame.App;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/**
 * The start command (README: mvn -B -ntp test -Pstart; not part of the normal test run): starts
 * the backend stand-in, launches the manifest's launcher activity with App as the application,
 * agrees to the privacy dialog, follows the screens the app opens, and writes a PNG of each screen
 * it reaches into the folder it prints (-Dstart.out, default target/start-screens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  /**
   * The run-wide backend from AppHarness, stopped once after this class's tests.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void start() throws Exception {
    // Made absolute so that the folder printed at the end can be found whatever the working
    // directory is.
    File dir = new File(System.getProperty("start.out", "target/start-screens")).getAbsoluteFile();
    List<File> written = new ArrayList<>();
    System.out.println("Backend stand-in: " + backend.baseUrl());

    Activity splash = AppHarness.launchLauncher();
    // Files are prefixed with a two-digit step, for example 01-SplashActivity.png, so the folder
    // lists them in the order reached.
    written.add(AppHarness.screenshot(splash, dir, "01-" + splash.getClass().getSimpleName()));

    // The privacy dialog comes half a second after the launch (first launch only).
    if (AppHarness.waitFor(() -> AppHarness.showingDialogs().isEmpty() ? null : Boolean.TRUE, Duration.ofSeconds(10)) != null) {
      written.add(AppHarness.screenshot(splash, dir, "02-" + splash.getClass().getSimpleName() + "-privacy"));
      AppHarness.clickInDialog("同意");
      System.out.println("Privacy dialog: agreed");
    } else {
      System.out.println("No privacy dialog (consent already stored)");
    }

    // Numbering starts at 3 because 01 and 02 are taken by the splash pictures. With n below 8 the
    // chain stops after at most five screens, 03 to 07.
    int n = 3;
    // The first start can take up to 20 seconds while splash work completes; later screens are not
    // waited for.
    Intent next = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(20));
    while (next != null && n < 8) {
      Activity screen = AppHarness.launch(next);
      // let its first requests to the backend come back before the picture
      AppHarness.settle(Duration.ofSeconds(2));
      // For example, n 3 and MainActivity give 03-MainActivity; n advances only when a picture is
      // taken.
      String name = String.format("%02d-%s", n++, screen.getClass().getSimpleName());
      written.add(AppHarness.screenshot(screen, dir, name));
      System.out.println("Reached " + screen.getClass().getName());
      // Reads the next start without waiting, so the chain ends when a screen did not ask for
      // another within its two-second settle.
      next = AppHarness.nextStartedActivity();
    }

    System.out.println("Screens of the start are in: " + dir);
    for (File f : written) {
      System.out.println("  " + f.getName());
    }
  }
}

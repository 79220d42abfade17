/*
 * Checks that opening main after a login makes the app fetch the user's profile and write the
 * nickname, user id and invite code into DataCache. The cached nickname and user id are blanked
 * first, and the wait polls until the nickname is non-empty, so values left by an earlier login
 * cannot pass. The expected values come straight from the store's record for the same phone.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** When main starts, the login service fetches the user info and keeps its fields in the app's cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class UserInfoTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void mainStartCachesTheUsersFields() {
    JobSupport.logIn(backend, "13800000001", "abc12345");
    DataCache.INSTANCE.setNickName("");
    DataCache.INSTANCE.setUserId("");
    Store.User u = backend.store().user("13800000001");
    // Earlier start intents are dropped so the awaited one is the intent gotoMain fires.
    JobSupport.drainStarted();
    MainARApi.Companion.getReady().gotoMain(0).navigate();
    Intent i = JobSupport.waitForStart(MainActivity.class, Duration.ofSeconds(5));
    assertNotNull(i);
    AppHarness.launch(i);
    // The empty nickname set above is the "not fetched yet" state this wait polls past.
    assertNotNull("nickname cached", AppHarness.waitFor(
        () -> DataCache.INSTANCE.getNickName().isEmpty() ? null : true, Duration.ofSeconds(10)));
    assertEquals(u.name, DataCache.INSTANCE.getNickName());
    assertEquals(u.id, DataCache.INSTANCE.getUserId());
    assertEquals(u.code, DataCache.INSTANCE.getInviteCode());
  }
}

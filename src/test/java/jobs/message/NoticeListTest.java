/*
 * Checks the message screen's notice list. The store is topped up to 25 notices and the signed-in
 * user opens the list; a first page of 20 arrives, then a second page of 5. Tapping the first row
 * both marks that notice read at the store and starts the detail screen, which shows the notice's
 * text. The store is shared with the backend, so it is read and written under its lock.
 */
package jobs.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetec.frame.App;
import com.dorbetec.message.ui.activity.MessageActivity;
import com.dorbetec.message.ui.activity.MessageDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Set;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** The notice list pages from the backend; a tap marks the notice read and opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class NoticeListTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void listPagesAndTapMarksReadAndOpensDetail() {
    Store store = backend.store();
    synchronized (store) {
      // Adds notices until there are 25, e.g. with 3 already present the new ids run 93 to 924.
      // With 25 or more nothing is added, and the exact-size check below then needs exactly 25.
      if (store.notices.size() < 25) {
        for (int i = store.notices.size(); i < 25; i++) {
          Store.Notice n = new Store.Notice();
          n.id = "9" + i;
          n.type = "2";
          n.content = "older notice " + i;
          // Creation times rise with i.
          n.createTime = 1_600_000_000L + i;
          store.notices.add(n);
        }
      }
    }
    JobSupport.logIn(backend, "13800000000", "abc12345");
    MessageActivity list = (MessageActivity) JobSupport.open("/message/message");

    Integer first = AppHarness.waitFor(
        () -> list.mMessageAdapter.getData().isEmpty() ? null : list.mMessageAdapter.getData().size(), Duration.ofSeconds(10));
    // The first page holds 20 notices.
    assertEquals("first page", Integer.valueOf(20), first);
    RecyclerView rv = list.getContentBinding().rvMessage;
    AppHarness.settle(Duration.ofMillis(200));
    assertTrue("the first notice is shown", JobSupport.texts(rv).contains("欢迎来到商城，新用户注册即送积分。"));

    // pull up: the next page is appended
    list.getContentBinding().refreshLayout.autoLoadMore();
    Integer all = AppHarness.waitFor(
        () -> list.mMessageAdapter.getData().size() == 25 ? 25 : null, Duration.ofSeconds(10));
    assertEquals("second page appended", Integer.valueOf(25), all);

    // tap the first notice
    JobSupport.drainStarted();
    // The id and text are taken from adapter position 0 before the click.
    String tappedId = list.mMessageAdapter.getData().get(0).getId();
    String tappedText = list.mMessageAdapter.getData().get(0).getMessage();
    // The row at position 0 must be laid out to be clicked; otherwise findViewByPosition gives
    // null.
    View row = rv.getLayoutManager().findViewByPosition(0);
    assertNotNull(row);
    row.performClick();
    Intent detail = JobSupport.waitForStart(MessageDetailActivity.class, Duration.ofSeconds(5));
    assertNotNull("detail opened", detail);
    String uid = store.user("13800000000").id;
    // Polls the user's read set under the store lock until it holds the tapped id.
    Set<String> read = AppHarness.waitFor(() -> {
      synchronized (store) {
        Set<String> s = store.readNotices.get(uid);
        return s != null && s.contains(tappedId) ? s : null;
      }
    }, Duration.ofSeconds(5));
    assertNotNull("the tapped notice is marked read at the backend", read);

    // The started intent is launched by hand, and the detail screen must show the tapped notice's
    // text.
    Activity shown = AppHarness.launch(detail);
    assertTrue(JobSupport.texts(shown.getWindow().getDecorView()).contains(tappedText));
  }
}

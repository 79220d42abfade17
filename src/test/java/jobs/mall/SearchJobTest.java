package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.activity.SearchActivity;
import com.dorbetec.mall.ui.fragment.GoodsListFragment;
import com.dorbetec.mall.ui.fragment.SearchInitFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;

/** A keyword searched shows matching goods and is kept in the history; clearing empties the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class SearchJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Returns the first RecyclerView with this id that is visible and has children, or null so that
   * a waitFor around it keeps polling.
   */
  private static RecyclerView shown(Activity a, int id) {
    for (RecyclerView rv : MallTestSupport.all(a.getWindow().getDecorView(), RecyclerView.class)) {
      if (rv.getId() == id && rv.isShown() && rv.getChildCount() > 0) {
        return rv;
      }
    }
    return null;
  }

  @Test
  public void blankKeywordIsRefusedAndNotKept() throws Exception {
    AppHarness.startProviders();
    // Empties the stored history so the size checked at the end counts only what this test could
    // add.
    com.dorbetec.personalize.datastore.DataCache.INSTANCE.deleteSearchHistory();
    Activity a = MallTestSupport.open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/search"));
    EditText box = a.findViewById(R.id.et_search);
    box.setText("   ");
    // Sends the keyboard's search action with a box holding only spaces.
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals("请输入内容", MallTestSupport.waitForToast("请输入内容"));
    // Gives a wrongly started search time to show its results before the check.
    AppHarness.settle(Duration.ofMillis(300));
    assertNull("no results page", shown(a, R.id.rv_goods));
    // The history is a Kotlin Flow; runBlocking with this lambda as the suspend block lets Java
    // call the suspend function first, and the result is the first list the flow emits.
    java.util.List<?> history = (java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(
            com.dorbetec.personalize.datastore.DataCache.INSTANCE.getSearchHistory(), cont));
    assertEquals("nothing kept in the history", 0, history.size());
  }

  @Test
  public void searchShowsResultsKeepsHistoryAndClears() {
    AppHarness.startProviders();
    Activity a = MallTestSupport.open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/search"));
    EditText box = a.findViewById(R.id.et_search);
    box.setText("耳机");
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // the list's empty view may show until the answer comes
    RecyclerView results = AppHarness.waitFor(() -> {
      RecyclerView rv = shown(a, R.id.rv_goods);
      return rv != null && rv.getChildAt(0).findViewById(R.id.tv_goods_name) != null ? rv : null;
    }, Duration.ofSeconds(10));
    assertNotNull("results shown", results);
    // Exactly one goods in the backend's data matches this keyword.
    assertEquals(1, results.getChildCount());
    assertEquals("蓝牙耳机", ((TextView) results.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());

    // clearing the box goes back to the history, which holds the keyword
    box.setText("");
    // Polls until the history list is visible and has a row.
    RecyclerView history = AppHarness.waitFor(() -> shown(a, R.id.rv_history), Duration.ofSeconds(10));
    assertNotNull("history shown", history);
    assertEquals("耳机", ((TextView) history.getChildAt(0).findViewById(R.id.tv_search_history)).getText().toString());

    // The delete icon clears the history; the empty view showing proves the list is gone.
    a.findViewById(R.id.iv_delete).performClick();
    assertNotNull("history cleared", AppHarness.waitFor(
        () -> a.findViewById(R.id.tv_empty).isShown() ? true : null, Duration.ofSeconds(5)));
  }

  @Test
  public void theSearchScreenRecreatedAfterAConfigurationChangeKeepsOneHistoryAndOneResultsPage() {
    AppHarness.startProviders();
    // Navigating with the app context only records the start; the recorded intent then builds an
    // ActivityController, so the test can call recreate.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/search").navigation(AppHarness.app());
    ActivityController<SearchActivity> c =
        Robolectric.buildActivity(SearchActivity.class, AppHarness.nextStartedActivity()).setup();
    EditText box = c.get().findViewById(R.id.et_search);
    box.setText("耳机");
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertNotNull("results shown", AppHarness.waitFor(() -> shown(c.get(), R.id.rv_goods), Duration.ofSeconds(10)));
    // Destroys and rebuilds the activity, and the fragment manager restores the fragments it held.
    c.recreate();
    AppHarness.idle(Duration.ofMillis(500));
    int history = 0;
    int results = 0;
    // An activity that added fresh fragments on top of the restored ones would count two of a type
    // here.
    for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
      history += f instanceof SearchInitFragment ? 1 : 0;
      results += f instanceof GoodsListFragment ? 1 : 0;
    }
    assertEquals(1, history);
    assertEquals(1, results);
    // c.get() now returns the recreated instance, so this checks the new screen.
    assertNotNull("the results still show", AppHarness.waitFor(() -> shown(c.get(), R.id.rv_goods), Duration.ofSeconds(10)));
  }
}

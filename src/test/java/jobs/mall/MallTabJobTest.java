/*
 * Drives the mall tab on the main screen, index 1, against a stub backend started once per class,
 * checking what is shown against the store. One test lists the categories and switches between
 * them by tapping. Another holds the store lock while the screen opens, so the category answer
 * arrives only after the loading dialog shows, and then expects goods without an error toast. The
 * paging test adds goods to the first category, pages to the end and then pulls to refresh after
 * renaming a goods in the store. Views are looked up under the mall fragment's own view, because
 * other tabs hold views with the same ids.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.bean.GoodsBean;
import com.dorbetec.mall.ui.fragment.MallFragment;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * The mall tab lists the categories and the goods of the first; tapping another shows its goods; load more
 * appends the category's pages to the last, pull to refresh starts over with what the backend has now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class MallTabJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Returns null while no row is laid out; contains(null) is false, so the waits that call this
   * keep polling.
   */
  private static String firstGoodsName(RecyclerView goods) {
    if (goods.getChildCount() == 0) {
      return null;
    }
    return ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString();
  }

  private static List<String> namesOf(Store store, String cid) {
    // Lists the names of every stored goods in the category, in the store's map order, for
    // membership checks only.
    return store.goods.values().stream().filter(g -> g.cid.equals(cid)).map(g -> g.name).collect(Collectors.toList());
  }

  @Test
  public void categoriesListedAndSwitchShowsThatCategorysGoods() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 1));
    RecyclerView categories = AppHarness.waitFor(() -> {
      RecyclerView rv = a.findViewById(R.id.rv_second_category);
      // isShown picks a visible list, and the child count must equal the store's category count
      // before the list counts as loaded.
      return rv != null && rv.isShown() && rv.getChildCount() == store.categories.size() ? rv : null;
    }, Duration.ofSeconds(10));
    assertNotNull("categories listed", categories);
    RecyclerView goods = a.findViewById(R.id.rv_goods);
    String cid1 = store.categories.get(0).id;
    assertNotNull("goods of the first category", AppHarness.waitFor(
        () -> namesOf(store, cid1).contains(firstGoodsName(goods)) ? true : null, Duration.ofSeconds(10)));

    // Tapping the second category must change both the goods shown and the category title.
    categories.getChildAt(1).performClick();
    Store.Category second = store.categories.get(1);
    assertNotNull("goods of the chosen category", AppHarness.waitFor(
        () -> namesOf(store, second.id).contains(firstGoodsName(goods)) ? true : null, Duration.ofSeconds(10)));
    assertEquals(second.name, ((TextView) a.findViewById(R.id.tv_category_name)).getText().toString());
  }

  @Test
  public void goodsAskedForWhileTheLoadingDialogShowsAreListed() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    String cid1 = store.categories.get(0).id;
    Activity a;
    // the category answer is held until the loading dialog shows (after 500 ms)
    synchronized (store) {
      // The screen opens while this thread holds the store lock, and the dialog must show before
      // the lock is released.
      a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 1));
      assertNotNull("loading dialog", AppHarness.waitFor(() -> AppHarness.showingDialogs(a).stream()
          .filter(d -> d instanceof ui.dialog.LoadingDialog).findFirst().orElse(null), Duration.ofSeconds(5)));
    }
    // Goods requested after the lock is released must still reach the list that the loading dialog
    // covered.
    RecyclerView goods = mallView(a).findViewById(R.id.rv_goods);
    assertNotNull("goods of the first category", AppHarness.waitFor(
        () -> namesOf(store, cid1).contains(firstGoodsName(goods)) ? true : null, Duration.ofSeconds(10)));
    // The last toast must not contain the error text.
    assertFalse("no request error", MallTestSupport.lastToast().contains("请求错误"));
  }

  /** The mall tab's own view (the other tabs' pages hold views of the same ids). */
  private static View mallView(Activity a) {
    // Waits until a MallFragment exists and has created its view; it returns null after the
    // timeout if none does.
    return AppHarness.waitFor(() -> {
      for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
        if (f instanceof MallFragment && f.getView() != null) {
          return f.getView();
        }
      }
      return null;
    }, Duration.ofSeconds(10));
  }


  @Test
  public void loadMoreAppendsTheCategorysPagesAndRefreshShowsTheBackendsChange() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    String cid = store.categories.get(0).id;
    // Adds 40 goods to the first category so that, with its existing goods, it holds 41 to 60,
    // which is three pages of 20.
    List<Store.Goods> added = MallTestSupport.addGoods(store, "80", cid, 1, "mall goods ", 40);
    List<Store.Goods> all = store.searchGoods(cid, false, null, null, null);
    assertTrue("more than two pages in the category", all.size() > 40 && all.size() <= 60);
    // The first goods in the store's order for this category; it is renamed for the refresh check
    // and its name is restored in finally.
    Store.Goods first = all.get(0);
    String firstName = first.name;
    try {
      Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 1));
      View mall = mallView(a);
      assertNotNull("mall tab", mall);
      RecyclerView rv = mall.findViewById(R.id.rv_goods);
      XKRefreshLayout refresh = mall.findViewById(R.id.refresh_layout);
      assertNotNull("first page", AppHarness.waitFor(() -> MallTestSupport.goods(rv).size() == 20 ? true : null, Duration.ofSeconds(10)));
      assertTrue("more to load", MallTestSupport.loadMoreOn(refresh));

      MallTestSupport.loadMoreTo(refresh, rv, 40, "second page appended");
      // Row 20 is the first goods of page two in the store's order.
      assertEquals(all.get(20).name, MallTestSupport.goods(rv).get(20).getName());
      assertTrue("more to load after page two", MallTestSupport.loadMoreOn(refresh));
      AppHarness.settle(Duration.ofMillis(700));
      MallTestSupport.loadMoreTo(refresh, rv, all.size(), "third page appended");
      // The final row must be the category's last goods, which shows that the third page was
      // appended in full.
      assertEquals(all.get(all.size() - 1).name, MallTestSupport.goods(rv).get(all.size() - 1).getName());
      assertNotNull("no more after the last page", AppHarness.waitFor(
          () -> MallTestSupport.loadMoreOn(refresh) ? null : true, Duration.ofSeconds(5)));
      AppHarness.settle(Duration.ofMillis(700));
      // After the last page, a pull-up must report that it loads nothing.
      assertFalse("a pull up loads nothing", refresh.autoLoadMore());

      synchronized (store) {
        // Renamed only after the full list is shown, so the name can only reach the screen through
        // the refresh.
        first.name = "新品 " + firstName;
      }
      AppHarness.settle(Duration.ofMillis(700));
      refresh.autoRefresh();
      assertNotNull("first page reloaded as the backend has it", AppHarness.waitFor(
          () -> MallTestSupport.goods(rv).size() == 20 && first.name.equals(MallTestSupport.goods(rv).get(0).getName()) ? true : null,
          Duration.ofSeconds(10)));
      // A refresh starts paging over, so the footer must offer more again.
      assertTrue("more to load again", MallTestSupport.loadMoreOn(refresh));
    } finally {
      synchronized (store) {
        // Restored under the lock even when an assertion fails, before the added goods are
        // removed.
        first.name = firstName;
      }
      MallTestSupport.removeGoods(store, added);
    }
  }
}

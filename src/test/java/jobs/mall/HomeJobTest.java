/*
 * Drives the home tab on the main screen, index 0, against a stub backend started once per class.
 * The tests compare the diamonds, banners and recommended goods on screen with the store, and
 * check that taps on a banner or a diamond start the screen named by their skip data. The paging
 * test marks enough goods as hot to fill three pages, pulls up until the footer stops offering
 * more, then renames the first goods in the store and pulls to refresh. Every change it makes to
 * the store is undone in a finally block.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.bean.GoodsBean;
import com.dorbetec.mall.ui.activity.GoodsDetailActivity;
import com.dorbetec.mall.ui.activity.GoodsListActivity;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * The home tab shows the diamonds and the recommended (hot) goods from the backend; banner and diamond taps route
 * where their skip says; load more appends pages until the last, pull to refresh starts over from page one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class HomeJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static int count(RecyclerView rv) {
    // Returns -1 while the view or its adapter is missing, so "not ready" differs from an empty
    // list and shows up in the failure message.
    return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
  }

  @Test
  public void homeShowsDiamondsAndHotGoods() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    // Only one page can show at first, so the expected count is capped at 20: 7 hot goods expect 7
    // rows, 30 expect 20.
    int hot = Math.min(20, store.searchGoods(null, true, null, null, null).size());
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 0));
    RecyclerView diamonds = a.findViewById(R.id.rv_diamond);
    RecyclerView goods = a.findViewById(R.id.rv_goods);
    assertNotNull("diamonds and hot goods shown; " + count(diamonds) + " " + count(goods), AppHarness.waitFor(
        () -> count(diamonds) == store.diamonds.size() && count(goods) == hot ? true : null, Duration.ofSeconds(10)));

  }

  /** Whether the refresh layout offers loading more (its footer answers a pull up). */

  @Test
  @SuppressWarnings("unchecked")
  public void bannerAndDiamondTapsRouteWhereTheirSkipSays() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 0));
    RecyclerView diamonds = a.findViewById(R.id.rv_diamond);
    BannerViewPager<?> banner = a.findViewById(R.id.banner);
    // Waiting for every diamond row to be laid out makes getChildAt(2) below safe to use.
    assertNotNull("diamond rows laid out", AppHarness.waitFor(
        () -> diamonds.getChildCount() == store.diamonds.size() ? true : null, Duration.ofSeconds(10)));
    // The banner pager's pages live in an inner RecyclerView, found as the first one that has
    // laid-out children.
    RecyclerView pages = AppHarness.waitFor(() -> {
      for (RecyclerView rv : MallTestSupport.all(banner, RecyclerView.class)) {
        if (rv.getChildCount() > 0) {
          return rv;
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("banner pages laid out", pages);
    assertEquals(View.VISIBLE, banner.getVisibility());

    // the first home banner leads to its goods
    Map<String, Object> skip = (Map<String, Object>) store.banners.get(0).get("skip");
    // Cleared before the tap, so the wait below looks for the start this tap causes.
    JobSupport.drainStarted();
    pages.getChildAt(0).performClick();
    Intent detail = JobSupport.waitForStart(GoodsDetailActivity.class, Duration.ofSeconds(5));
    assertNotNull("banner opens goods detail", detail);
    // The goodsId extra must equal the id in the first banner's skip map.
    assertEquals(skip.get("id"), detail.getExtras().getString("goodsId"));

    // the third diamond leads to its category
    Map<String, Object> cate = (Map<String, Object>) store.diamonds.get(2).get("skip");
    TextView name = diamonds.getChildAt(2).findViewById(R.id.tv_name);
    // The row at index 2 must show the third diamond's name, which proves the rows are in store
    // order before the tap.
    assertEquals(store.diamonds.get(2).get("name"), name.getText().toString());
    diamonds.getChildAt(2).performClick();
    Intent list = JobSupport.waitForStart(GoodsListActivity.class, Duration.ofSeconds(5));
    assertNotNull("diamond opens the goods list", list);
    // The cid extra must equal the id in the diamond's skip map.
    assertEquals(cate.get("id"), list.getExtras().getString("cid"));
  }

  @Test
  public void loadMoreAppendsUntilTheLastPageAndRefreshStartsOver() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    List<Store.Goods> madeHot = new ArrayList<>();
    Store.Goods first;
    String firstName;
    synchronized (store) {
      for (Store.Goods g : store.goods.values()) {
        // Every goods of a listed category that is not hot yet becomes hot, and is remembered so
        // finally can switch it back.
        if (!g.hot && store.categories.stream().anyMatch(c -> c.id.equals(g.cid))) {
          g.hot = true;
          madeHot.add(g);
        }
      }
      // The first goods and its name are captured under the lock; the refresh check renames it,
      // and finally restores the name.
      first = store.goods.values().iterator().next();
      firstName = first.name;
    }
    List<Store.Goods> added = MallTestSupport.addGoods(store, "70", store.categories.get(0).id, 1, "hot goods ", 20);
    synchronized (store) {
      added.forEach(g -> g.hot = true);
    }
    int hot = store.searchGoods(null, true, null, null, null).size();
    // Between 41 and 60 hot goods means exactly three pages of 20, the last one partly filled.
    assertTrue("more than two pages of recommended goods", hot > 40 && hot <= 60);
    try {
      Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 0));
      RecyclerView rv = a.findViewById(R.id.rv_goods);
      XKRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
      assertNotNull("first page", AppHarness.waitFor(() -> MallTestSupport.goods(rv).size() == 20 ? true : null, Duration.ofSeconds(10)));
      assertTrue("more to load", MallTestSupport.loadMoreOn(refresh));

      MallTestSupport.loadMoreTo(refresh, rv, 40, "second page appended");
      // Row 20, the first of page two, must match the store's hot order.
      assertEquals(store.searchGoods(null, true, null, null, null).get(20).name, MallTestSupport.goods(rv).get(20).getName());
      assertTrue("more to load after page two", MallTestSupport.loadMoreOn(refresh));
      AppHarness.settle(Duration.ofMillis(700));
      MallTestSupport.loadMoreTo(refresh, rv, hot, "third page appended");
      assertNotNull("no more after the last page", AppHarness.waitFor(
          () -> MallTestSupport.loadMoreOn(refresh) ? null : true, Duration.ofSeconds(5)));
      AppHarness.settle(Duration.ofMillis(700));
      // After the last page a pull-up must return false and leave the row count at hot.
      assertFalse("a pull up loads nothing", refresh.autoLoadMore());
      AppHarness.settle(Duration.ofMillis(500));
      assertEquals(hot, MallTestSupport.goods(rv).size());

      // pull to refresh: page one again, as the backend has it now
      synchronized (store) {
        // Changing the name in the store lets the wait tell a reloaded first page from the one
        // already shown; this relies on this goods leading the hot order.
        first.name = "新品 " + firstName;
      }
      AppHarness.settle(Duration.ofMillis(700));
      refresh.autoRefresh();
      assertNotNull("first page reloaded", AppHarness.waitFor(
          () -> MallTestSupport.goods(rv).size() == 20 && first.name.equals(MallTestSupport.goods(rv).get(0).getName()) ? true : null,
          Duration.ofSeconds(10)));
      assertTrue("more to load again", MallTestSupport.loadMoreOn(refresh));
    } finally {
      synchronized (store) {
        first.name = firstName;
        for (Store.Goods g : madeHot) {
          g.hot = false;
        }
      }
      MallTestSupport.removeGoods(store, added);
    }
  }
}

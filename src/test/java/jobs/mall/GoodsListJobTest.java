/*
 * Exercises the goods list screens against a stub backend shared by the class, checking each
 * result against the store's own data. A dedicated category of 45 goods is seeded once and reused,
 * so sorting and paging can be checked with known names. Each test opens a screen, waits for the
 * 20-item first page, taps sort buttons or pulls up for more pages, and compares the shown order
 * with the expected one. One test recreates the list screen and counts its list fragments. Another
 * enters the repurchase zone from home, pages its type-3 goods to the end and follows a banner
 * tap.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.mall.bean.GoodsBean;
import com.dorbetec.mall.ui.activity.GoodsDetailActivity;
import com.dorbetec.mall.ui.activity.GoodsListActivity;
import com.dorbetec.mall.ui.fragment.GoodsListFragment;
import com.dorbetec.mall.ui.activity.RepurchaseZoneActivity;
import com.dorbetec.personalize.datastore.DataCache;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * A category's goods list sorts by price and its next page keeps the category and the sort; sales flips its
 * direction on a second tap, newest sorts without one; the repurchase zone opened from home shows its banners and
 * the type-3 goods page by page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class GoodsListJobTest {
  /**
   * Category id of the seeded goods; it appears nowhere else in the store, so its lists contain
   * only seeded goods.
   */
  private static final String CID = "90";
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** 45 goods of a category of their own (more than two of the app's pages of 20), priced 1..45. */
  private static void seedCategory(Store store) {
    // The lock and the existence check make seeding run once per backend even though every test
    // calls it; later calls return without adding.
    synchronized (store) {
      if (store.goods.values().stream().anyMatch(g -> CID.equals(g.cid))) {
        return;
      }
      // Judging by the sales test, the ids come out as the prefix "90" followed by the index
      // 1..45.
      MallTestSupport.addGoods(store, "90", CID, 1, "list goods ", 45);
    }
  }


  @Test
  public void sortByPriceThenNextPageKeepsCategoryAndSort() {
    Store store = backend.store();
    seedCategory(store);
    Activity a = MallTestSupport.open("/mall/goodsList", "cid", CID);
    RecyclerView rv = a.findViewById(R.id.rv_goods);
    // 20 is the app's page size, so a full first page means exactly 20 rows.
    assertNotNull("first page", AppHarness.waitFor(() -> MallTestSupport.goods(rv).size() == 20 ? true : null, Duration.ofSeconds(10)));

    // price: the first tap sorts from the dearest
    a.findViewById(R.id.tv_sort_price).performClick();
    assertNotNull("sorted by price", AppHarness.waitFor(
        () -> "list goods 45".equals(MallTestSupport.goods(rv).get(0).getName()) && MallTestSupport.goods(rv).size() == 20 ? true : null,
        Duration.ofSeconds(10)));

    XKRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
    // Pages of 20 give 40 rows after the second pull and 45 after the third, since 45 goods leave
    // a last page of 5.
    MallTestSupport.loadMoreTo(refresh, rv, 40, "second page appended");
    AppHarness.settle(Duration.ofMillis(700));
    MallTestSupport.loadMoreTo(refresh, rv, 45, "third page appended");
    List<String> names = new ArrayList<>();
    for (GoodsBean g : MallTestSupport.goods(rv)) {
      names.add(g.getName());
    }
    // Sorted from the dearest, row k holds goods 45 - k: row 20 holds 25, row 40 holds 5 and row
    // 44 holds 1. These rows show that later pages kept the category and the sort.
    assertEquals("list goods 25", names.get(20));
    assertEquals("list goods 5", names.get(40));
    assertEquals("list goods 1", names.get(44));

    // a new sort pages anew after the last page of the old one
    AppHarness.settle(Duration.ofMillis(700));
    // A second tap reverses the price sort, so the list restarts at 20 rows with goods 1 first.
    a.findViewById(R.id.tv_sort_price).performClick();
    assertNotNull("sorted from the cheapest", AppHarness.waitFor(
        () -> "list goods 1".equals(MallTestSupport.goods(rv).get(0).getName()) && MallTestSupport.goods(rv).size() == 20 ? true : null,
        Duration.ofSeconds(10)));
    assertTrue("more to load in the new sort", MallTestSupport.loadMoreOn(refresh));
    // past the 5 s after which the refresh layout closes the last load on its own (an automatic pull-up before it is dropped)
    AppHarness.idle(Duration.ofSeconds(5));
    MallTestSupport.loadMoreTo(refresh, rv, 40, "its second page appended");
    // Sorted from the cheapest, row 20 is the first of page two, which is goods 21.
    assertEquals("list goods 21", MallTestSupport.goods(rv).get(20).getName());
  }

  @Test
  public void salesFlipsOnASecondTapAndNewestSortsWithoutDirection() {
    Store store = backend.store();
    seedCategory(store);
    synchronized (store) {
      for (Store.Goods g : store.goods.values()) {
        if (CID.equals(g.cid)) {
          // Drops the two-character prefix from the id, so goods i gets sales i and its sales
          // order matches its name order.
          g.sales = Integer.parseInt(g.id.substring(2)); // list goods i sold i times
        }
      }
    }
    Activity a = MallTestSupport.open("/mall/goodsList", "cid", CID);
    RecyclerView rv = a.findViewById(R.id.rv_goods);
    assertNotNull("first page", AppHarness.waitFor(() -> MallTestSupport.goods(rv).size() == 20 ? true : null, Duration.ofSeconds(10)));

    // The first tap sorts by sales from the highest, so goods 45 leads; the second tap reverses
    // this, so goods 1 leads.
    JobSupport.click(a.findViewById(R.id.tv_sort_sales));
    assertNotNull("best sellers first", AppHarness.waitFor(
        () -> "list goods 45".equals(MallTestSupport.goods(rv).get(0).getName()) ? true : null, Duration.ofSeconds(10)));
    JobSupport.click(a.findViewById(R.id.tv_sort_sales));
    assertNotNull("a second tap: least sold first", AppHarness.waitFor(
        () -> "list goods 1".equals(MallTestSupport.goods(rv).get(0).getName()) ? true : null, Duration.ofSeconds(10)));
    JobSupport.click(a.findViewById(R.id.tv_sort_new));
    // Newest puts the last seeded goods first, goods 45 and then 44, whichever sales direction
    // came before.
    assertNotNull("newest first", AppHarness.waitFor(
        () -> "list goods 45".equals(MallTestSupport.goods(rv).get(0).getName()) && MallTestSupport.goods(rv).size() == 20 ? true : null,
        Duration.ofSeconds(10)));
    assertEquals("list goods 44", MallTestSupport.goods(rv).get(1).getName());
  }

  @Test
  public void theListScreenRecreatedAfterAConfigurationChangeShowsOneList() {
    seedCategory(backend.store());
    MallTestSupport.start();
    // The router only records the start; the activity is then built from that recorded intent so
    // the test holds its controller.
    ARouter.getInstance().build("/mall/goodsList").withString("cid", CID).navigation(AppHarness.app());
    ActivityController<GoodsListActivity> c =
        Robolectric.buildActivity(GoodsListActivity.class, AppHarness.nextStartedActivity()).setup();
    // Recreating simulates a configuration change; the fragment manager restores its fragments,
    // and the screen must not add a second list on top.
    c.recreate();
    AppHarness.idle(Duration.ofMillis(500));
    List<Fragment> lists = new ArrayList<>();
    for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof GoodsListFragment) {
        lists.add(f);
      }
    }
    assertEquals(1, lists.size());
    // An identity comparison: the fragment the activity keeps must be the one that is attached.
    assertTrue("the screen drives the list it shows", c.get().getMFragment() == lists.get(0));
  }


  @Test
  @SuppressWarnings("unchecked")
  public void repurchaseZoneFromHomeShowsItsBannersAndTypeThreeGoodsToTheLastPage() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    DataCache.INSTANCE.setHidden(false);
    // Adds 20 type-3 goods; together with those already in the store they must fill more than one
    // page but fewer than two full ones.
    List<Store.Goods> added = MallTestSupport.addGoods(store, "70", "70", 3, "repurchase goods ", 20);
    List<Store.Goods> zone = store.searchGoods(null, false, 3, null, null);
    assertTrue("more than one page of type-3 goods", zone.size() > 20 && zone.size() < 40);
    try {
      Activity home = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 0));
      // Cleared before the tap, so the wait that follows looks for the start this tap causes.
      JobSupport.drainStarted();
      JobSupport.click(home.findViewById(R.id.iv_repurchase_zone));
      Intent started = JobSupport.waitForStart(RepurchaseZoneActivity.class, Duration.ofSeconds(5));
      assertNotNull("home's repurchase entry opens the zone", started);
      Activity a = AppHarness.launch(started);

      RecyclerView rv = a.findViewById(R.id.rv_goods);
      assertNotNull("first page of type-3 goods", AppHarness.waitFor(
          () -> MallTestSupport.goods(rv).size() == 20 ? true : null, Duration.ofSeconds(10)));
      for (int i = 0; i < 20; i++) {
        // The first page must list the type-3 goods in the same order as the store's own query.
        assertEquals(zone.get(i).name, MallTestSupport.goods(rv).get(i).getName());
      }
      XKRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
      assertTrue("more to load", MallTestSupport.loadMoreOn(refresh));
      MallTestSupport.loadMoreTo(refresh, rv, zone.size(), "last page appended");
      assertEquals(zone.get(zone.size() - 1).name, MallTestSupport.goods(rv).get(zone.size() - 1).getName());
      // Waits for the footer to stop offering more; the supplier returns true only once loadMoreOn
      // is false.
      assertNotNull("no more after the last page", AppHarness.waitFor(
          () -> MallTestSupport.loadMoreOn(refresh) ? null : true, Duration.ofSeconds(5)));

      // the zone's banners are the repurchase ones (type 2); a tap goes where the banner's skip says
      BannerViewPager<?> banner = a.findViewById(R.id.banner);
      List<Map<String, Object>> banners = new ArrayList<>();
      for (Map<String, Object> b : store.banners) {
        // The type is compared as text, so a banner stored with the number 2 or the string "2"
        // both count.
        if ("2".equals(String.valueOf(b.get("type")))) {
          banners.add(b);
        }
      }
      RecyclerView pages = AppHarness.waitFor(() -> {
        for (RecyclerView p : MallTestSupport.all(banner, RecyclerView.class)) {
          // The banner pager's inner RecyclerView is recognised by an adapter count equal to the
          // number of type-2 banners and by having laid-out pages.
          if (p.getAdapter() != null && p.getAdapter().getItemCount() == banners.size() && p.getChildCount() > 0) {
            return p;
          }
        }
        return null;
      }, Duration.ofSeconds(10));
      assertNotNull("the repurchase banners shown", pages);
      JobSupport.drainStarted();
      pages.getChildAt(0).performClick();
      Intent detail = JobSupport.waitForStart(GoodsDetailActivity.class, Duration.ofSeconds(5));
      assertNotNull("the banner opens its goods", detail);
      // The goods id passed to the detail screen must equal the id in the first repurchase
      // banner's skip map.
      assertEquals(((Map<String, Object>) banners.get(0).get("skip")).get("id"), detail.getExtras().getString("goodsId"));
    } finally {
      // Runs even when an assertion fails, so the type-3 goods added here do not stay behind for
      // other tests in the class.
      MallTestSupport.removeGoods(store, added);
    }
  }
}

package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.bean.GoodsBean;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/** J20: a category's goods list sorts by price and its next page keeps the category and the sort. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class GoodsListJobTest {
  private static final String CID = "90";
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** 25 goods of a category of their own (more than the app's page of 20), priced 1..25. */
  private static void seedCategory(Store store) {
    synchronized (store) {
      if (store.goods.values().stream().anyMatch(g -> CID.equals(g.cid))) {
        return;
      }
      Store.Goods model = store.goods.values().iterator().next();
      for (int i = 1; i <= 25; i++) {
        Store.Goods g = new Store.Goods();
        g.id = "90" + i;
        g.cid = CID;
        g.name = "list goods " + i;
        g.type = 1;
        g.createTime = model.createTime + i;
        g.images.addAll(model.images);
        Store.Sku s = new Store.Sku();
        s.id = "90" + i + "0";
        s.goodsId = g.id;
        s.iids = new ArrayList<>();
        s.stock = 10;
        s.price = i;
        s.originPrice = i + 1;
        g.skus.add(s);
        store.skus.put(s.id, s);
        store.goods.put(g.id, g);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static List<GoodsBean> items(RecyclerView rv) {
    return ((BaseQuickAdapter<GoodsBean, ?>) rv.getAdapter()).getData();
  }

  @Test
  public void sortByPriceThenNextPageKeepsCategoryAndSort() {
    Store store = backend.store();
    seedCategory(store);
    Activity a = MallTestSupport.open("/mall/goodsList", "cid", CID);
    RecyclerView rv = a.findViewById(R.id.rv_goods);
    assertNotNull("first page", AppHarness.waitFor(() -> items(rv).size() == 20 ? true : null, Duration.ofSeconds(10)));

    // price: the first tap sorts from the dearest
    a.findViewById(R.id.tv_sort_price).performClick();
    assertNotNull("sorted by price", AppHarness.waitFor(
        () -> "list goods 25".equals(items(rv).get(0).getName()) && items(rv).size() == 20 ? true : null,
        Duration.ofSeconds(10)));

    XKRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
    refresh.autoLoadMore();
    assertNotNull("second page appended", AppHarness.waitFor(
        () -> items(rv).size() == 25 ? true : null, Duration.ofSeconds(10)));
    List<String> names = new ArrayList<>();
    for (GoodsBean g : items(rv)) {
      names.add(g.getName());
    }
    assertEquals("list goods 5", names.get(20));
    assertEquals("list goods 1", names.get(24));
  }
}

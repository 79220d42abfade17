package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.mall.R;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/** J19: the mall tab lists the categories and the goods of the first; tapping another shows its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class MallTabJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static String firstGoodsName(RecyclerView goods) {
    if (goods.getChildCount() == 0) {
      return null;
    }
    return ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString();
  }

  private static List<String> namesOf(Store store, String cid) {
    return store.goods.values().stream().filter(g -> g.cid.equals(cid)).map(g -> g.name).collect(Collectors.toList());
  }

  @Test
  public void categoriesListedAndSwitchShowsThatCategorysGoods() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 1));
    RecyclerView categories = AppHarness.waitFor(() -> {
      RecyclerView rv = a.findViewById(R.id.rv_second_category);
      return rv != null && rv.isShown() && rv.getChildCount() == store.categories.size() ? rv : null;
    }, Duration.ofSeconds(10));
    assertNotNull("categories listed", categories);
    RecyclerView goods = a.findViewById(R.id.rv_goods);
    String cid1 = store.categories.get(0).id;
    assertNotNull("goods of the first category", AppHarness.waitFor(
        () -> namesOf(store, cid1).contains(firstGoodsName(goods)) ? true : null, Duration.ofSeconds(10)));

    categories.getChildAt(1).performClick();
    Store.Category second = store.categories.get(1);
    assertNotNull("goods of the chosen category", AppHarness.waitFor(
        () -> namesOf(store, second.id).contains(firstGoodsName(goods)) ? true : null, Duration.ofSeconds(10)));
    assertEquals(second.name, ((TextView) a.findViewById(R.id.tv_category_name)).getText().toString());
  }
}

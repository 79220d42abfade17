/*
 * Checks the cart's guards with one item and nothing selected. Check-out and delete both show
 * "请选择商品" and change nothing. Minus at quantity one neither lowers the number shown nor sends a
 * new quantity. Each guard is checked on screen, and, where it applies, in the shared Store as
 * well.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/** The cart's rules: nothing selected stops check-out and delete with "请选择商品"; the quantity never goes below one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class CartRulesTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void emptySelectionAndQuantityFloor() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000001");
    // The cart is emptied first so that the single item added below is the only row.
    for (Store.CartItem c : store.cartOf(user.id)) {
      store.cart.remove(c);
    }
    Store.Goods goods = store.goods.get("4");
    Store.CartItem item = store.addCart(user, goods.id, goods.skus.get(0).id, 1);

    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 2));
    RecyclerView shops = AppHarness.waitFor(() -> {
      RecyclerView rv = a.findViewById(R.id.rv_shop);
      return rv != null && rv.isShown() && rv.getChildCount() > 0
          && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1 ? rv : null;
    }, Duration.ofSeconds(10));
    assertNotNull("cart listed", shops);
    // Discards any start recorded while opening, so the assertNull after check-out sees only what
    // the buy tap started.
    AppHarness.nextStartedActivity();

    // check out with nothing selected
    ShadowToast.reset();
    a.findViewById(R.id.btn_buy).performClick();
    assertEquals("请选择商品", MallTestSupport.waitForToast("请选择商品"));
    assertNull("no confirm order", AppHarness.nextStartedActivity());

    // minus at one: stays one, nothing sent
    RecyclerView goodsRow = shops.getChildAt(0).findViewById(R.id.rv_goods);
    goodsRow.getChildAt(0).findViewById(R.id.cnl_iv_minus_num).performClick();
    // The 800 ms settle gives any delayed quantity update time to run, so the two checks below
    // mean something. Both the shown number and the stored num must still be 1.
    AppHarness.settle(Duration.ofMillis(800));
    assertEquals("1", ((TextView) goodsRow.getChildAt(0).findViewById(R.id.cnl_tv_num)).getText().toString());
    assertEquals(1, store.cartOf(user.id).get(0).num);

    // delete with nothing selected
    ShadowToast.reset();
    // Manage mode shows the delete button, and delete must refuse because no item is selected.
    AppHarness.findByText(a.getWindow().getDecorView(), "管理").performClick();
    AppHarness.idle(Duration.ofMillis(100));
    a.findViewById(R.id.btn_delete).performClick();
    assertEquals("请选择商品", MallTestSupport.waitForToast("请选择商品"));
    // The same item id still being first proves nothing was deleted.
    assertEquals(item.id, store.cartOf(user.id).get(0).id);
  }
}

/*
 * Runs the cart tab of the main screen against this user's cart, emptied and refilled with two
 * items in the shared Store. It checks that select-all gives the summed total, that + raises a
 * quantity at the backend, and that manage-mode delete removes only the selected line. Deleting
 * the last line must leave a zero total and select-all off. Goods lines live in a nested
 * RecyclerView per shop, reached through goodsRow. Backend effects are confirmed by polling the
 * Store, because the screen sends them asynchronously.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.mall.R;

import java.time.Duration;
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

/** The cart tab lists the cart; select all, change a quantity, delete the selected goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class CartJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static int size(RecyclerView rv) {
    // Counts adapter data rather than laid-out children, so rows not yet bound still count.
    return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
  }

  private static RecyclerView goodsRow(RecyclerView shops, int i) {
    // Each shop row holds its own goods list, so goodsRow(shops, 0).getChildAt(0) is the first
    // goods line of the first shop.
    return shops.getChildAt(i).findViewById(R.id.rv_goods);
  }

  @Test
  public void cartSelectsChangesQuantityAndDeletes() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000001");
    // The cart is emptied first so that only the two items added below exist for this user.
    for (Store.CartItem c : store.cartOf(user.id)) {
      store.cart.remove(c);
    }
    List<Store.Goods> goods = new java.util.ArrayList<>(store.goods.values());
    // Goods 1 and 2 are taken in the Store's iteration order, with quantities 1 and 2.
    Store.CartItem first = store.addCart(user, goods.get(1).id, goods.get(1).skus.get(0).id, 1);
    Store.CartItem second = store.addCart(user, goods.get(2).id, goods.get(2).skus.get(0).id, 2);

    AppHarness.startProviders();
    // Index 2 opens the main screen on the cart tab.
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 2));
    RecyclerView shops = AppHarness.waitFor(() -> {
      RecyclerView rv = a.findViewById(R.id.rv_shop);
      // The wait also requires a data size of 2, so a list still showing other cart contents is
      // not accepted.
      return rv != null && rv.isShown() && rv.getChildCount() > 0 && size(rv) == 2 ? rv : null;
    }, Duration.ofSeconds(10));
    assertNotNull("both cart goods listed", shops);
    TextView name = goodsRow(shops, 0).getChildAt(0).findViewById(R.id.tv_goods_name);
    assertEquals(goods.get(1).name, name.getText().toString());

    // select all: the total is the sum of both lines
    a.findViewById(R.id.tv_select_all).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    assertTrue(a.findViewById(R.id.tv_select_all).isSelected());
    // Example: SKU prices 10.00 and 5.50 give 10.00 + 2*5.50 = 21.00, and the total text must
    // contain "21.00".
    double sum = goods.get(1).skus.get(0).price + 2 * goods.get(2).skus.get(0).price;
    TextView total = a.findViewById(R.id.tv_total_price);
    assertTrue(total.getText().toString(), total.getText().toString().contains(String.format("%.2f", sum)));

    // + on the first line: after the debounce the backend holds the new quantity
    goodsRow(shops, 0).getChildAt(0).findViewById(R.id.cnl_iv_add_num).performClick();
    // The first line goes from 1 to 2. The Store is polled for up to 5 s because the send happens
    // after a delay.
    assertNotNull("quantity sent", AppHarness.waitFor(
        () -> store.cartOf(user.id).stream().anyMatch(c -> c.id.equals(first.id) && c.num == 2) ? true : null,
        Duration.ofSeconds(5)));

    // manage mode, unselect the first line, delete: only the second leaves the cart
    View manage = AppHarness.findByText(a.getWindow().getDecorView(), "管理");
    manage.performClick();
    AppHarness.idle(Duration.ofMillis(100));
    assertEquals(View.VISIBLE, a.findViewById(R.id.btn_delete).getVisibility());
    goodsRow(shops, 0).getChildAt(0).findViewById(R.id.iv_select).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    a.findViewById(R.id.btn_delete).performClick();
    assertNotNull("second line deleted", AppHarness.waitFor(
        () -> store.cartOf(user.id).size() == 1 ? true : null, Duration.ofSeconds(5)));
    // The item left must be the first one, which confirms that the unselected line survived.
    assertEquals(first.id, store.cartOf(user.id).get(0).id);

    // the last goods selected and deleted too: the empty cart shows no total and select all is off
    AppHarness.settle(Duration.ofMillis(700));
    a.findViewById(R.id.tv_select_all).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    a.findViewById(R.id.btn_delete).performClick();
    assertNotNull("the cart emptied", AppHarness.waitFor(
        () -> store.cartOf(user.id).isEmpty() && size(shops) == 0 ? true : null, Duration.ofSeconds(5)));
    // Tapping "完成" leaves manage mode, and the total and select-all state are read after that.
    AppHarness.findByText(a.getWindow().getDecorView(), "完成").performClick();
    AppHarness.idle(Duration.ofMillis(100));
    assertEquals("合计：￥0.00", total.getText().toString());
    assertFalse(a.findViewById(R.id.tv_select_all).isSelected());
  }
}

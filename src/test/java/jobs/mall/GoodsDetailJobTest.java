/*
 * Checks the goods detail flow against a stub backend that is started once per class, reading its
 * store directly instead of going through the UI. The test logs in, opens the detail screen for
 * the first stored goods and waits for the goods name to appear. It then opens the SKU picker,
 * taps the first value of every spec in order and presses add-to-cart. It passes when the user's
 * cart in the store has grown and its last item is a SKU of that goods with a quantity of 1.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.dialog.sku.SkuParentLayout;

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

/** Goods detail shows the goods; the SKU picker adds the chosen SKU to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class GoodsDetailJobTest {
  /**
   * One backend for the whole class, set in startBackend before any test runs, so every test
   * shares its store.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void detailShowsGoodsAndAddToCartPutsChosenSkuInCart() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.values().iterator().next();
    // Taken before any tap so the later wait sees growth even if earlier tests left items in this
    // user's cart.
    int before = store.cartOf(user.id).size();

    Activity a = MallTestSupport.open("/mall/goodsDetail", "goodsId", goods.id);
    TextView name = a.findViewById(R.id.tv_goods_name);
    // The supplier returns null until the shown text equals the stored name; contentEquals lets a
    // non-String CharSequence from getText match.
    assertNotNull("goods name shown", AppHarness.waitFor(
        () -> goods.name.contentEquals(name.getText()) ? name : null, Duration.ofSeconds(10)));

    a.findViewById(R.id.btn_add_cart).performClick();
    Dialog dialog = AppHarness.waitFor(
        () -> AppHarness.showingDialogs().isEmpty() ? null : AppHarness.showingDialogs().get(0), Duration.ofSeconds(5));
    assertNotNull("SKU picker opens", dialog);
    // choose the first value of every spec, as a user taps them
    for (int i = 0; i < goods.specs.size(); i++) {
      // The spec rows are laid out and found again on every pass, so each tap acts on the dialog
      // as it stands after the previous tap; there must be one SkuParentLayout per spec.
      MallTestSupport.layout(dialog);
      AppHarness.idle(Duration.ofMillis(50));
      List<SkuParentLayout> parents = MallTestSupport.all(dialog.getWindow().getDecorView(), SkuParentLayout.class);
      assertEquals(goods.specs.size(), parents.size());
      // The first RecyclerView inside the i-th spec row holds that spec's values, and it is laid
      // out so that child 0, the first value, exists to click.
      RecyclerView rv = MallTestSupport.all(parents.get(i), RecyclerView.class).get(0);
      MallTestSupport.layout(rv);
      rv.getChildAt(0).performClick();
      AppHarness.idle(Duration.ofMillis(50));
    }
    View addCart = dialog.findViewById(R.id.btn_shop_car);
    addCart.performClick();

    List<Store.CartItem> cart = AppHarness.waitFor(
        () -> store.cartOf(user.id).size() > before ? store.cartOf(user.id) : null, Duration.ofSeconds(10));
    assertNotNull("the chosen SKU reaches the cart", cart);
    // The newest item is taken from the end of the list, so this relies on the store appending
    // added items.
    Store.CartItem added = cart.get(cart.size() - 1);
    assertEquals(goods.id, store.skus.get(added.skuId).goodsId);
    assertEquals(1, added.num);
  }
}

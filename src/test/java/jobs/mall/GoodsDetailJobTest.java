/*
 * Opens goods detail through the mall route with a goods id taken from the backend's store, waits
 * for the name to load, and opens the SKU dialog. One test taps the first value of each spec and
 * adds to cart, then polls the store until the user's cart grows. The other edits one goods in the
 * store under its lock so it has a sold-out size whose value name begins another size that is in
 * stock. It then checks which SKU the picker settles on, and afterwards removes what it added.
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
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** Opens the goods' detail, waits for its name and taps the button that opens the SKU picker. */
  private static Dialog openSkuPicker(Store.Goods goods, int button) {
    Activity a = MallTestSupport.open("/mall/goodsDetail", "goodsId", goods.id);
    TextView name = a.findViewById(R.id.tv_goods_name);
    // Polls until the shown name equals the store's goods name, meaning the detail answer has
    // arrived; waitFor gives null on timeout.
    assertNotNull("goods name shown", AppHarness.waitFor(
        () -> goods.name.contentEquals(name.getText()) ? name : null, Duration.ofSeconds(10)));
    a.findViewById(button).performClick();
    // Returns the first showing dialog once there is one, or keeps polling while the list is
    // empty.
    Dialog dialog = AppHarness.waitFor(
        () -> AppHarness.showingDialogs().isEmpty() ? null : AppHarness.showingDialogs().get(0), Duration.ofSeconds(5));
    assertNotNull("SKU picker opens", dialog);
    return dialog;
  }

  @Test
  public void detailShowsGoodsAndAddToCartPutsChosenSkuInCart() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    // Takes whichever goods the store's map yields first.
    Store.Goods goods = store.goods.values().iterator().next();
    // Baseline size, so the check below counts only the item this test adds even if earlier tests
    // left items in the cart.
    int before = store.cartOf(user.id).size();

    Dialog dialog = openSkuPicker(goods, R.id.btn_add_cart);
    // choose the first value of every spec, as a user taps them
    for (int i = 0; i < goods.specs.size(); i++) {
      // Lays out and looks the spec rows up again on each pass, so the clicked RecyclerView has
      // attached children after the previous click.
      MallTestSupport.layout(dialog);
      AppHarness.idle(Duration.ofMillis(50));
      List<SkuParentLayout> parents = MallTestSupport.all(dialog.getWindow().getDecorView(), SkuParentLayout.class);
      // Expects one SkuParentLayout per spec of the goods.
      assertEquals(goods.specs.size(), parents.size());
      RecyclerView rv = MallTestSupport.all(parents.get(i), RecyclerView.class).get(0);
      MallTestSupport.layout(rv);
      // Child 0 is the first value of spec i.
      rv.getChildAt(0).performClick();
      AppHarness.idle(Duration.ofMillis(50));
    }
    View addCart = dialog.findViewById(R.id.btn_shop_car);
    addCart.performClick();

    List<Store.CartItem> cart = AppHarness.waitFor(
        () -> store.cartOf(user.id).size() > before ? store.cartOf(user.id) : null, Duration.ofSeconds(10));
    assertNotNull("the chosen SKU reaches the cart", cart);
    // The last item is taken as the one just added; it must belong to this goods and have quantity
    // 1.
    Store.CartItem added = cart.get(cart.size() - 1);
    assertEquals(goods.id, store.skus.get(added.skuId).goodsId);
    assertEquals(1, added.num);
  }

  @Test
  public void aSoldOutSizeWhoseNameStartsASizeInStockIsNotTakenForIt() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    // Adds one goods through the helper; the returned list is removed in the finally block.
    List<Store.Goods> added = MallTestSupport.addGoods(store, "sz", "1", 1, "sized goods ", 1);
    Store.Goods goods = added.get(0);
    // The store is edited under its lock so the backend does not read the goods while it changes.
    synchronized (store) {
      Store.Spec size = new Store.Spec();
      size.name = "尺码";
      // Each value is an id and a name; both the id and the name of the first value begin the
      // second value's, which is the case under test.
      size.values.add(new String[]{"sz-42", "42"});
      size.values.add(new String[]{"sz-425", "42.5"});
      goods.specs.add(size);
      Store.Sku small = goods.skus.get(0);
      small.iids = List.of("sz-42");
      // The existing SKU becomes the sold-out 42.
      small.stock = 0;
      Store.Sku half = new Store.Sku();
      half.id = "sz-425-sku";
      half.goodsId = goods.id;
      half.iids = List.of("sz-425");
      half.stock = 5;
      half.price = 2;
      goods.skus.add(half);
      // The new SKU is also put into the store's SKU map, which is why the finally block removes
      // it separately.
      store.skus.put(half.id, half);
    }
    try {
      Dialog dialog = openSkuPicker(goods, R.id.tv_select_sku);
      TextView stock = dialog.findViewById(R.id.tv_stock);
      // Stock 5 can only come from the 42.5 SKU, since the 42 SKU has stock 0.
      assertEquals("42.5, the size in stock, is chosen, not the sold-out 42", "库存：5", stock.getText().toString());
    } finally {
      synchronized (store) {
        store.skus.remove("sz-425-sku");
      }
      MallTestSupport.removeGoods(store, added);
    }
  }
}

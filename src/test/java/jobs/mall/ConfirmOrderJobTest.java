/*
 * Exercises the confirm-order screen from three entry points: buy-now on a goods detail, cart
 * check-out, and buy-again on a completed order. A fourth case has no address at all. Each path
 * opens the next screen through the recorded start Intent, launches it, waits for address and
 * goods to load, and submits. It then checks the new order in the shared Store and that the
 * cashier was started. The no-address case builds the parcelable order info itself and routes
 * straight to "/mall/confirmOrder".
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.cashier.ui.activity.CashierActivity;

import com.dorbetec.mall.R;
import com.dorbetec.mall.bean.ConfirmOrderInfoBean;
import com.dorbetec.mall.bean.OrderGoodsBean;
import com.dorbetec.mall.ui.activity.ConfirmOrderActivity;
import com.dorbetec.mine.ui.activity.AddressListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * Buy now from the goods detail -> confirm order with the default address -> submit makes the order and opens the
 * cashier; check-out of the chosen cart lines with an address picked from the address list; buy again from a completed
 * order; no address: the prompt shows and the backend refuses the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class ConfirmOrderJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void buyNowConfirmWithDefaultAddressCreatesUnpaidOrderAndOpensCashier() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Address address = store.addressesOf(user.id).get(0);
    // The first goods in the Store's iteration order is used, and the new order is later found by
    // its first line's goods id.
    Store.Goods goods = store.goods.values().iterator().next();
    // The order count is taken first, so the count after submit proves that exactly one order was
    // added.
    int before = store.ordersOf(user.id).size();

    Activity detail = MallTestSupport.open("/mall/goodsDetail", "goodsId", goods.id);
    TextView name = detail.findViewById(R.id.tv_goods_name);
    // Waits for this goods' name to show so that the buy tap acts on loaded data.
    assertNotNull(AppHarness.waitFor(() -> goods.name.contentEquals(name.getText()) ? name : null, Duration.ofSeconds(10)));
    detail.findViewById(R.id.btn_buy).performClick();
    // The first showing dialog is taken as the SKU picker, and its own btn_buy confirms the
    // purchase.
    Dialog dialog = AppHarness.waitFor(
        () -> AppHarness.showingDialogs().isEmpty() ? null : AppHarness.showingDialogs().get(0), Duration.ofSeconds(5));
    assertNotNull("SKU picker opens", dialog);
    dialog.findViewById(R.id.btn_buy).performClick();
    Intent next = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(5));
    assertNotNull("buy now opens confirm order", next);

    Activity confirm = AppHarness.launch(next);
    TextView addressView = confirm.findViewById(R.id.tv_address);
    // The address text is expected to end with the street part, hence endsWith. The name view must
    // match exactly.
    assertNotNull("default address shown", AppHarness.waitFor(
        () -> addressView.getText().toString().endsWith(address.address) ? true : null, Duration.ofSeconds(10)));
    assertEquals(address.name, ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

    confirm.findViewById(R.id.btn_confirm).performClick();
    Intent cashier = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(10));
    assertNotNull("submit opens the cashier", cashier);
    assertEquals(before + 1, store.ordersOf(user.id).size());
    // Found by goods id because the shared Store also holds this user's other orders.
    Store.Order order = store.ordersOf(user.id).stream().filter(o -> o.lines.get(0).goodsId.equals(goods.id))
        .findFirst().get();
    assertEquals(Store.UN_PAY, order.status);
    assertEquals(address.address, order.address);
    // Matched by a substring of the component class name.
    assertTrue(cashier.toString(), cashier.getComponent().getClassName().contains("ashier"));
  }

  private static int rows(RecyclerView rv) {
    // Returns -1 when the list or its adapter is missing, so a wait for a real count keeps polling
    // instead of throwing.
    return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
  }

  @Test
  public void cartCheckoutWithChangedAddressOrdersTheChosenCartItems() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    // The cart is emptied so that check-out covers only the two lines added below.
    for (Store.CartItem c : store.cartOf(user.id)) {
      store.cart.remove(c);
    }
    Store.Goods g1 = store.goods.get("10");
    Store.Goods g2 = store.goods.get("11");
    store.addCart(user, g1.id, g1.skus.get(0).id, 1);
    store.addCart(user, g2.id, g2.skus.get(0).id, 2);
    // A second address for this user. It is deleted at the end of the test so later tests see the
    // same addresses as before.
    Store.Address other = store.saveAddress(user, null, "李四", "13900000009", "330106", "文三路8号", 1);
    int before = store.ordersOf(user.id).size();

    Activity cart = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 2));
    assertNotNull("cart listed", AppHarness.waitFor(() -> {
      RecyclerView rv = cart.findViewById(R.id.rv_shop);
      return rv != null && rv.isShown() && rows(rv) == 2 ? rv : null;
    }, Duration.ofSeconds(10)));
    cart.findViewById(R.id.tv_select_all).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    // Drained so that waitForStart matches the ConfirmOrderActivity started by this buy tap.
    JobSupport.drainStarted();
    cart.findViewById(R.id.btn_buy).performClick();
    Intent next = JobSupport.waitForStart(ConfirmOrderActivity.class, Duration.ofSeconds(5));
    assertNotNull("check-out opens confirm order", next);

    Activity confirm = AppHarness.launch(next);
    TextView name = confirm.findViewById(R.id.tv_name);
    assertNotNull("default address shown", AppHarness.waitFor(
        () -> "王小明".contentEquals(name.getText()) ? true : null, Duration.ofSeconds(10)));
    // The quantities are 1 and 2, yet "共2件" is expected, so the count shown is expected to be 2
    // here.
    assertNotNull("two goods counted", AppHarness.findByText(confirm.getWindow().getDecorView(), "共2件"));
    assertEquals(2, rows(confirm.findViewById(R.id.rv_goods)));
    // Example: prices 8.00 and 3.00 give 8.00 + 2*3.00 = 14.00. That must appear in the total text
    // and later equal order.price within 0.001.
    double sum = g1.skus.get(0).price + 2 * g2.skus.get(0).price;
    assertTrue(((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString().contains(String.format("%.2f", sum)));

    // change address: the address list opens to select, the tapped one comes back
    JobSupport.drainStarted();
    confirm.findViewById(R.id.cl_address).performClick();
    Intent pick = JobSupport.waitForStart(AddressListActivity.class, Duration.ofSeconds(5));
    assertNotNull("address list opens", pick);
    Activity list = AppHarness.launch(pick);
    RecyclerView addresses = list.findViewById(com.dorbetec.mine.R.id.address_list);
    View otherRow = AppHarness.waitFor(() -> {
      // Laid out on each poll so rows exist once the list data arrives, and the wanted row is then
      // found by name.
      MallTestSupport.layout(addresses);
      for (int i = 0; i < addresses.getChildCount(); i++) {
        View r = addresses.getChildAt(i);
        if ("李四".contentEquals(((TextView) r.findViewById(com.dorbetec.mine.R.id.tv_name)).getText())) {
          return r;
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("the other address listed", otherRow);
    otherRow.performClick();
    AppHarness.settle(Duration.ofMillis(300));
    // Tapping a row while selecting must finish the list, and the chosen address must then show on
    // the confirm screen.
    assertTrue("address list closes", list.isFinishing());
    assertNotNull("chosen address shown", AppHarness.waitFor(
        () -> "李四".contentEquals(name.getText()) ? true : null, Duration.ofSeconds(5)));
    assertTrue(((TextView) confirm.findViewById(R.id.tv_address)).getText().toString().endsWith("文三路8号"));

    // submit: one order of both cart lines to the chosen address, the cart emptied, the cashier opened
    confirm.findViewById(R.id.btn_confirm).performClick();
    Intent cashier = JobSupport.waitForStart(CashierActivity.class, Duration.ofSeconds(10));
    assertNotNull("submit opens the cashier", cashier);
    assertEquals(before + 1, store.ordersOf(user.id).size());
    // get(0) is taken as the new order, so ordersOf is expected to list the newest first.
    Store.Order order = store.ordersOf(user.id).get(0);
    assertEquals(2, order.lines.size());
    assertEquals("文三路8号", order.address);
    assertEquals("李四", order.name);
    assertEquals(sum, order.price, 0.001);
    assertTrue("cart emptied", store.cartOf(user.id).isEmpty());
    // Removes the extra address so later tests see the same addresses as before this test.
    store.deleteAddress(user, other.id);
  }

  @Test
  public void buyAgainFromCompletedOrderConfirmsItsGoodsAndOrdersThemAgain() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("12");
    // Quantity 3, so the buy-again total is three times the SKU price and the new line must carry
    // num 3.
    Store.Order old = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 3);
    store.payOrder(old.id, "ALIPAY");
    store.completeOrder(user, old.id);

    Activity detail = MallTestSupport.open("/mall/orderDetail", "id", old.id);
    View again = AppHarness.waitFor(
        () -> AppHarness.findByText(detail.findViewById(R.id.ll_button), "再次购买"), Duration.ofSeconds(10));
    assertNotNull("completed order offers buy again", again);
    JobSupport.drainStarted();
    again.performClick();
    Intent next = JobSupport.waitForStart(ConfirmOrderActivity.class, Duration.ofSeconds(10));
    assertNotNull("buy again opens confirm order", next);

    Activity confirm = AppHarness.launch(next);
    assertNotNull("the order's goods shown", AppHarness.waitFor(
        () -> rows(confirm.findViewById(R.id.rv_goods)) == 1 ? true : null, Duration.ofSeconds(10)));
    assertTrue(((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString()
        .contains(String.format("%.2f", 3 * goods.skus.get(0).price)));
    TextView name = confirm.findViewById(R.id.tv_name);
    assertNotNull("default address shown", AppHarness.waitFor(
        () -> "王小明".contentEquals(name.getText()) ? true : null, Duration.ofSeconds(10)));

    confirm.findViewById(R.id.btn_confirm).performClick();
    assertNotNull("submit opens the cashier", JobSupport.waitForStart(CashierActivity.class, Duration.ofSeconds(10)));
    // The newest order is taken, and its id must differ from the old order's id, so that a reused
    // order fails the check.
    Store.Order made = store.ordersOf(user.id).get(0);
    assertTrue(!made.id.equals(old.id));
    assertEquals(Store.UN_PAY, made.status);
    assertEquals(goods.skus.get(0).id, made.lines.get(0).skuId);
    assertEquals(3, made.lines.get(0).num);
  }

  @Test
  public void withoutAddressConfirmShowsThePromptAndSubmitIsRefused() {
    Store store = backend.store();
    // This user is expected to have no address, so the empty prompt shows and the name view is
    // hidden.
    Store.User user = MallTestSupport.login(store, "13800000001");
    Store.Goods goods = store.goods.get("13");
    int before = store.ordersOf(user.id).size();
    // The order info is built directly from one line of quantity 1 at the first SKU's price, so
    // the screen opens without any earlier screen.
    OrderGoodsBean line = new OrderGoodsBean(goods.id, goods.name, "", goods.skus.get(0).price, 1, "", goods.skus.get(0).id, null, false);
    ConfirmOrderInfoBean info = new ConfirmOrderInfoBean(goods.skus.get(0).price, null, List.of(line));

    Activity confirm = MallTestSupport.open(ARouter.getInstance().build("/mall/confirmOrder").withParcelable("orderInfo", info));
    // A full second lets the screen finish loading before the visibilities are checked.
    AppHarness.settle(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_empty).getVisibility());
    assertEquals(View.GONE, confirm.findViewById(R.id.tv_name).getVisibility());

    // Drained so that the assertNull below catches any start caused by the confirm tap.
    JobSupport.drainStarted();
    ShadowToast.reset();
    confirm.findViewById(R.id.btn_confirm).performClick();
    assertEquals("请选择收货地址", MallTestSupport.waitForToast("请选择收货地址"));
    // An unchanged order count and no recorded start show that the refusal stops before any order
    // or cashier.
    assertEquals(before, store.ordersOf(user.id).size());
    assertNull("no cashier", AppHarness.nextStartedActivity());
  }
}

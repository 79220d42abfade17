package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorbetec.mall.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/** J24: buy now from the goods detail -> confirm order with the default address -> submit makes the order and opens the cashier. */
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
    Store.Goods goods = store.goods.values().iterator().next();
    int before = store.ordersOf(user.id).size();

    Activity detail = MallTestSupport.open("/mall/goodsDetail", "goodsId", goods.id);
    TextView name = detail.findViewById(R.id.tv_goods_name);
    assertNotNull(AppHarness.waitFor(() -> goods.name.contentEquals(name.getText()) ? name : null, Duration.ofSeconds(10)));
    detail.findViewById(R.id.btn_buy).performClick();
    Dialog dialog = AppHarness.waitFor(
        () -> AppHarness.showingDialogs().isEmpty() ? null : AppHarness.showingDialogs().get(0), Duration.ofSeconds(5));
    assertNotNull("SKU picker opens", dialog);
    dialog.findViewById(R.id.btn_buy).performClick();
    Intent next = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(5));
    assertNotNull("buy now opens confirm order", next);

    Activity confirm = AppHarness.launch(next);
    TextView addressView = confirm.findViewById(R.id.tv_address);
    assertNotNull("default address shown", AppHarness.waitFor(
        () -> addressView.getText().toString().endsWith(address.address) ? true : null, Duration.ofSeconds(10)));
    assertEquals(address.name, ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

    confirm.findViewById(R.id.btn_confirm).performClick();
    Intent cashier = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(10));
    assertNotNull("submit opens the cashier", cashier);
    assertEquals(before + 1, store.ordersOf(user.id).size());
    Store.Order order = store.ordersOf(user.id).stream().filter(o -> o.lines.get(0).goodsId.equals(goods.id))
        .findFirst().get();
    assertEquals(Store.UN_PAY, order.status);
    assertEquals(address.address, order.address);
    assertTrue(cashier.toString(), cashier.getComponent().getClassName().contains("ashier"));
  }
}

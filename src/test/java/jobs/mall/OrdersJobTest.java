package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.export.consts.OrderStatus;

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

/** J25: the unpaid tab lists an unpaid order; cancelling it moves it to the cancelled state; detail shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class OrdersJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static RecyclerView shownList(Activity a) {
    for (RecyclerView rv : MallTestSupport.all(a.getWindow().getDecorView(), RecyclerView.class)) {
      if (rv.getId() == R.id.rv_order && rv.isShown() && rv.getChildCount() > 0
          && rv.getChildAt(0).findViewById(R.id.tv_order_status) != null) {
        return rv;
      }
    }
    return null;
  }

  @Test
  public void unpaidOrderListedThenCancelled() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.values().iterator().next();
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);

    AppHarness.startProviders();
    Activity a = MallTestSupport.open(
        ARouter.getInstance().build("/mall/orderManager").withSerializable("status", OrderStatus.UN_PAY));
    RecyclerView list = AppHarness.waitFor(() -> shownList(a), Duration.ofSeconds(10));
    assertNotNull("unpaid orders listed", list);
    View row = list.getChildAt(0);
    assertEquals("等待付款", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());

    View cancel = AppHarness.findByText(row, "取消订单");
    assertNotNull("unpaid order offers cancel", cancel);
    cancel.performClick();
    AppHarness.idle(Duration.ofMillis(100));
    AppHarness.clickInDialog("确定");
    assertNotNull("order cancelled at the backend", AppHarness.waitFor(
        () -> store.order(user, order.id).status == Store.CANCEL ? true : null, Duration.ofSeconds(5)));

    Activity detail = MallTestSupport.open("/mall/orderDetail", "id", order.id);
    assertNotNull("detail shows the cancelled state", AppHarness.waitFor(
        () -> AppHarness.findByText(detail.getWindow().getDecorView(), "已取消"), Duration.ofSeconds(10)));
  }
}

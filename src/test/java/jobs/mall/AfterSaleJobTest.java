/*
 * Covers the after-sale list screen. Applications are made directly in the shared Store by buying,
 * paying and applying for a refund. Then "/mall/afterSaleList" is opened, and rows are found by
 * goods name. One test follows a row to its detail screen through the recorded start Intent. The
 * other rejects one application, keeps a second under review, and checks that only the rejected
 * one offers delete. Deleting it must update both the backend and the adapter.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.adapter.AfterSaleAdapter;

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
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * The after-sale list shows an application; its detail opens and shows it; a rejected application is deleted and
 * leaves the list, one under review offers no delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class AfterSaleJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Test
  public void listShowsApplicationAndDetailOpens() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("3");
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);
    store.payOrder(order.id, "ALIPAY");
    // applyRefund returns one Refund per line id. With a single line, get(0) is this application,
    // and the detail Intent must carry its id.
    Store.Refund refund = store.applyRefund(user, List.of(order.lines.get(0).id), "1", "不想要了", "张三", "13800000000", "", null).get(0);

    AppHarness.startProviders();
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/mall/afterSaleList"));
    RecyclerView rv = a.findViewById(R.id.rv_refund);
    // Rows are matched by goods name, not by position, because the shared Store can hold this
    // user's applications from other tests.
    View row = AppHarness.waitFor(() -> {
      for (int i = 0; i < rv.getChildCount(); i++) {
        TextView name = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
        // A row without the name view is skipped, and contentEquals compares the view's
        // CharSequence without converting it.
        if (name != null && goods.name.contentEquals(name.getText())) {
          return rv.getChildAt(i);
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("application listed", row);

    row.findViewById(R.id.btn_detail).performClick();
    // nextStartedActivity gives null until a start is recorded, which waitFor treats as not yet.
    Intent detail = AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(5));
    assertNotNull("detail opens", detail);
    assertEquals(refund.id, detail.getStringExtra("id"));
    // The recorded Intent is launched by hand, and the detail must then show the goods name within
    // 10 s.
    Activity d = AppHarness.launch(detail);
    assertNotNull("detail shows the goods", AppHarness.waitFor(
        () -> AppHarness.findByText(d.getWindow().getDecorView(), goods.name), Duration.ofSeconds(10)));

  }

  @Test
  public void rejectedApplicationIsDeleted() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("6");
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);
    store.payOrder(order.id, "ALIPAY");
    Store.Refund refund = store.applyRefund(user, List.of(order.lines.get(0).id), "1", "不想要了", "张三", "13800000000", "", null).get(0);
    // The false argument audits the application as rejected with the given remark, which the
    // status label checked below must reflect.
    store.auditRefund(refund.id, false, "不符合");
    // A second order on different goods gives an application left unaudited, used to check that
    // delete is hidden while under review.
    Store.Goods other = store.goods.get("14");
    Store.Order otherOrder = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", other.skus.get(0).id, 1);
    store.payOrder(otherOrder.id, "ALIPAY");
    Store.Refund review = store.applyRefund(user, List.of(otherOrder.lines.get(0).id), "1", "拍错了", "张三", "13800000000", "", null).get(0);

    Activity a = MallTestSupport.open(ARouter.getInstance().build("/mall/afterSaleList"));
    RecyclerView rv = a.findViewById(R.id.rv_refund);
    View row = AppHarness.waitFor(() -> {
      for (int i = 0; i < rv.getChildCount(); i++) {
        TextView name = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
        if (name != null && goods.name.contentEquals(name.getText())) {
          return rv.getChildAt(i);
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("rejected application listed", row);
    // For the rejected application, the view in the price slot is expected to show the status
    // label.
    assertEquals("已拒绝", ((TextView) row.findViewById(R.id.tv_refund_price)).getText().toString());

    View reviewRow = AppHarness.waitFor(() -> {
      for (int i = 0; i < rv.getChildCount(); i++) {
        TextView name = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
        if (name != null && other.name.contentEquals(name.getText())) {
          return rv.getChildAt(i);
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("application under review listed", reviewRow);
    assertEquals("under review: no delete", View.GONE, reviewRow.findViewById(R.id.btn_delete).getVisibility());

    // Reset so that waitForToast sees only the toast caused by this delete.
    ShadowToast.reset();
    row.findViewById(R.id.btn_delete).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    // Delete asks for confirmation first, and the dialog's button is found by its label.
    AppHarness.clickInDialog("确定");
    assertNotNull("deleted at the backend", AppHarness.waitFor(
        () -> store.refundsOf(user.id).stream().noneMatch(r -> r.id.equals(refund.id)) ? true : null, Duration.ofSeconds(5)));
    assertEquals("删除成功", MallTestSupport.waitForToast("删除成功"));
    AfterSaleAdapter adapter = (AfterSaleAdapter) rv.getAdapter();
    // The adapter must drop exactly the deleted item and keep the one under review, so a reload
    // that lost other items would fail here too.
    assertNotNull("gone from the list, the rest stays", AppHarness.waitFor(
        () -> adapter.getData().stream().noneMatch(r -> refund.id.equals(r.getId()))
            && adapter.getData().stream().anyMatch(r -> review.id.equals(r.getId())) ? true : null, Duration.ofSeconds(5)));
  }
}

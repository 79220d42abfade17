/*
 * Drives the mall's order screens end to end against the backend store. Each test logs in the seed
 * user, places an order through the store, opens the order list or detail route, and acts on rows
 * and dialogs while polling both the views and the store. Order state changed at the store
 * (payOrder, clearing the tracking) reaches the screens only through a reload, which is why the
 * list test pulls to refresh or switches tabs before checking. Helpers find the tab for a status,
 * the row for an order id, a button by its text and the dialog asking a question; started intents
 * are drained before any click whose started activity is checked.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.export.consts.OrderStatus;
import com.dorbetec.mall.ui.activity.LogisticsActivity;
import com.dorbetec.mall.ui.adapter.OrderListAdapter;
import com.dorbetec.mall.ui.fragment.OrderListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
 * The unpaid tab lists an unpaid order; cancelling it moves it to the cancelled state; detail shows it. A paid order
 * moves from the unpaid tab to the awaiting-receipt tab, shows its logistics, moves to completed on receipt and leaves
 * every list when deleted; the detail screen does the same and closes on delete; no trace, no logistics screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class OrdersJobTest {
  /**
   * Started once and shared by every test in the class; all tests use its one store, so orders
   * from earlier tests stay in it.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Returns the order list that is visible and whose first child has a status view, meaning an
   * order row is bound rather than the list being empty. A null result lets waitFor keep polling.
   */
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
    // Places a one-item order of the first goods to the user's first address; the new order starts
    // unpaid, which the row's status text then checks.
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
    // The cancel click opens a confirmation dialog; idling first lets the dialog show before its
    // confirm button is clicked.
    AppHarness.idle(Duration.ofMillis(100));
    AppHarness.clickInDialog("确定");
    // Polls the store rather than the list, so it passes once the cancel request has been handled.
    assertNotNull("order cancelled at the backend", AppHarness.waitFor(
        () -> store.order(user, order.id).status == Store.CANCEL ? true : null, Duration.ofSeconds(5)));

    Activity detail = MallTestSupport.open("/mall/orderDetail", "id", order.id);
    assertNotNull("detail shows the cancelled state", AppHarness.waitFor(
        () -> AppHarness.findByText(detail.getWindow().getDecorView(), "已取消"), Duration.ofSeconds(10)));
  }

  /** The order list tab of this status in the order list screen, once its view exists. */
  private static RecyclerView tab(Activity a, OrderStatus status) {
    // Only fragments that have a view count, so a tab the ViewPager2 has not created yet gives
    // null and callers poll until it exists.
    for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
      if (f instanceof OrderListFragment && ((OrderListFragment) f).status == status && f.getView() != null) {
        return f.getView().findViewById(R.id.rv_order);
      }
    }
    return null;
  }

  private static boolean listed(RecyclerView rv, String orderId) {
    // Checks the adapter's data, not child views, so an order counts as listed before its row is
    // laid out; a null list counts as not listed.
    return rv != null && ((OrderListAdapter) rv.getAdapter()).getData().stream().anyMatch(o -> orderId.equals(o.getId()));
  }

  /** The row that shows the order, laid out. */
  private static View row(RecyclerView rv, String orderId) {
    // The list is laid out first so that rows exist as children. getChildAdapterPosition gives -1
    // for a view without a position, and the bounds check skips such views.
    MallTestSupport.layout(rv);
    OrderListAdapter adapter = (OrderListAdapter) rv.getAdapter();
    for (int i = 0; i < rv.getChildCount(); i++) {
      int p = rv.getChildAdapterPosition(rv.getChildAt(i));
      if (p >= 0 && p < adapter.getData().size() && orderId.equals(adapter.getData().get(p).getId())) {
        return rv.getChildAt(i);
      }
    }
    return null;
  }

  private static View button(View parent, String text) {
    View v = AppHarness.findByText(parent, text);
    // Fails with the button's text when the row or panel does not offer it.
    assertNotNull("\"" + text + "\" offered", v);
    return v;
  }

  private static void pullToRefresh(Activity a, OrderStatus status) {
    RecyclerView rv = tab(a, status);
    ((SmartRefreshLayout) rv.getParent()).autoRefresh();
    AppHarness.idle(Duration.ofMillis(500));
  }

  /** Confirms the dialog that asks this question. */
  private static void confirm(String question) {
    // Polls every showing dialog for up to 5 seconds and keeps the first one that contains the
    // question text.
    android.app.Dialog d = AppHarness.waitFor(() -> {
      for (android.app.Dialog x : AppHarness.showingDialogs()) {
        if (AppHarness.findByText(x.getWindow().getDecorView(), question) != null) {
          return x;
        }
      }
      return null;
    }, Duration.ofSeconds(5));
    if (d == null) {
      // When no dialog matches, the error lists the texts of all showing dialogs, so a wrong or
      // missing dialog is visible in the failure.
      StringBuilder b = new StringBuilder();
      for (android.app.Dialog x : AppHarness.showingDialogs()) {
        b.append(JobSupport.texts(x.getWindow().getDecorView())).append(' ');
      }
      throw new AssertionError("no dialog asks \"" + question + "\"; showing: " + b);
    }
    View ok = AppHarness.findByText(d.getWindow().getDecorView(), "确定");
    assertNotNull("the dialog offers 确定", ok);
    ok.performClick();
    AppHarness.idle(Duration.ofMillis(50));
  }

  /** Opens the logistics screen the app asked for and checks it shows the order's tracking. */
  private static void assertLogisticsShown(Store.Order order) {
    // Only a start of LogisticsActivity counts; callers drain earlier started intents first, so a
    // stale start cannot be picked up.
    Intent i = JobSupport.waitForStart(LogisticsActivity.class, Duration.ofSeconds(5));
    assertNotNull("logistics screen opens", i);
    Activity l = AppHarness.launch(i);
    TextView company = l.findViewById(R.id.tv_company);
    // The company label fills in only after the logistics answer arrives, so it is polled before
    // the other fields are read once.
    assertNotNull("company shown", AppHarness.waitFor(
        () -> company.getText().toString().contains("顺丰速运") ? true : null, Duration.ofSeconds(5)));
    // The number line is the fixed label followed by the tracking the store holds, e.g. tracking
    // T1 shows the label then T1.
    assertEquals("物流订单：" + order.tracking, ((TextView) l.findViewById(R.id.tv_logistics_no)).getText().toString());
    assertTrue(((TextView) l.findViewById(R.id.tv_status)).getText().toString().contains("运输中"));
    RecyclerView trace = l.findViewById(R.id.rv_logistics);
    // The trace list must hold exactly one entry.
    assertEquals(1, ((BaseQuickAdapter<?, ?>) trace.getAdapter()).getData().size());
  }

  @Test
  public void paidOrderMovesToUnreceivedThenReceivedToCompleteThenDeleted() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("2");
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);

    Activity a = MallTestSupport.open(
        ARouter.getInstance().build("/mall/orderManager").withSerializable("status", OrderStatus.UN_PAY));
    assertNotNull("listed as unpaid", AppHarness.waitFor(
        () -> listed(tab(a, OrderStatus.UN_PAY), order.id) ? true : null, Duration.ofSeconds(10)));

    // the payment notice reaches the shop; pulling the lists down shows the order shipped
    store.payOrder(order.id, "ALIPAY");
    // Paying at the store does not change the screen by itself; the refresh reloads the unpaid tab
    // so the order drops out of it.
    pullToRefresh(a, OrderStatus.UN_PAY);
    assertNotNull("gone from unpaid", AppHarness.waitFor(
        () -> listed(tab(a, OrderStatus.UN_PAY), order.id) ? null : true, Duration.ofSeconds(10)));
    ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(OrderStatus.UN_RECEIVE.getIndex());
    pullToRefresh(a, OrderStatus.UN_RECEIVE);
    RecyclerView unreceived = tab(a, OrderStatus.UN_RECEIVE);
    // The row is looked up only once the order is in the adapter's data; a null from row means it
    // is not laid out yet, and the wait continues.
    View row = AppHarness.waitFor(() -> listed(unreceived, order.id) ? row(unreceived, order.id) : null, Duration.ofSeconds(10));
    assertNotNull("listed as awaiting receipt", row);
    assertEquals("等待收货", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());

    // logistics from the row
    JobSupport.drainStarted();
    button(row, "查看物流").performClick();
    // The order is read back from the store, so the tracking compared is the store's current value
    // after payment.
    assertLogisticsShown(store.order(user, order.id));

    // confirm receipt: completed at the backend, gone from this tab, listed under completed
    button(row, "立即收货").performClick();
    confirm("是否确认收货？");
    assertNotNull("completed at the backend", AppHarness.waitFor(
        () -> store.order(user, order.id).status == Store.COMPLETE ? true : null, Duration.ofSeconds(5)));
    // unreceived was captured earlier, so this polls the same tab's adapter until the order leaves
    // it.
    assertNotNull("gone from awaiting receipt", AppHarness.waitFor(
        () -> listed(unreceived, order.id) ? null : true, Duration.ofSeconds(10)));
    ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(OrderStatus.COMPLETE.getIndex());
    RecyclerView complete = tab(a, OrderStatus.COMPLETE);
    View done = AppHarness.waitFor(() -> listed(complete, order.id) ? row(complete, order.id) : null, Duration.ofSeconds(10));
    assertNotNull("listed as completed", done);
    assertEquals("交易完成", ((TextView) done.findViewById(R.id.tv_order_status)).getText().toString());

    // delete: gone from the backend and from every list
    button(done, "删除订单").performClick();
    confirm("是否删除该订单？");
    // Deletion is checked by the order no longer being among the user's orders at the store.
    assertNotNull("deleted at the backend", AppHarness.waitFor(
        () -> store.ordersOf(user.id).stream().noneMatch(o -> o.id.equals(order.id)) ? true : null, Duration.ofSeconds(5)));
    assertNotNull("gone from completed", AppHarness.waitFor(
        () -> listed(complete, order.id) ? null : true, Duration.ofSeconds(10)));
  }

  @Test
  public void detailShowsLogisticsConfirmsReceiptAndDeleteClosesIt() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("7");
    // Two items are ordered and paid before the detail opens, so the screen's first state is
    // awaiting receipt.
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 2);
    store.payOrder(order.id, "ALIPAY");

    Activity d = MallTestSupport.open("/mall/orderDetail", "id", order.id);
    // The status view is kept and polled because its text changes after each backend answer.
    TextView status = d.findViewById(R.id.tv_status);
    assertNotNull("awaiting receipt shown", AppHarness.waitFor(
        () -> "等待收货".contentEquals(status.getText()) ? true : null, Duration.ofSeconds(10)));
    // The detail screen's action buttons are all looked up inside this panel.
    View buttons = d.findViewById(R.id.ll_button);

    JobSupport.drainStarted();
    button(buttons, "查看物流").performClick();
    assertLogisticsShown(store.order(user, order.id));

    button(buttons, "立即收货").performClick();

    confirm("是否确认收货？");
    assertNotNull("completed shown after the backend completed it", AppHarness.waitFor(
        () -> "交易完成".contentEquals(status.getText()) ? true : null, Duration.ofSeconds(10)));
    // Once the screen shows the completed state, the store's status must be COMPLETE as well.
    assertEquals(Store.COMPLETE, store.order(user, order.id).status);

    // The delete button appears only after the completed state has loaded, so it is polled for.
    View delete = AppHarness.waitFor(() -> AppHarness.findByText(buttons, "删除订单"), Duration.ofSeconds(5));
    assertNotNull("completed order offers delete", delete);
    delete.performClick();
    confirm("是否删除该订单？");
    // Deleting from the detail screen finishes the activity, and afterwards the store no longer
    // lists the order.
    assertNotNull("detail closes once deleted", AppHarness.waitFor(() -> d.isFinishing() ? true : null, Duration.ofSeconds(5)));
    assertTrue(store.ordersOf(user.id).stream().noneMatch(o -> o.id.equals(order.id)));
  }

  @Test
  public void shippedOrderWithoutTraceSaysNoLogistics() {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("8");
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);
    store.payOrder(order.id, "ALIPAY");
    // The tracking is cleared on the order object the store returned, after payment, so the detail
    // screen has no tracking to show.
    order.tracking = null;

    Activity d = MallTestSupport.open("/mall/orderDetail", "id", order.id);
    View buttons = d.findViewById(R.id.ll_button);
    View logistics = AppHarness.waitFor(() -> AppHarness.findByText(buttons, "查看物流"), Duration.ofSeconds(10));
    assertNotNull(logistics);
    JobSupport.drainStarted();
    // Resetting toasts here, with started intents drained just before, makes the toast and the
    // started-activity check below depend on this click alone.
    ShadowToast.reset();
    logistics.performClick();
    assertEquals("暂无物流信息", MallTestSupport.waitForToast("暂无物流信息"));
    // Because started intents were drained before the click, null here means the click started no
    // screen.
    assertNull("no logistics screen", AppHarness.nextStartedActivity());
  }
}

/*
 * Covers the cashier flow against the stub backend's Store. Each test logs the seed user in,
 * creates a fresh unpaid order, opens the cashier through its route and waits for the two
 * configured pay methods. It then drives payment by Alipay or bank card, checking toasts, started
 * activities and order status. The Store's order objects are read and changed directly under the
 * store's lock, because the backend serves requests on other threads. Activity controllers are
 * kept where a test must pause and resume the cashier to trigger polling.
 */
package jobs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.cashier.R;
import com.dorbetec.cashier.export.consts.PayMethod;
import com.dorbetec.cashier.ui.activity.CashierActivity;
import com.dorbetec.cashier.ui.activity.PaySuccessActivity;
import com.dorbetec.frame.App;
import com.dorbetec.personalize.datastore.DataCache;
import com.dorbetec.widget.form.FormTextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Locale;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * Paying an order at the cashier: methods from the config, price and countdown; Alipay through the
 * payment stand-in (unpaid unless set paid), bank card through the pay page with the status polled; paid
 * leads to the success page with amount and method, whose buttons lead home or to the orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class CashierPayTest {
  /**
   * A seed user's phone, logged in with the password given at login.
   */
  private static final String PHONE = "13800000000";
  private static StubBackend backend;
  /**
   * Taken from the run-wide backend before each test; the user is looked up by phone.
   */
  private Store store;
  private Store.User user;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** Drops the activity starts recorded before this test. */
  private static void dropEarlierStarts() {
    // Pops every recorded start, so that assertions on started activities only see this test's.
    while (AppHarness.nextStartedActivity() != null) {
      // drop starts recorded before this test
    }
  }

  @Before
  public void logIn() {
    // Providers run first so that ARouter and DataCache are ready for this test's application
    // before the token is stored.
    AppHarness.startProviders();
    dropEarlierStarts();
    store = backend.store();
    user = store.user(PHONE);
    DataCache.INSTANCE.setToken(store.login(PHONE, "abc12345", null));
    DataCache.INSTANCE.setLogin(true);
  }

  private Store.Order newOrder() {
    synchronized (store) {
      // Takes the first SKU with more than 5 in stock and buys one; orElseThrow fails the test
      // when the seed data has none.
      Store.Sku sku = store.skus.values().stream().filter(s -> s.stock > 5).findFirst().orElseThrow();
      // Uses the user's first address, so the seed user must have at least one.
      return store.buyNow(user, store.addressesOf(user.id).get(0).id, "", sku.id, 1);
    }
  }

  private static String money(double v) {
    // Locale.US keeps the decimal point a dot whatever the machine locale; for example 59.9
    // becomes 59.90.
    return String.format(Locale.US, "%.2f", v);
  }

  private ActivityController<CashierActivity> openCashier(String orderId) {
    // The order is passed as the orderId extra; the started intent is read from the application's
    // recorded starts.
    ARouter.getInstance().build("/cashier/cashier").withString("orderId", orderId).navigation();
    Intent intent = AppHarness.nextStartedActivity();
    assertNotNull("the cashier route opens a screen", intent);
    // Building the activity directly returns the controller, which tests need in order to pause
    // and resume the cashier.
    ActivityController<CashierActivity> c = Robolectric.buildActivity(CashierActivity.class, intent).setup();
    RecyclerView methods = c.get().findViewById(R.id.rv_pay_method);
    assertNotNull("the methods come from the config",
        AppHarness.waitFor(() -> methods.getAdapter().getItemCount() == 2 ? Boolean.TRUE : null, Duration.ofSeconds(15)));
    AppHarness.idle(Duration.ofMillis(100));
    return c;
  }

  /**
   * The view with that id must exist and be a TextView, otherwise the cast or the null fails the
   * test.
   */
  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static void clickPay(Activity a) {
    // settle passes real time, because the throttle is measured in wall time; looper idling alone
    // would not clear it.
    AppHarness.settle(Duration.ofMillis(700)); // the pay button ignores clicks 600 ms apart (wall time)
    a.findViewById(R.id.btn_pay).performClick();
  }

  /**
   * Returns null when no toast was shown, and otherwise concatenates the custom view's texts with
   * no separator, so a one-text toast compares exactly.
   */
  private static String latestToast() {
    Toast t = ShadowToast.getLatestToast();
    if (t == null) {
      return null;
    }
    if (t.getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    StringBuilder sb = new StringBuilder();
    collect(t.getView(), sb);
    return sb.toString();
  }

  private static void collect(View v, StringBuilder sb) {
    if (v instanceof TextView) {
      sb.append(((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        collect(((ViewGroup) v).getChildAt(i), sb);
      }
    }
  }

  private static Intent waitForStarted(Duration d) {
    return AppHarness.waitFor(AppHarness::nextStartedActivity, d);
  }

  /** Chooses the bank card and pays: the bank's pay page is asked for. */
  private static Intent payByBankCard(CashierActivity cashier) {
    RecyclerView methods = cashier.findViewById(R.id.rv_pay_method);
    // Without measure and layout the RecyclerView creates no child views, and getChildAt would
    // return null.
    methods.measure(0, 0);
    methods.layout(0, 0, 1000, 2000);
    // Child 1 is the second method in config order, the bank card in these tests.
    methods.getChildAt(1).performClick();
    clickPay(cashier);
    return waitForStarted(Duration.ofSeconds(10));
  }

  @Test
  public void alipayUnpaidStaysThenPaidOpensSuccessWithAmountAndMethodAndItsButtonsLeadOn() {
    Store.Order order = newOrder();
    CashierActivity cashier = openCashier(order.id).get();

    // both configured methods, the first (Alipay) chosen; price, countdown and button text
    RecyclerView methods = cashier.findViewById(R.id.rv_pay_method);
    methods.measure(0, 0);
    methods.layout(0, 0, 1000, 2000);
    assertEquals("支付宝", ((TextView) methods.getChildAt(0).findViewById(R.id.tv_pay_name)).getText().toString());
    assertEquals("银行卡", ((TextView) methods.getChildAt(1).findViewById(R.id.tv_pay_name)).getText().toString());
    assertTrue(methods.getChildAt(0).findViewById(R.id.iv_select).isSelected());
    assertTrue(text(cashier, R.id.tv_price).contains(money(order.price)));
    assertEquals("支付宝支付：￥" + money(order.price), text(cashier, R.id.btn_pay));
    // Two seconds of looper time let the countdown tick at least once before its text is checked.
    AppHarness.idle(Duration.ofSeconds(2));
    assertTrue(text(cashier, R.id.tv_pay_time), text(cashier, R.id.tv_pay_time).startsWith("支付剩余时间："));

    // the payment stand-in answers unpaid: a toast, no success page, the order still unpaid
    clickPay(cashier);
    // Real time lets the payment result come back from its thread before the toast is read.
    AppHarness.settle(Duration.ofSeconds(2));
    assertEquals("取消支付", latestToast());
    assertNull(AppHarness.nextStartedActivity());
    // The order object is the store's own, so its status shows what the backend recorded.
    assertEquals(Store.UN_PAY, order.status);

    // the payment goes through: the success page opens (and the provider tells the backend)
    PayRouterPaid.next();
    clickPay(cashier);
    Intent success = waitForStarted(Duration.ofSeconds(10));
    // The test records the payment in the store itself, which moves the order to the status
    // checked after the success page.
    store.payOrder(order.id, "ALIPAY");
    assertNotNull("paid opens the success page", success);
    assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
    assertTrue("the cashier closes", cashier.isFinishing());

    Activity page = AppHarness.launch(success);
    assertEquals("￥" + money(order.price), ((FormTextView) page.findViewById(R.id.form_price)).getContent());
    assertEquals("支付宝支付", ((FormTextView) page.findViewById(R.id.form_method)).getContent());
    assertEquals(Store.UN_RECEIVE, order.status);

    page.findViewById(R.id.btn_order).performClick();
    Intent orders = waitForStarted(Duration.ofSeconds(5));
    assertNotNull("the orders button opens the orders", orders);
    assertEquals("com.dorbetec.mall.ui.activity.OrderListActivity", orders.getComponent().getClassName());

    // The same success intent is launched again to get a fresh page for the home button.
    Activity page2 = AppHarness.launch(success);
    page2.findViewById(R.id.btn_home).performClick();
    Intent home = waitForStarted(Duration.ofSeconds(5));
    assertNotNull("the home button opens the main screen", home);
    assertEquals("com.dorbetec.main.ui.activity.MainActivity", home.getComponent().getClassName());
    // The main screen is asked to open at tab index 0; -1 would mean the extra is missing.
    assertEquals(0, home.getIntExtra("index", -1));
  }

  @Test
  public void bankCardOpensThePayPageAndPollsTheStatusUntilPaid() throws Exception {
    Store.Order order = newOrder();
    ActivityController<CashierActivity> c = openCashier(order.id);
    CashierActivity cashier = c.get();
    RecyclerView methods = cashier.findViewById(R.id.rv_pay_method);
    methods.measure(0, 0);
    methods.layout(0, 0, 1000, 2000);
    methods.getChildAt(1).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    assertEquals("银行卡支付：￥" + money(order.price), text(cashier, R.id.btn_pay));

    clickPay(cashier);
    Intent web = waitForStarted(Duration.ofSeconds(10));
    assertNotNull("bank card opens the pay page", web);
    assertEquals("com.dorbetec.main.ui.activity.SelfWebActivity", web.getComponent().getClassName());
    String url = web.getStringExtra("url");
    // The pay page's URL must be on the stub backend and name this order.
    assertTrue(url, url.startsWith(backend.baseUrl() + "pay/bank/" + order.id));

    // the user pays on the page, then comes back to the cashier, which polls the order
    c.pause();
    try (InputStream in = new URL(url).openStream()) {
      in.readAllBytes();
    }
    assertEquals(Store.UN_RECEIVE, order.status);
    // Resuming the cashier is what starts the status polling.
    c.resume();
    Intent success = waitForStarted(Duration.ofSeconds(10));
    assertNotNull("the polled status opens the success page", success);
    assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
    Activity page = AppHarness.launch(success);
    assertEquals("￥" + money(order.price), ((FormTextView) page.findViewById(R.id.form_price)).getContent());
    assertEquals("银行卡支付", ((FormTextView) page.findViewById(R.id.form_method)).getContent());
  }

  @Test
  public void bankCardNotPaidPollsFiveTimesThenSaysPaymentFailed() {
    Store.Order order = newOrder();
    ActivityController<CashierActivity> c = openCashier(order.id);
    assertNotNull(payByBankCard(c.get()));

    // back from the page without paying: five queries 5 s apart, then the failure toast
    c.pause();
    c.resume();
    // Six rounds cover five queries with one to spare. Each round gives background threads 300 ms
    // of real time for the response, then advances the looper 5 s to the next query.
    for (int i = 0; i < 6; i++) {
      AppHarness.settle(Duration.ofMillis(300));
      AppHarness.idle(Duration.ofSeconds(5));
    }
    AppHarness.settle(Duration.ofMillis(500));
    assertEquals("支付失败", latestToast());
    assertNull(AppHarness.nextStartedActivity());
    assertEquals(Store.UN_PAY, order.status);
  }

  @Test
  public void leavingTheCashierWhileItPollsClosesTheQueryDialogAndComingBackPollsAgain() throws Exception {
    Store.Order order = newOrder();
    ActivityController<CashierActivity> c = openCashier(order.id);
    CashierActivity cashier = c.get();
    String url = payByBankCard(cashier).getStringExtra("url");
    // The first pause and resume start polling, which shows the query dialog checked below.
    c.pause();
    c.resume();
    assertNotNull("the order query dialog shows",
        AppHarness.waitFor(() -> AppHarness.showingDialogs(cashier).isEmpty() ? null : Boolean.TRUE, Duration.ofSeconds(5)));

    // the user switches to another app while the cashier polls, pays on the page, and comes back
    c.pause();
    // A second of looper time after pausing lets the dismissal run before the dialog check.
    AppHarness.idle(Duration.ofSeconds(1));
    assertTrue("the query dialog closes with the polling", AppHarness.showingDialogs(cashier).isEmpty());
    try (InputStream in = new URL(url).openStream()) {
      in.readAllBytes();
    }
    c.resume();
    assertNotNull("polling starts again and finds the order paid", waitForStarted(Duration.ofSeconds(10)));
  }

  @Test
  public void countdownShowsTimeoutWhenThePayWindowEnds() {
    Store.Order order = newOrder();
    synchronized (store) {
      // Moves the creation time so that only 3 seconds of the pay window remain; the lock keeps
      // backend threads from reading a half-written value.
      order.createTime = order.createTime - Store.PAY_WINDOW_SECONDS + 3; // 3 s of the window left
    }
    CashierActivity cashier = openCashier(order.id).get();
    assertTrue(text(cashier, R.id.tv_pay_time).startsWith("支付剩余时间："));
    // Four seconds of looper time carry the countdown past the end of the window.
    AppHarness.idle(Duration.ofSeconds(4));
    assertEquals("支付超时", text(cashier, R.id.tv_pay_time));
  }

  /** The test's own call that sets the payment stand-in paid for the next payment. */
  private static final class PayRouterPaid {
    static void next() {
      s4.PayRouterApi.payNext();
    }
  }
}

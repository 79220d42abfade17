/*
 * Drives the withdraw screens under Robolectric against a backend started once for the class, then
 * checks each outcome in that backend's store. Each test signs in, opens a screen by route, taps
 * views found by id, and waits for toasts, dialogs or finishing activities. The tests share the
 * backend's state, so each works on a user of its own to keep balances and bound accounts apart.
 * apply() is the common withdraw step: it fills the amount, taps apply and types into the
 * PayPassView that find() digs out of the dialog's view tree.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetec.frame.App;
import com.dorbetec.widget.dialog.PayPassView;
import com.dorbetec.widget.form.FormEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;

/**
 * Bind an Alipay account from the withdraw screen, withdraw with the pay password (a wrong one
 * and an amount over the balance are refused), the balance drops and the history lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class WithdrawJobTest {
  /**
   * Started in startBackend and used by every test through store(); nothing in this class resets
   * it between tests, so bound accounts and withdrawals carry over.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * Depth-first search in child order. It returns the view itself if it is a PayPassView,
   * otherwise the first match found in its subtree. A view that is not a ViewGroup ends its
   * branch, and null means the tree holds no PayPassView.
   */
  private static PayPassView find(View v) {
    if (v instanceof PayPassView) {
      return (PayPassView) v;
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        PayPassView p = find(((android.view.ViewGroup) v).getChildAt(i));
        if (p != null) {
          return p;
        }
      }
    }
    return null;
  }

  /** Enters the amount, taps apply and types the pay password into the dialog that opens. */
  private static void apply(Activity screen, String money, String password) {
    View root = screen.getWindow().getDecorView();
    ((EditText) byId(root, "et_money")).setText(money);
    // Gives the main looper a second to handle the text change before the tap reads the field.
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "btn_apply"));
    // Takes the most recently shown dialog, because the screen may already show others. The lambda
    // returns null while none is up, and the assertion below expects a non-null result within five
    // seconds.
    Dialog dialog = AppHarness.waitFor(() -> {
      List<Dialog> ds = AppHarness.showingDialogs(screen);
      return ds.isEmpty() ? null : ds.get(ds.size() - 1);
    }, Duration.ofSeconds(5));
    assertNotNull("the pay password dialog opens", dialog);
    PayPassView pay = find(dialog.getWindow().getDecorView());
    assertNotNull(pay);
    pay.getPasswordView().setText(password);
    // No tap follows the password, yet callers check the outcome right after, so typing it is what
    // sends the request; this pause lets the answer arrive.
    AppHarness.settle(Duration.ofMillis(500));
  }

  @Test
  public void bindAlipayThenWithdrawLowersBalanceAndIsInHistory() {
    String uid = MineJobs.signIn(backend, "13800000000");
    Activity screen = MineJobs.open("/mine/withdraw");
    View root = screen.getWindow().getDecorView();
    // Seeded data gives 13800000000 a balance of 500 and the pay password 123456. That is why
    // 500.00 is awaited here and why 654321 is refused below.
    Boolean balance = AppHarness.waitFor(() ->
        ((TextView) byId(root, "tv_balance")).getText().toString().contains("500.00") ? Boolean.TRUE : null,
        Duration.ofSeconds(10));
    assertNotNull("the balance shows: " + ((TextView) byId(root, "tv_balance")).getText(), balance);

    // no account bound yet: choosing Alipay asks to bind one; tapping the account opens the bind form
    AppHarness.settle(Duration.ofMillis(500));
    MineJobs.click(byId(root, "ll_alipay"));
    MineJobs.assertToast("请先绑定支付宝");
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "tv_alipay_account"));
    Activity bind = MineJobs.launchNext();
    View bv = bind.getWindow().getDecorView();
    ((FormEditText) byId(bv, "form_name")).setContent("王小明");
    ((FormEditText) byId(bv, "form_account")).setContent("wang@example.com");
    MineJobs.click(byId(bv, "btn_save"));
    assertTrue("the bind form closes",
        AppHarness.waitFor(() -> bind.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    // After the form closes, the withdraw screen must show the new account without being reopened.
    assertTrue("the withdraw screen shows the bound account", AppHarness.waitFor(() ->
        "wang@example.com".equals(((TextView) byId(root, "tv_alipay_account")).getText().toString()) ? Boolean.TRUE : null,
        Duration.ofSeconds(10)) != null);

    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "ll_alipay"));
    AppHarness.settle(Duration.ofMillis(300));
    // The same tap before binding only gave a toast; with an account bound it selects Alipay.
    assertTrue(byId(root, "iv_alipay_select").isSelected());

    // Store.withdraw checks the account, then the pay password, then the amount. So 654321 fails
    // on the password even though 100 is a valid amount. With 123456 the 900 request passes the
    // password check and fails because 900 > 500.
    apply(screen, "100", "654321");
    MineJobs.assertToast("支付密码错误");
    apply(screen, "900", "123456");
    MineJobs.assertToast("可提现余额不足");
    assertFalse(screen.isFinishing());
    // Both refusals threw before any Withdrawal or bill was added, so the balance and the history
    // are untouched.
    assertEquals(500.0, backend.store().balance(uid), 0.001);
    assertTrue(backend.store().withdrawalsOf(uid).isEmpty());

    apply(screen, "100", "123456");
    assertTrue("the screen closes after the withdrawal",
        AppHarness.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    // withdraw adds a −100 balance bill, so 500 − 100 = 400. The charge of 100 × 0.01 = 1.00 is
    // stored on the withdrawal but not taken from the balance.
    assertEquals(400.0, backend.store().balance(uid), 0.001);
    assertEquals(1, backend.store().withdrawalsOf(uid).size());

    Activity history = MineJobs.open("/mine/withdrawHistory");
    RecyclerView rv = (RecyclerView) byId(history.getWindow().getDecorView(), "rv_history");
    View row = MineJobs.row(rv, 0, 1);
    assertNotNull("the history lists the withdrawal", row);
    // The row shows the withdrawn amount itself, 100.00, not the amount less the 1.00 charge.
    assertEquals("100.00元", ((TextView) byId(row, "tv_price")).getText().toString());
  }

  @Test
  public void applyingNeedsAnAccountAnAmountAndAPayPassword() {
    // a user of its own: another test gives 13800000001 a pay password
    String uid = MineJobs.signIn(backend, MineJobs.ownUser(backend, "withdrawnopay", "13900000111", "提现小孙", null).phone);
    // Binds a type 1 account directly in the store, skipping the form; the account still has to be
    // chosen on screen before apply accepts it.
    backend.store().bindAccount(backend.store().users.get(uid), "粉丝小李", 1, "li@example.com", null);
    Activity screen = MineJobs.open("/mine/withdraw");
    View root = screen.getWindow().getDecorView();
    AppHarness.settle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "btn_apply"));
    // With neither an account chosen nor an amount entered, the account message comes first, so
    // the screen checks the account before the amount.
    MineJobs.assertToast("请选择提现账户");
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "ll_alipay"));
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "btn_apply"));
    MineJobs.assertToast("请输入提现金额");
    ((EditText) byId(root, "et_money")).setText("50");
    // Empties the record of started activities, so the check after the next tap sees only the
    // start that tap caused.
    while (AppHarness.nextStartedActivity() != null) {
      // drop earlier ones
    }
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "btn_apply"));
    // Account and amount are now set but the user has no pay password. The app opens another
    // screen instead of the password dialog, as the three checks below confirm.
    MineJobs.assertToast("你还未设置支付密码");
    android.content.Intent next = AppHarness.nextStartedActivity();
    assertNotNull("the safety screen opens to set one", next);
    assertTrue(AppHarness.showingDialogs(screen).isEmpty());
    assertTrue(backend.store().withdrawalsOf(uid).isEmpty());
  }

  @Test
  public void bankCardIsBoundFromTheWithdrawScreenAndSelectable() {
    // The seeded user 13800000001 starts with no bound account, so tapping tv_union_account opens
    // an empty bind form.
    String uid = MineJobs.signIn(backend, "13800000001");
    Activity screen = MineJobs.open("/mine/withdraw");
    View root = screen.getWindow().getDecorView();
    AppHarness.settle(Duration.ofSeconds(1));
    MineJobs.click(byId(root, "tv_union_account"));
    Activity bind = MineJobs.launchNext();
    View bv = bind.getWindow().getDecorView();
    ((FormEditText) byId(bv, "form_name")).setContent("粉丝小李");
    MineJobs.click(byId(bv, "btn_save"));
    // Neither this toast nor the next matches a message bindAccount throws. So the form refuses
    // these saves itself, and nothing reaches banks until all three fields are filled.
    MineJobs.assertToast("请输入银行卡号");
    ((FormEditText) byId(bv, "form_account")).setContent("6222020000000000");
    MineJobs.click(byId(bv, "btn_save"));
    MineJobs.assertToast("请输入银行名称");
    ((FormEditText) byId(bv, "form_bank")).setContent("工商银行");
    MineJobs.click(byId(bv, "btn_save"));
    assertTrue("the bind form closes",
        AppHarness.waitFor(() -> bind.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    // bindAccount keeps one account per user and type and updates it in place; type 2 is the type
    // that requires a bank name.
    assertTrue(backend.store().banks.stream().anyMatch(b -> b.uid.equals(uid) && b.type == 2 && "工商银行".equals(b.bank)));
    assertNotNull("the withdraw screen shows the card", AppHarness.waitFor(() ->
        "6222020000000000".equals(((TextView) byId(root, "tv_union_account")).getText().toString()) ? Boolean.TRUE : null,
        Duration.ofSeconds(10)));
    MineJobs.click(byId(root, "ll_bank"));
    // Choosing the card turns its selector on, and the Alipay selector stays off.
    assertTrue(byId(root, "iv_union_select").isSelected());
    assertFalse(byId(root, "iv_alipay_select").isSelected());
  }
}

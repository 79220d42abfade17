/*
 * Exercises account deletion from the deletion screen. Each test makes its own user, so a deletion
 * leaves the seed user and the other tests alone. newUser registers the user straight in the store
 * with the seed user's invite code and logs the app in. askToDelete ticks the agreement, presses
 * delete and confirms the first dialog, and dialogWith waits for the dialog that follows the
 * backend's answer. Before asking, the tests give the store an unfinished order or a balance, and
 * afterwards they check both the store and DataCache.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dorbetec.frame.App;
import com.dorbetec.login.databinding.LoginActivityLogoutAccountBinding;
import com.dorbetec.login.ui.activity.LoginMainActivity;
import com.dorbetec.login.ui.activity.LogoutAccountActivity;
import com.dorbetec.personalize.datastore.DataCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/**
 * Delete the account. The button waits for the agreement; an account with unfinished orders gets the 20117
 * notice and stays; one with assets gets the 20118 question, and confirming it deletes the account and opens login;
 * one with neither is deleted on the first confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class DeleteAccountTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static Store.User newUser(String phone) {
    Store store = backend.store();
    // Registration needs a code in the store, so one is sent directly and read straight back; the
    // invite code is the seed user's.
    store.sendCode(phone, 1);
    store.register(phone, "abc12345", store.lastSmsCode(phone), store.user("13800000000").code, null);
    JobSupport.logIn(backend, phone, "abc12345");
    return store.user(phone);
  }

  private static LogoutAccountActivity askToDelete() {
    LogoutAccountActivity a = (LogoutAccountActivity) JobSupport.open("/login/logoutAccount");
    LoginActivityLogoutAccountBinding b = a.getContentBinding();
    // The pause lets the screen settle before the disabled state is checked, so the assertion sees
    // how the screen stands before any tap.
    AppHarness.settle(Duration.ofMillis(300));
    assertFalse("the button waits for the agreement", b.btnLogout.isEnabled());
    JobSupport.click(b.tvAgreement);
    // The supplier gives null while the button is still off, so the wait goes on until the
    // agreement tap turns it on.
    AppHarness.waitFor(() -> b.btnLogout.isEnabled() ? true : null, Duration.ofSeconds(3));
    assertTrue(b.tvAgreement.isSelected());
    JobSupport.click(b.btnLogout);
    // Waits until some dialog shows and then confirms it; this is the first confirm, and it is the
    // only one an account with no orders and no assets needs.
    AppHarness.waitFor(() -> AppHarness.showingDialogs().isEmpty() ? null : true, Duration.ofSeconds(3));
    AppHarness.clickInDialog("确定");
    return a;
  }

  /** The texts of the showing dialog that has this text, waiting for it. */
  private static List<String> dialogWith(String text) {
    // Polls every showing dialog, collects all the text in its window and returns the first set
    // that holds the wanted text; a null result keeps the wait going for up to ten seconds.
    List<String> found = AppHarness.waitFor(() -> {
      for (Dialog d : AppHarness.showingDialogs()) {
        List<String> t = JobSupport.texts(d.getWindow().getDecorView());
        if (t.contains(text)) {
          return t;
        }
      }
      return null;
    }, Duration.ofSeconds(10));
    assertNotNull("a dialog shows " + text, found);
    return found;
  }

  @Test
  public void unfinishedOrdersGive20117AndTheAccountStays() {
    Store store = backend.store();
    Store.User u = newUser("13800007117");
    // The order is added while holding the store's lock, so this write is ordered with any other
    // code that synchronizes on the same store.
    synchronized (store) {
      Store.Order o = new Store.Order();
      o.id = "7117";
      o.uid = u.id;
      o.status = Store.UN_RECEIVE;
      // createTime is stored in seconds, hence the division of the millisecond clock by 1000.
      o.createTime = System.currentTimeMillis() / 1000;
      store.orders.add(o);
    }
    askToDelete();
    dialogWith("您还有未完成的订单，暂时无法注销账号");
    assertNotNull("the account stays", store.user("13800007117"));
    assertTrue(DataCache.INSTANCE.isLogin());
  }

  @Test
  public void assetsGive20118AndConfirmingDeletesAndOpensLogin() {
    Store store = backend.store();
    Store.User u = newUser("13800007118");
    synchronized (store) {
      u.balance = 12;
    }
    askToDelete();
    List<String> texts = dialogWith("您的账户还有资产，确定注销吗？");
    assertTrue(texts.contains("账号一经注销，资产清零，不可找回"));
    assertNotNull("nothing deleted before the second confirm", store.user("13800007118"));
    // Cleared just before the second confirm, so the login start found below comes from that
    // confirm.
    JobSupport.drainStarted();
    AppHarness.clickInDialog("确定");
    Intent login = JobSupport.waitForStart(LoginMainActivity.class, Duration.ofSeconds(10));
    assertNotNull("login opens", login);
    assertNull("the account is gone", store.user("13800007118"));
    assertFalse(DataCache.INSTANCE.isLogin());
    assertEquals("", DataCache.INSTANCE.getToken());
  }

  @Test
  public void accountWithoutOrdersOrAssetsIsDeletedOnTheFirstConfirm() {
    Store store = backend.store();
    newUser("13800007119");
    JobSupport.drainStarted();
    LogoutAccountActivity a = askToDelete();
    Intent login = JobSupport.waitForStart(LoginMainActivity.class, Duration.ofSeconds(10));
    assertNotNull("login opens", login);
    assertNull("the account is gone", store.user("13800007119"));
    assertFalse(DataCache.INSTANCE.isLogin());
    assertEquals("", DataCache.INSTANCE.getToken());
    for (Dialog d : AppHarness.showingDialogs(a)) {
      assertFalse("no second question", JobSupport.texts(d.getWindow().getDecorView()).contains("账号一经注销，资产清零，不可找回"));
    }
  }
}

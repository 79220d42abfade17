/*
 * Exercises the mine tab's two more-menu entries against the backend's store. Each test signs in
 * as a seed user or a newly registered one, taps the row by position after checking its title, and
 * follows the recorded start. It then launches that screen and checks fields, toasts and the state
 * of the store. The store is also changed directly to move a user along: applyPartner,
 * auditPartner and added orders take a user through apply, review, rejection or dashboard.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.dorbetec.mine.export.services.IAddressService;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.form.FormTextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;
import static jobs.mine.MineJobs.text;

/**
 * The mine tab's "我的大富翁" entry routes on the VIP status: apply when none, the apply form
 * under review once applied, the dashboard for a member; the form's checks. The "我的大掌柜" entry does
 * the same for the agent (apply for an area, review, dashboard of the area), and a rejected
 * application opens the form again to apply anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class VipJobTest {
  /**
   * Shared for the class; set once and read through its store and base URL.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** Taps the "我的大富翁" entry of the more menu and returns the screen it asks for. */
  private static Intent tapVip(View tab) {
    // The VIP entry is row 6 of the more menu.
    return tapEntry(tab, 6, "我的大富翁");
  }

  /** Taps the more menu's entry at this row and returns the screen it asks for. */
  private static Intent tapEntry(View tab, int position, String title) {
    // The empty loop drains recorded starts, so the wait below returns only the start caused by
    // this tap.
    while (AppHarness.nextStartedActivity() != null) {
      // drop screens opened earlier
    }
    // Fetches the row at this position, then checks its title, so a reordered menu fails here
    // instead of tapping the wrong entry.
    View row = MineJobs.row((RecyclerView) byId(tab, "rv_more"), position, position + 1);
    assertNotNull(row);
    assertNotNull(AppHarness.findByText(row, title));
    MineJobs.click(row);
    // Polls until the tap's start is recorded, or gives null after 10 seconds.
    return AppHarness.waitFor(AppHarness::nextStartedActivity, Duration.ofSeconds(10));
  }

  /**
   * Sets all three fields each time; empty strings leave a field blank so the form's later checks
   * can be reached one at a time.
   */
  private static void fill(Activity form, String name, String phone, String id) {
    ((FormEditText) byId(form.getWindow().getDecorView(), "form_name")).setContent(name);
    ((FormEditText) byId(form.getWindow().getDecorView(), "form_phone")).setContent(phone);
    ((FormEditText) byId(form.getWindow().getDecorView(), "form_id_card")).setContent(id);
  }

  @Test
  public void applyThenTheEntryShowsTheApplicationUnderReview() {
    String uid = MineJobs.signIn(backend, "13800000001");
    View tab = MineJobs.mineTab();
    Intent first = tapVip(tab);
    assertNotNull(first);
    assertEquals("com.dorbetec.mine.ui.activity.VipApplyActivity", first.getComponent().getClassName());
    Activity form = AppHarness.launch(first);
    fill(form, "李小二", "13800000001", "330106199202023456");
    MineJobs.click(byId(form.getWindow().getDecorView(), "btn_submit"));
    MineJobs.assertToast("申请成功");
    assertTrue(form.isFinishing());
    // The VIP application is kept under key 1 of the user's partners; in these tests the agent
    // application uses key 2.
    Store.Partner p = backend.store().users.get(uid).partners.get(1);
    assertNotNull(p);
    assertEquals(Store.P_APPLYING, p.status);

    // Tapping the same tab again must now open the form under review instead of an empty one.
    Intent again = tapVip(tab);
    assertNotNull(again);
    Activity review = AppHarness.launch(again);
    View rv = review.getWindow().getDecorView();
    assertEquals("李小二", ((FormEditText) byId(rv, "form_name")).getContent());
    assertNotNull(AppHarness.findByText(rv, "审核中"));
    // The form under review shows the sent data but cannot be submitted again.
    assertFalse(byId(rv, "btn_submit").isEnabled());
  }

  @Test
  public void memberOpensTheDashboard() {
    MineJobs.signIn(backend, "13800000000");
    Intent next = tapVip(MineJobs.mineTab());
    assertNotNull(next);
    assertEquals("com.dorbetec.mine.ui.activity.MyVipActivity", next.getComponent().getClassName());
    Activity dash = AppHarness.launch(next);
    assertNotNull("the dashboard shows the opening date", AppHarness.waitFor(() -> {
      View v = dash.getWindow().getDecorView();
      return containsText(v, "开通时间：") ? Boolean.TRUE : null;
    }, Duration.ofSeconds(10)));
  }

  /**
   * Searches depth-first for a TextView whose text starts with s and has more than four characters
   * after it, so a label holding only the prefix does not count; for a five-character s the text
   * must be at least ten characters long.
   */
  private static boolean containsText(View v, String s) {
    if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().startsWith(s)
        && ((android.widget.TextView) v).getText().length() > s.length() + 4) {
      return true;
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (containsText(((android.view.ViewGroup) v).getChildAt(i), s)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void applyFormNeedsNameIdNumberAndAValidPhone() {
    MineJobs.signIn(backend, "13800000000");
    Activity form = MineJobs.open("/mine/vipApply");
    View submit = byId(form.getWindow().getDecorView(), "btn_submit");
    // With every field empty, the name check fails first.
    MineJobs.click(submit);
    MineJobs.assertToast("请输入姓名");
    // With a name but no phone or id number, the id check fails, so the id is checked before the
    // phone.
    fill(form, "王小明", "", "");
    MineJobs.click(submit);
    MineJobs.assertToast("请输入身份证号");
    // A seven-digit phone is refused even with a name and an id number.
    fill(form, "王小明", "1380000", "440305199001011234");
    MineJobs.click(submit);
    MineJobs.assertToast("请输入正确的手机号");
    assertFalse(form.isFinishing());
  }

  /**
   * A new user who never applied, signed in, with the local city table filled as the
   * main screen fills it at start (MainViewModel -> IAddressService.updateCity).
   */
  private static String newUser(String phone) {
    Store store = backend.store();
    // Registers the number with a code from sendCode and the seed user's code, as the app's own
    // sign-up does.
    store.sendCode(phone, 1);
    store.register(phone, "abc12345", store.lastSmsCode(phone), store.user("13800000000").code, "330106");
    store.user(phone).parentId = null; // out of the seed users' teams, which other tests count
    String uid = MineJobs.signIn(backend, phone);
    ((IAddressService) ARouter.getInstance().build("/mine/addressService").navigation()).updateCity(null);
    AppHarness.settle(Duration.ofSeconds(1));
    return uid;
  }

  /** Picks the first province and its first city in the area dialog the agent form opened; returns the area shown. */
  private static String pickFirstCity(FragmentActivity form) {
    MineJobs.click(byId(form.getWindow().getDecorView(), "form_area"));
    // Polls the form's fragments for a DialogFragment whose dialog is showing.
    DialogFragment dialog = AppHarness.waitFor(() -> {
      for (Fragment f : form.getSupportFragmentManager().getFragments()) {
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
            && ((DialogFragment) f).getDialog().isShowing()) {
          return (DialogFragment) f;
        }
      }
      return null;
    }, Duration.ofSeconds(5));
    assertNotNull("the area dialog opens", dialog);
    Dialog d = dialog.getDialog();
    // Taps the first province, then the first city; the settle after each tap lets the next column
    // fill before it is read.
    for (String column : new String[] {"rv_province", "rv_city"}) {
      View row = MineJobs.row((RecyclerView) byId(d.getWindow().getDecorView(), column), 0, 1);
      assertNotNull(column + " lists places", row);
      MineJobs.click(row);
      AppHarness.settle(Duration.ofMillis(300));
    }
    // Returns the area text the form shows after the pick, for comparison with the stored city.
    return ((FormTextView) byId(form.getWindow().getDecorView(), "form_area")).getContent();
  }

  @Test
  public void agentAppliesForAnAreaThenSeesTheReviewThenTheDashboard() {
    String uid = newUser("13800007381");
    View tab = MineJobs.mineTab();
    // The agent entry is row 5 of the more menu.
    Intent first = tapEntry(tab, 5, "我的大掌柜");
    assertNotNull(first);
    assertEquals("com.dorbetec.mine.ui.activity.ProxyApplyActivity", first.getComponent().getClassName());
    FragmentActivity form = (FragmentActivity) AppHarness.launch(first);
    fill(form, "张大掌", "13800007381", "330106199303033456");
    String area = pickFirstCity(form);
    MineJobs.click(byId(form.getWindow().getDecorView(), "btn_submit"));
    MineJobs.assertToast("申请成功");
    // The form closes only after the backend answers, so this is polled.
    assertNotNull("the form closes", AppHarness.waitFor(() -> form.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)));
    Store.Partner p = backend.store().users.get(uid).partners.get(2);
    assertNotNull(p);
    assertEquals(Store.P_APPLYING, p.status);
    assertEquals("张大掌", p.name);
    // The application's cityId must name a city in the store's table.
    Store.City city = backend.store().cities.get(p.cityId);
    assertNotNull("the chosen city is sent", city);
    // The form shows the province followed directly by the city.
    assertEquals(city.province + city.city, area);

    Activity review = AppHarness.launch(tapEntry(tab, 5, "我的大掌柜"));
    View rv = review.getWindow().getDecorView();
    // Under review, the entry opens the same apply screen rather than the dashboard.
    assertEquals("com.dorbetec.mine.ui.activity.ProxyApplyActivity", review.getClass().getName());
    assertNotNull(AppHarness.findByText(rv, "审核中"));
    assertEquals("张大掌", ((FormEditText) byId(rv, "form_name")).getContent());
    assertEquals(area, ((FormTextView) byId(rv, "form_area")).getContent());
    assertFalse(byId(rv, "btn_submit").isEnabled());

    // Approving the application changes the entry's target to the dashboard.
    backend.store().auditPartner(uid, 2, true);
    // a team member who spent 250000, which the dashboard counts in ten thousands
    Store store = backend.store();
    store.sendCode("13800007383", 1);
    // Registered with the agent's own code, so this user belongs to the agent's team.
    store.register("13800007383", "abc12345", store.lastSmsCode("13800007383"), store.users.get(uid).code, "330106");
    Store.Order spent = new Store.Order();
    spent.uid = store.user("13800007383").id;
    spent.status = Store.COMPLETE;
    // 250000 divided by 10000 gives 25.00, shown with a W and the currency below.
    spent.price = 250000;
    // Added under the store's lock, as other writes to the store are in this class.
    synchronized (store) {
      store.orders.add(spent);
    }
    Intent next = tapEntry(tab, 5, "我的大掌柜");
    assertEquals("com.dorbetec.mine.ui.activity.MyProxyActivity", next.getComponent().getClassName());
    View dash = AppHarness.launch(next).getWindow().getDecorView();
    assertNotNull("the dashboard shows the end date", AppHarness.waitFor(
        () -> text(dash, "tv_expires").matches("到期时间：\\d{4}.*") ? Boolean.TRUE : null, Duration.ofSeconds(10)));
    // The dashboard shows the province and the city of the approved area in separate fields.
    assertEquals(city.province, text(dash, "tv_parent_name"));
    assertEquals(city.city, text(dash, "tv_current_name"));
    assertEquals("25.00W（元）", ((FormTextView) byId(dash, "form_area_consumption_amount")).getContent());
    // Removes the order again so it is not counted by later reads of the store.
    synchronized (store) {
      store.orders.remove(spent);
    }
  }

  @Test
  public void rejectedAgentApplicationOpensEditableAndIsSentAgainWithTheAreaItShows() {
    String uid = newUser("13800007382");
    Store store = backend.store();
    // Made directly in the store, then rejected, so the screen opens for an application already
    // audited.
    store.applyPartner(store.users.get(uid), "赵小六", "13800007382", "330106199303033456", 2, "330100");
    store.auditPartner(uid, 2, false);
    Intent i = tapEntry(MineJobs.mineTab(), 5, "我的大掌柜");
    assertEquals("com.dorbetec.mine.ui.activity.ProxyApplyActivity", i.getComponent().getClassName());
    FragmentActivity form = (FragmentActivity) AppHarness.launch(i);
    View fv = form.getWindow().getDecorView();
    assertNotNull(AppHarness.findByText(fv, "审核失败"));
    assertEquals("赵小六", ((FormEditText) byId(fv, "form_name")).getContent());
    // The form shows the stored area as names from the city table, not as the stored code.
    assertEquals("浙江省杭州市", ((FormTextView) byId(fv, "form_area")).getContent());
    assertTrue(byId(fv, "btn_submit").isEnabled());

    // sent again as it shows, the area untouched
    MineJobs.click(byId(fv, "btn_submit"));
    MineJobs.assertToast("申请成功");
    assertEquals(Store.P_APPLYING, store.users.get(uid).partners.get(2).status);
    // Sent again unchanged, the application keeps the cityId it had before.
    assertEquals("330100", store.users.get(uid).partners.get(2).cityId);
  }
}

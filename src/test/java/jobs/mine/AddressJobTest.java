/*
 * Robolectric tests drive the address screens through their views, then check the result both on
 * screen and in the stub backend's store. One backend is started for the whole class, and its
 * store keeps data from one test to the next, so each test reads the current counts before it
 * acts. Before each test a user of its own, holding at least one saved address, is signed in, and
 * the local city table is filled, because the area dialog lists its places from that table. Saving
 * and reloading run asynchronously, so each check polls with AppHarness.waitFor until the store or
 * the list shows the change. Select mode is checked by observing the address-selected event on
 * FlowBus from a hand-made lifecycle owner.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.core.eventbus.FlowBus;
import com.dorbetec.frame.App;
import com.dorbetec.mine.export.bean.AddressBean;
import com.dorbetec.mine.export.consts.AddressListType;
import com.dorbetec.mine.export.router.MineARApi;
import com.dorbetec.mine.export.services.IAddressService;
import com.dorbetec.widget.form.FormEditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import event.AddressSelectedEvent;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;
import static jobs.mine.MineJobs.byId;

/**
 * Addresses - add one, it is listed, make it the default; the form's required fields; delete; edit; pick one
 * for an order (select mode).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class AddressJobTest {
  /**
   * Shared by every test in the class; its store is never reset between tests, which is why counts
   * are always read first.
   */
  private static StubBackend backend;
  /**
   * The signed-in user's id, set afresh by signIn before every test.
   */
  private String uid;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Before
  public void signIn() {
    // a user of its own with one saved address: the mall tests count on the seed user's default address
    Store.User u = MineJobs.ownUser(backend, "addresslist", "13900000112", "地址小林", null);
    // ownUser can hand back the same user on every test, since the store outlives each test, so
    // the address is seeded only the first time.
    if (backend.store().addressesOf(u.id).isEmpty()) {
      backend.store().saveAddress(u, null, "王小明", u.phone, "440305", "科技园1号", null);
    }
    uid = MineJobs.signIn(backend, u.phone);
    // the main screen fills the local city table at start (MainViewModel -> IAddressService.updateCity)
    ((IAddressService) ARouter.getInstance().build("/mine/addressService").navigation()).updateCity(null);
    AppHarness.settle(Duration.ofSeconds(1));
  }

  private static RecyclerView list(View root, String name) {
    return (RecyclerView) byId(root, name);
  }

  /** Picks the first province, city and area in the city dialog the form opened. */
  private static void pickFirstArea(FragmentActivity form) {
    // The lambda returns null to mean "keep waiting" until a DialogFragment with a live Dialog
    // exists; if none appears within five seconds, waitFor yields null and the next assert fails.
    DialogFragment dialog = AppHarness.waitFor(() -> {
      for (Fragment f : form.getSupportFragmentManager().getFragments()) {
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
          return (DialogFragment) f;
        }
      }
      return null;
    }, Duration.ofSeconds(5));
    assertNotNull("the area dialog opens", dialog);
    Dialog d = dialog.getDialog();
    View root = d.getWindow().getDecorView();
    // The columns are clicked in order because each click on one column fills the next; the 300 ms
    // settle gives the next column time to load.
    for (String column : new String[] {"rv_province", "rv_city", "rv_area"}) {
      View row = MineJobs.row(list(root, column), 0, 1);
      assertNotNull(column + " lists places", row);
      MineJobs.click(row);
      AppHarness.settle(Duration.ofMillis(300));
    }
  }

  @Test
  public void addedAddressIsListedAndCanBeMadeDefault() {
    // With the single seeded address, before is 1, so that address sits at index 0 and the new one
    // is expected at index 1.
    int before = backend.store().addressesOf(uid).size();
    Activity listScreen = MineJobs.open("/mine/addressList");
    RecyclerView rv = list(listScreen.getWindow().getDecorView(), "address_list");
    assertNotNull("the saved address is listed", MineJobs.row(rv, before - 1, before));

    MineJobs.click(byId(listScreen.getWindow().getDecorView(), "btn_add"));
    // The click on btn_add only requests a screen; launchNext starts that requested activity so
    // the test can drive it.
    FragmentActivity form = (FragmentActivity) MineJobs.launchNext();
    View fv = form.getWindow().getDecorView();
    ((FormEditText) byId(fv, "name")).setContent("李四");
    ((FormEditText) byId(fv, "phone")).setContent("13912345678");
    MineJobs.click(byId(fv, "form_area"));
    AppHarness.settle(Duration.ofMillis(300));
    pickFirstArea(form);
    ((EditText) byId(fv, "detail_address")).setText("幸福路 8 号");
    MineJobs.click(byId(fv, "btn_add"));

    // waitFor returns TRUE once the form is finishing, or null after ten seconds, which fails the
    // assert.
    assertTrue("the form closes after saving",
        AppHarness.waitFor(() -> form.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    List<Store.Address> saved = backend.store().addressesOf(uid);
    assertEquals(before + 1, saved.size());
    // The new address is taken as the last one in the store's list for this user.
    Store.Address added = saved.get(saved.size() - 1);
    assertEquals("李四", added.name);
    assertEquals("13912345678", added.phone);
    // A newly added address has status 1; status 2 marks the default, as the steps below check.
    assertEquals(1, added.status);

    View row = MineJobs.row(rv, before, before + 1);
    assertNotNull("the new address is listed", row);
    assertEquals("李四", ((TextView) byId(row, "tv_name")).getText().toString());

    MineJobs.click(byId(row, "tv_default"));
    assertTrue("the new address becomes the default",
        AppHarness.waitFor(() -> added.status == 2 ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    // Counting every status-2 address of the user shows that making one the default took that
    // status away from the earlier default.
    assertEquals("only one default", 1, backend.store().addressesOf(uid).stream().filter(a -> a.status == 2).count());
    // The row's tv_default view is selected when the list shows that row as the default, so the
    // test polls until the reloaded list reflects the store.
    assertTrue("the list shows it as the default", AppHarness.waitFor(() -> {
      View r = MineJobs.row(rv, before, before + 1);
      return r != null && byId(r, "tv_default").isSelected() ? Boolean.TRUE : null;
    }, Duration.ofSeconds(10)) != null);
  }

  @Test
  public void formNamesTheFirstMissingFieldAndSendsNothing() {
    int before = backend.store().addressesOf(uid).size();
    FragmentActivity form = (FragmentActivity) MineJobs.open("/mine/addAddress");
    View fv = form.getWindow().getDecorView();
    // Each click is made with one more field filled in, so the three toasts prove the order of the
    // checks: name first, then phone, then area.
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("请输入收货人姓名");
    ((FormEditText) byId(fv, "name")).setContent("王五");
    // Lets the looper run for two seconds so the form takes the new content before the next click.
    AppHarness.idle(Duration.ofSeconds(2));
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("请输入联系号码");
    ((FormEditText) byId(fv, "phone")).setContent("13912345678");
    AppHarness.idle(Duration.ofSeconds(2));
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("请选择收货区域");
    AppHarness.settle(Duration.ofMillis(500));
    // An unchanged count in the store shows that none of the refused attempts saved an address.
    assertEquals(before, backend.store().addressesOf(uid).size());
  }

  @Test
  public void deletedAddressLeavesTheListAndTheBackend() {
    // Signs in as a seed user whose address list is apart from uid's; the new address borrows the
    // cityId of uid's first address, which the city table is known to hold.
    String fan = MineJobs.signIn(backend, "13800000001");
    Store.Address seeded = backend.store().saveAddress(backend.store().users.get(fan), null, "李小二", "13800000001",
        backend.store().addressesOf(uid).get(0).cityId, "文三路 1 号", null);
    int before = backend.store().addressesOf(fan).size();
    Activity listScreen = MineJobs.open("/mine/addressList");
    RecyclerView rv = list(listScreen.getWindow().getDecorView(), "address_list");
    // The freshly seeded address is expected as the last of before rows.
    View row = MineJobs.row(rv, before - 1, before);
    assertNotNull(row);
    assertEquals("李小二", ((TextView) byId(row, "tv_name")).getText().toString());
    MineJobs.click(byId(row, "tv_delete"));
    AppHarness.settle(Duration.ofMillis(300));
    // Deletion happens only after the confirm dialog's button is pressed.
    AppHarness.clickInDialog("删除");
    assertTrue("the backend no longer has it", AppHarness.waitFor(() ->
        backend.store().addressesOf(fan).stream().noneMatch(a -> a.id.equals(seeded.id)) ? Boolean.TRUE : null,
        Duration.ofSeconds(10)) != null);
    // The list is checked through the adapter's data, which shrinks by one once the list reloads
    // after the delete.
    assertTrue("the list no longer shows it", AppHarness.waitFor(() ->
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == before - 1 ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
  }

  @Test
  public void editedAddressIsSavedAndListed() {
    Store store = backend.store();
    // A separate user, so the test can count on exactly one address.
    Store.User u = MineJobs.ownUser(backend, "addressedit", "13900000105", "编辑小周", null);
    MineJobs.signIn(backend, u.phone);
    // The store outlives the test, so a run that finds the address already saved reuses it instead
    // of adding a second.
    Store.Address a = store.addressesOf(u.id).isEmpty()
        ? store.saveAddress(u, null, "周一", "13900000105", "440106", "天河路 1 号", null) : store.addressesOf(u.id).get(0);
    Activity listScreen = MineJobs.open("/mine/addressList");
    RecyclerView rv = list(listScreen.getWindow().getDecorView(), "address_list");
    View row = MineJobs.row(rv, 0, 1);
    assertNotNull(row);
    MineJobs.click(byId(row, "tv_edit"));
    FragmentActivity form = (FragmentActivity) MineJobs.launchNext();
    View fv = form.getWindow().getDecorView();
    FormEditText name = (FormEditText) byId(fv, "name");
    assertEquals("the form holds the address", "周一", name.getContent());
    assertEquals("13900000105", ((FormEditText) byId(fv, "phone")).getContent());
    assertEquals("天河路 1 号", ((EditText) byId(fv, "detail_address")).getText().toString());
    // The area label is derived from the address's cityId through the city table, so it is filled
    // asynchronously and polled for.
    assertNotNull("and names its area", AppHarness.waitFor(() ->
        ((com.dorbetec.widget.form.FormTextView) byId(fv, "form_area")).getContent().contains("天河区") ? Boolean.TRUE : null, Duration.ofSeconds(10)));

    name.setContent("周二");
    ((EditText) byId(fv, "detail_address")).setText("天河路 2 号");
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("修改成功");
    assertTrue("the form closes after saving",
        AppHarness.waitFor(() -> form.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    assertEquals("still one address", 1, store.addressesOf(u.id).size());
    // a is the object held by the store, so its fields show the edit directly.
    assertEquals("周二", a.name);
    assertEquals("天河路 2 号", a.address);
    assertEquals("the area is kept", "440106", a.cityId);
    // The user's only address is expected to be the default, and the edit must not change that.
    assertEquals("still the default", 2, a.status);
    assertTrue("the list shows the new name", AppHarness.waitFor(() -> {
      View r = MineJobs.row(rv, 0, 1);
      return r != null && "周二".equals(((TextView) byId(r, "tv_name")).getText().toString()) ? Boolean.TRUE : null;
    }, Duration.ofSeconds(10)) != null);
  }

  /** Plays the confirm-order screen's part: alive while the address list is open, it listens for the chosen address. */
  private static final class Caller implements LifecycleOwner {
    /**
     * createUnsafe builds a registry that skips LifecycleRegistry's main-thread checks.
     */
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

    Caller() {
      // Resumed from construction, so an observer bound to this owner with a minimum state of
      // CREATED is active at once.
      lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
      return lifecycle;
    }
  }

  @Test
  public void selectModeHandsTheTappedAddressBackAndCloses() {
    Store store = backend.store();
    Store.User u = MineJobs.ownUser(backend, "addresspick", "13900000106", "选址小吴", null);
    MineJobs.signIn(backend, u.phone);
    if (store.addressesOf(u.id).isEmpty()) {
      store.saveAddress(u, null, "吴一", "13900000106", "440106", "天河路 1 号", null);
      store.saveAddress(u, null, "吴二", "13900000106", "330106", "文三路 2 号", null);
    }
    // Index 1 is the second address; the test taps the row at index 1 and expects this one back.
    Store.Address second = store.addressesOf(u.id).get(1);
    Caller confirmOrder = new Caller();
    List<AddressBean> chosen = new ArrayList<>();
    // The observer runs on the main dispatcher while the owner is at least CREATED and records
    // each address handed back.
    FlowBus.INSTANCE.getEventByType(AddressSelectedEvent.class, false).observe(confirmOrder, Dispatchers.getMain(),
        Lifecycle.State.CREATED, e -> {
          chosen.add(e.getAddress());
          return Unit.INSTANCE;
        });

    // opened as the confirm-order screen opens it
    MineJobs.pointRouterAtThisApp();
    // Opens the list with the SELECT type, as the confirm-order screen opens it.
    MineARApi.Companion.get().openAddressList(AddressListType.SELECT).navigate();
    Activity picker = MineJobs.launchNext();
    View row = MineJobs.row(list(picker.getWindow().getDecorView(), "address_list"), 1, 2);
    assertNotNull(row);
    MineJobs.click(row);
    assertNotNull("the tapped address is handed back", AppHarness.waitFor(() ->
        chosen.isEmpty() ? null : Boolean.TRUE, Duration.ofSeconds(10)));
    assertEquals(1, chosen.size());
    AddressBean got = chosen.get(0);
    assertEquals(second.id, got.getId());
    assertEquals("吴二", got.getName());
    assertEquals("330106", got.getCityId());
    assertEquals("文三路 2 号", got.getAddress());
    // Checked straight away, because the event has already arrived, which only happens after the
    // tap.
    assertTrue("the list closes", picker.isFinishing());

    // opened from the menu (query mode) a tap picks nothing
    chosen.clear();
    // Opened by route without a type, as the menu opens it, so a tap should neither hand anything
    // back nor close the list.
    Activity manage = MineJobs.open("/mine/addressList");
    MineJobs.click(MineJobs.row(list(manage.getWindow().getDecorView(), "address_list"), 1, 2));
    AppHarness.settle(Duration.ofMillis(500));
    assertTrue("nothing is handed back", chosen.isEmpty());
    assertTrue("the list stays", !manage.isFinishing());
    // Moves the owner to DESTROYED, ending the lifecycle the observer was bound to.
    confirmOrder.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
  }
}

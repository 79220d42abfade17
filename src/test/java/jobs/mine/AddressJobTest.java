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

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.frame.App;
import com.dorbetec.mine.export.services.IAddressService;
import com.dorbetec.widget.form.FormEditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/** J32: addresses - add one, it is listed, make it the default; the form's required fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class AddressJobTest {
  private static StubBackend backend;
  private String uid;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  @Before
  public void signIn() {
    uid = MineJobs.signIn(backend, "13800000000");
    // the main screen fills the local city table at start (MainViewModel -> IAddressService.updateCity)
    ((IAddressService) ARouter.getInstance().build("/mine/addressService").navigation()).updateCity(null);
    AppHarness.settle(Duration.ofSeconds(1));
  }

  private static View byId(View root, String name) {
    int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
    return root.findViewById(id);
  }

  private static RecyclerView list(View root, String name) {
    return (RecyclerView) byId(root, name);
  }

  /** Picks the first province, city and area in the city dialog the form opened. */
  private static void pickFirstArea(FragmentActivity form) {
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
    for (String column : new String[] {"rv_province", "rv_city", "rv_area"}) {
      View row = MineJobs.row(list(root, column), 0, 1);
      assertNotNull(column + " lists places", row);
      MineJobs.click(row);
      AppHarness.settle(Duration.ofMillis(300));
    }
  }

  @Test
  public void addedAddressIsListedAndCanBeMadeDefault() {
    int before = backend.store().addressesOf(uid).size();
    Activity listScreen = MineJobs.open("/mine/addressList");
    RecyclerView rv = list(listScreen.getWindow().getDecorView(), "address_list");
    assertNotNull("the saved address is listed", MineJobs.row(rv, before - 1, before));

    MineJobs.click(byId(listScreen.getWindow().getDecorView(), "btn_add"));
    FragmentActivity form = (FragmentActivity) MineJobs.launchNext();
    View fv = form.getWindow().getDecorView();
    ((FormEditText) byId(fv, "name")).setContent("李四");
    ((FormEditText) byId(fv, "phone")).setContent("13912345678");
    MineJobs.click(byId(fv, "form_area"));
    AppHarness.settle(Duration.ofMillis(300));
    pickFirstArea(form);
    ((EditText) byId(fv, "detail_address")).setText("幸福路 8 号");
    MineJobs.click(byId(fv, "btn_add"));

    assertTrue("the form closes after saving",
        AppHarness.waitFor(() -> form.isFinishing() ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    List<Store.Address> saved = backend.store().addressesOf(uid);
    assertEquals(before + 1, saved.size());
    Store.Address added = saved.get(saved.size() - 1);
    assertEquals("李四", added.name);
    assertEquals("13912345678", added.phone);
    assertEquals(1, added.status);

    View row = MineJobs.row(rv, before, before + 1);
    assertNotNull("the new address is listed", row);
    assertEquals("李四", ((TextView) byId(row, "tv_name")).getText().toString());

    MineJobs.click(byId(row, "tv_default"));
    assertTrue("the new address becomes the default",
        AppHarness.waitFor(() -> added.status == 2 ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
    assertEquals("only one default", 1, backend.store().addressesOf(uid).stream().filter(a -> a.status == 2).count());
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
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("请输入收货人姓名");
    ((FormEditText) byId(fv, "name")).setContent("王五");
    AppHarness.idle(Duration.ofSeconds(2));
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("请输入联系号码");
    ((FormEditText) byId(fv, "phone")).setContent("13912345678");
    AppHarness.idle(Duration.ofSeconds(2));
    MineJobs.click(byId(fv, "btn_add"));
    MineJobs.assertToast("请选择收货区域");
    AppHarness.settle(Duration.ofMillis(500));
    assertEquals(before, backend.store().addressesOf(uid).size());
  }

  @Test
  public void deletedAddressLeavesTheListAndTheBackend() {
    String fan = MineJobs.signIn(backend, "13800000001");
    Store.Address seeded = backend.store().saveAddress(backend.store().users.get(fan), null, "李小二", "13800000001",
        backend.store().addressesOf(uid).get(0).cityId, "文三路 1 号", null);
    int before = backend.store().addressesOf(fan).size();
    Activity listScreen = MineJobs.open("/mine/addressList");
    RecyclerView rv = list(listScreen.getWindow().getDecorView(), "address_list");
    View row = MineJobs.row(rv, before - 1, before);
    assertNotNull(row);
    assertEquals("李小二", ((TextView) byId(row, "tv_name")).getText().toString());
    MineJobs.click(byId(row, "tv_delete"));
    AppHarness.settle(Duration.ofMillis(300));
    AppHarness.clickInDialog("删除");
    assertTrue("the backend no longer has it", AppHarness.waitFor(() ->
        backend.store().addressesOf(fan).stream().noneMatch(a -> a.id.equals(seeded.id)) ? Boolean.TRUE : null,
        Duration.ofSeconds(10)) != null);
    assertTrue("the list no longer shows it", AppHarness.waitFor(() ->
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == before - 1 ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);
  }
}

/*
 * Drives the after-sale application screen against the stub backend. Each application test seeds a
 * paid order in the shared Store, routes to "/mall/afterSale" with that order line's id, fills the
 * form through its views, and polls the Store until the application appears. Type and reason come
 * from a popup list reached by reflection. Pictures are delivered straight into the selector's
 * result callback rather than through its UI. The loading-dialog test pushes UI states into the
 * screen's own view model. The picture test waits for the app-wide loading dialog to close so that
 * it does not leak into the next test.
 */
package jobs.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel;
import com.dorbetec.personalize.mvi.NoneUiState;
import com.dorbetec.personalize.mvi.ShowLoadingUiState;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import javax.imageio.ImageIO;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/**
 * The after-sale application: type and reason picked from the lists, contact and description filled, submit makes the application;
 * pictures picked in the selector (one taken out again) are uploaded and their links sent with the application; an
 * upload that outlasts 500 ms shows the loading dialog until it ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class AfterSaleApplyJobTest {
  /**
   * Started once for the class and shared by every test, so each test makes its own order and
   * finds its results by line id rather than relying on an empty Store.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** The rows of the activity's pick list (the popup the type and reason taps open). */
  private static RecyclerView pickList(Activity a) throws Exception {
    // Reads the activity's private "popupWindow" field, then the popup's private "recyclerView"
    // field. If either is renamed in the app, this throws NoSuchFieldException, which pickFirst
    // rethrows unchecked.
    Field popupField = a.getClass().getDeclaredField("popupWindow");
    popupField.setAccessible(true);
    Object popup = popupField.get(a);
    // A null popup means the list is not up yet, and returning null makes the surrounding waitFor
    // keep polling.
    if (popup == null) {
      return null;
    }
    Field rvField = popup.getClass().getDeclaredField("recyclerView");
    rvField.setAccessible(true);
    RecyclerView rv = (RecyclerView) rvField.get(popup);
    // The list is laid out by hand so child views exist, because a RecyclerView with no layout
    // pass has no rows to click.
    MallTestSupport.layout(rv);
    // No children means the list data has not arrived, so null keeps the poll going.
    return rv.getChildCount() > 0 ? rv : null;
  }

  /**
   * Taps the given opener, waits up to 5 s for the popup, taps its first row and returns the
   * opener's new text. The test learns the chosen type or reason this way without knowing the list
   * contents.
   */
  private static String pickFirst(Activity a, TextView opener) throws Exception {
    opener.performClick();
    RecyclerView rv = AppHarness.waitFor(() -> {
      try {
        return pickList(a);
      } catch (Exception e) {
        // The supplier cannot throw checked exceptions, so reflection failures are rethrown
        // unchecked and end the test instead of being polled away.
        throw new IllegalStateException(e);
      }
    }, Duration.ofSeconds(5));
    assertNotNull("pick list shown", rv);
    rv.getChildAt(0).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    // The short idle before reading lets the tap's selection reach the opener's text.
    return opener.getText().toString();
  }

  @Test
  public void applyWithTypeReasonAndContactCreatesApplication() throws Exception {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("5");
    // The order is bought and paid directly in the Store, so the screen starts from an existing
    // paid order line instead of driving the purchase UI.
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);
    store.payOrder(order.id, "ALIPAY");
    // Only the first line's id is passed as "orderIds", and the same id is the key used to find
    // the resulting application.
    String lineId = order.lines.get(0).id;

    AppHarness.startProviders();
    ArrayList<String> ids = new ArrayList<>(List.of(lineId));
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/mall/afterSale").withStringArrayList("orderIds", ids));
    AppHarness.settle(Duration.ofMillis(500));
    String type = pickFirst(a, a.findViewById(R.id.tv_refund_type));
    assertTrue("a type picked", !type.isEmpty());
    // Both picks read the same "popupWindow" field, so the type popup must be gone before the
    // reason opener is tapped, or pickFirst could tap the type list again.
    AppHarness.settle(Duration.ofMillis(700));
    String reason = pickFirst(a, a.findViewById(R.id.tv_refund_reason));
    // Inequality with the type catches the case where the type list was picked twice.
    assertTrue("a reason picked", !reason.isEmpty() && !reason.equals(type));
    ((EditText) a.findViewById(R.id.et_content)).setText("坏了");
    ((EditText) a.findViewById(R.id.et_contact_name)).setText("张三");
    ((EditText) a.findViewById(R.id.et_contact_mobile)).setText("13800000000");
    AppHarness.idle(Duration.ofMillis(100));
    assertTrue("submit enabled once filled", a.findViewById(R.id.btn_submit).isEnabled());
    a.findViewById(R.id.btn_submit).performClick();

    // Submitting is asynchronous, so the Store is polled. A non-null Refund for this line is the
    // proof that the application reached the backend.
    Store.Refund made = AppHarness.waitFor(() -> store.refundsOf(user.id).stream()
        .filter(r -> r.lineId.equals(lineId)).findFirst().orElse(null), Duration.ofSeconds(10));
    assertNotNull("application made", made);
    // The stored type and reason must equal the exact labels the openers showed after picking.
    assertEquals(type, made.type);
    assertEquals(reason, made.reason);
    assertEquals("张三", made.name);
    assertEquals("坏了", made.desc);
  }

  /** A picture on the device, as the picker would hand it over. */
  private static LocalMedia picture(String name, Color color) throws Exception {
    // A real 8x8 single-colour PNG is written into the app's cache dir so the upload has bytes to
    // send. The two tests use different colours so the two files' bytes differ, which lets the
    // later byte comparison tell which picture was uploaded.
    File file = new File(AppHarness.app().getCacheDir(), name);
    BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(color);
    g.fillRect(0, 0, 8, 8);
    g.dispose();
    ImageIO.write(img, "png", file);
    LocalMedia m = new LocalMedia();
    // Path and real path both point at the same file, and the later byte check reads it through
    // getRealPath.
    m.setPath(file.getAbsolutePath());
    m.setRealPath(file.getAbsolutePath());
    m.setMimeType("image/png");
    m.setFileName(name);
    return m;
  }

  @Test
  public void picturesPickedAreUploadedAndSentWithTheApplication() throws Exception {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("9");
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);
    store.payOrder(order.id, "ALIPAY");
    String lineId = order.lines.get(0).id;
    // Snapshot of the stored file keys, so that the difference after submit is exactly what this
    // test uploaded.
    Set<String> filesBefore = new HashSet<>(store.files.keySet());

    Activity a = MallTestSupport.open(ARouter.getInstance().build("/mall/afterSale")
        .withStringArrayList("orderIds", new ArrayList<>(List.of(lineId))));
    AppHarness.settle(Duration.ofMillis(500));
    pickFirst(a, a.findViewById(R.id.tv_refund_type));
    AppHarness.settle(Duration.ofMillis(700));
    pickFirst(a, a.findViewById(R.id.tv_refund_reason));
    ((EditText) a.findViewById(R.id.et_content)).setText("屏幕有划痕");
    ((EditText) a.findViewById(R.id.et_contact_name)).setText("张三");
    ((EditText) a.findViewById(R.id.et_contact_mobile)).setText("13800000000");

    // the add slot opens the picture selector; the user picks two pictures
    RecyclerView images = a.findViewById(R.id.rv_image);
    MallTestSupport.layout(images);
    // An empty grid holds only the "add_image" entry, so row 0 is the add slot.
    assertEquals(List.of("add_image"), ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData());
    // Earlier starts are drained so that nextStartedActivity below returns the selector opened by
    // this tap.
    JobSupport.drainStarted();
    images.getChildAt(0).findViewById(com.dorbetec.personalize.R.id.iv_image).performClick();
    Intent selector = AppHarness.nextStartedActivity();
    assertNotNull("picture selector opens", selector);
    // The selector's config comes from the library's global SelectorProviders. Calling its result
    // listener directly delivers the picks without driving the selector screen.
    SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
    assertEquals("up to six pictures", 6, config.maxSelectNum);
    LocalMedia first = picture("scratch1.png", Color.RED);
    LocalMedia second = picture("scratch2.png", Color.BLUE);
    // Two picks are delivered in order. The grid must then hold both paths followed by the add
    // slot.
    config.onResultCallListener.onResult(new ArrayList<>(List.of(first, second)));
    // the adapter takes new data after a diff worked out off the main thread
    assertImages(images, first.getRealPath(), second.getRealPath(), "add_image");

    // the first one is taken out again
    MallTestSupport.layout(images);
    images.getChildAt(0).findViewById(com.dorbetec.personalize.R.id.iv_delete).performClick();
    assertImages(images, second.getRealPath(), "add_image");

    // submit: the picture goes to the object store, its link goes with the application
    a.findViewById(R.id.btn_submit).performClick();
    // The longer 15 s limit covers the picture upload that runs before the application is sent.
    Store.Refund made = AppHarness.waitFor(() -> store.refundsOf(user.id).stream()
        .filter(r -> r.lineId.equals(lineId)).findFirst().orElse(null), Duration.ofSeconds(15));
    assertNotNull("application made", made);
    Set<String> uploaded = new HashSet<>(store.files.keySet());
    // The set difference leaves only the keys added during this test.
    uploaded.removeAll(filesBefore);
    assertEquals("one picture uploaded", 1, uploaded.size());
    String key = uploaded.iterator().next();
    // Byte equality with the second file shows that the remaining picture was uploaded, not the
    // one taken out.
    assertArrayEquals(Files.readAllBytes(new File(second.getRealPath()).toPath()), store.files.get(key));
    assertEquals(1, made.images.size());
    // The link is expected to be the backend base URL followed directly by the object key.
    assertEquals("the link of the uploaded object", List.of(backend.baseUrl() + key), made.images);
    assertEquals("屏幕有划痕", made.desc);
    // The lambda yields null while the screen is still open, so waitFor polls until the activity
    // finishes.
    assertNotNull("screen closes", AppHarness.waitFor(() -> a.isFinishing() ? true : null, Duration.ofSeconds(5)));
    // the upload's dialog (one for the whole app) is gone before the next test shows it again
    assertNotNull("loading dialog gone", AppHarness.waitFor(() -> AppHarness.showingDialogs().isEmpty() ? true : null, Duration.ofSeconds(5)));
  }

  @Test
  public void uploadOutlastingHalfASecondShowsTheLoadingDialogUntilItEnds() {
    MallTestSupport.login(backend.store(), "13800000000");
    // No order is needed to check the dialog, so an empty "orderIds" list is enough to open the
    // screen and reach its view model.
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/mall/afterSale")
        .withStringArrayList("orderIds", new ArrayList<>()));
    AppHarness.settle(Duration.ofMillis(500));
    // ViewModelProvider on the same owner returns the activity's existing AfterSaleViewModel, so
    // states sent here reach the screen's own observer.
    AfterSaleViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) a).get(AfterSaleViewModel.class);

    // what the view model sends while pictures upload
    viewModel.sendSingleUiState(new ShowLoadingUiState("上传图片..."));
    // Only this activity's dialogs whose views contain the message count, so an unrelated dialog
    // cannot satisfy the wait. The 5 s limit covers the 500 ms delay before the dialog shows.
    Dialog loading = AppHarness.waitFor(() -> AppHarness.showingDialogs(a).stream()
        .filter(d -> JobSupport.texts(d.getWindow().getDecorView()).contains("上传图片...")).findFirst().orElse(null),
        Duration.ofSeconds(5));
    assertNotNull("the upload's loading dialog shows after 500 ms", loading);

    // NoneUiState ends the loading state, and the same dialog instance must then stop showing.
    viewModel.sendSingleUiState(NoneUiState.INSTANCE);
    assertNotNull("and closes when the upload ends",
        AppHarness.waitFor(() -> loading.isShowing() ? null : true, Duration.ofSeconds(5)));
  }

  /**
   * Polls until the adapter data equals the expected list, then asserts once more so a timeout
   * fails with both lists shown. The order matters: pictures in pick order, then "add_image" last.
   */
  private static void assertImages(RecyclerView images, String... expected) {
    AppHarness.waitFor(() -> List.of(expected).equals(((BaseQuickAdapter<?, ?>) images.getAdapter()).getData()) ? true : null,
        Duration.ofSeconds(5));
    assertEquals(List.of(expected), ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData());
  }
}

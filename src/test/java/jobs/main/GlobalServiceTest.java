/*
 * Exercises the global service that other modules fetch through the router. The first test logs in
 * and uploads a generated file. It follows the result into the store's file map, checking the
 * returned path, the bytes and that progress reached 100. It then reads a typed config list and
 * matches its columns, in order, against the store's config entry. The second test logs out and
 * checks that the failure callback receives the server's message while the store's file count is
 * unchanged. The third taps the customer-service icon on a goods detail page and checks that the
 * chat helper holds the signed-in user's phone and id. Reads of the store's files and config maps
 * are made while holding the store's monitor.
 */
package jobs.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.core.oss.OssResult;
import com.dorbetec.frame.App;
import com.dorbetec.login.export.services.ILoginService;
import com.dorbetec.main.export.consts.ConfigKey;
import com.dorbetec.main.export.router.MainARApi;
import com.dorbetec.main.export.services.IGlobalService;
import com.dorbetec.mall.bean.RefundTypeBean;
import com.dorbetec.personalize.datastore.DataCache;
import com.google.gson.reflect.TypeToken;
import com.m7.imkfsdk.KfStartHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import harness.AppHarness;
import harness.ShadowClassUtils;
import jobs.JobSupport;
import kotlin.Unit;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/**
 * The global service other modules get from the router (MainARApi.openGlobalService): an image upload (STS token,
 * then the OSS SDK's PUT) lands in the stand-in's storage, config values come back typed, a failed token fetch is
 * reported to the caller, and the customer-service entry starts the chat SDK for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class GlobalServiceTest {
  /**
   * Set once for the class; the store behind it is shared by all three tests.
   */
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** The service as the app's modules get it (AccountInfoActivity, AfterSaleViewModel, CashierViewModel ...). */
  private static IGlobalService service() {
    JobSupport.start();
    // Each call fetches the service afresh through the router's navigate().
    return MainARApi.Companion.getReady().openGlobalService().navigate().getValue();
  }

  private static File picture(String name) throws IOException {
    // The file sits in the app's cache directory, and upload is given its path.
    File f = new File(AppHarness.app().getCacheDir(), name);
    byte[] data = new byte[4096];
    for (int i = 0; i < data.length; i++) {
      // The bytes form a varied pattern: byte i is the low 8 bits of i*31. For example, i=9 gives
      // 279, which is stored as 23. A truncated or shifted copy therefore fails the byte
      // comparison below.
      data[i] = (byte) (i * 31);
    }
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(data);
    }
    return f;
  }

  private static byte[] read(File f) throws IOException {
    return java.nio.file.Files.readAllBytes(f.toPath());
  }

  @Test
  public void uploadStoresTheImageAndConfigValuesComeBackTyped() throws IOException {
    Store store = backend.store();
    JobSupport.logIn(backend, "13800000000", "abc12345");
    String uid = store.user("13800000000").id;
    File file = picture("avatar.jpg");
    // Callbacks may run on other threads, so they publish into atomic holders and a copy-on-write
    // list that the test thread reads.
    AtomicReference<OssResult> done = new AtomicReference<>();
    AtomicReference<Throwable> failed = new AtomicReference<>();
    List<Integer> progress = new CopyOnWriteArrayList<>();

    service().upload(file.getPath(), r -> {
      done.set(r);
      return Unit.INSTANCE;
    }, t -> {
      // A null throwable is replaced so that failed becomes non-null and the wait below still
      // ends.
      failed.set(t == null ? new Throwable("null") : t);
      return Unit.INSTANCE;
    }, p -> {
      progress.add(p);
      return Unit.INSTANCE;
    });
    // Either callback ends the wait; the assertNull after it prints the failure's text if that is
    // what ended it.
    assertNotNull("the upload ends", AppHarness.waitFor(
        () -> done.get() != null || failed.get() != null ? true : null, Duration.ofSeconds(20)));
    assertNull("no failure: " + failed.get(), failed.get());
    OssResult result = done.get();
    assertEquals(file.getPath(), result.readOriginalPath());
    // The expected object path is the backend base URL, then oss/upload/, the user's id, a slash,
    // and a name ending in .jpg.
    String prefix = backend.baseUrl() + "oss/upload/" + uid + "/";
    assertTrue(result.readOssPath(), result.readOssPath().startsWith(prefix) && result.readOssPath().endsWith(".jpg"));
    byte[] stored;
    synchronized (store) {
      // Cutting off the base URL leaves the store's key. For example, base plus
      // "oss/upload/u/x.jpg" yields the key "oss/upload/u/x.jpg".
      stored = store.files.get(result.readOssPath().substring(backend.baseUrl().length()));
    }
    assertNotNull("the object is stored under the key the result names", stored);
    assertArrayEquals(read(file), stored);
    // This only checks that 100 was reported at some point, not the order of the values.
    assertTrue("progress reaches 100: " + progress, progress.contains(100));

    AtomicReference<List<RefundTypeBean>> config = new AtomicReference<>();
    // The anonymous TypeToken subclass keeps the full List<RefundTypeBean> type, so Gson parses
    // the config into beans rather than maps.
    service().<List<RefundTypeBean>>getConfig(ConfigKey.REFUND_TYPE, new TypeToken<List<RefundTypeBean>>() {}.getType(), list -> {
      config.set(list);
      return Unit.INSTANCE;
    });
    assertNotNull("the config value comes back", AppHarness.waitFor(config::get, Duration.ofSeconds(10)));
    List<String> columns = new ArrayList<>();
    synchronized (store) {
      for (Map<String, Object> o : store.config.get("REFUND_TYPE")) {
        columns.add((String) o.get("column"));
      }
    }
    List<String> got = new ArrayList<>();
    for (RefundTypeBean b : config.get()) {
      got.add(b.getColumn());
    }
    // List equality compares the column names position by position with the store's REFUND_TYPE
    // entry, so order matters.
    assertEquals(columns, got);
    // An empty config list would fail here on get(0).
    assertTrue(!config.get().get(0).getValue().isEmpty());
  }

  @Test
  public void uploadWithoutAValidTokenReportsTheServersMessageAndStoresNothing() throws IOException {
    Store store = backend.store();
    // With no session the token request is refused, and the callback must get the server's message
    // text unchanged.
    JobSupport.logOut();
    File file = picture("refund.jpg");
    int before;
    synchronized (store) {
      // The file count is taken before the attempt; an equal count afterwards shows no object was
      // stored.
      before = store.files.size();
    }
    AtomicReference<Throwable> failed = new AtomicReference<>();
    // No progress callback is passed here.
    service().upload(file.getPath(), r -> Unit.INSTANCE, t -> {
      failed.set(t);
      return Unit.INSTANCE;
    }, null);
    assertNotNull("the caller hears of it", AppHarness.waitFor(failed::get, Duration.ofSeconds(10)));
    assertEquals("请先登录", failed.get().getMessage());
    synchronized (store) {
      assertEquals(before, store.files.size());
    }
  }

  @Test
  public void customerServiceFromGoodsDetailStartsTheChatForTheUser() {
    Store store = backend.store();
    JobSupport.logIn(backend, "13800000000", "abc12345");
    String uid = store.user("13800000000").id;
    ILoginService login = ARouter.getInstance().navigation(ILoginService.class);
    // Refreshing the user info and waiting for the cached user id to match makes sure the id the
    // chat later receives can be compared with the store's.
    login.updateUserInfo(kotlinx.coroutines.GlobalScope.INSTANCE);
    assertNotNull(AppHarness.waitFor(() -> uid.equals(DataCache.INSTANCE.getUserId()) ? true : null, Duration.ofSeconds(10)));
    KfStartHelper kf = KfStartHelper.getInstance();
    // The helper is a single shared instance; clearing these fields lets the wait below detect a
    // fresh start rather than values left from an earlier one.
    kf.accessId = null;
    kf.userName = null;
    kf.userId = null;

    JobSupport.start();
    JobSupport.drainStarted();
    // The first goods id in the store is used, since only the detail page's icon matters; an empty
    // goods map would throw here.
    ARouter.getInstance().build("/mall/goodsDetail").withString("goodsId", store.goods.keySet().iterator().next()).navigation();
    Activity detail = AppHarness.launch(AppHarness.nextStartedActivity());
    JobSupport.click(detail.findViewById(com.dorbetec.mall.R.id.iv_custom_service));
    // accessId becoming non-null is taken as the sign that the chat SDK was started.
    assertNotNull("the chat SDK is started", AppHarness.waitFor(() -> kf.accessId, Duration.ofSeconds(5)));
    assertEquals("13800000000", kf.userName);
    assertEquals(uid, kf.userId);
    assertTrue(kf.imageLoader instanceof com.m7.imkfsdk.GlideImageLoader);
  }
}

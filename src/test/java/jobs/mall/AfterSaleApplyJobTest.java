package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorbetec.mall.R;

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
import stubs.backend.StubBackend;
import stubs.backend.Store;

/** J26 apply: type and reason picked from the lists, contact and description filled, submit makes the application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class AfterSaleApplyJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /** The rows of the activity's pick list (the popup the type and reason taps open). */
  private static RecyclerView pickList(Activity a) throws Exception {
    Field popupField = a.getClass().getDeclaredField("popupWindow");
    popupField.setAccessible(true);
    Object popup = popupField.get(a);
    if (popup == null) {
      return null;
    }
    Field rvField = popup.getClass().getDeclaredField("recyclerView");
    rvField.setAccessible(true);
    RecyclerView rv = (RecyclerView) rvField.get(popup);
    MallTestSupport.layout(rv);
    return rv.getChildCount() > 0 ? rv : null;
  }

  private static String pickFirst(Activity a, TextView opener) throws Exception {
    opener.performClick();
    RecyclerView rv = AppHarness.waitFor(() -> {
      try {
        return pickList(a);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }, Duration.ofSeconds(5));
    assertNotNull("pick list shown", rv);
    rv.getChildAt(0).performClick();
    AppHarness.idle(Duration.ofMillis(100));
    return opener.getText().toString();
  }

  @Test
  public void applyWithTypeReasonAndContactCreatesApplication() throws Exception {
    Store store = backend.store();
    Store.User user = MallTestSupport.login(store, "13800000000");
    Store.Goods goods = store.goods.get("5");
    Store.Order order = store.buyNow(user, store.addressesOf(user.id).get(0).id, "", goods.skus.get(0).id, 1);
    store.payOrder(order.id, "ALIPAY");
    String lineId = order.lines.get(0).id;

    AppHarness.startProviders();
    ArrayList<String> ids = new ArrayList<>(List.of(lineId));
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/mall/afterSale").withStringArrayList("orderIds", ids));
    AppHarness.settle(Duration.ofMillis(500));
    String type = pickFirst(a, a.findViewById(R.id.tv_refund_type));
    assertTrue("a type picked", !type.isEmpty());
    AppHarness.settle(Duration.ofMillis(700));
    String reason = pickFirst(a, a.findViewById(R.id.tv_refund_reason));
    assertTrue("a reason picked", !reason.isEmpty() && !reason.equals(type));
    ((EditText) a.findViewById(R.id.et_content)).setText("坏了");
    ((EditText) a.findViewById(R.id.et_contact_name)).setText("张三");
    ((EditText) a.findViewById(R.id.et_contact_mobile)).setText("13800000000");
    AppHarness.idle(Duration.ofMillis(100));
    assertTrue("submit enabled once filled", a.findViewById(R.id.btn_submit).isEnabled());
    a.findViewById(R.id.btn_submit).performClick();

    Store.Refund made = AppHarness.waitFor(() -> store.refundsOf(user.id).stream()
        .filter(r -> r.lineId.equals(lineId)).findFirst().orElse(null), Duration.ofSeconds(10));
    assertNotNull("application made", made);
    assertEquals(type, made.type);
    assertEquals(reason, made.reason);
    assertEquals("张三", made.name);
    assertEquals("坏了", made.desc);
  }
}

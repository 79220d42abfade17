package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.R;

import java.time.Duration;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.StubBackend;
import stubs.backend.Store;

/** J18: the home tab shows the diamonds and the recommended (hot) goods from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.dorbetec.frame.App.class, shadows = ShadowClassUtils.class)
public class HomeJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  private static int count(RecyclerView rv) {
    return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
  }

  @Test
  public void homeShowsDiamondsAndHotGoods() {
    Store store = backend.store();
    MallTestSupport.login(store, "13800000000");
    int hot = Math.min(20, store.searchGoods(null, true, null, null, null).size());
    Activity a = MallTestSupport.open(ARouter.getInstance().build("/main/main").withInt("index", 0));
    RecyclerView diamonds = a.findViewById(R.id.rv_diamond);
    RecyclerView goods = a.findViewById(R.id.rv_goods);
    assertNotNull("diamonds and hot goods shown; " + count(diamonds) + " " + count(goods), AppHarness.waitFor(
        () -> count(diamonds) == store.diamonds.size() && count(goods) == hot ? true : null, Duration.ofSeconds(10)));

  }
}

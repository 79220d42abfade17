/*
 * Helpers the mall job tests call to log in, open screens through ARouter, read toasts, walk view
 * trees and add or read goods. login and both open overloads start the app's providers first, so a
 * test may call them in any order. login puts the token and the login flag into DataCache before
 * any screen opens, and open launches whatever activity the navigation asked to start. addGoods
 * and removeGoods change the shared store under its lock and go together as a pair, and a list
 * must be laid out before its rows can be read.
 */
package jobs.mall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.mall.bean.GoodsBean;
import com.dorbetec.personalize.datastore.DataCache;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import harness.AppHarness;
import org.robolectric.util.ReflectionHelpers;
import stubs.backend.Store;

/** What the mall job tests share: a logged-in user and opening a route as the app does. */
final class MallTestSupport {
  private MallTestSupport() {
  }

  /** Starts the app's providers (ARouter among them) for this test's application. */
  static void start() {
    AppHarness.startProviders();
  }

  /** Logs the seed user in at the backend stand-in and keeps the token where the app keeps it. */
  static Store.User login(Store store, String phone) {
    start();
    // Every login uses the same password; the token the store returns goes into DataCache next,
    // before any screen reads it.
    String token = store.login(phone, "abc12345", null);
    DataCache.INSTANCE.setToken(token);
    DataCache.INSTANCE.setLogin(true);
    // Gives the app 200 ms to react to the new login state before the user is read back from the
    // store.
    AppHarness.settle(Duration.ofMillis(200));
    return store.user(phone);
  }

  /** Navigates to a route with ARouter as the app does and launches the activity it asks to start. */
  static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
    start();
    // Under Robolectric the navigation does not create the activity but records a started intent;
    // that intent is taken after 50 ms of idling and launched by hand.
    postcard.navigation(AppHarness.app());
    AppHarness.idle(Duration.ofMillis(50));
    return AppHarness.launch(AppHarness.nextStartedActivity());
  }

  /**
   * Builds a route with one string extra, e.g. open("/mall/orderDetail", "id", orderId), and opens
   * it through the overload above.
   */
  static Activity open(String path, String key, String value) {
    start();
    return open(ARouter.getInstance().build(path).withString(key, value));
  }

  /** The text of the toast shown last (the app's toasts carry their own view), or "" when none. */
  static String lastToast() {
    android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
    if (t == null) {
      return "";
    }
    // Plain toasts carry their text in the shadow, but the app's custom-view toasts leave it
    // empty. For those, the text is joined from every TextView in the toast's view, in tree order.
    String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    if (plain != null && !plain.isEmpty()) {
      return plain;
    }
    StringBuilder b = new StringBuilder();
    if (t.getView() != null) {
      for (android.widget.TextView tv : all(t.getView(), android.widget.TextView.class)) {
        b.append(tv.getText());
      }
    }
    return b.toString();
  }

  /** Waits for a toast with this text; returns the last toast's text either way. */
  static String waitForToast(String text) {
    // The condition returns the text rather than true, so the value waited for is the matching
    // toast's text. A null from the wait falls back to the last toast, so a failing assertEquals
    // shows what was actually toasted.
    String got = AppHarness.waitFor(() -> lastToast().contains(text) ? lastToast() : null, Duration.ofSeconds(3));
    return got == null ? lastToast() : got;
  }

  /** All views under root of the given class. */
  static <T extends View> List<T> all(View root, Class<T> cls) {
    List<T> out = new ArrayList<>();
    collect(root, cls, out);
    return out;
  }

  /**
   * Walks depth first, parent before children, so the result follows tree order and includes the
   * root itself when it matches.
   */
  private static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
    if (cls.isInstance(v)) {
      out.add(cls.cast(v));
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), cls, out);
      }
    }
  }

  /** Lays out the window of the dialog so its lists bind their rows. */
  static void layout(Dialog d) {
    // The width is exactly 1080 px and the height at most 1920 px, so the dialog's lists get a
    // bounded size and create and bind row views. Without this pass the RecyclerViews have no
    // children to inspect.
    View decor = d.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
  }

  /**
   * Measures and lays out one list the same way as a dialog; the rows that fit in 1080 by at most
   * 1920 px become its children.
   */
  static void layout(RecyclerView rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
  }

  /**
   * Puts count goods of one sku each into the store (ids idPrefix1.., priced 1..count, made after the first goods),
   * under the category cid with the goods type given, and returns them.
   */
  static List<Store.Goods> addGoods(Store store, String idPrefix, String cid, int type, String namePrefix, int count) {
    List<Store.Goods> added = new ArrayList<>();
    // The store is locked so that its maps do not change while other code holding the same lock
    // reads them.
    synchronized (store) {
      // The first goods the map yields is the model for images and creation time; an empty store
      // makes next() throw.
      Store.Goods model = store.goods.values().iterator().next();
      for (int i = 1; i <= count; i++) {
        Store.Goods g = new Store.Goods();
        g.id = idPrefix + i;
        g.cid = cid;
        g.name = namePrefix + i;
        g.type = type;
        // Each new goods is made i units after the model, e.g. with count 3 the times are model+1,
        // +2 and +3.
        g.createTime = model.createTime + i;
        g.images.addAll(model.images);
        Store.Sku s = new Store.Sku();
        // The sku id is the goods id plus "0", so prefix "x" gives goods x1 with sku x10 and goods
        // x10 with sku x100; skus and goods live in separate maps. Prices run i with origin i+1,
        // e.g. 1,2,3 against 2,3,4 for count 3.
        s.id = idPrefix + i + "0";
        s.goodsId = g.id;
        s.iids = new ArrayList<>();
        s.stock = 10;
        s.price = i;
        s.originPrice = i + 1;
        g.skus.add(s);
        store.skus.put(s.id, s);
        store.goods.put(g.id, g);
        added.add(g);
      }
    }
    return added;
  }

  /** Takes goods that addGoods put in out of the store again. */
  static void removeGoods(Store store, List<Store.Goods> added) {
    synchronized (store) {
      for (Store.Goods g : added) {
        store.goods.remove(g.id);
        // Each goods is taken to have exactly the one sku addGoods gave it, at index 0.
        store.skus.remove(g.skus.get(0).id);
      }
    }
  }

  /** The goods a goods list's adapter holds. */
  @SuppressWarnings("unchecked")
  static List<GoodsBean> goods(RecyclerView rv) {
    // The unchecked cast holds only when the list's adapter is a BaseQuickAdapter of GoodsBean;
    // the returned list is the adapter's own data, so it grows as pages load.
    return ((BaseQuickAdapter<GoodsBean, ?>) rv.getAdapter()).getData();
  }

  /** Pulls the list up once and asserts (with the message) that it then holds size goods. */
  static void loadMoreTo(XKRefreshLayout refresh, RecyclerView rv, int size, String message) {
    refresh.autoLoadMore();
    // The wait needs the size to be exactly size; a load that overshoots it, or no load within 10
    // seconds, fails with message.
    org.junit.Assert.assertNotNull(message, AppHarness.waitFor(() -> goods(rv).size() == size ? true : null, Duration.ofSeconds(10)));
  }

  /** Whether the refresh layout would load more (it has no getter for it). */
  static boolean loadMoreOn(XKRefreshLayout refresh) {
    // Reads the private flag by reflection and unboxes the generic result to boolean, so a renamed
    // field fails here.
    return ReflectionHelpers.getField(refresh, "mEnableLoadMore");
  }
}

/*
 * Runs the account info screen against the backend's store, signed in as a user from its data or
 * one the test creates. Screen ids are looked up by resource name. The nickname screen is launched
 * from the intent that account info sends for a result, and its result is delivered back by hand.
 * The avatar test skips the gallery by feeding a file to the picker's result listener, stalls the
 * first upload by holding the store's lock, then checks that the uploaded bytes and the saved link
 * reach the store.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbetec.frame.App;
import com.dorbetec.widget.form.FormEditText;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import harness.AppHarness;
import harness.ShadowClassUtils;
import stubs.backend.Store;
import stubs.backend.StubBackend;

/**
 * Account info shows the user; a nickname changed on its own screen is saved to the backend; a picked avatar
 * is uploaded and saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class AccountInfoJobTest {
  private static StubBackend backend;

  @BeforeClass
  public static void startBackend() {
    backend = AppHarness.startBackend();
  }

  /**
   * getIdentifier gives 0 for an unknown name, so findViewById then returns null.
   */
  private static View byId(Activity a, String name) {
    return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
  }

  /**
   * Throws ClassCastException if the named view is not a TextView.
   */
  private static String text(Activity a, String name) {
    return ((TextView) byId(a, name)).getText().toString();
  }

  /** Opens the nickname screen from account info, as the account info screen launches it for a result. */
  private Intent request;

  /**
   * Takes the intent that account info started for a result, keeps it in request so the result can
   * be matched later, and launches it as a separate activity.
   */
  private Activity openNickname(Activity info) {
    MineJobs.click(byId(info, "tv_change_nickname"));
    ShadowActivity.IntentForResult sent = shadowOf(info).getNextStartedActivityForResult();
    assertNotNull("the nickname screen opens", sent);
    request = sent.intent;
    return AppHarness.launch(sent.intent);
  }

  @Test
  public void changedNicknameIsSaved() {
    String uid = MineJobs.signIn(backend, "13800000001");
    Activity info = MineJobs.open("/mine/accountInfo");
    // Polls until the nickname loaded from the backend is shown.
    assertTrue("the user's name shows", AppHarness.waitFor(() ->
        "粉丝小李".equals(text(info, "nickname")) ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);

    Activity edit = openNickname(info);
    FormEditText form = (FormEditText) byId(edit, "form_nickname");
    assertEquals("粉丝小李", form.getContent());
    form.setContent("小李子");
    MineJobs.click(byId(edit, "btn_save"));
    // Saving a valid name finishes the screen with RESULT_OK.
    assertTrue(edit.isFinishing());
    ShadowActivity se = shadowOf(edit);
    assertEquals(Activity.RESULT_OK, se.getResultCode());
    // Results do not flow between separately launched activities here, so the result is handed to
    // info with the same request intent it was sent with.
    shadowOf(info).receiveResult(request, se.getResultCode(), se.getResultIntent());
    assertEquals("小李子", text(info, "nickname"));

    // Lets pending main-looper work finish before saving.
    AppHarness.idle(Duration.ofSeconds(1));
    MineJobs.click(byId(info, "btn_save"));
    MineJobs.assertToast("保存成功");
    assertTrue(info.isFinishing());
    // The user's name in the store is the one typed on the nickname screen.
    assertEquals("小李子", backend.store().users.get(uid).name);
  }

  @Test
  public void emptyNicknameIsRefusedOnItsScreen() {
    String uid = MineJobs.signIn(backend, "13800000000");
    Activity info = MineJobs.open("/mine/accountInfo");
    // Waits only until some nickname is shown.
    AppHarness.waitFor(() -> text(info, "nickname").isEmpty() ? null : Boolean.TRUE, Duration.ofSeconds(10));
    Activity edit = openNickname(info);
    ((FormEditText) byId(edit, "form_nickname")).setContent("");
    MineJobs.click(byId(edit, "btn_save"));
    MineJobs.assertToast("请输入昵称");
    assertFalse(edit.isFinishing());
    // The refused save leaves the stored name as it was.
    assertEquals("店长小王", backend.store().users.get(uid).name);
  }

  @Test
  public void pickedAvatarIsUploadedAndSaved() throws Exception {
    Store store = backend.store();
    // A user of its own, so the uploaded file can be found by its id in the store's file keys.
    Store.User u = MineJobs.ownUser(backend, "avatarowner", "13900000104", "头像小孙", null);
    MineJobs.signIn(backend, u.phone);
    Activity info = MineJobs.open("/mine/accountInfo");
    assertTrue("the user's name shows", AppHarness.waitFor(() ->
        "头像小孙".equals(text(info, "nickname")) ? Boolean.TRUE : null, Duration.ofSeconds(10)) != null);

    MineJobs.click(byId(info, "iv_upload_avatar"));
    Intent picker = AppHarness.nextStartedActivity();
    assertNotNull("the image picker opens", picker);
    // Only the picker's start is checked; the picker itself is never run.
    assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
    // the gallery cannot pick here: the picture the user picked reaches the callback the screen gave the picker
    File picked = new File(info.getCacheDir(), "picked-avatar.png");
    Files.write(picked.toPath(), Base64.getDecoder().decode(PNG));
    LocalMedia media = new LocalMedia();
    media.setPath(picked.getAbsolutePath());
    media.setRealPath(picked.getAbsolutePath());
    media.setMimeType("image/png");
    // Calls the result listener held by the picker's config, just as the picker does after a pick.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));

    // a first save whose upload fails, the server not answering in time: the loading closes and says so
    synchronized (store) {
      MineJobs.click(byId(info, "btn_save"));
      assertNotNull("the upload shows its loading", AppHarness.waitFor(
          () -> AppHarness.showingDialogs().isEmpty() ? null : Boolean.TRUE, Duration.ofSeconds(5)));
      assertNotNull("and closes it once the upload fails", AppHarness.waitFor(
          () -> AppHarness.showingDialogs().isEmpty() ? Boolean.TRUE : null, Duration.ofSeconds(30)));
    }
    // The failure toast is checked after the lock is released.
    MineJobs.assertToast("头像上传失败");

    MineJobs.click(byId(info, "btn_save"));
    // Polls the store's files under its lock for a key containing the user id as a path segment.
    String key = AppHarness.waitFor(() -> {
      synchronized (store) {
        return store.files.keySet().stream().filter(k -> k.contains("/" + u.id + "/")).findFirst().orElse(null);
      }
    }, Duration.ofSeconds(15));
    assertNotNull("the picture is uploaded", key);
    // The stored bytes must equal the picked file byte for byte.
    assertTrue("as picked", Arrays.equals(Files.readAllBytes(picked.toPath()), store.files.get(key)));
    MineJobs.assertToast("保存成功");
    assertTrue(info.isFinishing());
    // The saved avatar is the backend's base URL followed by the file key.
    assertEquals("the user's avatar is the uploaded picture's link", backend.baseUrl() + key, store.users.get(u.id).avatar);
    // Saving the avatar leaves the name unchanged.
    assertEquals("头像小孙", store.users.get(u.id).name);
  }

  /** A 1x1 PNG. */
  private static final String PNG =
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
}

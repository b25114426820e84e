/*
 * Drives the 我的 tab in Robolectric: the profile, unread dot and balance, changing the avatar
 * through gallery or camera, crop and upload, editing the company name, the share board and
 * customer service. Each test resets the app and the toasts, grants storage and camera
 * permissions, and holds the server's record for USER so it can read back what the app saved. The
 * avatar tests act as the outside apps themselves: they read the started intent, write the picture
 * file and hand back a result through receiveResult or callOnActivityResult. A swapped upload
 * handler is restored in a finally block.
 */
package cn.talsavia.qiyegou.user;

import static cn.talsavia.qiyegou.TestApp.SERVER;
import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.login;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.text;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.audit.AuditProgressActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.view.uitool.ShareBoard;
import com.google.gson.JsonObject;
import com.hyphenate.helpdesk.easeui.ui.JumpActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The 我的 tab, the avatar, company info and its name, sharing the app, customer service. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {

    /**
     * The phone number logged in by most tests; its server record is looked up by username.
     */
    private static final String USER = "13800138000";

    /**
     * Holds the gallery photos; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The tests read logo and shop_name from this object after the app's calls, expecting the
     * server's changes to show in it.
     */
    private JsonObject account;

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Looked up after the reset, so it is the record the reset left.
        account = SERVER.find("accounts", "username", USER);
    }

    /** The main screen with its 我的 tab picked; earlier starts of other tabs are dropped. */
    private static MainActivity userTab() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "我的").getParent()).performClick();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    private static UserHomeFragment fragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserHomeFragment) return (UserHomeFragment) f;
        }
        // Fails the test when the main screen holds no UserHomeFragment.
        throw new AssertionError("no UserHomeFragment");
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static MainActivity profileLoaded() {
        login(USER);
        MainActivity main = userTab();
        // The profile counts as loaded once the shop name 便民超市 shows.
        await("the profile", () -> "便民超市".equals(shown(main, R.id.user_name)));
        return main;
    }

    /** A photo in the gallery: a 300x200 PNG file. */
    private File photo() throws Exception {
        File f = tmp.newFile();
        // A black 300×200 image written by the JVM's ImageIO, so it is a real file the app can
        // decode.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Plays the system cropper: the picture the intent names, scaled to outputX x outputY, returned inline. */
    private static Bitmap crop(Intent intent) {
        assertEquals("com.android.camera.action.CROP", intent.getAction());
        assertTrue(intent.getBooleanExtra("return-data", false));
        // Reads the file at the path of the intent's data URI.
        Bitmap picture = BitmapFactory.decodeFile(intent.getData().getPath());
        // Missing outputX or outputY extras default to 0, which createScaledBitmap rejects with an
        // exception.
        return Bitmap.createScaledBitmap(picture, intent.getIntExtra("outputX", 0), intent.getIntExtra("outputY", 0), true);
    }

    private static ShadowActivity.IntentForResult started(Activity a) {
        // Idles the main looper first, so a start posted there has happened. Returns null when
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static void pick(String source) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Checks the title and prompt of the source dialog before tapping a source.
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("更换头像", "请选择图片来源")));
        click(d.getWindow().getDecorView(), source);
    }

    @Test
    public void theUserTabShowsProfileUnreadDotAndUnboundBalance() {
        MainActivity main = profileLoaded();
        View dot = main.findViewById(R.id.point_message);
        await("the unread dot", () -> dot.getVisibility() == View.VISIBLE);
        assertEquals("账号：13800138000", shown(main, R.id.user_phone));
        // This account has no bound balance, so the row says 暂未绑定 and the stored uid is empty.
        assertEquals("暂未绑定", shown(main, R.id.im_user_currency_price));
        assertEquals(View.GONE, main.findViewById(R.id.unlogin).getVisibility());
        assertEquals("", Preferences.getPreferences().getUid());
        assertEquals("便民超市", Preferences.getPreferences().getUserName());
    }

    @Test
    public void theUserTabLoggedOutOffersLoginABoundShopShowsItsBalanceAndAWaitingOneIsSentToItsAudit() {
        MainActivity out = userTab();
        // Logged out, the login row shows and the balance row is hidden.
        assertEquals(View.VISIBLE, out.findViewById(R.id.unlogin).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.im_user_currency_price).getVisibility());
        click(out.findViewById(R.id.layout_user_info), "登录/注册");
        next(out, LoginActivity.class);

        login("13500135000");
        MainActivity bound = userTab();
        // The balance shows as 36.5个, while the stored price keeps two decimals, 36.50.
        await("the balance", () -> "36.5个".equals(shown(bound, R.id.im_user_currency_price)));
        assertEquals("36.50", Preferences.getPreferences().getPrice());
        assertEquals("5001", Preferences.getPreferences().getUid());
        assertEquals(View.GONE, bound.findViewById(R.id.point_message).getVisibility());

        login("13700137000");
        MainActivity waiting = userTab();
        await("the profile", () -> "邻里便利".equals(shown(waiting, R.id.user_name)));
        // For an account whose shop is still being reviewed, tapping the info row opens the audit
        // progress screen.
        waiting.findViewById(R.id.layout_user_info).performClick();
        next(waiting, AuditProgressActivity.class);
    }

    @Test
    public void changeTheAvatarWithAPictureFromTheGallery() throws Exception {
        MainActivity main = profileLoaded();
        UserHomeFragment tab = fragment(main);
        Intent cropper = fromGallery(main);
        Bitmap cropped = crop(cropper);
        // The crop asks for a width of 150, so scaling the 300×200 photo gives 150.
        assertEquals(150, cropped.getWidth());
        shadowOf(main).receiveResult(cropper, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // The crop comes back inline in the data extra, and the icon shows that very Bitmap.
        assertSame(cropped, ((BitmapDrawable) ((ImageView) main.findViewById(R.id.user_icon)).getDrawable()).getBitmap());

        // uploaded, saved as the shop's logo, and the profile reloaded with it
        await("the saved avatar", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload stores the logo as a path under /uploads/, and the tab reloads it with the
        // server URL put in front.
        String logo = account.get("logo").getAsString();
        assertTrue(logo, logo.startsWith("/uploads/"));
        await("the reloaded profile", () -> (SERVER.url() + logo).equals(tab.userInfo.logo));
    }

    /** Picks a photo in the gallery, as the gallery app answers; returns the crop asked for. */
    private Intent fromGallery(MainActivity main) throws Exception {
        // Tapping the icon opens the source dialog, and 相册 starts a pick for any image type.
        main.findViewById(R.id.user_icon).performClick();
        pick("相册");
        Intent gallery = started(main).intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri picked = Uri.fromFile(photo());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Intent cropper = started(main).intent;
        // The crop is asked for on the URI the gallery returned.
        assertEquals(picked, cropper.getData());
        return cropper;
    }

    @Test
    public void avatarStepsStopWhenCancelledAndARefusedUploadSavesNothing() throws Exception {
        MainActivity main = profileLoaded();
        View icon = main.findViewById(R.id.user_icon);
        icon.performClick();
        pick("相册");
        shadowOf(main).receiveResult(started(main).intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no crop.
        assertNull("no crop without a picture", started(main));

        icon.performClick();
        pick("拍照");
        Intent camera = started(main).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull("no crop without a photo", started(main));

        // the camera app writes the photo into the file the intent names
        icon.performClick();
        pick("拍照");
        camera = started(main).intent;
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The parent directories are made first, since ImageIO cannot write into a missing
        // directory.
        shot.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropper = started(main).intent;
        // After a successful shot, the crop is asked for on the file the camera was told to write.
        assertEquals(Uri.fromFile(shot), cropper.getData());
        Drawable before = ((ImageView) icon).getDrawable();
        shadowOf(main).receiveResult(cropper, Activity.RESULT_CANCELED, null);
        // A cancelled crop leaves the same Drawable instance on the icon.
        assertSame("a cancelled crop keeps the avatar", before, ((ImageView) icon).getDrawable());

        StubServer.Api upload = SERVER.apis().get("upload.php");
        // Every upload fails with this message.
        SERVER.on("upload.php", c -> {
            throw new StubServer.Fail("图片上传失败，请重试");
        });
        try {
            cropper = fromGallery(main);
            shadowOf(main).receiveResult(cropper, Activity.RESULT_OK, new Intent().putExtra("data", crop(cropper)));
            await("the refusal", () -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            // After the failed upload, the logo is still the value stored before.
            assertEquals("/img/logo_1001.png", account.get("logo").getAsString());
        } finally {
            SERVER.on("upload.php", upload);
        }
    }

    @Test
    public void aPhotoTakenWhileTheSystemRecreatedTheTabIsCropped() throws Exception {
        login(USER);
        // Built with a controller so the activity can be recreated while the camera is in front.
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = shown.get();
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "我的").getParent()).performClick();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        await("the profile", () -> "便民超市".equals(shown(main, R.id.user_name)));
        await("the unread dot", () -> main.findViewById(R.id.point_message).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.user_icon).performClick();
        pick("拍照");
        ShadowActivity.IntentForResult camera = started(main);

        // the system recreates the screen while the camera is in front
        MainActivity again = shown.recreate().get();
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shot.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // The new instance gets the camera result with the original request code and must still
        // find the output file, so that path has to survive recreation.
        shadowOf(again).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(shot), started(again).intent.getData());
    }

    @Test
    public void companyInfoAndItsName() {
        MainActivity main = profileLoaded();
        main.findViewById(R.id.layout_user_info).performClick();
        UserInfoActivity info = open(UserInfoActivity.class, next(main, UserInfoActivity.class));
        assertEquals("企业信息", shown(info, R.id.title_name));
        assertEquals("便民超市", shown(info, R.id.im_user_shop_name));

        info.findViewById(R.id.ll_name).performClick();
        // The edit screen is started for a result, and its result is handed back by hand at 674.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        SetNumberTextActivity set = open(SetNumberTextActivity.class, edit);
        assertEquals("企业名称", shown(set, R.id.title_name));
        EditText name = set.findViewById(R.id.text_set_context);
        assertEquals("便民超市", name.getText().toString());

        name.setText("");
        click(set.getWindow().getDecorView(), "完成");
        // An empty name is refused with a toast, and the edit screen stays open.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        name.setText("  鲜果便利店 ");
        click(set.getWindow().getDecorView(), "完成");
        assertTrue(set.isFinishing());
        // The name is trimmed before it is returned, and the result code is 1, not RESULT_OK.
        assertEquals(1, shadowOf(set).getResultCode());
        shadowOf(info).receiveResult(edit, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertEquals("鲜果便利店", shown(info, R.id.im_user_shop_name));
        await("the saved name", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved name reaches the server's record too.
        assertEquals("鲜果便利店", account.get("shop_name").getAsString());
    }

    @Test
    public void companyInfoOpenedBeforeTheProfileLoadedFetchesIt() {
        login(account.get("username").getAsString());
        // Opened straight away, without the tab loading the profile first, the screen fetches the
        // shop name itself.
        UserInfoActivity info = open(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        await("the shop name", () -> "便民超市".equals(shown(info, R.id.im_user_shop_name)));
    }

    @Test
    public void shareTheApp() {
        MainActivity main = profileLoaded();
        // The toast count is noted so the share can be shown to add none.
        int toasts = ShadowToast.shownToastCount();
        click(main.findViewById(R.id.im_user_share), "分享应用");
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board instanceof ShareBoard);
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "QQ空间", "取消"), texts(board.getWindow().getDecorView()));
        click(board.getWindow().getDecorView(), "朋友圈");
        assertFalse(board.isShowing());
        // the tab passes the share service no listener: its answer shows nothing
        assertEquals(toasts, ShadowToast.shownToastCount());

        click(main.findViewById(R.id.im_user_share), "分享应用");
        // A second tap shows the same ShareBoard instance again rather than a new one.
        assertSame(board, ShadowDialog.getLatestDialog());
        assertTrue(board.isShowing());
    }

    @Test
    public void customerService() {
        MainActivity main = profileLoaded();
        click(main.findViewById(R.id.im_user_kefu), "联系客服");
        Intent intent = next(main, JumpActivity.class);
        // The helpdesk screen receives the account's phone number and shop name as extras.
        assertEquals(USER, intent.getStringExtra("phone"));
        assertEquals("便民超市", intent.getStringExtra("name"));
        JumpActivity jump = open(JumpActivity.class, intent);
        // the helpdesk stand-in reaches no chat service: its network error ends the screen with a toast
        await("the helpdesk's answer", jump::isFinishing);
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        // The helpdesk library's own preferences keep the phone number as the user name.
        assertEquals(USER, com.hyphenate.helpdesk.easeui.util.Preferences.getInstance().getUserName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

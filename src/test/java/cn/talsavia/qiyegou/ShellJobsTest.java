/*
 * Robolectric tests that drive real screens against TestApp.SERVER. They cover the main screen's
 * double-back exit, the web page screen's title, menu, script bridge and history, push
 * registration and notification taps, and scanning a generated QR picture from the home header.
 * Each test starts from TestApp.reset and an empty toast record, and the system properties a test
 * sets are cleared after it. back, tap, alive and script imitate a key press, the push broadcast,
 * the running-task list and the page's script thread. Tests that replace a server API restore the
 * original in a finally block.
 */
package cn.talsavia.qiyegou;

import static cn.talsavia.qiyegou.TestApp.SERVER;
import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.activity.AllSortActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.market.activity.TimeLimitActivity;
import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.view.uitool.ShareBoard;
import cn.talsavia.replenish.user.welcome.WelcomeActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welravia.shopping.scancode.CommonScanActivity;
import com.welravia.shopping.scancode.utils.Constant;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.Scanner;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

/** The double-back exit, the web page screen, push, and scanning a code from the home header. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Action prefix of the push service's broadcasts; the tests append MESSAGE_RECEIVED or
     * NOTIFICATION_OPENED.
     */
    private static final String PUSH = "cn.jpush.android.intent.";

    /**
     * Holds the PNG files written by picture; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        ShadowToast.reset();
    }

    @After
    public void forget() {
        // System properties are JVM-wide, so leaving them set would carry one test's push id or
        // picture into the next.
        System.clearProperty("jpush.registrationId");
        System.clearProperty("scan.image");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The state LoginActivity leaves when push had no id yet. */
    private static JsonObject login(String phone) {
        JsonObject a = TestApp.login(phone);
        // Clearing the flag makes the main screen treat the push id as not yet uploaded.
        Preferences.getPreferences().setIsSetJpushId(false);
        return a;
    }

    private static void back(android.app.Activity activity) {
        // Down then up, as a real press delivers them; idling the main looper then runs whatever
        // the press posted, such as a toast or a started screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backTwiceWithinThreeSecondsClosesTheMainScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        // Waits until the tab bar shows four labels, so the screen has finished loading before the
        // presses.
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);

        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // too late for the second press (the screen reads the wall clock): the hint again
        Thread.sleep(3100);
        // Counting toasts before the press checks that exactly one new hint appears.
        int hints = ShadowToast.shownToastCount();
        back(main);
        assertEquals(hints + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // in time: the screen restarts itself with "exit"; being singleTask it gets the intent and closes
        back(main);
        Intent exit = next(main, MainActivity.class);
        assertTrue(exit.getBooleanExtra("exit", false));
        // Reading the launch mode from the manifest checks the premise that lets newIntent below
        // match how the system delivers the intent.
        ActivityInfo info = app().getPackageManager().getActivityInfo(exit.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(exit);
        assertTrue(main.isFinishing());

        // once destroyed it leaves the bus: a later tab refresh asks the server for nothing
        controller.pause().stop().destroy();
        StubServer.Api style = SERVER.apis().get("index_holiday_bottomMenu");
        // A one-element array so the lambda can count calls; the wrapper still answers through the
        // original handler.
        int[] asked = {0};
        SERVER.on("index_holiday_bottomMenu", c -> {
            asked[0]++;
            return style.call(c);
        });
        try {
            // The same post the home page sends for a refresh; waiting a second gives any request
            // it might start time to reach the server.
            org.simple.eventbus.EventBus.getDefault().post("#e8452c", "refreshTab");
            Thread.sleep(1000);
            assertEquals(0, asked[0]);
        } finally {
            // Restoring the original handler keeps the counting wrapper out of later tests.
            SERVER.on("index_holiday_bottomMenu", style);
        }
    }

    @Test
    public void webPageWithItsTitleBackCopyShareRefreshAndTheBridge() throws Exception {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("url", HttpApi.APP_STATEMENT);
        WebViewActivity web = open(WebViewActivity.class, intent);
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.webview)).getChildAt(0);
        ShadowWebView engine = shadowOf(view);
        // The loaded address is the server's base URL plus the statement page path.
        assertEquals(SERVER.url() + "/home/Index/app_statement.shtml", engine.getLastLoadedUrl());

        // the engine's part: fetch the page from the server and hand its title over; no title extra, so it shows
        String page;
        try (Scanner in = new Scanner(new URL(engine.getLastLoadedUrl()).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // page as one token.
            page = in.useDelimiter("\\A").next();
        }
        // (?s) lets the dot cross line breaks, so the whole page is replaced by the text between
        // the title tags.
        String title = page.replaceAll("(?s).*<title>(.*)</title>.*", "$1");
        assertEquals("用户协议", title);
        // The pushed entries build the history that refresh, copy and back later read: this page
        // first, then the linked one.
        engine.pushEntryToHistory(HttpApi.APP_STATEMENT);
        engine.getWebChromeClient().onReceivedTitle(view, title);
        TextView shown = web.findViewById(R.id.title_name);
        assertEquals("用户协议", shown.getText().toString());

        // a link in the page opens another one; refresh loads the page shown now
        String other = SERVER.url() + "/home/Index/app_help.html";
        engine.pushEntryToHistory(other);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = web.findViewById(R.id.toolbar);
        // performIdentifierAction returns true when a handler consumed the menu item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_refresh, 0));
        assertEquals(other, engine.getLastLoadedUrl());

        toolbar.getMenu().performIdentifierAction(R.id.menu_copy, 0);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the current page's address, the linked page, on the clipboard.
        assertEquals(other, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        // share: the board, then the share service (no listener is given, so nothing shows its error)
        toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board instanceof ShareBoard);
        // Clicks the view labelled 微信 inside the board's window; choosing a target closes the
        // board.
        click(board.getWindow().getDecorView(), "微信");
        assertFalse(board.isShowing());

        // the page's script calls the bridge "replenish" from the engine's thread
        Object bridge = engine.getJavascriptInterface("replenish");
        Method toGoods = bridge.getClass().getMethod("toGoodsDetails", String.class);
        // Without this annotation the method would not be callable from page script.
        assertNotNull(toGoods.getAnnotation(JavascriptInterface.class));
        // As the assertions show, -1 opens AllSortActivity, -2 opens TimeLimitActivity, and an
        // ordinary id such as 101 opens GoodsDetailsActivity with that id as the gid extra.
        script(toGoods, bridge, "-1");
        next(web, AllSortActivity.class);
        script(toGoods, bridge, "-2");
        next(web, TimeLimitActivity.class);
        script(toGoods, bridge, "101");
        assertEquals("101", next(web, GoodsDetailsActivity.class).getStringExtra("gid"));

        // back walks the page history first, then closes the screen
        back(web);
        // The first back steps from the linked page to the statement page and keeps the screen
        // open.
        assertFalse(web.isFinishing());
        assertEquals(HttpApi.APP_STATEMENT, view.getUrl());
        back(web);
        assertTrue(web.isFinishing());

        // a title given by the caller wins over the page's
        WebViewActivity named = open(WebViewActivity.class, new Intent(intent).putExtra("title", "注册协议"));
        WebView namedView = (WebView) ((ViewGroup) named.findViewById(R.id.webview)).getChildAt(0);
        shadowOf(namedView).getWebChromeClient().onReceivedTitle(namedView, title);
        assertEquals("注册协议", ((TextView) named.findViewById(R.id.title_name)).getText().toString());
    }

    /**
     * Runs the bridge method on its own thread, as page script would, and joins so the started
     * screen can be checked right after. A reflection failure is rethrown on that thread.
     */
    private static void script(Method method, Object bridge, String arg) throws InterruptedException {
        Thread script = new Thread(() -> {
            try {
                method.invoke(bridge, arg);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        script.start();
        script.join();
    }

    @Test
    public void pushIdUploadedOnceAndANotificationTapOpensItsOrder() {
        JsonObject me = login("13800138000");
        int[] uploads = {0};
        // The original handler, kept so the counting wrapper can delegate to it and finally can
        // restore it.
        StubServer.Api update = SERVER.apis().get("replenish__update_registration_id");
        SERVER.on("replenish__update_registration_id", c -> {
            uploads[0]++;
            return update.call(c);
        });
        try {
            // The registration id made available to this test through a system property; forget()
            // clears it.
            System.setProperty("jpush.registrationId", "1a0018970a5f2c3d8e1");
            open(MainActivity.class, new Intent(app(), MainActivity.class));
            // Advances the looper clock three seconds so work the screen schedules with a delay
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            await("the id uploaded", () -> Preferences.getPreferences().getIsSetJpushId());
            // me is the record returned by login; the upload wrote the id into it.
            assertEquals("1a0018970a5f2c3d8e1", me.get("registration_id").getAsString());
            // a later start uploads nothing
            open(MainActivity.class, new Intent(app(), MainActivity.class));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            // One call in total across the two starts: the saved flag stops the second upload.
            assertEquals(1, uploads[0]);

            // a custom message: the receiver notes it and opens nothing
            app().sendBroadcast(new Intent(PUSH + "MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "今日到货提醒"));
            shadowOf(Looper.getMainLooper()).idle();
            // On failure the message lists every JPush log line.
            assertTrue(ShadowLog.getLogsForTag("JPush").toString(), ShadowLog.getLogsForTag("JPush").stream()
                    .anyMatch(l -> l.msg.endsWith("接收到推送下来的自定义消息: 今日到货提醒")));
            assertNull(shadowOf(app()).getNextStartedActivity());

            // a tap on an order notification while the app runs opens that order
            alive(true);
            tap("{\"act\":\"sup_order\",\"id\":\"1\"}");
            Intent order = shadowOf(app()).getNextStartedActivity();
            assertEquals(OrderInfoPurchaseActivity.class.getName(), order.getComponent().getClassName());
            assertEquals("1", order.getStringExtra("id"));
            // Opening the order screen loads the order from the server; its order number shows
            // once the answer arrives.
            OrderInfoPurchaseActivity info = open(OrderInfoPurchaseActivity.class, order);
            await("the order", () -> texts(info.getWindow().getDecorView()).contains("SO202611300001"));
        } finally {
            SERVER.on("replenish__update_registration_id", update);
        }
    }

    @Test
    public void pushTapsForAnUnknownOrderOtherActsLoggedOutAndAClosedApp() {
        login("13800138000");
        alive(true);
        // an order the user doesn't have: its screen opens and shows the server's answer
        tap("{\"act\":\"sup_order\",\"id\":\"9999\"}");
        Intent order = shadowOf(app()).getNextStartedActivity();
        assertEquals("9999", order.getStringExtra("id"));
        open(OrderInfoPurchaseActivity.class, order);
        // The order screen shows the server's error text as a toast.
        await("the answer", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));

        // another act, or an extra that isn't JSON, opens nothing
        tap("{\"act\":\"news\",\"id\":\"3\"}");
        tap("下单成功");
        // One check covers both taps, since any screen either tap started would still be queued.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // logged out: nothing opens
        Preferences.getPreferences().setIsLogin(false);
        tap("{\"act\":\"sup_order\",\"id\":\"1\"}");
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the app isn't running: the tap starts it from its launcher
        alive(false);
        tap("{\"act\":\"sup_order\",\"id\":\"1\"}");
        // With no running task, the tap starts the launcher screen instead of the order.
        Intent start = shadowOf(app()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
    }

    /**
     * Fakes the task list that ActivityManager reports: one task based on WelcomeActivity when
     * running, none otherwise.
     */
    private static void alive(boolean running) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), WelcomeActivity.class);
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(running ? Collections.singletonList(task) : Collections.emptyList());
    }

    /** The push service's broadcast for a tap on its notification. */
    private static void tap(String extra) {
        // Sent with the app's package as category and the given text as the notification's extra;
        // idling delivers it to the receiver.
        app().sendBroadcast(new Intent(PUSH + "NOTIFICATION_OPENED").addCategory(app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File picture(String name, String text) throws Exception {
        // A 300x300 white picture. With text, the QR matrix of the same size is drawn in black
        // pixel by pixel; null text leaves it blank.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        BitMatrix code = text == null ? null
                : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, code != null && code.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static CommonScanActivity scanFromTheHomeHeader() {
        // Grants storage and camera permissions before the screens open.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        main.findViewById(R.id.ll_scan).performClick();
        Intent scan = next(main, CommonScanActivity.class);
        // The header's scan entry asks for QR mode; a missing extra reads as 0 and fails this
        // check.
        assertEquals(Constant.REQUEST_SCAN_MODE_QRCODE_MODE, scan.getIntExtra(Constant.REQUEST_SCAN_MODE, 0));
        return open(CommonScanActivity.class, scan);
    }

    @Test
    public void scanAQrCodeFromTheHomeHeader() throws Exception {
        System.setProperty("scan.image", picture("code.png", "商品101 扫码购").getPath());
        CommonScanActivity scan = scanFromTheHomeHeader();
        assertEquals("将二维码放入框内，即可自动扫描", ((TextView) scan.findViewById(R.id.tv_scan_hint)).getText().toString());
        TextView result = scan.findViewById(R.id.tv_scan_result);
        // Decoding runs on a worker thread, so wait for the posted result.
        await("the decoded code", () -> result.getText().length() > 0);
        assertEquals("扫描结果（QR_CODE）：\n商品101 扫码购", result.getText().toString());
    }

    @Test
    public void aPictureWithoutACodeIsNotRecognised() throws Exception {
        System.setProperty("scan.image", picture("blank.png", null).getPath());
        CommonScanActivity scan = scanFromTheHomeHeader();
        TextView result = scan.findViewById(R.id.tv_scan_result);
        await("the scan's answer", () -> result.getText().length() > 0);
        // A blank picture holds no code, so the scan shows its failure text.
        assertEquals("未识别到二维码/条形码", result.getText().toString());
    }
}

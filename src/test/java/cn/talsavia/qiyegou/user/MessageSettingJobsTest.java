/*
 * Drives the message centre, the settings screen and the upgrade dialog in Robolectric against the
 * stub server that the TestApp helpers reach. Before each test, state is reset, storage, camera
 * and location permissions are granted and a city is stored. The helpers open the main screen on
 * its 我的 tab, find message rows by title and fake a finger drag. Any test that swaps a server
 * handler keeps the old Api and puts it back in a finally block, so later tests get the default
 * handler. The bugly.upgrade property that the upgrade tests set is cleared after each test.
 */
package cn.talsavia.qiyegou.user;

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
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.user.adapter.MessageAdapter;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.user.model.Account;
import com.google.gson.JsonObject;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;
import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Messages, settings, the upgrade dialog, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingJobsTest {

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        // Grants the permissions on the shadow of the application, so the screens under test find
        // them already held when they check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The city is stored again after the reset, so every test starts with the same value.
        Preferences.getPreferences().setCity("北京");
    }

    @After
    public void restore() {
        // Clears the version set at 309 and 364 so that it does not carry into the next test.
        System.clearProperty("bugly.upgrade");
    }

    /** The main screen with its 我的 tab picked. */
    static MainActivity userTab() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits for all four tab labels, because the tab bar fills in after the activity opens.
        // The click goes to the label's parent view rather than to the TextView itself.
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "我的").getParent()).performClick();
        return main;
    }

    /** Clicks the shown text in the latest dialog. */
    static void inDialog(String choice) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails when the latest dialog is no longer showing, so a stale dialog from an earlier
        // step is never clicked by mistake.
        assertTrue(d.isShowing());
        click(d.getWindow().getDecorView(), choice);
    }

    /** The row of the message with the title, scrolled into view. */
    static View row(RecyclerView list, String title) {
        // Unwraps the header-and-footer wrapper to reach the MessageAdapter, whose positions count
        // messages only.
        MessageAdapter messages = (MessageAdapter) ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        for (int i = 0; i < messages.getItemCount(); i++) {
            // Compares the title with each item's type field. If several items match, the last one
            // is scrolled to, because every match scrolls again.
            if (title.equals(messages.getItem(i).type)) list.scrollToPosition(i);
        }
        // Idling the main looper lets the scroll lay out the rows before the attached children are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        // fail throws, so the null return after it is never reached.
        fail("no row " + title + " in " + texts(list));
        return null;
    }

    static int count(RecyclerView list) {
        // Counts the inner adapter's items, not the wrapper's, so header or footer rows are left
        // out.
        return ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** Brings the list's last row in, then drags the list up with a finger and lets go. */
    static void toEnd(RecyclerView list) {
        // Uses the wrapper's count, so the last row scrolled to includes any footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // For a list 1000 px tall, the finger lands at y=800, moves up 30 px every 20 ms to y=500
        // at t+200, and lifts at y=500 at t+220. The events go through dispatchTouchEvent, so the
        // list's own touch handling sees them.
        float x = list.getWidth() / 2f, y = list.getHeight() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    static JsonObject message(int id, String title, String act, String actId, int read, String time) {
        // Builds one record in the shape of the server's messages list. The content is derived
        // from the title, the uid is fixed at 1001, and is_read is 1 for read and 0 for unread.
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("uid", "1001");
        m.addProperty("title", title);
        m.addProperty("content", title + "的内容");
        m.addProperty("act", act);
        m.addProperty("act_id", actId);
        m.addProperty("is_read", read);
        m.addProperty("add_time", time);
        return m;
    }

    @Test
    public void messagesPageRefreshOpenTheirTargetsAndDelete() throws Exception {
        // Adds 22 read goods messages to the three already on the server, for 25 in all. For
        // example, i=5 gives id 105, title 促销通知5 and time 2026-11-05 08:00:00.
        for (int i = 1; i <= 22; i++) {
            TestApp.SERVER.list("messages").add(message(100 + i, "促销通知" + i, "goods", "101", 1,
                    String.format("2026-11-%02d 08:00:00", i)));
        }
        List<String> offsets = new ArrayList<>();
        // Keeps the default handler so the wrapper can delegate to it and the finally block can
        // restore it.
        StubServer.Api news = TestApp.SERVER.apis().get("replenish__news");
        TestApp.SERVER.on("replenish__news", c -> {
            // Records the offset of every request, so the paging order can be asserted.
            offsets.add(c.params.get("offset"));
            return news.call(c);
        });
        try {
            login("13800138000");
            MainActivity main = userTab();
            await("the unread dot", () -> main.findViewById(R.id.point_message).getVisibility() == View.VISIBLE);
            // Drops the offsets recorded while the tab loaded its unread dot, so the list holds
            // only the message screen's requests.
            offsets.clear();
            main.findViewById(R.id.rl_user_message).performClick();
            // Built with an ActivityController rather than open, so the test can later drive
            // pause, stop and destroy itself.
            ActivityController<MessageActivity> shown = Robolectric.buildActivity(MessageActivity.class,
                    next(main, MessageActivity.class)).setup();
            MessageActivity screen = shown.get();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // The first page holds 20 of the 25 messages.
            await("the first page", () -> count(list) == 20);
            assertEquals("消息中心", ((TextView) screen.findViewById(R.id.title_name)).getText().toString());
            // newest first; unread ones show the dot
            assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("平台公告", "春节配送安排", "2026-12-03 08:00:00")));
            // A read message leaves its dot INVISIBLE; an unread one makes it VISIBLE.
            assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.view_isread).getVisibility());
            View goods = row(list, "新品上架");
            assertEquals(View.VISIBLE, goods.findViewById(R.id.view_isread).getVisibility());

            // load-more: the next page starts after the rows shown; an empty page ends the list
            toEnd(list);
            // The second request starts at offset 20 and brings the remaining 5, giving 25.
            await("the second page", () -> count(list) == 25);
            toEnd(list);
            // The third request, at offset 25, comes back empty.
            await("the empty page", () -> offsets.size() == 3);
            toEnd(list);
            await("the end of the list", () -> texts(list).contains("没有更多了"));
            assertEquals(Arrays.asList("0", "20", "25"), offsets);

            // pull to refresh: the layout calls its refresh listener when the pull is let go
            TestApp.SERVER.list("messages").add(message(200, "订单已签收", "url", "/home/Index/app_statement.shtml", 0, "2026-12-05 09:00:00"));
            SwipeRefreshLayout pull = screen.findViewById(R.id.pull_to_refresh);
            // The listener is read from the private mListener field by reflection and called
            // directly. setRefreshing(true) comes first, so the test can check that the screen
            // turns the spinner off.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            await("the refreshed list", () -> count(list) == 20 && texts(list.getChildAt(0)).contains("订单已签收"));
            assertFalse(pull.isRefreshing());
            // The refresh is the fourth request, and it starts again at offset 0.
            assertEquals("0", offsets.get(3));

            // a tap on an unread message marks it read and opens what it points to
            goods = row(list, "新品上架");
            goods.performClick();
            assertEquals(View.INVISIBLE, goods.findViewById(R.id.view_isread).getVisibility());
            // The gid comes from the message's act_id. Marking it read on the server happens after
            // the page opens, so it is awaited.
            assertEquals("104", next(screen, GoodsDetailsActivity.class).getStringExtra("gid"));
            await("read on the server", () -> TestApp.SERVER.find("messages", "id", "2").get("is_read").getAsInt() == 1);
            row(list, "订单已发货").performClick();
            assertEquals("1", next(screen, OrderInfoPurchaseActivity.class).getStringExtra("id"));
            row(list, "平台公告").performClick();
            Intent page = next(screen, WebViewActivity.class);
            assertEquals(TestApp.SERVER.url() + "/home/Index/app_statement.shtml", page.getStringExtra("url"));
            assertEquals("活动消息", page.getStringExtra("title"));

            // a long press asks, then deletes on the server and from the list
            row(list, "订单已签收").performLongClick();
            inDialog("删除");
            await("deleted on the server", () -> TestApp.SERVER.find("messages", "id", "200") == null);
            // After the refresh 20 rows were shown; deleting one leaves 19.
            assertEquals(19, count(list));
            assertFalse(texts(list).contains("订单已签收"));
            // the rows drawn again keep the read one read
            assertEquals(View.INVISIBLE, row(list, "新品上架").findViewById(R.id.view_isread).getVisibility());

            // a second drag to the end while the next page is on its way asks for it no second time
            CompletableFuture<Void> held = new CompletableFuture<>();
            // This handler records the offset, then blocks on held until the test completes it, so
            // the page request stays in flight during the second drag.
            TestApp.SERVER.on("replenish__news", c -> {
                offsets.add(c.params.get("offset"));
                held.join();
                return news.call(c);
            });
            toEnd(list);
            // The fifth request asks for offset 19, the number of rows now shown.
            await("the next page asked for", () -> offsets.size() == 5);
            toEnd(list);
            held.complete(null);
            // With 25 messages left on the server, offset 19 returns 6 rows, giving 25.
            await("the next page", () -> count(list) >= 25);
            toEnd(list);
            await("the empty page", () -> offsets.size() == 6);
            // Only one request was recorded between the fifth and the empty sixth one, so the drag
            // made while the page was held sent nothing.
            assertEquals(Arrays.asList("0", "20", "25", "0", "19", "25"), offsets);
            assertEquals(25, count(list));

            // the closed screen leaves the event bus
            screen.findViewById(R.id.title_back).performClick();
            shown.pause().stop().destroy();
            assertFalse(TestApp.subscribers().contains(screen));
        } finally {
            // Restores the default handler even if an assertion above failed.
            TestApp.SERVER.on("replenish__news", news);
        }
    }

    @Test
    public void settingsPushCacheVersionAboutLogOutAndClose() throws Exception {
        // Writes 5 × 1024 × 1024 = 5242880 bytes under the image cache directory, so the size
        // shown must start with 5 and have two decimals.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        File picture = new File(cache, "picture.0");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[5 * 1024 * 1024]);
        }
        login("13800138000");
        MainActivity main = userTab();
        click(main.findViewById(R.id.viewpager), "设置");
        SettingActivity setting = open(SettingActivity.class, next(main, SettingActivity.class));
        View screen = setting.getWindow().getDecorView();

        // the push switch follows the stored choice and stops or resumes push
        TextView push = text(screen, "消息推送");
        // The switch starts checked. Each click flips the stored push choice and the push
        // library's stopped state together.
        assertTrue(((Checkable) push).isChecked());
        push.performClick();
        assertFalse(Preferences.getPreferences().getPushStatus());
        assertTrue(JPushInterface.isPushStopped(setting));
        push.performClick();
        assertTrue(Preferences.getPreferences().getPushStatus());
        assertFalse(JPushInterface.isPushStopped(setting));

        // the cache size, then clearing it
        TextView size = setting.findViewById(R.id.text_cache);
        assertTrue(size.getText().toString(), size.getText().toString().matches("5\\.\\d\\dMB"));
        setting.findViewById(R.id.im_clear_cache).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("暂无缓存", size.getText().toString());
        // The text and toast are checked at once, but the file's removal is awaited, since it may
        // finish later.
        await("the cache cleared", () -> !picture.exists());

        // the version, the update check and About
        String version = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionName;
        // A null versionName is expected to show as an empty string.
        assertEquals(version == null ? "" : version, ((TextView) setting.findViewById(R.id.text_version_info)).getText().toString());
        setting.findViewById(R.id.im_version).performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        click(screen, "关于我们");
        AboutUsActivity about = open(AboutUsActivity.class, next(setting, AboutUsActivity.class));
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title_name)).getText().toString());
        assertEquals(about.getString(R.string.user_about_version, version == null ? "" : version),
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.title_back).performClick();
        assertTrue(about.isFinishing());

        // log out: the account is forgotten and push stops; the rows for it go away
        click(screen, "退出登录");
        inDialog("退出当前账号");
        // Choosing 退出当前账号 finishes the settings screen, clears the login flag and the stored
        // account, and stops push.
        assertTrue(setting.isFinishing());
        assertFalse(Preferences.getPreferences().getIsLogin());
        assertNull(Preferences.getPreferences().getAccount());
        assertTrue(JPushInterface.isPushStopped(setting));
        SettingActivity loggedOut = open(SettingActivity.class, new Intent(main, SettingActivity.class));
        // Opened again while logged out, the settings screen hides the log-out and push rows.
        assertEquals(View.GONE, loggedOut.findViewById(R.id.im_unlogin).getVisibility());
        assertEquals(View.GONE, loggedOut.findViewById(R.id.im_stop_push).getVisibility());
        loggedOut.finish();

        // close the app: settings and the main screen close
        login("13800138000");
        click(main.findViewById(R.id.viewpager), "设置");
        SettingActivity again = open(SettingActivity.class, next(main, SettingActivity.class));
        click(again.getWindow().getDecorView(), "退出登录");
        // 关闭程序 finishes both the settings screen and the main screen but keeps the login.
        inDialog("关闭程序");
        assertTrue(again.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(Preferences.getPreferences().getIsLogin());
    }

    @Test
    public void upgradeDialogShowsTheOfferAndItsButtonsWork() {
        // The version offered in this test is 2.1.0.
        System.setProperty("bugly.upgrade", "2.1.0");
        login("13800138000");
        MainActivity main = userTab();
        // the upgrade service's check at start opens the dialog in a new task, and so does the user's check
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next(main, UpgradeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        click(main.findViewById(R.id.viewpager), "设置");
        SettingActivity setting = open(SettingActivity.class, next(main, SettingActivity.class));
        setting.findViewById(R.id.im_version).performClick();
        // The same intent opens two dialog instances below: one to dismiss and one to download.
        Intent byService = next(setting, UpgradeActivity.class);
        UpgradeActivity later = open(UpgradeActivity.class, byService);
        View dialog = later.getWindow().getDecorView();
        assertEquals(Arrays.asList("发现新版本 2.1.0", "新版本 2.1.0 可以下载了", "以后再说", "下载 (0B)"), texts(dialog));
        click(dialog, "以后再说");
        assertTrue(later.isFinishing());
        // Putting the offer off leaves the download task untouched in INIT.
        assertEquals(DownloadTask.INIT, Beta.getStrategyTask().getStatus());

        UpgradeActivity now = open(UpgradeActivity.class, byService);
        // The size shown is 0B. Tapping download starts the task, turns the button to 暂停 and
        // closes the dialog.
        click(now.getWindow().getDecorView(), "下载 (0B)");
        assertEquals(DownloadTask.DOWNLOADING, Beta.getStrategyTask().getStatus());
        assertEquals("暂停", ((TextView) now.findViewById(R.id.start)).getText().toString());
        assertTrue(now.isFinishing());
        // Cancels the download so it does not keep running into later tests.
        Beta.cancelDownload();
    }

    @Test
    public void messageErrorsEmptyListsLostSessionsAndForcedUpgrades() {
        // a failed page shows its message and the error state; a tap on it loads again
        login("13800138000");
        StubServer.Api news = TestApp.SERVER.apis().get("replenish__news");
        // Every page request fails with this message, which the screen shows as a toast beside the
        // 加载失败 row.
        TestApp.SERVER.on("replenish__news", c -> {
            throw new StubServer.Fail("消息服务繁忙");
        });
        MessageActivity screen;
        RecyclerView list;
        try {
            screen = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
            list = screen.findViewById(R.id.recyclerView);
            await("the error", () -> texts(list).contains("加载失败"));
            assertEquals("消息服务繁忙", ShadowToast.getTextOfLatestToast());
        } finally {
            // The default handler is restored before the retry tap, so the retry reaches it and
            // gets the three stored messages.
            TestApp.SERVER.on("replenish__news", news);
        }
        ((View) text(list, "加载失败").getParent()).performClick();
        await("the retried list", () -> count(list) == 3);
        screen.finish();

        // no messages: the empty state
        login("13500135000");
        MessageActivity none = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        RecyclerView empty = none.findViewById(R.id.recyclerView);
        await("the empty state", () -> texts(empty).contains("暂无消息"));
        assertEquals(0, count(empty));
        none.finish();

        // a forced upgrade, found at start, can't be put off
        System.setProperty("bugly.upgrade", "3.0.0");
        // Upgrade type 2 is set on the offer, which makes 以后再说 keep the dialog open and show a
        // toast instead.
        Beta.getUpgradeInfo().upgradeType = 2;
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UpgradeActivity forced = open(UpgradeActivity.class, next(main, UpgradeActivity.class));
        click(forced.getWindow().getDecorView(), "以后再说");
        assertFalse(forced.isFinishing());
        assertEquals("有重要更新，建议升级！！", ShadowToast.getTextOfLatestToast());

        // a session the server no longer knows sends the user to log in again
        Account lost = Preferences.getPreferences().getAccount();
        // The stored session is replaced with one the server rejects. The message screen then
        // starts the login screen, and its toast may come after, so the toast is awaited.
        lost.session = "expired";
        Preferences.getPreferences().setAccount(lost);
        MessageActivity expired = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        next(expired, LoginActivity.class);
        await("the message", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        expired.finish();
    }
}

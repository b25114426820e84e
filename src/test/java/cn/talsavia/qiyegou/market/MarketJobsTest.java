/*
 * Opens the main screen and the market screens under Robolectric against TestApp's stub server,
 * and checks what the served data makes them show and start. Helpers find rows in a RecyclerView
 * by scrolling from its top, tap the nearest clickable ancestor of a text, and render the last
 * started intent as "ClassName key=value ..." with sorted keys, so assertions compare plain
 * strings. Several tests swap a stub handler with SERVER.on and put the saved one back in a
 * finally block. fresh runs before each test: it resets the app, drops the home page's disk cache
 * by reflection, grants storage and location permissions and sets the city, so each test starts
 * from the same data.
 */
package cn.talsavia.qiyegou.market;

import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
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
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.CityListActivity;
import cn.talsavia.qiyegou.market.activity.EventActivityNew;
import cn.talsavia.qiyegou.market.activity.TimeLimitActivity;
import cn.talsavia.qiyegou.market.adapter.EventAdapterNew;
import cn.talsavia.qiyegou.market.adapter.MainBannerAdapter;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.utils.disklrucache.DiskCacheManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import stubserver.StubServer;

/** The home market page, its recommended goods, event pages, flash sales and the tab style. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    /**
     * Every web page the market links to is expected at this single address: the stub server's url
     * when TestApp holds a server, else the qiyegou.server system property.
     */
    static final String PAGE = (TestApp.SERVER != null ? TestApp.SERVER.url() : System.getProperty("qiyegou.server"))
            + "/home/Index/app_statement.shtml";

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        // Without this, the home page could show data cached on disk by an earlier test.
        forgetHomePageCache();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Preferences.getPreferences().setOpenTime(false);
        Preferences.getPreferences().setCity("北京");
        // The city and its code are set together; the flash sale test overrides both.
        Preferences.getPreferences().setCityCode("010");
    }

    @Test
    public void homePageShowsTheServersStyleAndEachPartOpensItsScreen() {
        MainActivity main = home();
        View page = page(main);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The served style is read back, so the colours the app applies are checked against
        // whatever the stub serves rather than fixed values.
        JsonObject style = TestApp.SERVER.data.getAsJsonObject("style");
        assertEquals(Color.parseColor(style.get("TopTextColor").getAsString()), ((TextView) page.findViewById(R.id.tv_location)).getCurrentTextColor());
        // The search box's background is a GradientDrawable, whose colour comes back as a
        // ColorStateList and is compared through its default colour.
        assertEquals(Color.parseColor(style.get("TopSearchBgColor").getAsString()),
                ((GradientDrawable) page.findViewById(R.id.click_layut).getBackground()).getColor().getDefaultColor());
        assertEquals(Color.parseColor(style.get("goodsBgColor").getAsString()), ((ColorDrawable) list.getBackground()).getColor());

        // Found by view holder type, since the banner row has no text to search for.
        ViewPager banner = pager(item(list, v -> list.getChildViewHolder(v) instanceof MainBannerAdapter.ViewHolder));
        // A set, so neither the order of the pager's child views nor a page laid out twice changes
        // the result.
        assertEquals(new HashSet<>(Arrays.asList("GoodsDetailsActivity gid=101", "WebViewActivity title=采购须知 url=" + PAGE,
                "GoodsDetailsActivity gid=105")), tapPages(main, banner));

        ViewGroup marquee = item(list, v -> v.findViewById(R.id.marquee) != null).findViewById(R.id.marquee);
        assertEquals(2, marquee.getChildCount());
        assertTrue(texts(marquee).contains("春节期间配送安排调整通知"));
        // Each marquee entry takes its click on the child with id rl, not on the entry itself.
        marquee.getChildAt(0).findViewById(R.id.rl).performClick();
        assertEquals("WebViewActivity title=公告 url=" + PAGE, started(main));
        marquee.getChildAt(1).findViewById(R.id.rl).performClick();
        assertEquals("WebViewActivity title=新闻 url=" + PAGE, started(main));

        // Each shortcut is tapped by its text, and started consumes the started intent, so the
        // next check sees only the next tap.
        tap(row(list, "年货专场"), "年货专场");
        assertEquals("EventActivityNew id=1 title=年货专场", started(main));
        tap(row(list, "水果生鲜"), "水果生鲜");
        assertEquals("GoodsSortActivity id=2 title=水果生鲜", started(main));
        tap(row(list, "限时抢购"), "限时抢购");
        assertEquals("TimeLimitActivity title=限时抢购", started(main));
        tap(row(list, "全部分类"), "全部分类");
        assertEquals("AllSortActivity", started(main));

        ViewPager events = pager(item(list, v -> list.getChildViewHolder(v) instanceof EventAdapterNew.ViewHolder));
        assertEquals(new HashSet<>(Arrays.asList("WebViewActivity title=年货专场 url=" + PAGE, "WebViewActivity title=日化节 url=" + PAGE)),
                tapPages(main, events));

        tap(row(list, "供应链金融"), "供应链金融");
        // Only the class and the url are pinned here; the title may be any non-empty text. The url
        // is quoted because its dots would otherwise match any character.
        assertTrue(started(main).matches("WebViewActivity title=.+ url=" + Pattern.quote(PAGE)));
        // The row is found by one of its texts and tapped on another text it holds.
        tap(row(list, "门店保险"), "安心经营");
        assertTrue(started(main).matches("WebViewActivity title=.+ url=" + Pattern.quote(PAGE)));
    }

    @Test
    public void recommendedGoodsShowInOneAndTwoColumnsWithPricesOnlyAfterLogin() {
        MainActivity main = home();
        RecyclerView list = page(main).findViewById(R.id.recyclerView);
        View banana = row(list, "精品香蕉 3斤装");
        assertTrue(texts(banana).contains("登录可见价格"));
        // A one-column item spans more than three quarters of the list's width; a two-column item
        // spans at most half of it.
        assertTrue(banana.getWidth() > list.getWidth() * 3 / 4);
        View oil = row(list, "花生油 5L");
        assertTrue(texts(oil).contains("登录可见价格"));
        assertTrue(oil.getWidth() <= list.getWidth() / 2);
        tap(banana, "精品香蕉 3斤装");
        assertEquals("GoodsDetailsActivity gid=103", started(main));
        tap(oil, "花生油 5L");
        assertEquals("GoodsDetailsActivity gid=105", started(main));

        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.ed_login_tel)).setText("13800138000");
        ((EditText) login.findViewById(R.id.ed_login_pwd)).setText("123456");
        login.findViewById(R.id.im_now_login).performClick();
        await("the login", login::isFinishing);
        // Rows that were already shown must be rebound after login, so each price is awaited
        // through a fresh lookup of the row.
        await("the prices", () -> texts(row(list, "精品香蕉 3斤装")).contains("¥15.80"));
        assertTrue(texts(row(list, "花生油 5L")).contains("¥79.00"));
    }

    @Test
    public void anEventPageListsItsSectionsAndOpensTheirGoods() {
        MainActivity main = home();
        tap(row(page(main).findViewById(R.id.recyclerView), "年货专场"), "年货专场");
        EventActivityNew event = open(EventActivityNew.class, next(main, EventActivityNew.class));
        RecyclerView list = event.findViewById(R.id.recyclerView);
        // The state layout hides once the event's data has loaded, and only then are the rows
        // read.
        await("the event", () -> event.findViewById(R.id.stateLayout).getVisibility() == View.GONE);
        assertEquals("年货专场", ((TextView) event.findViewById(R.id.title_name)).getText().toString());
        assertTrue(texts(row(list, "鲜果礼盒")).contains("送礼佳选"));
        assertTrue(texts(row(list, "粮油年货")).contains("囤货正当时"));
        tap(row(list, "赣南脐橙 5斤装"), "赣南脐橙 5斤装");
        assertEquals("GoodsDetailsActivity gid=102", started(event));
        tap(row(list, "酿造酱油 500ml×12"), "酿造酱油 500ml×12");
        assertEquals("GoodsDetailsActivity gid=106", started(event));
    }

    @Test
    public void flashSaleSlotsShowTheirStateCountdownAndGoods() {
        // Set to another city, whose slots all carry goods; in the default city the waiting slot
        // has none, as the failure test shows.
        Preferences.getPreferences().setCity("上海");
        Preferences.getPreferences().setCityCode("021");
        MainActivity main = home();
        tap(row(page(main).findViewById(R.id.recyclerView), "限时抢购"), "限时抢购");
        TimeLimitActivity sale = open(TimeLimitActivity.class, next(main, TimeLimitActivity.class));
        // The indicator's first child holds one tab view per sale slot.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) sale.findViewById(R.id.buying_indicator)).getChildAt(0);
        await("the slots", () -> tabs.getChildCount() == 3 && shown(sale).contains("烟台红富士苹果 10斤装"));
        assertEquals("限时抢购", ((TextView) sale.findViewById(R.id.title_name)).getText().toString());
        // label keeps each tab's last line, so only the slot's state is compared.
        assertEquals(Arrays.asList("已结束", "抢购中", "等待开启"), Arrays.asList(label(tabs, 0), label(tabs, 1), label(tabs, 2)));
        assertTrue(tabs.getChildAt(1).isSelected());
        assertTrue(shown(sale).containsAll(Arrays.asList("本场还剩", "立即抢购", "已售40%")));
        CountdownView countdown = current(sale).findViewById(R.id.cv_countdownViewTest);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The remaining time is in milliseconds: above zero and at most 600 × 60000 = 36,000,000
        // ms, that is, ten hours.
        assertTrue(countdown.getRemainTime() > 0 && countdown.getRemainTime() <= 600 * 60000L);

        // Tapping a tab loads that slot's goods, and the shown page is read again afterwards.
        tabs.getChildAt(0).performClick();
        await("the ended slot", () -> shown(sale).contains("赣南脐橙 5斤装"));
        assertTrue(shown(sale).containsAll(Arrays.asList("本场已结束", "已结束")));
        tabs.getChildAt(2).performClick();
        await("the waiting slot", () -> shown(sale).contains("洗洁精 1.5kg×6"));
        assertTrue(shown(sale).containsAll(Arrays.asList("限时限量，先到先得", "即将开始")));
        // The tap lands on the page that is now shown, the waiting slot's.
        tap(current(sale), "洗洁精 1.5kg×6");
        assertEquals("GoodsDetailsActivity gid=107", started(sale));

        ViewPager banner = pager(sale.findViewById(R.id.banner));
        assertEquals(new HashSet<>(Arrays.asList("GoodsDetailsActivity gid=103", "WebViewActivity title=活动 url=" + PAGE)),
                tapPages(sale, banner));
    }

    @Test
    public void aNewStatusColourOnTheServerRebuildsTheTabsInIt() throws Exception {
        MainActivity main = home();
        View tabs = main.findViewById(R.id.tabSegment);
        await("the tabs", () -> texts(tabs).size() == 4);
        assertEquals(Color.parseColor("#e8452c"), text(tabs, "首页").getCurrentTextColor());
        // The new colour is set in the style, in the navigation's status colour and in its
        // selected-font colour. A pulled refresh then makes the app fetch them again.
        TestApp.SERVER.data.getAsJsonObject("style").addProperty("statusbgColor", "#1e88e5");
        TestApp.SERVER.data.getAsJsonObject("navigation").addProperty("statusbgColor", "#1e88e5");
        TestApp.SERVER.data.getAsJsonObject("navigation").addProperty("fontSelectColor", "#1e88e5");
        pull(page(main).findViewById(R.id.pull_to_refresh));
        // Waits for the rebuilt tabs: the label must be present again and carry the new colour.
        await("the new tabs", () -> texts(tabs).contains("首页") && text(tabs, "首页").getCurrentTextColor() == Color.parseColor("#1e88e5"));
        assertEquals(4, texts(tabs).size());
        // The new status colour is also kept in the preferences.
        assertEquals("#1e88e5", Preferences.getPreferences().getStatusColor());
    }

    @Test
    public void failedCallsShowTheErrorStateWithRetryAndEmptyListsTheirHint() {
        // Saved so that finally restores the real handler, which lets the retry below reach real
        // data.
        StubServer.Api homeApi = TestApp.SERVER.apis().get("new_supplier__market_v2");
        TestApp.SERVER.on("new_supplier__market_v2", c -> {
            throw new StubServer.Fail("首页维护中");
        });
        MainActivity main;
        View state;
        try {
            main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            // The home fragment may not exist yet when the activity opens, so the test waits for
            // its view first.
            await("the home page", () -> page(main) != null);
            state = page(main).findViewById(R.id.stateLayout);
            await("the error state", () -> texts(state).contains("加载失败"));
            assertEquals("首页维护中", ShadowToast.getTextOfLatestToast());
        } finally {
            TestApp.SERVER.on("new_supplier__market_v2", homeApi);
        }
        // Clicking the error state's root view retries the load, and by then the real handler is
        // back.
        state.findViewById(R.id.root).performClick();
        RecyclerView list = page(main).findViewById(R.id.recyclerView);
        await("the home page after a retry", () -> state.getVisibility() == View.GONE && row(list, "年货专场") != null);

        // An event id the stub has no event for: the screen shows its error state and the server's
        // message as a toast.
        EventActivityNew event = open(EventActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), EventActivityNew.class)
                .putExtra("id", "99").putExtra("title", "旧专场"));
        await("the unknown event", () -> texts(event.findViewById(R.id.stateLayout)).contains("加载失败"));
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());

        // Beijing has none of the waiting slot's goods
        TimeLimitActivity sale = open(TimeLimitActivity.class, new Intent(RuntimeEnvironment.getApplication(), TimeLimitActivity.class));
        // The same indicator layout as in the flash sale test: its first child holds the slot
        // tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) sale.findViewById(R.id.buying_indicator)).getChildAt(0);
        await("the slots", () -> tabs.getChildCount() == 3);
        tabs.getChildAt(2).performClick();
        await("the empty slot", () -> shown(sale).contains("暂无商品"));
    }

    @Test
    public void aHomePageWithoutEventDataShowsTheRest() {
        StubServer.Api homeApi = TestApp.SERVER.apis().get("new_supplier__market_v2");
        TestApp.SERVER.on("new_supplier__market_v2", c -> {
            // Wraps the real handler: its reply is taken and loses the event's data member before
            // it is returned.
            JsonObject o = (JsonObject) homeApi.call(c);
            o.getAsJsonObject("event").remove("data");
            return o;
        });
        try {
            RecyclerView list = page(home()).findViewById(R.id.recyclerView);
            // No event pager row appears at all, yet rows placed after it still render.
            assertNull(item(list, v -> list.getChildViewHolder(v) instanceof EventAdapterNew.ViewHolder));
            assertTrue(row(list, "供应链金融") != null);
        } finally {
            TestApp.SERVER.on("new_supplier__market_v2", homeApi);
        }
    }

    @Test
    public void closedScreensTakeNoMoreRefreshes() {
        // the home page closed and opened anew: a city picked there refreshes the new page alone
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        await("the first home page", () -> page(closed.get()) != null && row(page(closed.get()).findViewById(R.id.recyclerView), "—— 已经到底了 ——") != null);
        // The first home page is paused, stopped and destroyed, so it must take no further
        // refreshes.
        closed.pause().stop().destroy();
        MainActivity main = home();
        page(main).findViewById(R.id.ll_location).performClick();
        CityListActivity cities = open(CityListActivity.class, next(main, CityListActivity.class));
        ListView list = cities.findViewById(R.id.listview_all_city);
        // The city list fills once a location fix arrives; the location permissions granted in
        // fresh allow it.
        await("the GPS fix", () -> list.getAdapter() != null && texts(list).contains("北京市"));
        click(list, "北京市");
        // The picked city is expected to show on the live home page.
        await("the picked city", () -> "北京市".equals(((TextView) page(main).findViewById(R.id.tv_location)).getText().toString()));

        // the flash sale closed and opened anew: the end of a slot's countdown refreshes the new screen alone
        AtomicInteger calls = new AtomicInteger();
        // Counts the slot list calls so the test can tell how many screens loaded or reloaded
        // slots.
        StubServer.Api slots = TestApp.SERVER.apis().get("supplier_xsg_task_list");
        TestApp.SERVER.on("supplier_xsg_task_list", c -> {
            calls.incrementAndGet();
            return slots.call(c);
        });
        try {
            Intent toSale = new Intent(RuntimeEnvironment.getApplication(), TimeLimitActivity.class);
            ActivityController<TimeLimitActivity> gone = Robolectric.buildActivity(TimeLimitActivity.class, toSale).setup();
            await("the slots and their goods", () -> gone.get().findViewById(R.id.buying_indicator).getVisibility() == View.VISIBLE
                    && shown(gone.get()).contains("烟台红富士苹果 10斤装"));
            // The first sale screen is destroyed after loading, so a later refresh event should
            // not reach it.
            gone.pause().stop().destroy();
            TimeLimitActivity sale = open(TimeLimitActivity.class, toSale);
            ViewPager pages = sale.findViewById(R.id.id_vp);
            await("the slots again", () -> pages.getAdapter() != null);
            Object shown = pages.getAdapter();
            // Posted by hand with an empty payload, in place of a slot's countdown coming to its
            // end.
            EventBus.getDefault().post("", "refreshTime");
            // A refresh replaces the adapter object, so comparing by identity shows that a reload
            // happened.
            await("the refreshed slots", () -> pages.getAdapter() != shown);
            // Three calls: the closed screen's load, the new screen's load and one refresh. A
            // fourth would mean the destroyed screen refreshed too.
            assertEquals(3, calls.get());
        } finally {
            TestApp.SERVER.on("supplier_xsg_task_list", slots);
        }

        // a flash sale without slots left while its tip shows: the tip closes with the screen
        TestApp.SERVER.data.add("flash_sales", new JsonArray());
        ActivityController<TimeLimitActivity> ended = Robolectric.buildActivity(TimeLimitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TimeLimitActivity.class)).setup();
        await("the tip", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("限时购已结束"));
        Dialog tip = ShadowDialog.getLatestDialog();
        ended.pause().stop().destroy();
        // Destroying the screen must also close its tip dialog.
        assertFalse(tip.isShowing());
    }

    /**
     * Forgets the disk cache of the home page, a singleton that TestApp.reset() keeps.
     */
    public static void forgetHomePageCache() throws Exception {
        // The static mDiskLruCache field is set to null by reflection, so the manager no longer
        // holds the earlier cache.
        Field cache = DiskCacheManager.class.getDeclaredField("mDiskLruCache");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /** Opens the main screen and waits until the home page shows its recommended goods. */
    public static MainActivity home() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The end-of-list footer row marks a home page whose goods have fully loaded.
        await("the home page", () -> page(main) != null && row(page(main).findViewById(R.id.recyclerView), "—— 已经到底了 ——") != null);
        return main;
    }

    /** The view of the home page fragment in the main screen. */
    public static View page(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first PurchaseMarketFragmentNew wins; null also when it exists but has no view
            // yet.
            if (f instanceof PurchaseMarketFragmentNew) return f.getView();
        }
        return null;
    }

    /** Scrolls the list from its top to the first row that shows the text; null when none does. */
    public static View row(RecyclerView list, String text) {
        return item(list, v -> texts(v).contains(text));
    }

    static View item(RecyclerView list, Predicate<View> wanted) {
        // A large negative scroll first brings the list back to its top.
        list.scrollBy(0, -1000000);
        // At most 40 passes, so a row further down than 39 half-screen steps from the top is
        // reported as missing.
        for (int n = 0; n < 40; n++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (wanted.test(list.getChildAt(i))) return list.getChildAt(i);
            }
            // Stops once the list cannot scroll further down, returning null when nothing matched.
            if (!list.canScrollVertically(1)) break;
            // Half a height per step, so consecutive passes overlap and no row is skipped between
            // them.
            list.scrollBy(0, list.getHeight() / 2);
        }
        return null;
    }

    /** Taps the shown text as a finger does: the nearest view around it that takes clicks. */
    static void tap(View in, String text) {
        // row returns null when no row shows the text, so a null here fails with that text in the
        // message.
        if (in == null) fail("no row with \"" + text + "\"");
        // Starts from the view showing the text and climbs through its parents until one has a
        // click listener; views are scanned but never clicked.
        for (View v = text(in, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        fail("nothing takes a tap on \"" + text + "\"");
    }

    /** The screen that the activity started last, as "Class key=value ...". */
    static String started(Activity from) {
        // getNextStartedActivity consumes the intent, so each call reports a new start, or
        // "nothing".
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return "nothing";
        // Everything up to the last dot is dropped, leaving the simple class name. Keys are sorted
        // through a TreeSet, so the string does not depend on the bundle's order.
        StringBuilder s = new StringBuilder(intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        if (intent.getExtras() != null) {
            for (String key : new TreeSet<>(intent.getExtras().keySet())) s.append(' ').append(key).append('=').append(intent.getExtras().get(key));
        }
        return s.toString();
    }

    static ViewPager pager(View banner) {
        // The banner view's first child is taken to be its ViewPager.
        return (ViewPager) ((ViewGroup) banner.findViewById(R.id.banner)).getChildAt(0);
    }

    /** Taps every page of a banner and returns the screens they start. */
    static Set<String> tapPages(Activity from, ViewPager pager) {
        // Jumps to item 1 without animation before the child views are tapped.
        pager.setCurrentItem(1, false);
        Set<String> out = new HashSet<>();
        // Taps each child view the pager holds, not each adapter position, so only the pages laid
        // out are covered.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            out.add(started(from));
        }
        return out;
    }

    /** The view of the shown page of a pager of fragments. */
    static View current(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment with a visible hint and a built view, which in a fragment pager
            // marks the page shown.
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        return null;
    }

    static List<String> shown(FragmentActivity activity) {
        View v = current(activity);
        return v == null ? Collections.emptyList() : texts(v);
    }

    static String label(ViewGroup tabs, int i) {
        // Each segment up to a line break is removed, so a two-line tab label keeps only its
        // second line.
        return ((TextView) tabs.getChildAt(i)).getText().toString().replaceAll(".*\n", "");
    }

    /** A pull on the list let go past the refresh distance: the widget then calls its refresh listener. */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // The refresh listener is read from the widget's private mListener field and called
        // directly, so no touch events are needed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }
}

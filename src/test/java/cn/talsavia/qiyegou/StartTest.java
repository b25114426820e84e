/*
 * Runs the app's start as a user meets it, from the launcher's welcome screen to the main screen's
 * four tabs. The first test walks through the guide, skip and city choice and checks the
 * server-styled tabs. The second checks that a welcome screen that is not task root, or one left
 * within its delay, starts nothing. The third, with a saved city, goes straight to the main screen
 * and falls back to the built-in tabs when the style request fails. Each test starts from
 * TestApp.reset with storage, phone and location permissions granted.
 */
package cn.talsavia.qiyegou;

import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.text;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.CityListActivity;
import cn.talsavia.replenish.user.welcome.GuideActivity;
import cn.talsavia.replenish.user.welcome.WelcomeActivity;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import stubserver.StubServer;

/** The start as the host runs it, MyApp then the launcher, to the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void firstOpenGoesThroughGuideAndCityToTheFourTabs() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        WelcomeActivity welcome = open(WelcomeActivity.class, launcher);
        GuideActivity guide = open(GuideActivity.class, next(welcome, GuideActivity.class));

        click(guide.getWindow().getDecorView(), "跳过");
        CityListActivity cities = open(CityListActivity.class, next(guide, CityListActivity.class));
        ListView list = cities.findViewById(R.id.listview_all_city);
        // Waits until the adapter holds more than two rows before picking a city.
        await("the city list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        click(list, "成都");
        // Choosing a city saves both its name and its area code.
        assertEquals("成都", Preferences.getPreferences().getCity());
        assertEquals("028", Preferences.getPreferences().getCityCode());

        MainActivity main = open(MainActivity.class, next(cities, MainActivity.class));
        // the home page asks for the tabs again while the first ones still load: the new ones replace them
        EventBus.getDefault().post("#e8452c", "refreshTab");
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        // A further second of wall-clock time lets both responses arrive before the labels are
        // compared.
        long settled = System.currentTimeMillis() + 1000;
        await("both answers", () -> System.currentTimeMillis() > settled);
        assertEquals(Arrays.asList("首页", "订单", "购物车", "我的"), texts(main.findViewById(R.id.tabSegment)));
        // the server's style colours the selected tab
        assertEquals(Color.parseColor("#e8452c"), text(main.findViewById(R.id.tabSegment), "首页").getCurrentTextColor());
        // Printed for a reader of the test output; nothing checks it.
        System.out.println("main screen shows: " + texts(main.getWindow().getDecorView()));
    }

    @Test
    public void aSecondLauncherInstanceAndAWelcomeLeftWithinTheDelayStartNothing() {
        // With these two settings, as the third test shows, the welcome screen goes straight to
        // the main screen.
        Preferences.getPreferences().setOpenTime(false);
        Preferences.getPreferences().setCity("北京");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        ActivityController<WelcomeActivity> second = Robolectric.buildActivity(WelcomeActivity.class, launcher);
        // Not the task root: the welcome screen finishes during setup before any layout is set, so
        // startImage is absent.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        assertTrue(second.get().isFinishing());
        assertNull(second.get().findViewById(R.id.startImage));

        ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        // Back and destroy come before the start delay runs out; idling two seconds then passes
        // that delay.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Neither welcome screen started anything once the delay had passed.
        assertNull(shadowOf(second.get()).getNextStartedActivity());
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void aSavedCityOpensTheMainScreenAndAFailedStyleGivesTheBuiltInTabs() {
        Preferences.getPreferences().setOpenTime(false);
        Preferences.getPreferences().setCity("北京");
        StubServer.Api style = TestApp.SERVER.apis().get("index_holiday_bottomMenu");
        TestApp.SERVER.on("index_holiday_bottomMenu", c -> {
            // Every style request fails with this message; finally restores the original handler.
            throw new StubServer.Fail("风格暂不可用");
        });
        try {
            WelcomeActivity welcome = open(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
            MainActivity main = open(MainActivity.class, next(welcome, MainActivity.class));
            await("the built-in tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
            TextView home = text(main.findViewById(R.id.tabSegment), "首页");
            // #AA61F2 is the built-in colour of the selected tab, unlike the server's #e8452c.
            assertEquals(Color.parseColor("#AA61F2"), home.getCurrentTextColor());
            assertTrue(texts(main.findViewById(R.id.tabSegment)).contains("我的"));
        } finally {
            TestApp.SERVER.on("index_holiday_bottomMenu", style);
        }
    }
}

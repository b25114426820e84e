/*
 * Robolectric tests of picking a city from the location in the home header, with location
 * permissions granted and Beijing saved as the starting city. The home page comes from
 * MarketJobsTest's helpers, and cities() opens CityListActivity the way the header does. The test
 * jumps through the list with touch() on the letter sidebar, picks a hot city, then picks the
 * located city. Each pick saves the city name and code in Preferences, closes the list, and the
 * home page reloads goods for that city.
 */
package cn.talsavia.qiyegou.city;

import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.text;
import static cn.talsavia.qiyegou.TestApp.texts;
import static cn.talsavia.qiyegou.market.MarketJobsTest.home;
import static cn.talsavia.qiyegou.market.MarketJobsTest.page;
import static cn.talsavia.qiyegou.market.MarketJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.adapter.CityListAdapter;
import cn.talsavia.qiyegou.city.view.EasySidebar;
import cn.talsavia.qiyegou.market.MarketJobsTest;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a city from the home header: the list with its sidebar, the hot cities and the GPS fix. */
@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {

    @Before
    public void fresh() throws Exception {
        // The home page cache is cleared after the reset, so the home page loads its goods for the
        // city set here and not from an earlier test.
        TestApp.reset();
        MarketJobsTest.forgetHomePageCache();
        // The location permissions are granted up front so the city list can get the location fix
        // that the second pick uses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Preferences.getPreferences().setOpenTime(false);
        // Beijing with code 010 is the starting city, so the home page first shows the rice.
        Preferences.getPreferences().setCity("北京");
        Preferences.getPreferences().setCityCode("010");
    }

    @Test
    public void aCityPickedFromTheHomeHeaderIsSavedAndTheHomePageShowsItsGoods() {
        MainActivity main = home();
        View page = page(main);
        RecyclerView goods = page.findViewById(R.id.recyclerView);
        assertNotNull(row(goods, "东北大米 25kg"));

        CityListActivity cities = cities(main);
        ListView list = cities.findViewById(R.id.listview_all_city);
        // The list has two rows beyond the server's cities, one each for the 定位 and 热门 sections
        // that come ahead of the letters.
        assertEquals(TestApp.SERVER.list("cities").size() + 2, list.getAdapter().getCount());
        List<String> sections = ((CityListAdapter) list.getAdapter()).getSections();
        assertEquals(Arrays.asList("定位", "热门", "B", "C", "G", "H", "N", "S", "W"), sections);
        EasySidebar sidebar = cities.findViewById(R.id.section_sidebar);
        // "S" is at index 5 of the 9 sections, and touch() works out where the sidebar draws that
        // label.
        touch(sidebar, sections.indexOf("S"), sections.size());
        // The overlay shows the letter under the finger.
        assertEquals("S", ((TextView) cities.findViewById(R.id.tv_letter_overlay)).getText().toString());
        // Waiting for the position to pass the first two rows shows that the list scrolled to the
        // S cities rather than staying at the top.
        await("the list at S", () -> list.getFirstVisiblePosition() > 1 && texts(list).contains("上海"));
        // Touching 热门 scrolls back to the row that holds the grid of hot cities.
        touch(sidebar, sections.indexOf("热门"), sections.size());
        await("the hot cities", () -> list.findViewById(R.id.gridview_hot_city) != null);
        GridView hot = list.findViewById(R.id.gridview_hot_city);
        assertEquals(Arrays.asList("北京", "广州", "上海", "深圳"), texts(hot));
        TextView shanghai = text(hot, "上海");
        // The grid's item click is fired with the real view and position, as a tap would produce.
        hot.performItemClick(shanghai, hot.getPositionForView(shanghai), 0);
        assertEquals("上海", Preferences.getPreferences().getCity());
        assertEquals("021", Preferences.getPreferences().getCityCode());
        // Picking a city closes the list without starting another screen, which returns to the
        // home page.
        assertTrue(cities.isFinishing());
        assertNull(shadowOf(cities).getNextStartedActivity());
        // The home page reloads for Shanghai's code: its goods appear and the Beijing rice is
        // gone.
        await("Shanghai's goods", () -> row(goods, "洗洁精 1.5kg×6") != null);
        assertEquals("上海", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
        assertNull(row(goods, "东北大米 25kg"));

        CityListActivity located = cities(main);
        ListView list2 = located.findViewById(R.id.listview_all_city);
        // The located row shows the name the location fix gives, which is not the same text as the
        // 北京 hot city.
        await("the GPS fix", () -> texts(list2).contains("北京市"));
        click(list2, "北京市");
        // The located pick saves that name as it stands, with the code 010.
        assertEquals("北京市", Preferences.getPreferences().getCity());
        assertEquals("010", Preferences.getPreferences().getCityCode());
        await("Beijing's goods", () -> row(goods, "东北大米 25kg") != null);
        assertEquals("北京市", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
    }

    /** Taps the home header's location and opens the city list it starts. */
    static CityListActivity cities(MainActivity main) {
        page(main).findViewById(R.id.ll_location).performClick();
        Intent intent = next(main, CityListActivity.class);
        assertFalse(intent.getBooleanExtra("flag", true));
        CityListActivity cities = open(CityListActivity.class, intent);
        ListView list = cities.findViewById(R.id.listview_all_city);
        // More than two rows means the cities have arrived in addition to the two section rows.
        await("the city list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return cities;
    }

    /** Touches the sidebar's label of the index, where the bar draws it on the screen. */
    static void touch(EasySidebar sidebar, int index, int count) {
        // The bar is drawn once on an offscreen bitmap before the touch, so anything it works out
        // while drawing is in place when the touch arrives.
        sidebar.draw(new Canvas(Bitmap.createBitmap(sidebar.getWidth(), sidebar.getHeight(), Bitmap.Config.ARGB_8888)));
        // getHeight() is an int, so the division truncates before the result becomes a float; each
        // label's slot is a thirtieth of the bar.
        float slot = sidebar.getHeight() / 30;
        // Labels are taken as a block centred vertically, and y is the middle of slot index, e.g.
        // height 900: slot 30, a 9-label block is 270 high and starts at 315, so index 5 gives 315
        // + 150 + 15 = 480.
        float y = (sidebar.getHeight() - slot * count) / 2 + slot * index + slot / 2;
        float x = sidebar.getWidth() / 2f;
        // A down and an up at the same point, 10 ms apart, act as a tap on that label.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}

/*
 * Robolectric tests for the all-categories page, a category's tabbed goods with the sort dropdown,
 * keyword search with history and paging, a supplier's own search, empty and failing server
 * answers, and the supplier goods view built from attributes, all against TestApp's stub server.
 * Each test resets the app and sets the city to Beijing with code 010, which decides which
 * suppliers' goods the server returns. The static helpers read goods names straight from a list
 * adapter's data, wait for an exact order, pick entries in the sort popup, tap the nearest
 * clickable ancestor of a text and fire search through the editor action. GoodsJobsTest reuses
 * awaitNames and pick.
 */
package cn.talsavia.qiyegou.goods;

import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.login;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.WebViewActivity;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.goods.activity.AllSortActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsSortActivity;
import cn.talsavia.qiyegou.goods.activity.SearchActivity;
import cn.talsavia.qiyegou.goods.activity.SearchResultActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.supplier.activity.SupplierActivity;
import cn.talsavia.qiyegou.supplier.activity.SupplierContextView;
import cn.talsavia.qiyegou.supplier.activity.SupplierSearchActivity;
import com.google.gson.JsonObject;
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerAdapter;
import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

/** All categories, a category's goods in tabs, search with history, search in a supplier. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Both the city name and the code are set after the reset, so every test starts in Beijing.
     */
    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        Preferences.getPreferences().setCity("北京");
        Preferences.getPreferences().setCityCode("010");
    }

    /** The names of the goods a list holds, in order. */
    static List<String> names(RecyclerView list) {
        // The header and footer adapter is unwrapped to its inner data, so rows such as the empty
        // or error state are never counted as goods.
        BaseRecyclerAdapter<?, ?> goods = (BaseRecyclerAdapter<?, ?>) ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        List<String> out = new ArrayList<>();
        for (Object g : goods.getDataSource()) out.add(((ItemGoods) g).name);
        return out;
    }

    static List<String> awaitNames(RecyclerView list, String... expected) {
        // The whole list is compared in order, so extra, missing or reordered goods all keep it
        // waiting.
        await(Arrays.toString(expected), () -> names(list).equals(Arrays.asList(expected)));
        // The names are read again after the wait and returned.
        return names(list);
    }

    /** Picks an order in the shown sort dropdown. */
    static void pick(String order) {
        // Finds the order's text in the content of the latest popup window and clicks it.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), order);
    }

    /** Taps the row or control that shows the text. */
    static void tap(View root, String text) {
        View v = TestApp.text(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static void searchKey(EditText edit, String words) {
        edit.setText(words);
        // IME_ACTION_SEARCH stands in for the keyboard's search key, which is what the screens
        // listen for.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void allCategoriesShowEachFirstLevelsSubCategoriesAndACellSearchesItsName() {
        AllSortActivity all = open(AllSortActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllSortActivity.class));
        View tabs = all.findViewById(R.id.tabLayout);
        ViewPager pager = all.findViewById(R.id.viewpager);
        // Beijing's suppliers cover only two first-level categories, so exactly two tabs appear.
        await("the first-level tabs", () -> texts(tabs).size() == 2);
        // Beijing gets the fruit and the grain suppliers, not the household one
        assertEquals(Arrays.asList("水果生鲜", "粮油调味"), texts(tabs));
        FragmentAdapter pages = (FragmentAdapter) pager.getAdapter();
        await("the fruit sub-categories", () -> pages.getItem(0).getView() != null
                && texts(pages.getItem(0).getView()).containsAll(Arrays.asList("苹果梨橙", "热带水果")));

        // Clicking a tab moves the pager to that page.
        click(tabs, "粮油调味");
        assertEquals(1, pager.getCurrentItem());
        View grain = pages.getItem(1).getView();
        await("the grain sub-categories", () -> texts(grain).equals(Arrays.asList("米面杂粮", "食用油调味")));
        // Tapping a sub-category opens the results screen with the sub-category's name as the
        // search words.
        tap(grain, "食用油调味");
        assertEquals("食用油调味", next(all, SearchResultActivity.class).getStringExtra("words"));

        // the fruit page's event banner heads its grid and opens its page
        RecyclerView fruit = pages.getItem(0).getView().findViewById(R.id.sort_recyclerview);
        // Adapter position 0 is the banner heading the fruit grid; it opens a web page with its
        // title and a URL on the stub server.
        fruit.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent event = next(all, WebViewActivity.class);
        assertEquals("鲜果季", event.getStringExtra("title"));
        assertTrue(event.getStringExtra("url").startsWith(TestApp.SERVER.url()));
    }

    @Test
    public void categoryTabsListTheirGoodsInTheDropdownsOrder() {
        login("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSortActivity.class)
                .putExtra("id", "2").putExtra("title", "水果生鲜");
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<GoodsSortActivity> screen = Robolectric.buildActivity(GoodsSortActivity.class, intent).setup();
        GoodsSortActivity sort = screen.get();
        View tabs = sort.findViewById(R.id.tabSegment);
        await("the tabs", () -> texts(tabs).size() == 2);
        assertEquals(Arrays.asList("苹果梨橙", "热带水果"), texts(tabs));
        FragmentAdapter pages = (FragmentAdapter) ((ViewPager) sort.findViewById(R.id.contentViewPager)).getAdapter();
        RecyclerView apples = pages.getItem(0).getView().findViewById(R.id.refresh_recyclerview);
        awaitNames(apples, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装");

        // The sort button opens the dropdown and shows a transparent overlay behind it.
        sort.findViewById(R.id.iv_sort).performClick();
        assertEquals(View.VISIBLE, sort.findViewById(R.id.view_transparent).getVisibility());
        pick("价格由低到高");
        // The chosen order is stored in preferences as "price0".
        assertEquals("price0", Preferences.getPreferences().getSort());
        awaitNames(apples, "赣南脐橙 5斤装", "烟台红富士苹果 10斤装");
        // Prices are checked through the list's shown texts, not the adapter data.
        assertTrue(texts(apples).containsAll(Arrays.asList("¥29.90", "¥45.00")));

        // The second tab loads its own goods in the order already chosen.
        click(tabs, "热带水果");
        RecyclerView tropical = pages.getItem(1).getView().findViewById(R.id.refresh_recyclerview);
        awaitNames(tropical, "精品香蕉 3斤装");
        screen.pause().stop().destroy();
        // Destroying the screen resets the stored order to the empty string.
        assertEquals("", Preferences.getPreferences().getSort());
    }

    @Test
    public void searchKeepsItsHistoryAcrossRunsAndSortsAndPagesTheResults() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText edit = search.findViewById(R.id.edit_search);
        // Input made only of spaces is refused with a toast.
        searchKey(edit, " ");
        assertEquals("您还没有输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed, so the results screen gets the bare words.
        searchKey(edit, " 水果生鲜 ");
        Intent found = next(search, SearchResultActivity.class);
        assertEquals("水果生鲜", found.getStringExtra("words"));

        SearchResultActivity result = open(SearchResultActivity.class, found);
        RecyclerView list = result.findViewById(R.id.recyclerView);
        awaitNames(list, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装", "精品香蕉 3斤装");
        result.findViewById(R.id.tv_search_info).performClick();
        // The latest-first order puts the orange first, and the label of the sort control then
        // shows the chosen order.
        pick("最新");
        awaitNames(list, "赣南脐橙 5斤装", "烟台红富士苹果 10斤装", "精品香蕉 3斤装");
        assertEquals(Arrays.asList("最新"), texts(result.findViewById(R.id.tv_search_info)));
        result.findViewById(R.id.tv_search_info).performClick();
        // Price high to low puts the apple first.
        pick("价格由高到低");
        awaitNames(list, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装", "精品香蕉 3斤装");

        // a second search from the results page, over more than one page of twenty
        for (int i = 0; i < 25; i++) {
            // Twenty-five copies of goods 108, ids 900 to 924, moved to supplier 1 so Beijing sees
            // them, named A to Y and priced 10 to 34.
            JsonObject g = TestApp.SERVER.find("goods", "id", "108").deepCopy();
            g.addProperty("id", 900 + i);
            g.addProperty("supplier_id", 1);
            g.addProperty("name", "抽纸 " + (char) ('A' + i));
            g.addProperty("price", String.valueOf(10 + i));
            TestApp.SERVER.list("goods").add(g);
        }
        // Searching from the results screen's own box keeps the sort chosen above.
        searchKey(result.findViewById(R.id.edit_search), "抽纸");
        // A page holds twenty goods, so the first request brings 20 of the 25.
        await("the first page", () -> names(list).size() == 20);
        // Price high to low still applies, so Y at 34 is first.
        assertEquals("抽纸 Y", names(list).get(0)); // still the dearest first
        // Scrolling to the last item loads the next page, which adds the remaining 5.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        await("the second page", () -> names(list).size() == 25);
        // A, the cheapest at 10, ends the list.
        assertEquals("抽纸 A", names(list).get(24));

        // the next run shows the searches, latest first
        TestApp.reset();
        // The history survives the reset, latest search first.
        search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        View history = search.findViewById(R.id.fl_search_history);
        assertEquals(Arrays.asList("抽纸", "水果生鲜"), texts(history));
        click(history, "水果生鲜");
        assertEquals("水果生鲜", next(search, SearchResultActivity.class).getStringExtra("words"));
        // Clearing the history empties both the shown list and the stored history.
        click(search.getWindow().getDecorView(), "清空历史");
        assertEquals(0, texts(history).size());
        assertTrue(Preferences.getPreferences().getSearchHistory().isEmpty());
    }

    @Test
    public void theNextPageOfResultsGoesOnWithTheWordsSearchedNotTheBoxsNewText() {
        // Same 25 copies as above, but left at their seeded price, so only the paging is tested.
        for (int i = 0; i < 25; i++) {
            JsonObject g = TestApp.SERVER.find("goods", "id", "108").deepCopy();
            g.addProperty("id", 900 + i);
            g.addProperty("supplier_id", 1);
            g.addProperty("name", "抽纸 " + (char) ('A' + i));
            TestApp.SERVER.list("goods").add(g);
        }
        SearchResultActivity result = open(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("words", "抽纸"));
        RecyclerView list = result.findViewById(R.id.recyclerView);
        await("the first page", () -> names(list).size() == 20);
        ((EditText) result.findViewById(R.id.edit_search)).setText("苹果");
        // The box now holds different text that was never searched; the next page must still ask
        // for the words of the last search.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        await("the second page", () -> names(list).size() == 25);
        // Every goods on both pages belongs to the first search.
        for (String name : names(list)) assertTrue(name, name.startsWith("抽纸"));
    }

    @Test
    public void aSuppliersSearchListsItsGoodsThenNarrowsToTheWords() {
        SupplierActivity shop = open(SupplierActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupplierActivity.class).putExtra("id", 1));
        // The shop title is awaited before its search entry is tapped.
        await("the shop", () -> texts(shop.findViewById(R.id.title_name)).equals(Arrays.asList("鲜丰果业")));
        shop.findViewById(R.id.click_layut).performClick();
        SupplierSearchActivity search = open(SupplierSearchActivity.class, next(shop, SupplierSearchActivity.class));
        EditText edit = search.findViewById(R.id.edit_search);
        // The search box hint names the shop.
        assertEquals("在鲜丰果业中搜索商品", edit.getHint().toString());
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Before any words are entered the shop's search lists all its goods.
        awaitNames(list, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装", "精品香蕉 3斤装");

        // An empty search gives a toast and leaves the list unchanged.
        searchKey(edit, "");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        searchKey(edit, "橙");
        awaitNames(list, "赣南脐橙 5斤装");
        searchKey(edit, "香蕉");
        awaitNames(list, "精品香蕉 3斤装");
        // The rice is sold by another supplier, so searching within this shop shows the empty
        // state.
        searchKey(edit, "大米"); // sold by another supplier
        await("the empty state", () -> texts(list).contains("没有相关商品"));
    }

    @Test
    public void emptyAnswersShowTheirTipsAndAFailedSearchRetries() {
        // no goods sold in the city: no categories and no tabs
        Preferences.getPreferences().setCityCode("0999");
        AllSortActivity all = open(AllSortActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllSortActivity.class));
        await("the tip", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无分类"));
        // The pager gets no adapter when there are no categories.
        assertEquals(null, ((ViewPager) all.findViewById(R.id.viewpager)).getAdapter());
        GoodsSortActivity sort = open(GoodsSortActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSortActivity.class).putExtra("id", "2").putExtra("title", "水果生鲜"));
        await("the tip", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无商品"));
        assertEquals(0, texts(sort.findViewById(R.id.tabSegment)).size());

        Preferences.getPreferences().setCityCode("010");
        // The real handler is saved and swapped for one that throws StubServer.Fail, whose message
        // reaches the app as the toast.
        StubServer.Api goods = TestApp.SERVER.apis().get("supplier_search_goods");
        TestApp.SERVER.on("supplier_search_goods", c -> {
            throw new StubServer.Fail("搜索服务维护中");
        });
        SearchResultActivity result;
        RecyclerView list;
        try {
            result = open(SearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("words", "苹果"));
            list = result.findViewById(R.id.recyclerView);
            // The failed search shows an error row in the list.
            await("the error state", () -> texts(list).contains("加载失败"));
            assertEquals("搜索服务维护中", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally, so the retry below and later tests reach the real handler.
            TestApp.SERVER.on("supplier_search_goods", goods);
        }
        // Tapping the error row searches again, now through the restored handler, and only the
        // apple matches.
        tap(list, "加载失败");
        awaitNames(list, "烟台红富士苹果 10斤装");
        // an empty box keeps the list and only asks for words
        searchKey(result.findViewById(R.id.edit_search), "  ");
        // Blank words give a toast, and the list keeps the apple.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("烟台红富士苹果 10斤装"), names(list));
    }

    @Test
    public void aShopsGoodsPageBuiltFromLayoutAttributesListsAndOpensItsGoods() {
        // A plain Activity hosts the view, so nothing but the view itself loads goods.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built from an empty attribute set, the way layout inflation would build it.
        SupplierContextView page = new SupplierContextView(host, Robolectric.buildAttributeSet().build());
        host.setContentView(page);
        SupplierInfo shop = new SupplierInfo();
        shop.id = 1;
        // Setting a supplier with only an id is enough to start loading that shop's goods.
        page.setSupplierInfo(shop);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        awaitNames(list, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装", "精品香蕉 3斤装");
        // A row tap opens the details screen with the goods id as a string.
        GoodsJobsTest.item(list, "赣南脐橙 5斤装").performClick();
        assertEquals("102", next(host, GoodsDetailsActivity.class).getStringExtra("gid"));
    }

    @Test
    public void aShopsCategoryPickedWhileAnotherLoadsKeepsOnlyItsOwnGoods() {
        SupplierActivity shop = open(SupplierActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupplierActivity.class).putExtra("id", 1));
        ListView sorts = shop.findViewById(R.id.listview_sort);
        await("the categories", () -> sorts.getAdapter().getCount() == 4);
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        awaitNames(list, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装", "精品香蕉 3斤装");
        // the second category is picked before the third one's goods come
        sorts.performItemClick(sorts.getChildAt(3), 3, 3);
        sorts.performItemClick(sorts.getChildAt(2), 2, 2);
        // Only category 2's goods are left, so the answer for category 3 does not overwrite them.
        awaitNames(list, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装");
        sorts.performItemClick(sorts.getChildAt(3), 3, 3);
        awaitNames(list, "精品香蕉 3斤装");
        sorts.performItemClick(sorts.getChildAt(2), 2, 2);
        // Checked with no wait: switching back to a category shows its goods at once.
        assertEquals(Arrays.asList("烟台红富士苹果 10斤装", "赣南脐橙 5斤装"), names(list));
        sorts.performItemClick(sorts.getChildAt(3), 3, 3);
        assertEquals(Arrays.asList("精品香蕉 3斤装"), names(list));
    }
}

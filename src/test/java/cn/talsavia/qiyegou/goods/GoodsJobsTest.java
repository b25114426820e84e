/*
 * Robolectric tests that drive the goods details screen, its spec dialog, buy-now, favourites, a
 * supplier's shop, the favourites list and the sort pages against the TestApp stub server. They
 * check both what the screens show and the JSON records the server keeps. Each test starts from
 * TestApp.reset() followed by forget(), which clears the carts and favourites of three seeded
 * accounts, so tests can assert exact server state. Some tests edit seed records through
 * SERVER.find and put them back in finally blocks. Shared helpers open a details screen and wait
 * for it to load, tap until the spec dialog fragment exists, and read the cart badge, the hint
 * bar, the cached buy-now goods and server cart rows.
 */
package cn.talsavia.qiyegou.goods;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.base.model.SupplierInfo;
import cn.talsavia.qiyegou.goods.activity.AllSortActivity;
import cn.talsavia.qiyegou.goods.activity.EnshrineActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsSortActivity;
import cn.talsavia.qiyegou.goods.model.GoodsSize;
import cn.talsavia.qiyegou.goods.view.DialogGoodsSize;
import cn.talsavia.qiyegou.order.activity.OrderSubmitActivity;
import cn.talsavia.qiyegou.order.model.ItemGoods;
import cn.talsavia.qiyegou.supplier.activity.SupplierActivity;
import cn.talsavia.qiyegou.user.audit.AuditDataActivity;
import cn.talsavia.qiyegou.user.audit.AuditProgressActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.utils.disklrucache.DiskCacheManager;
import com.EvveTro.pictureviewer.ImagePagerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods details, specs and the cart, buy now, favourites, a supplier's shop, my favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GoodsJobsTest {

    /**
     * forget runs after TestApp.reset(), so the accounts it strips are the ones the test then
     * reads through SERVER.
     */
    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        forget();
    }

    /** Empties the carts and favourites of the seed. */
    public void forget() {
        // These three phones are the only accounts the tests log in with; the second and third
        // appear only in the gated test. JsonObject.remove on an absent key returns null, so
        // accounts without a cart are fine.
        for (String phone : new String[]{"13800138000", "13900139000", "13700137000"}) {
            JsonObject a = account(phone);
            a.remove("cart");
            a.remove("fav_goods");
            a.remove("fav_suppliers");
        }
    }

    /**
     * The cart holds 3 of goods 106 before goods 104 opens, so the badge "3" shows the account's
     * whole cart and not this goods' own count.
     */
    @Test
    public void detailsShowTheGoodsItsShopTheCartCountTheWebPartAndThePictures() {
        JsonObject me = login("13800138000");
        // cart() replaces the account's cart array with this single row.
        cart(me, 106, 3);
        GoodsDetailsActivity rice = details("104");
        List<String> shown = texts(rice.findViewById(R.id.first));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("东北大米 25kg", "当季新米", "¥128.00", "建议零售价158元",
                "社区币可抵扣5元", "百味粮油", "免运费")));
        // badge() gives null while tv_shop_num is hidden, so this waits until the badge is both
        // visible and reads "3".
        await("the cart count", () -> "3".equals(badge(rice)));

        // bt_details switches to the second part, which holds the WebView; the check reads the
        // HTML that was handed to loadDataWithBaseURL.
        rice.findViewById(R.id.bt_details).performClick();
        WebView web = find(rice.findViewById(R.id.second), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("五常产区当季新米"));

        // the second picture of the banner opens the viewer there
        ViewPager banner = find(rice.findViewById(R.id.iv_details_pic), ViewPager.class);
        // Child 1 is the second banner picture, so the viewer opens on it and its counter reads
        // "2/2", position 2 of 2 pictures.
        banner.getChildAt(1).performClick();
        ImagePagerActivity pictures = open(ImagePagerActivity.class, next(rice, ImagePagerActivity.class));
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.vp_picture)).getAdapter().getCount());
        click(pictures.getWindow().getDecorView(), "保存");
        await("the saved picture", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
        // The saved file's name ends in g104_2.png, built from goods id 104 and picture number 2.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("shequren/g104_2.png"));

        // goods in a running timed sale, from a shop with a start price and a notice
        GoodsDetailsActivity apple = details("101");
        // Goods 101 has a running timed sale, so its page shows the sale price and countdown
        // label, plus the shop's start price and notice.
        shown = texts(apple.findViewById(R.id.first));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("烟台红富士苹果 10斤装", "¥39.90", "距离结束还剩", "鲜丰果业",
                "满99元免运费", "每日16点前下单当日发货")));
        // Kept as a separate assertion so a failure reports the full list of shown texts.
        assertTrue(shown.toString(), shown.contains("剩余:30件"));
    }

    @Test
    public void aSpecAndAQuantityGoIntoTheServerCartCappedByTheStock() {
        JsonObject me = login("13800138000");
        int stock = spec(105, "1_2").get("sku").getAsInt();
        GoodsDetailsActivity oil = details("105");
        // Tapping add-to-cart opens the spec dialog, which starts on the default spec shown on the
        // next line.
        View dialog = specs(oil, R.id.tv_add_cart).getView();
        assertTrue(texts(dialog).contains("已选择:一级  5L"));
        // Choosing 特级 lands on a sold-out spec, which disables the confirm button.
        click(dialog, "特级");
        text(dialog, "售罄");
        assertFalse(dialog.findViewById(R.id.tv_confirm).isEnabled());
        click(dialog, "1.8L");
        // With 特级 still chosen, the 1.8L option has no matching spec and is shown disabled.
        assertFalse(text(dialog, "暂无此规格").isEnabled());
        click(dialog, "一级");
        // Switching back to 一级 with 1.8L selects spec 1_2, so price and remaining stock come from
        // that spec.
        assertTrue(texts(dialog).containsAll(Arrays.asList("价格:¥32.00", "已选择:一级  1.8L", "剩余:" + stock + "件")));

        // more than the stock, typed into the number box, is cut back to the stock
        click(dialog, "1");
        Dialog number = ShadowDialog.getLatestDialog();
        find(number.getWindow().getDecorView(), EditText.class).setText("999");
        click(number.getWindow().getDecorView(), "确定");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Typing 999 is more than the stock: a toast appears and the quantity is set back to the
        // stock.
        assertEquals(String.valueOf(stock), ((TextView) dialog.findViewById(R.id.tv_goods_num)).getText().toString());
        click(dialog, "确定");
        // The cart was empty after forget(), so the badge equals the quantity just added.
        await("the cart count", () -> String.valueOf(stock).equals(badge(oil)));
        assertEquals(stock, row(me, 105, "1_2").get("num").getAsInt());

        // goods without specs go in one at a time
        GoodsDetailsActivity rice = details("104");
        // The rice page shows the same account-wide count, stock, before anything is added.
        await("the cart count", () -> String.valueOf(stock).equals(badge(rice)));
        // Goods without specs skip the dialog, and each tap adds one to the cart.
        rice.findViewById(R.id.tv_add_cart).performClick();
        await("the new count", () -> String.valueOf(stock + 1).equals(badge(rice)));
        rice.findViewById(R.id.tv_add_cart).performClick();
        await("the new count", () -> String.valueOf(stock + 2).equals(badge(rice)));
        // A goods without specs is stored with attr_id "", which is why row() is asked for key "".
        assertEquals(2, row(me, 104, "").get("num").getAsInt());
    }

    @Test
    public void buyNowOpensTheOrderScreenWithTheGoodsAndTheChosenSpec() {
        login("13800138000");
        // The controller is kept so the same activity can later receive a new intent.
        ActivityController<GoodsDetailsActivity> screen = screen("101");
        GoodsDetailsActivity apple = screen.get();
        View dialog = specs(apple, R.id.tv_buy).getView();
        // Choosing 5斤装 and then + raises the quantity from 1 to 2 before confirming.
        click(dialog, "5斤装");
        click(dialog, "+");
        click(dialog, "确定");
        // The intent carries only the supplier parcel; the goods travel through the disk cache,
        // read back by cached().
        Intent order = next(apple, OrderSubmitActivity.class);
        SupplierInfo shop = order.getParcelableExtra("supplier");
        assertEquals(1, shop.id);
        assertEquals("99.00", shop.start_price);
        ItemGoods goods = cached();
        assertEquals(101, goods.id);
        // Spec key "1" is 5斤装 at 25.00, and nums is the quantity 2 set above.
        assertEquals(Arrays.asList("1", "5斤装", "25.00", 2), Arrays.asList(goods.sku_key, goods.sku_keyname, goods.price, goods.nums));
        OrderSubmitActivity submit = open(OrderSubmitActivity.class, order);
        await("the goods on the order screen", () -> texts(submit.getWindow().getDecorView())
                .containsAll(Arrays.asList("烟台红富士苹果 10斤装 (5斤装)", "¥25.00", "x2")));

        // the same screen, reused for goods without specs, buys them without the spec chosen above
        screen.newIntent(new Intent(app(), GoodsDetailsActivity.class).putExtra("gid", "104"));
        // newIntent reuses the apple screen; waiting for the rice title confirms that goods 104
        // has loaded into it.
        await("the rice", () -> texts(apple.findViewById(R.id.first)).contains("东北大米 25kg"));
        apple.findViewById(R.id.tv_buy).performClick();
        assertEquals(2, next(apple, OrderSubmitActivity.class).<SupplierInfo>getParcelableExtra("supplier").id);
        goods = cached();
        // Rice has no specs, so sku_key is empty and nums is 1: neither the 5斤装 spec nor the
        // quantity 2 from before carries over.
        assertEquals(Arrays.asList(104, "", "128.00", 1), Arrays.asList(goods.id, goods.sku_key, goods.price, goods.nums));
    }

    @Test
    public void goodsAreFavouritedAndUnfavourited() {
        // fav_goods is seeded with 101 alone, so adding 104 appends to it and gives [101, 104].
        JsonObject me = login("13800138000");
        me.add("fav_goods", ids(101));
        GoodsDetailsActivity rice = details("104");
        ImageView star = rice.findViewById(R.id.iv_enshrine);
        // The star's drawable resource tells favourited (ic_collect_s) from not favourited
        // (ic_collect).
        assertEquals(R.drawable.ic_collect, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        await("the toast", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collect_s, shadowOf(star.getDrawable()).getCreatedFromResId());
        // ids() builds a JsonArray whose equality is element by element, so the order 101 then 104
        // matters.
        assertEquals(ids(101, 104), me.get("fav_goods"));
        star.performClick();
        await("the toast", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collect, shadowOf(star.getDrawable()).getCreatedFromResId());

        GoodsDetailsActivity apple = details("101");
        ImageView star2 = apple.findViewById(R.id.iv_enshrine);
        assertEquals(R.drawable.ic_collect_s, shadowOf(star2.getDrawable()).getCreatedFromResId());
        // The previous toast has the same text as the one expected next, so it is cleared to keep
        // the await from passing at once.
        ShadowToast.reset();
        star2.performClick();
        await("the toast", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // 104 was already removed, so taking 101 off leaves an empty array rather than no key.
        assertEquals(new JsonArray(), me.get("fav_goods"));
    }

    @Test
    public void aShopShowsItsCategoriesAndGoodsItsDetailsAndIsCalledAndFavourited() {
        JsonObject me = login("13800138000");
        // The shop id travels as an int extra, unlike the string gid of the details screen.
        SupplierActivity shop = open(SupplierActivity.class, new Intent(app(), SupplierActivity.class).putExtra("id", 1));
        await("the shop", () -> "鲜丰果业".equals(((TextView) shop.findViewById(R.id.title_name)).getText().toString()));
        ListView sorts = shop.findViewById(R.id.listview_sort);
        // Four rows: the two fixed entries, then the child categories 11 and 12, whose names come
        // from the server seed.
        await("the categories", () -> sorts.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("全部", "热销", category(11), category(12)), texts(sorts));
        View goods = shop.findViewById(R.id.recyclerView);
        await("all goods", () -> texts(goods).containsAll(Arrays.asList("烟台红富士苹果 10斤装", "赣南脐橙 5斤装", "精品香蕉 3斤装")));
        // Position 3 is category 12, which holds the banana but not the orange.
        sorts.performItemClick(sorts.getChildAt(3), 3, 3);
        await("one category", () -> texts(goods).contains("精品香蕉 3斤装") && !texts(goods).contains("赣南脐橙 5斤装"));
        sorts.performItemClick(sorts.getChildAt(1), 1, 1);
        // The best-sellers entry puts the orange first.
        await("the best sellers", () -> texts(goods).indexOf("赣南脐橙 5斤装") == 0);
        item(goods, "赣南脐橙 5斤装").performClick();
        assertEquals("102", next(shop, GoodsDetailsActivity.class).getStringExtra("gid"));

        // The shop's info section is read from the root view holding supplier_name.
        View info = shop.findViewById(R.id.supplier_name).getRootView();
        assertTrue(texts(info).containsAll(Arrays.asList("产地直采水果，当日分拣配送", "电话：01065550001", "送货上门、到店自提")));
        shop.findViewById(R.id.button_call).performClick();
        // The call button asks first; confirming starts an ACTION_DIAL intent with a tel: URI
        // built from the shop's phone.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550001", dial.getDataString());

        shop.findViewById(R.id.image_record).performClick();
        await("the favourite", () -> "已收藏".equals(((TextView) shop.findViewById(R.id.text_record)).getText().toString()));
        // Favouriting the shop writes fav_suppliers as a one-element array on the server account.
        assertEquals(ids(1), me.get("fav_suppliers"));

        SupplierActivity resting = open(SupplierActivity.class, new Intent(app(), SupplierActivity.class).putExtra("id", 3));
        // Shop 3 is resting, so its title gets the suffix; its delivery section still lists self
        // pickup.
        await("the resting shop", () -> "洁雅日化(休息中)".equals(((TextView) resting.findViewById(R.id.title_name)).getText().toString()));
        assertTrue(texts(resting.findViewById(R.id.send_style)).contains("到店自提"));
    }

    @Test
    public void myFavouritesListTheGoodsAndTheShops() {
        JsonObject me = login("13800138000");
        // Favourites are seeded straight on the server account, in the order 101 then 104.
        me.add("fav_goods", ids(101, 104));
        me.add("fav_suppliers", ids(1, 2));
        EnshrineActivity mine = open(EnshrineActivity.class, new Intent(app(), EnshrineActivity.class));
        ViewPager pages = mine.findViewById(R.id.viewpager);
        // Page 0 of the pager holds the favourite goods and page 1 the favourite shops.
        View goods = pages.getChildAt(0);
        await("the goods", () -> texts(goods).containsAll(Arrays.asList("东北大米 25kg", "烟台红富士苹果 10斤装")));
        item(goods, "东北大米 25kg").performClick();
        assertEquals("104", next(mine, GoodsDetailsActivity.class).getStringExtra("gid"));

        // button_payed switches the pager to the shops page.
        mine.findViewById(R.id.button_payed).performClick();
        assertEquals(1, pages.getCurrentItem());
        View shops = pages.getChildAt(1);
        await("the shops", () -> texts(shops).containsAll(Arrays.asList("鲜丰果业", "百味粮油")));
        item(shops, "百味粮油").performClick();
        assertEquals(2, next(mine, SupplierActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void gatedTapsSendLoggedOutAndUnapprovedUsersAway() {
        // Nobody is logged in here, because @Before reset the app.
        GoodsDetailsActivity rice = details("104");
        // Logged out, the price is replaced by the login hint and the cart badge is hidden.
        assertTrue(texts(rice.findViewById(R.id.first)).contains("登录后查看价格"));
        assertEquals(View.GONE, rice.findViewById(R.id.tv_shop_num).getVisibility());
        // Each of the three gated controls, add to cart, buy and favourite, sends the user to the
        // login screen.
        for (int id : new int[]{R.id.tv_add_cart, R.id.tv_buy, R.id.iv_enshrine}) {
            rice.findViewById(id).performClick();
            next(rice, LoginActivity.class);
        }

        // This account's add-to-cart leads to the audit data form.
        login("13900139000");
        GoodsDetailsActivity step0 = details("104");
        step0.findViewById(R.id.tv_add_cart).performClick();
        next(step0, AuditDataActivity.class);
        // This account's buy leads to the audit progress screen, and no cart is ever created for
        // it on the server.
        login("13700137000");
        GoodsDetailsActivity waiting = details("104");
        waiting.findViewById(R.id.tv_buy).performClick();
        next(waiting, AuditProgressActivity.class);
        assertFalse(account("13700137000").has("cart"));
    }

    @Test
    public void detailsTellWhyAGoodsCannotBeBoughtAndTheServerHoldsTheStock() {
        JsonObject me = login("13800138000");
        // Goods 103 is out of stock in the seed.
        assertEquals("商品库存不足", hint(details("103")));
        JsonObject sauce = SERVER.find("goods", "id", "106");
        // The try/finally puts sauce back as live goods, so the stock part below and any later
        // test see it unchanged.
        try {
            sauce.addProperty("status", 0);
            assertEquals("商品已下架", hint(details("106")));
            // is_del "1" wins over status 0, so the hint changes from off-shelf to no longer
            // valid.
            sauce.addProperty("is_del", "1");
            assertEquals("商品已失效", hint(details("106")));
        } finally {
            sauce.addProperty("status", 1);
            sauce.remove("is_del");
        }
        // details() waits for the bottom bar, which never shows for unknown goods, so the screen
        // is opened directly.
        GoodsDetailsActivity gone = open(GoodsDetailsActivity.class, new Intent(app(), GoodsDetailsActivity.class).putExtra("gid", "999"));
        await("the refusal", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, gone.findViewById(R.id.bottom).getVisibility());

        // the cart already holds all the stock: the server refuses one more
        int stock = sauce.get("sku_num").getAsInt();
        cart(me, 106, stock);
        GoodsDetailsActivity more = details("106");
        await("the cart count", () -> String.valueOf(stock).equals(badge(more)));
        more.findViewById(R.id.tv_add_cart).performClick();
        // The server rejects one more with a message naming the stock, and neither the badge nor
        // the server row changes.
        await("the refusal", () -> ("库存不足，最多可购买" + stock + "件").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(stock), badge(more));
        assertEquals(stock, row(me, 106, "").get("num").getAsInt());

        // a session the server no longer knows leads to the login
        Account old = Preferences.getPreferences().getAccount();
        old.session = "gone";
        Preferences.getPreferences().setAccount(old);
        more.findViewById(R.id.iv_enshrine).performClick();
        next(more, LoginActivity.class);
        // The favourite request was refused, so no fav_goods key is written.
        assertFalse(me.has("fav_goods"));
    }

    @Test
    public void shopsAndFavouritesShowTheirErrorsAndEmptyStates() {
        login("13800138000");
        // An unknown shop id only gives a refusal toast.
        SupplierActivity none = open(SupplierActivity.class, new Intent(app(), SupplierActivity.class).putExtra("id", 99));
        await("the refusal", () -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Shop 2's phone is blanked for this part and restored in finally, so later tests see the
        // seed value.
        JsonObject sup = SERVER.find("suppliers", "id", "2");
        String phone = sup.get("phone").getAsString();
        try {
            sup.addProperty("phone", "");
            SupplierActivity shop = open(SupplierActivity.class, new Intent(app(), SupplierActivity.class).putExtra("id", 2));
            await("the shop", () -> "百味粮油".equals(((TextView) shop.findViewById(R.id.title_name)).getText().toString()));
            shop.findViewById(R.id.button_call).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打");
            assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
            // With no phone, confirming the call shows a toast and starts no activity.
            assertEquals(null, shadowOf(shop).getNextStartedActivity());
        } finally {
            sup.addProperty("phone", phone);
        }

        // forget() cleared all favourites, so both pages show their empty texts.
        EnshrineActivity mine = open(EnshrineActivity.class, new Intent(app(), EnshrineActivity.class));
        ViewPager pages = mine.findViewById(R.id.viewpager);
        await("no goods", () -> texts(pages.getChildAt(0)).contains("没有收藏的商品"));
        await("no shops", () -> texts(pages.getChildAt(1)).contains("没有收藏过的店铺"));
    }

    @Test
    public void theSpecDialogRestoredWithItsScreenKeepsTheDeduction() {
        login("13800138000");
        ActivityController<GoodsDetailsActivity> screen = screen("101");
        // Goods 101 offers a community-coin deduction of 1 yuan in the spec dialog.
        assertTrue(texts(specs(screen.get(), R.id.tv_buy).getView()).contains("社区币可抵扣1元"));
        // the system keeps the screen's state in a parcel while the app is away
        Bundle state = new Bundle();
        // The screen is saved while the spec dialog is open, then taken down.
        screen.pause().saveInstanceState(state).stop().destroy();
        // Writing the bundle to a Parcel and reading it back forces real parcelling of everything
        // the screen saved, as the system does.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // GoodsSize's class loader lets the parcelled model objects inside the bundle be rebuilt.
        Bundle restored = parcel.readBundle(GoodsSize.class.getClassLoader());
        // A new activity built with the restored bundle has its fragments recreated by the
        // FragmentManager.
        GoodsDetailsActivity again = Robolectric.buildActivity(GoodsDetailsActivity.class, screen.get().getIntent()).setup(restored).get();
        // The dialog comes back under the same "GoodsSize" tag, and its deduction text must
        // survive the restore.
        View dialog = again.getFragmentManager().findFragmentByTag("GoodsSize").getView();
        assertTrue(texts(dialog).toString(), texts(dialog).contains("社区币可抵扣1元"));
    }

    @Test
    public void aShareWhosePictureCannotBeFetchedSaysSoAndClosesTheProgress() {
        // The goods image path points at a file the server does not have, so fetching the share
        // picture fails.
        SERVER.find("goods", "id", "104").addProperty("img", "/uploads/none.jpg");
        GoodsDetailsActivity rice = details("104");
        rice.findViewById(R.id.iv_share).performClick();
        // Choosing a share target shows a progress dialog while the picture is fetched.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await("the failure", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast the progress dialog is no longer showing.
        assertFalse(progress.isShowing());
    }

    @Test
    public void leavingASortPageClosesItsTipAndItsTabsHearNoLaterSort() {
        // City code 0999 has no goods, so both sort pages show a tip dialog.
        Preferences.getPreferences().setCityCode("0999");
        for (Class<? extends Activity> type : Arrays.asList(GoodsSortActivity.class, AllSortActivity.class)) {
            // Each page type gets the same category intent.
            ActivityController<? extends Activity> empty = Robolectric.buildActivity(type, sortIntent(type)).setup();
            await("the tip", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog tip = ShadowDialog.getLatestDialog();
            // Destroying the screen must take its tip dialog down with it.
            empty.pause().stop().destroy();
            assertFalse(type.getSimpleName(), tip.isShowing());
        }

        // Beijing's code brings the goods back.
        Preferences.getPreferences().setCityCode("010");
        // This first screen loads its tabs and goods and is then destroyed before any sort is
        // picked.
        ActivityController<GoodsSortActivity> left = Robolectric.buildActivity(GoodsSortActivity.class, sortIntent(GoodsSortActivity.class)).setup();
        await("the tabs", () -> texts(left.get().findViewById(R.id.tabSegment)).size() == 2);
        SearchJobsTest.awaitNames(firstTabGoods(left.get()), "烟台红富士苹果 10斤装", "赣南脐橙 5斤装");
        left.pause().stop().destroy();
        // A fresh screen then picks the price-ascending order; the reversed names show the sort
        // reaching this screen's tabs while the first screen is gone.
        GoodsSortActivity sort = open(GoodsSortActivity.class, sortIntent(GoodsSortActivity.class));
        await("the tabs", () -> texts(sort.findViewById(R.id.tabSegment)).size() == 2);
        RecyclerView apples = firstTabGoods(sort);
        SearchJobsTest.awaitNames(apples, "烟台红富士苹果 10斤装", "赣南脐橙 5斤装");
        sort.findViewById(R.id.iv_sort).performClick();
        SearchJobsTest.pick("价格由低到高");
        SearchJobsTest.awaitNames(apples, "赣南脐橙 5斤装", "烟台红富士苹果 10斤装");
    }

    // ---- helpers

    static RecyclerView firstTabGoods(GoodsSortActivity sort) {
        return ((FragmentAdapter) ((ViewPager) sort.findViewById(R.id.contentViewPager)).getAdapter())
                .getItem(0).getView().findViewById(R.id.refresh_recyclerview);
    }

    static Intent sortIntent(Class<?> type) {
        // Category id "2" is passed as a string, together with the page title.
        return new Intent(app(), type).putExtra("id", "2").putExtra("title", "水果生鲜");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static JsonObject account(String phone) {
        // Gives back the live server record for the phone, so edits made on it are what the app's
        // next requests see.
        return SERVER.find("accounts", "username", phone);
    }

    static GoodsDetailsActivity details(String gid) {
        // Returns only the activity; screen() is used where the controller is needed.
        return screen(gid).get();
    }

    static ActivityController<GoodsDetailsActivity> screen(String gid) {
        ActivityController<GoodsDetailsActivity> c = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent(app(), GoodsDetailsActivity.class).putExtra("gid", gid)).setup();
        // The bottom bar shows only once the details have loaded, so this never returns for goods
        // the server refuses.
        await("the details of " + gid, () -> c.get().findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        return c;
    }

    /** Taps the button until the spec dialog (made once the specs have come) shows. */
    static DialogGoodsSize specs(Activity a, int button) {
        // A one-element array lets the lambda hand back the fragment it found.
        DialogGoodsSize[] d = new DialogGoodsSize[1];
        await("the spec dialog", () -> {
            d[0] = (DialogGoodsSize) a.getFragmentManager().findFragmentByTag("GoodsSize");
            // The button is tapped only while no fragment is found, so a shown dialog is never
            // tapped again.
            if (d[0] == null) a.findViewById(button).performClick();
            return d[0] != null && d[0].getView() != null;
        });
        return d[0];
    }

    static String badge(Activity a) {
        TextView t = a.findViewById(R.id.tv_shop_num);
        // null stands for a hidden badge, so callers can compare without checking visibility.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** The activity's own hint bar (the details page has a tv_hint of its own). */
    static String hint(Activity a) {
        // Only the direct children of dragLayout's parent are searched, which skips the inner
        // tv_hint of the details part.
        ViewGroup root = (ViewGroup) a.findViewById(R.id.dragLayout).getParent();
        TextView t = null;
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == R.id.tv_hint) t = (TextView) root.getChildAt(i);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    static ItemGoods cached() {
        // The buy-now path leaves its goods in the disk cache under "goods"; this reads them back.
        return (ItemGoods) new DiskCacheManager(app()).getSerializable("goods");
    }

    static JsonObject spec(int gid, String key) {
        for (JsonElement e : SERVER.find("goods", "id", String.valueOf(gid)).getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return e.getAsJsonObject();
        }
        // An unknown key fails the test with its name instead of giving back null.
        throw new AssertionError("no spec " + key);
    }

    static String category(int id) {
        // Walks each top-level category's children, because categories 11 and 12 sit one level
        // down.
        for (JsonElement p : SERVER.list("categories")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject().get("name").getAsString();
            }
        }
        throw new AssertionError("no category " + id);
    }

    /** Puts goods into the account's cart on the server, as the cart endpoint keeps it. */
    static void cart(JsonObject a, int gid, int num) {
        // The single row has cart_id 1 and attr_id "", the form used for goods without specs, and
        // it replaces any earlier cart.
        JsonArray cart = new JsonArray();
        JsonObject row = new JsonObject();
        row.addProperty("cart_id", 1);
        row.addProperty("gid", gid);
        row.addProperty("attr_id", "");
        row.addProperty("num", num);
        cart.add(row);
        a.add("cart", cart);
    }

    static JsonObject row(JsonObject a, int gid, String key) {
        for (JsonElement e : a.getAsJsonArray("cart")) {
            JsonObject r = e.getAsJsonObject();
            // A row matches on both gid and attr_id, so the same goods with different specs are
            // kept apart.
            if (r.get("gid").getAsInt() == gid && r.get("attr_id").getAsString().equals(key)) return r;
        }
        // The failure message includes the whole cart to show what was there instead.
        throw new AssertionError("not in the cart: " + gid + " " + key + " " + a.get("cart"));
    }

    static JsonArray ids(int... ids) {
        JsonArray a = new JsonArray();
        // The ids are added as numbers in order, matching how the server stores favourites.
        for (int id : ids) a.add(id);
        return a;
    }

    /** The first view of the type under the view. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and in child order: the view itself is checked before its children, and null
        // comes back if nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = find(((ViewGroup) view).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    static View item(View list, String text) {
        // From the view showing the text, climbs parents until the one directly under a
        // RecyclerView, which is the row holding its click listener.
        View v = text(list, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        assertNotNull(v);
        return v;
    }
}

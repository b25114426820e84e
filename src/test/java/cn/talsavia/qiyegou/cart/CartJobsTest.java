/*
 * Robolectric tests of the cart tab in MainActivity and of CartActivity, run against SERVER, whose
 * account object for USER holds the cart as a "cart" array of gid/num entries. Each test logs in,
 * fills the cart through CartManager with add(), then clicks views and uses await to wait until
 * the expected text appears. It checks three things: what the list shows, what the account's cart
 * holds (serverNums), and what the local DbUtil tables hold. fresh() must run first so every test
 * starts with a reset app and an account with no cart entries.
 */
package cn.talsavia.qiyegou.cart;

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
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.cart.manager.CartManager;
import cn.talsavia.qiyegou.order.activity.OrderSubmitNewActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import stubserver.StubServer;

/** The cart in its tab and in CartActivity, quantities, deleting goods and clearing failed ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CartJobsTest {

    /**
     * Username of the shop account that each test logs in with and looks up on SERVER.
     */
    private static final String USER = "13800138000";
    /**
     * The account object that SERVER.find returns; tests read it again after UI actions to check
     * the server's cart entries.
     */
    private JsonObject account;

    @Before
    public void fresh() throws Exception {
        // TestApp.reset() clears state left by the previous test before the account is looked up.
        TestApp.reset();
        // The account is looked up again after the reset instead of being kept across tests.
        account = SERVER.find("accounts", "username", USER);
        // Removing "cart" empties the server-side cart, so the goods a test adds are the only
        // goods it sees.
        account.remove("cart");
    }

    /** Adds goods as the goods screen does (type 0, a count to add). */
    private void add(int gid, int num, String key, String keyName) {
        // A one-element array lets the anonymous handler set a flag that the await lambda can
        // read, since both can only capture effectively final locals.
        final boolean[] done = {false};
        // The last argument 0 is the type the goods screen uses: num is added to the count already
        // in the cart rather than replacing it.
        new CartManager().cartAddOrUpdate(gid, num, key, keyName, 0, new MyResponseHandler<String>(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void onSuccess(String s) {
                done[0] = true;
            }
        });
        // Waiting here keeps the adds in order, so each call completes before the next one starts.
        await("goods " + gid + " in the cart", () -> done[0]);
    }

    /** apples 5斤装 ×2 and oranges from 鲜丰果业, rice from 百味粮油; then the oranges go off the shelf. */
    private JsonObject fillCart() {
        // Goods 101 with spec key "1" (shown as "5斤装"), two of them; goods 102 and 104 have no
        // spec.
        add(101, 2, "1", "5斤装");
        add(102, 1, "", "");
        add(104, 1, "", "");
        // The status is changed only after all three adds, so the oranges are already in the cart
        // when it loads and are listed under the failed goods footer ("失效").
        JsonObject oranges = SERVER.find("goods", "id", "102");
        oranges.addProperty("status", 0);
        return oranges;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row whose texts contain the text, so callers pick rows by a text
            // only that row shows, such as a shop name, a goods name or a price.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /**
     * Reads the count the server holds for a goods id, so tests can compare the UI against the
     * account's cart array.
     */
    private static int serverNums(JsonObject account, int gid) {
        for (JsonElement e : account.getAsJsonArray("cart")) {
            if (e.getAsJsonObject().get("gid").getAsInt() == gid) return e.getAsJsonObject().get("num").getAsInt();
        }
        // A gid with no entry gives 0, which is how a deleted goods shows up in the assertions.
        return 0;
    }

    /**
     * Clicks the named button in the dialog opened most recently, which is how the delete and
     * clear confirmations are answered.
     */
    private static void confirm(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.getWindow().getDecorView(), button);
    }

    /**
     * Goods rows, shop headers and the select-all box each toggle selection, and the settle button
     * counts selected pieces while the total sums price times count.
     */
    @Test
    public void cartTabShowsTheServersCartAndSelectsByGoodsShopAndAll() {
        login(USER);
        JsonObject oranges = fillCart();
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waiting for the four tab labels ensures the tab bar is built before the cart tab is
        // clicked.
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "购物车").getParent()).performClick();
        RecyclerView list = main.findViewById(R.id.rv_cart);
        // The failed-goods footer is waited for because it comes after the goods rows, so once it
        // shows, the whole cart has loaded.
        await("the cart", () -> texts(list).contains("失效商品1件"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("鲜丰果业", "烟台红富士苹果 10斤装", "5斤装", "x2",
                "百味粮油", "东北大米 25kg", "社区币可抵扣5元", "赣南脐橙 5斤装", "失效")));
        // the local tables mirror the server: 3 goods (1 failed) of 2 shops
        assertEquals(3, DbUtil.getInstance().loadAllGoods().size());
        // The failed oranges still count in both local tables, which mirror the server's cart
        // rather than only the goods that can be bought.
        assertEquals(2, DbUtil.getInstance().loadAllShop().size());
        TextView submit = main.findViewById(R.id.tv_goods_submit);
        TextView total = main.findViewById(R.id.tv_goods_price_);
        // Nothing is selected when the cart loads, so the button reads 结算(0) and cannot be
        // pressed.
        assertEquals("结算(0)", submit.getText().toString());
        assertFalse(submit.isEnabled());

        main.findViewById(R.id.cb_isSel).performClick();
        // The count is pieces, not rows: 2 apples + 1 rice = 3; the failed oranges are never
        // selected.
        await("all selected", () -> "结算(3)".equals(submit.getText().toString()));
        // 2 × 25.00 for the apples + 128.00 for the rice = 178.00.
        assertEquals("¥178.00", total.getText().toString());

        row(list, "东北大米 25kg").findViewById(R.id.cb_isSel_all).performClick();
        await("the rice unselected", () -> "结算(2)".equals(submit.getText().toString()));
        // With the rice unselected only the two apples remain: 2 × 25.00 = 50.00.
        assertEquals("¥50.00", total.getText().toString());

        // The fruit shop's only selectable goods is already selected, so its shop box unselects it
        // and the count drops to 0.
        row(list, "鲜丰果业").findViewById(R.id.cb_isSel_all).performClick();
        await("the fruit shop unselected", () -> "结算(0)".equals(submit.getText().toString()));
        row(list, "百味粮油").findViewById(R.id.cb_isSel_all).performClick();
        // Checking the rice shop selects its one rice, giving a count of 1 and a total of 128.00.
        await("the rice shop selected", () -> "结算(1)".equals(submit.getText().toString()));
        assertEquals("¥128.00", total.getText().toString());
        assertTrue(submit.isEnabled());

        // Settling with a selection opens the order submit screen.
        submit.performClick();
        next(main, OrderSubmitNewActivity.class);
    }

    /**
     * The "+" button in edit mode checks the goods' sku_num before asking the server for a higher
     * count.
     */
    @Test
    public void quantityChangesInCartActivityWithinTheStock() {
        login(USER);
        add(101, 2, "1", "5斤装");
        add(104, 1, "", "");
        JsonObject rice = SERVER.find("goods", "id", "104");
        // The stock is set to 2 after the adds, so the cart loads with a stock of 2 for the rice,
        // which is in the cart once.
        rice.addProperty("sku_num", 2);
        // setup() takes CartActivity through create, start and resume, which is needed before
        // pause() and resume() can be called on the controller.
        ActivityController<CartActivity> screen = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_cart);
        await("the cart", () -> texts(list).contains("东北大米 25kg"));
        // a translucent screen covered the cart for a moment
        screen.pause().resume();
        // The quantity buttons are used only after the shop header's 编辑 switches that shop to edit
        // mode, which shows 完成 instead.
        click(row(list, "百味粮油"), "编辑");
        await("the rice shop in edit mode", () -> texts(row(list, "百味粮油")).contains("完成"));
        // The rice row is found by its price, a text only that goods row shows.
        View riceRow = row(list, "¥128.00");
        click(riceRow, "+");
        // 1 + 1 = 2, which equals the stock, so the server accepts the new count.
        await("the new count on the server", () -> serverNums(account, 104) == 2);

        click(row(list, "¥128.00"), "+");
        // A third piece exceeds the stock of 2; the toast is checked without waiting, so the
        // refusal happens before any request.
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        // The refused step leaves the shown count at 2.
        assertEquals("2", ((TextView) row(list, "¥128.00").findViewById(R.id.tv_goods_num)).getText().toString());
        // Neither the rice nor the apples in the other shop change on the server.
        assertEquals(2, serverNums(account, 104));
        assertEquals(2, serverNums(account, 101));
    }

    /**
     * In edit mode the settle button becomes a delete button; deleting the selected goods or
     * clearing the failed ones asks for confirmation, and both the server and the local tables
     * drop the goods.
     */
    @Test
    public void deleteSelectedGoodsAndClearFailedOnes() {
        login(USER);
        JsonObject oranges = fillCart();
        CartActivity cart = open(CartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        TextView submit = cart.findViewById(R.id.tv_goods_submit);
        await("the cart", () -> texts(list).contains("失效商品1件"));
        // The title's 编辑 switches the whole cart to delete mode.
        click(cart.findViewById(R.id.title_operator), "编辑");
        // nothing selected: the delete button stays off
        assertEquals("删除", submit.getText().toString());
        assertFalse(submit.isEnabled());

        row(list, "烟台红富士苹果 10斤装").findViewById(R.id.cb_isSel_all).performClick();
        // The apples count 2 pieces, so the button reads 删除(2).
        await("one selected", () -> "删除(2)".equals(submit.getText().toString()));
        submit.performClick();
        confirm("删除");
        await("the apples gone", () -> !texts(list).contains("烟台红富士苹果 10斤装"));
        // After the confirmed delete the server has no apples entry, and the rice keeps its count
        // of 1.
        assertEquals(0, serverNums(account, 101));
        assertEquals(1, serverNums(account, 104));

        // 清空 in the failed-goods footer removes all failed goods, here only the oranges, after the
        // same kind of confirmation.
        click(row(list, "失效商品1件"), "清空");
        confirm("删除");
        await("the failed goods gone", () -> !texts(list).contains("赣南脐橙 5斤装"));
        // The server keeps only the rice entry.
        assertEquals(1, account.getAsJsonArray("cart").size());
        assertEquals(1, DbUtil.getInstance().loadAllGoods().size());
        // The fruit shop, left with no goods, is gone from the local shop table as well.
        assertEquals(1, DbUtil.getInstance().loadAllShop().size());
        assertTrue(texts(list).contains("东北大米 25kg"));
    }

    /**
     * Goods in the cart: 3 oranges at 29.90, 1 apples 10斤装 at 45.00 (spec key "2") and 1 rice at
     * 128.00.
     */
    @Test
    public void shopAndAllChecksFollowTheGoodsAndTotalsAddPriceTimesCount() {
        login(USER);
        add(102, 3, "", "");
        add(101, 1, "2", "10斤装");
        add(104, 1, "", "");
        CartActivity cart = open(CartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        TextView submit = cart.findViewById(R.id.tv_goods_submit);
        await("the cart", () -> texts(list).contains("东北大米 25kg"));
        SmoothCheckBox all = cart.findViewById(R.id.cb_isSel);

        row(list, "赣南脐橙 5斤装").findViewById(R.id.cb_isSel_all).performClick();
        // The oranges alone are 3 pieces: 3 × 29.90 = 89.70.
        await("the oranges selected", () -> "结算(3)".equals(submit.getText().toString()));
        assertEquals("¥89.70", ((TextView) cart.findViewById(R.id.tv_goods_price_)).getText().toString());
        // one of the shop's two goods: the shop stays unchecked
        assertFalse(((SmoothCheckBox) row(list, "鲜丰果业").findViewById(R.id.cb_isSel_all)).isChecked());

        row(list, "烟台红富士苹果 10斤装").findViewById(R.id.cb_isSel_all).performClick();
        // Adding the apples gives 4 pieces and 89.70 + 45.00 = 134.70, and now that both goods are
        // selected the shop box is checked.
        await("both fruits selected", () -> "结算(4)".equals(submit.getText().toString()));
        assertEquals("¥134.70", ((TextView) cart.findViewById(R.id.tv_goods_price_)).getText().toString());
        assertTrue(((SmoothCheckBox) row(list, "鲜丰果业").findViewById(R.id.cb_isSel_all)).isChecked());
        // The select-all box stays off while the rice shop has nothing selected.
        assertFalse(all.isChecked());

        row(list, "东北大米 25kg").findViewById(R.id.cb_isSel_all).performClick();
        await("everything selected", () -> "结算(5)".equals(submit.getText().toString()));
        assertTrue(all.isChecked());
        // With every goods selected, the total is 134.70 + 128.00 = 262.70.
        assertEquals("¥262.70", ((TextView) cart.findViewById(R.id.tv_goods_price_)).getText().toString());

        // Clicking the checked select-all box unselects every goods and every shop box.
        all.performClick();
        await("nothing selected", () -> "结算(0)".equals(submit.getText().toString()));
        assertEquals("¥0.00", ((TextView) cart.findViewById(R.id.tv_goods_price_)).getText().toString());
        assertFalse(((SmoothCheckBox) row(list, "百味粮油").findViewById(R.id.cb_isSel_all)).isChecked());
        assertFalse(submit.isEnabled());
    }

    /**
     * Covers the logged-out state, a failed cart load with its retry, and a quantity step that the
     * server refuses after the local stock check has passed.
     */
    @Test
    public void loggedOutFailedListAndRefusedQuantity() {
        // logged out: no request, the empty state asks to log in
        CartActivity out = open(CartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        // text() looks up the prompt in the state layout; the test then taps the root to open the
        // login screen.
        text(out.findViewById(R.id.stateLayout), "暂未登录，点击登录");
        out.findViewById(R.id.root).performClick();
        next(out, LoginActivity.class);

        login(USER);
        add(104, 1, "", "");
        // The original handler is kept so the finally block can put it back and the retry below
        // gets a real cart.
        StubServer.Api list = SERVER.apis().get("replenish__supplier_cart_list_new");
        // Making the cart list request fail shows its message as a toast and the state layout's
        // 加载失败.
        SERVER.on("replenish__supplier_cart_list_new", c -> {
            throw new StubServer.Fail("购物车暂不可用");
        });
        CartActivity cart;
        try {
            cart = open(CartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
            await("the failure", () -> "购物车暂不可用".equals(ShadowToast.getTextOfLatestToast()));
            text(cart.findViewById(R.id.stateLayout), "加载失败");
        } finally {
            // Restored in finally so that a failing assertion above does not leave the cart list
            // broken for later tests.
            SERVER.on("replenish__supplier_cart_list_new", list);
        }
        RecyclerView rows = cart.findViewById(R.id.rv_cart);
        // Tapping the root in the failed state loads the cart again.
        cart.findViewById(R.id.root).performClick();
        await("the cart on retry", () -> texts(rows).contains("东北大米 25kg"));

        // the stock fell on the server after the cart was loaded: the server refuses, the cart reloads
        JsonObject rice = SERVER.find("goods", "id", "104");
        // The stock drops to 1 after the cart loaded with the rice once, so the local check lets
        // the "+" through and only the server refuses it.
        rice.addProperty("sku_num", 1);
        click(row(rows, "百味粮油"), "编辑");
        await("edit mode", () -> texts(row(rows, "百味粮油")).contains("完成"));
        click(row(rows, "¥128.00"), "+");
        await("the refusal", () -> "库存不足，最多可购买1件".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the cart reloads, so the shown count comes back from 2 to the server's
        // 1.
        await("the server's count back", () -> "1".equals(((TextView) row(rows, "¥128.00").findViewById(R.id.tv_goods_num)).getText().toString()));
        assertEquals(1, serverNums(account, 104));
        // The local goods table is corrected to the server's count as well.
        assertEquals(1, DbUtil.getInstance().loadAllGoods().get(0).getNums());
    }
}

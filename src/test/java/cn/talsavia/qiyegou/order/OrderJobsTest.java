/*
 * Runs the order flow end to end under Robolectric: submitting from the cart and by buy-now,
 * choosing payment, the pay result screen, the order lists and the order details, each checked on
 * screen and in the server JSON. Each test resets TestApp, logs in a seeded account and writes
 * carts, addresses and orders straight into the JsonObjects held by TestApp.SERVER. It then opens
 * activities, clicks views found by text, and follows each started Intent with next and open.
 * Because the app reads and writes those same JsonObjects, a test can change an order under an
 * open screen or read back what a screen saved. Login has to come first, because it also stores
 * the uid in Preferences.
 */
package cn.talsavia.qiyegou.order;

import static cn.talsavia.qiyegou.TestApp.SERVER;
import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.text;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.address.AddressManageActivity;
import cn.talsavia.qiyegou.base.database.DbUtil;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.cart.CartActivity;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.invoice.activity.InvoiceAuditActivity;
import cn.talsavia.qiyegou.invoice.activity.InvoiceSubmitActivity;
import cn.talsavia.qiyegou.order.activity.OrderInfoPurchaseActivity;
import cn.talsavia.qiyegou.order.activity.OrderOkActivity;
import cn.talsavia.qiyegou.order.activity.OrderPayActivity;
import cn.talsavia.qiyegou.order.activity.OrderSubmitActivity;
import cn.talsavia.qiyegou.order.activity.OrderSubmitNewActivity;
import cn.talsavia.qiyegou.order.activity.SetStringActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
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

/** Submitting from the cart and by buy-now, paying and its result, the order lists and the order details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderJobsTest {

    /**
     * The phone numbers pick which seeded account TestApp.login returns. The tests rely on the HUI
     * account holding a currency balance and company invoice data, and on the ZHANG account
     * holding neither, as the transfer test shows.
     */
    private static final String ZHANG = "13800138000", HUI = "13500135000";

    @Before
    public void fresh() throws Exception {
        // Clears server data between tests, so that orders, carts and addresses seeded or changed
        // by one test do not show up in the next one's lists.
        TestApp.reset();
        // Without this, getTextOfLatestToast could return a toast left over from an earlier test
        // and make a toast assertion pass falsely.
        ShadowToast.reset();
    }

    @Test
    public void cartOrderTakesAPickedAddressRemarkInvoiceTransferAndCurrency() {
        JsonObject me = login(HUI);
        // Apples (101, spec "1") times 2 and rice (104, no spec) times 1 make the 3 pieces that
        // settle waits for.
        cart(me, "101", "1", 2, "104", "", 1);
        OrderSubmitNewActivity submit = settle(3);
        RecyclerView list = submit.findViewById(R.id.recyclerView);
        TextView money = submit.findViewById(R.id.money_buy);
        // The balance line loads after the screen does, so it is polled. 7.00 is the most that can
        // be taken off: 1×2 for the apples plus 5 for the rice.
        await("the balance", () -> texts(list).contains("可抵扣7.00元"));
        // apples 2×25 below the start price 99 pay the delivery 10; rice 128 pays none
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("请选择收货地址", "鲜丰果业", "快递 ¥10.00",
                "共计2件商品  小计：¥60.00", "百味粮油", "快递 包邮", "共计1件商品  小计：¥128.00")));
        // The total is 60 + 128 = 188, with no discount applied until the currency button is
        // pressed.
        assertEquals("¥188.00", money.getText().toString());

        // no address yet
        submit.findViewById(R.id.button_buy).performClick();
        // With no address chosen, buying stops at a toast and starts no screen.
        assertEquals("暂未选择地址", ShadowToast.getTextOfLatestToast());

        // the user has added two addresses meanwhile; the header picks one
        address(me, "王芳", "13500135000", 1);
        // Both addresses are added after the submit screen has loaded, so its header still asks
        // for a choice until the user picks one.
        address(me, "赵强", "13500135009", 0);
        // Child 0 of the submit list is the address header row, and clicking it opens the address
        // manager.
        list.getChildAt(0).performClick();
        AddressManageActivity addresses = open(AddressManageActivity.class, next(submit, AddressManageActivity.class));
        RecyclerView rows = addresses.findViewById(R.id.rv_address_list);
        await("the addresses", () -> texts(rows).contains("赵强"));
        // Picking the non-default address finishes the manager, and the submit list shows that
        // pick without the test delivering a result.
        row(rows, "赵强").performClick();
        assertTrue(addresses.isFinishing());
        assertTrue(texts(list).containsAll(Arrays.asList("收货人：赵强", "13500135009")));

        // a remark for the fruit shop, once empty
        click(card(list, "鲜丰果业"), "备注：");
        // The Intent that next returns is kept, because receiveResult below needs the same Intent
        // to match the request.
        Intent toRemark = next(submit, SetStringActivity.class);
        SetStringActivity remark = open(SetStringActivity.class, toRemark);
        remark.findViewById(R.id.title_operator).performClick();
        // An empty remark is refused with a toast, and the screen stays open.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.text_welcomes)).setText(new String(new char[51]).replace('\0', '好'));
        remark.findViewById(R.id.title_operator).performClick();
        assertEquals("备注不能超过50字", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.text_welcomes)).setText("下午三点后送货");
        remark.findViewById(R.id.title_operator).performClick();
        // Robolectric does not pass results between activities the test opened by itself, so the
        // remark screen's result code and Intent are forwarded by hand.
        shadowOf(submit).receiveResult(toRemark, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        await("the remark", () -> texts(card(list, "鲜丰果业")).contains("备注：下午三点后送货"));

        // a paper invoice for the rice shop
        card(list, "百味粮油").findViewById(R.id.ll_invoice).performClick();
        Intent toInvoice = next(submit, InvoiceSubmitActivity.class);
        // The phone of the address picked above is what the invoice form receives.
        assertEquals("13500135009", toInvoice.getStringExtra("phone"));
        InvoiceSubmitActivity invoice = open(InvoiceSubmitActivity.class, toInvoice);
        await("the invoice form", () -> invoice.findViewById(R.id.et_company_name) != null);
        invoice.findViewById(R.id.rb_invoice_type_2).performClick();
        // Both radio buttons are clicked, and the last one clicked stays checked. The paper type
        // asserted below depends on that order.
        invoice.findViewById(R.id.rb_invoice_type_3).performClick();
        ((EditText) invoice.findViewById(R.id.et_company_name)).setText("惠民商店");
        ((EditText) invoice.findViewById(R.id.et_invoice_name)).setText("王芳");
        invoice.findViewById(R.id.tv_submit).performClick();
        // Forwarded by hand for the same reason as the remark result.
        shadowOf(submit).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        await("the invoice", () -> texts(card(list, "百味粮油")).contains("明细 (纸质)-惠民商店"));

        // the fruit shop is paid by company transfer; the currency takes 1×2 + 5
        card(list, "鲜丰果业").findViewById(R.id.ll_pay_type).performClick();
        // dialog() returns the pay-type dialog that the click just opened.
        click(dialog(), "公司转账");
        assertTrue(texts(card(list, "鲜丰果业")).contains("公司转账"));
        submit.findViewById(R.id.button_is_currency).performClick();
        // 188 − 7 = 181.
        assertEquals("¥181.00", money.getText().toString());

        submit.findViewById(R.id.button_buy).performClick();
        // A company transfer makes buying show a confirmation dialog first, and the order is only
        // placed once that dialog is answered.
        await("the transfer notice", () -> texts(dialog()).contains("下单"));
        click(dialog(), "下单");
        Intent pay = next(submit, OrderPayActivity.class);
        // only the rice order is paid online: 128 − 5
        assertEquals("¥123.00", pay.getStringExtra("money"));
        // Both orders come back in the order they were created: fruit first, then rice. The pay
        // Intent joins their ids with a comma in that order.
        List<JsonObject> made = orders(me);
        assertEquals(2, made.size());
        assertEquals(made.get(0).get("id").getAsString() + "," + made.get(1).get("id").getAsString(), pay.getStringExtra("orderId"));
        JsonObject fruit = made.get(0), rice = made.get(1);
        // Fruit goods 2×25 = 50, delivery 10 and currency 2 give 50 + 10 − 2 = 58 in cash. Pay
        // type 6 is the transfer.
        assertEquals(Arrays.asList("鲜丰果业", "下午三点后送货", "赵强", "50.00", "10.00", "2.00", "58.00", 6),
                Arrays.asList(fruit.get("sname").getAsString(), fruit.get("info").getAsString(), fruit.get("shop_name").getAsString(),
                        fruit.get("goods_price").getAsString(), fruit.get("send_price").getAsString(), fruit.get("currency_price").getAsString(),
                        fruit.get("rmb_price").getAsString(), id(fruit, "pay_type")));
        // Rice 128 − 5 = 123 in cash, paid online with pay type 0. The paper invoice is saved with
        // the company name entered above.
        assertEquals(Arrays.asList("百味粮油", "5.00", "123.00", 0, "惠民商店", "纸质"),
                Arrays.asList(rice.get("sname").getAsString(), rice.get("currency_price").getAsString(), rice.get("rmb_price").getAsString(),
                        id(rice, "pay_type"), rice.getAsJsonObject("order_inv").get("invhead").getAsString(),
                        rice.getAsJsonObject("order_inv").get("invtype").getAsString()));
        // The 7 taken off came out of the balance, so the seeded balance is 36.50.
        assertEquals("29.50", me.get("coin").getAsString());
        assertEquals(0, me.getAsJsonArray("cart").size());
        // The cart is emptied both on the server and in the local goods database.
        assertEquals(0, DbUtil.getInstance().loadAllGoods().size());
        assertTrue(submit.isFinishing());
    }

    @Test
    public void buyNowTakesTheDefaultAddressAQuantityAndNoRemark() {
        JsonObject me = login(ZHANG);
        GoodsDetailsActivity rice = open(GoodsDetailsActivity.class, new Intent(app(), GoodsDetailsActivity.class).putExtra("gid", "104"));
        // The bottom bar only becomes visible once the goods have loaded, so tv_buy is clicked
        // only after that.
        await("the goods", () -> rice.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        rice.findViewById(R.id.tv_buy).performClick();
        OrderSubmitActivity submit = open(OrderSubmitActivity.class, next(rice, OrderSubmitActivity.class));
        View screen = submit.getWindow().getDecorView();
        await("the default address", () -> texts(screen).contains("收货人：张伟"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("东北大米 25kg", "13800138000",
                "收货地址：北京市朝阳区建国路88号SOHO现代城B座1208", "无发票信息")));
        // this shop only delivers; no currency account is bound, so no discount
        assertEquals(View.GONE, screen.findViewById(R.id.button_send_diy).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_is_currency).getVisibility());
        TextView money = screen.findViewById(R.id.money_buy);
        assertEquals("¥128.00", money.getText().toString());
        // The "+" inside shopButton raises the quantity to 2, so 2 × 128 = 256 appears in both the
        // goods price and the total.
        click(screen.findViewById(R.id.shopButton), "+");
        assertEquals("¥256.00", money.getText().toString());
        assertEquals("¥256.00", ((TextView) screen.findViewById(R.id.order_goods_price)).getText().toString());

        click(screen, "提交订单");
        Intent pay = next(submit, OrderPayActivity.class);
        assertEquals("¥256.00", pay.getStringExtra("money"));
        JsonObject order = orders(me).get(0);
        assertEquals(pay.getStringExtra("orderId"), order.get("id").getAsString());
        // An empty info means no remark was entered. The order is saved with quantity 2 and pay 0,
        // which means unpaid.
        assertEquals(Arrays.asList("", "张伟", "256.00", "256.00", 2, 0),
                Arrays.asList(order.get("info").getAsString(), order.get("shop_name").getAsString(), order.get("price").getAsString(),
                        order.get("rmb_price").getAsString(), order.getAsJsonArray("order_goods").get(0).getAsJsonObject().get("nums").getAsInt(),
                        id(order, "pay")));
    }

    @Test
    public void selfDeliveryDropsTheDeliveryFeeFromTheTotalAndThePayment() {
        JsonObject me = login(ZHANG);
        OrderSubmitActivity submit = buyNow("102");
        View screen = submit.getWindow().getDecorView();
        await("the default address", () -> texts(screen).contains("收货人：张伟"));
        TextView fee = screen.findViewById(R.id.order_send_price), money = screen.findViewById(R.id.money_buy);
        // oranges 29.90, below the fruit shop's start price 99: delivered for 10
        assertEquals(Arrays.asList("¥10.00", "¥39.90"), Arrays.asList(fee.getText().toString(), money.getText().toString()));
        // Choosing self delivery sets the fee to ¥0, takes the 10 off the total and saves
        // send_type 2 with send_price 0.00.
        screen.findViewById(R.id.button_send_diy).performClick();
        assertEquals(Arrays.asList("¥0", "¥29.90"), Arrays.asList(fee.getText().toString(), money.getText().toString()));
        click(screen, "提交订单");
        assertEquals("¥29.90", next(submit, OrderPayActivity.class).getStringExtra("money"));
        JsonObject order = orders(me).get(0);
        assertEquals(Arrays.asList(2, "0.00", "29.90"), Arrays.asList(id(order, "send_type"), order.get("send_price").getAsString(),
                order.get("rmb_price").getAsString()));
    }

    @Test
    public void alipayAndWechatStandInsLeaveTheOrderUnpaidAndTheResultOffersARetry() throws Exception {
        JsonObject me = login(ZHANG);
        JsonObject order = unpaid(me, 0);
        String id = order.get("id").getAsString();
        // The money extra is shown exactly as passed, ¥ sign included.
        Intent toPay = new Intent(app(), OrderPayActivity.class).putExtra("orderId", id).putExtra("money", "¥90.00");
        OrderPayActivity pay = open(OrderPayActivity.class, toPay);
        assertEquals("¥90.00", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        assertTrue(((android.widget.RadioButton) pay.findViewById(R.id.button_alipay)).isChecked());

        // With Alipay checked by default, paying ends on the result screen with code −1, and the
        // order stays unpaid.
        pay.findViewById(R.id.button_pay).performClick();
        Intent failed = next(pay, OrderOkActivity.class);
        assertEquals(-1, failed.getIntExtra("code", 0));
        OrderOkActivity result = open(OrderOkActivity.class, failed);
        View screen = result.getWindow().getDecorView();
        // Waits until the result screen has loaded and hidden the company account block, which the
        // failed payment does not show.
        await("the company check", () -> !result.isFinishing() && screen.findViewById(R.id.ll_company_info).getVisibility() == View.GONE);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("支付失败", "支付未完成", "重新付款")));
        assertEquals(R.drawable.fail, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.submit_image)).getDrawable()).getCreatedFromResId());
        // order is the same JsonObject the server holds, so this reads the server's current pay
        // state.
        assertEquals(0, id(order, "pay"));

        // retry: the same order and amount, now with WeChat, which is not installed here
        click(screen, "重新付款");
        Intent again = next(result, OrderPayActivity.class);
        assertEquals(Arrays.asList(id, "¥90.00"), Arrays.asList(again.getStringExtra("orderId"), again.getStringExtra("money")));
        OrderPayActivity wechat = open(OrderPayActivity.class, again);
        wechat.findViewById(R.id.button_wechat_pay).performClick();
        wechat.findViewById(R.id.button_pay).performClick();
        assertEquals("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());
        // The missing WeChat app stops the payment at a toast, and no result screen is started.
        assertEquals(null, shadowOf(wechat).getNextStartedActivity());
        assertEquals(0, id(order, "pay"));
    }

    @Test
    public void transferOrdersGoStraightToTheResultWithTheCompanyAccount() throws Exception {
        // without the company's invoice data a transfer is refused and leads to the form
        login(ZHANG);
        // ZHANG has no company invoice data, so choosing a transfer and submitting leads to a
        // dialog that opens InvoiceAuditActivity.
        OrderSubmitActivity first = buyNow("107");
        text(first.getWindow().getDecorView(), "公司转账").performClick();
        click(first.getWindow().getDecorView(), "提交订单");
        await("the invoice data notice", () -> texts(dialog())
                .contains("公司转账需先填写企业开票资料"));
        click(dialog(), "去填写");
        next(first, InvoiceAuditActivity.class);

        // Resets mid-test to switch to the HUI account with fresh server data.
        TestApp.reset();
        JsonObject me = login(HUI);
        address(me, "王芳", "13500135000", 1);
        OrderSubmitActivity submit = buyNow("107");
        View screen = submit.getWindow().getDecorView();
        await("the default address", () -> texts(screen).contains("收货人：王芳"));
        // Item 107 gets a discount of 3.00, shown once the balance has loaded.
        await("the balance", () -> "-¥3.00".equals(((TextView) screen.findViewById(R.id.order_discount_price)).getText().toString()));
        text(screen, "公司转账").performClick();
        click(screen, "提交订单");
        await("the transfer notice", () -> texts(dialog()).contains("下单"));
        click(dialog(), "下单");
        // A transfer skips OrderPayActivity and goes straight to the result screen with code 1.
        Intent done = next(submit, OrderOkActivity.class);
        assertEquals(1, done.getIntExtra("code", 0));
        JsonObject order = orders(me).get(0);
        assertEquals(order.get("id").getAsString(), done.getStringExtra("orderId"));
        // Goods 48, no delivery fee (send_type 2) and currency 3 give 48 − 3 = 45 in cash, with
        // pay type 6 for the transfer.
        assertEquals(Arrays.asList(6, 2, "48.00", "0.00", "3.00", "45.00"), Arrays.asList(id(order, "pay_type"), id(order, "send_type"),
                order.get("goods_price").getAsString(), order.get("send_price").getAsString(), order.get("currency_price").getAsString(),
                order.get("rmb_price").getAsString()));

        OrderOkActivity result = open(OrderOkActivity.class, done);
        View ok = result.getWindow().getDecorView();
        await("the company account", () -> ok.findViewById(R.id.ll_company_info).getVisibility() == View.VISIBLE);
        assertTrue(texts(ok).toString(), texts(ok).containsAll(Arrays.asList("订单提交成功", "北京企采供应链管理有限公司",
                "1100 1017 4000 5302 6688", "中国建设银行北京朝阳支行", order.get("code").getAsString())));
        // The transfer instruction repeats the cash amount, 45.00, and the order code saved on the
        // server.
        assertTrue(texts(ok).toString(), texts(ok).contains("请向以上账户转账45.00元，并在转账备注中填写订单号" + order.get("code").getAsString()));
        click(ok, "查看订单");
        assertEquals(order.get("id").getAsString(), next(result, OrderInfoPurchaseActivity.class).getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderListsPageByStateAndPayConfirmAndDeleteFromTheRows() {
        JsonObject me = login(ZHANG);
        JsonObject unpaid = unpaid(me, 0);
        // One unpaid order plus 9 completed copies. With the account's seeded orders that makes
        // 13, of which the first page shows 10.
        for (int i = 0; i < 9; i++) done(me, i);
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "订单").getParent()).performClick();
        ViewPager pages = main.findViewById(R.id.order_viewpager);
        RecyclerView all = list(pages, 0);
        await("the first page", () -> all.getAdapter().getItemCount() >= 10);
        assertEquals(10, orderRows(all));
        // Scrolls far past the end, so the list asks for its next page.
        all.smoothScrollBy(0, 20000);
        await("the second page", () -> orderRows(all) == 13);

        // the unpaid order: a countdown and the pay button
        all.scrollToPosition(0);
        // Lets the scroll to the top take effect, so that child 0 is the newest row, the unpaid
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        View first = all.getChildAt(0);
        assertTrue(texts(first).toString(), texts(first).containsAll(Arrays.asList("鲜丰果业", "待支付", "共2件商品", "应付：¥90.00")));
        assertEquals(View.VISIBLE, first.findViewById(R.id.countdown).getVisibility());
        first.findViewById(R.id.button_order_pay).performClick();
        Intent pay = next(main, OrderPayActivity.class);
        assertEquals(Arrays.asList(unpaid.get("id").getAsString(), "¥90.00"), Arrays.asList(pay.getStringExtra("orderId"), pay.getStringExtra("money")));
        first.performClick();
        assertEquals(unpaid.get("id").getAsString(), next(main, OrderInfoPurchaseActivity.class).getStringExtra("id"));

        click(main.findViewById(R.id.indicator_order), "待处理");
        RecyclerView handle = list(pages, 1);
        // The unpaid order, with step 0, is the one row on the handle tab.
        await("the orders to handle", () -> orderRows(handle) == 1);

        // confirm the receipt of the shipped order
        click(main.findViewById(R.id.indicator_order), "待收货");
        RecyclerView coming = list(pages, 2);
        await("the orders on their way", () -> orderRows(coming) == 2);
        View shipped = row(coming, "已发货");
        // Only the shipped row offers the confirm-receipt button, not the row still being handled
        // by the shop.
        assertTrue(texts(row(coming, "商家处理中")).toString(), !texts(row(coming, "商家处理中")).contains("确认收货"));
        click(shipped, "确认收货");
        click(dialog(), "确定");
        await("the confirmation", () -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmed row leaves the list without a reload, and the server moves order 1 to step
        // 2.
        assertEquals(1, orderRows(coming));
        assertEquals(2, id(SERVER.find("orders", "id", "1"), "step"));

        // delete a completed one
        click(main.findViewById(R.id.indicator_order), "已完成");
        RecyclerView completed = list(pages, 3);
        // 10 rows: the 9 completed copies plus order 1, which was just confirmed.
        await("the completed orders", () -> orderRows(completed) == 10);
        // the newest completed one is the order just confirmed
        click(completed.getChildAt(0), "删除订单");
        click(dialog(), "删除");
        await("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, orderRows(completed));
        // Deleting from the row removes the order from the server list, so find returns null.
        assertEquals(null, SERVER.find("orders", "id", "1"));

        // the first two lists are out of view; the unpaid order is cancelled in its details, and they reload when shown
        OrderInfoPurchaseActivity info = details(unpaid.get("id").getAsString(), unpaid.get("code").getAsString());
        click(info.getWindow().getDecorView(), "取消订单");
        click(dialog(), "不想买了  ✓");
        click(dialog(), "确定");
        await("the cancellation", () -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        click(main.findViewById(R.id.indicator_order), "全部");
        RecyclerView again = list(pages, 0);
        // Showing the first tab again reloads it, so the cancellation made in the details screen
        // appears there.
        await("the cancelled order in the list", () -> texts(again).contains("已取消"));
    }

    @Test
    public void closedOrderScreensLeaveTheEventBus() throws Exception {
        JsonObject order = unpaid(login(ZHANG), 0);
        // Controllers are kept, so the test can drive pause, stop and destroy itself after each
        // screen's back button.
        ActivityController<OrderInfoPurchaseActivity> info = detailsScreen(order.get("id").getAsString(), order.get("code").getAsString());
        ActivityController<OrderSubmitNewActivity> submit = Robolectric.buildActivity(OrderSubmitNewActivity.class,
                new Intent(app(), OrderSubmitNewActivity.class)).setup();
        await("the default address", () -> texts(submit.get().findViewById(R.id.recyclerView)).contains("收货人：张伟"));
        for (ActivityController<?> screen : Arrays.asList(info, submit)) {
            screen.get().findViewById(R.id.title_back).performClick();
            screen.pause().stop().destroy();
            // TestApp.subscribers lists the objects that are registered, so a destroyed screen
            // must no longer be among them.
            assertFalse(TestApp.subscribers().contains(screen.get()));
        }
    }

    @Test
    public void detailsCountDownCancelWithAReasonAndConfirmReceipt() {
        JsonObject me = login(ZHANG);
        JsonObject order = unpaid(me, 0);
        OrderInfoPurchaseActivity info = details(order.get("id").getAsString(), order.get("code").getAsString());
        View screen = info.getWindow().getDecorView();
        TextView dispose = info.findViewById(R.id.im_dispose);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("烟台红富士苹果 10斤装 (10斤装)", order.get("code").getAsString(),
                "待支付", "鲜丰果业", "张伟")));
        // The order was made just now with a 30-minute window, so the countdown reads 30:00 or
        // 29:xx and so on.
        assertTrue(dispose.getText().toString(), dispose.getText().toString().matches("去支付\\((2\\d:\\d\\d|30:00)\\)"));
        String shown = dispose.getText().toString();
        // Advancing the main looper by 2 seconds must change the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shown.equals(dispose.getText().toString()));
        dispose.performClick();
        Intent pay = next(info, OrderPayActivity.class);
        assertEquals(Arrays.asList(order.get("id").getAsString(), "¥90.00"), Arrays.asList(pay.getStringExtra("orderId"), pay.getStringExtra("money")));

        // cancel with a reason
        click(screen, "取消订单");
        View reasons = dialog();
        // The reason dialog marks the default reason with a check mark. Clicking another reason
        // before confirming saves that one instead.
        assertTrue(texts(reasons).toString(), texts(reasons).containsAll(Arrays.asList("选择取消原因", "不想买了  ✓", "其他原因")));
        click(reasons, "商品质量太差");
        click(dialog(), "确定");
        await("the cancellation", () -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        await("the cancelled order", () -> texts(screen).contains("已取消"));
        // Cancelling sets step 4 and appends a log entry carrying the chosen reason.
        assertEquals(4, id(order, "step"));
        JsonArray log = order.getAsJsonArray("log");
        assertEquals("取消原因：商品质量太差", log.get(log.size() - 1).getAsJsonObject().get("info").getAsString());
        // The cancel button disappears once the order is cancelled.
        assertEquals(View.GONE, info.findViewById(R.id.im_cancel).getVisibility());
        // the track page lists the steps, newest first
        List<String> track = texts(info.findViewById(R.id.order_info_log_list));
        assertTrue(track.toString(), track.indexOf("订单已取消") < track.indexOf("订单已提交"));

        // a shipped order: confirm the receipt
        OrderInfoPurchaseActivity shipped = details("1", "SO202611300001");
        View s = shipped.getWindow().getDecorView();
        assertTrue(texts(s).toString(), texts(s).containsAll(Arrays.asList("配送中", "顺丰速运：", "SF1234567890")));
        click(s, "确认收货");
        click(dialog(), "确定");
        await("the confirmation", () -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        await("the completed order", () -> texts(s).contains("已完成"));
        assertEquals(2, id(SERVER.find("orders", "id", "1"), "step"));
    }

    @Test
    public void theCurrencyDiscountIsCappedByTheBalanceOnScreenAndOnTheServer() {
        JsonObject me = login(HUI);
        address(me, "王芳", "13500135000", 1);
        // Sets the balance straight on the account JSON, below the 7 that could be taken off.
        me.addProperty("coin", "4.00");
        cart(me, "101", "1", 2, "104", "", 1);
        OrderSubmitNewActivity submit = settle(3);
        TextView money = submit.findViewById(R.id.money_buy);
        // 7 could be taken off, the balance holds 4
        await("the balance", () -> texts(submit.findViewById(R.id.recyclerView)).contains("可抵扣4.00元"));
        submit.findViewById(R.id.button_is_currency).performClick();
        // Toggling takes off at most the 4 in the balance: 188 − 4 = 184. Toggling again restores
        // 188, and the third press turns the discount back on.
        assertEquals("¥184.00", money.getText().toString());
        submit.findViewById(R.id.button_is_currency).performClick();
        assertEquals("¥188.00", money.getText().toString());
        submit.findViewById(R.id.button_is_currency).performClick();
        // Buying waits for the default address, otherwise it would stop at the address toast.
        await("the default address", () -> texts(submit.findViewById(R.id.recyclerView)).contains("收货人：王芳"));
        submit.findViewById(R.id.button_buy).performClick();
        assertEquals("¥184.00", next(submit, OrderPayActivity.class).getStringExtra("money"));
        // The server charges the capped 4, not 7, leaving 0.00.
        assertEquals("0.00", me.get("coin").getAsString());

        // an empty balance: the discount is off and cannot be chosen
        cart(me, "104", "", 1);
        OrderSubmitNewActivity again = settle(1);
        await("the empty balance", () -> texts(again.findViewById(R.id.recyclerView)).contains("社区币余额不足"));
        // With a zero balance the button is disabled, and the total stays at 128 with no discount.
        assertFalse(again.findViewById(R.id.button_is_currency).isEnabled());
        assertEquals("¥128.00", ((TextView) again.findViewById(R.id.money_buy)).getText().toString());
    }

    @Test
    public void unpaidOrdersRunOutOfTimeAndTheServerRefusesStepsThatNoLongerFit() {
        JsonObject me = login(ZHANG);
        JsonObject late = unpaid(me, 0), gone = unpaid(me, 0), taken = unpaid(me, 0);
        // late was made 29 minutes ago, leaving 60 seconds of its 30 minutes. gone was made 31
        // minutes ago and is already past.
        late.addProperty("add_time", time(System.currentTimeMillis() - (30 * 60 - 60) * 1000L));
        gone.addProperty("add_time", time(System.currentTimeMillis() - 31 * 60 * 1000L));

        // the list counts the last seconds down, then shows the order expired
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "订单").getParent()).performClick();
        RecyclerView all = list(main.findViewById(R.id.order_viewpager), 0);
        // 6 rows: the 3 orders made here plus 3 seeded ones.
        await("the orders", () -> orderRows(all) == 6);
        // newest first: taken, late, gone (closed by the server)
        View lateRow = all.getChildAt(1);
        assertTrue(texts(lateRow).toString(), texts(lateRow).contains("待支付"));
        assertTrue(texts(all.getChildAt(2)).toString(), texts(all.getChildAt(2)).contains("订单已过期"));
        // Loading the list made the server close gone with step 5.
        assertEquals(5, id(gone, "step"));
        // 61 seconds covers late's remaining 60, so its row turns expired and its pay button is
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(texts(lateRow).toString(), texts(lateRow).contains("订单已过期"));
        assertEquals(View.GONE, lateRow.findViewById(R.id.button_order_pay).getVisibility());

        // the pay button of the details stops when the time is up
        JsonObject last = unpaid(me, 0);
        // 10 seconds are left, so the countdown reads 00:10 or below, and 11 seconds later the
        // button shows the timeout and is disabled.
        last.addProperty("add_time", time(System.currentTimeMillis() - (30 * 60 - 10) * 1000L));
        OrderInfoPurchaseActivity info = details(last.get("id").getAsString(), last.get("code").getAsString());
        TextView dispose = info.findViewById(R.id.im_dispose);
        assertTrue(dispose.getText().toString(), dispose.getText().toString().matches("去支付\\(00:(0\\d|10)\\)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("交易超时", dispose.getText().toString());
        assertFalse(dispose.isEnabled());

        // paying an expired order
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent(app(), OrderPayActivity.class)
                .putExtra("orderId", gone.get("id").getAsString()).putExtra("money", "¥90.00"));
        // The server refuses to pay the expired order with a toast, and no screen is started.
        pay.findViewById(R.id.button_pay).performClick();
        await("the refusal", () -> "订单已超时，请重新下单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());

        // the shop takes the order while its details are open: cancelling is refused
        ActivityController<OrderInfoPurchaseActivity> shown = detailsScreen(taken.get("id").getAsString(), taken.get("code").getAsString());
        OrderInfoPurchaseActivity open = shown.get();
        // Changing the server JSON while the details screen stays open shows what happens when the
        // shop takes the order meanwhile. The cancel request is refused, and step stays 1.
        taken.add("step", idName(1, "配送中"));
        click(open.getWindow().getDecorView(), "取消订单");
        click(dialog(), "不想买了  ✓");
        click(dialog(), "确定");
        await("the refusal", () -> "商家已接单，不能取消订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, id(taken, "step"));
        // it ships; back on the details, the pay countdown no longer writes over the receipt button
        taken.add("dispatch", idName(1, "已发货"));
        // Pausing and resuming reloads the details, which now offer receipt. The 2 seconds after
        // that show that the old pay countdown no longer overwrites the button.
        shown.pause().resume();
        TextView receipt = open.findViewById(R.id.im_dispose);
        await("the receipt button", () -> "确认收货".equals(receipt.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("确认收货", receipt.getText().toString());
    }

    // ---- helpers

    static Application app() {
        // The application context, used to build every Intent in these tests.
        return RuntimeEnvironment.getApplication();
    }

    /** The state LoginActivity leaves, plus the uid that the 我的 tab stores from bind_service_id ("" when unbound). */
    static JsonObject login(String phone) {
        JsonObject a = TestApp.login(phone);
        // A bind_service_id of "0" means unbound, and it is stored as an empty uid. Any other
        // value is stored as it is.
        String bound = a.get("bind_service_id").getAsString();
        Preferences.getPreferences().setUid(bound.equals("0") ? "" : bound);
        return a;
    }

    /** Puts goods (gid, spec key, count, ...) into the account's cart on the server. */
    static void cart(JsonObject a, Object... rows) {
        JsonArray cart = new JsonArray();
        // rows are read three at a time: gid as String, spec key as String, count as Integer.
        // ("101","1",2,"104","",1) gives cart_id 1 and 2. A wrong type throws ClassCastException,
        // and a length that is not a multiple of 3 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < rows.length; i += 3) {
            JsonObject r = new JsonObject();
            r.addProperty("cart_id", cart.size() + 1);
            r.addProperty("gid", Integer.parseInt((String) rows[i]));
            r.addProperty("attr_id", (String) rows[i + 1]);
            r.addProperty("num", (Integer) rows[i + 2]);
            cart.add(r);
        }
        // Replaces the whole cart rather than adding to it, which is why the later cart call holds
        // only the rice.
        a.add("cart", cart);
    }

    static void address(JsonObject a, String name, String mobi, int isDefault) {
        JsonObject d = new JsonObject();
        // Takes a fresh id from the server and copies the account's uid, so the address belongs to
        // that user.
        d.addProperty("id", SERVER.nextId("addresses", "id"));
        d.add("uid", a.get("uid"));
        // Every address gets the same fixed place fields. Only the name, phone and default flag
        // differ.
        for (String[] f : new String[][]{{"name", name}, {"mobi", mobi}, {"province", "北京市"}, {"province_adcode", "110000"},
                {"city", "北京市"}, {"citycode", "010"}, {"address", "北京市海淀区学院路20号"}, {"detailed_address", "2号门"},
                {"lon", "116.35"}, {"lat", "39.99"}}) d.addProperty(f[0], f[1]);
        // 1 makes this the default address that the buy-now screen preselects, and 0 leaves it to
        // be picked.
        d.addProperty("is_default", isDefault);
        SERVER.list("addresses").add(d);
    }

    /** An order of the account made just now from 2 kg apples (90), waiting for payment of the given type. */
    static JsonObject unpaid(JsonObject a, int payType) {
        // A deep copy, so that editing the new order leaves seeded order 1 as it was.
        JsonObject o = SERVER.find("orders", "id", "1").deepCopy();
        int id = SERVER.nextId("orders", "id");
        o.addProperty("id", id);
        o.add("uid", a.get("uid"));
        // The code is unique per id, and detailsScreen waits for it to know the order has loaded.
        o.addProperty("code", "SO" + id + "TEST");
        // Made now, so the 30-minute pay countdown starts full unless a test overwrites add_time.
        o.addProperty("add_time", time(System.currentTimeMillis()));
        o.addProperty("goods_price", "90.00");
        o.addProperty("send_price", "0.00");
        o.addProperty("price", "90.00");
        o.addProperty("rmb_price", "90.00");
        o.add("step", idName(0, "待处理"));
        o.add("pay", idName(0, "未支付"));
        o.add("pay_type", idName(payType, payType == 6 ? "对公转账" : "未支付"));
        o.add("dispatch", idName(0, "未发货"));
        o.addProperty("express_code", "");
        JsonArray log = new JsonArray();
        // Keeps only the first log entry of the copied seed, so the track starts with submission
        // alone.
        log.add(o.getAsJsonArray("log").get(0));
        o.add("log", log);
        SERVER.list("orders").add(o);
        return o;
    }

    /** A completed order of the account, older than the seed ones. */
    static JsonObject done(JsonObject a, int n) {
        // A copy of seeded order 2 keeps that order's completed state.
        JsonObject o = SERVER.find("orders", "id", "2").deepCopy();
        int id = SERVER.nextId("orders", "id");
        o.addProperty("id", id);
        o.add("uid", a.get("uid"));
        o.addProperty("code", "SO20261001" + id);
        // Day n+1, zero padded, of one fixed month. n from 0 to 8 gives days 01 to 09, all older
        // than the seeded orders.
        o.addProperty("add_time", "2026-10-" + String.format("%02d", n + 1) + " 10:00:00");
        SERVER.list("orders").add(o);
        return o;
    }

    static String time(long ms) {
        // The same pattern as the add_time strings, formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** From the cart screen: all goods selected, then 结算. */
    static OrderSubmitNewActivity settle(int pieces) {
        CartActivity cart = open(CartActivity.class, new Intent(app(), CartActivity.class));
        TextView settle = cart.findViewById(R.id.tv_goods_submit);
        // Waits for the cart rows, then selects all with the one checkbox. The button label
        // carries the piece count, which confirms the selection.
        await("the cart", () -> texts(cart.findViewById(R.id.rv_cart)).contains("东北大米 25kg"));
        cart.findViewById(R.id.cb_isSel).performClick();
        await("all selected", () -> ("结算(" + pieces + ")").equals(settle.getText().toString()));
        settle.performClick();
        return open(OrderSubmitNewActivity.class, next(cart, OrderSubmitNewActivity.class));
    }

    static JsonObject idName(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    static int id(JsonObject o, String field) {
        // Reads the id inside an {id, name} object that idName built or the server saved.
        return o.getAsJsonObject(field).get("id").getAsInt();
    }

    /** The account's orders made by this test, oldest first (seeded ones have ids up to 3). */
    static List<JsonObject> orders(JsonObject a) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : SERVER.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            // uid values are compared as JsonElements. Ids above 3 leave out the seeded orders,
            // and the list keeps the server's order, which is the order of creation.
            if (o.get("uid").equals(a.get("uid")) && o.get("id").getAsInt() > 3) out.add(o);
        }
        return out;
    }

    static OrderSubmitActivity buyNow(String gid) {
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, new Intent(app(), GoodsDetailsActivity.class).putExtra("gid", gid));
        // Waits for the bottom bar, as in the buy-now test.
        await("the goods", () -> goods.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        goods.findViewById(R.id.tv_buy).performClick();
        return open(OrderSubmitActivity.class, next(goods, OrderSubmitActivity.class));
    }

    static OrderInfoPurchaseActivity details(String id, String code) {
        return detailsScreen(id, code).get();
    }

    static ActivityController<OrderInfoPurchaseActivity> detailsScreen(String id, String code) {
        ActivityController<OrderInfoPurchaseActivity> c = Robolectric.buildActivity(OrderInfoPurchaseActivity.class,
                new Intent(app(), OrderInfoPurchaseActivity.class).putExtra("id", id)).setup();
        // The order code appears only after the details have loaded.
        await("the order " + id, () -> texts(c.get().getWindow().getDecorView()).contains(code));
        return c;
    }

    /** The window of the dialog shown last (an empty view when none). */
    static View dialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // With no dialog, an empty View gives texts() nothing to find, so callers keep polling
        // instead of failing on null.
        return d == null ? new View(app()) : d.getWindow().getDecorView();
    }

    static View row(RecyclerView list, String text) {
        // Looks only at rows laid out at the moment, and returns the first one whose texts include
        // the given text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The message lists every text the list shows, to help trace a failed lookup.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    static View card(RecyclerView list, String shop) {
        return row(list, shop);
    }

    static RecyclerView list(ViewPager pages, int i) {
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(i);
        // The page's fragment may not have a view yet, so the test waits until it does.
        await("the list " + i, () -> f.getView() != null);
        return f.getView().findViewById(R.id.recycler_view);
    }

    /** The order rows the list holds (its adapter may add a footer). */
    static int orderRows(RecyclerView list) {
        // With the header and footer wrapper, the count comes from its inner adapter, which covers
        // every loaded order, including rows out of view. Otherwise only the laid-out
        // OrderPurchaseItem rows are counted.
        RecyclerView.Adapter a = list.getAdapter();
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof cn.talsavia.qiyegou.order.view.OrderPurchaseItem) n++;
        }
        return a instanceof com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter
                ? ((com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter) a).getInnerAdapter().getItemCount() : n;
    }
}

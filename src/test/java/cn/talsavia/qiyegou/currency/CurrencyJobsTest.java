/*
 * Robolectric tests of the community currency account, covering binding, the balance and day
 * records, a day's details, and unbinding. They run against SERVER, where a shop account holds
 * bind_service_id, its coin and its currency_records. ZHANG logs in unbound and HUI logs in bound
 * to account 5001, and the tests reach each screen through the 我的 tab with userTab() and
 * records(). Each test checks the toasts, the screens that are started, Preferences' uid and the
 * account JSON the server changes. record() appends records to an account before a screen loads
 * them.
 */
package cn.talsavia.qiyegou.currency;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.currency.activity.BindActivity;
import cn.talsavia.qiyegou.currency.activity.CurrencyActivity;
import cn.talsavia.qiyegou.currency.activity.CurrencyDetailActivity;
import cn.talsavia.qiyegou.currency.adapter.CurrencyAdapter;
import cn.talsavia.qiyegou.currency.model.CurrencyItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Binding the currency account, its balance and day records, a record's details, and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyJobsTest {

    /**
     * ZHANG's shop starts unbound, shown as 暂未绑定; HUI's is bound to 5001 with a balance of 36.5.
     */
    private static final String ZHANG = "13800138000", HUI = "13500135000";

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        // Clearing the toasts ensures getTextOfLatestToast only sees toasts from the current test.
        ShadowToast.reset();
    }

    /** The main screen with its 我的 tab picked, once the tab shows the currency balance. */
    static MainActivity userTab(String balance) {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await("the tabs", () -> texts(main.findViewById(R.id.tabSegment)).size() == 4);
        ((View) text(main.findViewById(R.id.tabSegment), "我的").getParent()).performClick();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The balance text is the signal that the tab has loaded the account.
        await("the balance " + balance, () -> balance.equals(shown(main, R.id.im_user_currency_price)));
        return main;
    }

    /** The records screen, reached by the 我的 tab's currency icon. */
    static CurrencyActivity records(String balance) {
        MainActivity main = userTab(balance);
        main.findViewById(R.id.im_user_currency).performClick();
        CurrencyActivity records = open(CurrencyActivity.class, next(main, CurrencyActivity.class));
        // Waiting for at least one record means the first page has arrived.
        await("the day records", () -> adapter(records).getItemCount() > 0);
        return records;
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recyclerView);
    }

    static CurrencyAdapter adapter(Activity a) {
        // The list is wrapped in a header/footer adapter; unwrapping it gives counts and items of
        // records only.
        return (CurrencyAdapter) ((HeaderAndFooterRecyclerViewAdapter) list(a).getAdapter()).getInnerAdapter();
    }

    /** The shown texts of the row at the position, scrolled into view. */
    static View row(Activity a, int position) {
        RecyclerView list = list(a);
        // Scrolling and then idling the main looper lays the row out, so its view holder can be
        // found at that position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A currency record on the shop account, as an order paid with currency or a reward leaves. */
    static void record(JsonObject a, int type, String amount, String time, String orderSn) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("amount", amount);
        r.addProperty("add_time", time);
        r.addProperty("order_sn", orderSn);
        // The record is appended to the account's currency_records array, which must already
        // exist.
        a.getAsJsonArray("currency_records").add(r);
    }

    static void inDialog(String choice) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Checks that the latest dialog is the unbind confirmation before clicking the given
        // choice.
        assertTrue(texts(d.getWindow().getDecorView()).contains("确认解除社区币账户绑定？"));
        click(d.getWindow().getDecorView(), choice);
    }

    /**
     * Binding from the user tab checks the input, then moves the currency account's balance and
     * records onto the shop and stores the account id as the uid.
     */
    @Test
    public void bindAFreeCurrencyAccountFromTheUserTab() {
        JsonObject me = login(ZHANG);
        MainActivity main = userTab("暂未绑定");
        main.findViewById(R.id.im_user_currency).performClick();
        BindActivity bind = open(BindActivity.class, next(main, BindActivity.class));
        View screen = bind.getWindow().getDecorView();
        assertEquals("绑定账号", shown(bind, R.id.title_name));
        ((EditText) bind.findViewById(R.id.ed_binding_tel)).setText("13800138001");
        click(screen, "立即绑定");
        // A phone number without a password is refused locally with a toast, so nothing is
        // awaited.
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.ed_binding_pwd)).setText("coin5002");
        click(screen, "立即绑定");
        // The screen closes once the server accepts the binding.
        await("the binding", bind::isFinishing);
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("5002", me.get("bind_service_id").getAsString());
        // The bound account brings its three records with it.
        assertEquals(3, me.getAsJsonArray("currency_records").size());

        // the tab now shows the account's balance and the icon leads to its records
        MainActivity again = userTab("12个");
        assertEquals("5002", Preferences.getPreferences().getUid());
        again.findViewById(R.id.im_user_currency).performClick();
        next(again, CurrencyActivity.class);
    }

    @Test
    public void balanceAndDayRecordsPageByPage() {
        JsonObject me = login(HUI);
        // ten more days of rewards, in October: fifteen day rows in all
        for (int d = 1; d <= 10; d++) record(me, 1, "2.00", String.format("2026-10-%02d 09:00:00", d), "");
        CurrencyActivity records = records("36.5个");
        TextView balance = records.findViewById(R.id.tv_currency_price);
        await("the rising balance", () -> "36.50".equals(balance.getText().toString()));
        // Only the first page of 10 days loads at first, newest day first.
        assertEquals(10, adapter(records).getItemCount());
        // Only the top row shows the 明细 link, so only its texts are compared in full.
        assertEquals(Arrays.asList("获得社区币 1笔", "2026-12-02", "+10.5", "明细 ›"), texts(row(records, 0)));
        assertEquals(Arrays.asList("使用社区币 1笔", "2026-12-01", "-4"), texts(row(records, 1)).subList(0, 3));
        assertEquals(Arrays.asList("使用社区币 1笔", "2026-11-30", "-5"), texts(row(records, 3)).subList(0, 3));

        // Scrolling to the last adapter row, the footer included, loads the next page: 10 + 5 = 15
        // days.
        list(records).smoothScrollToPosition(list(records).getAdapter().getItemCount() - 1);
        await("the second page", () -> adapter(records).getItemCount() == 15);
        // The last row is the oldest reward day, one reward of 2.
        assertEquals(Arrays.asList("获得社区币 1笔", "2026-10-01", "+2"), texts(row(records, 14)).subList(0, 3));
    }

    @Test
    public void aDayRowOpensItsRecords() {
        JsonObject me = login(HUI);
        // A second deduction of 3 on a day that already has one deduction of 5 makes that day's
        // row show 2 records and -8.
        record(me, 2, "3.00", "2026-11-30 19:10:00", "SO202611300009");
        CurrencyActivity records = records("36.5个");
        View day = row(records, 3);
        assertEquals(Arrays.asList("使用社区币 2笔", "2026-11-30", "-8"), texts(day).subList(0, 3));
        // A tap on a day row passes the type and the day to the details screen.
        day.performClick();
        Intent toDetail = next(records, CurrencyDetailActivity.class);
        assertEquals(2, toDetail.getIntExtra("type", 0));
        assertEquals("2026-11-30", toDetail.getStringExtra("time"));

        CurrencyDetailActivity detail = open(CurrencyDetailActivity.class, toDetail);
        assertEquals("明细", shown(detail, R.id.title_name));
        await("the day's records", () -> adapter(detail).getItemCount() == 2);
        // Details are listed newest first, each with its order number, full time and amount.
        assertEquals(Arrays.asList("订单抵扣 SO202611300009", "2026-11-30 19:10:00", "-3"), texts(row(detail, 0)));
        assertEquals(Arrays.asList("订单抵扣 SO202611300002", "2026-11-30 16:45:00", "-5"), texts(row(detail, 1)));
    }

    @Test
    public void unbindAfterConfirming() {
        JsonObject me = login(HUI);
        CurrencyActivity records = records("36.5个");
        click(records.getWindow().getDecorView(), "解除绑定");
        // Cancelling leaves the screen open and the binding at 5001.
        inDialog("取消");
        assertFalse(records.isFinishing());
        assertEquals("5001", me.get("bind_service_id").getAsString());

        click(records.getWindow().getDecorView(), "解除绑定");
        inDialog("确定");
        // Confirming unbinds, closes the screen and clears the stored uid.
        await("the unbinding", records::isFinishing);
        assertEquals("解绑成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", Preferences.getPreferences().getUid());
        // The shop's bind_service_id goes back to "0", the value an unbound shop has.
        assertEquals("0", me.get("bind_service_id").getAsString());
        // the balance and records go back to the currency account
        JsonObject account = SERVER.find("currency_accounts", "id", "5001");
        // The currency account gets back the balance of 36.50 and all five records.
        assertEquals("36.50", account.get("coin").getAsString());
        assertEquals(5, account.getAsJsonArray("currency_records").size());

        // The tab shows 暂未绑定 again, and its icon now leads to binding instead of the records.
        MainActivity again = userTab("暂未绑定");
        again.findViewById(R.id.im_user_currency).performClick();
        next(again, BindActivity.class);
    }

    @Test
    public void bindChecksTheInputAndTheServerRefusesWrongOrTakenAccounts() {
        JsonObject me = login(ZHANG);
        BindActivity bind = open(BindActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindActivity.class));
        View screen = bind.getWindow().getDecorView();
        EditText tel = bind.findViewById(R.id.ed_binding_tel), pwd = bind.findViewById(R.id.ed_binding_pwd);
        // An empty phone number is refused locally before the password is checked.
        click(screen, "立即绑定");
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        // The number has only ten digits, so it is refused as invalid.
        tel.setText("1380013800");
        pwd.setText("coin5002");
        click(screen, "立即绑定");
        assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast());

        tel.setText("13800138001");
        // With the format right, the server checks the password and refuses a wrong one.
        pwd.setText("coin0000");
        click(screen, "立即绑定");
        await("the wrong password", () -> "社区币账户密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 5001 is the other shop's
        tel.setText("13500135001");
        pwd.setText("coin5001");
        click(screen, "立即绑定");
        // The server refuses an account that is bound to another shop, and the screen stays open.
        await("the taken account", () -> "该社区币账户已被其他门店绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // After both refusals the shop is still unbound.
        assertEquals("0", me.get("bind_service_id").getAsString());
    }

    @Test
    public void recordsShowEmptyAndErrorStatesAndAStaleBindingIsRefused() {
        // bound to 5003, which has no records yet
        JsonObject me = login(ZHANG);
        // The shop's fields and the stored uid are both set to 5003 with no coin and no records,
        // so the server's binding and the app agree.
        me.addProperty("bind_service_id", "5003");
        me.addProperty("coin", "0.00");
        me.add("currency_records", new JsonArray());
        Preferences.getPreferences().setUid("5003");
        CurrencyActivity empty = open(CurrencyActivity.class, new Intent(RuntimeEnvironment.getApplication(), CurrencyActivity.class));
        await("the empty state", () -> texts(list(empty)).contains("暂无明细"));

        // a failed load shows the error state; a tap on it loads again
        record(me, 1, "1.00", "2026-12-03 08:00:00", "");
        // The original day-records handler is kept and restored in finally, so the retry below and
        // later tests get real records.
        StubServer.Api day = SERVER.apis().get("currencyday");
        SERVER.on("currencyday", c -> {
            throw new StubServer.Fail("社区币服务暂不可用");
        });
        CurrencyActivity failed;
        try {
            failed = open(CurrencyActivity.class, new Intent(RuntimeEnvironment.getApplication(), CurrencyActivity.class));
            await("the error", () -> "社区币服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
            await("the error state", () -> texts(list(failed)).contains("加载失败"));
        } finally {
            SERVER.on("currencyday", day);
        }
        ((View) text(list(failed), "加载失败").getParent()).performClick();
        await("the records", () -> adapter(failed).getItemCount() == 1);
        CurrencyItem first = adapter(failed).getItem(0);
        // add_time on a day record holds only the day, here with type 1.
        assertEquals("2026-12-03 1", first.add_time + " " + first.type);

        // the stored uid names another account than the server's binding (changed elsewhere): unbinding is refused
        Preferences.getPreferences().setUid("5001");
        click(failed.getWindow().getDecorView(), "解除绑定");
        inDialog("确定");
        await("the refusal", () -> "社区币账户已变更，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failed.isFinishing());
        assertEquals("5003", me.get("bind_service_id").getAsString());
    }
}

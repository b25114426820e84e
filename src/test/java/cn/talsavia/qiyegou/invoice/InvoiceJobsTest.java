/*
 * Drives the invoice screens under Robolectric against TestApp's stub server: the company invoice
 * profile form, opened from the user info screen or on its own, and the invoice picker, opened
 * from an order screen. Each test logs in one of two accounts, opens activities with TestApp.open,
 * types into fields and taps views by their labels. It then checks toasts, visibility, the
 * picker's result intent, or the account JSON returned by login, whose "invoice" member the tests
 * expect to follow the server's saves and deletes. Helpers find fields by id, wait for the
 * picker's fragments to build their views inside its ViewPager, and walk the region dialog's list
 * level by level. fresh runs before each test so no login state or earlier toast carries over
 * between tests.
 */
package cn.talsavia.qiyegou.invoice;

import static cn.talsavia.qiyegou.TestApp.SERVER;
import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.login;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.goods.activity.GoodsDetailsActivity;
import cn.talsavia.qiyegou.invoice.activity.InvoiceAuditActivity;
import cn.talsavia.qiyegou.invoice.activity.InvoiceSubmitActivity;
import cn.talsavia.qiyegou.invoice.fagments.FragmentInvoice1;
import cn.talsavia.qiyegou.invoice.fagments.FragmentInvoice2;
import cn.talsavia.qiyegou.invoice.model.Invoice;
import cn.talsavia.qiyegou.order.activity.OrderSubmitActivity;
import cn.talsavia.qiyegou.user.UserInfoActivity;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The company invoice profile, and picking the invoice of an order. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    /**
     * Phone numbers used as logins. The tests rely on the ZHANG account having no invoice profile
     * at login and the HUI account having a seeded one.
     */
    private static final String ZHANG = "13800138000", HUI = "13500135000";

    @Before
    public void fresh() throws Exception {
        // The toast record is cleared as well, since every toast check reads only the latest toast
        // and an earlier test's toast could otherwise match.
        TestApp.reset();
        ShadowToast.reset();
    }

    /**
     * Built against the Robolectric application rather than an activity, so a screen can be opened
     * without any screen starting it.
     */
    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static EditText field(View in, int id) {
        return (EditText) in.findViewById(id);
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass of it; a wrong id throws
     * ClassCastException or NullPointerException.
     */
    static String shown(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** Fills the profile form: company, tax number, address, phone, bank, account. */
    static void fill(Activity form, String... v) {
        // The order of the ids fixes the meaning of each vararg. v must hold at least six values,
        // or the loop throws ArrayIndexOutOfBoundsException; any extra values are ignored.
        int[] ids = {R.id.et_company_name, R.id.et_code, R.id.et_register_address, R.id.et_register_phone, R.id.et_bank, R.id.et_bank_account};
        for (int i = 0; i < ids.length; i++) field(form.getWindow().getDecorView(), ids[i]).setText(v[i]);
    }

    static JsonObject profile(JsonObject a) {
        // Null when the account JSON has no invoice member, which is how the tests see that a
        // profile was never saved or has been deleted.
        return a.has("invoice") ? a.getAsJsonObject("invoice") : null;
    }

    /** The view of the picker's page showing the fragment of that class, once it is built. */
    static View page(InvoiceSubmitActivity pick, Class<? extends Fragment> type) {
        // A one-element array lets the lambda passed to await hand the view back, because a lambda
        // may only capture effectively final locals.
        View[] found = new View[1];
        await(type.getSimpleName(), () -> {
            for (Fragment f : pick.getSupportFragmentManager().getFragments()) {
                // When several fragments match, the last one in the manager's list wins. A
                // fragment whose view is not built yet leaves found empty, so await polls again.
                if (type.isInstance(f)) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    static ViewPager pager(Activity a) {
        return (ViewPager) a.findViewById(R.id.mvp);
    }

    /** Taps the order screen's invoice row and opens the picker it starts. */
    static Intent toPicker(OrderSubmitActivity order) {
        order.findViewById(R.id.ll_invoice).performClick();
        // next returns the intent the order screen started. The caller keeps it so the picker's
        // result can later be fed back with receiveResult against that same request.
        return next(order, InvoiceSubmitActivity.class);
    }

    /** Picks the named places, level by level, in the region picker that is shown. */
    static void region(String... places) {
        // Taken as the dialog that the region field opened. Each pick is expected to refill the
        // same dialog with the next level, so the ListView is searched again on every pass.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        for (String place : places) {
            ListView list = list(d.getWindow().getDecorView());
            int at = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Matched by exact equality with the adapter's items. When two items are equal,
                // the later position is taken.
                if (place.equals(list.getAdapter().getItem(i))) at = i;
            }
            // The place is the failure message, so a level that does not offer it names the
            // missing place.
            assertTrue(place, at >= 0);
            // A null view is passed, with the position doubling as the row id.
            list.performItemClick(null, at, at);
        }
    }

    /**
     * Depth-first search in child order. It returns the first ListView found under v, or null when
     * the tree holds none.
     */
    static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void addThenViewAndUpdateTheCompanyInvoiceProfile() {
        JsonObject me = login(ZHANG);
        UserInfoActivity info = open(UserInfoActivity.class, intent(UserInfoActivity.class));
        // The account has no profile yet, so the form below opens empty, with the update and
        // delete row hidden.
        info.findViewById(R.id.tv_invoice_audit).performClick();
        InvoiceAuditActivity form = open(InvoiceAuditActivity.class, next(info, InvoiceAuditActivity.class));
        View screen = form.getWindow().getDecorView();
        assertEquals("企业开票资料", shown(screen, R.id.title_name));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_invoice_operate).getVisibility());

        // no tax number yet
        fill(form, "北京便民商贸有限公司", " ", "北京市朝阳区建国路88号", "010-85678901", "中国银行建国路支行", "6217000010001234567");
        // A tax number of one space counts as empty. The form's own check shows the toast and the
        // activity stays open.
        click(screen, "提交");
        assertEquals("纳税人识别码不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // the first save of an account without a profile
        field(screen, R.id.et_code).setText(" 91110105MA01CD6789 ");
        // The tax number was typed with spaces around it, and the saved tin comes back without
        // them, so the value is trimmed before it is stored.
        click(screen, "提交");
        await("the saved profile", form::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        JsonObject p = profile(me);
        assertEquals("91110105MA01CD6789", p.get("tin").getAsString());
        assertEquals("北京便民商贸有限公司", p.get("unitname").getAsString());
        assertEquals("010-85678901", p.get("mobi").getAsString());
        // Kept to prove that the later update changes this same profile rather than creating a
        // second one.
        String unitid = p.get("unitid").getAsString();

        // opened again, as the order screen's notice does: the profile shows, with update and delete
        InvoiceAuditActivity again = open(InvoiceAuditActivity.class, intent(InvoiceAuditActivity.class));
        View view = again.getWindow().getDecorView();
        // The profile loads asynchronously, so the test waits for the bank field to fill before
        // reading any other field.
        await("the profile", () -> "中国银行建国路支行".equals(field(view, R.id.et_bank).getText().toString()));
        assertEquals("北京市朝阳区建国路88号", field(view, R.id.et_register_address).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());
        assertTrue(texts(view.findViewById(R.id.ll_invoice_operate)).contains("删除"));
        field(view, R.id.et_bank_account).setText("6217000010009999999");
        // Reset because the update shows the same text as the save; without it, the next check
        // could pass on the save's toast.
        ShadowToast.reset();
        click(view, "修改");
        await("the updated profile", again::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("6217000010009999999", profile(me).get("bankac").getAsString());
        // The same unitid after the update shows the existing profile was changed in place.
        assertEquals(unitid, profile(me).get("unitid").getAsString());
        assertEquals("北京便民商贸有限公司", profile(me).get("unitname").getAsString());
    }

    @Test
    public void profileRefusedByTheServerStaysAndDeleteRemovesIt() {
        JsonObject me = login(HUI);
        // A deep copy, so the later equality check compares against the profile as seeded and not
        // against the live object the server may change.
        JsonObject seed = profile(me).deepCopy();
        InvoiceAuditActivity form = open(InvoiceAuditActivity.class, intent(InvoiceAuditActivity.class));
        View screen = form.getWindow().getDecorView();
        await("the profile", () -> "北京惠民商贸有限公司".equals(field(screen, R.id.et_company_name).getText().toString()));

        // every field is checked before anything is sent, the company first
        fill(form, "", "", "", "", "", "");
        // With all six fields empty, only the company name message shows, which pins the company
        // check as the first one made.
        click(screen, "修改");
        assertEquals("公司名称不能为空!", ShadowToast.getTextOfLatestToast());
        // a tax number of a wrong form is refused by the server: the form stays, the profile is kept
        fill(form, seed.get("unitname").getAsString(), "9111-0108", seed.get("raddress").getAsString(),
                seed.get("mobi").getAsString(), seed.get("bankod").getAsString(), seed.get("bankac").getAsString());
        click(screen, "修改");
        // The server's refusal arrives later as a toast, so it is awaited. Afterwards the form is
        // still open and the account's profile still equals the seed.
        await("the refusal", () -> "纳税人识别码应为15、18或20位数字或大写字母".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(seed, profile(me));

        // a profile that fails to load leaves an empty form with the submit button
        StubServer.Api load = SERVER.apis().get("getunitinfor");
        // Every profile load now throws StubServer.Fail, and the app is expected to show its
        // message as a toast.
        SERVER.on("getunitinfor", c -> {
            throw new StubServer.Fail("发票资料暂不可用");
        });
        try {
            InvoiceAuditActivity failed = open(InvoiceAuditActivity.class, intent(InvoiceAuditActivity.class));
            await("the load error", () -> "发票资料暂不可用".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", field(failed.getWindow().getDecorView(), R.id.et_company_name).getText().toString());
            // A form that got no profile offers the submit button, as for an account without one.
            assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_submit).getVisibility());
        } finally {
            SERVER.on("getunitinfor", load);
        }

        // The delete runs on the first form, which is still open after the refused update.
        click(screen, "删除");
        await("the deleted profile", form::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertNull(profile(me));
    }

    @Test
    public void pickAPaperThenAVatInvoiceForTheOrder() {
        login(HUI);
        // The goods' bottom bar turns visible once they have loaded, and only then is the buy
        // button tapped.
        GoodsDetailsActivity rice = open(GoodsDetailsActivity.class, intent(GoodsDetailsActivity.class).putExtra("gid", "104"));
        await("the goods", () -> rice.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        rice.findViewById(R.id.tv_buy).performClick();
        OrderSubmitActivity order = open(OrderSubmitActivity.class, next(rice, OrderSubmitActivity.class));
        assertEquals("无发票信息", shown(order.getWindow().getDecorView(), R.id.tv_invoice));

        // paper, for a company, once without its name
        Intent toPicker = toPicker(order);
        InvoiceSubmitActivity pick = open(InvoiceSubmitActivity.class, toPicker);
        View tabs = pick.getWindow().getDecorView();
        // Waits until the paper page's fragment has a view before anything is tapped in it.
        View paper = page(pick, FragmentInvoice1.class);
        assertEquals("发票信息", shown(tabs, R.id.title_name));
        assertTrue(pick.findViewById(R.id.tv_invoice_type_1).isSelected());
        // The VAT tab is enabled because this account has a profile on file.
        assertTrue(pick.findViewById(R.id.tv_invoice_type_3).isEnabled());
        click(paper, "单位");
        click(paper, "食品");
        field(paper, R.id.et_invoice_name).setText("王芳");
        click(tabs, "确定");
        // Choosing the company header makes the company name required, so the pick is refused
        // without it.
        assertEquals("请填写单位名称！", ShadowToast.getTextOfLatestToast());
        assertFalse(pick.isFinishing());
        field(paper, R.id.et_company_name).setText("惠民商店");
        click(tabs, "确定");
        assertTrue(pick.isFinishing());
        // receiveResult hands the picker's result back to the order screen as its onActivityResult
        // would receive it, under the intent that started the picker.
        assertEquals(1, shadowOf(pick).getResultCode());
        shadowOf(order).receiveResult(toPicker, 1, shadowOf(pick).getResultIntent());
        // The order row shows the content, then the invoice type in parentheses, then the header.
        assertEquals("食品 (纸质)-惠民商店", shown(order.getWindow().getDecorView(), R.id.tv_invoice));

        // changed to a VAT invoice for the company on file, sent to a picked region
        toPicker = toPicker(order);
        pick = open(InvoiceSubmitActivity.class, toPicker);
        tabs = pick.getWindow().getDecorView();
        // The reopened picker is filled from the previous pick, so that choice was stored.
        assertEquals("惠民商店", field(page(pick, FragmentInvoice1.class), R.id.et_company_name).getText().toString());
        click(tabs, "增值税专用发票");
        // Tapping the VAT tab label moves the pager to its second page, index 1.
        assertEquals(1, pager(pick).getCurrentItem());
        View vat = page(pick, FragmentInvoice2.class);
        // The shown text is also the failure message, so a mismatch prints the whole profile
        // block.
        assertTrue(shown(vat, R.id.tv_invoice_audit), shown(vat, R.id.tv_invoice_audit)
                .startsWith("单位名称：北京惠民商贸有限公司\n纳税人识别码：91110108MA01BC2345\n"));
        field(vat, R.id.et_invoice_name).setText("王芳");
        field(vat, R.id.et_invoice_phone).setText("13500135000");
        field(vat, R.id.et_invoice_address).setText("漕溪北路88号");
        vat.findViewById(R.id.et_invoice_region).performClick();
        // One tap per level: province, then city, then district; the dialog closes after the last.
        region("上海市", "上海市", "徐汇区");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("上海市上海市徐汇区", shown(vat, R.id.et_invoice_region));
        click(tabs, "确定");
        assertEquals(1, shadowOf(pick).getResultCode());
        Invoice chosen = (Invoice) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        // The receiving address is the region text followed directly by the street address.
        assertEquals("上海市上海市徐汇区漕溪北路88号", chosen.getRecevieaddress());
        assertEquals("13500135000", chosen.getReceviemobi());
        shadowOf(order).receiveResult(toPicker, 1, shadowOf(pick).getResultIntent());
        assertEquals("明细 (增值税)-北京惠民商贸有限公司", shown(order.getWindow().getDecorView(), R.id.tv_invoice));
        assertEquals(2, Preferences.getPreferences().getInvoiceType());
    }

    @Test
    public void pickerWithoutProfileOffersPaperOnlyAndAPickedVatComesBackThatIsLeftForPaper() throws Exception {
        // no profile: the VAT tab is off and there is one page, with the defaults 个人 and 明细
        login(ZHANG);
        InvoiceSubmitActivity pick = open(InvoiceSubmitActivity.class, intent(InvoiceSubmitActivity.class));
        View paper = page(pick, FragmentInvoice1.class);
        assertFalse(pick.findViewById(R.id.tv_invoice_type_3).isEnabled());
        // Without a profile the pager's adapter holds a single page, so only the paper page
        // exists.
        assertEquals(1, pager(pick).getAdapter().getCount());
        click(pick.getWindow().getDecorView(), "确定");
        // The receiver's name is required; with the form otherwise left at its defaults, this is
        // the refusal shown.
        assertEquals("请填写收票人姓名！", ShadowToast.getTextOfLatestToast());
        field(paper, R.id.et_invoice_name).setText("张伟");
        click(pick.getWindow().getDecorView(), "确定");
        Invoice plain = (Invoice) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        // Joined with spaces so that one assertion checks type, header and content together.
        assertEquals("纸质 个人 明细", plain.getInvtype() + " " + plain.getInvhead() + " " + plain.getInvcontent());

        // a VAT invoice picked before for this order opens on its tab and page, filled in
        TestApp.reset();
        login(HUI);
        Invoice before = new Invoice();
        before.setInvtype("增值税");
        before.setInvhead("北京惠民商贸有限公司");
        before.setReceviename("王芳");
        before.setReceviemobi("13500135000");
        before.setRegion("北京市北京市海淀区");
        before.setAddress("学院路20号");
        // This stored invoice is what makes the next picker open on the VAT tab, with region and
        // address filled in.
        Preferences.getPreferences().saveInvoice(before);
        pick = open(InvoiceSubmitActivity.class, intent(InvoiceSubmitActivity.class));
        View vat = page(pick, FragmentInvoice2.class);
        assertTrue(pick.findViewById(R.id.tv_invoice_type_3).isSelected());
        assertEquals(1, pager(pick).getCurrentItem());
        assertEquals("北京市北京市海淀区", shown(vat, R.id.et_invoice_region));
        assertEquals("学院路20号", field(vat, R.id.et_invoice_address).getText().toString());

        // switched back to paper without touching its choices: the shown 个人 and 明细 are what is sent
        click(pick.getWindow().getDecorView(), "纸质发票");
        assertEquals(0, pager(pick).getCurrentItem());
        paper = page(pick, FragmentInvoice1.class);
        field(paper, R.id.et_invoice_name).setText("王芳");
        click(pick.getWindow().getDecorView(), "确定");
        Invoice back = (Invoice) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        // The paper page's defaults are sent, although the stored choice before it was a VAT
        // invoice.
        assertEquals("纸质 个人 明细", back.getInvtype() + " " + back.getInvhead() + " " + back.getInvcontent());

        // the stored VAT choice, now with an account without a profile: the picker opens on paper, which is sent
        login(ZHANG);
        pick = open(InvoiceSubmitActivity.class, intent(InvoiceSubmitActivity.class));
        paper = page(pick, FragmentInvoice1.class);
        assertTrue(pick.findViewById(R.id.tv_invoice_type_1).isSelected());
        assertFalse(pick.findViewById(R.id.tv_invoice_type_3).isSelected());
        field(paper, R.id.et_invoice_name).setText("张伟");
        click(pick.getWindow().getDecorView(), "确定");
        // Only the type is checked here: paper, despite any stored VAT choice.
        assertEquals("纸质", ((Invoice) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getInvtype());
    }
}

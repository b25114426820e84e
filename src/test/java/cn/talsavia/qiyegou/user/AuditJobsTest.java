/*
 * Drives the audit flow end to end under Robolectric against the stub server held by TestApp: log
 * in, open the company-data form through the user tab, fill it with a region dialog, a map pick
 * and three photo uploads, submit it, then read the progress screen. Helpers set and read text
 * views, find the first ListView in a view tree, tap a list row by its text, and push a temporary
 * file through the image selector, then wait for the latest dialog to close. Each test starts
 * after TestApp.reset with storage, camera and location permissions granted and the city
 * preference set. The image selector property is cleared after each test. The last test also walks
 * MyApp.isAudit through each login state and data step.
 */
package cn.talsavia.qiyegou.user;

import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.login;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.texts;
import static cn.talsavia.qiyegou.user.MessageSettingJobsTest.userTab;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.audit.AuditDataActivity;
import cn.talsavia.qiyegou.user.audit.AuditProgressActivity;
import cn.talsavia.qiyegou.user.audit.RequestLocationActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.user.model.Location;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Submitting the audit data, the audit progress, and the audit gate of MyApp.isAudit. */
@RunWith(RobolectricTestRunner.class)
public class AuditJobsTest {

    /**
     * JUnit gives each test a new directory for the photo files and deletes it afterwards, so
     * photo may reuse a name across tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        // Granted on the shadow application, so permission checks for the storage, camera and
        // location features the form and map screen use pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The region and map assertions below all sit in this city.
        Preferences.getPreferences().setCity("北京");
    }

    @After
    public void restore() {
        // photo passes the chosen file through this property, so clearing it keeps one test's path
        // from reaching the next.
        System.clearProperty("imageselector.images");
    }

    /**
     * Sets the text directly rather than typing, so any TextView subclass works; an id missing
     * from the screen ends in a NullPointerException.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String shown(Activity screen, int id) {
        // Returns the text the view holds now, as a plain String.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's waiting dialog, shown for a request, goes away with the answer. */
    static void answered(String what) {
        // Call this only after the request has shown its dialog; the dialog is captured once, so a
        // dialog shown later does not change what is awaited.
        Dialog waiting = ShadowDialog.getLatestDialog();
        await(what, () -> !waiting.isShowing());
    }

    /**
     * Searches depth first and returns the view itself if it is a ListView, otherwise the first
     * ListView found in child order, or null when there is none; the region dialog's decor view is
     * searched this way.
     */
    static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the list whose item (or its title) is the given text. */
    static void pick(ListView list, String name) {
        // Each call rereads the adapter, so it works on whatever level the list shows now.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Location items match by title; any other item matches only if it equals the name, so
            // plain strings match directly. Only the first matching row is clicked.
            if (name.equals(item instanceof Location ? ((Location) item).getTitle() : item)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // The test fails here when no row matches.
        fail("no " + name + " in the list");
    }

    /** Takes a picture with the image selector stand-in and waits for its upload. */
    void photo(AuditDataActivity form, int id, String name) throws IOException {
        // newFile throws if the name already exists in this test's folder, so each photo in one
        // test needs its own name.
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing the name into the file gives every photo different bytes.
            out.write((name + " 照片").getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("imageselector.images", file.getPath());
        form.findViewById(id).performClick();
        Intent pick = next(form, MultiImageSelectorActivity.class);
        // The selector is only created, not resumed; its result is passed back to the form with
        // receiveResult, as the system would deliver an activity result.
        MultiImageSelectorActivity selector = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).create().get();
        shadowOf(form).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The upload's waiting dialog must close before the next photo or submit.
        answered("the upload of " + name);
    }

    @Test
    public void theGateOpensTheFormWhichSubmitsRegionMapLocationAndPhotos() throws Exception {
        // This account reaches the form through the gate.
        login("13900139000");
        MainActivity main = userTab();
        main.findViewById(R.id.rl_user_message).performClick();
        AuditDataActivity form = open(AuditDataActivity.class, next(main, AuditDataActivity.class));
        View screen = form.getWindow().getDecorView();
        assertEquals("企业资料", shown(form, R.id.title_name));
        type(form, R.id.edit_zj_num, "91110101MA01XY1234");
        type(form, R.id.edit_zj_address, "北京市东城区景山前街8号");
        type(form, R.id.edit_zj_contacts_name, "张伟");
        type(form, R.id.edit_zj_contacts_num, "110101199003071234");
        type(form, R.id.edit_zj_contacts_tel, "13900139000");
        type(form, R.id.edit_zj_contacts_email, "zhangwei@example.com");
        type(form, R.id.edit_zj_contacts_remark, "工作日送货");
        click(screen, "提交审核");
        // With every field but the name filled, the first submit fails on the missing name, so the
        // name is checked before the photos.
        assertEquals("请填写单位名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_zj_name, "景山便利店");
        ((Spinner) form.findViewById(R.id.sp_zj_type)).setSelection(1);

        // the region, level by level in the bottom dialog
        form.findViewById(R.id.tv_zj_area).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        // Four levels are picked in order: province, city, district, then street. The same name
        // twice works because each pick runs on the next level's list.
        for (String place : new String[]{"北京市", "北京市", "东城区", "景山街道"}) pick(list(regions.getWindow().getDecorView()), place);
        assertFalse(regions.isShowing());
        // The chosen levels are joined with no separator, unlike the map location below.
        assertEquals("北京市北京市东城区景山街道", shown(form, R.id.tv_zj_area));

        // the map location: places near the fix, one picked
        form.findViewById(R.id.iv_location).performClick();
        Intent toMap = next(form, RequestLocationActivity.class);
        RequestLocationActivity map = open(RequestLocationActivity.class, toMap);
        ListView places = map.findViewById(R.id.request_location_address_list);
        // The nearby places arrive asynchronously; the first row is expected to be the nearest
        // one.
        await("the places nearby", () -> places.getAdapter().getCount() > 0);
        assertEquals("天安门", ((Location) places.getAdapter().getItem(0)).getTitle());
        pick(places, "故宫博物院");
        click(map.getWindow().getDecorView(), "确定");
        assertTrue(map.isFinishing());
        // The map's result goes back to the form by hand, as with the photos.
        shadowOf(form).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The location text joins its parts with spaces.
        assertEquals("北京市 北京市 东城区 故宫博物院", shown(form, R.id.et_zj_location));

        photo(form, R.id.image_license, "license.png");
        photo(form, R.id.image_contacts_1, "front.png");
        photo(form, R.id.image_contacts_2, "back.png");

        click(screen, "提交审核");
        // A valid submit starts the progress screen and finishes the form.
        Intent toProgress = next(form, AuditProgressActivity.class);
        assertTrue(form.isFinishing());
        assertEquals("资料已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // Both the saved account and the server record now hold step 1.
        assertEquals(1, Preferences.getPreferences().getAccount().dataStep);
        JsonObject a = TestApp.SERVER.find("accounts", "username", "13900139000");
        assertEquals(1, a.get("data_supplement_step").getAsInt());
        JsonObject audit = a.getAsJsonObject("audit");
        assertEquals("景山便利店", audit.get("name").getAsString());
        // Spinner position 1 is sent as this type label.
        assertEquals("个体工商户", audit.get("zbdwlx").getAsString());
        assertEquals("北京市北京市东城区景山街道", audit.get("location").getAsString());
        assertEquals("北京市 北京市 东城区 故宫博物院", audit.get("address").getAsString());
        assertEquals("北京市东城区景山前街8号", audit.get("zjlocation").getAsString());
        assertEquals("110101199003071234", audit.get("shopidno").getAsString());
        // The coordinates of the picked place are compared within 1e-6.
        assertEquals(39.9163, audit.get("lat").getAsDouble(), 1e-6);
        assertEquals(116.3972, audit.get("lon").getAsDouble(), 1e-6);
        for (String f : new String[]{"pic", "idnoimg1", "idnoimg2"}) assertTrue(audit.get(f).getAsString().startsWith("/uploads/"));
        // Three distinct paths show that each photo slot got its own upload.
        assertEquals(3, new java.util.HashSet<>(Arrays.asList(audit.get("pic").getAsString(),
                audit.get("idnoimg1").getAsString(), audit.get("idnoimg2").getAsString())).size());

        AuditProgressActivity progress = open(AuditProgressActivity.class, toProgress);
        answered("the audit result");
        // texts lists the screen's visible strings in order, including the button label.
        assertEquals(Arrays.asList("审核进度", "资料提交成功", "我们会尽快审核您的资料，请耐心等待", "资料提交成功", "审核通过", "修改资料"),
                texts(progress.getWindow().getDecorView()));
    }

    @Test
    public void progressWhileWaitingEditsTheDataAndOncePassedTheGateOpens() {
        // This account's server record is already at step 1, so the gate opens progress, not the
        // form.
        login("13700137000");
        MainActivity main = userTab();
        main.findViewById(R.id.rl_user_message).performClick();
        // A controller is kept so the test can pause and resume the progress screen itself.
        ActivityController<AuditProgressActivity> shown = Robolectric.buildActivity(AuditProgressActivity.class,
                next(main, AuditProgressActivity.class)).setup();
        AuditProgressActivity progress = shown.get();
        answered("the audit result");
        assertEquals("资料提交成功", shown(progress, R.id.tv_state_title));
        assertEquals("我们会尽快审核您的资料，请耐心等待", shown(progress, R.id.tv_satte_desc));

        // while waiting the data can be changed: the form comes filled with what was sent
        click(progress.getWindow().getDecorView(), "修改资料");
        Intent edit = next(progress, AuditDataActivity.class);
        // The edit flag tells the form to load the data already sent.
        assertTrue(edit.getBooleanExtra("isEdit", false));
        // Pausing here lets the later resume reload the audit result.
        shown.pause();
        AuditDataActivity form = open(AuditDataActivity.class, edit);
        await("the data sent", () -> "邻里便利".equals(shown(form, R.id.edit_zj_name)));
        assertEquals("北京市朝阳区", shown(form, R.id.tv_zj_area));
        assertEquals("北京市朝阳区幸福路8号", shown(form, R.id.et_zj_location));
        assertEquals("王磊", shown(form, R.id.edit_zj_contacts_name));
        assertEquals("shop@example.com", shown(form, R.id.edit_zj_contacts_email));
        // Once loaded, the step check's dialog closes and the form stays open.
        await("the step check", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        form.findViewById(R.id.title_back).performClick();
        assertTrue(form.isFinishing());

        // the reviewer passes it; back on the progress screen it shows passed and the gate opens
        TestApp.SERVER.find("accounts", "username", "13700137000").addProperty("data_supplement_step", 2);
        // Resuming runs the request again and shows the new step.
        shown.resume();
        answered("the audit result");
        assertEquals("审核通过", shown(progress, R.id.tv_state_title));
        assertEquals("恭喜您，资料已审核通过", shown(progress, R.id.tv_satte_desc));
        assertEquals(2, Preferences.getPreferences().getAccount().dataStep);
        // The service field is updated asynchronously after the result, so it is awaited.
        await("the shop's service", () -> "kefu1003".equals(Preferences.getPreferences().getAccount().service));
        click(progress.getWindow().getDecorView(), "进入商城看看");
        next(progress, MainActivity.class);
        assertTrue(progress.isFinishing());
        // With step 2 the same row now opens the message screen.
        main.findViewById(R.id.rl_user_message).performClick();
        next(main, MessageActivity.class);
    }

    @Test
    public void failedAuditResubmitsAndTheGateHoldsUntilPassed() throws Exception {
        // a failed audit shows the reviewer's reason; the data goes again after a fix
        login("13600136000");
        // Opened directly, not through the gate, with the failed state coming from this account's
        // server record.
        AuditProgressActivity failed = open(AuditProgressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuditProgressActivity.class));
        answered("the audit result");
        // Both the state title and the button read "resubmit" on a failed audit.
        assertEquals(Arrays.asList("审核进度", "审核未通过", "未通过原因：营业执照照片不清晰，请重新上传", "审核未通过", "重新提交", "重新提交"),
                texts(failed.getWindow().getDecorView()));
        click(failed.getWindow().getDecorView(), "重新提交");
        AuditDataActivity form = open(AuditDataActivity.class, next(failed, AuditDataActivity.class));
        await("the data sent", () -> "街角商行".equals(shown(form, R.id.edit_zj_name)));
        await("the step check", () -> !ShadowDialog.getLatestDialog().isShowing());
        // An email with no domain is rejected before any photo check.
        type(form, R.id.edit_zj_contacts_email, "shop@");
        click(form.getWindow().getDecorView(), "提交审核");
        assertEquals("请输入正确的电子邮箱", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_zj_contacts_email, "jiejiao@example.com");
        photo(form, R.id.image_license, "clear_license.png");
        click(form.getWindow().getDecorView(), "提交审核");
        open(AuditProgressActivity.class, next(form, AuditProgressActivity.class));
        answered("the audit result");
        JsonObject a = TestApp.SERVER.find("accounts", "username", "13600136000");
        // A resubmission removes the stored failure reason.
        assertFalse(a.has("audit_reason"));
        assertTrue(a.getAsJsonObject("audit").get("pic").getAsString().startsWith("/uploads/"));
        assertEquals("jiejiao@example.com", a.getAsJsonObject("audit").get("email").getAsString());

        // a failed upload is told and leaves the photo missing, so the form refuses to go
        login("13900139000");
        // The original handler is saved and put back in finally, because the server is shared by
        // later tests.
        StubServer.Api upload = TestApp.SERVER.apis().get("upload.php");
        TestApp.SERVER.on("upload.php", c -> {
            throw new StubServer.Fail("图片服务器繁忙");
        });
        AuditDataActivity fresh;
        try {
            fresh = open(AuditDataActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuditDataActivity.class));
            // Every text field gets a value, so only the missing photos can stop the submit.
            for (int id : new int[]{R.id.edit_zj_name, R.id.edit_zj_num, R.id.edit_zj_address, R.id.tv_zj_area, R.id.et_zj_location,
                    R.id.edit_zj_contacts_name, R.id.edit_zj_contacts_num, R.id.edit_zj_contacts_tel}) type(fresh, id, "已填写");
            type(fresh, R.id.edit_zj_contacts_email, "a@example.com");
            photo(fresh, R.id.image_license, "license.png");
            // The failure message from the server reaches the user as a toast.
            assertEquals("图片服务器繁忙", ShadowToast.getTextOfLatestToast());
            click(fresh.getWindow().getDecorView(), "提交审核");
            assertEquals("请上传全部证件照片", ShadowToast.getTextOfLatestToast());
            // Nothing is started, so the form stayed put.
            assertNull(shadowOf(fresh).getNextStartedActivity());
        } finally {
            TestApp.SERVER.on("upload.php", upload);
        }

        // the gate: logged out → log in; no account or step 0 → the form; 1 → progress; 2 and 3 pass
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Preferences.getPreferences().setIsLogin(false);
        // Logged out, the gate refuses and starts the login screen.
        assertFalse(app.isAudit(fresh));
        assertEquals(LoginActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
        Preferences.getPreferences().setIsLogin(true);
        Preferences.getPreferences().setAccount(null);
        // With no account saved, it opens the form as for step 0.
        assertFalse(app.isAudit(fresh));
        assertEquals(AuditDataActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
        // A null entry means nothing is started at that step.
        String[] opens = {AuditDataActivity.class.getName(), AuditProgressActivity.class.getName(), null, null};
        for (int step = 0; step < 4; step++) {
            Account account = new Account();
            account.dataStep = step;
            Preferences.getPreferences().setAccount(account);
            // The gate passes only at steps 2 and 3: step 0 opens the form and step 1 the progress
            // screen.
            assertEquals(step >= 2, app.isAudit(fresh));
            Intent started = shadowOf(fresh).getNextStartedActivity();
            assertEquals(opens[step], started == null ? null : started.getComponent().getClassName());
        }
    }
}

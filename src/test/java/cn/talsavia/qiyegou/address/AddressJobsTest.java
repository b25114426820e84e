/*
 * Drives the address screens end to end against the in-process stub server, checking both what the
 * screens show and the server's "addresses" records. Each test starts from reset app and server
 * state, grants location permissions and logs in USER. It then opens activities through TestApp,
 * types into fields and clicks views by their visible text. Activities started by another screen
 * are not launched by themselves: a test takes the next started intent with next() and opens it,
 * and the map screen's result is handed back with receiveResult. The mine() and row() helpers read
 * the server data and the list rows that the asserts compare.
 */
package cn.talsavia.qiyegou.address;

import static cn.talsavia.qiyegou.TestApp.SERVER;
import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static cn.talsavia.qiyegou.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.order.activity.OrderSubmitNewActivity;
import cn.talsavia.qiyegou.user.audit.RequestLocationActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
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

/** The address list, adding with the map location, editing, the default, deleting and picking one for an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AddressJobsTest {

    /**
     * Looked up by username among the server's accounts when TestApp.login creates the session.
     */
    private static final String USER = "13800138000";

    /**
     * Tests add, edit and delete server records, so reset() puts the seed data back before each
     * one.
     */
    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        // Both location permissions are granted before any screen opens, so permission checks pass
        // when the map screen looks for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Saves the session in preferences as the login screen would, so the screens start signed
        // in.
        TestApp.login(USER);
    }

    /**
     * Keeps the server's address records whose uid is "1001", in server order. The objects are the
     * server's own, so each call sees the current state, and the list is empty when none match.
     */
    private static List<JsonObject> mine() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : SERVER.list("addresses")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals("1001")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Returns the first record with that name, or null when there is none.
     */
    private static JsonObject mine(String name) {
        for (JsonObject d : mine()) if (d.get("name").getAsString().equals(name)) return d;
        return null;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /**
     * The decor view covers the whole window, so text in the title bar and in the content can both
     * be searched.
     */
    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void addAnAddressWithItsMapLocationAfterAnEmptyPhone() {
        // Kept as a controller so the test can pause and resume the list later and make it reload.
        ActivityController<AddressManageActivity> controller = Robolectric.buildActivity(AddressManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class)).setup();
        AddressManageActivity manage = controller.get();
        RecyclerView list = manage.findViewById(R.id.rv_address_list);
        // The list fills in asynchronously, so the test waits for 李娜 to show before it reads any
        // rows.
        await("the addresses", () -> texts(list).contains("李娜"));
        assertTrue(texts(row(list, "张伟")).contains("默认地址"));

        click(decor(manage), "新增收货地址");
        AddressEditActivity edit = open(AddressEditActivity.class, next(manage, AddressEditActivity.class));
        assertEquals("地址添加", ((TextView) edit.findViewById(R.id.title_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_name)).setText("王芳");
        // With the phone still empty, 完成 only shows the toast and saves nothing; the same screen
        // is then completed.
        click(decor(edit), "完成");
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.edit_phone)).setText("13712345678");
        edit.findViewById(R.id.ll_sel_address).performClick();
        Intent pick = next(edit, RequestLocationActivity.class);
        RequestLocationActivity map = open(RequestLocationActivity.class, pick);
        ListView places = map.findViewById(R.id.request_location_address_list);
        // The place list fills only after a location fix, and 确定 needs a place to return.
        await("the places near the fix", () -> places.getAdapter().getCount() > 0);
        click(decor(map), "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Screens built one by one are not linked, so the map's result intent is given to the edit
        // screen by hand, which then shows province, city, district and place.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("北京市 北京市 东城区 天安门", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_address)).setText("2号楼101");
        // Ticking this box makes the new address the default; the asserts below check that the old
        // default, 张伟, lost its flag on the server.
        edit.findViewById(R.id.cb_isSel).performClick();
        click(decor(edit), "完成");
        // Saving goes through the server, and the edit screen finishes only once the save
        // succeeds.
        await("the saved address", () -> edit.isFinishing());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        JsonObject added = mine("王芳");
        assertEquals("13712345678", added.get("mobi").getAsString());
        assertEquals("2号楼101", added.get("detailed_address").getAsString());
        assertEquals("北京市", added.get("province").getAsString());
        // citycode and lon are not typed anywhere; they come from the place picked on the map.
        assertEquals("010", added.get("citycode").getAsString());
        assertEquals("116.3975", added.get("lon").getAsString());
        assertEquals(1, added.get("is_default").getAsInt());
        assertEquals(0, mine("张伟").get("is_default").getAsInt());

        // back on the list, it reloads
        controller.pause().resume();
        // The list reloads on resume, so the new row and its default label appear without
        // reopening the screen.
        await("the new address listed", () -> texts(list).contains("王芳"));
        assertTrue(texts(row(list, "王芳")).contains("默认地址"));
        assertTrue(texts(row(list, "张伟")).contains("设为默认"));
    }

    @Test
    public void editAnAddressMakeItTheDefaultAndDeleteAnother() {
        AddressManageActivity manage = open(AddressManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class));
        RecyclerView list = manage.findViewById(R.id.rv_address_list);
        await("the addresses", () -> texts(list).contains("李娜"));

        click(row(list, "李娜"), "编辑");
        AddressEditActivity edit = open(AddressEditActivity.class, next(manage, AddressEditActivity.class));
        // Opened from a row's 编辑, the same edit screen is titled for editing and already holds the
        // record's values.
        assertEquals("地址编辑", ((TextView) edit.findViewById(R.id.title_name)).getText().toString());
        EditText phone = edit.findViewById(R.id.edit_phone);
        assertEquals("13900139000", phone.getText().toString());
        phone.setText("13911112222");
        click(decor(edit), "完成");
        await("the saved address", () -> edit.isFinishing());
        assertEquals("13911112222", mine("李娜").get("mobi").getAsString());
        // Only the phone was changed, so the stored address must come back unchanged.
        assertEquals("北京市海淀区中关村大街27号", mine("李娜").get("address").getAsString());

        // 设为默认 acts inside the list itself; the row's label changes once the server has answered.
        click(row(list, "李娜"), "设为默认");
        await("the new default", () -> texts(row(list, "李娜")).contains("默认地址"));
        assertEquals(1, mine("李娜").get("is_default").getAsInt());
        assertEquals(0, mine("张伟").get("is_default").getAsInt());
        assertTrue(texts(row(list, "张伟")).contains("设为默认"));

        click(row(list, "张伟"), "编辑");
        AddressEditActivity other = open(AddressEditActivity.class, next(manage, AddressEditActivity.class));
        click(decor(other), "删除收货地址");
        // Deleting first asks for confirmation in a dialog, and its 确定 button is found in that
        // dialog's own window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await("the deleted address", () -> other.isFinishing());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mine().size());
        assertEquals("李娜", mine().get(0).get("name").getAsString());
    }

    @Test
    public void theOrderScreenGetsThePickedAddress() {
        // The order screen loads the default address by itself when it opens.
        OrderSubmitNewActivity order = open(OrderSubmitNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSubmitNewActivity.class));
        TextView name = order.findViewById(R.id.order_name);
        await("the default address", () -> "收货人：张伟".equals(name.getText().toString()));

        // the header: name and phone in a row, under it the address
        ((View) name.getParent().getParent()).performClick();
        Intent intent = next(order, AddressManageActivity.class);
        // isSel puts the list in picking mode: a click on a row finishes it instead of opening the
        // editor.
        assertTrue(intent.getBooleanExtra("isSel", false));
        AddressManageActivity manage = open(AddressManageActivity.class, intent);
        RecyclerView list = manage.findViewById(R.id.rv_address_list);
        await("the addresses", () -> texts(list).contains("李娜"));
        row(list, "李娜").performClick();
        assertTrue(manage.isFinishing());
        // The order screen shows the picked address as soon as the list finishes, without another
        // request being awaited.
        assertEquals("收货人：李娜", name.getText().toString());
        assertEquals("13900139000", ((TextView) order.findViewById(R.id.order_tel)).getText().toString());
        assertEquals("收货地址：北京市海淀区中关村大街27号3层仓库", ((TextView) order.findViewById(R.id.order_address)).getText().toString());
    }

    @Test
    public void failedListRefusedSaveAndNoAddresses() {
        // reset() restores the server's data but not its handlers, so the real handler is kept
        // here and put back in finally.
        StubServer.Api api = SERVER.apis().get("replenish__address_list");
        SERVER.on("replenish__address_list", c -> {
            // The Fail message reaches the app as the server's error, which the list screen shows
            // in a toast.
            throw new StubServer.Fail("地址服务暂不可用");
        });
        ActivityController<AddressManageActivity> controller;
        RecyclerView list;
        try {
            controller = Robolectric.buildActivity(AddressManageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class)).setup();
            list = controller.get().findViewById(R.id.rv_address_list);
            await("the failure", () -> "地址服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(texts(list).contains("加载失败"));
        } finally {
            SERVER.on("replenish__address_list", api);
        }
        // Tapping the failure view inside the list loads again, this time from the restored
        // handler.
        list.findViewById(R.id.root).performClick();
        await("the addresses on retry", () -> texts(list).contains("李娜"));

        // the server refuses a phone it can't call: the message shows and the screen stays
        click(row(list, "李娜"), "编辑");
        AddressEditActivity edit = open(AddressEditActivity.class, next(controller.get(), AddressEditActivity.class));
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("1391111");
        click(decor(edit), "完成");
        await("the refusal", () -> "请输入正确的联系电话".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("13900139000", mine("李娜").get("mobi").getAsString());

        // Removes the user's records straight from the server list, so the reload on resume finds
        // none and shows 暂无地址.
        for (JsonObject d : mine()) SERVER.list("addresses").remove(d);
        controller.pause().resume();
        await("the empty list", () -> texts(list).contains("暂无地址"));
    }
}

/*
 * Drives the account screens end to end under Robolectric: each test opens a real activity, types
 * into its fields by id, clicks buttons by their shown text, then checks the toast, the stored
 * Preferences and the test server's JSON state. Screens are chained the way the app chains them,
 * by opening the intent one screen started or by feeding a result back to it. Replies that arrive
 * later are waited for with await and the toast helper, which clears each toast once read. The
 * last two tests also call the validation checks directly and check refused server requests.
 */
package cn.talsavia.qiyegou.user.login;

import static cn.talsavia.qiyegou.TestApp.SERVER;
import static cn.talsavia.qiyegou.TestApp.await;
import static cn.talsavia.qiyegou.TestApp.click;
import static cn.talsavia.qiyegou.TestApp.next;
import static cn.talsavia.qiyegou.TestApp.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.manager.LoginManager;
import cn.talsavia.qiyegou.user.manager.RegisterManager;
import cn.talsavia.qiyegou.user.manager.SmsCodeManager;
import cn.talsavia.qiyegou.user.model.Account;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in, register with an SMS code, reset a forgotten password, change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Every assertion reads this same Preferences object that the activities write to, so the
     * tests see exactly what the screens stored.
     */
    private static Preferences prefs() {
        return Preferences.getPreferences();
    }

    @Before
    public void fresh() throws Exception {
        // Runs before each test. TestApp.reset is called first and the toast record is cleared, so
        // a toast left over from an earlier test cannot satisfy toast() here.
        TestApp.reset();
        ShadowToast.reset();
        // Both location permissions are granted so registration can attach a location; the
        // register test checks this as citycode 010.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void logIn() {
        // Set to true first, so the assertion below shows that opening LoginActivity clears the
        // flag rather than finding it already false.
        prefs().setIsLogin(true);
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertFalse("opening the login screen logs out", prefs().getIsLogin());
        View screen = login.getWindow().getDecorView();

        click(screen, "登录");
        // With both fields empty, the phone is the first thing reported.
        assertEquals("请输入手机号", toast("the empty phone"));
        type(login, R.id.ed_login_tel, "13800138000");
        type(login, R.id.ed_login_pwd, "654321");
        click(screen, "登录");
        // The server refuses 654321, so the screen stays open and no Account is stored.
        assertEquals("密码错误", toast("the refused password"));
        assertFalse(login.isFinishing());
        assertNull(prefs().getAccount());

        type(login, R.id.ed_login_pwd, "123456");
        click(screen, "登录");
        // The successful login completes later, so the test polls until the activity finishes
        // instead of checking at once.
        await("the login", login::isFinishing);
        assertTrue(prefs().getIsLogin());
        assertEquals("13800138000", prefs().getAccountName());
        // The saved password must differ from the typed text, so whatever is stored is not the
        // plain password.
        assertNotEquals("123456", prefs().getAccountPassword());
        Account account = prefs().getAccount();
        assertEquals(2, account.dataStep);
        assertEquals(account.session, prefs().getSession());
        assertFalse(account.session.isEmpty());
    }

    @Test
    public void registerWithAnSmsCode() {
        String phone = "13322224444";
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click(login.getWindow().getDecorView(), "注册");
        // Takes the intent the login screen started and checks that it targets RegisterAvtivity;
        // it is kept so its result can be fed back at the end.
        Intent started = next(login, RegisterAvtivity.class);
        RegisterAvtivity register = open(RegisterAvtivity.class, started);
        View screen = register.getWindow().getDecorView();
        TextView getCode = register.findViewById(R.id.tx_get_id);

        type(register, R.id.edt_phone, phone);
        click(screen, "获取验证码");
        assertEquals("验证码已发送", toast("the code request"));
        // The countdown starts at 120 seconds, and 119 is also accepted in case one tick has
        // already run. After 60 idle seconds it shows 60 or 59, and after 61 more (121 in total)
        // it ends, showing 重新获取 and clickable again.
        assertTrue(getCode.getText().toString().matches("1(20|19)秒后重新获取"));
        assertFalse(getCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.getText().toString().matches("(60|59)秒后重新获取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // the user reads the code in the server's log; the test reads it from the server's state
        String code = SERVER.data.getAsJsonObject("sms_codes").get(phone + "/10").getAsString();
        // Picks a code that cannot be the real one: if the server's code is 000000 it types
        // 111111, otherwise 000000.
        type(register, R.id.edt_id, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.edt_password, "reg12345");
        type(register, R.id.confirm_password, "reg12345");
        click(screen, "注册");
        assertEquals("验证码错误", toast("the wrong code"));
        // A wrong code must not create the account on the server.
        assertNull(SERVER.find("accounts", "username", phone));

        type(register, R.id.edt_id, code);
        click(screen, "注册");
        assertEquals("注册成功", toast("the registration"));
        await("the register screen to close", register::isFinishing);
        // This result code is how the register screen tells the login screen it succeeded. It is
        // handed back below, and the login screen then closes too.
        assertEquals(LoginActivity.RESULT_CODE_REGISTER_OK, shadowOf(register).getResultCode());
        JsonObject saved = SERVER.find("accounts", "username", phone);
        assertEquals("reg12345", saved.get("password").getAsString());
        assertEquals("010", saved.get("citycode").getAsString()); // the location fix went with it
        assertTrue(prefs().getIsLogin());
        assertEquals(phone, prefs().getAccountName());
        // A newly registered account starts at dataStep 0, while the seeded login account is at 2.
        assertEquals(0, prefs().getAccount().dataStep);

        shadowOf(login).receiveResult(started, LoginActivity.RESULT_CODE_REGISTER_OK, null);
        assertTrue("the login screen closes with it", login.isFinishing());
    }

    @Test
    public void resetAForgottenPassword() {
        String phone = "13600136000";
        // The server's own record is kept, so the final assertion sees the reset through this same
        // object.
        JsonObject saved = SERVER.find("accounts", "username", phone);
        prefs().setAccountName("13800138000");
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click(login.getWindow().getDecorView(), "忘记密码？");
        ActivityController<ForgetPasswordActivity> shown = Robolectric.buildActivity(ForgetPasswordActivity.class,
                next(login, ForgetPasswordActivity.class)).setup();
        ForgetPasswordActivity forget = shown.get();
        View screen = forget.getWindow().getDecorView();
        assertEquals("13800138000", forget.<EditText>get(R.id.edt_phone).getText().toString());

        type(forget, R.id.edt_phone, phone);
        click(screen, "获取验证码");
        assertEquals("验证码已发送", toast("the code request"));
        assertFalse(forget.<TextView>get(R.id.tx_get_id).isClickable());
        // the user leaves to read the SMS and comes back: the typed phone stays
        shown.pause().stop().restart().start().resume();
        assertEquals(phone, forget.<EditText>get(R.id.edt_phone).getText().toString());
        String code = SERVER.data.getAsJsonObject("sms_codes").get(phone + "/11").getAsString();
        type(forget, R.id.edt_id, code);
        type(forget, R.id.edt_password, "new12");
        type(forget, R.id.confirm_password, "new12");
        click(screen, "重置密码");
        // The code is correct here, but the 5-character password is still refused on the device.
        assertEquals("请输入至少6位密码", toast("the short password"));

        type(forget, R.id.edt_password, "new12345");
        type(forget, R.id.confirm_password, "new12345");
        click(screen, "重置密码");
        assertEquals("密码已重置", toast("the reset"));
        assertTrue(forget.isFinishing());
        // After the reset, the stored account name becomes the phone that was reset.
        assertEquals(phone, prefs().getAccountName());
        assertEquals("new12345", saved.get("password").getAsString());
    }

    @Test
    public void changeThePasswordThenLogInAgain() {
        String phone = "13500135000";
        JsonObject saved = SERVER.find("accounts", "username", phone);
        // Puts the app in the logged-in state directly, without going through the login screen.
        loggedIn(phone, "asd12345", saved);
        ChangePasswordActivity change = open(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        View screen = change.getWindow().getDecorView();
        type(change, R.id.edt_old_password, "asd12345");
        type(change, R.id.edt_new_password, "asd12");
        type(change, R.id.edt_password, "asd12");
        click(screen, "确认修改");
        assertEquals("请输入至少6位密码", toast("the short new password"));

        type(change, R.id.edt_new_password, "asd67890");
        type(change, R.id.edt_password, "asd67890");
        click(screen, "确认修改");
        assertEquals("密码已修改，请重新登录", toast("the change"));
        // Result code 1 is what the change screen returns, and it then starts LoginActivity, which
        // is opened next.
        assertEquals(1, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());

        LoginActivity login = open(LoginActivity.class, next(change, LoginActivity.class));
        assertFalse(prefs().getIsLogin());
        // After the change, the user is logged out but the phone stays filled in.
        assertEquals(phone, login.<EditText>get(R.id.ed_login_tel).getText().toString());
        type(login, R.id.ed_login_pwd, "asd67890");
        click(login.getWindow().getDecorView(), "登录");
        await("the login with the new password", login::isFinishing);
        assertTrue(prefs().getIsLogin());
    }

    @Test
    public void checksShowTheirMessagesInOrderAndSendNothing() {
        LoginManager login = new LoginManager(RuntimeEnvironment.getApplication());
        // These checks return false and show a toast when an input fails. A 10-digit phone fails,
        // and with a valid phone a 5-character password fails.
        assertFalse(login.isEmptyParams("1380013800", "123456"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isEmptyParams("13800138000", "12345"));
        assertEquals("请输入至少6位密码", ShadowToast.getTextOfLatestToast());

        // register and reset: phone, password, confirmation, phone form, then a 6-digit code
        RegisterManager register = new RegisterManager(RuntimeEnvironment.getApplication());
        // Each row holds phone, code, password, confirmation and the expected message. Row two
        // shows that an empty password is reported before the malformed phone 2380013800; row five
        // shows that a valid phone with the 5-digit code 12345 reaches the code check.
        String[][] cases = {
                {"", "123456", "abc123", "abc123", "请输入手机号"},
                {"2380013800", "123456", "", "", "请输入至少6位密码"},
                {"2380013800", "123456", "abc123", "abc124", "两次输入的密码不一致"},
                {"2380013800", "123456", "abc123", "abc123", "请输入正确的手机号"},
                {"13800138000", "12345", "abc123", "abc123", "请输入6位验证码"}};
        for (String[] c : cases) {
            assertFalse(c[4], register.isHasEmptyDta(c[0], c[1], c[2], c[3]));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // True only when every check passes.
        assertTrue(register.isHasEmptyDta("13800138000", "123456", "abc123", "abc123"));

        // change password: old password, new password, confirmation
        assertFalse(ChangePasswordActivity.isHasEmptyDta("", "abc123", "abc123"));
        assertEquals("原密码格式有误", ShadowToast.getTextOfLatestToast());
        assertFalse(ChangePasswordActivity.isHasEmptyDta("abc123", "", ""));
        assertEquals("请输入至少6位密码", ShadowToast.getTextOfLatestToast());
        assertFalse(ChangePasswordActivity.isHasEmptyDta("abc123", "abc456", "abc457"));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // a malformed phone asks the server for no code
        new SmsCodeManager().getSmsCode("1234", "10", null);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(SERVER.data.getAsJsonObject("sms_codes").has("1234/10"));
    }

    @Test
    public void refusedRequestsKeepTheScreenOpen() {
        JsonObject saved = SERVER.find("accounts", "username", "13800138000");
        loggedIn("13800138000", "123456", saved);
        ChangePasswordActivity change = open(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        type(change, R.id.edt_old_password, "wrong99");
        type(change, R.id.edt_new_password, "abc12345");
        type(change, R.id.edt_password, "abc12345");
        click(change.getWindow().getDecorView(), "确认修改");
        assertEquals("原密码错误", toast("the refused change"));
        assertFalse(change.isFinishing());
        // A refused change starts no other screen.
        assertNull(shadowOf(change).getNextStartedActivity());
        // The server still holds the old password.
        assertEquals("123456", saved.get("password").getAsString());

        // a code for a phone with no account is refused and the countdown does not start
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class));
        type(forget, R.id.edt_phone, "13311110000");
        click(forget.getWindow().getDecorView(), "获取验证码");
        assertEquals("该手机号未注册", toast("the refused code"));
        // The button keeps its text and stays clickable, showing that the countdown never started.
        assertEquals("获取验证码", forget.<TextView>get(R.id.tx_get_id).getText().toString());
        assertTrue(forget.<TextView>get(R.id.tx_get_id).isClickable());
    }

    /** The state LoginActivity leaves for the account: logged in, its name, password and Account. */
    private void loggedIn(String phone, String password, JsonObject saved) {
        // Builds the Account from the server record; SERVER.login supplies the session that a real
        // login would return.
        Account account = new Account();
        account.session = SERVER.login(saved);
        account.service = saved.get("service").getAsString();
        account.shopId = saved.get("shop_id").getAsInt();
        account.dataStep = saved.get("data_supplement_step").getAsInt();
        new LoginManager(RuntimeEnvironment.getApplication()).saveUser(prefs(), phone, password, account);
    }

    /**
     * Sets the text directly with no key events. The id must belong to an EditText, or the cast
     * throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for the next toast and returns its text. */
    private static String toast(String what) {
        // Waits for any toast to appear. Resetting after reading makes the next call wait for a
        // new toast instead of returning this text again.
        await(what, () -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}

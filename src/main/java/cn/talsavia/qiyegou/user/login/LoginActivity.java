/*
 * Signs a user in by phone and password. Opening the screen clears the stored login flag and
 * account, and each resume prefills the phone field from the saved account name. The login button
 * collects the inputs and a push registration id, validates them through LoginManager and sends
 * the request via HttpImple. On success the account is saved, a main-screen refresh event is
 * posted, and push is resumed or stopped to match the saved setting. When registration closes with
 * RESULT_CODE_REGISTER_OK, this screen closes too.
 */
package cn.talsavia.qiyegou.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.manager.LoginManager;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.utils.StringUtils;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import org.simple.eventbus.EventBus;

/**
 * 登录页面
 */

public class LoginActivity extends BasePurchaseActivity implements View.OnClickListener {

    private EditText ed_login_tel;
    private EditText ed_login_pwd;
    private MyResponseHandler handler;
    /**
     * Returned by the registration screen after it has saved a new account; onActivityResult
     * reacts only to this code.
     */
    public static final int RESULT_CODE_REGISTER_OK = 10;
    private Preferences preferences;
    private LoginManager manager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        manager = new LoginManager(this);
        preferences = Preferences.getPreferences();
        initHandler();
        initView();
        // Any stored session is dropped as soon as the screen is created, before the user logs in
        // again.
        preferences.setIsLogin(false);
        preferences.setAccount(null);
        ed_login_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 11){
                    ed_login_pwd.requestFocus();
                    ed_login_pwd.setFocusable(true);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the number saved by a successful password reset appears on
        // return. A saved name replaces whatever was typed, and an empty one leaves the field
        // unchanged.
        initData();
    }

    private void initView() {
        ((TextView) get(R.id.title_name)).setText(getResources().getString(R.string.login));
        ((TextView) get(R.id.title_operator)).setText(getResources().getString(R.string.register));
        get(R.id.title_operator).setOnClickListener(this);
        get(R.id.im_now_login).setOnClickListener(this);
        get(R.id.tx_miss_password).setOnClickListener(this);
        get(R.id.title_back).setOnClickListener(this);

        ed_login_tel = (EditText) get(R.id.ed_login_tel);
        ed_login_pwd = (EditText) get(R.id.ed_login_pwd);


    }

    private void initData() {
        String tel = preferences.getAccountName();
        if (!StringUtils.isEmpty(tel)) {
            ed_login_tel.setText(tel);
        }
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.title_operator) {
            // Request codes 0 and 1 are not checked in onActivityResult; only the result code
            // matters.
            startActivityForResult(new Intent(this, RegisterAvtivity.class), 0);
        } else if (i == R.id.tx_miss_password) {
            startActivityForResult(new Intent(this, cn.talsavia.qiyegou.user.login.ForgetPasswordActivity.class), 1);
        } else if (i == R.id.im_now_login) {
            QMUIKeyboardHelper.hideKeyboard(ed_login_pwd);
            String tel = ed_login_tel.getText().toString().trim();
            String pwd = ed_login_pwd.getText().toString().trim();
            String registration_id = JPushInterface.getRegistrationID(MyApp.getContext());
            // Without a push registration id, a fixed value is sent instead and the flag is set
            // false. Both branches set the flag, so it follows the latest login attempt.
            if (StringUtils.isEmpty(registration_id)){
                registration_id = "12345678902";
                Preferences.getPreferences().setIsSetJpushId(false);
            }else{
                Preferences.getPreferences().setIsSetJpushId(true);
            }
            // A true return means tel and pwd passed LoginManager's checks; otherwise nothing is
            // sent.
            if (manager.isEmptyParams(tel,pwd)){
                showProgress();
                HttpImple.getHttpImple().login(tel, pwd, registration_id, handler);
            }
        } else if (i == R.id.title_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE_REGISTER_OK) {
            // The password-reset screen finishes without a result, so only a completed
            // registration leads here.
            manager.differentDisposeByData();
            finish();
        }
    }

    private void initHandler() {
        handler = new MyResponseHandler<Account>(this,dialog) {

            @Override
            public void onSuccess(Account user) {

                // A null account leaves the screen open with nothing saved.
                if (user != null) {
                    // The credentials are read from the fields again when the response arrives,
                    // not when the request was sent.
                    manager.saveUser(preferences,ed_login_tel.getText().toString().trim(),
                            ed_login_pwd.getText().toString().trim(),user);

                    // Posts an empty string under the tag "refreshMain1" for subscribers
                    // registered to that tag.
                    EventBus.getDefault().post("", "refreshMain1");
                    if (Preferences.getPreferences().getPushStatus()) {
                        JPushInterface.resumePush(getApplicationContext());
                    } else {
                        JPushInterface.stopPush(getApplicationContext());
                    }
                    finish();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpImple.getHttpImple().onDestroy("login");
    }

}

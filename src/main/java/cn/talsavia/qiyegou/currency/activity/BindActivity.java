/*
 * Lets the user bind an account by entering a phone number and password, then sending them through
 * BindManager. onCreate builds the response handler first, looks up the views second, and only
 * then attaches the watcher. The watcher must come last because it is added to ed_binding_tel,
 * which stays null until initView assigns it. Tapping the login image hides the keyboard, reads
 * both trimmed fields and starts the request; a successful response shows a toast and closes the
 * screen.
 */
package cn.talsavia.qiyegou.currency.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.currency.manager.BindManager;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

public class BindActivity extends BasePurchaseActivity implements View.OnClickListener {
    private EditText ed_binding_tel, ed_binding_pwd;
    /**
     * Built once in initHandler and reused for every bind request, so it must exist before the
     * login button can be tapped.
     */
    private MyResponseHandler handler;
    private BindManager mManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_binding);
        mManager = new BindManager();
        initHandler();
        initView();
        ed_binding_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Move on to the password field once an 11-digit phone number is entered
                if (s.toString().trim().length() == 11) {
                    ed_binding_pwd.requestFocus();
                    ed_binding_pwd.setFocusable(true);
                }
            }
        });
    }

    private void initView() {
        ((TextView) get(R.id.title_name)).setText("绑定账号");

        get(R.id.title_back).setOnClickListener(this);
        get(R.id.im_now_login).setOnClickListener(this);
        ed_binding_tel = (EditText) get(R.id.ed_binding_tel);
        ed_binding_pwd = (EditText) get(R.id.ed_binding_pwd);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.im_now_login) {
            QMUIKeyboardHelper.hideKeyboard(ed_binding_pwd);
            String tel = ed_binding_tel.getText().toString().trim();
            String pwd = ed_binding_pwd.getText().toString().trim();
            // The request goes out only when the manager's isHasEmptyDta check returns true for
            // the trimmed values; otherwise nothing is sent and no progress is shown.
            if (mManager.isHasEmptyDta(tel, pwd)) {
                showProgress();
                mManager.bind(tel, pwd, handler);
            }
        } else if (i == R.id.title_back) {
            finish();
        }
    }

    private void initHandler() {
        // Only onSuccess is overridden, so failures fall back to MyResponseHandler's own handling;
        // the inherited dialog is handed in alongside the progress shown before each request.
        handler = new MyResponseHandler<String>(this, dialog) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.makeTextShort("绑定成功！");
                finish();
            }
        };
    }
}

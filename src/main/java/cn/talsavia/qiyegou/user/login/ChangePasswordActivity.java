/*
 * Lets a signed-in user change their password. submit() reads the three fields, and isHasEmptyDta
 * validates them and shows a toast for the first problem it finds. Only when the check passes is
 * progress shown and the request sent through HttpImple with the shared handler. On success the
 * user is sent to the login screen to sign in again, and this screen closes with result code 1.
 */
package cn.talsavia.qiyegou.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BasePurchaseActivity {


    /**
     * Built once in onCreate by initHandler; submit() passes it to every change request.
     */
    private MyResponseHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        ((TextView) get(R.id.title_name)).setText(R.string.change_password);

        get(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        get(R.id.button_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        initHandler();

    }

    private void submit() {

        String oldPwd = ((EditText) get(R.id.edt_old_password)).getText().toString().trim();
        String pwd = ((EditText) get(R.id.edt_new_password)).getText().toString().trim();
        String pwd1 = ((EditText) get(R.id.edt_password)).getText().toString().trim();

        // Despite its name, a true return means all three inputs passed, so the request is sent
        // only then.
        if(isHasEmptyDta(oldPwd,pwd,pwd1)){
            showProgress();
            HttpImple.getHttpImple().changePassword(oldPwd,pwd,handler);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which alone gets a toast: old password
     * empty or shorter than 6, then new password empty or shorter than 6, then confirmation empty
     * or unequal. For example "abc123", "abcdef", "abcdeg" passes the first two checks and fails
     * the third with the mismatch message.
     */
    public static boolean isHasEmptyDta( String oldPwd, String pwd, String pwd1){
        boolean hasData = false;
        if (StringUtils.isEmpty(oldPwd)||!(oldPwd.length()>=6)){
            ToastUtils.makeTextShort(R.string.type_error_old_passwrod);
        }else if (StringUtils.isEmpty(pwd)||pwd.length()<6){
            ToastUtils.makeTextShort(R.string.password_empty);
        }
        else if (StringUtils.isEmpty(pwd1) || !pwd.equals(pwd1)){
            ToastUtils.makeTextShort(R.string.different_password);
        }
        else {
            hasData = true;
        }
        return hasData;
    }


    private void initHandler() {
        handler = new MyResponseHandler<String>(this,dialog) {
            @Override
            public void onSuccess(String s) {
                // The login screen clears the stored login flag and account in its onCreate, so
                // the old session ends here.
                ToastUtils.makeTextShort(R.string.login_again);
                startActivity(new Intent(ChangePasswordActivity.this,LoginActivity.class));
                setResult(1);
                finish();
            }
        };
    }



}

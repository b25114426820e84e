/*
 * Validates login input and prepares the login result for storage. The input check reports the
 * first problem as a short toast. The response JSON is parsed into an Account, and saveUser writes
 * the login flag, name, encrypted password and account into the given Preferences.
 */
package cn.talsavia.qiyegou.user.manager;

import android.content.Context;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.model.Account;
import cn.talsavia.qiyegou.utils.CryptKit;
import cn.talsavia.qiyegou.utils.GsonUtil;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

public class LoginManager {
    private Context context;

    public LoginManager(Context context) {
        this.context = context;
    }

    /**
     * 判断账号 密码输入是否为空或者不正确
     *
     * @param tel
     * @param password
     * @return
     */
    public boolean isEmptyParams(String tel, String password) {
        // Checks run in order and stop at the first failure, each showing its own toast; true
        // means all checks passed. For example, a valid phone with the password "12345" fails the
        // length check and returns false.
        boolean isPass = false;
        if (StringUtils.isEmpty(tel)) {
            ToastUtils.makeTextShort(R.string.account_empty);
        } else if (!StringUtils.isPhone(tel)) {
            ToastUtils.makeTextShort(R.string.set_valid_tel);
        } else if (StringUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.makeTextShort(R.string.password_empty);
        } else {
            isPass = true;
        }
        return isPass;
    }

    public Account getAccountByJSON(String json) {
        Account account = null;
        // Any parse exception is swallowed, so malformed JSON yields null and callers must check
        // for it.
        try {
            account = GsonUtil.fromJson(json, Account.class);
        } catch (Exception e) {
        }
        return account;
    }

    public void differentDisposeByData() {

    }

    /**
     * 保存登录用户信息，密码加密后保存
     */
    public void saveUser(Preferences preferences, String name, String password, Account account) {
        preferences.setIsLogin(true);
        preferences.setAccountName(name);
        // The password goes through CryptKit.encrypt before it is stored, so the plain text is not
        // written here.
        preferences.setAccountPassword(new CryptKit().encrypt(password, "password"));
        preferences.setAccount(account);
    }
}

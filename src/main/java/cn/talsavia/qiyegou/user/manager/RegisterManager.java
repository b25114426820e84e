/*
 * Checks registration form input before any request is sent, showing a short toast for the first
 * problem found.
 */
package cn.talsavia.qiyegou.user.manager;

import android.content.Context;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

public class RegisterManager {
    private Context context;

    public RegisterManager(Context context) {
        this.context = context;
    }

    /**
     * 判断账号,密码,验证码 输入是否合法
     *
     * @param tel
     * @param code
     * @param pwd
     * @param pwd1
     * @return
     */
    public boolean isHasEmptyDta(String tel, String code, String pwd, String pwd1) {
        // Checks run in this order: phone non-empty, password of at least 6 characters, matching
        // confirmation, phone format, then a code of exactly 6 characters. The method returns true
        // only when all of them pass; for example, code "12345" shows input_correct_id and returns
        // false.
        boolean isEmpty = false;
        if (StringUtils.isEmpty(tel)) {
            ToastUtils.makeTextShort(R.string.account_empty);
        } else if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.makeTextShort(R.string.password_empty);
        } else if (StringUtils.isEmpty(pwd1) || !pwd.equals(pwd1)) {
            ToastUtils.makeTextShort(R.string.different_password);
        } else if (!StringUtils.isPhone(tel)) {
            ToastUtils.makeTextShort(R.string.set_valid_tel);
        } else if (StringUtils.isEmpty(code) || code.length() != 6) {
            ToastUtils.makeTextShort(R.string.input_correct_id);
        } else {
            isEmpty = true;
        }

        return isEmpty;
    }
}

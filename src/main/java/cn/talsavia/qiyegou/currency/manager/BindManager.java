/*
 * Sends a form POST to HttpApi.CURRENCY_BIND with session, mobi and password, and passes the reply
 * to the caller's handler. isHasEmptyDta is a separate check; bind sends whatever values it is
 * given.
 */
package cn.talsavia.qiyegou.currency.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

/**
 * 绑定社区币账户
 */
public class BindManager extends BaseManager {

    /**
     * 绑定社区币账户
     *
     * @param tel               账户手机号
     * @param pwd               账户密码
     * @param myResponseHandler 服务器返回结果处理
     */
    public void bind(String tel, String pwd, MyResponseHandler myResponseHandler) {
        // params is the shared map from BaseManager; clearing it first keeps keys from an earlier
        // request from going along.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("mobi", tel);
        params.put("password", pwd);
        mMyOkhttp.post().url(HttpApi.CURRENCY_BIND)
                .params(params)
                .enqueue(myResponseHandler);
    }

    // Returns true only when both inputs are usable; otherwise toasts the first problem.
    public boolean isHasEmptyDta(String tel, String pwd) {
        boolean isHasEmpty = false;
        // Checks run in order and only the first problem is toasted, e.g. an empty phone and empty
        // password toast only the phone message.
        if (StringUtils.isEmpty(tel)) {
            ToastUtils.makeTextShort("手机号不能为空!");
        } else if (!StringUtils.isPhone(tel)) {
            ToastUtils.makeTextShort("请输入正确的手机号!");
        } else if (StringUtils.isEmpty(pwd)) {
            ToastUtils.makeTextShort("密码不能为空!");
        } else {
            isHasEmpty = true;
        }
        return isHasEmpty;
    }
}

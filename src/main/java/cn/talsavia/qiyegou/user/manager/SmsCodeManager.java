/*
 * Requests an SMS verification code for a phone number, with the type constants choosing which
 * flow the code is for.
 */
package cn.talsavia.qiyegou.user.manager;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

public class SmsCodeManager extends BaseManager {

    public static final String SMS_TYPE_USER_REGISTER = "0";//用户注册获取验证码
    public static final String SMS_TYPE_USER_PASSWORD = "1";//用户修改密码获取验证吗
    public static final String SMS_TYPE_REGISTER = "2";//验证短信
    public static final String SMS_TYPE_MERCHANT_REGISTER = "10";//商家注册获取验证码
    public static final String SMS_TYPE_MERCHANT_PASSWORD = "11";//商家修改密码获取验证码

    /**
     * 发送验证码
     *
     * @param tel
     * @param type
     * @param handler
     */
    public void getSmsCode(String tel, String type, MyResponseHandler
            handler) {
        // An invalid number shows a toast and returns before any request is made, so the handler
        // is not called in that case.
        if (!StringUtils.isPhone(tel)) {
            ToastUtils.makeTextShort(R.string.set_valid_tel);
            return;
        }
        params.clear();
        params.put("mobi", tel);
        // type is expected to be one of the SMS_TYPE constants; for example,
        // SMS_TYPE_MERCHANT_REGISTER sends "10".
        params.put("type", type);
        mMyOkhttp.post().url(HttpApi.GET_SMS_CODE).params(params).enqueue(handler);
    }
}

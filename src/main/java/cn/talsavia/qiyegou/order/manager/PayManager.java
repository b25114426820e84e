/*
 * Two static helpers turn payment JSON from the server into what a pay flow needs: the Alipay data
 * string and a parsed WechatPayModel. Both swallow parse failures and return an empty string or
 * null instead of throwing.
 */
package cn.talsavia.qiyegou.order.manager;

import android.content.Context;

import cn.talsavia.qiyegou.order.model.WechatPayModel;
import cn.talsavia.qiyegou.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {
    private Context context;

    public PayManager(Context context) {
        this.context = context;
    }

    /**
     * 从json的data字段获取支付宝支付数据
     *
     * @param json 支付数据json
     * @return data字段内容，解析失败时为空字符串
     */
    public static String getAliPayUrlByJson(String json) {
        String alipayUrl = "";
        try {
            JSONObject object = new JSONObject(json);
            // optString also yields "" when the data key is missing, so callers cannot tell that
            // case from malformed JSON.
            alipayUrl = object.optString("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return alipayUrl;
    }

    /**
     * 从json中获取微信支付数据类
     *
     * @param json 支付数据json
     * @return 微信支付数据类
     */
    public static WechatPayModel getWechatPayModelByJson(String json) {
        WechatPayModel wechatPayModel = null;
        try {
            wechatPayModel = GsonUtil.fromJson(json, WechatPayModel.class);
        } catch (Exception e) {
        }
        return wechatPayModel;
    }
}

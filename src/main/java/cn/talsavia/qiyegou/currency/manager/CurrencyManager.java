/*
 * All four requests follow one pattern: clear the inherited params, add session and uid from
 * Preferences, add the call's own keys, and POST to an HttpApi URL, with the reply going to the
 * caller's handler. getCurrencyByJSON turns a reply into a Currency.
 */
package cn.talsavia.qiyegou.currency.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.currency.model.Currency;
import cn.talsavia.qiyegou.utils.GsonUtil;

/**
 * 社区币余额、记录与解除绑定。余额与记录由社区币服务提供，以绑定的账户 uid 查询
 */
public class CurrencyManager extends BaseManager {

    /**
     * 获取社区币余额
     */
    public void getCurrency(MyResponseHandler myResponseHandler) {
        // Cleared first because params is shared between calls on this manager.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("uid", Preferences.getPreferences().getUid());
        mMyOkhttp.post().url(HttpApi.GET_CURRENCY).params(params).enqueue(myResponseHandler);
    }

    /**
     * 按天获取交易记录
     *
     * @param page 页码，从1开始
     */
    public void getCurrencyDay(int page, MyResponseHandler myResponseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("uid", Preferences.getPreferences().getUid());
        // Form values are strings, so the page number is converted here.
        params.put("page", String.valueOf(page));
        mMyOkhttp.post().url(HttpApi.CURRENCY_DAY).params(params).enqueue(myResponseHandler);
    }

    /**
     * 获取某段时间内某类交易的明细
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param page      页码，从1开始
     * @param type      交易类型
     */
    public void getCurrencyDetail(String startTime, String endTime, int page, int type, MyResponseHandler myResponseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("uid", Preferences.getPreferences().getUid());
        // Both time strings are sent unchanged; their format is up to the caller.
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("page", String.valueOf(page));
        // type is sent as its decimal text, e.g. 2 becomes "2".
        params.put("type", String.valueOf(type));
        mMyOkhttp.post().url(HttpApi.CURRENCY_DETAIL).params(params).enqueue(myResponseHandler);
    }

    /**
     * 解除社区币账户绑定
     */
    public void unbind(MyResponseHandler myResponseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("uid", Preferences.getPreferences().getUid());
        mMyOkhttp.post().url(HttpApi.CURRENCY_UNBIND).params(params).enqueue(myResponseHandler);
    }

    public Currency getCurrencyByJSON(String json) {
        Currency currency = null;
        try {
            // Any exception from parsing is swallowed and null is returned, so callers must check
            // for null.
            currency = GsonUtil.fromJson(json, Currency.class);
        } catch (Exception e) {
        }
        return currency;
    }
}

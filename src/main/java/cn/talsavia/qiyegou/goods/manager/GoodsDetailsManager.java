/*
 * Sends the POST requests behind the goods detail screen through the shared params map and
 * mMyOkhttp, and each call clears params before filling it. The detail and record calls carry the
 * stored session, while the size lookup sends only the id.
 */
package cn.talsavia.qiyegou.goods.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class GoodsDetailsManager extends BaseManager {

    public void getGoodsDetails(String gid, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", gid);
        mMyOkhttp.post().url(HttpApi.GET_GOODS_DETAILS).params(params).enqueue(handler);
    }

    public void setRecord(int id, boolean isCancel, boolean isGoods, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("record_id", String.valueOf(id));
        // Both booleans are sent as "1" for true and "0" for false; for example, cancelling a
        // goods record sends is_cancel=1 and type=1.
        params.put("is_cancel", isCancel ? "1" : "0");
        params.put("type", isGoods ? "1" : "0");
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_RECOED).params(params).enqueue(handler);
    }

    public void getGoodsSize(int id, MyResponseHandler handler) {
        params.clear();
        params.put("id", String.valueOf(id));
        mMyOkhttp.post().url(HttpApi.GET_GOODS_SIZE).params(params).enqueue(handler);
    }
}

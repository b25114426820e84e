/*
 * Builds and sends supplier-related POST requests. Each method clears the `params` map inherited
 * from BaseManager, fills it with request fields, and enqueues it on the inherited `mMyOkhttp`
 * client against an HttpApi endpoint. The fields are the session or city code from Preferences,
 * ids sent as strings, and paging values. The reply goes straight to the caller's
 * MyResponseHandler. Because `params` is one shared map, each call replaces whatever the previous
 * call left in it. Keyword search and category listing post to the same goods endpoint and differ
 * only in their filter fields.
 */
package cn.talsavia.qiyegou.supplier.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.GlobalParameter;

public class SupplierManager extends BaseManager {
    /**
     * 根据id获取商家信息
     *
     * @param sid            商家id
     * @param responseHandler
     */
    public void getSupplierInfoByNet(int sid, MyResponseHandler responseHandler) {
        // Clearing first drops fields from an earlier request, so a stale "keywords" or "hot"
        // entry cannot leak into this one.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("sid", String.valueOf(sid));
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_INFO).params(params).enqueue(responseHandler);
    }

    /**
     * 获取店铺的内的商品分类
     *
     * @param id             要获取的店铺的id
     * @param responseHandler
     */
    public void getSortListByNet(int id, MyResponseHandler responseHandler) {
        params.clear();
        params.put("sid", String.valueOf(id));
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_SORT_LIST).params(params).enqueue(responseHandler);
    }

    /**
     * 收藏某商家或者商品
     *
     * @param targetId       如果是商家，就是商家id，如果是商品，那就是商品id
     * @param isCancel       是取消收藏还是收藏
     * @param isGood         是否是收藏商品
     * @param responseHandler
     */
    public void setRecord(int targetId, boolean isCancel, boolean isGood, MyResponseHandler responseHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("record_id", String.valueOf(targetId));
        // Both booleans go to the server as "1" for true and "0" for false.
        params.put("is_cancel", isCancel ? "1" : "0");
        params.put("type", isGood ? "1" : "0");
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_RECOED).params(params).enqueue(responseHandler);
    }

    /**
     * 搜索商品
     *
     * @param keyworld        关键字
     * @param supplierId      商家id
     * @param start           开始的位置
     * @param responseHandler
     */
    public void getGoodsListByWords(String keyworld, int supplierId, int start, MyResponseHandler responseHandler) {
        params.clear();
        params.put("keywords", keyworld);
        params.put("sid", String.valueOf(supplierId));
        // The caller's start index is sent as offset, and every page asks for
        // GlobalParameter.ROWS_LIST rows.
        params.put("offset", String.valueOf(start));
        params.put("rows", String.valueOf(GlobalParameter.ROWS_LIST));
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_GOODS).params(params).enqueue(responseHandler);

    }

    /**
     * 根据商家分类id获取商品列表
     *
     * @param pid            商家分类id，-1 表示不限分类，-2 表示热门商品
     * @param supllierId      商家id
     * @param start           开始的位置
     * @param responseHandler
     */
    public void getGoodsListByPid(int pid, int supllierId, int start, MyResponseHandler responseHandler) {
        params.clear();
        params.put("sid", String.valueOf(supllierId));
        params.put("offset", String.valueOf(start));
        params.put("rows", String.valueOf(GlobalParameter.ROWS_LIST));
        params.put("citycode", Preferences.getPreferences().getCityCode());
        // -1 sends no category field at all, -2 sends hot=1 instead of pid, and any other value
        // such as 7 is sent as pid=7.
        if (pid != -1) {
            if (pid == -2) {
                params.put("hot", "1");
            } else {
                params.put("pid", String.valueOf(pid));
            }
        }
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_GOODS).params(params).enqueue(responseHandler);
    }

}

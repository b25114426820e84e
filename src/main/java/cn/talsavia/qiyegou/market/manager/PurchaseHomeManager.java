/*
 * Sends three POST requests to supplier endpoints and delivers each response only to the given
 * MyResponseHandler. Every method first clears the inherited params. It then adds session and/or
 * citycode from Preferences and, for the two list calls, paging values.
 */
package cn.talsavia.qiyegou.market.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class PurchaseHomeManager extends BaseManager {

    /**
     * 获取轮播图广告 和一级分类
     * @param httpHandler
     */
    public void getBannerAndSortDataByNet(MyResponseHandler httpHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_MARKET).params(params).enqueue(httpHandler);
    }

    /**
     * 获取收藏列表
     * @param page
     * @param isGoods
     * @param httpHandler
     */
    public void getEnshrineSupplierListByNet(int page, boolean isGoods, MyResponseHandler httpHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        // The page number is sent unchanged as offset, so page 2 with isGoods false gives a body
        // of offset 2, type 0 and rows 20.
        params.put("offset", String.valueOf(page));
        params.put("type", isGoods ? "1" : "0");
        params.put("rows", String.valueOf(20));
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_ENSHRINE_LIST).params(params).enqueue(httpHandler);
    }

    /**
     * 获取商家市场列表
     * @param page
     * @param httpHandler
     */
    public void getSupplierListByNet(int page, MyResponseHandler httpHandler) {
        params.clear();
        params.put("citycode", Preferences.getPreferences().getCityCode());
        params.put("offset", String.valueOf(page));
        // This list asks for 4 rows per page and, unlike getEnshrineSupplierListByNet, sends no
        // session.
        params.put("rows", "4");
        mMyOkhttp.post().url(HttpApi.GET_SUPPLIER_MARKET_LIST).params(params).enqueue(httpHandler);
    }

}

/*
 * Sends the search request for goods or suppliers and records a count event for it.
 * getSearchSupplierList fills the shared params map with the session, paging values, city code and
 * search term. It then reports the city and the term through JEventUtils before enqueuing the POST
 * on mMyOkhttp.
 */
package cn.talsavia.qiyegou.goods.manager;

import android.content.Context;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.jpush.JEventUtils;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.GlobalParameter;

import java.util.HashMap;
import java.util.Map;

public class SearchManager extends BaseManager {

    /**
     * Only used for the count event.
     */
    private Context context;

    public SearchManager(Context context) {
        this.context = context;
    }

    public void getSearchSupplierList(String keywords, int offset, boolean isSearchGoods, String order, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("offset", String.valueOf(offset));
        params.put("rows", String.valueOf(GlobalParameter.ROWS_LIST));
        params.put("citycode", Preferences.getPreferences().getCityCode());
        // The same string is sent as "keywords" for a goods search and as "id" otherwise.
        if (isSearchGoods){
            params.put("keywords", keywords);
        }else {
            params.put("id", keywords);
        }
        if (!"".equals(order)) {
            params.put("order", order);
        }
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("city", Preferences.getPreferences().getCity());
        // The event always records the value under "keywords", even when the request sent it as an
        // id.
        extraMap.put("keywords", keywords);
        JEventUtils.onCountEvent(context, extraMap);
        mMyOkhttp.post().url(HttpApi.GET_ALL_SEARCH_GOODS).params(params).enqueue(handler);
    }
}

/*
 * Builds POST requests for the category pages and enqueues them on mMyOkhttp with the caller's
 * handler, filling the params map inherited from BaseManager. Each method clears params first,
 * since the map is reused from one call to the next.
 */
package cn.talsavia.qiyegou.goods.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class GoodHomeManager extends BaseManager {

    public void getAllFirstSort(MyResponseHandler handler) {
        params.clear();
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_ALL_FIRST_SORT).params(params).enqueue(handler);
    }

    public void getSecondSort(int id, MyResponseHandler handler) {
        params.clear();
        params.put("id", String.valueOf(id));
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_ALL_SECOND_SORT).params(params).enqueue(handler);
    }
}

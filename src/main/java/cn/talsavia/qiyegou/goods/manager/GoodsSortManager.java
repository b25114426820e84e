/*
 * Builds the POST requests for a category's class list and for its paged goods list, reusing the
 * params map that is cleared at the start of each call.
 */
package cn.talsavia.qiyegou.goods.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.GlobalParameter;

public class GoodsSortManager extends BaseManager {

    public void getClassifyList(String id, MyResponseHandler handler) {
        params.clear();
        params.put("citycode", Preferences.getPreferences().getCityCode());
        // The string id goes out as "type" in both methods.
        params.put("type", id);
        mMyOkhttp.post().url(HttpApi.GET_CLASS_LIST).params(params).enqueue(handler);
    }

    public void getClassifyGoodsList(String id, int tid, int offset, MyResponseHandler handler) {
        params.clear();
        params.put("citycode", Preferences.getPreferences().getCityCode());
        params.put("type", id);
        params.put("id", String.valueOf(tid));
        // offset comes from the caller and rows is always ROWS_LIST, so each request asks for
        // ROWS_LIST goods starting at offset.
        params.put("offset", String.valueOf(offset));
        params.put("rows", String.valueOf(GlobalParameter.ROWS_LIST));
        String order = Preferences.getPreferences().getSort();
        // The saved sort order is only added when it is not the empty string.
        if (!"".equals(order)) {
            params.put("order", order);
        }
        mMyOkhttp.post().url(HttpApi.GET_CLASS_GOODS_LIST).params(params).enqueue(handler);
    }
}

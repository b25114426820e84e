/*
 * Sends two POST requests whose responses reach the caller only through the given
 * MyResponseHandler. Each method clears the inherited params, fills them from its argument and
 * Preferences, and then builds the request.
 */
package cn.talsavia.qiyegou.market.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class EventManager extends BaseManager {

    /**
     * 获取事件
     * @param httpHandler
     * @param id
     */
    public void getGoodsEvent(MyResponseHandler httpHandler, String id) {
        // Without this clear, a session left behind by getStyle would also be sent with this
        // request.
        params.clear();
        params.put("id", id);
        params.put("citycode", Preferences.getPreferences().getCityCode());
        // Unlike getStyle, this request is tagged with the manager instance.
        mMyOkhttp.post()
                 .url(HttpApi.GET_GOODS_EVENT)
                 .params(params)
                 .tag(this)
                 .enqueue(httpHandler);
    }

    /**
     * 获取主页样式
     * @param httpHandler
     */
    public void getStyle(MyResponseHandler httpHandler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_STYLE).params(params).enqueue(httpHandler);
    }
}

/*
 * Sends two POST requests keyed by the city code from Preferences and passes the responses to the
 * given MyResponseHandler. Each method clears the inherited params before filling them.
 */
package cn.talsavia.qiyegou.market.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class TimeLimitManager extends BaseManager {

    /**
     * 获取限时抢购时间
     * @param httpHandler
     */
    public void getTimeLimit(MyResponseHandler httpHandler) {
        params.clear();
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_XSG_TIME).params(params).enqueue(httpHandler);
    }

    /**
     * 获取限时抢购指定时间列表
     * @param time
     * @param httpHandler
     */
    public void getTimeLimitList(int time, MyResponseHandler httpHandler) {
        params.clear();
        // The int argument is sent under the key id as decimal text, so time 3 becomes id=3.
        params.put("id", String.valueOf(time));
        params.put("citycode", Preferences.getPreferences().getCityCode());
        mMyOkhttp.post().url(HttpApi.GET_XSG_LIST).params(params).enqueue(httpHandler);
    }

}

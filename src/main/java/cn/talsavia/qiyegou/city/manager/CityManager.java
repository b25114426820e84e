/*
 * Requests the city list: getCity empties the params it inherits from BaseManager so values from
 * earlier calls aren't sent, then posts to GET_CITY and passes the response to the handler.
 */
package cn.talsavia.qiyegou.city.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;

public class CityManager extends BaseManager {
    public void getCity(MyResponseHandler handler){
        params.clear();
        mMyOkhttp.post().url(HttpApi.GET_CITY)
                .params(params)
                .enqueue(handler);
    }
}

/*
 * Fetches the store's base information for the user centre, posting the stored session to
 * GET_STORE_BASE_INFO and passing the response to the caller's handler.
 */
package cn.talsavia.qiyegou.user.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class UserCentrManager extends BaseManager {
    public void getStoreBaseInfoByNet(MyResponseHandler handler){
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_STORE_BASE_INFO).params(params).enqueue(handler);
    }
}

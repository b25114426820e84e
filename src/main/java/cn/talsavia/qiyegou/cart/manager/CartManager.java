/*
 * Sends cart requests to the server: the list, its count, a delete, and an add or update. Each
 * method refills the inherited params map with the stored session and its own fields. It then
 * posts the map to a HttpApi url and enqueues the call, so replies come back only through the
 * handler passed in.
 */
package cn.talsavia.qiyegou.cart.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class CartManager extends BaseManager {

    /**
     * 获取购物车列表
     */
    public void getCartList(MyResponseHandler handler) {
        // Clearing first keeps fields left by an earlier call on this shared map out of the
        // request.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post()
                .url(HttpApi.GET_CART_LIST)
                .params(params)
                .enqueue(handler);
    }

    /**
     * 获取购物车数量
     */
    public void getCartListSize(MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post()
                .url(HttpApi.GET_CART_LIST_NUM)
                .params(params)
                .enqueue(handler);
    }


    /**
     * 清除购物车
     */
    public void cartDeleteNew(String gid, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", gid);
        mMyOkhttp.post()
                .url(HttpApi.CART_GOODS_DELETE_NEW)
                .params(params)
                .enqueue(handler);
    }


    /**
     * 更新购物车信息 key 0，则用商品id，若不为0，则用key。
     * type 1为添加，0为减少。
     */
    public void cartAddOrUpdate(int gid, int num, String key, String keyName,int type,MyResponseHandler handler) {

        // key and keyName are sent as given, while the numbers are turned into strings. For
        // example, gid 12, num 3 and type 1 go out as "12", "3" and "1".
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", String.valueOf(gid));
        params.put("nums", String.valueOf(num));
        params.put("type", String.valueOf(type));
        params.put("key", key);
        params.put("key_name", keyName);
        mMyOkhttp.post()
                .url(HttpApi.CART_ADD_UPDATE)
                .params(params)
                .enqueue(handler);
    }
}

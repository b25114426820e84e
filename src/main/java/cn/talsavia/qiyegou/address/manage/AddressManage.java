/*
 * Builds and sends the address requests: create, update, delete, list and fetch-default. Each
 * method clears the params map inherited from BaseManager and adds the current session from
 * Preferences. It then adds its own fields and posts the request asynchronously to an HttpApi
 * endpoint, with the caller's handler receiving the response. Because every method refills the
 * same params field, the calls share that one map on a given instance.
 */
package cn.talsavia.qiyegou.address.manage;

import cn.talsavia.qiyegou.address.model.Address;
import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;

public class AddressManage extends BaseManager {
    //获取地址列表
    public void getAddressList(MyResponseHandler handler) {
        // Clearing first keeps fields such as id or name, left by an earlier call on this manager,
        // out of this request.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_ADDRESS_LIST)
                .params(params)
                .enqueue(handler);
    }

    //获取默认地址
    public void getDefaultAddress(MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_ADDRESS_DEFAULT)
                .params(params)
                .enqueue(handler);
    }

    /**
     * Only the session and the given id are sent, so the server picks the address by id alone.
     */
    public void delAddress(String id, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", id);
        mMyOkhttp.post().url(HttpApi.GET_ADDRESS_DEL)
                .params(params)
                .enqueue(handler);
    }

    /**
     * Sends every field of the address except its id.
     */
    public void addAddress(Address mAddress, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("name",mAddress.getName());
        params.put("province",mAddress.getProvince());
        params.put("province_adcode",mAddress.getProvince_adcode());
        params.put("city",mAddress.getCity());
        params.put("citycode",mAddress.getCitycode());
        params.put("address",mAddress.getAddress());
        params.put("detailed_address",mAddress.getDetailed_address());
        params.put("mobi",mAddress.getMobi());
        // is_default goes through String.valueOf, while the other fields are passed as their
        // getters return them.
        params.put("is_default",String.valueOf(mAddress.getIs_default()));
        params.put("lon",mAddress.getLon());
        params.put("lat",mAddress.getLat());
        mMyOkhttp.post().url(HttpApi.GET_ADDRESS_ADD)
                .params(params)
                .enqueue(handler);
    }

    /**
     * Sends the same fields as addAddress plus the address id, which selects the record to change.
     */
    public void updateAddress(Address mAddress, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id",mAddress.getId());
        params.put("name",mAddress.getName());
        params.put("province",mAddress.getProvince());
        params.put("province_adcode",mAddress.getProvince_adcode());
        params.put("city",mAddress.getCity());
        params.put("citycode",mAddress.getCitycode());
        params.put("address",mAddress.getAddress());
        params.put("detailed_address",mAddress.getDetailed_address());
        params.put("mobi",mAddress.getMobi());
        params.put("is_default",String.valueOf(mAddress.getIs_default()));
        params.put("lon",mAddress.getLon());
        params.put("lat",mAddress.getLat());
        mMyOkhttp.post().url(HttpApi.GET_ADDRESS_UPDATE)
                .params(params)
                .enqueue(handler);
    }
}

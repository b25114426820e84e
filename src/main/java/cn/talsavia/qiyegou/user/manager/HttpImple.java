/*
 * Builds and sends the account, shop and message requests for the user module. Each method clears
 * the inherited params map, fills it with that endpoint's form fields, and posts it asynchronously
 * to a HttpApi address. The response goes to the caller's MyResponseHandler. One instance is
 * shared through getHttpImple, so every call reuses the same params map and refills it from
 * scratch. Login and registration identify the device through JpushUtil; the other calls
 * authenticate with the session string held in Preferences.
 */
package cn.talsavia.qiyegou.user.manager;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.jpush.JpushUtil;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.model.Location;
import cn.talsavia.qiyegou.utils.StringUtils;

import com.amap.api.location.AMapLocation;

public class HttpImple extends BaseManager {
    private static HttpImple httpImple;

    /**
     * Lazily creates the shared instance on the first call; synchronized so that concurrent first
     * calls cannot each construct one.
     */
    public synchronized static HttpImple getHttpImple() {
        if (httpImple == null) {
            httpImple = new HttpImple();
        }
        return httpImple;
    }

    //login
    public void login(String tel, String password, String registration_id,
                      MyResponseHandler handler) {
        // Clearing first drops any fields left in the shared map by the previous request.
        params.clear();
        params.put("mobi", tel);
        params.put("type", "1");
        params.put("password", password);
        params.put("device_id", JpushUtil.getImei(MyApp.getContext(), ""));
        params.put("registration_id", registration_id);
        mMyOkhttp.post().url(HttpApi.LOGIN).params(params).tag("login")
                .enqueue(handler);
    }

    //register
    public void register(String tel, String code, String pwd, String registration_id,
                         MyResponseHandler handler, AMapLocation aMapLocation) {
        // A missing location is replaced by one that carries the city code saved in Preferences
        // and the coordinates 0,0, so the citycode, lan and lon fields are always present.
        if (null == aMapLocation) {
            aMapLocation = new AMapLocation("");
            aMapLocation.setCityCode(Preferences.getPreferences().getCityCode());
            aMapLocation.setLatitude(0);
            aMapLocation.setLongitude(0);
        }
        params.clear();
        params.put("mobi", tel);
        params.put("type", "1");
        params.put("password", pwd);
        params.put("code", code);
        params.put("citycode", aMapLocation.getCityCode());
        // Latitude is sent under the key "lan" and longitude under "lon", both as decimal strings;
        // for example, 31.2 becomes "31.2".
        params.put("lan", String.valueOf(aMapLocation.getLatitude()));
        params.put("lon", String.valueOf(aMapLocation.getLongitude()));
        params.put("device_id", JpushUtil.getImei(MyApp.getContext(), ""));
        params.put("registration_id", registration_id);
        mMyOkhttp.post().url(HttpApi.REGISTER).params(params).tag("register")
                .enqueue(handler);
    }

    //forget password
    public void forgetPassword(String tel, String code, String pwd, MyResponseHandler handler) {
        params.clear();
        params.put("mobi", tel);
        params.put("password", pwd);
        params.put("code", code);
        mMyOkhttp.post().url(HttpApi.RESET_PASSWORD).params(params).enqueue(handler);
    }

    //update jpush id
    public void updateJpushId(String registration_id, MyResponseHandler handler) {
        params.clear();
        // From here on, calls identify the user by the session stored in Preferences rather than
        // by credentials.
        params.put("session", Preferences.getPreferences().getSession());
        params.put("registration_id", registration_id);
        mMyOkhttp.post().url(HttpApi.UPDATE_JPUSH_ID).params(params).enqueue(handler);
    }

    //get store info
    public void getShopInfo(MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_STORE_INFO).params(params).tag(this).
                enqueue(handler);
    }

    //update store info
    public void updateShopInfo(Location location, String phone, String name, String consignee_name,
                               String shop_logo, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        // Each optional field is added only when it is non-empty, so a null or "" argument leaves
        // that key out of the request.
        if (!StringUtils.isEmpty(name))
            params.put("name", name);
        if (!StringUtils.isEmpty(consignee_name))
            params.put("consignee_name", consignee_name);
        if (!StringUtils.isEmpty(phone))
            params.put("contact_tel", phone);
        if (!StringUtils.isEmpty(shop_logo))
            params.put("shop_logo", shop_logo);
        mMyOkhttp.post().url(HttpApi.UPDATA_STORE_INFO).params(params).enqueue(handler);
    }

    //change password
    public void changePassword(String old_password, String password, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("old_password", old_password);
        params.put("password", password);
        mMyOkhttp.post().url(HttpApi.CHANGE_PASSWORD).params(params).enqueue(handler);
    }

    //get message list
    public void getMessageList(int offset, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        // Pages are fixed at 20 rows and the caller supplies the offset, so stepping it through 0,
        // 20, 40 requests successive pages.
        params.put("offset", String.valueOf(offset));
        params.put("rows", String.valueOf(20));
        mMyOkhttp.post().url(HttpApi.GET_MESSAGE).params(params).enqueue(handler);
    }

    //update message
    public void updateMessage(int id, boolean isDelete, MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        params.put("id", String.valueOf(id));
        // Both branches mark the message as read; isDelete only decides is_del, so true sends
        // is_del=1 and is_read=1, and false sends is_del=0 and is_read=1.
        if (isDelete) {
            params.put("is_del", "1");
            params.put("is_read", "1");
        } else {
            params.put("is_del", "0");
            params.put("is_read", "1");
        }
        mMyOkhttp.post().url(HttpApi.UPDATE_MESSAGE).params(params).enqueue(handler);
    }
}

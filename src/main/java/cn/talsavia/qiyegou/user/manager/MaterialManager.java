/*
 * Sends the merchant audit requests: fetching the stored audit materials, submitting a new set,
 * and fetching the audit result. Each call clears the inherited params map, adds the session from
 * Preferences, and posts to the matching HttpApi endpoint. The caller's handler receives the
 * response.
 */
package cn.talsavia.qiyegou.user.manager;

import cn.talsavia.qiyegou.base.http.HttpApi;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.BaseManager;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.user.model.Location;

public class MaterialManager extends BaseManager {
    /**
     * 获取商家审核资料
     *
     * @param handler
     */
    public void getAuditData(MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_AUDIT_DATA).params(params).enqueue(handler);
    }

    public void submitData(String shopAddress, String type, String num, String licensePic, String registeredAddress
            , String name, String area, String cname, String email, String idnoImg1, String idnoImg2, String tel, String
                                   remark, String idno, String shopidno, Location location, MyResponseHandler
                                   handler) {
        // Maps each argument onto the server's field name: type goes to zbdwlx, registeredAddress
        // to zjlocation, area to location, cname to shopkeeper, remark to bz and licensePic to
        // pic. The image arguments are sent as the strings given. location is dereferenced for its
        // coordinates, so it must not be null.
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        // The service field is the same fixed value on every submission.
        params.put("service", "568");
        params.put("zbdwlx", type);
        params.put("address", shopAddress);
        params.put("lon", String.valueOf(location.getLongitude()));
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("cmno", num);
        params.put("idnoimg1", idnoImg1);
        params.put("idnoimg2", idnoImg2);
        params.put("zjlocation", registeredAddress);
        params.put("shop_name", name);
        params.put("location", area);
        params.put("shopkeeper", cname);
        params.put("email", email);
        params.put("contact_tel", tel);
        params.put("bz", remark);
        params.put("idno", idno);
        params.put("shopidno", shopidno);
        params.put("pic", licensePic);
        mMyOkhttp.post().url(HttpApi.UPDATA_AUDIT_DATA).params(params).enqueue(handler);
    }

    /**
     * 获取商家审核结果
     *
     * @param handler
     */
    public void getAuditStep(MyResponseHandler handler) {
        params.clear();
        params.put("session", Preferences.getPreferences().getSession());
        mMyOkhttp.post().url(HttpApi.GET_AUDIT_RESULT).params(params).enqueue(handler);
    }
}

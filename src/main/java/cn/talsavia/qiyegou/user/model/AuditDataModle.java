/*
 * Holds a shop's audit data as public fields that Gson fills from JSON; it is Serializable so the
 * whole set can be passed around as one object.
 */
package cn.talsavia.qiyegou.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditDataModle implements Serializable {

    public String location;
    public String zjlocation;
    public String cmno;
    public String bz;

    @SerializedName("contact_tel")
    public String contact_tel;

    @SerializedName("shopkeeper")
    public String shopkeeper;
    public String shopidno;
    public String idnoimg1;
    public String idnoimg2;
    public String email;


    @SerializedName("pic")
    public String pic;

    //店铺名称
    @SerializedName("name")
    public String shop_name;

    //客服类型
    @SerializedName("service")
    public String service;

    /**
     * lat and lon are primitives, so if the key is absent they stay at 0.0 and never become null.
     */
    @SerializedName("lat")
    public double lat;
    @SerializedName("lon")
    public double lon;
    @SerializedName("address")
    public String shop_address;



}

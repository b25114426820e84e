/*
 * Holds one entry's shop name, price, count, id and service, read from JSON through
 * @SerializedName.
 */
package cn.talsavia.qiyegou.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCentreModle implements Serializable {
    @SerializedName("shop_name")
    public String shop_name;
    /**
     * price and nums are kept as strings, so any numeric use must parse them first.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("nums")
    public String nums;
    @SerializedName("id")
    public int id;
    @SerializedName("service")
    public String service;

    /**
     * id is an int but still prints inside single quotes, the same as the string fields.
     */
    @Override
    public String toString() {
        return "UserCentreModle{" +
                "shop_name='" + shop_name + '\'' +
                ", price='" + price + '\'' +
                ", nums='" + nums + '\'' +
                ", id='" + id + '\'' +
                ", service='" + service + '\'' +
                '}';
    }


}

/*
 * Gson fills these public fields from the JSON keys session, service, shop_id and
 * data_supplement_step. The class is Serializable, so an account can be written out and restored
 * as one object.
 */
package cn.talsavia.qiyegou.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {

    @SerializedName("session")
    public String session;

    @SerializedName("service")
    public String service;

    @SerializedName("shop_id")
    public int shopId;

    //店铺资料填写状况
    @SerializedName("data_supplement_step")
    public int dataStep;

    /**
     * shopId and dataStep print first and unquoted; the string fields print in quotes, so a null
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "Account{" +
                "shopId=" + shopId +
                ", dataStep=" + dataStep +
                ", session='" + session + '\'' +
                ", service='" + service + '\'' +
                '}';
    }

}

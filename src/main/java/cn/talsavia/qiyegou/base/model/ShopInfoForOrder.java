/*
 * Carries the shop details attached to a generated order (name, money, address, contact phone and
 * consignee) and passes them between Android components as a Parcelable. Gson fills shop_name from
 * the JSON key "name". The five strings are written and read positionally, so writeToParcel and
 * the Parcel constructor must keep the same order.
 */
package cn.talsavia.qiyegou.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 订单生成后的商家信息
 */

public class ShopInfoForOrder implements Parcelable {

    /**
     * The JSON key is "name", but the field keeps the shop_ prefix in Java code.
     */
    @SerializedName("name")
    public String shop_name;
    public String money;
    /**
     * 商家地址
     */
    public String address;
    public String contact_tel;
    public String consignee_name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shop_name);
        dest.writeString(this.money);
        dest.writeString(this.address);
        dest.writeString(this.contact_tel);
        dest.writeString(this.consignee_name);
    }

    public ShopInfoForOrder() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. A new field must be inserted at the
     * same position in both methods, or every later field is read shifted.
     */
    protected ShopInfoForOrder(Parcel in) {
        this.shop_name = in.readString();
        this.money = in.readString();
        this.address = in.readString();
        this.contact_tel = in.readString();
        this.consignee_name = in.readString();
    }

    /**
     * The Parcelable framework uses this static CREATOR to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ShopInfoForOrder> CREATOR = new Parcelable.Creator<ShopInfoForOrder>() {
        @Override
        public ShopInfoForOrder createFromParcel(Parcel source) {
            return new ShopInfoForOrder(source);
        }

        @Override
        public ShopInfoForOrder[] newArray(int size) {
            return new ShopInfoForOrder[size];
        }
    };
}

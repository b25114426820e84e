/*
 * Holds a supplier's profile, including logo, prices, delivery type, contact, address,
 * description, sales count and status flags, and makes it Parcelable. writeToParcel and the Parcel
 * constructor each handle all twelve fields. They use a fixed order that is not the declaration
 * order, and the two must match because Parcel reads are positional.
 */
package cn.talsavia.qiyegou.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家信息
 */

public class SupplierInfo  implements Parcelable {

    public String contact_tel;
    public int id;
    public String logo;
    public String name;
    public int send_type;
    /**
     * The start and delivery prices are kept as strings, and the parcel passes them on as strings
     * without parsing.
     */
    public String start_price;
    public String send_price;
    public String description;
    public int sale_nums;
    public int is_record;
    public int business_status;
    public String address;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: id, name, logo, prices, send_type, contact, address, description, then
     * the three ints. The constructor below reads in the same order, so reordering either one
     * alone corrupts every field after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.start_price);
        dest.writeString(this.send_price);
        dest.writeInt(this.send_type);
        dest.writeString(this.contact_tel);
        dest.writeString(this.address);
        dest.writeString(this.description);
        dest.writeInt(this.sale_nums);
        dest.writeInt(this.is_record);
        dest.writeInt(this.business_status);
    }

    public SupplierInfo() {
    }

    /**
     * Mirrors writeToParcel field by field. For example, id is the first int written and the first
     * read, and business_status is the last of each.
     */
    protected SupplierInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.logo = in.readString();
        this.start_price = in.readString();
        this.send_price = in.readString();
        this.send_type = in.readInt();
        this.contact_tel = in.readString();
        this.address = in.readString();
        this.description = in.readString();
        this.sale_nums = in.readInt();
        this.is_record = in.readInt();
        this.business_status = in.readInt();
    }

    public static final Parcelable.Creator<SupplierInfo> CREATOR = new Parcelable.Creator<SupplierInfo>() {
        @Override
        public SupplierInfo createFromParcel(Parcel source) {
            return new SupplierInfo(source);
        }

        @Override
        public SupplierInfo[] newArray(int size) {
            return new SupplierInfo[size];
        }
    };
}

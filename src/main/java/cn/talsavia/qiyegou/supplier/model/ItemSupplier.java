/*
 * Carries one supplier and its goods list through both Java serialization and an Android Parcel. A
 * Parcel stores values without names, so writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order and with matching types. CREATOR is what Android uses to
 * rebuild instances from a Parcel.
 */
package cn.talsavia.qiyegou.supplier.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talsavia.qiyegou.order.model.ItemGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemSupplier implements Serializable ,Parcelable {
    public int id;
    public String logo;
    public String address;
    public String name;
    public String dis;
    public String goods_result_type;
    public int goods_result_residual;
    public List<ItemGoods> goods;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.dis);
        dest.writeString(this.goods_result_type);
        dest.writeInt(this.goods_result_residual);
        // The goods list is written last, so the constructor must read it last.
        dest.writeList(this.goods);
    }

    protected ItemSupplier(Parcel in) {
        this.id = in.readInt();
        this.logo = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.dis = in.readString();
        this.goods_result_type = in.readString();
        this.goods_result_residual = in.readInt();
        // readList fills an existing list, so a new one is created first; ItemGoods's class loader
        // lets the list elements be rebuilt.
        this.goods = new ArrayList<ItemGoods>();
        in.readList(this.goods, ItemGoods.class.getClassLoader());
    }

    public static final Creator<ItemSupplier> CREATOR = new Creator<ItemSupplier>() {
        @Override
        public ItemSupplier createFromParcel(Parcel source) {
            return new ItemSupplier(source);
        }

        @Override
        public ItemSupplier[] newArray(int size) {
            return new ItemSupplier[size];
        }
    };
}

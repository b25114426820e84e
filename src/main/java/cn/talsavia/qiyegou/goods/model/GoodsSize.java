/*
 * Parcelable record for one spec of a goods item, with its prices, stock, barcode and selected
 * quantity. key holds the key parts joined by "_" (as in "1_0"), and key_name holds the display
 * names joined by a space. The four getters split these into a first and second part and store the
 * result in the private fields, which are also written to and read from the parcel.
 */
package cn.talsavia.qiyegou.goods.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GoodsSize implements Parcelable {
    //关键字   如1_0  2_0
    public int id;
    public int gid;
    public String key_name;
    public String key;
    private String key_name1;
    private String key1;
    private String key_name2;
    private String key2;
    public String limit_price;  //限时价
    public String price;  //平台标价
    public String currency_price;  //算力提现价
    public String sku_img;  //库存图片
    public int sku;  //总库存
    public int num; //已选择数量
    public ArrayList<String> key_attr;
    public String section_No;  //商品条形码

    /**
     * Reads values in exactly the order writeToParcel writes them, so a field added or moved on
     * one side must be matched on the other, or every later value is read from the wrong slot.
     */
    protected GoodsSize(Parcel in) {
        id = in.readInt();
        gid = in.readInt();
        key_name = in.readString();
        key = in.readString();
        key_name1 = in.readString();
        key1 = in.readString();
        key_name2 = in.readString();
        key2 = in.readString();
        limit_price = in.readString();
        price = in.readString();
        currency_price = in.readString();
        sku_img = in.readString();
        sku = in.readInt();
        section_No = in.readString();
        key_attr = in.createStringArrayList();
        num = in.readInt();
    }

    public String getKey_name1() {
        // Takes the text before the first space, so "Red L" gives "Red". If key_name is only
        // spaces, split yields no parts and the previously stored key_name1 is returned. key_name
        // must be non-null.
        String[] strings = key_name.split(" ");
        if (strings.length >= 1) {
            key_name1 = strings[0];
        }
        return key_name1;
    }

    public String getKey1() {
        String[] strings = key.split("_");
        if (strings.length >= 1) {
            key1 = strings[0];
        }
        return key1;
    }

    public String getKey_name2() {
        // A second part exists only when there are exactly two space-separated parts: "Red L"
        // gives "L", while "Red" or "Red L XL" give "".
        String[] strings = key_name.split(" ");
        if (strings.length == 2) {
            key_name2 = strings[1];
        } else {
            key_name2 = "";
        }
        return key_name2;
    }

    public String getKey2() {
        // Same rule on key: "1_0" gives "0", "1" gives "", and "1_0_2" also gives "".
        String[] strings = key.split("_");
        if (strings.length == 2) {
            key2 = strings[1];
        } else {
            key2 = "";
        }
        return key2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.gid);
        dest.writeString(this.key_name);
        dest.writeString(this.key);
        dest.writeString(this.key_name1);
        dest.writeString(this.key1);
        dest.writeString(this.key_name2);
        dest.writeString(this.key2);
        dest.writeString(this.limit_price);
        dest.writeString(this.price);
        dest.writeString(this.currency_price);
        dest.writeString(this.sku_img);
        dest.writeInt(this.sku);
        // section_No comes before key_attr, and num comes last, matching the read order in the
        // constructor.
        dest.writeString(this.section_No);
        dest.writeStringList(this.key_attr);
        dest.writeInt(this.num);
    }

    public static final Creator<GoodsSize> CREATOR = new Creator<GoodsSize>() {
        @Override
        public GoodsSize createFromParcel(Parcel source) {
            return new GoodsSize(source);
        }

        @Override
        public GoodsSize[] newArray(int size) {
            return new GoodsSize[size];
        }
    };
}

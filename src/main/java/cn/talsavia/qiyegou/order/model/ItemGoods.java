/*
 * Goods model that is both Serializable and Parcelable, so it can travel through Android intents
 * or bundles either way, and that also formats its own prices. getLastPrice subtracts
 * currency_price from price. getGroupPrice puts that result before the original price and styles
 * the original as a small grey struck-through figure. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order.
 */
package cn.talsavia.qiyegou.order.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.TextFormat;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.Serializable;

public class ItemGoods implements Serializable, Parcelable {
    public int id;
    public String name;
    public String price; //旧价格
    public String currency_price;
    public String is_currency;
    public String img;
    public String unit;
    public int hot;
    public int pid;
    public int nums;
    public String subhead;
    public int gid;
    public String sku_key;
    public String sku_keyname;
    public int xsg_status;
    public int sale_nums;
    public int sku_num;
    public int sid;
    /**
     * These defaults apply only to objects built with the no-arg constructor; the Parcel
     * constructor overwrites both with whatever was written.
     */
    public String is_holiday = "0";//是否节假日商品
    public String goodsEventImg = "";//活动标签图片

    public ItemGoods() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one without the other misaligns every later read.
     */
    protected ItemGoods(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readString();
        currency_price = in.readString();
        is_currency = in.readString();
        img = in.readString();
        unit = in.readString();
        hot = in.readInt();
        pid = in.readInt();
        nums = in.readInt();
        subhead = in.readString();
        gid = in.readInt();
        sku_key = in.readString();
        sku_keyname = in.readString();
        xsg_status = in.readInt();
        sale_nums = in.readInt();
        sku_num = in.readInt();
        sid = in.readInt();
        is_holiday = in.readString();
        goodsEventImg = in.readString();
    }

    public static final Creator<ItemGoods> CREATOR = new Creator<ItemGoods>() {
        @Override
        public ItemGoods createFromParcel(Parcel in) {
            return new ItemGoods(in);
        }

        @Override
        public ItemGoods[] newArray(int size) {
            return new ItemGoods[size];
        }
    };

    /**
     * 不规则的拼团价格字符串
     *
     * @return 不规则的拼团价格字符串
     */
    public SpannableStringBuilder getGroupPrice(Context context) {
        // Example: if getLastPrice gives "8.00" and price is "10.00", the text is "¥8.00 ¥10.00".
        String last_price = String.format("¥%1$s ¥%2$s", getLastPrice(), price);
        // start is the index of the second ¥, 6 in the example, and end is the length, 12, so the
        // trailing spans cover "¥10.00".
        int start = last_price.lastIndexOf("¥");
        int end = last_price.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(last_price);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#afafaf"));
        // Only the first character, the leading ¥, is sized at 12dp; the discounted number after
        // it keeps the view's own text size.
        builder.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(context, 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(context, 10)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 获取扣减currency_price后的价格
     *
     * @return 扣减后的价格
     */
    public String getLastPrice() {
        // Both strings are parsed to float and currency_price is subtracted from price, so 10 − 2
        // gives 8 before regularizePrice formats it. A currency_price larger than price yields a
        // negative value.
        float firstPrice = TextFormat.toFloat(price, 0);
        float lastPrice = TextFormat.toFloat(currency_price, 0);
        return StringUtils.regularizePrice(firstPrice - lastPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(currency_price);
        dest.writeString(is_currency);
        dest.writeString(img);
        dest.writeString(unit);
        dest.writeInt(hot);
        dest.writeInt(pid);
        dest.writeInt(nums);
        dest.writeString(subhead);
        dest.writeInt(gid);
        dest.writeString(sku_key);
        dest.writeString(sku_keyname);
        dest.writeInt(xsg_status);
        dest.writeInt(sale_nums);
        dest.writeInt(sku_num);
        dest.writeInt(sid);
        dest.writeString(is_holiday);
        dest.writeString(goodsEventImg);
    }
}

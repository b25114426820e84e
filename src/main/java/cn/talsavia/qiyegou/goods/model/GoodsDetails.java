/*
 * Serializable goods record with prices kept as strings, a supplier, an image list and integer
 * status flags. getIsCurrency returns "0" in place of an unset currency flag.
 */
package cn.talsavia.qiyegou.goods.model;

import android.text.TextUtils;

import cn.talsavia.qiyegou.db.ShopBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsDetails implements Serializable {
    public String subhead; //副标题
    public String content; //详情
    public String Introductions; //备注
    public String unit; //单位
    public String img;
    public int status; //是否上架
    public String name;
    public int sid; //供应商id
    public int nums; //销量
    public int is_del; //是否删除
    public int sku_num; //是否支持多规格
    public String goods_attr;
    public int gid; //商品id
    public int is_record;
    public long start_time;
    public int xsg_status;
    public long xsg_time;
    public int buy_type;
    public String price;
    public String currency_price;
    private String is_currency;
    public String r_price = "0";
    public ArrayList<String> img_arr;
    public ShopBean supplier;
    public int is_show_sku; //是否显示库存

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers always get a non-empty string; any
     * other stored value, such as "1", is returned as is.
     */
    public String getIsCurrency() {
        return TextUtils.isEmpty(is_currency) ? "0" : is_currency;
    }
}

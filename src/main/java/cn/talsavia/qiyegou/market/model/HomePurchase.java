/*
 * Holds a Gson-mapped payload as public fields: string info, banner ads, an Events block with its
 * own image and Event list, news, shop ads, a Style and GoodsSort categories. The nested classes
 * are non-static inner classes.
 */
package cn.talsavia.qiyegou.market.model;

import cn.talsavia.qiyegou.base.model.GoodsSort;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomePurchase implements Serializable {

    public List<String> Index_info;
    public List<AdBean> banner;
    public Events event;
    public List<News> news;
    public List<ShopAd> shop_ad;

    public Style style;
    public List<GoodsSort> sort;

    public class Events implements Serializable {
        public String img;
        public List<Event> data;
    }

    public class News implements Serializable {
        public String title;
        public String tag;
        public String content;
    }

    public class AdBean implements Serializable {
        public String gid;
        public String img;
        /**
         * The JSON key info fills name, so a key called name is ignored for this field.
         */
        @SerializedName("info")
        public String name;
        public String params;
        public int link_type;
    }
}

/*
 * Models the event-detail reply: a list of banner image strings and a list of category groups,
 * each with a name, a description and its goods. It has only getters, so the fields are filled
 * when the data is deserialized and are null for any key the data leaves out.
 */
package cn.talsavia.qiyegou.market.model;

import cn.talsavia.qiyegou.order.model.ItemGoods;

import java.io.Serializable;
import java.util.List;

/**
 * 专场详情：顶部图片 banner，按分类分组的商品 shop
 */
public class EventDetails implements Serializable {

    private List<String> banner;
    private List<ShopBean> shop;

    public List<String> getBanner() {
        return banner;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    /**
     * One category group; goods holds the ItemGoods shown under sort_name.
     */
    public static class ShopBean implements Serializable {
        private String sort_name;
        private String sort_info;
        private List<ItemGoods> goods;

        public String getSort_name() {
            return sort_name;
        }

        public String getSort_info() {
            return sort_info;
        }

        public List<ItemGoods> getGoods() {
            return goods;
        }
    }
}

/*
 * Pairs a long time value with the ItemGoods list that belongs to it. Both are public fields with
 * no defaults or checks, so goods stays null until it is assigned.
 */
package cn.talsavia.qiyegou.market.model;

import cn.talsavia.qiyegou.order.model.ItemGoods;

import java.io.Serializable;
import java.util.List;

public class TimeList implements Serializable {
    /**
     * time : 1515492000
     * goods : [{"name":"六神花露水","img":"2.png","info":"四九城，可口可乐","price":"50","gid":"2","city_code":""},{"name":"如果冷淡身后有热情","img":"2.png","info":"四九城，可口可乐","price":"50","gid":"2","city_code":""},{"name":"穷在闹市当放纵","img":"2.png","info":"四九城，可口可乐","price":"50","gid":"2","city_code":""},{"name":"如果高冷者有种","img":"2.png","info":"四九城，可口可乐","price":"50","gid":"2","city_code":""}]
     */

    public long time;
    public List<ItemGoods> goods;

}

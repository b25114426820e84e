/*
 * Describes one recommended section: an image, a name, its ItemGoods list and an integer
 * show_type.
 */
package cn.talsavia.qiyegou.market.model;

import cn.talsavia.qiyegou.order.model.ItemGoods;

import java.io.Serializable;
import java.util.List;

public class Recommend implements Serializable {
    /**
     * img : b.png
     * name : 家电专区
     * goods : [{"name":"六神花露水","price":"50","gid":2,"info":"四九城，可口可乐","img":"1.png","city_code":""},{"name":"雪花啤酒","price":"85","gid":1,"info":"四九城，雪花啤酒","img":"www.baidu.com","city_code":""}]
     */

    public String img;
    public String name;
    public List<ItemGoods> goods;
    /**
     * This stays 0 when it is never assigned.
     */
    public int show_type;
}

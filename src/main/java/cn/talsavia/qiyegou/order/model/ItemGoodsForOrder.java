/*
 * Lightweight goods line inside an order list item, holding quantity, name, image, price and
 * currency flag.
 */
package cn.talsavia.qiyegou.order.model;

import java.io.Serializable;

public class ItemGoodsForOrder implements Serializable {
    public int nums;
    public String name;
    public String img;
    public String price;
    public String is_currency;
}

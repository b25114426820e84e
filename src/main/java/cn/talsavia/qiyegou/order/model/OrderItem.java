/*
 * Row model for an order list, with totals and with state, payment and delivery as IdName pairs.
 * Its goods are lightweight ItemGoodsForOrder entries.
 */
package cn.talsavia.qiyegou.order.model;

import java.util.List;

public class OrderItem {

    public int id;
    public String code;
    public String rmb_price;
    public String goods_price;
    public String send_price;
    public String price;
    public String add_time;
    public String saddress;
    public String scontact_tel;
    public String currency_price;
    public IdName step;
    public IdName pay;
    public IdName send_type;
    public IdName dispatch;
    public IdName pay_type;
    public String is_currency;
    public String sname;
    public String sid;
    /**
     * now_time starts as "0" rather than null; sid is a string here, though an int in the other
     * order models.
     */
    public String now_time = "0";
    public String left_time;
    public List<ItemGoodsForOrder> order_goods;
}

/*
 * One supplier's group at checkout, holding its cart goods, totals, note, invoice and payment
 * choice. submitOrderNew reads sid, info, mInvoice and pay_type from each group.
 */
package cn.talsavia.qiyegou.order.model;

import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.invoice.model.Invoice;

import java.io.Serializable;
import java.util.List;

public class OrderSubmit implements Serializable {
    public int sid;
    public List<GoodsCart> list;  //商品
    public String logo;    //供货商logo
    public String shopName; //供货商名称
    public int num; //商品数量
    public float price; //总价
    public String start_price; //起送价
    public String send_price; //运费
    public String info; //备注
    public float priceDiscount;
    public boolean is_free; //是否免运费
    public Invoice mInvoice;
    /**
     * false makes submitOrderNew send pay_type "6" for this supplier; true omits the key.
     */
    public boolean  pay_type;//是否在线支付，false为货到付款



}

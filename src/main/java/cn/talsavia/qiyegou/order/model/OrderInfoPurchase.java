/*
 * Purchase-order detail model holding totals, delivery, payment, invoice, supplier and shop
 * fields, the current step, a step log and the ordered goods. The goods reuse ItemGoods, so they
 * carry the same price helpers and SKU fields used at submission.
 */
package cn.talsavia.qiyegou.order.model;

import cn.talsavia.qiyegou.invoice.model.Invoice;

import java.io.Serializable;
import java.util.List;

public class OrderInfoPurchase implements Serializable {
    public int id;
    public String code;
    public String rmb_price;
    public String goods_price;
    public String send_price;
    public String price;
    public String info;
    /**
     * add_time and left_time are longs here, while OrderItem keeps both as strings.
     */
    public long add_time;
    public String contact_tel;
    public String address;
    public IdName pay;  // 支付方式
    public IdName send_type;   // 快递方式
    public IdName dispatch;    //快递公司
    public String express_code; //快递编号
    public IdName pay_type;     //支付类型
    public String auth_code;
    public String currency_price;
    public String is_currency;
    public Invoice order_inv;   //发票

    public CompanyInfo account; //商家信息
    public int sid;
    public int shop_id;
    public String saddress;
    public String scontact_tel;
    public String express_name;
    public String shop_name;
    public String sname;
    public long left_time;

    public IdName step;
    public List<LogBean> log;
    public List<ItemGoods> order_goods;


    /**
     * Implements Serializable so the log can be serialized together with its parent order.
     */
    public static class LogBean implements Serializable {
        public String info;
        public String ip;
        public String add_time;
        public String user_type;
        public String step_name;
    }
}

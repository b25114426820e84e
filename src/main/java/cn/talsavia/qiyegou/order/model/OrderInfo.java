/*
 * Gson-mapped order detail model holding scalar order fields plus nested beans. The beans cover
 * the address, current step, goods, send type, payment, dispatch and a log of state changes.
 */
package cn.talsavia.qiyegou.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    public String info;
    public String code;
    public String add_time;
    public String price;
    public String goods_price;
    public String send_price;
    public String service_time;
    public int id;

    /**
     * 收货地址
     */
    public OrderAddressBean order_address;

    public static class OrderAddressBean {
        public String address;
        /**
         * The JSON key is province, mapped here to province_name; city below maps to city_name the
         * same way, while county_name uses its own name as the key.
         */
        @SerializedName("province")
        public String province_name;
        @SerializedName("city")
        public String city_name;
        public String county_name;
        public String mobi;
        public String name;
    }

    public StepBean step;

    public static class StepBean {
        public int id;
        public String name;
    }

    /**
     * 商品列表
     */
    public List<OrderGoodsBean> order_goods;

    public static class OrderGoodsBean {
        public int gid;
        public String name;
        public String price;
        public String img;
        public String unit;
        public int nums;
    }


    public SendTypeBean send_type;

    public static class SendTypeBean {
        public int id;
        public String name;
    }

    /**
     * pay has the same id and name shape as a send type, so it is typed as SendTypeBean.
     */
    public SendTypeBean pay;

    public DispatchBean dispatch;

    public static class DispatchBean {
        public int id;
        public String name;
    }

    /**
     * 订单记录列表
     */
    public List<LogBean> log;

    public static class LogBean {
        public String info;
        public String add_time;
        public String step_name;
    }
}

package cn.talsavia.qiyegou.order.model;

/**
 * The pay reply for WeChat: its "data" object holds the fields the WeChat pay request needs.
 */
public class WechatPayModel {
    public DataBean data;

    public static class DataBean {
        public String appid;
        public String partnerid;
        public String noncestr;
        public String timestamp;
        public String prepayid;
        public String sign;
    }
}

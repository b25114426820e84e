/*
 * Models the flash-sale reply: the list of sale slots and the list of top banners. Its fields have
 * no setters, so they are filled by deserialization and stay null when the data lacks them.
 */
package cn.talsavia.qiyegou.market.model;

import java.io.Serializable;
import java.util.List;

/**
 * 限时抢购场次 time 与顶部轮播 banner
 */
public class Time implements Serializable {

    private List<TimeBean> time;
    private List<BannerBean> banner;

    public List<TimeBean> getTime() {
        return time;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class TimeBean implements Serializable {
        /**
         * status : 0 已结束，1 抢购中，2 等待开启
         */
        private int id;
        private String name;
        /**
         * Only the codes 0, 1 and 2 described above are given a meaning.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class BannerBean implements Serializable {
        /**
         * jump : "1" 商品详情（link 为商品id），"2" 网页（link 为地址）
         */
        private String img;
        /**
         * jump is a string code, so compare it with "1" or "2" rather than with a number.
         */
        private String jump;
        private String link;

        public String getImg() {
            return img;
        }

        public String getJump() {
            return jump;
        }

        public String getLink() {
            return link;
        }
    }
}

package cn.talsavia.qiyegou.market.model;

import java.io.Serializable;

public class ShopAd implements Serializable {
    /**
     * id : 1
     * link : baidu.com
     * img : ssf.png
     * info : 店铺
     */

    public int id;
    /**
     * name is not in the sample response above; when absent it stays null.
     */
    public String name;
    public String link;
    public String img;
    public String info;
}

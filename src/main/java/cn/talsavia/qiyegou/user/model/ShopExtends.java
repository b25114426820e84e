/*
 * Serializable holder for a consignee name and a pair of coordinates.
 */
package cn.talsavia.qiyegou.user.model;

import java.io.Serializable;

public class ShopExtends implements Serializable {

    public String consignee_name;
    public double lat;
    public double lon;
}

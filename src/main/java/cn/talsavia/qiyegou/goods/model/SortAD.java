/*
 * Serializable ad entry with image, link and name strings.
 */
package cn.talsavia.qiyegou.goods.model;

import java.io.Serializable;

public class SortAD implements Serializable{
    public String img;
    public String url;
    public String name;
}

package cn.talsavia.qiyegou.market.model;

import java.io.Serializable;

/**
 * Field names are the JSON keys, so renaming a field unbinds it from the response.
 */
public class Event implements Serializable {
    /**
     * id : 1
     * name : 电视专区
     * img : ee.png
     * url : www.baidu.com
     */

    public int id;
    public String name;
    public String img;
    public String url;
}

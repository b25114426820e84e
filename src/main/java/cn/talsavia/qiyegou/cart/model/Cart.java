/*
 * Holds a cart reply as two serializable lists, one of shops and one of goods.
 */
package cn.talsavia.qiyegou.cart.model;

import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.db.ShopBean;

import java.io.Serializable;
import java.util.List;

public class Cart implements Serializable{

    public List<ShopBean> supplier;
    public List<GoodsCart> goods;
}

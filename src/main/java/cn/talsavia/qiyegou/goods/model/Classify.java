/*
 * Serializable holder for one list of GoodsSort entries.
 */
package cn.talsavia.qiyegou.goods.model;

import cn.talsavia.qiyegou.base.model.GoodsSort;

import java.io.Serializable;
import java.util.List;

public class Classify implements Serializable{
    public List<GoodsSort> list;
}

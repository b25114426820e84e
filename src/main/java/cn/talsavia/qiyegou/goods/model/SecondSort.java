/*
 * Serializable second-level category list, read from JSON key "class", plus ad entries.
 */
package cn.talsavia.qiyegou.goods.model;

import cn.talsavia.qiyegou.base.model.GoodsSort;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SecondSort implements Serializable {
    @SerializedName("class")
    public List<GoodsSort> list;  //二级分类
    public List<SortAD> event;  //广告
}

/*
 * Holds one goods category record in public fields and is Serializable, so it can be passed as a
 * Java-serialized object.
 */
package cn.talsavia.qiyegou.base.model;

import java.io.Serializable;

/**
 * 分类数据
 */

public class GoodsSort implements Serializable {

        public int id;
        public String img;
        public int model_type;
        public String name;
        public String nums;
        public int order_id;
    }

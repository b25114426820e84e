package cn.talsavia.qiyegou.currency.model;

import java.io.Serializable;

/**
 * 社区币记录：按天汇总时 add_time 为日期，明细时为记录时间
 */
public class CurrencyItem implements Serializable {
    /**
     * type : 1 获得，2 使用
     */
    public int type;
    public String name;
    public String coin;
    public String add_time;
}

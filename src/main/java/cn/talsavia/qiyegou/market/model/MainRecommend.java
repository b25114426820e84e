/*
 * Wraps one field, re_result, a list of Recommend sections.
 */
package cn.talsavia.qiyegou.market.model;

import java.io.Serializable;
import java.util.List;

public class MainRecommend implements Serializable {
    public List<Recommend> re_result;
}

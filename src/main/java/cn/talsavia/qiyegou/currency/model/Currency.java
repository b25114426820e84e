/*
 * One public field, coin, stored as text rather than as a number.
 */
package cn.talsavia.qiyegou.currency.model;

import java.io.Serializable;

/**
 * 社区币余额
 */
public class Currency implements Serializable {
    public String coin;
}

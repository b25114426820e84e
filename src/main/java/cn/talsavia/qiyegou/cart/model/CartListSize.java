/*
 * Holds the cart item count in its single int field.
 */
package cn.talsavia.qiyegou.cart.model;

public class CartListSize {
    public int num;
}

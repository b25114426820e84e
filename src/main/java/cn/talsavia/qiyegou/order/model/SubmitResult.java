/*
 * Holds the id and price strings of a submitted order result.
 */
package cn.talsavia.qiyegou.order.model;

public class SubmitResult {

    public String id;
    public String price;
}

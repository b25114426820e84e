package cn.talsavia.qiyegou.order.model;

import java.io.Serializable;

/**
 * An id with its display name, as the server gives step, pay, pay_type, send_type and dispatch.
 */
public class IdName implements Serializable {
    public int id;
    public String name;
}

package cn.talsavia.qiyegou.order.model;

import java.io.Serializable;

/**
 * The supplier's bank account for a company transfer (pay_type 6), with the order code to quote
 * and the transfer notes.
 */
public class CompanyInfo implements Serializable {
    private String name;
    private String code;
    private String bank;
    private String order_code;
    private String introduce;
    private String info;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBank() {
        return bank;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getInfo() {
        return info;
    }
}

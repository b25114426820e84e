/*
 * Holds an order's invoice details as plain strings: the invoice type, heading and content, the
 * recipient's name, mobile number, address and mail, plus an address and a region. It is
 * Serializable, so it can be put into an Intent or Bundle. Each getter and setter reads or writes
 * one field and does no checking.
 */
package cn.talsavia.qiyegou.invoice.model;

import java.io.Serializable;

/**
 * 订单发票：类型、抬头、内容与收票人信息
 */
public class Invoice implements Serializable {

    /**
     * Every field starts as the empty string, so a getter returns null only after its setter has
     * been given null.
     */
    private String invtype = "";
    private String invhead = "";
    private String invcontent = "";
    private String receviename = "";
    private String receviemobi = "";
    private String recevieaddress = "";
    private String receviemail = "";
    private String address = "";
    private String region = "";

    public String getInvtype() {
        return invtype;
    }

    public void setInvtype(String invtype) {
        this.invtype = invtype;
    }

    public String getInvhead() {
        return invhead;
    }

    public void setInvhead(String invhead) {
        this.invhead = invhead;
    }

    public String getInvcontent() {
        return invcontent;
    }

    public void setInvcontent(String invcontent) {
        this.invcontent = invcontent;
    }

    public String getReceviename() {
        return receviename;
    }

    public void setReceviename(String receviename) {
        this.receviename = receviename;
    }

    public String getReceviemobi() {
        return receviemobi;
    }

    public void setReceviemobi(String receviemobi) {
        this.receviemobi = receviemobi;
    }

    public String getRecevieaddress() {
        return recevieaddress;
    }

    public void setRecevieaddress(String recevieaddress) {
        this.recevieaddress = recevieaddress;
    }

    public String getReceviemail() {
        return receviemail;
    }

    public void setReceviemail(String receviemail) {
        this.receviemail = receviemail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}

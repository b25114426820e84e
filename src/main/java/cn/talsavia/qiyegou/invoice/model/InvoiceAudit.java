/*
 * Holds one company's invoice-tax details as plain strings with getters and setters, matching the
 * fields that invoiceAudit posts. Being Serializable lets it travel in a Bundle, as
 * FragmentInvoice2.newInstance does with putSerializable.
 */
package cn.talsavia.qiyegou.invoice.model;

import java.io.Serializable;

public class InvoiceAudit implements Serializable {

    /**
     * invoiceAudit sends this as unitid, but FragmentInvoice2 leaves it out of its summary text.
     */
    private String unitid;
    private String unitname;
    private String tin;
    private String raddress;
    private String mobi;
    private String bankod;
    private String bankac;

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }


    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }


    public String getTin() {
        return tin;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }


    public String getRaddress() {
        return raddress;
    }

    public void setRaddress(String raddress) {
        this.raddress = raddress;
    }


    public String getMobi() {
        return mobi;
    }

    public void setMobi(String mobi) {
        this.mobi = mobi;
    }


    public String getBankod() {
        return bankod;
    }

    public void setBankod(String bankod) {
        this.bankod = bankod;
    }


    public String getBankac() {
        return bankac;
    }

    public void setBankac(String bankac) {
        this.bankac = bankac;
    }

}

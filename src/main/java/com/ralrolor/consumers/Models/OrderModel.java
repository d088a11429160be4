/*
 * Carries one order as a plain bean. Every field, including amounts, tax, quantity and status, is
 * kept as a String, and each accessor only reads or writes its own field with no parsing, checks
 * or derived values. Fields stay null until set, and Serializable lets an instance go through Java
 * serialization while its fields are Strings.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

public class OrderModel implements Serializable {
    /**
     * Amounts and tax are text, so any sum such as ORDERAMOUNT plus TAXAMT plus SHIPPINGAMOUNT
     * must be parsed by the caller, and nothing here keeps TOTALAMOUNT in step with them.
     */
    private String ORDERID,CUSTID,HOTELID,ORDERDATE,ORDERNO,ORDERAMOUNT,TAX,TAXAMT,ORDERSTATUS;

    private String SHIPPINGAMOUNT;


    /**
     * PURCHASEQUANTITY is also text, so a count has to be parsed before any arithmetic.
     */
    private String TOTALAMOUNT,PAYMENTTYPE,PURCHASEQUANTITY;

    public String getPURCHASEQUANTITY() {
        return PURCHASEQUANTITY;
    }

    public void setPURCHASEQUANTITY(String PURCHASEQUANTITY) {
        this.PURCHASEQUANTITY = PURCHASEQUANTITY;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public String getCUSTID() {
        return CUSTID;
    }

    public String getHOTELID() {
        return HOTELID;
    }

    public String getORDERDATE() {
        return ORDERDATE;
    }

    public String getORDERNO() {
        return ORDERNO;
    }

    public String getORDERAMOUNT() {
        return ORDERAMOUNT;
    }

    public String getTAX() {
        return TAX;
    }

    public String getTAXAMT() {
        return TAXAMT;
    }

    public String getORDERSTATUS() {
        return ORDERSTATUS;
    }

    public String getTOTALAMOUNT() {
        return TOTALAMOUNT;
    }

    public String getSHIPPINGAMOUNT() {
        return SHIPPINGAMOUNT;
    }

    public String getPAYMENTTYPE() {
        return PAYMENTTYPE;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public void setCUSTID(String CUSTID) {
        this.CUSTID = CUSTID;
    }

    public void setHOTELID(String HOTELID) {
        this.HOTELID = HOTELID;
    }

    public void setORDERDATE(String ORDERDATE) {
        this.ORDERDATE = ORDERDATE;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    public void setORDERAMOUNT(String ORDERAMOUNT) {
        this.ORDERAMOUNT = ORDERAMOUNT;
    }

    public void setTAX(String TAX) {
        this.TAX = TAX;
    }

    public void setTAXAMT(String TAXAMT) {
        this.TAXAMT = TAXAMT;
    }

    public void setORDERSTATUS(String ORDERSTATUS) {
        this.ORDERSTATUS = ORDERSTATUS;
    }

    public void setTOTALAMOUNT(String TOTALAMOUNT) {
        this.TOTALAMOUNT = TOTALAMOUNT;
    }

    public void setSHIPPINGAMOUNT(String SHIPPINGAMOUNT) {
        this.SHIPPINGAMOUNT = SHIPPINGAMOUNT;
    }

    public void setPAYMENTTYPE(String PAYMENTTYPE) {
        this.PAYMENTTYPE = PAYMENTTYPE;
    }
}

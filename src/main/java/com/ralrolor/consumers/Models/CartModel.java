/*
 * Holds one CartModel row as seven strings with a getter and setter each; nothing is validated or
 * converted, so null and any text pass straight through.
 */
package com.ralrolor.consumers.Models;

public class CartModel {

    private String HOTELID;

    private String CARTID;

    private String PID;

    private String P_NAME;

    /**
     * The curr fields use lower-case names unlike the other fields, and their accessors follow
     * each field's own spelling.
     */
    private String currunit;

    /**
     * Price and quantity are strings, so any arithmetic on them needs parsing first and fails on
     * null or non-numeric text.
     */
    private String currprice;

    private String currqty;

    public String getHOTELID ()
    {
        return HOTELID;
    }

    public void setHOTELID (String HOTELID)
    {
        this.HOTELID = HOTELID;
    }

    public String getCARTID ()
    {
        return CARTID;
    }

    public void setCARTID (String CARTID)
    {
        this.CARTID = CARTID;
    }

    public String getPID ()
    {
        return PID;
    }

    public void setPID (String PID)
    {
        this.PID = PID;
    }

    public String getP_NAME ()
    {
        return P_NAME;
    }

    public void setP_NAME (String P_NAME)
    {
        this.P_NAME = P_NAME;
    }

    public String getCurrunit ()
    {
        return currunit;
    }

    public void setCurrunit (String currunit)
    {
        this.currunit = currunit;
    }

    public String getCurrprice() {
        return currprice;
    }

    public void setCurrprice(String currprice) {
        this.currprice = currprice;
    }

    public String getCurrqty() {
        return currqty;
    }

    public void setCurrqty(String currqty) {
        this.currqty = currqty;
    }
}

/*
 * Holds one catalogue-linked product as a mutable bean, carrying a link id and category id next to
 * the product id, name, descriptions, picture, stock and active flag, all as text. Accessors only
 * copy single fields in and out, with no checks. Like Product, it has unit text fields plus a
 * typed PRICE and addcount with defaults, and it is Serializable for Java serialization.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

public class Productnew implements Serializable {
    /**
     * Every field here is null until its setter runs, and STOCK and ISACTIVE stay text that this
     * class never parses.
     */
    private String CATPROLINKID,HOTELID,CATEID,PID,CREATEDBY,CREATEDDATE,MODIFIEDBY,MODIFIEDON,P_NAME,ADPICTURE,SHORTDESC,FULLDESC,STOCK,ISACTIVE;

    private String UNITNAME;
    /**
     * Starts at 0.0, so getPRICE on a fresh object returns 0.0. This is a separate field from the
     * String Price below.
     */
    private Double PRICE = 0.0;
    /**
     * Begins at 0 and changes only through setAddcount.
     */
    private int addcount = 0;
    private String units, currunit, currprice, currunitvalue, unitqty;
    /**
     * A String price distinct from the Double PRICE. setPrice writes only this field and setPRICE
     * only the other, so the two can differ, for example Price "120" while PRICE is still 0.0.
     */
    private String Price;

    public String getISACTIVE() {
        return ISACTIVE;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
    }

    public int getAddcount() {
        return addcount;
    }

    public void setAddcount(int addcount) {
        this.addcount = addcount;
    }

    public Double getPRICE() {
        return PRICE;
    }

    public void setPRICE(Double PRICE) {
        this.PRICE = PRICE;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getCurrunit() {
        return currunit;
    }

    public void setCurrunit(String currunit) {
        this.currunit = currunit;
    }

    public String getCurrunitvalue() {
        return currunitvalue;
    }

    public void setCurrunitvalue(String currunitvalue) {
        this.currunitvalue = currunitvalue;
    }

    public String getCurrprice() {
        return currprice;
    }

    public void setCurrprice(String currprice) {
        this.currprice = currprice;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnitqty() {
        return unitqty;
    }

    public void setUnitqty(String unitqty) {
        this.unitqty = unitqty;
    }

    public String getCATPROLINKID() {
        return CATPROLINKID;
    }

    public String getHOTELID() {
        return HOTELID;
    }

    public String getCATEID() {
        return CATEID;
    }

    public String getPID() {
        return PID;
    }

    public String getCREATEDBY() {
        return CREATEDBY;
    }

    public String getCREATEDDATE() {
        return CREATEDDATE;
    }

    public String getMODIFIEDBY() {
        return MODIFIEDBY;
    }

    public String getMODIFIEDON() {
        return MODIFIEDON;
    }

    public String getP_NAME() {
        return P_NAME;
    }

    public String getADPICTURE() {
        return ADPICTURE;
    }

    public String getSHORTDESC() {
        return SHORTDESC;
    }

    public String getFULLDESC() {
        return FULLDESC;
    }

    public String getSTOCK() {
        return STOCK;
    }

    public String getPrice() {
        return Price;
    }

    public void setCATPROLINKID(String CATPROLINKID) {
        this.CATPROLINKID = CATPROLINKID;
    }

    public void setHOTELID(String HOTELID) {
        this.HOTELID = HOTELID;
    }

    public void setCATEID(String CATEID) {
        this.CATEID = CATEID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setCREATEDBY(String CREATEDBY) {
        this.CREATEDBY = CREATEDBY;
    }

    public void setCREATEDDATE(String CREATEDDATE) {
        this.CREATEDDATE = CREATEDDATE;
    }

    public void setMODIFIEDBY(String MODIFIEDBY) {
        this.MODIFIEDBY = MODIFIEDBY;
    }

    public void setMODIFIEDON(String MODIFIEDON) {
        this.MODIFIEDON = MODIFIEDON;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment reaches the
     * field without this.
     */
    public void setP_NAME(String p_NAME) {
        P_NAME = p_NAME;
    }

    public void setADPICTURE(String ADPICTURE) {
        this.ADPICTURE = ADPICTURE;
    }

    public void setSHORTDESC(String SHORTDESC) {
        this.SHORTDESC = SHORTDESC;
    }

    public void setFULLDESC(String FULLDESC) {
        this.FULLDESC = FULLDESC;
    }

    public void setSTOCK(String STOCK) {
        this.STOCK = STOCK;
    }

    /**
     * The parameter price differs from the field Price in case, so this assignment sets the String
     * field and leaves PRICE untouched.
     */
    public void setPrice(String price) {
        Price = price;
    }
}

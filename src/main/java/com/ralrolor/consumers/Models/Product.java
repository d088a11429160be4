/*
 * Holds one product as a mutable bean whose accessors read and write single fields with no
 * validation or cross-field logic. Catalogue data such as codes, names, descriptions, picture,
 * tax, active flag and stock is text. Price and an add count are typed and start at 0.0 and 0. A
 * further group of unit-related text fields (units, currunit, currprice, currunitvalue, unitqty)
 * sits beside the catalogue data, and no method here relates them to it. Serializable lets the
 * whole object pass through Java serialization.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

public class Product implements Serializable {
    /**
     * All of these start null, and ISACTIVE and TAX stay text, so callers compare or parse them
     * themselves.
     */
    private String PID,CREATEDBY,CREATEDDATE, HOTELID,P_CODE,P_NAME,SHORTDESC,FULLDESC,ADPICTURE,TAX,ISACTIVE;
    /**
     * The explicit null is the same default a field would get anyway, so both fields read null
     * until set.
     */
    private String MODIFIEDBY=null;
    private String MODIFIEDON=null;

    private String UNITNAME;
    /**
     * A boxed Double starting at 0.0, so a new product reports 0.0 rather than null. setPRICE
     * still accepts null, and unboxing that value in a caller raises NullPointerException.
     */
    private Double PRICE = 0.0;
    /**
     * A primitive counter starting at 0 that only setAddcount changes, so a caller bumps it with
     * setAddcount(getAddcount() + 1), taking 0 to 1.
     */
    private int addcount = 0;
    private String units, currunit, currprice, currunitvalue, unitqty;
    private String STOCK;
    /**
     * Kept apart from HOTELID: setting one never changes the other, so getHtlid returns only what
     * setHtlid stored.
     */
    private String htlid;

    public String getPID() {
        return PID;
    }

    public String getHtlid() {
        return htlid;
    }

    public void setHtlid(String htlid) {
        this.htlid = htlid;
    }

    public String getHOTELID() {
        return HOTELID;
    }

    public String getP_CODE() {
        return P_CODE;
    }

    public String getP_NAME() {
        return P_NAME;
    }

    public String getSHORTDESC() {
        return SHORTDESC;
    }

    public String getFULLDESC() {
        return FULLDESC;
    }

    public String getADPICTURE() {
        return ADPICTURE;
    }

    public String getTAX() {
        return TAX;
    }

    public String getISACTIVE() {
        return ISACTIVE;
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

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setHOTELID(String HOTELID) {
        this.HOTELID = HOTELID;
    }

    public void setP_CODE(String P_CODE) {
        this.P_CODE = P_CODE;
    }

    public void setP_NAME(String P_NAME) {
        this.P_NAME = P_NAME;
    }

    public void setSHORTDESC(String SHORTDESC) {
        this.SHORTDESC = SHORTDESC;
    }

    public void setFULLDESC(String FULLDESC) {
        this.FULLDESC = FULLDESC;
    }

    public void setADPICTURE(String ADPICTURE) {
        this.ADPICTURE = ADPICTURE;
    }

    public void setTAX(String TAX) {
        this.TAX = TAX;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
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

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public Double getPRICE() {

        return PRICE;
    }

    public void setPRICE(Double PRICE) {
        this.PRICE = PRICE;
    }

    public int getAddcount() {
        return addcount;
    }

    public void setAddcount(int addcount) {
        this.addcount = addcount;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getCurrunit() {
        return currunit;
    }

    public void setCurrunit(String currunit) {
        this.currunit = currunit;
    }

    public String getCurrprice() {
        return currprice;
    }

    public void setCurrprice(String currprice) {
        this.currprice = currprice;
    }

    public String getCurrunitvalue() {
        return currunitvalue;
    }

    public void setCurrunitvalue(String currunitvalue) {
        this.currunitvalue = currunitvalue;
    }

    public String getSTOCK() {
        return STOCK;
    }

    public void setSTOCK(String STOCK) {
        this.STOCK = STOCK;
    }

    public String getUnitqty() {
        return unitqty;
    }

    public void setUnitqty(String unitqty) {
        this.unitqty = unitqty;
    }
}

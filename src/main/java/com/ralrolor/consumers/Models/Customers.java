/*
 * Holds one Customers record as twenty strings with a plain getter and setter per field, storing
 * and returning values unchanged. No field is checked for null, format or length, so any of them
 * may come back null. No serialVersionUID is declared, so changing the field list changes the
 * computed id.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

/**
 * Serializable means the whole object, every field included, is written when an instance is
 * serialized; streams written before a field change will not read back.
 */
public class Customers implements Serializable {

    private String HOTELID;
    private String CUSTID;
    private String CUSTCODE;
    private String CUSTNAME;
    /**
     * The explicit null matches the default any object field gets, so REFNAME, PHONE2, MODIFIEDBY
     * and MODIFIEDON start the same way as the rest.
     */
    private String REFNAME = null;
    private String PHONE;
    private String PHONE2 = null;
    private String EMAIL;
    private String PASSWORD;
    private String STATE;
    private String CITY;
    private String ADDRESS;
    /**
     * The accessors are getDOUMENTTYPE and setDOUMENTTYPE, so callers must use this exact
     * spelling.
     */
    private String DOUMENTTYPE;
    private String DOCUMENT;
    /**
     * ISACTIVE is a string, not a boolean; no allowed values are enforced here.
     */
    private String ISACTIVE;
    private String CUSTTYPE;
    private String CREATEDBY;
    private String CREATEDDATE;
    private String MODIFIEDBY = null;
    private String MODIFIEDON = null;

    /**
     * Getters follow the field order except HOTELID, which comes after CUSTTYPE instead of first;
     * the setters use the same order.
     */
    public String getCUSTID() {
        return CUSTID;
    }

    public String getCUSTCODE() {
        return CUSTCODE;
    }

    public String getCUSTNAME() {
        return CUSTNAME;
    }

    public String getREFNAME() {
        return REFNAME;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getPHONE2() {
        return PHONE2;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getCITY() {
        return CITY;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getDOUMENTTYPE() {
        return DOUMENTTYPE;
    }

    public String getDOCUMENT() {
        return DOCUMENT;
    }

    public String getISACTIVE() {
        return ISACTIVE;
    }

    public String getCUSTTYPE() {
        return CUSTTYPE;
    }

    public String getHOTELID() {
        return HOTELID;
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

    /**
     * Setters replace the field with the argument, null included, and return nothing, so calls
     * cannot be chained.
     */
    public void setCUSTID(String CUSTID) {
        this.CUSTID = CUSTID;
    }

    public void setCUSTCODE(String CUSTCODE) {
        this.CUSTCODE = CUSTCODE;
    }

    public void setCUSTNAME(String CUSTNAME) {
        this.CUSTNAME = CUSTNAME;
    }

    public void setREFNAME(String REFNAME) {
        this.REFNAME = REFNAME;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setPHONE2(String PHONE2) {
        this.PHONE2 = PHONE2;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setDOUMENTTYPE(String DOUMENTTYPE) {
        this.DOUMENTTYPE = DOUMENTTYPE;
    }

    public void setDOCUMENT(String DOCUMENT) {
        this.DOCUMENT = DOCUMENT;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
    }

    public void setCUSTTYPE(String CUSTTYPE) {
        this.CUSTTYPE = CUSTTYPE;
    }

    public void setHOTELID(String HOTELID) {
        this.HOTELID = HOTELID;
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
}

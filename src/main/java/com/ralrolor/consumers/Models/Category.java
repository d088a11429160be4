/*
 * Holds one Category record as nine strings, each with a getter and setter that store and return
 * values unchanged; all getters come first, then all setters.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or renaming a field changes it, and previously serialized instances no longer read back.
 */
public class Category implements Serializable {
    /**
     * Every field starts null and stays so until its setter runs.
     */
    private String HOTELID;

    private String CATEID;

    private String CATENAME;

    private String CATEIMG;

    private String CREATEDBY;

    private String CREATEDDATE;

    private String MODIFIEDBY;

    private String MODIFIEDON;

    private String LINKID;

    public String getLINKID() {
        return LINKID;
    }

    public String getHOTELID() {
        return HOTELID;
    }

    public String getCATEID() {
        return CATEID;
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

    public String getCATENAME() {
        return CATENAME;
    }

    public String getCATEIMG() {
        return CATEIMG;
    }

    public void setLINKID(String LINKID) {
        this.LINKID = LINKID;
    }

    public void setHOTELID(String HOTELID) {
        this.HOTELID = HOTELID;
    }

    public void setCATEID(String CATEID) {
        this.CATEID = CATEID;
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

    public void setCATENAME(String CATENAME) {
        this.CATENAME = CATENAME;
    }

    public void setCATEIMG(String CATEIMG) {
        this.CATEIMG = CATEIMG;
    }
}

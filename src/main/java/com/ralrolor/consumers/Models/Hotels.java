/*
 * Holds one Hotels record as forty strings, each with a getter and setter that store and return
 * the value unchanged. Getters come first and setters after them in the same order. That order
 * mostly follows the field list, except that the owner fields follow HOTELID, SHORTDESCRIPTION
 * precedes FULLDESCRIPTION, ZIPCODE precedes STATEID and CITY, and EXTRA_CHARGES precedes
 * FIX_CHARGES. No field is converted or validated, so amounts, coordinates and flags enter and
 * leave as whatever text was set.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

/**
 * No field is transient, so serializing an instance writes all forty. No serialVersionUID is
 * declared, so adding, removing or renaming a field changes the computed id, and earlier
 * serialized forms no longer read back.
 */
public class Hotels implements Serializable {

    private String HOTELID;
    private String HOTELCODE;
    private String HOTELNAME;
    private String HOTELPHONE;
    private String HOTELEMAIL;
    private String HOTELMOBILE;
    /**
     * PASSWORD and MASTERPASSWORD are separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String PASSWORD;
    private String MASTERPASSWORD;
    private String HOTEL_ADDRESS;
    private String OWNER_NAME;
    private String OWNER_PHONE;
    private String OWNER_EMAIL;
    private String OWNER_ADDRESS;
    /**
     * FULLDESCRIPTION and SHORTDESCRIPTION are independent; nothing here derives the short text
     * from the full one.
     */
    private String FULLDESCRIPTION;
    private String SHORTDESCRIPTION;
    /**
     * AMENITIES is a single string, not a list, so any splitting into items happens outside this
     * class.
     */
    private String AMENITIES;
    private String SMALLIMAGE;
    /**
     * ISTOPHOTEL, ISCOMPLIMENTARY and ISACTIVE are strings rather than booleans, so comparisons
     * must match the exact text stored; nothing here restricts the values.
     */
    private String ISTOPHOTEL;
    private String STATEID;
    /**
     * Location is split across STATEID, CITY, ZIPCODE and LOCALITY, with LATITUDE and LONGITUDE
     * held as text; turning the coordinates into numbers needs parsing, which fails on null or
     * non-numeric values.
     */
    private String CITY;
    private String ZIPCODE;
    private String LOCALITY;
    private String GSTNO;
    private String LATITUDE;
    private String LONGITUDE;
    private String ISCOMPLIMENTARY;
    /**
     * The four charge fields and both commission fields are strings, so a sum such as FIX_CHARGES
     * plus EXTRA_CHARGES needs each one parsed first. Concatenating them joins the text instead:
     * 100 and 50 give 10050.
     */
    private String FIX_CHARGES;
    private String EXTRA_CHARGES;
    private String EXT_ADULT_CHARGES;
    private String EXT_CHILD_CHARGES;
    private String COMMISION1;
    private String COMMISION2;
    /**
     * BANK_NAME, IFSC and ACC_NO are held as text, so leading zeros in any of them survive because
     * no numeric conversion happens.
     */
    private String BANK_NAME;
    private String IFSC;
    private String ACC_NO;
    private String ISACTIVE;
    private String CREATEDBY;
    /**
     * CREADEDON keeps this spelling in getCREADEDON and setCREADEDON too, unlike CREATEDBY beside
     * it.
     */
    private String CREADEDON;
    /**
     * The explicit null equals the default an object field gets, so these two start unset like
     * every other field.
     */
    private String MODIFIEDBY = null;
    private String MODIFIEDON = null;

    /**
     * Returns the stored value as is; like every getter here, it returns null if the setter was
     * never called.
     */
    public String getHOTELID() {
        return HOTELID;
    }

    public String getOWNER_NAME() {
        return OWNER_NAME;
    }

    public String getOWNER_PHONE() {
        return OWNER_PHONE;
    }

    public String getOWNER_EMAIL() {
        return OWNER_EMAIL;
    }

    public String getOWNER_ADDRESS() {
        return OWNER_ADDRESS;
    }

    public String getHOTELCODE() {
        return HOTELCODE;
    }

    public String getHOTELNAME() {
        return HOTELNAME;
    }

    public String getHOTELPHONE() {
        return HOTELPHONE;
    }

    public String getHOTELEMAIL() {
        return HOTELEMAIL;
    }

    public String getHOTELMOBILE() {
        return HOTELMOBILE;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public String getMASTERPASSWORD() {
        return MASTERPASSWORD;
    }

    public String getHOTEL_ADDRESS() {
        return HOTEL_ADDRESS;
    }

    public String getSHORTDESCRIPTION() {
        return SHORTDESCRIPTION;
    }

    public String getFULLDESCRIPTION() {
        return FULLDESCRIPTION;
    }

    public String getAMENITIES() {
        return AMENITIES;
    }

    public String getSMALLIMAGE() {
        return SMALLIMAGE;
    }

    public String getISTOPHOTEL() {
        return ISTOPHOTEL;
    }

    public String getZIPCODE() {
        return ZIPCODE;
    }

    public String getSTATEID() {
        return STATEID;
    }

    public String getCITY() {
        return CITY;
    }

    public String getLOCALITY() {
        return LOCALITY;
    }

    public String getGSTNO() {
        return GSTNO;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public String getISCOMPLIMENTARY() {
        return ISCOMPLIMENTARY;
    }

    public String getEXTRA_CHARGES() {
        return EXTRA_CHARGES;
    }

    public String getFIX_CHARGES() {
        return FIX_CHARGES;
    }

    public String getEXT_ADULT_CHARGES() {
        return EXT_ADULT_CHARGES;
    }

    public String getEXT_CHILD_CHARGES() {
        return EXT_CHILD_CHARGES;
    }

    public String getCOMMISION1() {
        return COMMISION1;
    }

    public String getCOMMISION2() {
        return COMMISION2;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public String getIFSC() {
        return IFSC;
    }

    public String getACC_NO() {
        return ACC_NO;
    }

    public String getISACTIVE() {
        return ISACTIVE;
    }

    public String getCREATEDBY() {
        return CREATEDBY;
    }

    public String getCREADEDON() {
        return CREADEDON;
    }

    public String getMODIFIEDBY() {
        return MODIFIEDBY;
    }

    public String getMODIFIEDON() {
        return MODIFIEDON;
    }

    /**
     * Like every setter here, it overwrites the field with the argument, null included, and checks
     * nothing.
     */
    public void setHOTELID(String HOTELID) {
        this.HOTELID = HOTELID;
    }

    public void setOWNER_NAME(String OWNER_NAME) {
        this.OWNER_NAME = OWNER_NAME;
    }

    public void setOWNER_PHONE(String OWNER_PHONE) {
        this.OWNER_PHONE = OWNER_PHONE;
    }

    public void setOWNER_EMAIL(String OWNER_EMAIL) {
        this.OWNER_EMAIL = OWNER_EMAIL;
    }

    public void setOWNER_ADDRESS(String OWNER_ADDRESS) {
        this.OWNER_ADDRESS = OWNER_ADDRESS;
    }

    public void setHOTELCODE(String HOTELCODE) {
        this.HOTELCODE = HOTELCODE;
    }

    public void setHOTELNAME(String HOTELNAME) {
        this.HOTELNAME = HOTELNAME;
    }

    public void setHOTELPHONE(String HOTELPHONE) {
        this.HOTELPHONE = HOTELPHONE;
    }

    public void setHOTELEMAIL(String HOTELEMAIL) {
        this.HOTELEMAIL = HOTELEMAIL;
    }

    public void setHOTELMOBILE(String HOTELMOBILE) {
        this.HOTELMOBILE = HOTELMOBILE;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setMASTERPASSWORD(String MASTERPASSWORD) {
        this.MASTERPASSWORD = MASTERPASSWORD;
    }

    public void setHOTEL_ADDRESS(String HOTEL_ADDRESS) {
        this.HOTEL_ADDRESS = HOTEL_ADDRESS;
    }

    public void setSHORTDESCRIPTION(String SHORTDESCRIPTION) {
        this.SHORTDESCRIPTION = SHORTDESCRIPTION;
    }

    public void setFULLDESCRIPTION(String FULLDESCRIPTION) {
        this.FULLDESCRIPTION = FULLDESCRIPTION;
    }

    public void setAMENITIES(String AMENITIES) {
        this.AMENITIES = AMENITIES;
    }

    public void setSMALLIMAGE(String SMALLIMAGE) {
        this.SMALLIMAGE = SMALLIMAGE;
    }

    public void setISTOPHOTEL(String ISTOPHOTEL) {
        this.ISTOPHOTEL = ISTOPHOTEL;
    }

    public void setZIPCODE(String ZIPCODE) {
        this.ZIPCODE = ZIPCODE;
    }

    public void setSTATEID(String STATEID) {
        this.STATEID = STATEID;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setLOCALITY(String LOCALITY) {
        this.LOCALITY = LOCALITY;
    }

    public void setGSTNO(String GSTNO) {
        this.GSTNO = GSTNO;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setISCOMPLIMENTARY(String ISCOMPLIMENTARY) {
        this.ISCOMPLIMENTARY = ISCOMPLIMENTARY;
    }

    public void setEXTRA_CHARGES(String EXTRA_CHARGES) {
        this.EXTRA_CHARGES = EXTRA_CHARGES;
    }

    public void setFIX_CHARGES(String FIX_CHARGES) {
        this.FIX_CHARGES = FIX_CHARGES;
    }

    public void setEXT_ADULT_CHARGES(String EXT_ADULT_CHARGES) {
        this.EXT_ADULT_CHARGES = EXT_ADULT_CHARGES;
    }

    public void setEXT_CHILD_CHARGES(String EXT_CHILD_CHARGES) {
        this.EXT_CHILD_CHARGES = EXT_CHILD_CHARGES;
    }

    public void setCOMMISION1(String COMMISION1) {
        this.COMMISION1 = COMMISION1;
    }

    public void setCOMMISION2(String COMMISION2) {
        this.COMMISION2 = COMMISION2;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public void setACC_NO(String ACC_NO) {
        this.ACC_NO = ACC_NO;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
    }

    public void setCREATEDBY(String CREATEDBY) {
        this.CREATEDBY = CREATEDBY;
    }

    public void setCREADEDON(String CREADEDON) {
        this.CREADEDON = CREADEDON;
    }

    public void setMODIFIEDBY(String MODIFIEDBY) {
        this.MODIFIEDBY = MODIFIEDBY;
    }

    public void setMODIFIEDON(String MODIFIEDON) {
        this.MODIFIEDON = MODIFIEDON;
    }
}

/*
 * Holds the six string values of one Ads record, each stored and returned exactly as given, with
 * no checks or parsing.
 */
package com.ralrolor.consumers.Models;

public class Ads {

    /**
     * Fields start with a lower-case letter while their getters and setters use the all-capital
     * form, e.g. aDSID behind getADSID.
     */
    private String aDSID;
    private String dISPLAYINDEX;
    private String aDURL;
    private String aDPICTURE;
    private String iSACTIVE;
    private String AD_MODE;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public Ads() {
    }

    /**
     * Sets five of the six fields; AD_MODE stays null until setAD_MODE is called.
     */
    public Ads(String ADSID, String DISPLAYINDEX, String ADURL, String ADPICTURE, String ISACTIVE) {
        this.aDSID = ADSID;
        this.dISPLAYINDEX = DISPLAYINDEX;
        this.aDURL = ADURL;
        this.aDPICTURE = ADPICTURE;
        this.iSACTIVE = ISACTIVE;
    }

    public String getADSID() {
        return aDSID;
    }

    public void setADSID(String ADSID) {
        this.aDSID = ADSID;
    }

    public String getDISPLAYINDEX() {
        return dISPLAYINDEX;
    }

    public void setDISPLAYINDEX(String DISPLAYINDEX) {
        this.dISPLAYINDEX = DISPLAYINDEX;
    }

    public String getADURL() {
        return aDURL;
    }

    public void setADURL(String ADURL) {
        this.aDURL = ADURL;
    }

    public String getADPICTURE() {
        return aDPICTURE;
    }

    public void setADPICTURE(String ADPICTURE) {
        this.aDPICTURE = ADPICTURE;
    }

    public String getISACTIVE() {
        return iSACTIVE;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.iSACTIVE = ISACTIVE;
    }

    public String getAD_MODE() {
        return AD_MODE;
    }

    public void setAD_MODE(String AD_MODE) {
        this.AD_MODE = AD_MODE;
    }
}

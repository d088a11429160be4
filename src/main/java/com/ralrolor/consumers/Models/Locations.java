/*
 * Holds one Locations record as ten strings. Every getter turns a null field into an empty string,
 * while setters store whatever they get, null included. So getCity() after setCity(null) returns
 * empty text, and an unset field cannot be told apart from one set to empty.
 */
package com.ralrolor.consumers.Models;

import java.io.Serializable;

public class Locations implements Serializable {

    private String locality;
    private String country;
    private String latitude;
    private String postalCode;
    private String city;
    private String state;
    private String longitude;
    private String subLocality;
    private String knownName;
    /**
     * Address starts with a capital letter, so setAddress assigns it without this; getAddress
     * reads the same field.
     */
    private String Address;

    public String getLocality() {
        return locality == null ? "" :locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return Address == null ? "" : Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Latitude and longitude come back as text, empty when unset, so parsing them needs a check
     * for empty first.
     */
    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" :longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * setknownName and setKnownName both write knownName, so either spelling works for callers.
     */
    public void setknownName(String knownName) {
        this.knownName = knownName;
    }

    public String getSubLocality() {
        return subLocality == null ? "" :subLocality;
    }

    public String getCountry() {
        return country == null ? "":country;
    }

    public String getState() {
        return state == null ? "":state;
    }

    public String getPostalCode() {
        return postalCode == null ? "" : postalCode;
    }

    public String getKnownName() {
        return knownName == null ? "":knownName;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }
}

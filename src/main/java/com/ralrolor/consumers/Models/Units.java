/*
 * Holds a unit's name, id and price, all as text.
 */
package com.ralrolor.consumers.Models;

public class Units {
    private String unitname,unitid,price;

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    /**
     * Returns only the name, so converting a unit to a string shows its name, or null when none is
     * set.
     */
    @Override
    public String toString() {
        return unitname;
    }
}

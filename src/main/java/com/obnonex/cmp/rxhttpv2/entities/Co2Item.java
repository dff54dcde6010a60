package com.obnonex.cmp.rxhttpv2.entities;

/**
 * One CO2 saving item: its id (sent back when collected) and its amount in grams.
 */
public class Co2Item {

    private long id;
    private long co2;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCo2() {
        return co2;
    }

    public void setCo2(long co2) {
        this.co2 = co2;
    }
}

/*
 * Holds one set of CO2 figures: three long totals, two float totals and a list of Co2Item entries.
 * Co2List.Data keeps three of these objects, one each for day, month and year.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.ArrayList;

public class Co2Info {
    /**
     * The long fields are primitives, so any figure that was never set reads 0.
     */
    private long co2;
    private long co2Collected;
    private long co2Uncollected;
    /**
     * The float setters take a boxed Float and unbox it into the primitive field, so passing null
     * to them throws a NullPointerException.
     */
    private float co2AllVehicles;
    private float co2Total;
    private ArrayList<Co2Item> co2Items;

    public long getCo2() {
        return co2;
    }

    public void setCo2(long co2) {
        this.co2 = co2;
    }

    public long getCo2Collected() {
        return co2Collected;
    }

    public void setCo2Collected(long co2Collected) {
        this.co2Collected = co2Collected;
    }

    public long getCo2Uncollected() {
        return co2Uncollected;
    }

    public void setCo2Uncollected(long co2Uncollected) {
        this.co2Uncollected = co2Uncollected;
    }

    public float getCo2AllVehicles() {
        return co2AllVehicles;
    }

    public void setCo2AllVehicles(Float co2AllVehicles) {
        this.co2AllVehicles = co2AllVehicles;
    }

    public float getCo2Total() {
        return co2Total;
    }

    public void setCo2Total(Float co2Total) {
        this.co2Total = co2Total;
    }

    public ArrayList<Co2Item> getCo2Items() {
        return co2Items;
    }

    public void setCo2Items(ArrayList<Co2Item> co2Items) {
        this.co2Items = co2Items;
    }
}

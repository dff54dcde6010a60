/*
 * Groups three lists of TypeCount entries, named pile, availableConnector and availableCharging,
 * behind plain getters and setters, and ChargerStation holds one Counter. The lists are stored and
 * returned by reference and stay null until they are set.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.ArrayList;

public class Counter{

    private ArrayList<TypeCount> pile;
    private ArrayList<TypeCount> availableConnector;
    private ArrayList<TypeCount> availableCharging;

    public ArrayList<TypeCount> getPile() {
        return pile;
    }

    public void setPile(ArrayList<TypeCount> pile) {
        this.pile = pile;
    }

    public ArrayList<TypeCount> getAvailableConnector() {
        return availableConnector;
    }

    public void setAvailableConnector(ArrayList<TypeCount> availableConnector) {
        this.availableConnector = availableConnector;
    }

    public ArrayList<TypeCount> getAvailableCharging() {
        return availableCharging;
    }

    public void setAvailableCharging(ArrayList<TypeCount> availableCharging) {
        this.availableCharging = availableCharging;
    }
}

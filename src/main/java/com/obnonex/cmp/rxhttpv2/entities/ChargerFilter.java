/*
 * Holds a set of charger search criteria as mutable fields with plain getters and setters. Nothing
 * in the class checks or combines the criteria, so any field left unset stays null, and a caller
 * must read null as "no value given".
 */
package com.obnonex.cmp.rxhttpv2.entities;

import androidx.annotation.NonNull;

public class ChargerFilter {
    /**
     * The multi-valued criteria are arrays held by reference: each getter returns the same array
     * its setter received, so later edits to that array show through.
     */
    private String[] chargerType;
    private String[] connectorType;
    private int[] chargerStatus;
    /**
     * Being a boxed Boolean, this has a third, null state besides true and false.
     */
    private Boolean isRapidCharger;
    private String chargerOperators;

    public String[] getChargerType() {
        return chargerType;
    }

    public void setChargerType(String[] chargerType) {
        this.chargerType = chargerType;
    }

    public String[] getConnectorType() {
        return connectorType;
    }

    public void setConnectorType(String[] connectorType) {
        this.connectorType = connectorType;
    }

    public int[] getChargerStatus() {
        return chargerStatus;
    }

    public void setChargerStatus(int[] chargerStatus) {
        this.chargerStatus = chargerStatus;
    }

    public Boolean getRapidCharger() {
        return isRapidCharger;
    }

    public void setRapidCharger(Boolean rapidCharger) {
        isRapidCharger = rapidCharger;
    }

    public String getChargerOperators() {
        return chargerOperators;
    }

    public void setChargerOperators(String chargerOperators) {
        this.chargerOperators = chargerOperators;
    }

    /**
     * Delegates to Object's toString, so the result is the class name and a hash code, not the
     * field values.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

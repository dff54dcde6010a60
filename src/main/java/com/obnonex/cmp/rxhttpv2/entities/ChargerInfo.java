/*
 * Describes one charger: its id, type, status, connector, rapid flag, power and fee, each reached
 * only through a matching getter and setter. ChargerStation keeps a list of these objects.
 */
package com.obnonex.cmp.rxhttpv2.entities;

public class ChargerInfo {

    private String chargerId;
    private String chargerType;
    /**
     * chargerStatus is a primitive int, so an unset status reads 0, while the boxed isRapidCharger
     * and chargerPower read null. Here the status is a single value, unlike the array of statuses
     * in ChargerFilter.
     */
    private int chargerStatus;
    private String connectorType;
    private Boolean isRapidCharger;
    private Integer chargerPower;
    /**
     * The fee is held by reference, so getFee returns the very ChargerFee object that was passed
     * to setFee.
     */
    private ChargerFee fee;

    public String getChargerId() {
        return chargerId;
    }

    public void setChargerId(String chargerId) {
        this.chargerId = chargerId;
    }

    public String getChargerType() {
        return chargerType;
    }

    public void setChargerType(String chargerType) {
        this.chargerType = chargerType;
    }

    public int getChargerStatus() {
        return chargerStatus;
    }

    public void setChargerStatus(int chargerStatus) {
        this.chargerStatus = chargerStatus;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public Boolean getRapidCharger() {
        return isRapidCharger;
    }

    public void setRapidCharger(Boolean rapidCharger) {
        isRapidCharger = rapidCharger;
    }

    public Integer getChargerPower() {
        return chargerPower;
    }

    public void setChargerPower(Integer chargerPower) {
        this.chargerPower = chargerPower;
    }

    public ChargerFee getFee() {
        return fee;
    }

    public void setFee(ChargerFee fee) {
        this.fee = fee;
    }

}

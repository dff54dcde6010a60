package com.obnonex.cmp.rxhttpv2.entities;

/**
 * Price of a charger: fee per unit (PER_MIN, PER_HOUR or PER_KWH) in currency; 0 when not known.
 */
public class ChargerFee {

    private double fee;
    private String currency;
    private String unit;

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

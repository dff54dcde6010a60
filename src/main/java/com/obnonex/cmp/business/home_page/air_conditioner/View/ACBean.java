/*
 * Holds the climate-control state the activity hands to the pager adapter: vehicle series, the L2
 * flag, driver and passenger seat heating levels, and cabin temperature. The temperature starts at
 * 17 until the activity sets it.
 */
package com.obnonex.cmp.business.home_page.air_conditioner.View;

public class ACBean {
    private String series;
    private boolean isL2;
    /**
     * Seat states stay 0 unless the activity copies levels from the stored vehicle status.
     */
    private int driverState = 0;
    private int passengerState = 0;
    private int temperature = 17;

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public boolean isL2() {
        return isL2;
    }

    public void setL2(boolean l2) {
        isL2 = l2;
    }

    public int getDriverState() {
        return driverState;
    }

    public void setDriverState(int driverState) {
        this.driverState = driverState;
    }

    public int getPassengerState() {
        return passengerState;
    }

    public void setPassengerState(int passengerState) {
        this.passengerState = passengerState;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}

/*
 * Carries one trip as decoded from the trip list answer: its ids, a whole-number drive score,
 * start and end stamps, and the trip's figures and event counts, which arrive as strings. Nothing
 * here parses those strings, so any arithmetic needs a parse first, for example
 * Double.parseDouble("12.5").
 */
package com.obnonex.cmp.rxhttpv2.entities;

/**
 * One trip of the driving-behaviour list. Times are millisecond stamps; the figures are decimal strings.
 */
public class TripDetail {

    /**
     * tripId and vin stay null when the answer leaves them out.
     */
    private String tripId;
    private String vin;
    /**
     * The only figure that arrives as an int; it is 0 when the answer omits it.
     */
    private int driveScore;
    /**
     * Because these are millisecond stamps, the trip length is endTime - startTime; for example,
     * 1,000,000 to 4,600,000 gives 3,600,000 ms, which is one hour.
     */
    private long startTime;
    private long endTime;
    /**
     * A decimal string such as "12.5"; an absent value stays null, so check for null before
     * parsing.
     */
    private String fuelEfficiency;
    private String odometer;
    private String averageSpeed;
    /**
     * The ...Num values are strings as well and need parsing before they can be summed.
     */
    private String accelerationNum;
    private String harshBreakingNum;
    private String suddenTurnNum;
    private String overSpeedNum;
    /**
     * As a string, a speed compares by text, so "9" sorts after "10"; parse both values before
     * comparing them.
     */
    private String maxSpeed;
    private String overSpeed80;
    private String overSpeed120;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getDriveScore() {
        return driveScore;
    }

    public void setDriveScore(int driveScore) {
        this.driveScore = driveScore;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getFuelEfficiency() {
        return fuelEfficiency;
    }

    public void setFuelEfficiency(String fuelEfficiency) {
        this.fuelEfficiency = fuelEfficiency;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getAccelerationNum() {
        return accelerationNum;
    }

    public void setAccelerationNum(String accelerationNum) {
        this.accelerationNum = accelerationNum;
    }

    public String getHarshBreakingNum() {
        return harshBreakingNum;
    }

    public void setHarshBreakingNum(String harshBreakingNum) {
        this.harshBreakingNum = harshBreakingNum;
    }

    public String getSuddenTurnNum() {
        return suddenTurnNum;
    }

    public void setSuddenTurnNum(String suddenTurnNum) {
        this.suddenTurnNum = suddenTurnNum;
    }

    public String getOverSpeedNum() {
        return overSpeedNum;
    }

    public void setOverSpeedNum(String overSpeedNum) {
        this.overSpeedNum = overSpeedNum;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getOverSpeed80() {
        return overSpeed80;
    }

    public void setOverSpeed80(String overSpeed80) {
        this.overSpeed80 = overSpeed80;
    }

    public String getOverSpeed120() {
        return overSpeed120;
    }

    public void setOverSpeed120(String overSpeed120) {
        this.overSpeed120 = overSpeed120;
    }
}

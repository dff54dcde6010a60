/*
 * Groups one vehicle charging report: a GPS position, a status timestamp and the detailed charging
 * values held in a VehicleChargingStatusBean. It only stores and returns its three parts, with no
 * checks, so any of them is null until set. Callers usually reach the charging figures through
 * getVehicleChargingStatus and then that bean's getters.
 */
package com.obnonex.roewe.v1.model;

public class VehicleChargingStatus {

    /**
     * gpsPosition : {"gpsDirectionValue":175,"gpsStatus":0,"latitude":60.798583,"longitude":109.830635}
     * statusTime : 1612420022000
     * vehicleChargingStatus : {"chargingCurrent":31,"chargingDuration":2,"chargingElectricityPhase":1,"chargingGunState":true,"chargingPileID":"46302","chargingPileSupplier":"1","chargingState":false,"chargingTimeLevelPrc":100,"chargingType":3,"chargingVoltage":3834,"endTime":0,"fotaLowestVoltage":9814,"fuelRange":63,"lastChargeEndingPower":51,"mileage":22251,"mileageOfDay":3131,"mileageSinceLastCharge":4546,"powerLevelPrc":65,"powerUsageOfDay":19,"powerUsageSinceLastCharge":24,"realtimePower":65,"startTime":0,"staticEnergyConsumption":120,"totalBatteryCapacity":281,"workingCurrent":21543,"workingVoltage":1180}
     */

    private GpsPositionBean gpsPosition;
    /**
     * Boxed Long, so it stays null when no time was given rather than defaulting to 0.
     */
    private Long statusTime;
    private VehicleChargingStatusBean vehicleChargingStatus;

    public GpsPositionBean getGpsPosition() {
        return gpsPosition;
    }

    public void setGpsPosition(GpsPositionBean gpsPosition) {
        this.gpsPosition = gpsPosition;
    }

    /**
     * May return null; unboxing it into a long without a check throws a NullPointerException.
     */
    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    /**
     * Returns the stored bean itself, so changes made through it show up here; null until set.
     */
    public VehicleChargingStatusBean getVehicleChargingStatus() {
        return vehicleChargingStatus;
    }

    public void setVehicleChargingStatus(VehicleChargingStatusBean vehicleChargingStatus) {
        this.vehicleChargingStatus = vehicleChargingStatus;
    }

}

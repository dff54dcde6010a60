/*
 * Carries one vehicle status snapshot as plain data: a status time plus two nested holders, one
 * with fixed readings and flags and one with a list of alert id/value pairs. Nothing here computes
 * or checks values. Each field changes only through its setter and is read back unchanged, except
 * that the two extendedData setters widen an int into a long field. The nested holders start null
 * and the basic readings start at 0 or false, so an unset reading looks the same as a reported
 * zero or false. The get, set and is names follow the JavaBeans pattern, which property-based
 * mappers match on.
 */
package com.obnonex.roewe.bean;

import java.util.List;

/**
 * Top-level holder that never creates its nested beans itself, so both sub-objects stay null until
 * a caller sets them, and readers must check for null before going deeper.
 */
public class VehicleStatus {

    private BasicVehicleStatusBean basicVehicleStatus;
    /**
     * Boxed Long rather than a primitive, so unlike the readings in the basic bean it can be null
     * to show that no time was set; its unit is not fixed by this code.
     */
    private Long statusTime;
    private ExtendedVehicleStatusBean extendedVehicleStatus;

    public BasicVehicleStatusBean getBasicVehicleStatus() {
        return basicVehicleStatus;
    }

    /**
     * Keeps the passed reference, so later changes to that bean show through this holder; passing
     * null is accepted and clears it.
     */
    public void setBasicVehicleStatus(BasicVehicleStatusBean basicVehicleStatus) {
        this.basicVehicleStatus = basicVehicleStatus;
    }

    /**
     * Returns null when setStatusTime was never called, so unboxing the result straight into a
     * long throws NullPointerException.
     */
    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    public ExtendedVehicleStatusBean getExtendedVehicleStatus() {
        return extendedVehicleStatus;
    }

    /**
     * Like setBasicVehicleStatus, this keeps the given reference, and null makes
     * getExtendedVehicleStatus return null again.
     */
    public void setExtendedVehicleStatus(ExtendedVehicleStatusBean extendedVehicleStatus) {
        this.extendedVehicleStatus = extendedVehicleStatus;
    }

    /**
     * Each field is a primitive, so none can be null; an absent value stays 0 or false, and a
     * caller cannot tell that from a real zero or false. No range is checked: any int, including a
     * negative one, is kept as set, and the scales or codes behind fields such as engineStatus,
     * powerMode or the temperatures are not defined here.
     */
    public static class BasicVehicleStatusBean {

        private int batteryVoltage;
        private boolean bonnetStatus;
        private boolean bootStatus;
        private boolean canBusActive;
        private int clstrDspdFuelLvlSgmt;
        private int currentJourneyID;
        private int currentjourneyDistance;
        private boolean dippedBeamStatus;
        private boolean driverDoor;
        private boolean driverWindow;
        private int engineStatus;
        /**
         * extendedData1, extendedData2 and mileage are the only long fields in this bean; the two
         * extendedData setters take int, so through a setter they only ever receive values within
         * int range, while their getters return long.
         */
        private long extendedData1;
        private long extendedData2;
        private int exteriorTemperature;
        private int frontLeftSeatHeatLevel;
        private int frontLeftTyrePressure;
        private int frontRightSeatHeatLevel;
        /**
         * The field, getter and setter all keep the spelling frontRrightTyrePressure, so the
         * property name is that exact spelling; renaming one of them without the others splits it
         * into two properties.
         */
        private int frontRrightTyrePressure;
        private int fuelLevelPrc;
        private int fuelRange;
        private boolean handBrake;
        private int interiorTemperature;
        private int lastKeySeen;
        private boolean lockStatus;
        private boolean mainBeamStatus;
        /**
         * Unlike the two extendedData fields, mileage takes a long in its setter as well, so the
         * full long range can be stored.
         */
        private long mileage;
        private boolean passengerDoor;
        private boolean passengerWindow;
        private int powerMode;
        private boolean rearLeftDoor;
        private int rearLeftTyrePressure;
        private boolean rearLeftWindow;
        private boolean rearRightDoor;
        private int rearRightTyrePressure;
        private boolean rearRightWindow;
        private int remoteClimateStatus;
        private boolean sideLightStatus;
        private boolean sunroofStatus;
        private int timeOfLastCANBUSActivity;
        private int vehicleAlarmStatus;
        private int wheelTyreMonitorStatus;

        /**
         * Reads the same lockStatus field as getLockStatus further down, so both readers always
         * return the same value; setLockStatus is the single writer.
         */
        public boolean isLockStatus() {
            return lockStatus;
        }

        /**
         * The handBrake accessors sit ahead of the others but act like the rest: a plain read and
         * write with no checks.
         */
        public boolean isHandBrake() {
            return handBrake;
        }

        public void setHandBrake(boolean handBrake) {
            this.handBrake = handBrake;
        }

        public int getBatteryVoltage() {
            return batteryVoltage;
        }

        public void setBatteryVoltage(int batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public boolean isBonnetStatus() {
            return bonnetStatus;
        }

        public void setBonnetStatus(boolean bonnetStatus) {
            this.bonnetStatus = bonnetStatus;
        }

        public boolean isBootStatus() {
            return bootStatus;
        }

        public void setBootStatus(boolean bootStatus) {
            this.bootStatus = bootStatus;
        }

        public boolean isCanBusActive() {
            return canBusActive;
        }

        public void setCanBusActive(boolean canBusActive) {
            this.canBusActive = canBusActive;
        }

        public int getClstrDspdFuelLvlSgmt() {
            return clstrDspdFuelLvlSgmt;
        }

        public void setClstrDspdFuelLvlSgmt(int clstrDspdFuelLvlSgmt) {
            this.clstrDspdFuelLvlSgmt = clstrDspdFuelLvlSgmt;
        }

        public int getCurrentJourneyID() {
            return currentJourneyID;
        }

        public void setCurrentJourneyID(int currentJourneyID) {
            this.currentJourneyID = currentJourneyID;
        }

        public int getCurrentjourneyDistance() {
            return currentjourneyDistance;
        }

        public void setCurrentjourneyDistance(int currentjourneyDistance) {
            this.currentjourneyDistance = currentjourneyDistance;
        }

        public boolean isDippedBeamStatus() {
            return dippedBeamStatus;
        }

        public void setDippedBeamStatus(boolean dippedBeamStatus) {
            this.dippedBeamStatus = dippedBeamStatus;
        }

        public boolean isDriverDoor() {
            return driverDoor;
        }

        public void setDriverDoor(boolean driverDoor) {
            this.driverDoor = driverDoor;
        }

        public boolean isDriverWindow() {
            return driverWindow;
        }

        public void setDriverWindow(boolean driverWindow) {
            this.driverWindow = driverWindow;
        }

        public int getEngineStatus() {
            return engineStatus;
        }

        public void setEngineStatus(int engineStatus) {
            this.engineStatus = engineStatus;
        }

        public long getExtendedData1() {
            return extendedData1;
        }

        /**
         * The int argument is widened to long on assignment, so its value is kept exactly; for
         * example -1 is stored as -1L, and a number above Integer.MAX_VALUE cannot be passed in
         * here.
         */
        public void setExtendedData1(int extendedData1) {
            this.extendedData1 = extendedData1;

        }

        public long getExtendedData2() {
            return extendedData2;
        }

        /**
         * Same widening as setExtendedData1: the int parameter becomes the long field with its
         * value unchanged.
         */
        public void setExtendedData2(int extendedData2) {
            this.extendedData2 = extendedData2;
        }

        public int getExteriorTemperature() {
            return exteriorTemperature;
        }

        public void setExteriorTemperature(int exteriorTemperature) {
            this.exteriorTemperature = exteriorTemperature;
        }

        public int getFrontLeftSeatHeatLevel() {
            return frontLeftSeatHeatLevel;
        }

        public void setFrontLeftSeatHeatLevel(int frontLeftSeatHeatLevel) {
            this.frontLeftSeatHeatLevel = frontLeftSeatHeatLevel;
        }

        public int getFrontLeftTyrePressure() {
            return frontLeftTyrePressure;
        }

        public void setFrontLeftTyrePressure(int frontLeftTyrePressure) {
            this.frontLeftTyrePressure = frontLeftTyrePressure;
        }

        public int getFrontRightSeatHeatLevel() {
            return frontRightSeatHeatLevel;
        }

        public void setFrontRightSeatHeatLevel(int frontRightSeatHeatLevel) {
            this.frontRightSeatHeatLevel = frontRightSeatHeatLevel;

        }

        public int getFrontRrightTyrePressure() {
            return frontRrightTyrePressure;
        }

        public void setFrontRrightTyrePressure(int frontRrightTyrePressure) {
            this.frontRrightTyrePressure = frontRrightTyrePressure;
        }

        public int getFuelLevelPrc() {
            return fuelLevelPrc;
        }

        public void setFuelLevelPrc(int fuelLevelPrc) {
            this.fuelLevelPrc = fuelLevelPrc;
        }

        public int getFuelRange() {
            return fuelRange;
        }

        public void setFuelRange(int fuelRange) {
            this.fuelRange = fuelRange;

        }

        public int getInteriorTemperature() {
            return interiorTemperature;
        }

        public void setInteriorTemperature(int interiorTemperature) {
            this.interiorTemperature = interiorTemperature;
        }

        public int getLastKeySeen() {
            return lastKeySeen;
        }

        public void setLastKeySeen(int lastKeySeen) {
            this.lastKeySeen = lastKeySeen;

        }

        /**
         * Second reader of lockStatus next to isLockStatus; both take the property name
         * lockStatus, and the value is always the one the last setLockStatus call stored.
         */
        public boolean getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(boolean lockStatus) {
            this.lockStatus = lockStatus;
        }

        public boolean isMainBeamStatus() {
            return mainBeamStatus;
        }

        public void setMainBeamStatus(boolean mainBeamStatus) {
            this.mainBeamStatus = mainBeamStatus;
        }

        public long getMileage() {
            return mileage;
        }

        public void setMileage(long mileage) {
            this.mileage = mileage;
        }

        public boolean isPassengerDoor() {
            return passengerDoor;
        }

        public void setPassengerDoor(boolean passengerDoor) {
            this.passengerDoor = passengerDoor;
        }

        public boolean isPassengerWindow() {
            return passengerWindow;
        }

        public void setPassengerWindow(boolean passengerWindow) {
            this.passengerWindow = passengerWindow;
        }

        public int getPowerMode() {
            return powerMode;
        }

        public void setPowerMode(int powerMode) {
            this.powerMode = powerMode;

        }

        public boolean isRearLeftDoor() {
            return rearLeftDoor;
        }

        public void setRearLeftDoor(boolean rearLeftDoor) {
            this.rearLeftDoor = rearLeftDoor;
        }

        public int getRearLeftTyrePressure() {
            return rearLeftTyrePressure;
        }

        public void setRearLeftTyrePressure(int rearLeftTyrePressure) {
            this.rearLeftTyrePressure = rearLeftTyrePressure;
        }

        public boolean isRearLeftWindow() {
            return rearLeftWindow;
        }

        public void setRearLeftWindow(boolean rearLeftWindow) {
            this.rearLeftWindow = rearLeftWindow;
        }

        public boolean isRearRightDoor() {
            return rearRightDoor;
        }

        public void setRearRightDoor(boolean rearRightDoor) {
            this.rearRightDoor = rearRightDoor;
        }

        public int getRearRightTyrePressure() {
            return rearRightTyrePressure;
        }

        public void setRearRightTyrePressure(int rearRightTyrePressure) {
            this.rearRightTyrePressure = rearRightTyrePressure;
        }

        public boolean isRearRightWindow() {
            return rearRightWindow;
        }

        public void setRearRightWindow(boolean rearRightWindow) {
            this.rearRightWindow = rearRightWindow;
        }

        public int getRemoteClimateStatus() {
            return remoteClimateStatus;
        }

        public void setRemoteClimateStatus(int remoteClimateStatus) {
            this.remoteClimateStatus = remoteClimateStatus;
        }

        public boolean isSideLightStatus() {
            return sideLightStatus;
        }

        public void setSideLightStatus(boolean sideLightStatus) {
            this.sideLightStatus = sideLightStatus;
        }

        public boolean isSunroofStatus() {
            return sunroofStatus;
        }

        public void setSunroofStatus(boolean sunroofStatus) {
            this.sunroofStatus = sunroofStatus;
        }

        /**
         * Stored as an int like the other readings; what unit or starting point the number counts
         * from is not set by this code.
         */
        public int getTimeOfLastCANBUSActivity() {
            return timeOfLastCANBUSActivity;
        }

        public void setTimeOfLastCANBUSActivity(int timeOfLastCANBUSActivity) {
            this.timeOfLastCANBUSActivity = timeOfLastCANBUSActivity;
        }

        public int getVehicleAlarmStatus() {
            return vehicleAlarmStatus;
        }

        public void setVehicleAlarmStatus(int vehicleAlarmStatus) {
            this.vehicleAlarmStatus = vehicleAlarmStatus;
        }

        public int getWheelTyreMonitorStatus() {
            return wheelTyreMonitorStatus;
        }

        public void setWheelTyreMonitorStatus(int wheelTyreMonitorStatus) {
            this.wheelTyreMonitorStatus = wheelTyreMonitorStatus;
        }
    }

    /**
     * Holds only the alert list, which starts null rather than empty, so callers must check for
     * null before iterating it.
     */
    public static class ExtendedVehicleStatusBean {

        private List<VehicleAlertsBean> vehicleAlerts;

        /**
         * Returns the stored list itself, so adding to it or removing from it changes this bean's
         * alerts directly.
         */
        public List<VehicleAlertsBean> getVehicleAlerts() {
            return vehicleAlerts;
        }

        /**
         * Keeps the given list reference as it is, so later changes made through that reference
         * show up here; passing null clears the alerts.
         */
        public void setVehicleAlerts(List<VehicleAlertsBean> vehicleAlerts) {
            this.vehicleAlerts = vehicleAlerts;
        }

        /**
         * One alert entry as an id/value pair of ints; both default to 0 until set, and what a
         * given id or value stands for is not defined in this class.
         */
        public static class VehicleAlertsBean {

            private int id;
            private int value;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}

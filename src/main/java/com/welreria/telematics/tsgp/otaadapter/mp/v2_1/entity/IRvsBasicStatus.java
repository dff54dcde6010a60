/*
 * Declares the basic body, cabin and drive state fields of a status object as boxed getter and
 * setter pairs, so code can read and fill them without naming a concrete class. Extending
 * IASN1PreparedElement means every implementation must also supply getPreparedData and
 * initWithDefaults, which is how the coder reaches that class's own ASN.1 layout.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;

/**
 * The basic vehicle status as the status answers hand it on; implemented by RvsBasicStatus and
 * RvsBasicStatus25857, whose ASN.1 layouts differ.
 */
public interface IRvsBasicStatus extends IASN1PreparedElement {

    /**
     * All values are boxed, so null is a legal return. Callers that unbox, for example into
     * boolean, must check for null first to avoid a NullPointerException.
     */
    Boolean getDriverDoor();
    void setDriverDoor(Boolean driverDoor);
    Boolean getPassengerDoor();
    void setPassengerDoor(Boolean passengerDoor);
    Boolean getRearLeftDoor();
    void setRearLeftDoor(Boolean rearLeftDoor);
    Boolean getRearRightDoor();
    void setRearRightDoor(Boolean rearRightDoor);
    Boolean getBootStatus();
    void setBootStatus(Boolean bootStatus);
    Boolean getBonnetStatus();
    void setBonnetStatus(Boolean bonnetStatus);
    /**
     * lockStatus is a single Boolean for the whole vehicle, while each door and window position
     * has its own Boolean.
     */
    Boolean getLockStatus();
    void setLockStatus(Boolean lockStatus);
    Boolean getDriverWindow();
    void setDriverWindow(Boolean driverWindow);
    Boolean getPassengerWindow();
    void setPassengerWindow(Boolean passengerWindow);
    Boolean getRearLeftWindow();
    void setRearLeftWindow(Boolean rearLeftWindow);
    Boolean getRearRightWindow();
    void setRearRightWindow(Boolean rearRightWindow);
    Boolean getSunroofStatus();
    void setSunroofStatus(Boolean sunroofStatus);
    /**
     * This accessor pair is spelled FrontRrightTyrePressure, unlike the other three tyre
     * pressures. Implementations must use this exact spelling to override it.
     */
    Integer getFrontRrightTyrePressure();
    void setFrontRrightTyrePressure(Integer frontRrightTyrePressure);
    Integer getFrontLeftTyrePressure();
    void setFrontLeftTyrePressure(Integer frontLeftTyrePressure);
    Integer getRearRightTyrePressure();
    void setRearRightTyrePressure(Integer rearRightTyrePressure);
    Integer getRearLeftTyrePressure();
    void setRearLeftTyrePressure(Integer rearLeftTyrePressure);
    /**
     * wheelTyreMonitorStatus, vehicleAlarmStatus, engineStatus and powerMode are Integer rather
     * than Boolean, so they carry more than two states. Their meanings are not defined in this
     * interface.
     */
    Integer getWheelTyreMonitorStatus();
    void setWheelTyreMonitorStatus(Integer wheelTyreMonitorStatus);
    Boolean getSideLightStatus();
    void setSideLightStatus(Boolean sideLightStatus);
    Boolean getDippedBeamStatus();
    void setDippedBeamStatus(Boolean dippedBeamStatus);
    Boolean getMainBeamStatus();
    void setMainBeamStatus(Boolean mainBeamStatus);
    Integer getVehicleAlarmStatus();
    void setVehicleAlarmStatus(Integer vehicleAlarmStatus);
    Integer getEngineStatus();
    void setEngineStatus(Integer engineStatus);
    Integer getPowerMode();
    void setPowerMode(Integer powerMode);
    Integer getLastKeySeen();
    void setLastKeySeen(Integer lastKeySeen);
    Integer getCurrentjourneyDistance();
    void setCurrentjourneyDistance(Integer currentjourneyDistance);
    /**
     * currentJourneyID, timeOfLastCANBUSActivity, mileage and the two extended data fields are
     * Long, while the rest are Integer. Values copied to or from RvsChargingStatus, whose mileage
     * and extendedData1 and extendedData2 are Integer, need widening or narrowing.
     */
    Long getCurrentJourneyID();
    void setCurrentJourneyID(Long currentJourneyID);
    Integer getInteriorTemperature();
    void setInteriorTemperature(Integer interiorTemperature);
    Integer getExteriorTemperature();
    void setExteriorTemperature(Integer exteriorTemperature);
    Integer getFuelLevelPrc();
    void setFuelLevelPrc(Integer fuelLevelPrc);
    Integer getFuelRange();
    void setFuelRange(Integer fuelRange);
    Integer getRemoteClimateStatus();
    void setRemoteClimateStatus(Integer remoteClimateStatus);
    Integer getFrontLeftSeatHeatLevel();
    void setFrontLeftSeatHeatLevel(Integer frontLeftSeatHeatLevel);
    Integer getFrontRightSeatHeatLevel();
    void setFrontRightSeatHeatLevel(Integer frontRightSeatHeatLevel);
    Boolean getCanBusActive();
    void setCanBusActive(Boolean canBusActive);
    Long getTimeOfLastCANBUSActivity();
    void setTimeOfLastCANBUSActivity(Long timeOfLastCANBUSActivity);
    Integer getClstrDspdFuelLvlSgmt();
    void setClstrDspdFuelLvlSgmt(Integer clstrDspdFuelLvlSgmt);
    Long getMileage();
    void setMileage(Long mileage);
    Integer getBatteryVoltage();
    void setBatteryVoltage(Integer batteryVoltage);
    Boolean getHandBrake();
    void setHandBrake(Boolean handBrake);
    Long getExtendedData1();
    void setExtendedData1(Long extendedData1);
    Long getExtendedData2();
    void setExtendedData2(Long extendedData2);
}

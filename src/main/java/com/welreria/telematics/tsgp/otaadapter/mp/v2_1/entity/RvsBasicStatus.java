/*
 * Holds one status snapshot of 41 door, window, light, tyre, engine, fuel, temperature and bus
 * values as a plain bean whose annotations describe it to the ASN.1 coder obtained from
 * CoderFactory. Each field carries a distinct context tag from 1 to 41, a mandatory or optional
 * flag and, for numbers, a declared value range, while the getters and setters only read and write
 * the fields. The coder's prepared metadata for the class is built once in a static field and
 * handed out by getPreparedData, so every instance shares it. No method here validates, converts
 * or encodes values; presence and range rules live only in the annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * isSet=true makes this an ASN.1 SET, whose components are told apart by tag rather than by
 * position, which is why every element below has hasTag=true and its own tag number; two elements
 * with the same tag could not be told apart.
 */
@ASN1Sequence(name="RvsBasicStatus", isSet=true)
@ASN1PreparedElement
public class RvsBasicStatus implements IRvsBasicStatus {
    /**
     * Computed once, during class initialization, from the annotations on this class, and shared
     * by all instances; it is never rebuilt per object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsBasicStatus.class);

    /**
     * Mandatory Booleans such as this one start at false rather than null, so a new instance
     * already holds a value for each required Boolean element; a setter can still replace it with
     * null.
     */
    @ASN1Boolean(name="")
    @ASN1Element(name="driverDoor", isOptional=false, hasTag=true, tag=1, hasDefaultValue=false)
    private Boolean driverDoor = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="passengerDoor", isOptional=false, hasTag=true, tag=2, hasDefaultValue=false)
    private Boolean passengerDoor = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="rearLeftDoor", isOptional=false, hasTag=true, tag=3, hasDefaultValue=false)
    private Boolean rearLeftDoor = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="rearRightDoor", isOptional=false, hasTag=true, tag=4, hasDefaultValue=false)
    private Boolean rearRightDoor = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="bootStatus", isOptional=false, hasTag=true, tag=5, hasDefaultValue=false)
    private Boolean bootStatus = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="bonnetStatus", isOptional=false, hasTag=true, tag=6, hasDefaultValue=false)
    private Boolean bonnetStatus = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="lockStatus", isOptional=false, hasTag=true, tag=7, hasDefaultValue=false)
    private Boolean lockStatus = false;

    /**
     * The window and sunroof flags are optional, yet they also start at false, so unlike the
     * optional numeric fields they hold a value rather than null on a new instance.
     */
    @ASN1Boolean(name="")
    @ASN1Element(name="driverWindow", isOptional=true, hasTag=true, tag=8, hasDefaultValue=false)
    private Boolean driverWindow = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="passengerWindow", isOptional=true, hasTag=true, tag=9, hasDefaultValue=false)
    private Boolean passengerWindow = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="rearLeftWindow", isOptional=true, hasTag=true, tag=10, hasDefaultValue=false)
    private Boolean rearLeftWindow = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="rearRightWindow", isOptional=true, hasTag=true, tag=11, hasDefaultValue=false)
    private Boolean rearRightWindow = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="sunroofStatus", isOptional=true, hasTag=true, tag=12, hasDefaultValue=false)
    private Boolean sunroofStatus = false;

    /**
     * Optional numeric elements start at null. The 0..255 range is the span of an unsigned byte;
     * the setter stores any Integer, so a value such as 300 is kept as given and simply lies
     * outside the declared range.
     */
    @ASN1Element(name="frontRrightTyrePressure", isOptional=true, hasTag=true, tag=13, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer frontRrightTyrePressure = null;

    @ASN1Element(name="frontLeftTyrePressure", isOptional=true, hasTag=true, tag=14, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer frontLeftTyrePressure = null;

    @ASN1Element(name="rearRightTyrePressure", isOptional=true, hasTag=true, tag=15, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer rearRightTyrePressure = null;

    @ASN1Element(name="rearLeftTyrePressure", isOptional=true, hasTag=true, tag=16, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer rearLeftTyrePressure = null;

    @ASN1Element(name="wheelTyreMonitorStatus ", isOptional=true, hasTag=true, tag=17, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer wheelTyreMonitorStatus = null;

    @ASN1Boolean(name="")
    @ASN1Element(name="sideLightStatus", isOptional=false, hasTag=true, tag=18, hasDefaultValue=false)
    private Boolean sideLightStatus = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="dippedBeamStatus", isOptional=false, hasTag=true, tag=19, hasDefaultValue=false)
    private Boolean dippedBeamStatus = false;

    @ASN1Boolean(name="")
    @ASN1Element(name="mainBeamStatus", isOptional=false, hasTag=true, tag=20, hasDefaultValue=false)
    private Boolean mainBeamStatus = false;

    /**
     * Tag order does not group optional and mandatory elements: this optional one sits between the
     * mandatory light flags (tags 18 to 20) and the mandatory engine and power values (tag 22
     * onward), so optionality has to be read per field, not inferred from neighbours.
     */
    @ASN1Element(name="vehicleAlarmStatus", isOptional=true, hasTag=true, tag=21, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer vehicleAlarmStatus = null;

    /**
     * Mandatory numeric elements from here on start at null, and initWithDefaults leaves them that
     * way; each one holds a value only after its setter has been called.
     */
    @ASN1Element(name="engineStatus", isOptional=false, hasTag=true, tag=22, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer engineStatus = null;

    @ASN1Element(name="powerMode", isOptional=false, hasTag=true, tag=23, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer powerMode = null;

    /**
     * 0..65535 is the unsigned 16-bit span, also used for the journey distance, fuel range and
     * battery voltage elements; the Integer type holds the whole span without overflow.
     */
    @ASN1Element(name="lastKeySeen", isOptional=false, hasTag=true, tag=24, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=65535)
    private Integer lastKeySeen = null;

    @ASN1Element(name="currentjourneyDistance", isOptional=false, hasTag=true, tag=25, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=65535)
    private Integer currentjourneyDistance = null;

    /**
     * The upper bound 2147483647 is Integer.MAX_VALUE, yet the field is a Long; a Long such as
     * 3000000000 is accepted by the setter but lies outside the declared range.
     * timeOfLastCANBUSActivity, mileage and both extendedData fields use the same pairing.
     */
    @ASN1Element(name="currentJourneyID", isOptional=false, hasTag=true, tag=26, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=2147483647)
    private Long currentJourneyID = null;

    /**
     * -128..127 is the signed byte span, so this element and exteriorTemperature are the only ones
     * that admit negative values; for example -5 is within range while 128 is not.
     */
    @ASN1Element(name="interiorTemperature", isOptional=false, hasTag=true, tag=27, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=-128, max=127)
    private Integer interiorTemperature = null;

    @ASN1Element(name="exteriorTemperature", isOptional=false, hasTag=true, tag=28, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=-128, max=127)
    private Integer exteriorTemperature = null;

    @ASN1Element(name="fuelLevelPrc", isOptional=false, hasTag=true, tag=29, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer fuelLevelPrc = null;

    @ASN1Element(name="fuelRange", isOptional=false, hasTag=true, tag=30, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=65535)
    private Integer fuelRange = null;

    @ASN1Element(name="remoteClimateStatus", isOptional=false, hasTag=true, tag=31, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer remoteClimateStatus = null;

    @ASN1Element(name="frontLeftSeatHeatLevel", isOptional=true, hasTag=true, tag=32, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer frontLeftSeatHeatLevel = null;

    @ASN1Element(name="frontRightSeatHeatLevel", isOptional=true, hasTag=true, tag=33, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer frontRightSeatHeatLevel = null;

    @ASN1Boolean(name="")
    @ASN1Element(name="canBusActive", isOptional=false, hasTag=true, tag=34, hasDefaultValue=false)
    private Boolean canBusActive = false;

    @ASN1Element(name="timeOfLastCANBUSActivity", isOptional=false, hasTag=true, tag=35, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=2147483647)
    private Long timeOfLastCANBUSActivity = null;

    @ASN1Element(name="clstrDspdFuelLvlSgmt", isOptional=false, hasTag=true, tag=36, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer clstrDspdFuelLvlSgmt = null;

    @ASN1Element(name="mileage", isOptional=false, hasTag=true, tag=37, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=2147483647)
    private Long mileage = null;

    @ASN1Element(name="batteryVoltage", isOptional=false, hasTag=true, tag=38, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=65535)
    private Integer batteryVoltage = null;

    @ASN1Boolean(name="")
    @ASN1Element(name="handBrake", isOptional=false, hasTag=true, tag=39, hasDefaultValue=false)
    private Boolean handBrake = false;

    /**
     * The two trailing elements are optional Longs with the same 0..2147483647 range as the
     * journey ID, and they start at null like the other optional numbers.
     */
    @ASN1Element(name="extendedData1", isOptional=true, hasTag=true, tag=40, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=2147483647)
    private Long extendedData1 = null;

    @ASN1Element(name="extendedData2", isOptional=true, hasTag=true, tag=41, hasDefaultValue=false)
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0, max=2147483647)
    private Long extendedData2 = null;

    /**
     * Getters return the stored wrapper as it is, so a Boolean getter yields null after a setter
     * stored null, and a caller that unboxes that result to boolean would get a
     * NullPointerException.
     */
    public Boolean getDriverDoor() {
        return driverDoor;
    }

    /**
     * Setters assign without any null or range check; the constraints on the fields are annotation
     * metadata only and are not consulted here.
     */
    public void setDriverDoor(Boolean driverDoor) {
        this.driverDoor = driverDoor;
    }

    public Boolean getPassengerDoor() {
        return passengerDoor;
    }

    public void setPassengerDoor(Boolean passengerDoor) {
        this.passengerDoor = passengerDoor;
    }

    public Boolean getRearLeftDoor() {
        return rearLeftDoor;
    }

    public void setRearLeftDoor(Boolean rearLeftDoor) {
        this.rearLeftDoor = rearLeftDoor;
    }

    public Boolean getRearRightDoor() {
        return rearRightDoor;
    }

    public void setRearRightDoor(Boolean rearRightDoor) {
        this.rearRightDoor = rearRightDoor;
    }

    public Boolean getBootStatus() {
        return bootStatus;
    }

    public void setBootStatus(Boolean bootStatus) {
        this.bootStatus = bootStatus;
    }

    public Boolean getBonnetStatus() {
        return bonnetStatus;
    }

    public void setBonnetStatus(Boolean bonnetStatus) {
        this.bonnetStatus = bonnetStatus;
    }

    public Boolean getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public Boolean getDriverWindow() {
        return driverWindow;
    }

    public void setDriverWindow(Boolean driverWindow) {
        this.driverWindow = driverWindow;
    }

    public Boolean getPassengerWindow() {
        return passengerWindow;
    }

    public void setPassengerWindow(Boolean passengerWindow) {
        this.passengerWindow = passengerWindow;
    }

    public Boolean getRearLeftWindow() {
        return rearLeftWindow;
    }

    public void setRearLeftWindow(Boolean rearLeftWindow) {
        this.rearLeftWindow = rearLeftWindow;
    }

    public Boolean getRearRightWindow() {
        return rearRightWindow;
    }

    public void setRearRightWindow(Boolean rearRightWindow) {
        this.rearRightWindow = rearRightWindow;
    }

    public Boolean getSunroofStatus() {
        return sunroofStatus;
    }

    public void setSunroofStatus(Boolean sunroofStatus) {
        this.sunroofStatus = sunroofStatus;
    }

    public Integer getFrontRrightTyrePressure() {
        return frontRrightTyrePressure;
    }

    public void setFrontRrightTyrePressure(Integer frontRrightTyrePressure) {
        this.frontRrightTyrePressure = frontRrightTyrePressure;
    }

    public Integer getFrontLeftTyrePressure() {
        return frontLeftTyrePressure;
    }

    public void setFrontLeftTyrePressure(Integer frontLeftTyrePressure) {
        this.frontLeftTyrePressure = frontLeftTyrePressure;
    }

    public Integer getRearRightTyrePressure() {
        return rearRightTyrePressure;
    }

    public void setRearRightTyrePressure(Integer rearRightTyrePressure) {
        this.rearRightTyrePressure = rearRightTyrePressure;
    }

    public Integer getRearLeftTyrePressure() {
        return rearLeftTyrePressure;
    }

    public void setRearLeftTyrePressure(Integer rearLeftTyrePressure) {
        this.rearLeftTyrePressure = rearLeftTyrePressure;
    }

    public Integer getWheelTyreMonitorStatus() {
        return wheelTyreMonitorStatus;
    }

    public void setWheelTyreMonitorStatus(Integer wheelTyreMonitorStatus) {
        this.wheelTyreMonitorStatus = wheelTyreMonitorStatus;
    }

    public Boolean getSideLightStatus() {
        return sideLightStatus;
    }

    public void setSideLightStatus(Boolean sideLightStatus) {
        this.sideLightStatus = sideLightStatus;
    }

    public Boolean getDippedBeamStatus() {
        return dippedBeamStatus;
    }

    public void setDippedBeamStatus(Boolean dippedBeamStatus) {
        this.dippedBeamStatus = dippedBeamStatus;
    }

    public Boolean getMainBeamStatus() {
        return mainBeamStatus;
    }

    public void setMainBeamStatus(Boolean mainBeamStatus) {
        this.mainBeamStatus = mainBeamStatus;
    }

    public Integer getVehicleAlarmStatus() {
        return vehicleAlarmStatus;
    }

    public void setVehicleAlarmStatus(Integer vehicleAlarmStatus) {
        this.vehicleAlarmStatus = vehicleAlarmStatus;
    }

    public Integer getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(Integer engineStatus) {
        this.engineStatus = engineStatus;
    }

    public Integer getPowerMode() {
        return powerMode;
    }

    public void setPowerMode(Integer powerMode) {
        this.powerMode = powerMode;
    }

    public Integer getLastKeySeen() {
        return lastKeySeen;
    }

    public void setLastKeySeen(Integer lastKeySeen) {
        this.lastKeySeen = lastKeySeen;
    }

    public Integer getCurrentjourneyDistance() {
        return currentjourneyDistance;
    }

    public void setCurrentjourneyDistance(Integer currentjourneyDistance) {
        this.currentjourneyDistance = currentjourneyDistance;
    }

    /**
     * Takes and returns Long to match the field; because the declared range stays within int span,
     * narrowing with intValue() is exact for any value that satisfies it, e.g. 2147483647 stays
     * 2147483647.
     */
    public Long getCurrentJourneyID() {
        return currentJourneyID;
    }

    public void setCurrentJourneyID(Long currentJourneyID) {
        this.currentJourneyID = currentJourneyID;
    }

    /**
     * Both temperature accessors pass negative values through unchanged; no offset or scaling is
     * applied anywhere in this class.
     */
    public Integer getInteriorTemperature() {
        return interiorTemperature;
    }

    public void setInteriorTemperature(Integer interiorTemperature) {
        this.interiorTemperature = interiorTemperature;
    }

    public Integer getExteriorTemperature() {
        return exteriorTemperature;
    }

    public void setExteriorTemperature(Integer exteriorTemperature) {
        this.exteriorTemperature = exteriorTemperature;
    }

    public Integer getFuelLevelPrc() {
        return fuelLevelPrc;
    }

    public void setFuelLevelPrc(Integer fuelLevelPrc) {
        this.fuelLevelPrc = fuelLevelPrc;
    }

    public Integer getFuelRange() {
        return fuelRange;
    }

    public void setFuelRange(Integer fuelRange) {
        this.fuelRange = fuelRange;
    }

    public Integer getRemoteClimateStatus() {
        return remoteClimateStatus;
    }

    public void setRemoteClimateStatus(Integer remoteClimateStatus) {
        this.remoteClimateStatus = remoteClimateStatus;
    }

    public Integer getFrontLeftSeatHeatLevel() {
        return frontLeftSeatHeatLevel;
    }

    public void setFrontLeftSeatHeatLevel(Integer frontLeftSeatHeatLevel) {
        this.frontLeftSeatHeatLevel = frontLeftSeatHeatLevel;
    }

    public Integer getFrontRightSeatHeatLevel() {
        return frontRightSeatHeatLevel;
    }

    public void setFrontRightSeatHeatLevel(Integer frontRightSeatHeatLevel) {
        this.frontRightSeatHeatLevel = frontRightSeatHeatLevel;
    }

    public Boolean getCanBusActive() {
        return canBusActive;
    }

    public void setCanBusActive(Boolean canBusActive) {
        this.canBusActive = canBusActive;
    }

    /**
     * Same Long field with an int-sized range as the journey ID: a value within 0..2147483647
     * narrows to int exactly, while a larger Long is still stored and returned unchanged.
     */
    public Long getTimeOfLastCANBUSActivity() {
        return timeOfLastCANBUSActivity;
    }

    public void setTimeOfLastCANBUSActivity(Long timeOfLastCANBUSActivity) {
        this.timeOfLastCANBUSActivity = timeOfLastCANBUSActivity;
    }

    public Integer getClstrDspdFuelLvlSgmt() {
        return clstrDspdFuelLvlSgmt;
    }

    public void setClstrDspdFuelLvlSgmt(Integer clstrDspdFuelLvlSgmt) {
        this.clstrDspdFuelLvlSgmt = clstrDspdFuelLvlSgmt;
    }

    public Long getMileage() {
        return mileage;
    }

    public void setMileage(Long mileage) {
        this.mileage = mileage;
    }

    public Integer getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(Integer batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public Boolean getHandBrake() {
        return handBrake;
    }

    public void setHandBrake(Boolean handBrake) {
        this.handBrake = handBrake;
    }

    public Long getExtendedData1() {
        return extendedData1;
    }

    public void setExtendedData1(Long extendedData1) {
        this.extendedData1 = extendedData1;
    }

    /**
     * Returns null until the setter is called, since the field starts at null and this getter
     * supplies no fallback.
     */
    public Long getExtendedData2() {
        return extendedData2;
    }

    public void setExtendedData2(Long extendedData2) {
        this.extendedData2 = extendedData2;
    }

    /**
     * Returns the static object built at class load rather than a per-object copy, so every
     * RvsBasicStatus yields the same reference and no instance-specific metadata can come from
     * here.
     */
    public IASN1PreparedElementData getPreparedData() {
        return RvsBasicStatus.preparedData;
    }

    /**
     * Has an empty body, so calling it neither resets fields already changed by setters nor fills
     * the mandatory numeric fields that start at null; the only defaults are the field
     * initializers above, false for Booleans and null for numbers.
     */
    public void initWithDefaults() {
    }
}

/*
 * Holds one vehicle status record as 44 ASN.1 elements covering doors, windows, lights, tyres,
 * temperatures, fuel, journey and CAN-bus readings, with annotations that describe each element to
 * the ASN.1 coder library. Every field carries a context tag from 1 to 44, a fixed optional or
 * mandatory flag, and, for numbers, a declared value range. Boolean fields start false and numeric
 * fields start null. Accessors only store and return values, so the range annotations are the only
 * place limits appear in this class. The coder metadata is built once per class and handed out
 * through getPreparedData, and initWithDefaults does nothing, so a new instance's state comes
 * entirely from the field initialisers.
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
 * isSet = true declares an ASN.1 SET even though the annotation type is ASN1Sequence. In a SET,
 * elements are told apart by their tags rather than by their position, so the 44 tags below must
 * stay distinct; a duplicated tag would make two elements indistinguishable.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RvsBasicStatus25857", isSet = true)
public class RvsBasicStatus25857 implements IRvsBasicStatus {
    /**
     * Static and computed during class initialisation from this class's annotations, so all
     * instances share one copy. Java reports an exception thrown here as an
     * ExceptionInInitializerError when the class is first used.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory
            .getInstance()
            .newPreparedElementData(RvsBasicStatus25857.class);
    /**
     * Tags 1 to 7 are mandatory booleans. Because each one starts false, a freshly constructed
     * instance already has a value for every one of them.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "driverDoor", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private Boolean driverDoor = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "passengerDoor", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private Boolean passengerDoor = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "rearLeftDoor", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private Boolean rearLeftDoor = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "rearRightDoor", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    private Boolean rearRightDoor = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "bootStatus", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    private Boolean bootStatus = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "bonnetStatus", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
    private Boolean bonnetStatus = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "lockStatus", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
    private Boolean lockStatus = false;
    /**
     * Tags 8 to 12 are optional booleans but, unlike the optional integers further down, they
     * start false rather than null. They therefore carry a value until a caller explicitly sets
     * null.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "driverWindow", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    private Boolean driverWindow = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "passengerWindow", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    private Boolean passengerWindow = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "rearLeftWindow", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    private Boolean rearLeftWindow = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "rearRightWindow", isOptional = true, hasTag = true, tag = 11, hasDefaultValue = false)
    private Boolean rearRightWindow = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "sunroofStatus", isOptional = true, hasTag = true, tag = 12, hasDefaultValue = false)
    private Boolean sunroofStatus = false;
    /**
     * Tags 13 to 16 are optional, each limited to 0..255, which is the range of one unsigned byte.
     * Each starts null until a caller sets it. The field name is used exactly as spelled, and the
     * accessor names follow it.
     */
    @ASN1Element(name = "frontRrightTyrePressure", isOptional = true, hasTag = true, tag = 13, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer frontRrightTyrePressure = null;
    @ASN1Element(name = "frontLeftTyrePressure", isOptional = true, hasTag = true, tag = 14, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer frontLeftTyrePressure = null;
    @ASN1Element(name = "rearRightTyrePressure", isOptional = true, hasTag = true, tag = 15, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer rearRightTyrePressure = null;
    @ASN1Element(name = "rearLeftTyrePressure", isOptional = true, hasTag = true, tag = 16, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer rearLeftTyrePressure = null;
    /**
     * Optional tag 17 with the same 0..255 range as the tyre pressures above. Its element name
     * string differs from the field name, so match it by tag when reading encoded data.
     */
    @ASN1Element(name = "wheelTyreMonitorStatus ", isOptional = true, hasTag = true, tag = 17, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer wheelTyreMonitorStatus = null;
    /**
     * Tags 18 to 20 are mandatory booleans that start false, like the door group.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "sideLightStatus", isOptional = false, hasTag = true, tag = 18, hasDefaultValue = false)
    private Boolean sideLightStatus = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "dippedBeamStatus", isOptional = false, hasTag = true, tag = 19, hasDefaultValue = false)
    private Boolean dippedBeamStatus = false;
    @ASN1Boolean(name = "")
    @ASN1Element(name = "mainBeamStatus", isOptional = false, hasTag = true, tag = 20, hasDefaultValue = false)
    private Boolean mainBeamStatus = false;
    /**
     * Optional tag 21, limited to 0..255. Unlike the mandatory numbers that follow, leaving it
     * null is permitted by its flag.
     */
    @ASN1Element(name = "vehicleAlarmStatus", isOptional = true, hasTag = true, tag = 21, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer vehicleAlarmStatus = null;
    /**
     * Mandatory (isOptional false) but initialised to null, and initWithDefaults does not fill it
     * in. A caller therefore has to set it before the record is complete. The same holds for every
     * other mandatory numeric field from tag 22 through tag 42.
     */
    @ASN1Element(name = "engineStatus", isOptional = false, hasTag = true, tag = 22, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer engineStatus = null;
    @ASN1Element(name = "powerMode", isOptional = false, hasTag = true, tag = 23, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer powerMode = null;
    /**
     * The range 0..65535 is the range of an unsigned 16-bit value. The field is an Integer, which
     * can hold that range.
     */
    @ASN1Element(name = "lastKeySeen", isOptional = false, hasTag = true, tag = 24, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer lastKeySeen = null;
    /**
     * Tag 25, a mandatory 0..65535 value that starts null. The field name is used as spelled, with
     * a lower-case j.
     */
    @ASN1Element(name = "currentjourneyDistance", isOptional = false, hasTag = true, tag = 25, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer currentjourneyDistance = null;
    /**
     * Stored as a Long although the upper bound 2147483647 equals Integer.MAX_VALUE. The setter
     * accepts larger values; for example, 3000000000 is stored as given even though it lies
     * outside the declared range.
     */
    @ASN1Element(name = "currentJourneyID", isOptional = false, hasTag = true, tag = 26, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long currentJourneyID = null;
    /**
     * This and exteriorTemperature are the only signed ranges in the class. Their range,
     * -128..127, is that of one signed byte, so a reading of -40 is within bounds and -200 is not.
     */
    @ASN1Element(name = "interiorTemperature", isOptional = false, hasTag = true, tag = 27, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -128, max = 127)
    private Integer interiorTemperature = null;
    @ASN1Element(name = "exteriorTemperature", isOptional = false, hasTag = true, tag = 28, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -128, max = 127)
    private Integer exteriorTemperature = null;
    /**
     * Tag 29, limited to 0..255 like the other single-byte fields, so values above 100 still
     * satisfy the declared constraint.
     */
    @ASN1Element(name = "fuelLevelPrc", isOptional = false, hasTag = true, tag = 29, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer fuelLevelPrc = null;
    /**
     * A mandatory 0..65535 value (tag 30). It is distinct from fuelRangeElec, which is optional
     * and sits at tag 41.
     */
    @ASN1Element(name = "fuelRange", isOptional = false, hasTag = true, tag = 30, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer fuelRange = null;
    /**
     * Mandatory tag 31, limited to 0..255 and starting null.
     */
    @ASN1Element(name = "remoteClimateStatus", isOptional = false, hasTag = true, tag = 31, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer remoteClimateStatus = null;
    /**
     * Tags 32 and 33 are optional 0..255 values that start null. They are the only optional
     * elements between tag 22 and tag 40.
     */
    @ASN1Element(name = "frontLeftSeatHeatLevel", isOptional = true, hasTag = true, tag = 32, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer frontLeftSeatHeatLevel = null;
    @ASN1Element(name = "frontRightSeatHeatLevel", isOptional = true, hasTag = true, tag = 33, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer frontRightSeatHeatLevel = null;
    /**
     * Mandatory boolean at tag 34, placed between numeric elements. Like the other booleans, it
     * starts false.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "canBusActive", isOptional = false, hasTag = true, tag = 34, hasDefaultValue = false)
    private Boolean canBusActive = false;
    /**
     * Tags 35 and 37 use the same Long with 0..2147483647 pattern as currentJourneyID, so the
     * declared range fits in 31 bits while the Java type allows more.
     */
    @ASN1Element(name = "timeOfLastCANBUSActivity", isOptional = false, hasTag = true, tag = 35, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long timeOfLastCANBUSActivity = null;
    /**
     * Mandatory tag 36, limited to 0..255 and starting null. The name is used as it stands.
     */
    @ASN1Element(name = "clstrDspdFuelLvlSgmt", isOptional = false, hasTag = true, tag = 36, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer clstrDspdFuelLvlSgmt = null;
    @ASN1Element(name = "mileage", isOptional = false, hasTag = true, tag = 37, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long mileage = null;
    /**
     * Mandatory tag 38, limited to 0..65535 and starting null.
     */
    @ASN1Element(name = "batteryVoltage", isOptional = false, hasTag = true, tag = 38, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer batteryVoltage = null;
    /**
     * Mandatory boolean at tag 39 that starts false. It is the last boolean field in the class.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "handBrake", isOptional = false, hasTag = true, tag = 39, hasDefaultValue = false)
    private Boolean handBrake = false;
    @ASN1Element(name = "vehElecRngDsp", isOptional = false, hasTag = true, tag = 40, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer vehElecRngDsp = null;
    /**
     * Optional tag 41, limited to 0..65535 and starting null.
     */
    @ASN1Element(name = "fuelRangeElec", isOptional = true, hasTag = true, tag = 41, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer fuelRangeElec = null;
    @ASN1Element(name = "rmtHtdRrWndSt", isOptional = false, hasTag = true, tag = 42, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer rmtHtdRrWndSt = null;
    /**
     * Tags 43 and 44 are the highest in use, and both are optional Longs limited to 0..2147483647.
     * Any element added later needs an unused tag, such as 45.
     */
    @ASN1Element(name = "extendedData1", isOptional = true, hasTag = true, tag = 43, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long extendedData1 = null;
    @ASN1Element(name = "extendedData2", isOptional = true, hasTag = true, tag = 44, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long extendedData2 = null;


    /**
     * Does nothing itself. Booleans end up false and numbers null purely through the field
     * initialisers, which run before this body.
     */
    public RvsBasicStatus25857() {
    }

    @Override
    public Boolean getDriverDoor() {
        return driverDoor;
    }

    /**
     * Stores the argument without checks, so setDriverDoor(null) replaces the false default with
     * null even though the element is mandatory. Every other setter in the class behaves the same
     * way.
     */
    @Override
    public void setDriverDoor(final Boolean driverDoor) {
        this.driverDoor = driverDoor;
    }

    @Override
    public Boolean getPassengerDoor() {
        return passengerDoor;
    }

    @Override
    public void setPassengerDoor(final Boolean passengerDoor) {
        this.passengerDoor = passengerDoor;
    }

    @Override
    public Boolean getRearLeftDoor() {
        return rearLeftDoor;
    }

    @Override
    public void setRearLeftDoor(final Boolean rearLeftDoor) {
        this.rearLeftDoor = rearLeftDoor;
    }

    @Override
    public Boolean getRearRightDoor() {
        return rearRightDoor;
    }

    @Override
    public void setRearRightDoor(final Boolean rearRightDoor) {
        this.rearRightDoor = rearRightDoor;
    }

    @Override
    public Boolean getBootStatus() {
        return bootStatus;
    }

    @Override
    public void setBootStatus(final Boolean bootStatus) {
        this.bootStatus = bootStatus;
    }

    @Override
    public Boolean getBonnetStatus() {
        return bonnetStatus;
    }

    @Override
    public void setBonnetStatus(final Boolean bonnetStatus) {
        this.bonnetStatus = bonnetStatus;
    }

    @Override
    public Boolean getLockStatus() {
        return lockStatus;
    }

    @Override
    public void setLockStatus(final Boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    @Override
    public Boolean getDriverWindow() {
        return driverWindow;
    }

    @Override
    public void setDriverWindow(final Boolean driverWindow) {
        this.driverWindow = driverWindow;
    }

    @Override
    public Boolean getPassengerWindow() {
        return passengerWindow;
    }

    @Override
    public void setPassengerWindow(final Boolean passengerWindow) {
        this.passengerWindow = passengerWindow;
    }

    @Override
    public Boolean getRearLeftWindow() {
        return rearLeftWindow;
    }

    @Override
    public void setRearLeftWindow(final Boolean rearLeftWindow) {
        this.rearLeftWindow = rearLeftWindow;
    }

    @Override
    public Boolean getRearRightWindow() {
        return rearRightWindow;
    }

    @Override
    public void setRearRightWindow(final Boolean rearRightWindow) {
        this.rearRightWindow = rearRightWindow;
    }

    @Override
    public Boolean getSunroofStatus() {
        return sunroofStatus;
    }

    @Override
    public void setSunroofStatus(final Boolean sunroofStatus) {
        this.sunroofStatus = sunroofStatus;
    }

    /**
     * Returns null until the setter is called, because the field starts null and nothing else in
     * the class assigns it.
     */
    @Override
    public Integer getFrontRrightTyrePressure() {
        return frontRrightTyrePressure;
    }

    /**
     * No range check is made here. For example, 300 is stored as given even though the declared
     * maximum is 255.
     */
    @Override
    public void setFrontRrightTyrePressure(final Integer frontRrightTyrePressure) {
        this.frontRrightTyrePressure = frontRrightTyrePressure;
    }

    @Override
    public Integer getFrontLeftTyrePressure() {
        return frontLeftTyrePressure;
    }

    @Override
    public void setFrontLeftTyrePressure(final Integer frontLeftTyrePressure) {
        this.frontLeftTyrePressure = frontLeftTyrePressure;
    }

    @Override
    public Integer getRearRightTyrePressure() {
        return rearRightTyrePressure;
    }

    @Override
    public void setRearRightTyrePressure(final Integer rearRightTyrePressure) {
        this.rearRightTyrePressure = rearRightTyrePressure;
    }

    @Override
    public Integer getRearLeftTyrePressure() {
        return rearLeftTyrePressure;
    }

    @Override
    public void setRearLeftTyrePressure(final Integer rearLeftTyrePressure) {
        this.rearLeftTyrePressure = rearLeftTyrePressure;
    }

    @Override
    public Integer getWheelTyreMonitorStatus() {
        return wheelTyreMonitorStatus;
    }

    @Override
    public void setWheelTyreMonitorStatus(final Integer wheelTyreMonitorStatus) {
        this.wheelTyreMonitorStatus = wheelTyreMonitorStatus;
    }

    @Override
    public Boolean getSideLightStatus() {
        return sideLightStatus;
    }

    @Override
    public void setSideLightStatus(final Boolean sideLightStatus) {
        this.sideLightStatus = sideLightStatus;
    }

    @Override
    public Boolean getDippedBeamStatus() {
        return dippedBeamStatus;
    }

    @Override
    public void setDippedBeamStatus(final Boolean dippedBeamStatus) {
        this.dippedBeamStatus = dippedBeamStatus;
    }

    @Override
    public Boolean getMainBeamStatus() {
        return mainBeamStatus;
    }

    @Override
    public void setMainBeamStatus(final Boolean mainBeamStatus) {
        this.mainBeamStatus = mainBeamStatus;
    }

    @Override
    public Integer getVehicleAlarmStatus() {
        return vehicleAlarmStatus;
    }

    @Override
    public void setVehicleAlarmStatus(final Integer vehicleAlarmStatus) {
        this.vehicleAlarmStatus = vehicleAlarmStatus;
    }

    @Override
    public Integer getEngineStatus() {
        return engineStatus;
    }

    /**
     * Accepts null, which restores the unset state that a mandatory element starts in.
     */
    @Override
    public void setEngineStatus(final Integer engineStatus) {
        this.engineStatus = engineStatus;
    }

    @Override
    public Integer getPowerMode() {
        return powerMode;
    }

    @Override
    public void setPowerMode(final Integer powerMode) {
        this.powerMode = powerMode;
    }

    @Override
    public Integer getLastKeySeen() {
        return lastKeySeen;
    }

    @Override
    public void setLastKeySeen(final Integer lastKeySeen) {
        this.lastKeySeen = lastKeySeen;
    }

    @Override
    public Integer getCurrentjourneyDistance() {
        return currentjourneyDistance;
    }

    @Override
    public void setCurrentjourneyDistance(final Integer currentjourneyDistance) {
        this.currentjourneyDistance = currentjourneyDistance;
    }

    /**
     * Returns the Long as stored, which may be null or may lie beyond the declared 2147483647
     * limit if a caller set such a value.
     */
    @Override
    public Long getCurrentJourneyID() {
        return currentJourneyID;
    }

    @Override
    public void setCurrentJourneyID(final Long currentJourneyID) {
        this.currentJourneyID = currentJourneyID;
    }

    @Override
    public Integer getInteriorTemperature() {
        return interiorTemperature;
    }

    /**
     * Accepts any Integer, for example -200, although the declared constraint is -128..127.
     * Nothing in this class enforces the constraint.
     */
    @Override
    public void setInteriorTemperature(final Integer interiorTemperature) {
        this.interiorTemperature = interiorTemperature;
    }

    @Override
    public Integer getExteriorTemperature() {
        return exteriorTemperature;
    }

    @Override
    public void setExteriorTemperature(final Integer exteriorTemperature) {
        this.exteriorTemperature = exteriorTemperature;
    }

    @Override
    public Integer getFuelLevelPrc() {
        return fuelLevelPrc;
    }

    @Override
    public void setFuelLevelPrc(final Integer fuelLevelPrc) {
        this.fuelLevelPrc = fuelLevelPrc;
    }

    @Override
    public Integer getFuelRange() {
        return fuelRange;
    }

    @Override
    public void setFuelRange(final Integer fuelRange) {
        this.fuelRange = fuelRange;
    }

    @Override
    public Integer getRemoteClimateStatus() {
        return remoteClimateStatus;
    }

    @Override
    public void setRemoteClimateStatus(final Integer remoteClimateStatus) {
        this.remoteClimateStatus = remoteClimateStatus;
    }

    @Override
    public Integer getFrontLeftSeatHeatLevel() {
        return frontLeftSeatHeatLevel;
    }

    @Override
    public void setFrontLeftSeatHeatLevel(final Integer frontLeftSeatHeatLevel) {
        this.frontLeftSeatHeatLevel = frontLeftSeatHeatLevel;
    }

    @Override
    public Integer getFrontRightSeatHeatLevel() {
        return frontRightSeatHeatLevel;
    }

    @Override
    public void setFrontRightSeatHeatLevel(final Integer frontRightSeatHeatLevel) {
        this.frontRightSeatHeatLevel = frontRightSeatHeatLevel;
    }

    @Override
    public Boolean getCanBusActive() {
        return canBusActive;
    }

    @Override
    public void setCanBusActive(final Boolean canBusActive) {
        this.canBusActive = canBusActive;
    }

    /**
     * Returns the stored Long, or null if the setter has not been called, because the field starts
     * null.
     */
    @Override
    public Long getTimeOfLastCANBUSActivity() {
        return timeOfLastCANBUSActivity;
    }

    @Override
    public void setTimeOfLastCANBUSActivity(final Long timeOfLastCANBUSActivity) {
        this.timeOfLastCANBUSActivity = timeOfLastCANBUSActivity;
    }

    @Override
    public Integer getClstrDspdFuelLvlSgmt() {
        return clstrDspdFuelLvlSgmt;
    }

    @Override
    public void setClstrDspdFuelLvlSgmt(final Integer clstrDspdFuelLvlSgmt) {
        this.clstrDspdFuelLvlSgmt = clstrDspdFuelLvlSgmt;
    }

    @Override
    public Long getMileage() {
        return mileage;
    }

    /**
     * Stores the value as given. Neither negative values nor values above 2147483647 are rejected
     * here.
     */
    @Override
    public void setMileage(final Long mileage) {
        this.mileage = mileage;
    }

    @Override
    public Integer getBatteryVoltage() {
        return batteryVoltage;
    }

    @Override
    public void setBatteryVoltage(final Integer batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    @Override
    public Boolean getHandBrake() {
        return handBrake;
    }

    /**
     * Stores the value without checks, so null can replace the false default of this mandatory
     * boolean.
     */
    @Override
    public void setHandBrake(final Boolean handBrake) {
        this.handBrake = handBrake;
    }

    @Override
    public Long getExtendedData1() {
        return extendedData1;
    }

    @Override
    public void setExtendedData1(final Long extendedData1) {
        this.extendedData1 = extendedData1;
    }

    @Override
    public Long getExtendedData2() {
        return extendedData2;
    }

    @Override
    public void setExtendedData2(final Long extendedData2) {
        this.extendedData2 = extendedData2;
    }

    /**
     * @return the fuelRangeElec
     */
    public Integer getFuelRangeElec() {
        return fuelRangeElec;
    }

    /**
     * @param fuelRangeElec the fuelRangeElec to set
     */
    public void setFuelRangeElec(final Integer fuelRangeElec) {
        // Null leaves optional tag 41 empty, which is its starting state.
        this.fuelRangeElec = fuelRangeElec;
    }

    /**
     * @return the vehElecRngDsp
     */
    public Integer getVehElecRngDsp() {
        return vehElecRngDsp;
    }

    /**
     * @param vehElecRngDsp the vehElecRngDsp to set
     */
    public void setVehElecRngDsp(final Integer vehElecRngDsp) {
        // Values above 255 are stored without complaint, even though tag 40 is declared as 0..255.
        this.vehElecRngDsp = vehElecRngDsp;
    }

    /**
     * @return the rmtHtdRrWndSt
     */
    public Integer getRmtHtdRrWndSt() {
        return rmtHtdRrWndSt;
    }

    /**
     * @param rmtHtdRrWndSt the rmtHtdRrWndSt to set
     */
    public void setRmtHtdRrWndSt(final Integer rmtHtdRrWndSt) {
        // Accepts null even though tag 42 is mandatory, so a caller must set a real value before
        // the record is complete.
        this.rmtHtdRrWndSt = rmtHtdRrWndSt;
    }

    /**
     * Returns the single static object created at class initialisation, so every instance hands
     * back the same reference.
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {

        return preparedData;
    }

    /**
     * The body is empty, so calling this neither resets fields nor fills the mandatory numbers.
     * For example, after setEngineStatus(3), engineStatus is still 3, and an unset powerMode is
     * still null.
     */
    @Override
    public void initWithDefaults() {

    }

}

/*
 * Carries one charging status report as an ASN.1 SET of thirty context-tagged elements for the
 * coder from CoderFactory. Each field has a getter and a setter, and getPreparedData returns
 * prepared data shared by the whole class. Four elements are required (chargingGunState,
 * chargingState, endTime and startTime) and the rest are optional. Every field starts null and
 * initWithDefaults fills nothing, so a caller who fills an instance for encoding must set at least
 * those four.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Charging state of an electric vehicle. The field names are those of the app's charging model,
 * which is filled from this class through JSON.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RvsChargingStatus", isSet = true)
public class RvsChargingStatus implements IASN1PreparedElement {

    /**
     * Built once at class load from RvsChargingStatus.class and shared by every instance through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsChargingStatus.class);

    /**
     * Tags run from 1 to 30 in declaration order. Because the type is a SET, the tag identifies
     * each element rather than its position, so a new field needs an unused tag.
     */
    @ASN1Element(name = "chargingCurrent", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer chargingCurrent = null;

    /**
     * chargingDuration tops out at 65535, so any larger duration falls outside this element's
     * range.
     */
    @ASN1Element(name = "chargingDuration", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer chargingDuration = null;

    /**
     * chargingElectricityPhase, chargingTimeLevelPrc, chargingType and lastChargeEndingPower are
     * limited to 0..255, one unsigned byte. chargingCurrent, chargingVoltage and most other
     * integers here use 0..65535.
     */
    @ASN1Element(name = "chargingElectricityPhase", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer chargingElectricityPhase = null;

    /**
     * Required, so unlike the optional elements it cannot be omitted. The field is still a
     * nullable Boolean and starts null.
     */
    @ASN1Element(name = "chargingGunState", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean chargingGunState = null;

    /**
     * The 1 to 64 constraint on this string excludes the empty string. To leave this optional
     * element unset, keep it null.
     */
    @ASN1Element(name = "chargingPileID", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 64L)
    private String chargingPileID = null;

    @ASN1Element(name = "chargingPileSupplier", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 64L)
    private String chargingPileSupplier = null;

    @ASN1Element(name = "chargingState", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean chargingState = null;

    @ASN1Element(name = "chargingTimeLevelPrc", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer chargingTimeLevelPrc = null;

    @ASN1Element(name = "chargingType", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer chargingType = null;

    @ASN1Element(name = "chargingVoltage", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer chargingVoltage = null;

    /**
     * endTime and startTime are required and share the range 0..2147483647, the full non-negative
     * int range, which is the same bound Timestamp4Short puts on its seconds.
     */
    @ASN1Element(name = "endTime", isOptional = false, hasTag = true, tag = 11, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
    private Integer endTime = null;

    @ASN1Element(name = "fotaLowestVoltage", isOptional = true, hasTag = true, tag = 12, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer fotaLowestVoltage = null;

    /**
     * fuelRange here is an Integer in 0..65535. IRvsBasicStatus also types its fuelRange as
     * Integer, so the value copies across without conversion.
     */
    @ASN1Element(name = "fuelRange", isOptional = true, hasTag = true, tag = 13, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer fuelRange = null;

    @ASN1Element(name = "lastChargeEndingPower", isOptional = true, hasTag = true, tag = 14, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer lastChargeEndingPower = null;

    /**
     * mileage allows values up to 2147483647, while mileageOfDay and mileageSinceLastCharge stop
     * at 65535. A running total above 65535 fits only in this field.
     */
    @ASN1Element(name = "mileage", isOptional = true, hasTag = true, tag = 15, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
    private Integer mileage = null;

    @ASN1Element(name = "mileageOfDay", isOptional = true, hasTag = true, tag = 16, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer mileageOfDay = null;

    @ASN1Element(name = "mileageSinceLastCharge", isOptional = true, hasTag = true, tag = 17, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer mileageSinceLastCharge = null;

    /**
     * powerLevelPrc allows 0 to 1000, wider than the 0 to 255 of chargingTimeLevelPrc. A value
     * such as 500 is in range here but would not be in that field.
     */
    @ASN1Element(name = "powerLevelPrc", isOptional = true, hasTag = true, tag = 18, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 1000L)
    private Integer powerLevelPrc = null;

    @ASN1Element(name = "powerUsageOfDay", isOptional = true, hasTag = true, tag = 19, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer powerUsageOfDay = null;

    @ASN1Element(name = "powerUsageSinceLastCharge", isOptional = true, hasTag = true, tag = 20, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer powerUsageSinceLastCharge = null;

    /**
     * Like every integer in this class, realtimePower has a minimum of 0, so negative readings are
     * outside its range.
     */
    @ASN1Element(name = "realtimePower", isOptional = true, hasTag = true, tag = 21, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer realtimePower = null;

    @ASN1Element(name = "startTime", isOptional = false, hasTag = true, tag = 22, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
    private Integer startTime = null;

    @ASN1Element(name = "staticEnergyConsumption", isOptional = true, hasTag = true, tag = 23, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer staticEnergyConsumption = null;

    /**
     * totalBatteryCapacity, workingCurrent and workingVoltage are optional and share the 0..65535
     * range of chargingCurrent and chargingVoltage.
     */
    @ASN1Element(name = "totalBatteryCapacity", isOptional = true, hasTag = true, tag = 24, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer totalBatteryCapacity = null;

    @ASN1Element(name = "workingCurrent", isOptional = true, hasTag = true, tag = 25, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer workingCurrent = null;

    @ASN1Element(name = "workingVoltage", isOptional = true, hasTag = true, tag = 26, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer workingVoltage = null;

    /**
     * extendedData1 and extendedData2 are Integer here, but IRvsBasicStatus declares its fields of
     * the same names as Long, so copying between them needs a narrowing check.
     */
    @ASN1Element(name = "extendedData1", isOptional = true, hasTag = true, tag = 27, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
    private Integer extendedData1 = null;

    @ASN1Element(name = "extendedData2", isOptional = true, hasTag = true, tag = 28, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 2147483647L)
    private Integer extendedData2 = null;

    /**
     * extendedData3 and extendedData4 are strings of 1 to 1024 characters, while the two extended
     * fields before them are integers.
     */
    @ASN1Element(name = "extendedData3", isOptional = true, hasTag = true, tag = 29, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 1024L)
    private String extendedData3 = null;

    @ASN1Element(name = "extendedData4", isOptional = true, hasTag = true, tag = 30, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 1024L)
    private String extendedData4 = null;

    public Integer getChargingCurrent() {
        return chargingCurrent;
    }

    /**
     * Setters store the argument without a check. A value such as 70000 for chargingCurrent stays
     * in the field although the declared range ends at 65535.
     */
    public void setChargingCurrent(Integer chargingCurrent) {
        this.chargingCurrent = chargingCurrent;
    }

    public Integer getChargingDuration() {
        return chargingDuration;
    }

    public void setChargingDuration(Integer chargingDuration) {
        this.chargingDuration = chargingDuration;
    }

    public Integer getChargingElectricityPhase() {
        return chargingElectricityPhase;
    }

    /**
     * Accepts any Integer. Values above 255, such as 300, are stored although this element's range
     * ends at 255.
     */
    public void setChargingElectricityPhase(Integer chargingElectricityPhase) {
        this.chargingElectricityPhase = chargingElectricityPhase;
    }

    public Boolean getChargingGunState() {
        return chargingGunState;
    }

    /**
     * Null is accepted here even though this element is required. The object then lacks a required
     * element.
     */
    public void setChargingGunState(Boolean chargingGunState) {
        this.chargingGunState = chargingGunState;
    }

    public String getChargingPileID() {
        return chargingPileID;
    }

    /**
     * Any String is kept as given, including an empty one or one longer than 64 characters, and
     * neither meets the declared size.
     */
    public void setChargingPileID(String chargingPileID) {
        this.chargingPileID = chargingPileID;
    }

    public String getChargingPileSupplier() {
        return chargingPileSupplier;
    }

    public void setChargingPileSupplier(String chargingPileSupplier) {
        this.chargingPileSupplier = chargingPileSupplier;
    }

    public Boolean getChargingState() {
        return chargingState;
    }

    public void setChargingState(Boolean chargingState) {
        this.chargingState = chargingState;
    }

    public Integer getChargingTimeLevelPrc() {
        return chargingTimeLevelPrc;
    }

    public void setChargingTimeLevelPrc(Integer chargingTimeLevelPrc) {
        this.chargingTimeLevelPrc = chargingTimeLevelPrc;
    }

    public Integer getChargingType() {
        return chargingType;
    }

    public void setChargingType(Integer chargingType) {
        this.chargingType = chargingType;
    }

    public Integer getChargingVoltage() {
        return chargingVoltage;
    }

    public void setChargingVoltage(Integer chargingVoltage) {
        this.chargingVoltage = chargingVoltage;
    }

    public Integer getEndTime() {
        return endTime;
    }

    /**
     * An int holds the whole declared range, so values up to 2147483647 need no Long. Negative
     * values such as -1 are stored but fall below the minimum.
     */
    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public Integer getFotaLowestVoltage() {
        return fotaLowestVoltage;
    }

    public void setFotaLowestVoltage(Integer fotaLowestVoltage) {
        this.fotaLowestVoltage = fotaLowestVoltage;
    }

    public Integer getFuelRange() {
        return fuelRange;
    }

    public void setFuelRange(Integer fuelRange) {
        this.fuelRange = fuelRange;
    }

    public Integer getLastChargeEndingPower() {
        return lastChargeEndingPower;
    }

    public void setLastChargeEndingPower(Integer lastChargeEndingPower) {
        this.lastChargeEndingPower = lastChargeEndingPower;
    }

    public Integer getMileage() {
        return mileage;
    }

    /**
     * This setter takes an Integer to match the field, while IRvsBasicStatus declares setMileage
     * with a Long, so a value passed between them needs a narrowing cast.
     */
    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public Integer getMileageOfDay() {
        return mileageOfDay;
    }

    public void setMileageOfDay(Integer mileageOfDay) {
        this.mileageOfDay = mileageOfDay;
    }

    public Integer getMileageSinceLastCharge() {
        return mileageSinceLastCharge;
    }

    /**
     * mileageSinceLastCharge is independent of mileage. Nothing here recomputes one from the other
     * when either is set.
     */
    public void setMileageSinceLastCharge(Integer mileageSinceLastCharge) {
        this.mileageSinceLastCharge = mileageSinceLastCharge;
    }

    public Integer getPowerLevelPrc() {
        return powerLevelPrc;
    }

    /**
     * No scaling happens here. The number is stored and returned exactly as set, whether it is
     * inside or outside 0..1000.
     */
    public void setPowerLevelPrc(Integer powerLevelPrc) {
        this.powerLevelPrc = powerLevelPrc;
    }

    public Integer getPowerUsageOfDay() {
        return powerUsageOfDay;
    }

    public void setPowerUsageOfDay(Integer powerUsageOfDay) {
        this.powerUsageOfDay = powerUsageOfDay;
    }

    public Integer getPowerUsageSinceLastCharge() {
        return powerUsageSinceLastCharge;
    }

    public void setPowerUsageSinceLastCharge(Integer powerUsageSinceLastCharge) {
        this.powerUsageSinceLastCharge = powerUsageSinceLastCharge;
    }

    public Integer getRealtimePower() {
        return realtimePower;
    }

    public void setRealtimePower(Integer realtimePower) {
        this.realtimePower = realtimePower;
    }

    public Integer getStartTime() {
        return startTime;
    }

    /**
     * The time setters are independent. Nothing checks startTime against endTime or
     * chargingDuration when either is set, so the pair can be stored out of order.
     */
    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public Integer getStaticEnergyConsumption() {
        return staticEnergyConsumption;
    }

    public void setStaticEnergyConsumption(Integer staticEnergyConsumption) {
        this.staticEnergyConsumption = staticEnergyConsumption;
    }

    public Integer getTotalBatteryCapacity() {
        return totalBatteryCapacity;
    }

    public void setTotalBatteryCapacity(Integer totalBatteryCapacity) {
        this.totalBatteryCapacity = totalBatteryCapacity;
    }

    public Integer getWorkingCurrent() {
        return workingCurrent;
    }

    public void setWorkingCurrent(Integer workingCurrent) {
        this.workingCurrent = workingCurrent;
    }

    public Integer getWorkingVoltage() {
        return workingVoltage;
    }

    public void setWorkingVoltage(Integer workingVoltage) {
        this.workingVoltage = workingVoltage;
    }

    public Integer getExtendedData1() {
        return extendedData1;
    }

    /**
     * The parameter is an Integer, so a Long from the IRvsBasicStatus accessor of the same name
     * must be narrowed, and anything above 2147483647 cannot be passed.
     */
    public void setExtendedData1(Integer extendedData1) {
        this.extendedData1 = extendedData1;
    }

    public Integer getExtendedData2() {
        return extendedData2;
    }

    public void setExtendedData2(Integer extendedData2) {
        this.extendedData2 = extendedData2;
    }

    public String getExtendedData3() {
        return extendedData3;
    }

    /**
     * Null leaves this optional text out. A string longer than 1024 characters is still stored.
     */
    public void setExtendedData3(String extendedData3) {
        this.extendedData3 = extendedData3;
    }

    public String getExtendedData4() {
        return extendedData4;
    }

    public void setExtendedData4(String extendedData4) {
        this.extendedData4 = extendedData4;
    }

    /**
     * Sets nothing. An object built with only this call still lacks all four required elements.
     */
    @Override
    public void initWithDefaults() {
    }

    /**
     * Returns the shared class-wide metadata rather than per-instance data, so it is the same
     * object for every RvsChargingStatus.
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}

/*
 * Mutable holder for the charging and battery figures of one vehicle report, with a getter and
 * setter per field and no checks or conversions. Most numbers are boxed Integers that stay null
 * when unset, while the two booleans and the two long times are primitives that default to false
 * and 0. Because it extends BaseEntity, callers can pass a getter's result to the inherited
 * helpers: existence(getMileage()) gives 0 for null, and existenceToString(getMileage()) gives ""
 * for null or, for 22251, "22251". It is Serializable through BaseEntity, so a field's type cannot
 * change without breaking objects serialized earlier.
 */
package com.obnonex.roewe.v1.model;

public class VehicleChargingStatusBean extends BaseEntity {
    /**
     * chargingCurrent : 31
     * chargingDuration : 2
     * chargingElectricityPhase : 1
     * chargingGunState : true
     * chargingPileID : 46302
     * chargingPileSupplier : 1
     * chargingState : false
     * chargingTimeLevelPrc : 100
     * chargingType : 3
     * chargingVoltage : 3834
     * endTime : 0
     * fotaLowestVoltage : 9814
     * fuelRange : 63
     * lastChargeEndingPower : 51
     * mileage : 22251
     * mileageOfDay : 3131
     * mileageSinceLastCharge : 4546
     * powerLevelPrc : 65
     * powerUsageOfDay : 19
     * powerUsageSinceLastCharge : 24
     * realtimePower : 65
     * startTime : 0
     * staticEnergyConsumption : 120
     * totalBatteryCapacity : 281
     * workingCurrent : 21543
     * workingVoltage : 1180
     */

    private Integer chargingCurrent;
    /**
     * Boxed Integer fields like this one are null until set, so code that unboxes a getter's
     * result must check for null or go through BaseEntity.existence first.
     */
    private Integer chargingDuration;
    private Integer chargingElectricityPhase;
    /**
     * A primitive boolean, so an unset gun state reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean chargingGunState;
    /**
     * The pile id and supplier are kept as Strings, so any digits in them are not parsed; a
     * numeric value must be converted by the caller.
     */
    private String chargingPileID;
    private String chargingPileSupplier;
    /**
     * Also a primitive boolean: false both when the value is false and when it was never set.
     */
    private boolean chargingState;
    private Integer chargingTimeLevelPrc;
    private Integer chargingType;
    private Integer chargingVoltage;
    /**
     * Primitive long, 0 when unset; a 0 end time therefore means either not given or an actual
     * zero.
     */
    private long endTime;
    private Integer fotaLowestVoltage;
    private Integer fuelRange;
    private Integer lastChargeEndingPower;
    private Integer mileage;
    private Integer mileageOfDay;
    private Integer mileageSinceLastCharge;
    private Integer powerLevelPrc;
    private Integer powerUsageOfDay;
    private Integer powerUsageSinceLastCharge;
    private Integer realtimePower;
    /**
     * Like endTime, a primitive long that defaults to 0 and never returns null.
     */
    private long startTime;
    private Integer staticEnergyConsumption;
    private Integer totalBatteryCapacity;
    private Integer workingCurrent;
    private Integer workingVoltage;

    /**
     * The two extra Integer slots follow the same null-until-set rule as the other boxed numbers.
     */
    private Integer extendedData1;
    private Integer extendedData2;

    /**
     * The two extra String slots are null until set; BaseEntity.existence(String) turns null into
     * "".
     */
    private String extendedData3;
    private String extendedData4;

    /**
     * Returns the stored value, which may be null; nothing here computes or clamps it.
     */
    public Integer getChargingCurrent() {
        return chargingCurrent;
    }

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

    public void setChargingElectricityPhase(Integer chargingElectricityPhase) {
        this.chargingElectricityPhase = chargingElectricityPhase;
    }

    /**
     * Named with the "is" prefix because the field is a primitive boolean, unlike the boxed
     * getters.
     */
    public boolean isChargingGunState() {
        return chargingGunState;
    }

    public void setChargingGunState(boolean chargingGunState) {
        this.chargingGunState = chargingGunState;
    }

    public String getChargingPileID() {
        return chargingPileID;
    }

    public void setChargingPileID(String chargingPileID) {
        this.chargingPileID = chargingPileID;
    }

    public String getChargingPileSupplier() {
        return chargingPileSupplier;
    }

    public void setChargingPileSupplier(String chargingPileSupplier) {
        this.chargingPileSupplier = chargingPileSupplier;
    }

    public boolean isChargingState() {
        return chargingState;
    }

    public void setChargingState(boolean chargingState) {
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

    /**
     * Never null, since the field is a long; returns 0 when no time was set.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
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

    public void setMileageSinceLastCharge(Integer mileageSinceLastCharge) {
        this.mileageSinceLastCharge = mileageSinceLastCharge;
    }

    /**
     * Returns the stored number as given, for example 65, with no range check.
     */
    public Integer getPowerLevelPrc() {
        return powerLevelPrc;
    }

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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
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

    /**
     * Returns the stored voltage value as given, with no unit conversion.
     */
    public Integer getWorkingVoltage() {
        return workingVoltage;
    }

    public void setWorkingVoltage(Integer workingVoltage) {
        this.workingVoltage = workingVoltage;
    }

    /**
     * Plain accessors for the extra slots; nothing in this class reads or fills them besides these
     * getters and setters.
     */
    public Integer getExtendedData1() {
        return extendedData1;
    }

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

    public void setExtendedData3(String extendedData3) {
        this.extendedData3 = extendedData3;
    }

    public String getExtendedData4() {
        return extendedData4;
    }

    public void setExtendedData4(String extendedData4) {
        this.extendedData4 = extendedData4;
    }
}

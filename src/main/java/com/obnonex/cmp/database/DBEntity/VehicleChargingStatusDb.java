/*
 * Holds one snapshot of vehicle charging and power data. It covers charger connection and state,
 * pile identity, current, voltage, duration, battery level and capacity, range, mileage and
 * energy-use counters, and start, end and update times, plus four reserved integer slots. Every
 * field is a boxed type, so each starts as null, and null means the value was never set rather
 * than zero. All members are plain accessors with no validation or unit conversion, and
 * @SuppressWarnings("unused") silences unused-member warnings for the class.
 */
package com.obnonex.cmp.database.DBEntity;

@SuppressWarnings("unused")
public class VehicleChargingStatusDb extends BaseDb {

    /**
     * The three timestamps use Long, so an unset update, start or end time reads as null; the unit
     * is whatever the caller supplied.
     */
    private Long updateTime;
    private Integer chargingCurrent;
    private Integer chargingDuration;
    private Integer chargingElectricityPhase;
    //充电枪连接状体
    private Boolean chargingGunState;
    //充电桩编号
    private String chargingPileID;
    /**
     * Supplier is a free String kept next to the pile ID; neither is checked for emptiness or
     * format.
     */
    private String chargingPileSupplier;
    /**
     * chargingState and chargingGunState are Boolean, giving three states: true, false, and null
     * for not yet reported.
     */
    private Boolean chargingState;
    private Integer chargingTimeLevelPrc;
    private Integer chargingType;
    private Integer chargingVoltage;
    /**
     * endTime is not compared with startTime here, so an end earlier than the start is stored
     * unchanged.
     */
    private Long endTime;
    //低电压可以继续升级
    private Integer fotaLowestVoltage;
    //总剩余续航。
    private Integer fuelRange;
    //上次充电结束时的电池电量
    private Integer lastChargeEndingPower;
    /**
     * The mileage counters are independent fields; nothing here keeps mileageOfDay or
     * mileageSinceLastCharge consistent with mileage.
     */
    private Integer mileage;
    private Integer mileageOfDay;
    private Integer mileageSinceLastCharge;
    //电池电量百分比
    private Integer powerLevelPrc;
    /**
     * Daily and since-last-charge usage are stored separately from realtimePower; no field in this
     * class is computed from another.
     */
    private Integer powerUsageOfDay;
    private Integer powerUsageSinceLastCharge;
    private Integer realtimePower;
    private Long startTime;
    private Integer staticEnergyConsumption;
    private Integer totalBatteryCapacity;
    private Integer workingCurrent;
    private Integer workingVoltage;
    //预留字段
    private Integer extendedData1;
    //预留字段
    private Integer extendedData2;
    //预留字段
    private Integer extendedData3;
    //预留字段
    private Integer extendedData4;

    /**
     * Returns a Long that may be null; assigning it to a primitive long unboxes it and throws
     * NullPointerException when unset.
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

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
     * Returns null until setChargingGunState is called, so a condition written as if
     * (getChargingGunState()) throws NullPointerException on a fresh record, while
     * Boolean.TRUE.equals(getChargingGunState()) returns false.
     */
    public Boolean getChargingGunState() {
        return chargingGunState;
    }

    public void setChargingGunState(Boolean chargingGunState) {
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

    /**
     * Same null rule as the gun state: an unset charging state is null, not false.
     */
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

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * The value is stored as sent; no comparison with workingVoltage or chargingVoltage happens in
     * this class.
     */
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

    public Integer getPowerLevelPrc() {
        return powerLevelPrc;
    }

    /**
     * The percentage is stored unchanged; a value such as 150 or -5 is accepted because the setter
     * does no range check.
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

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Integer getStaticEnergyConsumption() {
        return staticEnergyConsumption;
    }

    public void setStaticEnergyConsumption(Integer staticEnergyConsumption) {
        this.staticEnergyConsumption = staticEnergyConsumption;
    }

    /**
     * Capacity is not combined with powerLevelPrc here; any remaining-energy figure must be worked
     * out from both values outside this class.
     */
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

    /**
     * The four extended slots carry no meaning inside this class; each is stored and returned as
     * given and defaults to null.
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

    public Integer getExtendedData3() {
        return extendedData3;
    }

    public void setExtendedData3(Integer extendedData3) {
        this.extendedData3 = extendedData3;
    }

    public Integer getExtendedData4() {
        return extendedData4;
    }

    public void setExtendedData4(Integer extendedData4) {
        this.extendedData4 = extendedData4;
    }

}

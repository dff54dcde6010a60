/*
 * Snapshot of a vehicle's state for the control screen: binding, status text, location, fuel,
 * lock, mileage, battery, charging, air conditioning, windows, sunroof, tailgate and engine
 * status. Some fields are primitives and others are boxed, and several getters and setters convert
 * between the two, so reads and writes are not uniform. Two getters do more than return the field:
 * getEngineStatus replaces a null with 0 and stores it, and getFuelTank returns -1 for any value
 * outside 0 to 8.
 */
package com.obnonex.cmp.contract_entity;

/**
 * 车况控制Entity
 */

public class VehicleControlEntity extends BaseEntity {

    /**
     * true 绑定
     * <p>
     * false 未绑定
     */
    private Boolean bindCar;

    /**
     * 当前车辆状态
     */
    private String vehicleStatus;

    /**
     * 车辆位置
     */
    private String locationAddress;


    /**
     * 油量-单位KM
     */
    private Float fuelRange;

    /**
     * 油箱状态（0-8 有效，其余为 -1）
     */
    private Integer fuelTank;

    /**
     * 车门锁, true:解锁,false:上锁
     */
    private boolean locked;

    /**
     * 剩余油量百分比（0-100）
     */
    private Integer fuelLevelPrc;

    /**
     * 累计里程
     */
    private Long mileage;

    /**
     * 电池
     */
    private Long battery;

    /**
     * 充电状态
     */
    private Long chargedState;

    /**
     * 车内温控,true :开
     */
    private boolean openAirCondition;

    /**
     * 车架号
     */
    private String vinCode;

    /**
     * 上一次请求时间
     */
    private Long updateTime;

    /**
     * 车窗状态
     */
    private boolean driverWindow;
    /**
     * The window, sunroof, lock and air-conditioning flags are primitive booleans, so they read
     * false until set and can never hold null.
     */
    private boolean passengerWindow;
    private boolean rearLeftWindow;
    private boolean rearRightWindow;

    /**
     * 天窗状态
     */
    private boolean sunRoofStatus;

    /**
     * 尾部状态
     */
    private Boolean tailGate;

    /**
     * 当前车辆引擎状态
     */
    private Integer engineStatus;

    /**
     * Writes 0 into the field when it is null, so calling this getter changes state: afterwards
     * the field holds 0 rather than null.
     */
    public Integer getEngineStatus() {
        if (engineStatus == null) {
            engineStatus = 0;
        }
        return engineStatus;
    }

    public void setEngineStatus(Integer engineStatus) {
        this.engineStatus = engineStatus;
    }

    public boolean getPassengerWindow() {
        return passengerWindow;
    }

    public void setPassengerWindow(boolean passengerWindow) {
        this.passengerWindow = passengerWindow;
    }

    public boolean getRearLeftWindow() {
        return rearLeftWindow;
    }

    public void setRearLeftWindow(boolean rearLeftWindow) {
        this.rearLeftWindow = rearLeftWindow;
    }

    public boolean getRearRightWindow() {
        return rearRightWindow;
    }

    public void setRearRightWindow(boolean rearRightWindow) {
        this.rearRightWindow = rearRightWindow;
    }

    public Long getBattery() {
        return battery;
    }

    public void setBattery(Long battery) {
        this.battery = battery;
    }

    public Long getChargedState() {
        return chargedState;
    }

    public void setChargedState(Long chargedState) {
        this.chargedState = chargedState;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getDriverWindow() {
        return driverWindow;
    }

    /**
     * Unboxes into a primitive field, so passing null throws NullPointerException; the same holds
     * for the sunroof, lock and air-conditioning setters.
     */
    public void setDriverWindow(Boolean driverWindow) {
        this.driverWindow = driverWindow;
    }

    public Boolean getSunRoofStatus() {
        return sunRoofStatus;
    }

    public void setSunRoofStatus(Boolean sunRoofStatus) {
        this.sunRoofStatus = sunRoofStatus;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Boxed and unchecked, so this returns null until a value is set, and unboxing it directly
     * would then throw.
     */
    public Boolean getBindCar() {
        return bindCar;
    }

    public void setBindCar(Boolean isBindCar) {
        this.bindCar = isBindCar;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public Float getFuelRange() {
        return fuelRange;
    }

    public void setFuelRange(Float fuelRange) {
        this.fuelRange = fuelRange;
    }

    public Integer getFuelTank() {
        // Only 0 through 8 pass; null, negative values and values of 9 or more all give -1. For
        // example, 8 returns 8 and 9 returns -1.
        if (fuelTank != null && fuelTank >= 0 && fuelTank < 9) {
            return fuelTank;
        }

        return -1;
    }

    /**
     * Stores the value unchecked; range filtering happens only when the value is read through the
     * getter.
     */
    public void setFuelTank(Integer fuelTank) {
        this.fuelTank = fuelTank;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public Boolean getOpenAirCondition() {
        return openAirCondition;
    }

    public void setOpenAirCondition(Boolean openAirCondition) {
        this.openAirCondition = openAirCondition;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Unlike getFuelTank, no range check applies here; the stored value, null included, is
     * returned as is.
     */
    public Integer getFuelLevelPrc() {
        return fuelLevelPrc;
    }

    public void setFuelLevelPrc(Integer fuelLevelPrc) {
        this.fuelLevelPrc = fuelLevelPrc;
    }

    public Long getMileage() {
        return mileage;
    }

    public void setMileage(Long mileage) {
        this.mileage = mileage;
    }

    public Boolean getTailGate() {
        return tailGate;
    }

    public void setTailGate(Boolean tailGate) {
        this.tailGate = tailGate;
    }

    /**
     * Lists raw field values, so fuelTank prints as stored, e.g. 12, not the -1 the getter would
     * give for it.
     */
    @Override
    public String toString() {
        return "VehicleControlEntity{" +
                "bindCar=" + bindCar +
                ", vehicleStatus=" + vehicleStatus +
                ", locationAddress='" + locationAddress + '\'' +
                ", fuelRange='" + fuelRange + '\'' +
                ", fuelTank=" + fuelTank +
                ", locked=" + locked +
                ", fuelLevelPrc=" + fuelLevelPrc +
                ", mileage=" + mileage +
                ", openAirCondition=" + openAirCondition +
                ", vinCode='" + vinCode + '\'' +
                ", updateTime=" + updateTime +
                '}';
    }
}

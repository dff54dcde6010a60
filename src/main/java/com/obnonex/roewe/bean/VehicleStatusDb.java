/*
 * Holds a flat vehicle condition record in which every field uses a wrapper type, so each value
 * can be null when nothing was set. It gathers door, window, light and lock flags, tyre statuses
 * and pressures, engine, power, fuel and battery readings, position, address and update time, all
 * reached through plain get and set methods with no checks. Several names match
 * VehicleStatus.BasicVehicleStatusBean but the types differ: for example, fuelRange is Float here
 * and int there, and mileage is Long here and long there. toString turns some of the fields into a
 * single line of text.
 */
package com.obnonex.roewe.bean;

/**
 * 车况信息
 *
 */
public class VehicleStatusDb {

    private Boolean dippedBeamStatus; //近光灯
    private Boolean sideLightStatus; // 示宽灯状态
    private Boolean driverDoor; // 主驾驶门状态
    private Boolean passengerDoor; // 副驾驶门状态
    private Boolean rearLeftDoor; // 左后门状态
    private Boolean rearRightDoor; // 右后门状态
    private Boolean bootStatus; // 行李箱门状态
    private Boolean bonnetStatus; // 引擎盖状态
    private Boolean sunRoofStatus; // 天窗状态
    /**
     * Four tyre status codes kept apart from the four tyre pressure fields further down; the front
     * two names start with a lowercase f and the rear two with capitals, and the accessors below
     * reuse each name as it stands.
     */
    private Integer fRTireSts;   //右前轮
    private Integer fLTireSts;   //左前轮
    private Integer RLTireSts;   //左后轮
    private Integer RRTireSts;   //右后轮
    private Integer engineStatus; // 发动机
    private Integer powerMode;  //电源模式
    private Integer batteryVoltage;  //电池电压
    private Integer airbag;  //气囊
    private Integer fuelStatus;   //燃油状态
    /**
     * A Long here, so it covers the same range as the long mileage in VehicleStatus and can also
     * be null.
     */
    private Long mileage;  // 当前里程
    private Integer fuelLevelPrc; //油量百分比

    private Integer electricPowerSteering;  //电动转向

    /**
     * Latitude and longitude are stored exactly as given, with no range check; null means that no
     * position was set.
     */
    private Double latitude; //车辆纬度
    private Double longitude;//车辆经度
    /**
     * A Float rather than the int used in VehicleStatus, so it can hold fractions such as 123.5
     * and prints with a decimal point in toString, for example 123.0.
     */
    private Float fuelRange;//续航里程
    private Integer fuelTank;//油箱

    private Boolean openAirCondition;//是否开启空调
    private Boolean locked;//上锁状态


    /**
     * Free text rather than a code; this class puts no limit on which strings it may hold.
     */
    private String vehicleStatus;//车辆状态

    /**
     * A boxed Long that prints as null in toString until it is set; its unit is not fixed here.
     */
    private Long updateTime;//更新时间
    private String address;//地址

    /**
     * The odd capitals in frontLeftSeatHeaTLevel and frontRightSeatHEatLevel are repeated in the
     * accessor names, so the property names carry them too; renaming only a field leaves its
     * accessors as they are.
     */
    private Integer frontLeftSeatHeaTLevel;   //左前座椅加热等级
    private Integer frontRightSeatHEatLevel;   //右前座椅加热等级
    private Integer interiorTemperature;   //车内温度
    private Integer exteriorTemperature;   //车外温度

    /**
     * The same four pressure names as in VehicleStatus.BasicVehicleStatusBean, including the
     * frontRrightTyrePressure spelling, but boxed as Integer here, so an absent pressure is null
     * instead of 0.
     */
    private  Integer frontRrightTyrePressure;//右前轮胎压
    private  Integer frontLeftTyrePressure;//左前轮胎压
    private  Integer rearRightTyrePressure;//右后轮胎压
    private  Integer rearLeftTyrePressure;//左后轮胎压

    public Integer getFrontLeftSeatHeaTLevel() {
        return frontLeftSeatHeaTLevel;
    }

    public void setFrontLeftSeatHeaTLevel(Integer frontLeftSeatHeaTLevel) {
        this.frontLeftSeatHeaTLevel = frontLeftSeatHeaTLevel;
    }

    public Integer getFrontRightSeatHEatLevel() {
        return frontRightSeatHEatLevel;
    }

    public void setFrontRightSeatHEatLevel(Integer frontRightSeatHEatLevel) {
        this.frontRightSeatHEatLevel = frontRightSeatHEatLevel;
    }

    /**
     * These fields are declared after some methods; Java allows any order, so they are ordinary
     * instance fields like the ones above.
     */
    private Integer lastKeySeen;   // 钥匙状态
    /**
     * battery and chargedState are Longs, and what their numbers stand for is not set by this
     * class.
     */
    private Long battery; // 电池电量
    private Long chargedState; // 充电状态
    private Boolean passengerWindow; // 副驾驶窗状态
    private Boolean rearLeftWindow; // 左后窗状态
    private Boolean rearRightWindow; // 右后窗状态
    private Boolean handBrake; //手刹
    private Boolean driverWindow; // 主驾驶窗状态

    public Integer getLastKeySeen() {
        return lastKeySeen;
    }

    public void setLastKeySeen(Integer lastKeySeen) {
        this.lastKeySeen = lastKeySeen;
    }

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

    public Boolean getHandBrake() {
        return handBrake;
    }

    public void setHandBrake(Boolean handBrake) {
        this.handBrake = handBrake;
    }

    public Boolean getDriverWindow() {
        return driverWindow;
    }

    public void setDriverWindow(Boolean driverWindow) {
        this.driverWindow = driverWindow;
    }




    /**
     * The fuel level here is an Integer, while fuelRange is a Float, so the two can carry
     * different precision.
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

    public Integer getFuelTank() {
        return fuelTank;
    }

    public void setFuelTank(Integer fuelTank) {
        this.fuelTank = fuelTank;
    }

    public Boolean getDippedBeamStatus() {
        return dippedBeamStatus;
    }

    public void setDippedBeamStatus(Boolean dippedBeamStatus) {
        this.dippedBeamStatus = dippedBeamStatus;
    }

    public Boolean getSideLightStatus() {
        return sideLightStatus;
    }

    public void setSideLightStatus(Boolean sideLightStatus) {
        this.sideLightStatus = sideLightStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Boolean getDriverDoor() {
        return driverDoor;
    }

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

    public Boolean getSunRoofStatus() {
        return sunRoofStatus;
    }

    public void setSunRoofStatus(Boolean sunRoofStatus) {
        this.sunRoofStatus = sunRoofStatus;
    }

    /**
     * Under JavaBeans naming, getFRTireSts gives the property name FRTireSts because its first two
     * letters are capitals, while getfRTireSts below gives fRTireSts; both read the same field.
     */
    public Integer getFRTireSts() {
        return fRTireSts;
    }

    /**
     * Writes the same field as setfRTireSts, so whichever of the two runs last decides the stored
     * value.
     */
    public void setFRTireSts(Integer fRTireSts) {
        this.fRTireSts = fRTireSts;
    }

    public Integer getFLTireSts() {
        return fLTireSts;
    }

    public void setFLTireSts(Integer fLTireSts) {
        this.fLTireSts = fLTireSts;
    }

    public Integer getRLTireSts() {
        return RLTireSts;
    }

    /**
     * The parameter is spelled rlTireSts, which differs from the field RLTireSts, so the plain
     * assignment reaches the field without needing this.
     */
    public void setRLTireSts(Integer rlTireSts) {
        RLTireSts = rlTireSts;
    }

    public Integer getRRTireSts() {
        return RRTireSts;
    }

    /**
     * Same pattern as setRLTireSts, for the rear right tyre status field.
     */
    public void setRRTireSts(Integer rrTireSts) {
        RRTireSts = rrTireSts;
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

    public Integer getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(Integer batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public Integer getAirbag() {
        return airbag;
    }

    public void setAirbag(Integer airbag) {
        this.airbag = airbag;
    }

    public Integer getFuelStatus() {
        return fuelStatus;
    }

    public void setFuelStatus(Integer fuelStatus) {
        this.fuelStatus = fuelStatus;
    }

    public Integer getElectricPowerSteering() {
        return electricPowerSteering;
    }

    public void setElectricPowerSteering(Integer electricPowerSteering) {
        this.electricPowerSteering = electricPowerSteering;
    }

    /**
     * Second getter on fRTireSts in the lowercase-prefix form; it always returns the same value as
     * getFRTireSts.
     */
    public Integer getfRTireSts() {
        return fRTireSts;
    }

    public void setfRTireSts(Integer fRTireSts) {
        this.fRTireSts = fRTireSts;
    }

    /**
     * Pairs with getFLTireSts in the same way: two accessor names that share one fLTireSts field.
     */
    public Integer getfLTireSts() {
        return fLTireSts;
    }

    public void setfLTireSts(Integer fLTireSts) {
        this.fLTireSts = fLTireSts;
    }

    public Float getFuelRange() {
        return fuelRange;
    }

    public void setFuelRange(Float fuelRange) {
        this.fuelRange = fuelRange;
    }

    public Boolean getOpenAirCondition() {
        return openAirCondition;
    }

    public void setOpenAirCondition(Boolean openAirCondition) {
        this.openAirCondition = openAirCondition;
    }

    /**
     * A Boolean, so it has three states: true, false, or null when nothing was set.
     */
    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    /**
     * Builds the text by string concatenation, so a null field prints as the word null. The first
     * eighteen values, from dippedBeamStatus to fuelStatus, are wrapped in single quotes and the
     * rest are not, so false prints as dippedBeamStatus='false' but as locked=false. The windows,
     * handBrake, tyre pressures, temperatures, seat heat levels, lastKeySeen, battery,
     * chargedState and fuelTank do not appear.
     */
    @Override
    public String toString() {
        return "VehicleStatusDb{" +
                "dippedBeamStatus='" + dippedBeamStatus + '\'' +
                ", sideLightStatus='" + sideLightStatus + '\'' +
                ", driverDoor='" + driverDoor + '\'' +
                ", passengerDoor='" + passengerDoor + '\'' +
                ", rearLeftDoor='" + rearLeftDoor + '\'' +
                ", rearRightDoor='" + rearRightDoor + '\'' +
                ", bootStatus='" + bootStatus + '\'' +
                ", bonnetStatus='" + bonnetStatus + '\'' +
                ", sunRoofStatus='" + sunRoofStatus + '\'' +
                ", fRTireSts='" + fRTireSts + '\'' +
                ", fLTireSts='" + fLTireSts + '\'' +
                ", RLTireSts='" + RLTireSts + '\'' +
                ", RRTireSts='" + RRTireSts + '\'' +
                ", engineStatus='" + engineStatus + '\'' +
                ", powerMode='" + powerMode + '\'' +
                ", batteryVoltage='" + batteryVoltage + '\'' +
                ", airbag='" + airbag + '\'' +
                ", fuelStatus='" + fuelStatus + '\'' +
                ", electricPowerSteering=" + electricPowerSteering +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", fuelRange=" + fuelRange +
                ", openAirCondition=" + openAirCondition +
                ", locked=" + locked +
                ", vehicleStatus=" + vehicleStatus +
                ", updateTime=" + updateTime +
                ", fuelLevelPrc=" + fuelLevelPrc +
                ", mileage=" + mileage + "" +
                ", address=" + address +
                '}';
    }
}

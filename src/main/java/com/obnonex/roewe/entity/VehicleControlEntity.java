/*
 * Holds one vehicle's reported status for display: binding, lock, climate, windows, sunroof,
 * tailgate, engine, fuel, battery, charge and mileage. It can instead describe a control button
 * through the id and title resource pair. The no-argument constructor leaves every wrapper field
 * null and every boolean false, and the two-argument one sets only id and title. Most accessors
 * pass values straight through. getEngineStatus and getFuelTank apply defaults, and several
 * Boolean accessors box or unbox primitive fields, which matters when null is passed.
 */
package com.obnonex.roewe.entity;

public class VehicleControlEntity extends BaseVehicleEntity {

    /**
     * Wrapper fields such as bindCar, fuelLevelPrc and mileage stay null until set, and their
     * getters return that null.
     */
    private Boolean bindCar;// 是否绑定
    private String vehicleStatus;// 车辆状态
    private String locationAddress;// 停留位置
    private Float fuelRange;// 续航里程
    /**
     * Stored raw; getFuelTank narrows it to 0 through 8 and reports anything else as -1.
     */
    private Integer fuelTank;// 侧边图
    /**
     * Primitive, so getLocked never returns null and setLocked(null) throws NullPointerException
     * while unboxing; openAirCondition below behaves the same way.
     */
    private boolean locked; // 车门状态
    private Integer fuelLevelPrc;//油量
    private Long mileage;// 里程数
    private boolean openAirCondition;
    private Long updateTime;//更新时间

    private String vinCode;// 车辆vin

    /** 车窗 **/
    private boolean driverWindow;//驾驶侧车窗
    /**
     * All four windows are primitive booleans defaulting to false. driverWindow's accessors use
     * Boolean, so setDriverWindow(null) throws NullPointerException, while the other three setters
     * take primitives.
     */
    private boolean passengerWindow;//副驾车窗
    private boolean rearLeftWindow;//后排左车窗
    private boolean rearRightWindow;//后排右车窗

    /**
     * getSunRoofStatus boxes this field and never returns null; setSunRoofStatus(null) throws
     * NullPointerException on unboxing.
     */
    private boolean sunRoofStatus;//天窗状态

    /**
     * battery and chargedState are Long wrappers with no default, so callers get null until a
     * value is set.
     */
    private Long battery;//电瓶电量
    private Long chargedState;//充电状态

    /**
     * Unlike locked, the tailgate state is a wrapper and can be null until setTailGate is called.
     */
    private Boolean tailGate;

    private Integer engineStatus;

    /** Icon (drawable or mipmap id) and label (string id) of a control button on the watch. */
    private int id;
    private int title;

    public VehicleControlEntity() {
    }

    /**
     * Builds a button entry. Status fields keep their defaults, and no setter exists for id or
     * title, so both stay fixed.
     */
    public VehicleControlEntity(int id, int title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    /**
     * 发动机状态
     *
     * @return
     */
    public Integer getEngineStatus() {
        // The first read of a null status stores 0 in the field, so this getter changes state; a
        // later setEngineStatus(null) is again replaced by 0 on the next read.
        if (engineStatus == null) {
            engineStatus = 0;
        }
        return engineStatus;
    }

    /**
     * 发动机状态
     */
    public void setEngineStatus(Integer engineStatus) {
        this.engineStatus = engineStatus;
    }

    /**
     * 副驾车窗
     *
     * @return
     */
    public boolean getPassengerWindow() {
        return passengerWindow;
    }

    /**
     * 副驾车窗
     *
     * @param passengerWindow
     */
    public void setPassengerWindow(boolean passengerWindow) {
        this.passengerWindow = passengerWindow;
    }

    /**
     * 后排左车窗
     *
     * @return
     */
    public boolean getRearLeftWindow() {
        return rearLeftWindow;
    }

    /**
     * 后排左车窗
     *
     * @param rearLeftWindow
     */
    public void setRearLeftWindow(boolean rearLeftWindow) {
        this.rearLeftWindow = rearLeftWindow;
    }

    /**
     * 后排右车窗
     *
     * @return
     */
    public boolean getRearRightWindow() {
        return rearRightWindow;
    }

    /**
     * 后排右车窗
     *
     * @param rearRightWindow
     */
    public void setRearRightWindow(boolean rearRightWindow) {
        this.rearRightWindow = rearRightWindow;
    }

    /**
     * 电瓶电量
     *
     * @return
     */
    public Long getBattery() {
        return battery;
    }

    /**
     * 电瓶电量
     *
     * @param battery
     */
    public void setBattery(Long battery) {
        this.battery = battery;
    }

    /**
     * 充电状态
     *
     * @return
     */
    public Long getChargedState() {
        return chargedState;
    }

    /**
     * 充电状态
     *
     * @param chargedState
     */
    public void setChargedState(Long chargedState) {
        this.chargedState = chargedState;
    }

    /**
     * 驾驶侧车窗
     *
     * @return
     */
    public Boolean getDriverWindow() {
        return driverWindow;
    }

    /**
     * 驾驶侧车窗
     *
     * @param driverWindow
     */
    public void setDriverWindow(Boolean driverWindow) {
        this.driverWindow = driverWindow;
    }

    /**
     * 天窗状态
     *
     * @return
     */
    public Boolean getSunRoofStatus() {
        return sunRoofStatus;
    }

    /**
     * 天窗状态
     *
     * @param sunRoofStatus
     */
    public void setSunRoofStatus(Boolean sunRoofStatus) {
        this.sunRoofStatus = sunRoofStatus;
    }

    /**
     * 最新上报时间
     *
     * @return
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * 最新上报时间
     *
     * @param updateTime
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 车辆是否绑定
     *
     * @return
     */
    public Boolean getBindCar() {
        return bindCar;
    }

    /**
     * 车辆是否绑定
     *
     * @param bindCar
     */
    public void setBindCar(Boolean bindCar) {
        this.bindCar = bindCar;
    }

    /**
     * 车辆状态
     *
     * @return
     */
    public String getVehicleStatus() {
        return vehicleStatus;
    }

    /**
     * 车辆状态
     *
     * @param vehicleStatus
     */
    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    /**
     * 车辆停留位置
     *
     * @return
     */
    public String getLocationAddress() {
        return locationAddress;
    }

    /**
     * 车辆停留位置
     *
     * @param locationAddress
     */
    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    /**
     * 剩余续航里程
     *
     * @return
     */
    public Float getFuelRange() {
        // May return null until setFuelRange is called; that setter takes a primitive float, so
        // once the field is set it cannot go back to null.
        return fuelRange;
    }

    /**
     * 剩余续航里程
     *
     * @param fuelRange
     */
    public void setFuelRange(float fuelRange) {
        this.fuelRange = fuelRange;
    }

    /**
     * 【侧边图】
     *
     * @return
     */
    public Integer getFuelTank() {
        // Returns the value only when it lies in 0 to 8, e.g. 4 gives 4, while null, -2 and 9 all
        // give -1; the field itself is left as stored.
        if (fuelTank != null && fuelTank >= 0 && fuelTank < 9) {
            return fuelTank;
        }
        return -1;
    }

    /**
     * 【侧边图】
     *
     * @param fuelTank
     */
    public void setFuelTank(Integer fuelTank) {
        this.fuelTank = fuelTank;
    }

    /**
     * 锁车状态：
     * true/false
     *
     * @return
     */
    public Boolean getLocked() {
        return locked;
    }

    /**
     * 锁车状态：
     * true/false
     *
     * @param locked
     */
    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    /**
     * 空调状态：
     * true/false
     *
     * @return
     */
    public Boolean getOpenAirCondition() {
        return openAirCondition;
    }

    /**
     * 空调状态：
     * true/false
     *
     * @param openAirCondition
     */
    public void setOpenAirCondition(Boolean openAirCondition) {
        this.openAirCondition = openAirCondition;
    }

    /**
     * 车辆vin
     *
     * @return
     */
    public String getVinCode() {
        return vinCode;
    }

    /**
     * 车辆vin
     *
     * @param vinCode
     */
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * 油量
     *
     * @return
     */
    public Integer getFuelLevelPrc() {
        return fuelLevelPrc;
    }

    /**
     * 油量
     *
     * @param fuelLevelPrc
     */
    public void setFuelLevelPrc(Integer fuelLevelPrc) {
        this.fuelLevelPrc = fuelLevelPrc;
    }

    /**
     * 里程数
     *
     * @return
     */
    public Long getMileage() {
        return mileage;
    }

    /**
     * 里程数
     *
     * @param mileage
     */
    public void setMileage(Long mileage) {
        this.mileage = mileage;
    }

    /**
     * 后备箱
     *
     * @return
     */
    public Boolean getTailGate() {
        return tailGate;
    }

    /**
     * 后备箱
     *
     * @param tailGate
     */
    public void setTailGate(Boolean tailGate) {
        this.tailGate = tailGate;
    }

    /**
     * Prints only the main status fields, leaving out the four windows, sunroof, battery,
     * chargedState, tailGate, engineStatus, id and title, and quotes fuelRange like a string
     * field.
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

/*
 * Holds one snapshot of a vehicle's reported state as a plain mutable bean. It covers position and
 * address; door, window, light and lock flags; tyre, engine, fuel, battery and climate readings;
 * and a status string with an update time. Every field is a wrapper type, so each starts as null
 * and stays null until its setter is called. Nothing is validated or converted on the way in or
 * out. Callers fill it through setters and read it through getters in any order, and toString
 * renders a subset of the fields as text.
 */
package com.obnonex.cmp.database.DBEntity;

/**
 * Adds its own fields on top of whatever BaseDb declares; toString below prints only fields of
 * this class and does not call the superclass version.
 */
public class VehicleStatusDb extends BaseDb {


    /**
     * Latitude and longitude are set independently, so one can be filled while the other is still
     * null.
     */
    private Double latitude;
    private Double longitude;
    private String address;

    /**
     * Boolean flags have three states: true, false, or null for a value never set. The getters
     * return null, not false, in that last case.
     */
    private Boolean openAirCondition;
    private Boolean locked;

    private Boolean dippedBeamStatus;
    private Boolean sideLightStatus;

    private Boolean driverDoor;
    private Boolean passengerDoor;
    private Boolean rearLeftDoor;
    private Boolean rearRightDoor;

    private Boolean bootStatus;
    private Boolean bonnetStatus;
    private Boolean sunRoofStatus;
    /**
     * The two front tyre status fields each have two accessor pairs. getFRTireSts/setFRTireSts and
     * getfRTireSts/setfRTireSts both touch fRTireSts, and the same holds for fLTireSts, so a value
     * set through one pair is seen through the other.
     */
    private Integer fRTireSts;
    private Integer fLTireSts;
    /**
     * RLTireSts and RRTireSts start with a capital letter. Their setters assign them without
     * this., because the parameters rlTireSts and rrTireSts differ from the fields in case.
     */
    private Integer RLTireSts;
    private Integer RRTireSts;

    /**
     * Engine status and power mode are kept as raw integer codes; this class gives no meaning to
     * the values and checks no range.
     */
    private Integer engineStatus;
    private Integer powerMode;

    private Integer batteryVoltage;
    private Integer airbag;
    private Integer fuelStatus;
    /**
     * fuelRange is the only Float field. Because of that, a double must be narrowed to float
     * before setFuelRange accepts it.
     */
    private Float fuelRange;

    /**
     * battery and chargedState are Long while most other readings are Integer; callers must box
     * the matching type.
     */
    private Long battery;
    private Long chargedState;
    private Integer electricPowerSteering;

    /**
     * The four tyre pressures are separate from the tyre status codes above, and none of them
     * appears in toString.
     */
    private Integer frontLeftTyrePressure;
    private Integer frontRrightTyrePressure;
    private Integer rearLeftTyrePressure;
    private Integer rearRightTyrePressure;

    /**
     * The window and hand brake flags are also three-valued Booleans and are left out of toString.
     */
    private Boolean passengerWindow;
    private Boolean rearLeftWindow;
    private Boolean rearRightWindow;
    private Boolean handBrake;
    private Boolean driverWindow;
    /**
     * Seat heat levels, last key seen and the two temperatures are unchecked Integers, and none of
     * them is printed by toString.
     */
    private Integer frontLeftSeatHeaTLevel;
    private Integer frontRightSeatHEatLevel;
    private Integer lastKeySeen;
    private Integer interiorTemperature;
    private Integer exteriorTemperature;

    /**
     * fuelLevelPrc, mileage and fuelTank sit beside fuelStatus and fuelRange with no link between
     * them. Setting one never updates the others.
     */
    private Integer fuelLevelPrc;
    private Long mileage;
    private Integer fuelTank;

    /**
     * vehicleStatus is free-form text and updateTime a Long. Neither is filled automatically, so a
     * caller that wants a timestamp must set it.
     */
    private String vehicleStatus;
    private Long updateTime;




      /**
       * Accessor names keep the field's irregular capitalisation, as in getFrontLeftSeatHeaTLevel,
       * so any code that looks them up by name must match it exactly.
       */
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

            /**
             * Returns the Long as stored. A battery value that was never set comes back as null,
             * and unboxing it to long would throw NullPointerException.
             */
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

    public Boolean getDippedBeamStatus()
    {
        return dippedBeamStatus;
    }

    public void setDippedBeamStatus(Boolean dippedBeamStatus)
    {
        this.dippedBeamStatus = dippedBeamStatus;
    }

    public Boolean getSideLightStatus()
    {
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
     * Both getFRTireSts and getfRTireSts further down return fRTireSts; renaming the field means
     * updating both pairs.
     */
    public Integer getFRTireSts() {
        return fRTireSts;
    }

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
     * Assigns the field directly; the lower-case parameter name keeps it distinct from RLTireSts.
     */
    public void setRLTireSts(Integer rlTireSts) {
        RLTireSts = rlTireSts;
    }

    public Integer getRRTireSts() {
        return RRTireSts;
    }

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
     * Second accessor pair for fRTireSts, with a lower-case f after get. It reads and writes the
     * same field as getFRTireSts/setFRTireSts.
     */
    public Integer getfRTireSts() {
        return fRTireSts;
    }

    public void setfRTireSts(Integer fRTireSts) {
        this.fRTireSts = fRTireSts;
    }

    /**
     * Same duplication for fLTireSts: this pair and getFLTireSts/setFLTireSts share one field.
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


    /**
     * The method name keeps the field's spelling frontRrightTyrePressure, and callers must use
     * that exact name.
     */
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
     * String concatenation turns a null field into the text null, so an unset driverDoor prints as
     * driverDoor='null' and an unset locked as locked=null.
     */
    @Override
    public String toString() {
        // Quoting varies by position. The first eleven values close their quote at the start of
        // the next fragment, and the next seven close it with '\''. Values from
        // electricPowerSteering onward are unquoted; for example, locked true prints as
        // locked=true.
        return "VehicleStatusDb{" +
                "dippedBeamStatus='" + dippedBeamStatus +
                "', sideLightStatus='" + sideLightStatus +
                "', driverDoor='" + driverDoor +
                "', passengerDoor='" + passengerDoor +
                "', rearLeftDoor='" + rearLeftDoor +
                "', rearRightDoor='" + rearRightDoor +
                "', bootStatus='" + bootStatus +
                "', bonnetStatus='" + bonnetStatus +
                "', sunRoofStatus='" + sunRoofStatus +
                "', fRTireSts='" + fRTireSts +
                "', fLTireSts='" + fLTireSts +
                "', RLTireSts='" + RLTireSts + '\'' +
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
                ", mileage=" + mileage +
                ", address=" + address +
                '}';
    }
}

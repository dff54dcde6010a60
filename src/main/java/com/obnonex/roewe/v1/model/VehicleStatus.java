/*
 * Holds one vehicle status reply as plain data: a top-level object groups basic readings, an alert
 * list, a position object and a status time, each reached through its own getter and setter.
 * Values are only stored and returned, never checked, converted or computed, so the meaning of
 * each code and unit rests with whoever fills and reads them. The nested beans keep no link back
 * to the outer object and can be built and filled on their own, in any order.
 */
package com.obnonex.roewe.v1.model;

import java.util.List;

/**
 * 车辆状态接口对应的实体类
 *
 */
public class VehicleStatus {

    /* ---------------------基础车辆状态--------------------- */
    private BasicVehicleStatusBean basicVehicleStatus; // 基础车辆状态

    /* ---------------------拓展车辆状态(车辆报警)--------------------- */
    private ExtendedVehicleStatusBean extendedVehicleStatus; // 拓展车辆状态(车辆报警)

    /* ---------------------车辆位置信息--------------------- */
    private GpsPositionBean gpsPosition; // 车辆位置信息

    /* ---------------------车辆状态更新时间--------------------- */
    private Long statusTime; // 车辆状态更新时间

    /**
     * Returns the stored reference itself, or null when no basic status was set, so callers must
     * check before reading fields on it.
     */
    public BasicVehicleStatusBean getBasicVehicleStatus() {
        return basicVehicleStatus;
    }

    /**
     * Keeps the given object by reference, so later changes made through the caller's reference
     * show up here too.
     */
    public void setBasicVehicleStatus(BasicVehicleStatusBean basicVehicleStatus) {
        this.basicVehicleStatus = basicVehicleStatus;
    }

    /**
     * Null until set; when present, the alerts are read from its list.
     */
    public ExtendedVehicleStatusBean getExtendedVehicleStatus() {
        return extendedVehicleStatus;
    }

    public void setExtendedVehicleStatus(ExtendedVehicleStatusBean extendedVehicleStatus) {
        this.extendedVehicleStatus = extendedVehicleStatus;
    }

    /**
     * Returns the position object as stored, or null if it was never set.
     */
    public GpsPositionBean getGpsPosition() {
        return gpsPosition;
    }

    public void setGpsPosition(GpsPositionBean gpsPosition) {
        this.gpsPosition = gpsPosition;
    }

    /**
     * A boxed Long, so unlike the primitive readings in the nested beans it can be null, and
     * unboxing it into a long without a check throws NullPointerException.
     */
    public Long getStatusTime() {
        return statusTime;
    }

    /**
     * Accepts null, which clears the time.
     */
    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    /**
     * A flat set of per-signal readings. Numeric fields start at 0 and boolean fields at false, so
     * a reading that was never set looks the same as a real 0 or false.
     */
    public static class BasicVehicleStatusBean {
        private int batteryVoltage; // 电池电压
        private boolean bonnetStatus; // 发动机盖状态
        private boolean bootStatus; // 后备箱状态
        private boolean canBusActive; // CAN总线或者ECU是否激活
        private int clstrDspdFuelLvlSgmt;
        private int currentJourneyID;// 当前行程 ID
        private int currentjourneyDistance; // 当前行程距离
        private boolean dippedBeamStatus; // 灯光状态（近光灯）
        private boolean driverDoor; // 车门状态（主驾）
        private boolean driverWindow; // 车窗状态（主驾）
        /**
         * Held as an int code rather than a boolean, so it can carry more than two states; the
         * class attaches no meaning to the codes.
         */
        private int engineStatus; // 发动机点火状态
        /**
         * Stored as a 64-bit long, unlike most numeric readings here, so values past the int range
         * are kept whole.
         */
        private long extendedData1; //Extended Data 1
        private long extendedData2; //Extended Data 2
        private int exteriorTemperature; // 车外温度
        private int frontLeftSeatHeatLevel;	 //驾驶员座椅加热级别
        private int frontLeftTyrePressure;	 //左前轮胎压
        private int frontRightSeatHeatLevel; //副驾驶座椅加热级别
        private int frontRrightTyrePressure; //右前轮胎压
        private int fuelLevelPrc; // 燃油百分比
        private int fuelRange; // 燃油续航
        private int interiorTemperature; //车内温度
        private int lastKeySeen; //最后一次扫描到的钥匙位置
        private boolean lockStatus; // 锁车状态
        private boolean mainBeamStatus; // 远光灯状态
        /**
         * A long as well, so a total above Integer.MAX_VALUE (2147483647) is still stored exactly.
         */
        private long mileage; // 车辆总里程
        private boolean passengerDoor; // 车门状态（副驾）
        private boolean passengerWindow; // 车窗状态（副驾）
        private int powerMode; // 运行模式
        private boolean rearLeftDoor; // 车门状态（左后）
        private int rearLeftTyrePressure; // 左后轮胎压
        private boolean rearLeftWindow; // 车窗状态（左后）
        private boolean rearRightDoor;// 车门状态（右后）
        private int rearRightTyrePressure; // 右后轮胎压
        private boolean rearRightWindow; // 车窗状态（右后）
        private int remoteClimateStatus; // 远程空调状态
        private boolean sideLightStatus; // 灯光状态（小灯）
        private boolean sunroofStatus; // 天窗状态
        /**
         * An int, so any value set here must fit in 32 bits; the class does not say what unit the
         * time is in.
         */
        private int timeOfLastCANBUSActivity; // 上一次CAN总线激活的时间
        private int vehicleAlarmStatus; //整车报警状态
        private int wheelTyreMonitorStatus; //轮胎监控状态

        /**
         * Reads the same lockStatus field as getLockStatus further down, so both accessors always
         * return the same value.
         */
        public boolean isLockStatus() {
            return lockStatus;
        }

        /**
         * Declared apart from the other fields but behaves like them: false until set.
         */
        private boolean handBrake;

        /**
         * Boolean accessor named with the is prefix, so the JavaBeans property name is handBrake.
         */
        public boolean isHandBrake() {
            return handBrake;
        }

        public void setHandBrake(boolean handBrake) {
            this.handBrake = handBrake;
        }

        public int getBatteryVoltage() {
            return batteryVoltage;
        }

        public void setBatteryVoltage(int batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public boolean isBonnetStatus() {
            return bonnetStatus;
        }

        public void setBonnetStatus(boolean bonnetStatus) {
            this.bonnetStatus = bonnetStatus;
        }

        public boolean isBootStatus() {
            return bootStatus;
        }

        public void setBootStatus(boolean bootStatus) {
            this.bootStatus = bootStatus;
        }

        public boolean isCanBusActive() {
            return canBusActive;
        }

        public void setCanBusActive(boolean canBusActive) {
            this.canBusActive = canBusActive;
        }

        public int getClstrDspdFuelLvlSgmt() {
            return clstrDspdFuelLvlSgmt;
        }

        public void setClstrDspdFuelLvlSgmt(int clstrDspdFuelLvlSgmt) {
            this.clstrDspdFuelLvlSgmt = clstrDspdFuelLvlSgmt;
        }

        public int getCurrentJourneyID() {
            return currentJourneyID;
        }

        public void setCurrentJourneyID(int currentJourneyID) {
            this.currentJourneyID = currentJourneyID;
        }

        /**
         * The accessor names keep the field's lowercase j, so the JavaBeans property is
         * currentjourneyDistance, not currentJourneyDistance.
         */
        public int getCurrentjourneyDistance() {
            return currentjourneyDistance;
        }

        public void setCurrentjourneyDistance(int currentjourneyDistance) {
            this.currentjourneyDistance = currentjourneyDistance;
        }

        public boolean isDippedBeamStatus() {
            return dippedBeamStatus;
        }

        public void setDippedBeamStatus(boolean dippedBeamStatus) {
            this.dippedBeamStatus = dippedBeamStatus;
        }

        public boolean isDriverDoor() {
            return driverDoor;
        }

        public void setDriverDoor(boolean driverDoor) {
            this.driverDoor = driverDoor;
        }

        public boolean isDriverWindow() {
            return driverWindow;
        }

        public void setDriverWindow(boolean driverWindow) {
            this.driverWindow = driverWindow;
        }

        public int getEngineStatus() {
            return engineStatus;
        }

        public void setEngineStatus(int engineStatus) {
            this.engineStatus = engineStatus;
        }

        public long getExtendedData1() {
            return extendedData1;
        }

        public void setExtendedData1(long extendedData1) {
            this.extendedData1 = extendedData1;
        }

        public long getExtendedData2() {
            return extendedData2;
        }

        public void setExtendedData2(long extendedData2) {
            this.extendedData2 = extendedData2;
        }

        public int getExteriorTemperature() {
            return exteriorTemperature;
        }

        public void setExteriorTemperature(int exteriorTemperature) {
            this.exteriorTemperature = exteriorTemperature;
        }

        public int getFrontLeftSeatHeatLevel() {
            return frontLeftSeatHeatLevel;
        }

        public void setFrontLeftSeatHeatLevel(int frontLeftSeatHeatLevel) {
            this.frontLeftSeatHeatLevel = frontLeftSeatHeatLevel;
        }

        public int getFrontLeftTyrePressure() {
            return frontLeftTyrePressure;
        }

        public void setFrontLeftTyrePressure(int frontLeftTyrePressure) {
            this.frontLeftTyrePressure = frontLeftTyrePressure;
        }

        public int getFrontRightSeatHeatLevel() {
            return frontRightSeatHeatLevel;
        }

        public void setFrontRightSeatHeatLevel(int frontRightSeatHeatLevel) {
            this.frontRightSeatHeatLevel = frontRightSeatHeatLevel;
        }

        /**
         * Under JavaBeans naming, this property is frontRrightTyrePressure, so code that refers to
         * the value by name must use that exact spelling.
         */
        public int getFrontRrightTyrePressure() {
            return frontRrightTyrePressure;
        }

        public void setFrontRrightTyrePressure(int frontRrightTyrePressure) {
            this.frontRrightTyrePressure = frontRrightTyrePressure;
        }

        public int getFuelLevelPrc() {
            return fuelLevelPrc;
        }

        public void setFuelLevelPrc(int fuelLevelPrc) {
            this.fuelLevelPrc = fuelLevelPrc;
        }

        public int getFuelRange() {
            return fuelRange;
        }

        public void setFuelRange(int fuelRange) {
            this.fuelRange = fuelRange;
        }

        public int getInteriorTemperature() {
            return interiorTemperature;
        }

        public void setInteriorTemperature(int interiorTemperature) {
            this.interiorTemperature = interiorTemperature;
        }

        public int getLastKeySeen() {
            return lastKeySeen;
        }

        public void setLastKeySeen(int lastKeySeen) {
            this.lastKeySeen = lastKeySeen;
        }

        /**
         * A second getter for lockStatus; together with isLockStatus, the class offers two reader
         * names for one boolean property.
         */
        public boolean getLockStatus() {
            return lockStatus;
        }

        /**
         * The only setter for lockStatus; both isLockStatus and getLockStatus return what it
         * stores.
         */
        public void setLockStatus(boolean lockStatus) {
            this.lockStatus = lockStatus;
        }

        public boolean isMainBeamStatus() {
            return mainBeamStatus;
        }

        public void setMainBeamStatus(boolean mainBeamStatus) {
            this.mainBeamStatus = mainBeamStatus;
        }

        /**
         * Returns the full 64-bit total; narrowing it to an int drops the high bits once it passes
         * 2147483647.
         */
        public long getMileage() {
            return mileage;
        }

        public void setMileage(long mileage) {
            this.mileage = mileage;
        }

        public boolean isPassengerDoor() {
            return passengerDoor;
        }

        public void setPassengerDoor(boolean passengerDoor) {
            this.passengerDoor = passengerDoor;
        }

        public boolean isPassengerWindow() {
            return passengerWindow;
        }

        public void setPassengerWindow(boolean passengerWindow) {
            this.passengerWindow = passengerWindow;
        }

        public int getPowerMode() {
            return powerMode;
        }

        public void setPowerMode(int powerMode) {
            this.powerMode = powerMode;
        }

        public boolean isRearLeftDoor() {
            return rearLeftDoor;
        }

        public void setRearLeftDoor(boolean rearLeftDoor) {
            this.rearLeftDoor = rearLeftDoor;
        }

        public int getRearLeftTyrePressure() {
            return rearLeftTyrePressure;
        }

        public void setRearLeftTyrePressure(int rearLeftTyrePressure) {
            this.rearLeftTyrePressure = rearLeftTyrePressure;
        }

        public boolean isRearLeftWindow() {
            return rearLeftWindow;
        }

        public void setRearLeftWindow(boolean rearLeftWindow) {
            this.rearLeftWindow = rearLeftWindow;
        }

        public boolean isRearRightDoor() {
            return rearRightDoor;
        }

        public void setRearRightDoor(boolean rearRightDoor) {
            this.rearRightDoor = rearRightDoor;
        }

        public int getRearRightTyrePressure() {
            return rearRightTyrePressure;
        }

        public void setRearRightTyrePressure(int rearRightTyrePressure) {
            this.rearRightTyrePressure = rearRightTyrePressure;
        }

        public boolean isRearRightWindow() {
            return rearRightWindow;
        }

        public void setRearRightWindow(boolean rearRightWindow) {
            this.rearRightWindow = rearRightWindow;
        }

        public int getRemoteClimateStatus() {
            return remoteClimateStatus;
        }

        public void setRemoteClimateStatus(int remoteClimateStatus) {
            this.remoteClimateStatus = remoteClimateStatus;
        }

        public boolean isSideLightStatus() {
            return sideLightStatus;
        }

        public void setSideLightStatus(boolean sideLightStatus) {
            this.sideLightStatus = sideLightStatus;
        }

        public boolean isSunroofStatus() {
            return sunroofStatus;
        }

        public void setSunroofStatus(boolean sunroofStatus) {
            this.sunroofStatus = sunroofStatus;
        }

        public int getTimeOfLastCANBUSActivity() {
            return timeOfLastCANBUSActivity;
        }

        public void setTimeOfLastCANBUSActivity(int timeOfLastCANBUSActivity) {
            this.timeOfLastCANBUSActivity = timeOfLastCANBUSActivity;
        }

        /**
         * An int code, not a boolean; details of each alert are kept separately in
         * ExtendedVehicleStatusBean's list.
         */
        public int getVehicleAlarmStatus() {
            return vehicleAlarmStatus;
        }

        public void setVehicleAlarmStatus(int vehicleAlarmStatus) {
            this.vehicleAlarmStatus = vehicleAlarmStatus;
        }

        public int getWheelTyreMonitorStatus() {
            return wheelTyreMonitorStatus;
        }

        public void setWheelTyreMonitorStatus(int wheelTyreMonitorStatus) {
            this.wheelTyreMonitorStatus = wheelTyreMonitorStatus;
        }
    }

    /**
     * Wraps only a list of alerts and adds no lookup, so finding an alert by id means scanning the
     * list.
     */
    public static class ExtendedVehicleStatusBean {
        private List<VehicleAlertsBean> vehicleAlerts; // 车辆报警

        /**
         * Returns the list object held, not a copy, or null if it was never set; adding to or
         * removing from the returned list changes this bean's contents.
         */
        public List<VehicleAlertsBean> getVehicleAlerts() {
            return vehicleAlerts;
        }

        /**
         * Stores the caller's list reference as is; both null and an empty list mean no alerts,
         * but only null needs a guard before iterating.
         */
        public void setVehicleAlerts(List<VehicleAlertsBean> vehicleAlerts) {
            this.vehicleAlerts = vehicleAlerts;
        }

        /**
         * One alert as a pair of ints, an id and a value; nothing here stops two entries in the
         * list from sharing an id.
         */
        public static class VehicleAlertsBean {
            private int id; // id
            private int value; // 状态

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from a real value of 0.
             */
            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}

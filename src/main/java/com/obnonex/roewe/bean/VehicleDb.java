/*
 * Holds one vehicle's identity and status values; most members are plain get/set pairs.
 * setModelConfigurationJsonStr carries the logic: it parses a semicolon-separated configuration
 * string into code/value pairs and routes each value to the matching status setter by comparing
 * the code with Config constants. Status fields start as "0" and keep their last value when a
 * later configuration string omits their code; only isEV is reset before each parse. hasTyreShow
 * reads the parsed tire value.
 */
package com.obnonex.roewe.bean;

import android.text.TextUtils;

import com.obnonex.cmp.Config;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class VehicleDb {

    private String vehicleId;
    private String brandName;
    private String modeYear;
    /**
     * Defaults to "0" and is set back to "0" at the start of every non-empty parse, so a
     * configuration without the EV code reads as "0".
     */
    private String isEV = "0";
    private String modelName;
    private String vehicleColor;
    private String vehicleName;
    private String simNumber;
    private String vinCode;
    private String series;
    /**
     * Boxed, so it is null until set, and unboxing it before then throws NullPointerException.
     */
    private Integer isCurrentVehicle;
    private String vchiclePhoeUrl;
    /**
     * Boxed like isCurrentVehicle, so null until set.
     */
    private Boolean currentActivated;
    private String code;
    private String engineNo;
    private String email;

    /**
     * Unlike the status fields below it has no "0" default, so it stays null until a configuration
     * string carries the air bag code.
     */
    private String airBag;//安全气囊
    /**
     * The "0" defaults mean each status reads "0" until a parse supplies its code; hasTyreShow
     * depends on this one.
     */
    private String tireValue = "0";//胎压状态
    private String sunRoofValue = "0";//天窗状态
    private String airConditioningValue = "0";//空调状态
    private String doorStatusValue = "0";//车门状态
    private String engineStatusValue = "0";//发动机状态
    private String epsStatusValue = "0";//转向信号灯状态
    private String bonnutStatus = "0";//引擎盖状态
    private String bootStatus = "0";//电动尾门状态
    private String keyPositionValue = "0";//钥匙位置
    private String batteryVoltageValue = "0";//电池电压
    private String interiorTemperatureValue = "0";//内部温度
    private String exteriorTemperatureValue = "0";//外部温度
    /**
     * Filled from the entry whose code equals Config.WINDOW_STATUS.
     */
    private String windowStatusValue = "0";
    /**
     * Keeps the raw string from the last call that passed content; an empty or null argument
     * leaves it and every parsed field unchanged.
     */
    private String modelConfigurationJsonStr;//车辆配置信息
    private String heatSeat = "0";//座椅加热


    public String getHeatSeat() {
        return heatSeat;
    }

    public void setHeatSeat(String heatSeat) {
        this.heatSeat = heatSeat;
    }

    public String getAirBag() {
        return airBag;
    }

    public void setAirBag(String airBag) {
        this.airBag = airBag;
    }

    public String getWindowStatusValue() {
        return windowStatusValue;
    }

    public void setWindowStatusValue(String windowStatusValue) {
        this.windowStatusValue = windowStatusValue;
    }

    public String getKeyPositionValue() {
        return keyPositionValue;
    }

    public void setKeyPositionValue(String keyPositionValue) {
        this.keyPositionValue = keyPositionValue;
    }

    public String getBatteryVoltageValue() {
        return batteryVoltageValue;
    }

    public void setBatteryVoltageValue(String batteryVoltageValue) {
        this.batteryVoltageValue = batteryVoltageValue;
    }

    public String getInteriorTemperatureValue() {
        return interiorTemperatureValue;
    }

    public void setInteriorTemperatureValue(String interiorTemperatureValue) {
        this.interiorTemperatureValue = interiorTemperatureValue;
    }

    public String getExteriorTemperatureValue() {
        return exteriorTemperatureValue;
    }

    public void setExteriorTemperatureValue(String exteriorTemperatureValue) {
        this.exteriorTemperatureValue = exteriorTemperatureValue;
    }

    public String getAirConditioningValue() {
        return airConditioningValue;
    }

    public void setAirConditioningValue(String airConditioningValue) {
        this.airConditioningValue = airConditioningValue;
    }

    public String getTireValue() {
        return tireValue;
    }

    /**
     * Written by the parser for the tire code; hasTyreShow reads the stored value.
     */
    public void setTireValue(String tireValue) {
        this.tireValue = tireValue;
    }

    public String getSunRoofValue() {
        return sunRoofValue;
    }

    public void setSunRoofValue(String sunRoofValue) {
        this.sunRoofValue = sunRoofValue;
    }

    public String getDoorStatusValue() {
        return doorStatusValue;
    }

    public void setDoorStatusValue(String doorStatusValue) {
        this.doorStatusValue = doorStatusValue;
    }

    public String getEngineStatusValue() {
        return engineStatusValue;
    }

    public void setEngineStatusValue(String engineStatusValue) {
        this.engineStatusValue = engineStatusValue;
    }

    public String getEpsStatusValue() {
        return epsStatusValue;
    }

    public void setEpsStatusValue(String epsStatusValue) {
        this.epsStatusValue = epsStatusValue;
    }

    public String getBonnutStatus() {
        return bonnutStatus;
    }

    public void setBonnutStatus(String bonnutStatus) {
        this.bonnutStatus = bonnutStatus;
    }

    public String getBootStatus() {
        return bootStatus;
    }

    public void setBootStatus(String bootStatus) {
        this.bootStatus = bootStatus;
    }

    public String getIsEV() {
        return isEV;
    }

    /**
     * Also used by the parser, which first resets the value to "0" and then stores the EV entry's
     * value if one is present.
     */
    public void setIsEV(String isEV) {
        this.isEV = isEV;
    }

    public String getModelConfigurationJsonStr() {
        return modelConfigurationJsonStr;
    }

    /**
     * Splits the string on ';' into entries, each entry on ',' into fields, and each field on ':'
     * into a key and a value. For example "code:A,value:1;code:B,value:0" gives the pairs (A,"1")
     * and (B,"0"), each then matched against the Config codes. An empty or null string returns at
     * once, keeping all previous values.
     */
    public void setModelConfigurationJsonStr(String modelConfigurationJsonStr) {
        if (TextUtils.isEmpty(modelConfigurationJsonStr)) {
            return;
        }
        this.modelConfigurationJsonStr = modelConfigurationJsonStr;
        // Only isEV is cleared here; the other status fields are not, so codes missing from this
        // string keep the values from an earlier call.
        setIsEV("0");
        String[] contens = modelConfigurationJsonStr.split(";");
        for (int j = 0, length = contens.length; j < length; j++) {
            String content = contens[j];
            // Empty pieces from doubled separators, as in "a;;b", are skipped; trailing empties
            // never reach here because String.split drops them.
            if (!TextUtils.isEmpty(content)) {
                String[] splitsSon = content.split(",");
                // Reset for each entry so nothing carries over from the previous one; an entry
                // lacking a value field passes "" to its setter.
                String code1 = "";
                String value = "";
                for (String temp : splitsSon) {
                    if (!TextUtils.isEmpty(temp)) {
                        // Each non-empty field needs a ':' for contentSon[1] to exist; only the
                        // part between the first and second colon is kept, so "value:12:30" yields
                        // "12".
                        String[] contentSon = temp.split(":");
                        // A fresh one-entry map per field means only keys exactly "code" or
                        // "value" are picked up; any other key, such as "name", is ignored, and a
                        // repeated key within an entry overwrites the earlier one.
                        Map<String, String> result = new HashMap<>();
                        result.put(contentSon[0], contentSon[1]);
                        if (result.get("code") != null) {
                            code1 = result.get("code");
                        }
                        if (result.get("value") != null) {
                            value = result.get("value");
                        }
                    }
                }
                // Exact string equality with the Config constants decides which single setter
                // receives the value; the first matching branch wins, and codes that match none
                // are ignored.
                if (code1.equals(Config.STARTSWITH_TIRE)) {//胎压
                    setTireValue(value);
                    // Each log line starts with the entry index j, so "0----:" marks the first
                    // entry of the string.
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_TIRE + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_SUNTOOF)) {//天窗
                    setSunRoofValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_SUNTOOF + ",value=" + value);

                } else if (code1.equals(Config.STARTSWITH_AIR)) {//空调状态
                    setAirConditioningValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_AIR + ",value=" + value);


                } else if (code1.equals(Config.STARTSWITH_DOOR)) {//车门状态
                    setDoorStatusValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_DOOR + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_ENGINE)) {//发动机状态
                    setEngineStatusValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_ENGINE + ",value=" + value);

                } else if (code1.equals(Config.STARTSWITH_EPS)) {//转向信号灯状态
                    setEpsStatusValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_EPS + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_BONNUT)) {//引擎盖
                    setBonnutStatus(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_BONNUT + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_BOOT)) { //电动尾门状态
                    setBootStatus(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_BOOT + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_KEY_POSITION)) {//钥匙位置
                    setKeyPositionValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_KEY_POSITION + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_BATTERY_VOLTAGE)) {//电池电压
                    setBatteryVoltageValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_BATTERY_VOLTAGE + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_INTERIOR_TEMPERATURE)) {//内部温度
                    setInteriorTemperatureValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_INTERIOR_TEMPERATURE + ",value=" + value);
                } else if (code1.equals(Config.STARTSWITH_EXTERIOR_TEMPERATURE)) {  //外部温度
                    setExteriorTemperatureValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.STARTSWITH_EXTERIOR_TEMPERATURE + ",value=" + value);
                } else if (code1.equals(Config.EV)) {//车辆类型
                    // Apart from the reset above, this branch is the only place a parse changes
                    // isEV.
                    setIsEV(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.EV + ",value=" + value);
                } else if (code1.equals(Config.WINDOW_STATUS)) {//车窗状态
                    setWindowStatusValue(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.WINDOW_STATUS + ",value=" + value);
                } else if (code1.equals(Config.AIR_BAG)) {//安全气囊
                    setAirBag(value);
                    LogUtils.e("VehicleDb", j + "----:   key=" + Config.AIR_BAG + ",value=" + value);
                } else if (code1.equals(Config.HEATED_SEAT)) { //座椅加热
                    setHeatSeat(value);
                }

            }
        }
        // Logged once after all entries, marking the end of one parse.
        LogUtils.e("VehicleDb", "--------------华丽的分割线--------------");
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModeYear() {
        return modeYear;
    }

    public void setModeYear(String modeYear) {
        this.modeYear = modeYear;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Returns null if the value was never set.
     */
    public Integer getIsCurrentVehicle() {
        return isCurrentVehicle;
    }

    public void setIsCurrentVehicle(Integer isCurrentVehicle) {
        this.isCurrentVehicle = isCurrentVehicle;
    }

    public String getVchiclePhoeUrl() {
        return vchiclePhoeUrl;
    }

    public void setVchiclePhoeUrl(String vchiclePhoeUrl) {
        this.vchiclePhoeUrl = vchiclePhoeUrl;
    }

    /**
     * Returns null if the value was never set.
     */
    public Boolean getCurrentActivated() {
        return currentActivated;
    }

    public void setCurrentActivated(Boolean currentActivated) {
        this.currentActivated = currentActivated;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Covers the identity fields only; none of the status values or the configuration string
     * appear in the output.
     */
    @Override
    public String toString() {
        return "VehicleDb{" +
                "vehicleId='" + vehicleId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", modeYear='" + modeYear + '\'' +
                ", modelName='" + modelName + '\'' +
                ", vehicleColor='" + vehicleColor + '\'' +
                ", vehicleName='" + vehicleName + '\'' +
                ", simNumber='" + simNumber + '\'' +
                ", vinCode='" + vinCode + '\'' +
                ", series='" + series + '\'' +
                ", isCurrentVehicle=" + isCurrentVehicle +
                ", vchiclePhoeUrl='" + vchiclePhoeUrl + '\'' +
                ", currentActivated=" + currentActivated +
                ", code=" + code +
                ", engineNo=" + engineNo +
                ", email=" + email +
                '}';
    }

    /**
     * True only when tireValue is exactly "1": a parsed tire value of "1" turns it on, while "2",
     * the "0" default or null give false.
     */
    public boolean hasTyreShow() {
        return "1".equals(tireValue);
    }
}

/*
 * Holds a vehicle's identity data: ID, brand, model year and name, color, SIM, VIN, series, code,
 * engine number, email, photo URL, and current and activated flags. Alongside these it keeps a set
 * of String status values taken from a configuration string. setModelConfigurationJsonStr is the
 * only method with logic. It stores the raw string, parses it into code/value pairs and routes
 * each recognized code to the matching setter, overwriting the status fields, isEV, airBag,
 * bootControl and hasBtKey. Status fields start at "0", with bootControl at "1", until a
 * configuration supplies them; everything else is a plain getter or setter.
 */
package com.obnonex.cmp.database.DBEntity;

import android.text.TextUtils;

import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 车辆信息
 */
public class VehicleDb extends BaseDb {

    /**
     * 车辆ID
     */
    private String vehicleId;
    /**
     * 车辆品牌
     */
    private String brandName;
    /**
     * 车辆年款
     */
    private String modeYear;
    /**
     * 车辆型号
     */
    private String modelName;
    /**
     * 车辆颜色
     */
    private String vehicleColor;
    /**
     * 车辆名称
     */
    private String vehicleName;
    /**
     * 车辆SIM号
     */
    private String simNumber;
    /**
     * 车架号
     */
    private String vinCode;
    /**
     * 车辆系列
     */
    private String series;
    /**
     * 是否当前车
     */
    private Integer isCurrentVehicle;
    /**
     * 车辆图片路径
     */
    private String vchiclePhoeUrl;
    /**
     * 当前车是否已经激活
     */
    private Boolean currentActivated;
    /**
     * 车辆code 编号
     */
    private String code;
    /**
     * 发动机编号
     */
    private String engineNo;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 是不是电动车 默认不是
     */
    private String isEV = "0";
    //车辆配置  比如轮胎胎压  门窗状态
    private String modelConfigurationJsonStr;
    //胎压值
    private String tireValue = "0";
    //天窗状态
    private String sunRoofValue = "0";
    //车内空调状态
    private String airConditioningValue = "0";
    /**
     * 门状态
     */
    private String doorStatusValue = "0";
    //发动机状态
    private String engineStatusValue = "0";
    //EPS状态
    private String epsStatusValue = "0";
    //引擎盖状态
    private String bonnutStatus = "0";

    //后备箱状态
    private String bootStatus = "0";

    //钥匙位置
    private String keyPositionValue = "0";

    //电瓶电压
    private String batteryVoltageValue = "0";

    //车内温度
    private String interiorTemperatureValue = "0";

    //车外温度
    private String exteriorTemperatureValue = "0";

    //车窗状态
    private String windowStatusValue = "0";

    /**
     * 气囊
     */
    private String airBag;

    /**
     * 后备箱控制模式
     */
    private String bootControl = "1";

    /**
     * 是否有蓝牙秘钥
     */
    private boolean hasBtKey;


    /**
     * Becomes true only when a configuration entry carries the BT_KEY code; no method in this
     * class sets it back to false, so it stays true after a later configuration without that code.
     */
    public boolean isHasBtKey() {
        return hasBtKey;
    }

    public void setHasBtKey(boolean hasBtKey) {
        this.hasBtKey = hasBtKey;
    }

    /**
     * Defaults to "1" rather than "0" like the other status values, and is replaced only by a
     * BOOT_CONTROL entry or a direct setter call.
     */
    public String getBootControl() {
        return bootControl;
    }

    public void setBootControl(String bootControl) {
        this.bootControl = bootControl;
    }

    /**
     * Unlike the other status values, airBag has no default and stays null until a configuration
     * contains the AIR_BAG code.
     */
    public String getAirBag() {
        return airBag;
    }

    public void setAirBag(String airBag) {
        this.airBag = airBag;
    }

    public String getWindowStatusValue() {
        return windowStatusValue;
    }

    /**
     * Status setters are public, so a value can also be written directly; the next non-empty
     * configuration overwrites it only if that configuration carries the matching code.
     */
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

    /**
     * Kept as a String flag: "0" by default, reset to "0" at the start of every non-empty
     * configuration parse, then overwritten by an EV entry if one is present.
     */
    public String getIsEV() {
        return isEV;
    }

    public void setIsEV(String isEV) {
        this.isEV = isEV;
    }

    /**
     * Returns the last non-empty raw string passed to the setter, not a form rebuilt from the
     * parsed fields.
     */
    public String getModelConfigurationJsonStr() {
        return modelConfigurationJsonStr;
    }


    /**
     * Expects entries separated by ";", each a comma-separated list of name:value pieces, where
     * the piece named code gives the entry's key and the piece named value its value. For
     * "code:X,value:3;code:Y,value:1", entry 0 yields key "X" with value "3" and entry 1 yields
     * "Y" with "1", each then routed by the chain below. A null or empty argument returns here,
     * leaving the stored string, isEV and every status field unchanged.
     */
    public void setModelConfigurationJsonStr(String modelConfigurationJsonStr) {
        if (TextUtils.isEmpty(modelConfigurationJsonStr))
            return;
        this.modelConfigurationJsonStr = modelConfigurationJsonStr;
        //默认不是电动车
        setIsEV("0");
        // String.split drops trailing empty strings, so a trailing ";" adds no entry; empty
        // entries in the middle are skipped just below.
        String[] splitJsonStr = modelConfigurationJsonStr.split(";");
        int length = splitJsonStr.length;
        for (int i = 0; i < length; i++) {
            String allStr = splitJsonStr[i];
            if (TextUtils.isEmpty(allStr)) {
                continue;
            }
            String[] split1 = allStr.split(",");
            // key and value restart as empty strings for each entry, so an entry lacking a code or
            // value piece does not inherit them from the previous entry.
            String key = "";
            String value = "";
            for (String str : split1) {
                if (TextUtils.isEmpty(str))
                    continue;
                // Only the first two parts are used: a piece such as value:12:30 yields value "12"
                // and the rest is dropped, and a piece without a colon is skipped.
                String[] split = str.split(":");
                if (split.length < 2)
                    continue;
                // The map holds just this one pair, so the lookups below are exact, case-sensitive
                // name checks; if a name repeats within an entry, the later piece wins.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(split[0], split[1]);
                if (hashMap.get("code") != null)
                    key = hashMap.get("code");

                if (hashMap.get("value") != null)
                    value = hashMap.get("value");
            }

            // Each entry runs at most one branch, chosen by exact equals (not a prefix test)
            // against the Config constants in this order, and a key matching none changes nothing.
            // When the same code appears in several entries, the later entry overwrites the
            // earlier value.
            if (key.equals(Config.STARTSWITH_TIRE)) {
                setTireValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_TIRE + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_SUNTOOF)) {
                setSunRoofValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_SUNTOOF + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_AIR)) {
                setAirConditioningValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_AIR + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_DOOR)) {
                setDoorStatusValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_DOOR + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_ENGINE)) {
                setEngineStatusValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_ENGINE + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_EPS)) {
                setEpsStatusValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_EPS + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_BONNUT)) {
                setBonnutStatus(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_BONNUT + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_BOOT)) {
                setBootStatus(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_BOOT + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_KEY_POSITION)) {
                setKeyPositionValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_KEY_POSITION + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_BATTERY_VOLTAGE)) {
                setBatteryVoltageValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_BATTERY_VOLTAGE + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_INTERIOR_TEMPERATURE)) {
                setInteriorTemperatureValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_INTERIOR_TEMPERATURE + ",value=" + value);
            } else if (key.equals(Config.STARTSWITH_EXTERIOR_TEMPERATURE)) {
                setExteriorTemperatureValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.STARTSWITH_EXTERIOR_TEMPERATURE + ",value=" + value);
            } else if (key.equals(Config.EV)) {
                setIsEV(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.EV + ",value=" + value);
            } else if (key.equals(Config.WINDOW_STATUS)) {
                setWindowStatusValue(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.WINDOW_STATUS + ",value=" + value);
            } else if (key.equals(Config.AIR_BAG)) {
                setAirBag(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.AIR_BAG + ",value=" + value);
            } else if (key.equals(Config.BOOT_CONTROL)) {
                setBootControl(value);
                LogUtils.e("VehicleDb", i + "----:   key=" + Config.BOOT_CONTROL + ",value=" + value);
            } else if (key.equals(Config.BT_KEY)) {
                setHasBtKey(true);
            }
        }

        // One separator line is logged per non-empty parse, after all entries, marking the end of
        // that configuration's log output.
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
     * isCurrentVehicle is an Integer and currentActivated a Boolean, so both getters return null
     * when never set, and unboxing such a result throws NullPointerException.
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

    /**
     * Like the other identity fields, email is plain storage and is untouched by the configuration
     * parser.
     */
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        // Prints only the identity fields; the raw configuration string and every status value
        // filled by setModelConfigurationJsonStr are left out.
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
                "}";
    }
}

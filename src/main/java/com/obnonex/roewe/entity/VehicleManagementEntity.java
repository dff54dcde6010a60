/*
 * Describes one vehicle: identity, brand and model, colour, name, SIM number, VIN, series and
 * photo link. It also holds flags for the current vehicle, activation, last position and electric
 * drive. formatOfDb converts stored VehicleDb rows into new entities, replaces missing values with
 * the inherited existence defaults, and marks each entity as not last. Getters return fields as
 * stored, so an entity filled only through setters can still hold null.
 */
package com.obnonex.roewe.entity;

import com.obnonex.roewe.bean.VehicleDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseVehicleEntity so formatOfDb can call the static existence helpers unqualified.
 */
public class VehicleManagementEntity extends BaseVehicleEntity {

    /**
     * 车辆ID
     */
    private String vehicleId;
    /**
     * 厂牌
     */
    private String brandName;
    /**
     * 年款
     */
    private String modeYear;
    /**
     * 车型名称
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
     * SIM卡编号
     */
    private String simNumber;
    /**
     * 车辆识别号
     */
    private String vinCode;
    /**
     * 车系
     */
    private String series;
    /**
     * 当前车辆 ：1 非当前车辆：0
     */
    private Integer isCurrentVehicle;
    /**
     * 车辆图片链接地址
     */
    private String vchiclePhoeUrl;
    /**
     * 是否被激活使用
     */
    private Boolean currentActivated;

    /**
     * 最后一项 ：1 非 ：0
     */
    private Boolean lastPostion = true;

    /**
     * 是否是电车 1为电车
     */
    private String isEV = "0";

    /**
     * Returns the text as stored; a new entity holds "0", and nothing limits the value to "0" or
     * "1".
     */
    public String getIsEV() {
        return isEV;
    }

    public void setIsEV(String isEV) {
        this.isEV = isEV;
    }

    public Boolean getLastPostion() {
        return lastPostion;
    }

    /**
     * Takes a Boolean wrapper, so null is accepted and getLastPostion then returns null.
     */
    public void setLastPostion(Boolean lastPostion) {
        this.lastPostion = lastPostion;
    }

    /**
     * 车辆ID
     *
     * @return
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * 车辆ID
     *
     * @param vehicleId
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 厂牌
     *
     * @return
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * 厂牌
     *
     * @param brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 年款
     *
     * @return
     */
    public String getModeYear() {
        return modeYear;
    }

    /**
     * 年款
     *
     * @param modeYear
     */
    public void setModeYear(String modeYear) {
        this.modeYear = modeYear;
    }

    /**
     * 车型名称
     *
     * @return
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * 车型名称
     *
     * @param modelName
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * 车辆颜色
     *
     * @return
     */
    public String getVehicleColor() {
        return vehicleColor;
    }

    /**
     * 车辆颜色
     *
     * @param vehicleColor
     */
    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * 车辆名称
     *
     * @return
     */
    public String getVehicleName() {
        return vehicleName;
    }

    /**
     * 车辆名称
     *
     * @param vehicleName
     */
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * SIM卡编号
     *
     * @return
     */
    public String getSimNumber() {
        return simNumber;
    }

    /**
     * SIM卡编号
     *
     * @param simNumber
     */
    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    /**
     * 车辆识别号
     *
     * @return
     */
    public String getVinCode() {
        return vinCode;
    }

    /**
     * 车辆识别号
     *
     * @param vinCode
     */
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * 车系
     *
     * @return
     */
    public String getSeries() {
        return series;
    }

    /**
     * 车系
     *
     * @param series
     */
    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * 当前车辆 ：1 非当前车辆：0
     *
     * @return
     */
    public Integer getIsCurrentVehicle() {
        return isCurrentVehicle;
    }

    /**
     * 当前车辆 ：1 非当前车辆：0
     *
     * @param isCurrentVehicle
     */
    public void setIsCurrentVehicle(Integer isCurrentVehicle) {
        // No range check is made: values other than 1 and 0 are stored as given.
        this.isCurrentVehicle = isCurrentVehicle;
    }

    /**
     * 车辆图片链接地址
     *
     * @return
     */
    public String getVchiclePhoeUrl() {
        return vchiclePhoeUrl;
    }

    /**
     * 车辆图片链接地址
     *
     * @param vchiclePhoeUrl
     */
    public void setVchiclePhoeUrl(String vchiclePhoeUrl) {
        this.vchiclePhoeUrl = vchiclePhoeUrl;
    }

    /**
     * 当前车辆是否激活
     *
     * @return
     */
    public Boolean getCurrentActivated() {
        // Returns null for an entity filled only by setters and never given a value; entities
        // built by formatOfDb hold false instead.
        return currentActivated;
    }

    /**
     * 当前车辆是否激活
     *
     * @param currentActivated
     */
    public void setCurrentActivated(Boolean currentActivated) {
        this.currentActivated = currentActivated;
    }

    /**
     * 将数据库车辆列表转换为实体列表
     *
     * @param vehicleList
     * @return
     */
    public final static List<VehicleManagementEntity> formatOfDb(List<VehicleDb> vehicleList) {
        // Always returns a new list; null input gives an empty list rather than null.
        List<VehicleManagementEntity> VehicleManagementEntityList = new ArrayList<>();
        if (vehicleList != null) {
            // Keeps the input order; a null element throws NullPointerException at its first
            // getter call.
            for (VehicleDb m : vehicleList) {
                VehicleManagementEntity entity = new VehicleManagementEntity();
                // The existence overload is chosen by each target type. String fields turn null
                // into "", isCurrentVehicle turns it into 0 and currentActivated into false, so
                // converted entities hold no null field.
                entity.setVehicleId(existence(m.getVehicleId()));
                entity.setBrandName(existence(m.getBrandName()));
                entity.setModeYear(existence(m.getModeYear()));
                entity.setModelName(existence(m.getModelName()));
                entity.setVehicleColor(existence(m.getVehicleColor()));
                entity.setVehicleName(existence(m.getVehicleName()));
                entity.setSimNumber(existence(m.getSimNumber()));
                entity.setVinCode(existence(m.getVinCode()));
                entity.setSeries(existence(m.getSeries()));
                entity.setIsCurrentVehicle(existence(m.getIsCurrentVehicle()));
                entity.setVchiclePhoeUrl(existence(m.getVchiclePhoeUrl()));
                entity.setCurrentActivated(existence(m.getCurrentActivated()));
                // Every converted row is marked not last, replacing the field's true default.
                entity.setLastPostion(false);
                // isEV comes through existence(String), so a null stored value becomes "" rather
                // than the field's "0" default.
                entity.setIsEV(existence(m.getIsEV()));
                VehicleManagementEntityList.add(entity);
            }
        }
        // Returned as a mutable ArrayList, so callers can add entries to it.
        return VehicleManagementEntityList;
    }

    /**
     * Includes every field except isEV; string fields print in quotes, so a null one shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "VehicleManagementEntity{" +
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
                ", lastPostion=" + lastPostion +
                '}';
    }
}

/*
 * Describes one vehicle in the vehicle management list. It holds the vehicle's identity, brand,
 * model, colour, name, SIM number, VIN, series, image address, and selection and activation state,
 * plus the lastPostion and isEV flags. Accessors read and write fields directly. The static
 * formatOfDb builds a list of these from database rows, replacing nulls with defaults and marking
 * every produced entry as not in the last position.
 */
package com.obnonex.cmp.contract_entity;

import com.obnonex.cmp.database.DBEntity.VehicleDb;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理Entity
 */
public class VehicleManagementEntity extends BaseEntity {
    private String vehicleId;
    private String brandName;// 车品牌
    private String modeYear;// 车年款
    private String modelName;// 车型名称
    private String vehicleColor;// 车颜色
    private String vehicleName;// 车名称
    private String simNumber;// SimCard号
    private String vinCode;
    private String series;//车系
    private Integer isCurrentVehicle;//是否当前选择的车辆：1 选中 0 未选中
    private String vchiclePhoeUrl;// 车图片地址
    private Boolean currentActivated;

    //是否位于车辆最后的位置
    private Boolean lastPostion = true;
    //是否为电动车；默认为：0
    private String isEV = "0";

    public String getIsEV() {
        return isEV;
    }

    /**
     * Stores any value, null included, so the "0" default holds only until the first call.
     */
    public void setIsEV(String isEV) {
        this.isEV = isEV;
    }

    /**
     * Reads true for an entity created with the constructor and false for any entity built by
     * formatOfDb, unless changed through the setter.
     */
    public Boolean getLastPostion() {
        return lastPostion;
    }

    public void setLastPostion(Boolean lastPostion) {
        this.lastPostion = lastPostion;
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

    /**
     * 将数据库车辆数据格式化为 VehicleManagementEntity List
     */

    public static final List<VehicleManagementEntity> formatOfDb(List<VehicleDb> attributes) {
        // The result is always a new list, empty when the input is null or empty, so callers can
        // iterate it without a null check.
        List<VehicleManagementEntity> groups = new ArrayList<>();
        if (attributes != null) {
            VehicleManagementEntity group;
            // Each row yields exactly one entity, in the same order; a null element in the list
            // would throw NullPointerException on its first getter call.
            for (VehicleDb attribute : attributes) {
                group = new VehicleManagementEntity();
                // Each value goes through the existence overload for its type, so a null string
                // becomes an empty string and a null number or flag becomes 0 or false. For
                // example, a row with no brand gives brandName "".
                group.setVehicleId(existence(attribute.getVehicleId()));
                group.setBrandName(existence(attribute.getBrandName()));
                group.setModeYear(existence(attribute.getModeYear()));
                group.setModelName(existence(attribute.getModelName()));
                group.setVehicleColor(existence(attribute.getVehicleColor()));
                group.setVehicleName(existence(attribute.getVehicleName()));
                group.setSimNumber(existence(attribute.getSimNumber()));
                group.setVinCode(existence(attribute.getVinCode()));
                group.setSeries(existence(attribute.getSeries()));
                group.setIsCurrentVehicle(existence(attribute.getIsCurrentVehicle()));
                group.setVchiclePhoeUrl(existence(attribute.getVchiclePhoeUrl()));
                group.setCurrentActivated(existence(attribute.getCurrentActivated()));
                // Set to false for every converted entry, overriding the field's true default;
                // nothing in this method sets any entry to true.
                group.setLastPostion(false);
                group.setIsEV(existence(attribute.getIsEV()));
                groups.add(group);
            }
        }

        return groups;
    }

    /**
     * Prints the stored fields, so unset values appear as null.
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

/*
 * Holds the result of a vehicle status scan: a progress value, a finished flag, the list of
 * scanned items and the VIN. All accessors read and write fields directly with no defaults, so
 * unset values read as null.
 */
package com.obnonex.cmp.contract_entity;

import java.util.List;

/**
 * 车况扫描-entity
 */

public class VehicleStatusEntity extends BaseEntity {
    /**
     * 启动车辆状态扫描之后,进度条
     */
    private Integer scanningProgress;

    /**
     * 是否扫描完成
     */
    private Boolean scanningFinish;
    /**
     * 车辆状态扫描项
     */
    private List<VStatusLevelAEntity> items;

    /**
     * 车架号
     */
    private String vinCode;

    public Integer getScanningProgress() {
        return scanningProgress;
    }

    public void setScanningProgress(Integer scanningProgress) {
        this.scanningProgress = scanningProgress;
    }

    public Boolean getScanningFinish() {
        return scanningFinish;
    }

    public void setScanningFinish(Boolean scanningFinish) {
        this.scanningFinish = scanningFinish;
    }

    public List<VStatusLevelAEntity> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getItems.
     */
    public void setItems(List<VStatusLevelAEntity> items) {
        this.items = items;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Appends the item list by string concatenation, which uses the list's own toString; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "VehicleStatusEntity{" +
                "scanningProgress=" + scanningProgress +
                ", scanningFinish=" + scanningFinish +
                ", items=" + items +
                ", vinCode='" + vinCode + '\'' +
                '}';
    }
}

/*
 * Holds what the side drawer shows about the user and the vehicle: login state, vehicle picture
 * and name, user id, binding state, first-entry flag, last update time and message count. Every
 * getter except getMessageCount returns its field unchanged, and every setter stores its argument
 * as is.
 */
package com.obnonex.cmp.contract_entity;

/**
 * 侧边抽屉 VehicleMenuEntity
 */

public class VehicleMenuEntity extends BaseEntity {

    /**
     * true 已登陆
     * <p>
     * false 未登陆
     */
    private Boolean logined;

    /**
     * 车辆图片
     */
    private String vehiclePictureUrl;

    /**
     * 真实用户ID
     */
    private String UID;

    /**
     * true :已绑定
     * <p>
     * false ：未绑定
     */
    private Boolean bindVechicle;

    /**
     * true 是首次进入
     * <p>
     * false ;不是首次进入
     */
    private Boolean firstEntrance;
    /**
     * 车辆名称
     */
    private String vehicleName;

    /**
     * 上一次更新时间
     */
    private Long updateTime;

    /**
     * 消息盒子消息数量
     */
    private Integer messageCount;

    /**
     * Passes through BaseEntity.existence, so an unset or null count reads as 0 rather than null,
     * which lets callers show or compare it without a null check.
     */
    public Integer getMessageCount() {
        return existence(messageCount);
    }

    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Boxed flags such as this one, the binding flag and the first-entry flag stay null until set;
     * unboxing them directly would throw, so reading them through existence treats null as false.
     */
    public Boolean getLogined() {
        return logined;
    }

    public void setLogined(Boolean logined) {
        this.logined = logined;
    }

    public String getVehiclePictureUrl() {
        return vehiclePictureUrl;
    }

    public void setVehiclePictureUrl(String vehiclePictureUrl) {
        this.vehiclePictureUrl = vehiclePictureUrl;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public Boolean getBindVechicle() {
        return bindVechicle;
    }

    public void setBindVechicle(Boolean bindVechicle) {
        this.bindVechicle = bindVechicle;
    }

    public Boolean getFirstEntrance() {
        return firstEntrance;
    }

    public void setFirstEntrance(Boolean firstEntrance) {
        this.firstEntrance = firstEntrance;
    }

    /**
     * Prints messageCount as stored, so it can show null where the getter would give 0.
     */
    @Override
    public String toString() {
        return "VehicleMenuEntity{" +
                "logined=" + logined +
                ", vehiclePictureUrl='" + vehiclePictureUrl + '\'' +
                ", UID='" + UID + '\'' +
                ", bindVechicle=" + bindVechicle +
                ", firstEntrance=" + firstEntrance +
                ", vehicleName='" + vehicleName + '\'' +
                ", updateTime=" + updateTime +
                ", messageCount=" + messageCount +
                '}';
    }
}

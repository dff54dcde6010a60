/*
 * Observable user record for data binding: setting either phone field calls notifyChange so bound
 * views refresh.
 */
package com.obnonex.roewe.v1.model;

import androidx.databinding.BaseObservable;

/**
 * 用户基本信息实体类
 */
public class UserInfo extends BaseObservable {
    private String emergencyMobile;
    private String mobilePhone;
    private byte[] nickName;

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
        notifyChange();
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        notifyChange();
    }

    public byte[] getNickName() {
        return nickName;
    }

    /**
     * Stores the array itself, without copying, and raises no change notification, so bound views
     * are not refreshed by this setter.
     */
    public void setNickName(byte[] nickName) {
        this.nickName = nickName;
    }
}

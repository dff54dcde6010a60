/*
 * Holds one digital key record as plain fields, with storage behavior coming from BaseDb. The
 * fields cover the vehicle it belongs to (model name, VIN), the key data and its AES key string,
 * and the validity window. They also cover authority and status codes, the owning account and the
 * Bluetooth MAC address. Every member is a direct getter or setter with no checks or conversion,
 * and toString prints all twelve fields.
 */
package com.obnonex.cmp.database.DBEntity;

/**
 * @Description: 数字钥匙
 */
public class DigitalKeyDb extends BaseDb {
    /**
     * 车型名称
     */
    private String modelName;
    /**
     * 钥匙类型
     */
    private int keyType;
    /**
     * 钥匙
     */
    private String keyValue;
    /**
     * 数字钥匙aes加密key
     */
    private String aeskey;
    /**
     * 钥匙编号
     */
    private long keyReference;
    /**
     * 钥匙有效期起始时间
     */
    private long keyValidityStartTime;
    /**
     * 设备 mac 地址 用于设置蓝牙手机钥匙连接
     */
    private String btMacAddress;
    /**
     * 有效期终止时间
     */
    private long keyValidityEndTime;
    /**
     * 用户权限
     */
    private int userAuthority;
    /**
     * 钥匙状态
     */
    private int keyStatus;
    /**
     * 用户账户
     */
    private String userAccount;
    /**
     * VIN码
     */
    private String vin;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * keyType, keyReference, both validity times, userAuthority and keyStatus are primitives, so
     * on a record whose setters were never called they read as 0, which cannot be told apart from
     * a stored 0.
     */
    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    /**
     * Returns the AES key string exactly as stored; no encryption or decryption happens in this
     * class.
     */
    public String getAeskey() {
        return aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public long getKeyReference() {
        return keyReference;
    }

    public void setKeyReference(long keyReference) {
        this.keyReference = keyReference;
    }

    /**
     * Start and end times are stored exactly as given; nothing here checks that the start comes
     * before the end or converts units.
     */
    public long getKeyValidityStartTime() {
        return keyValidityStartTime;
    }

    public void setKeyValidityStartTime(long keyValidityStartTime) {
        this.keyValidityStartTime = keyValidityStartTime;
    }

    /**
     * The MAC string is kept as passed in; its format is neither validated nor normalized here.
     */
    public String getBtMacAddress() {
        return btMacAddress;
    }

    public void setBtMacAddress(String btMacAddress) {
        this.btMacAddress = btMacAddress;
    }

    public long getKeyValidityEndTime() {
        return keyValidityEndTime;
    }

    public void setKeyValidityEndTime(long keyValidityEndTime) {
        this.keyValidityEndTime = keyValidityEndTime;
    }

    public int getUserAuthority() {
        return userAuthority;
    }

    public void setUserAuthority(int userAuthority) {
        this.userAuthority = userAuthority;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Output follows declaration order except for btMacAddress, which is appended last; String
        // fields that were never set print as null.
        return "DigitalKeyDb{" +
                "modelName='" + modelName + '\'' +
                ", keyType=" + keyType +
                ", keyValue='" + keyValue + '\'' +
                ", aeskey='" + aeskey + '\'' +
                ", keyReference=" + keyReference +
                ", keyValidityStartTime=" + keyValidityStartTime +
                ", keyValidityEndTime=" + keyValidityEndTime +
                ", userAuthority=" + userAuthority +
                ", keyStatus=" + keyStatus +
                ", userAccount='" + userAccount + '\'' +
                ", vin='" + vin + '\'' +
                ", btMacAddress='" + btMacAddress + '\'' +
                '}';
    }
}

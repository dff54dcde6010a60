/*
 * Holds alarm settings as plain values: three cancel flags plus byte-array fields for a general
 * period and frequency, a speed-specific period and frequency, and the over-speed value, with no
 * validation or derived state.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

public class AlarmSettingBean {

    /**
     * Each flag is false until set, and each getter reports exactly what was last set.
     */
    private boolean OSCancelFlag;

    private boolean ESCancelFlag;

    private boolean AACancelFlag;

    /**
     * Arrays are stored and returned by reference, so changing an array after setting or getting
     * it changes the bean's value too; every array starts as null.
     */
    private byte[] Frequency;

    private byte[] PeriodStart;

    private byte[] PeriodEnd;

    private byte[] SpeedPeriodStart;

    private byte[] SpeedPeriodEnd;

    private byte[] SpeedFrequency;

    private byte[] OSSpeed;


    public boolean isOSCancelFlag() {
        return OSCancelFlag;
    }

    public void setOSCancelFlag(boolean value) {
        this.OSCancelFlag = value;
    }

    public boolean isESCancelFlag() {
        return ESCancelFlag;
    }

    public void setESCancelFlag(boolean value) {
        this.ESCancelFlag = value;
    }

    public boolean isAACancelFlag() {
        return AACancelFlag;
    }

    public void setAACancelFlag(boolean value) {
        this.AACancelFlag = value;
    }

    public byte[] getPeriodStart() {
        return PeriodStart;
    }

    public void setPeriodStart(byte[] value) {
        this.PeriodStart = value;
    }

    public byte[] getPeriodEnd() {
        return PeriodEnd;
    }

    public void setPeriodEnd(byte[] value) {
        this.PeriodEnd = value;
    }

    public byte[] getFrequency() {
        return Frequency;
    }

    public void setFrequency(byte[] value) {
        this.Frequency = value;
    }

    public byte[] getSpeedPeriodStart() {
        return SpeedPeriodStart;
    }

    public void setSpeedPeriodStart(byte[] value) {
        this.SpeedPeriodStart = value;
    }

    public byte[] getSpeedPeriodEnd() {
        return SpeedPeriodEnd;
    }

    public void setSpeedPeriodEnd(byte[] value) {
        this.SpeedPeriodEnd = value;
    }

    public byte[] getSpeedFrequency() {
        return SpeedFrequency;
    }

    public void setSpeedFrequency(byte[] value) {
        this.SpeedFrequency = value;
    }

    public byte[] getOSSpeed() {
        return OSSpeed;
    }

    public void setOSSpeed(byte[] value) {
        this.OSSpeed = value;
    }

}

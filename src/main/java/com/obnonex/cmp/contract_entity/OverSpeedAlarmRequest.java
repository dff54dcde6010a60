/*
 * Holds the parameters of an overspeed alarm request: a speed value plus period start, period end
 * and frequency, each as a raw byte array, and a request flag that starts false. It does not
 * extend BaseEntity and has no logic beyond direct field access, so arrays are kept and returned
 * by reference.
 */
package com.obnonex.cmp.contract_entity;

/**
 * 超速预定，请求参数
 *
 */

public class OverSpeedAlarmRequest {


    /**
     * 超速预定，请求参数
     */
    private byte[] OSSpeed;

    /**
     * 周期开始时间，包含预约时间总和
     */
    private byte[] PeriodStart;


    /**
     * 周期结束时间，包含预约时间总和
     */
    private byte[] PeriodEnd;


    /**
     * 周期频率
     */
    private byte[] Frequency;


    /**
     * 请求参数
     */
    private boolean isRequest = false;

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public byte[] getOSSpeed() {
        return OSSpeed;
    }

    public void setOSSpeed(byte[] OSSpeed) {
        this.OSSpeed = OSSpeed;
    }

    public byte[] getPeriodStart() {
        return PeriodStart;
    }

    public void setPeriodStart(byte[] periodStart) {
        PeriodStart = periodStart;
    }

    public byte[] getPeriodEnd() {
        return PeriodEnd;
    }

    public void setPeriodEnd(byte[] periodEnd) {
        PeriodEnd = periodEnd;
    }

    public byte[] getFrequency() {
        return Frequency;
    }

    public void setFrequency(byte[] frequency) {
        Frequency = frequency;
    }
}

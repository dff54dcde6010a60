/*
 * Holds the parameters of one engine-start request as three raw byte arrays (period start, period
 * end and frequency) plus a request flag. Unlike most types here, it does not extend BaseEntity.
 * The flag starts false, and the arrays are stored and returned by reference.
 */
package com.obnonex.cmp.contract_entity;

public class EngineStartRequest {

    /**
     * 周期开始时间
     */
    private byte[] PeriodStart;


    /**
     * 周期结束时间，包含预约时间总和
     */
    private byte[] PeriodEnd;


    /**
     * 发动机启动频次
     */
    private byte[] Frequency;

    /**
     * 远程启动发动机请求参数
     */
    private boolean isRequest = false;

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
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

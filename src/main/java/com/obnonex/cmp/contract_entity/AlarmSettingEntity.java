/*
 * Carries the settings of one scheduled alarm: an on/off switch, a title, an id, text content, and
 * four raw byte-array parameters for period start, period end, frequency and overspeed. It extends
 * BaseEntity, so it is Serializable, but adds no conversion logic of its own; each accessor reads
 * or writes one field directly.
 */
package com.obnonex.cmp.contract_entity;

/**
 * 预约提醒
 */
public class AlarmSettingEntity extends BaseEntity {
    /**
     * 定时开关
     */
    private Boolean checkSwitch;

    /**
     * 预约闹钟标题，如：起床，开会等
     */
    private String title;

    /**
     * 预约闹钟Id
     */
    private String id;

    /**
     * 预约闹钟内容，如信息备注等
     */
    private String content;

    /**
     * 设置开始时间
     */
    private byte[] PeriodStart;


    /**
     * 设置结束时间
     */
    private byte[] PeriodEnd;

    /**
     * 闹钟频率
     */
    private byte[] Frequency;


    /**
     * 超速预定，请求参数
     */
    private byte[] OSSpeed;


    /**
     * Primitive flag, so it reads false until set; its accessors use the isX/setX form instead of
     * repeating the field name.
     */
    private boolean isSupportedNew;

    public boolean isSupportedNew() {
        return isSupportedNew;
    }

    public void setSupportedNew(boolean supportedNew) {
        isSupportedNew = supportedNew;
    }

    /**
     * The byte-array getters and setters hand out and keep the caller's array reference itself, so
     * changing an array after setting or getting it changes what this entity holds.
     */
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

    public byte[] getOSSpeed() {
        return OSSpeed;
    }

    public void setOSSpeed(byte[] OSSpeed) {
        this.OSSpeed = OSSpeed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Boxed Boolean that stays null until set, so unboxing it directly would throw; passing it
     * through BaseEntity.existence reads null as false.
     */
    public Boolean getCheckSwitch() {
        return checkSwitch;
    }

    public void setCheckSwitch(Boolean checkSwitch) {
        this.checkSwitch = checkSwitch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}

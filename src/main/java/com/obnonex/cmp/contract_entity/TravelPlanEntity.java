/*
 * Describes one travel plan: title, creation time, content, a reminder window and a reminder type.
 * Most getters pass the field through BaseEntity.existence, so a null Long reads as 0L and a null
 * String as an empty string. Setters store whatever they receive, null included, so the defaults
 * appear only on reads.
 */
package com.obnonex.cmp.contract_entity;

/**
 * 出行计划 Entity
 */

public class TravelPlanEntity extends BaseEntity {

    private String title;
    private Long createDate;
    private String content;
    private Long remindFrom;
    private Long remindAbort;
    private Long remindTimeToDay;
    private String remindType;

    /**
     * Unlike the other getters, the title comes back unchanged, so it can be null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getCreateDate() {
        return existence(createDate);
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getContent() {
        return existence(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getRemindFrom() {
        return existence(remindFrom);
    }

    public void setRemindFrom(Long remindFrom) {
        this.remindFrom = remindFrom;
    }

    public Long getRemindAbort() {
        return existence(remindAbort);
    }

    public void setRemindAbort(Long remindAbort) {
        this.remindAbort = remindAbort;
    }

    public Long getRemindTimeToDay() {
        return existence(remindTimeToDay);
    }

    public void setRemindTimeToDay(Long remindTimeToDay) {
        this.remindTimeToDay = remindTimeToDay;
    }

    public String getRemindType() {
        return existence(remindType);
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    /**
     * Prints the raw fields, so an unset value shows as null here even though its getter returns 0
     * or an empty string.
     */
    @Override
    public String toString() {
        return "TravelPlanEntity{" +
                "title='" + title + '\'' +
                ", createDate=" + createDate +
                ", content='" + content + '\'' +
                ", remindFrom=" + remindFrom +
                ", remindAbort=" + remindAbort +
                ", remindTimeDay=" + remindTimeToDay +
                ", remindType='" + remindType + '\'' +
                '}';
    }
}

/*
 * Holds one advertisement entry as plain mutable fields: image and detail addresses, a version
 * number, start and end timestamps, a type string and a title. There is no logic: each getter
 * returns the stored value unchanged and each setter overwrites it. Nothing sets defaults or
 * checks ranges, so unset strings stay null and unset numbers stay 0.
 */
package com.obnonex.cmp.contract_entity;

/**
 * 主页中部广告展示Bean
 */
public class AdvertiseBean  {
    private String photoUrl;
    private String detailsUrl;
    private long version;
    /**
     * Start and end are stored independently, and nothing here checks that the start comes before
     * the end.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    private String advertiseType;
    private String title;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

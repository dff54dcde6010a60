/*
 * A LitePal entity that stores one downloaded advertisement as a row: its title, type, three URLs,
 * the start and end stamps of its display period, a version number, its place in the play list and
 * a play flag. The row id is inherited from BaseDb and assigned when the row is saved. index and
 * playAds have setters but no getters in this class.
 */
package com.obnonex.cmp.database.DBEntity;

/**
 * An advertisement downloaded for the start screen and the period it may be shown in.
 */
public class AdvertiseDb extends BaseDb {

    private String title;
    private String advertiseType;
    private String advertiseUrl;
    private String advertiseDetailUrl;
    private String advertiseOnlineUrl;
    /**
     * startTimeStamp and endTimeStamp are both plain longs and stay 0 until set.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * A plain long that is 0 until set; it is separate from the inherited row id.
     */
    private long version;
    /** Position in the play list ("index" is an SQL keyword, so the column has another name). */
    private int adIndex;
    private boolean playAds;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getAdvertiseUrl() {
        return advertiseUrl;
    }

    public void setAdvertiseUrl(String advertiseUrl) {
        this.advertiseUrl = advertiseUrl;
    }

    public String getAdvertiseDetailUrl() {
        return advertiseDetailUrl;
    }

    public void setAdvertiseDetailUrl(String advertiseDetailUrl) {
        this.advertiseDetailUrl = advertiseDetailUrl;
    }

    public String getAdvertiseOnlineUrl() {
        return advertiseOnlineUrl;
    }

    public void setAdvertiseOnlineUrl(String advertiseOnlineUrl) {
        this.advertiseOnlineUrl = advertiseOnlineUrl;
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

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * The parameter is called index, but the value is stored in adIndex, and toString prints it as
     * index=.
     */
    public void setIndex(int index) {
        this.adIndex = index;
    }

    public void setPlayAds(boolean playAds) {
        this.playAds = playAds;
    }

    @Override
    public String toString() {
        // id comes from BaseDb.getId(), which returns 0 for a row that has not been saved yet.
        return "AdvertiseDb{id=" + getId() + ", " + "title=" + title + ", " + "advertiseType=" + advertiseType + ", " + "advertiseUrl=" + advertiseUrl + ", " + "advertiseDetailUrl=" + advertiseDetailUrl + ", " + "advertiseOnlineUrl=" + advertiseOnlineUrl + ", " + "startTimeStamp=" + startTimeStamp + ", " + "endTimeStamp=" + endTimeStamp + ", " + "version=" + version + ", " + "index=" + adIndex + ", " + "playAds=" + playAds + "}";
    }
}

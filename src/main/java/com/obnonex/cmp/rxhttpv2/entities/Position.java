/*
 * Holds one coordinate pair as whole micro-degrees; for example, 31.230416 degrees arrives as
 * 31230416, and dividing by 1e6 gives degrees back.
 */
package com.obnonex.cmp.rxhttpv2.entities;

/**
 * A position in micro-degrees (degrees x 1e6).
 */
public class Position {

    private long latitude;
    private long longitude;

    public long getLatitude() {
        return latitude;
    }

    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    public long getLongitude() {
        return longitude;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
    }
}

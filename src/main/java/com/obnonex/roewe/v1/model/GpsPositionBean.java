package com.obnonex.roewe.v1.model;

/**
 * Vehicle position as in the status response (JSON of its gpsPosition): wayPoint.position holds
 * latitude and longitude in millionths of a degree.
 */
public class GpsPositionBean {

    private WayPointBean wayPoint;

    public WayPointBean getWayPoint() {
        return wayPoint;
    }

    public static class WayPointBean {
        private PositionBean position;

        public PositionBean getPosition() {
            return position;
        }
    }

    public static class PositionBean {
        private int latitude;
        private int longitude;

        public int getLatitude() {
            return latitude;
        }

        public int getLongitude() {
            return longitude;
        }
    }
}

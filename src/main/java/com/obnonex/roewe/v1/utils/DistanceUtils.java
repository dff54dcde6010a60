/*
 * Straight-line distances between two coordinates in metres: great-circle distances by the
 * haversine formula, with an optional altitude term.
 */
package com.obnonex.roewe.v1.utils;

public class DistanceUtils {
    private static double EARTH_RADIUS = 6378.137;
    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }

    public static double getDistance(double lat1, double lng1, double lat2, double lng2)
    {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) +
                Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
        s = s * EARTH_RADIUS;
        // Kilometres are rounded to four decimals before converting, so results step in 0.1 m: one
        // degree of longitude on the equator gives 111.3195 km, then 111319.5.
        s = Math.round(s * 10000) / 10000.0;
        return s*1000;
    }

    /**
     * The arguments are ordered lat_a, lat_b, lng_a, lng_b, unlike getDistance; radLat2 holds the
     * longitude difference.
     */
    public static double distance(double lat_a, double lat_b, double lng_a, double lng_b,double alt_a,double alt_b) {
        double radLat1 = Math.toRadians(lat_b - lat_a);
        double radLat2 = Math.toRadians(lng_b - lng_a);
        double a = Math.sin(radLat1 / 2) * Math.sin(radLat1 / 2) + Math.cos(Math.toRadians(lat_a)) * Math.cos(Math.toRadians(lat_b))
                * Math.sin(radLat2 / 2) * Math.sin(radLat2 / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double r = 6371; // 地球半径千米
        double distance = c * r *1000;
        // The altitude difference, which must be in metres, is combined with the surface distance
        // by Pythagoras.
        return Math.sqrt((distance*distance + Math.pow(alt_b - alt_a, 2)));
    }
}

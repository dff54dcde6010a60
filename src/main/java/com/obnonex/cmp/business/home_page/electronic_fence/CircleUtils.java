/*
 * Geometry helpers in decimal degrees: a great-circle distance in metres between two points, and a
 * latitude/longitude bounding box around a centre point.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

public class CircleUtils {

    /**
     * Haversine formula on a sphere of radius 6378137 m, with longitude before latitude in each
     * pair; two points one degree of latitude apart give 0.017453 rad × 6378137 ≈ 111319 m.
     */
    public static double distanceByLongNLat(double longitude, double latitude, double longitudeA, double latitudeA) {
        double radLat1 = (latitude * Math.PI / 180.0);
        double radLat2 = (latitudeA * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (longitude - longitudeA) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * 6378137.0;// 取WGS84标准参考椭球中的地球长半径(单位:m)
        return s;
    }

    /**
     * @param latitude  纬度
     * @param longitude 经度
     * @param distance  距离
     * @return {最小纬度, 最小经度, 最大纬度, 最大经度}
     */
    public static double[] getAround(double latitude, double longitude, int distance) {
        Double latitude1;
        Double latitude2;
        Double longitude1;
        Double longitude2;

        // degree ≈ 111293.6 per degree, so distance 1000 at latitude 31 shifts latitude by
        // ±0.008985 and longitude by ±0.010482 after dividing by cos 31° ≈ 0.857.
        Double degree = (24901 * 1609) / 360.0;
        double raidusMile = distance;


        latitude1 = latitude - (1 / degree) * raidusMile;
        latitude2 = latitude + (1 / degree) * raidusMile;

        longitude1 = longitude - (1 / (degree * Double.valueOf(Math.cos(latitude * (Math.PI / 180))))) * raidusMile;
        longitude2 = longitude + (1 / (degree * Double.valueOf(Math.cos(latitude * (Math.PI / 180))))) * raidusMile;
        return new double[]{latitude1, longitude1, latitude2, longitude2};
    }

}

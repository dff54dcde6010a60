// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): converts between
// map coordinates and the map view's pixels, in Web Mercator (512 px tiles) around the camera
// target, which sits in the middle of the padded view. Tilt and bearing are not applied.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {

    static final double TILE_SIZE = 512;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        PointF center = center();
        double dx = (worldX(location.getLongitude()) - worldX(camera.target.getLongitude())) * scale;
        double dy = (worldY(location.getLatitude()) - worldY(camera.target.getLatitude())) * scale;
        return new PointF((float) (center.x + dx), (float) (center.y + dy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        PointF center = center();
        double x = worldX(camera.target.getLongitude()) + (point.x - center.x) / scale;
        double y = worldY(camera.target.getLatitude()) + (point.y - center.y) / scale;
        return new LatLng(latitude(y), wrap(x * 360 - 180));
    }

    /** Where the camera target is drawn: the middle of the view inside the map's padding. */
    PointF center() {
        int[] padding = map.getPadding();
        int width = map.viewWidth();
        int height = map.viewHeight();
        return new PointF(padding[0] + (width - padding[0] - padding[2]) / 2f,
                padding[1] + (height - padding[1] - padding[3]) / 2f);
    }

    /** Longitude as a fraction of the world's width (0 at -180). */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height (0 at the top). */
    static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }

    private static double wrap(double longitude) {
        double wrapped = ((longitude + 180) % 360 + 360) % 360 - 180;
        return wrapped == -180 && longitude > 0 ? 180 : wrapped;
    }
}

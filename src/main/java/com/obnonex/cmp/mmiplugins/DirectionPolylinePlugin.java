/*
 * Draws one route on a Mapbox map through a GeoJSON source and a line layer, both kept in fields
 * under fixed ids. createPolyline builds and adds the two. updatePolyline creates them on first
 * use; after that it recolours the layer and replaces the source's geometry in place. profile is
 * stored before createPolyline runs because that method reads it. Every path ends with
 * mapView.invalidate() so the map redraws.
 */
package com.obnonex.cmp.mmiplugins;

import android.graphics.Color;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route as one line layer on the map; the line's colour tells the profile (driving,
 * walking, cycling). updatePolyline replaces the route and its profile.
 */
public class DirectionPolylinePlugin {

    public static final String SOURCE_ID = "direction-polyline-source";
    public static final String LAYER_ID = "direction-polyline-layer";

    private final MapboxMap mapboxMap;
    private final MapView mapView;
    private String profile;
    private GeoJsonSource source;
    private LineLayer layer;

    public DirectionPolylinePlugin(MapboxMap mapboxMap, MapView mapView, String profile) {
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
        this.profile = profile;
    }

    /**
     * Mapbox points take longitude first, so each LatLng is swapped into (lng, lat) order; for
     * example, latitude 31.2 and longitude 121.5 become Point(121.5, 31.2).
     */
    private static FeatureCollection route(List<LatLng> points) {
        List<Point> coordinates = new ArrayList<>();
        for (LatLng latLng : points) {
            coordinates.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        return FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(coordinates)));
    }

    /**
     * "walking" gets one colour, "biking" and "cycling" share a second, and anything else,
     * including "driving" or null, gets the default. Calling equals on the literal keeps a null
     * profile from throwing.
     */
    private static int color(String profile) {
        if ("walking".equals(profile)) {
            return Color.parseColor("#2e7d32");
        }
        if ("biking".equals(profile) || "cycling".equals(profile)) {
            return Color.parseColor("#ef6c00");
        }
        return Color.parseColor("#1565c0");
    }

    public void createPolyline(ArrayList<LatLng> points) {
        source = new GeoJsonSource(SOURCE_ID, route(points));
        mapboxMap.addSource(source);
        layer = new LineLayer(LAYER_ID, SOURCE_ID).withProperties(
                PropertyFactory.lineColor(color(profile)),
                PropertyFactory.lineWidth(5f),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND));
        mapboxMap.addLayer(layer);
        mapView.invalidate();
    }

    public void updatePolyline(String profile, ArrayList<LatLng> points) {
        // A null source means createPolyline has not run yet, so the first update builds the
        // source and layer instead of touching null fields.
        if (source == null) {
            this.profile = profile;
            createPolyline(points);
            return;
        }
        this.profile = profile;
        layer.setProperties(PropertyFactory.lineColor(color(profile)));
        source.setGeoJson(route(points));
        mapView.invalidate();
    }
}

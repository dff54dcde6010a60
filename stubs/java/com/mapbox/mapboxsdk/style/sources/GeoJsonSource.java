// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): a source that
// holds GeoJSON features.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

public class GeoJsonSource extends Source {

    private FeatureCollection features;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.features = features;
    }

    public void setGeoJson(FeatureCollection features) {
        this.features = features;
    }

    public FeatureCollection getFeatureCollection() {
        return features;
    }
}

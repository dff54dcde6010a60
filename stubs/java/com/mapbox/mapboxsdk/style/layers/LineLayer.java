// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): a layer of
// lines drawn for the features of a source.
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {

    private final String sourceId;

    public LineLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}

// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): the map's state:
// camera, padding, markers, polylines, style URL, sources and layers, with the listeners told of
// camera moves, marker clicks, info window clicks and long presses. Nothing is rendered from it
// but what MapView draws itself.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapboxMap {

    public static final double MIN_ZOOM = 0;
    public static final double MAX_ZOOM = 25.5;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final Projection projection = new Projection(this);
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(1).bearing(0).tilt(0).build();
    private LatLngBounds cameraTargetBounds;
    private final int[] padding = new int[4];
    private String styleUrl;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> selectedMarkers = new ArrayList<>();
    private long nextAnnotationId = 1;
    private boolean allowConcurrentMultipleOpenInfoWindows;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private OnInfoWindowCloseListener onInfoWindowCloseListener;
    private final List<OnMapLongClickListener> mapLongClickListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    int viewWidth() {
        return mapView.getWidth();
    }

    int viewHeight() {
        return mapView.getHeight();
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        CameraPosition.Builder builder = new CameraPosition.Builder(position);
        if (position.target == null) {
            builder.target(cameraPosition.target);
        } else if (cameraTargetBounds != null) {
            LatLng t = position.target;
            builder.target(new LatLng(
                    Math.max(cameraTargetBounds.getLatSouth(), Math.min(cameraTargetBounds.getLatNorth(), t.getLatitude())),
                    Math.max(cameraTargetBounds.getLonWest(), Math.min(cameraTargetBounds.getLonEast(), t.getLongitude()))));
        }
        builder.zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)));
        cameraPosition = builder.build();
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        mapView.onMapChanged();
    }

    /** Moves the camera where the update says (at once: there are no frames to animate). */
    public void animateCamera(CameraUpdate update) {
        CameraPosition position = update.getCameraPosition(this);
        if (position != null) {
            setCameraPosition(position);
        }
    }

    /** The camera that shows the bounds inside the view, less the padding (left, top, right, bottom). */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] boundsPadding) {
        double west = Projection.worldX(bounds.getLonWest());
        double east = Projection.worldX(bounds.getLonEast());
        double north = Projection.worldY(bounds.getLatNorth());
        double south = Projection.worldY(bounds.getLatSouth());
        double width = Math.max(1, viewWidth() - padding[0] - padding[2] - boundsPadding[0] - boundsPadding[2]);
        double height = Math.max(1, viewHeight() - padding[1] - padding[3] - boundsPadding[1] - boundsPadding[3]);
        double spanX = Math.max(east - west, 1e-12);
        double spanY = Math.max(south - north, 1e-12);
        double zoom = Math.log(Math.min(width / spanX, height / spanY) / Projection.TILE_SIZE) / Math.log(2);
        LatLng center = new LatLng(Projection.latitude((north + south) / 2), (west + east) / 2 * 360 - 180);
        return new CameraPosition.Builder(cameraPosition).target(center)
                .zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom))).build();
    }

    /** Keeps the camera target inside the bounds from now on (null lifts the limit). */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
        if (bounds != null) {
            setCameraPosition(cameraPosition);
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        mapView.onMapChanged();
    }

    public int[] getPadding() {
        return padding.clone();
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // ---- style, sources, layers ----

    public void setStyle(String url) {
        // Only the URL is kept: no style is loaded or drawn, and sources and layers added earlier
        // survive the change, whereas the served map loads the new style and drops sources and
        // layers added at run time.
        styleUrl = url;
        mapView.onMapChanged();
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
        mapView.onMapChanged();
    }

    public Source getSource(String sourceId) {
        return sources.get(sourceId);
    }

    public Source removeSource(String sourceId) {
        Source removed = sources.remove(sourceId);
        mapView.onMapChanged();
        return removed;
    }

    public void addLayer(Layer layer) {
        if (layers.containsKey(layer.getId())) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.put(layer.getId(), layer);
        mapView.onMapChanged();
    }

    public Layer getLayer(String layerId) {
        return layers.get(layerId);
    }

    public Layer removeLayer(String layerId) {
        Layer removed = layers.remove(layerId);
        mapView.onMapChanged();
        return removed;
    }

    public Layer removeLayer(Layer layer) {
        return removeLayer(layer.getId());
    }

    // ---- annotations ----

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = markerOptions.getMarker();
        attach(marker);
        if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
            marker.setTopOffsetPixels(marker.getIcon().getBitmap().getHeight());
        }
        markers.add(marker);
        mapView.onMapChanged();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = polylineOptions.getPolyline();
        attach(polyline);
        polylines.add(polyline);
        mapView.onMapChanged();
        return polyline;
    }

    private void attach(Annotation annotation) {
        annotation.setId(nextAnnotationId++);
        annotation.setMapboxMap(this);
        annotation.setMapView(mapView);
    }

    public void removeMarker(Marker marker) {
        removeAnnotation(marker);
    }

    public void removeAnnotation(Annotation annotation) {
        if (annotation instanceof Marker) {
            Marker marker = (Marker) annotation;
            deselectMarker(marker);
            markers.remove(marker);
        } else if (annotation instanceof Polyline) {
            polylines.remove(annotation);
        }
        mapView.onMapChanged();
    }

    /**
     * Only redraws, because MapView reads each marker's position and icon from the object itself
     * on every draw and tap, while the served map pushes the change to its native annotations.
     */
    public void updateMarker(Marker updatedMarker) {
        mapView.onMapChanged();
    }

    public void updatePolyline(Polyline polyline) {
        mapView.onMapChanged();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Selects the marker and opens its info window (when it has a title, a snippet or an adapter). */
    public void selectMarker(Marker marker) {
        if (marker == null || selectedMarkers.contains(marker)) {
            return;
        }
        if (!allowConcurrentMultipleOpenInfoWindows) {
            deselectMarkers();
        }
        selectedMarkers.add(marker);
        if (infoWindowAdapter != null || !TextUtils.isEmpty(marker.getTitle()) || !TextUtils.isEmpty(marker.getSnippet())) {
            marker.showInfoWindow(this, mapView);
        }
    }

    public void deselectMarker(Marker marker) {
        if (selectedMarkers.remove(marker) && marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    public void deselectMarkers() {
        for (Marker marker : new ArrayList<>(selectedMarkers)) {
            deselectMarker(marker);
        }
    }

    public List<Marker> getSelectedMarkers() {
        return new ArrayList<>(selectedMarkers);
    }

    public void setAllowConcurrentMultipleOpenInfoWindows(boolean allow) {
        allowConcurrentMultipleOpenInfoWindows = allow;
    }

    public boolean isAllowConcurrentMultipleOpenInfoWindows() {
        return allowConcurrentMultipleOpenInfoWindows;
    }

    // ---- listeners ----

    public void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return onInfoWindowClickListener;
    }

    public OnInfoWindowLongClickListener getOnInfoWindowLongClickListener() {
        return onInfoWindowLongClickListener;
    }

    public OnInfoWindowCloseListener getOnInfoWindowCloseListener() {
        return onInfoWindowCloseListener;
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    /** A tap on the view: the topmost marker under it is clicked, else the selection is cleared. */
    void onTap(PointF point, float touchRadius) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF at = projection.toScreenLocation(marker.getPosition());
            float dx = at.x - point.x;
            float dy = at.y - point.y;
            if (dx * dx + dy * dy <= touchRadius * touchRadius) {
                boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
                if (!handled) {
                    selectMarker(marker);
                }
                return;
            }
        }
        deselectMarkers();
    }

    void onLongPress(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : new ArrayList<>(mapLongClickListeners)) {
            listener.onMapLongClick(latLng);
        }
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        boolean onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }
}

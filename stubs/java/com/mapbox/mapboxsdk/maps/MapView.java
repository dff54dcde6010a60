// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): the map view. It
// draws no tiles: a plain background with the map's polylines and markers on it (placed by the
// Projection), and the markers' info windows as child views. A tap clicks the marker under it; a
// long press reports the map position under it. getMapAsync hands out the MapboxMap once
// onCreate has run.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final int BACKGROUND = Color.rgb(0xE8, 0xE4, 0xDA);

    private final MapboxMap mapboxMap;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private boolean destroyed;
    private PointF downPoint;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (downPoint != null) {
                PointF point = downPoint;
                downPoint = null;
                mapboxMap.onLongPress(point);
            }
        }
    };

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapboxMap = new MapboxMap(this);
        setWillNotDraw(false);
        setClickable(true);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    /**
     * Only marks the view destroyed, drops pending map callbacks and stops the long-press timer,
     * since there is no native map to release here as there is in the served MapView.
     */
    public void onDestroy() {
        destroyed = true;
        pendingCallbacks.clear();
        removeCallbacks(longPress);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Hands the map to the callback on the main thread, once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.onMapReady(mapboxMap);
                }
            }
        });
    }

    /** The map's state changed: draw again. */
    void onMapChanged() {
        invalidate();
    }

    /**
     * Unlike the served MapView, a drag or pinch never moves the camera here: a touch only becomes
     * a marker tap or a long press at a map position, and a move past the touch slop cancels both.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = new PointF(event.getX(), event.getY());
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downPoint != null) {
                    float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.abs(event.getX() - downPoint.x) > slop || Math.abs(event.getY() - downPoint.y) > slop) {
                        downPoint = null;
                        removeCallbacks(longPress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (downPoint != null) {
                    downPoint = null;
                    mapboxMap.onTap(new PointF(event.getX(), event.getY()), 24 * getResources().getDisplayMetrics().density);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                downPoint = null;
                removeCallbacks(longPress);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The style URL, sources and layers set on the map are never drawn here, unlike the served
     * view, which renders them; only polylines and markers appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        Projection projection = mapboxMap.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : mapboxMap.getPolylines()) {
            paint.setColor(polyline.getColor());
            paint.setAlpha((int) (255 * polyline.getAlpha()));
            paint.setStrokeWidth(polyline.getWidth() * getResources().getDisplayMetrics().density);
            PointF previous = null;
            for (LatLng point : polyline.getPoints()) {
                PointF at = projection.toScreenLocation(point);
                if (previous != null) {
                    canvas.drawLine(previous.x, previous.y, at.x, at.y, paint);
                }
                previous = at;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        for (Marker marker : mapboxMap.getMarkers()) {
            PointF at = projection.toScreenLocation(marker.getPosition());
            Bitmap bitmap = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, at.x - bitmap.getWidth() / 2f, at.y - bitmap.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(at.x, at.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}

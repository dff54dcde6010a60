package com.obnonex.cmp.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * The phone's own position from Android's LocationManager, for the map screens. getInstance binds
 * the helper to the calling activity; getLocation reports the last known position and then every
 * change to the listener until GPSClear.
 */
public class GPSUtils {

    /** Request code of the location permission request; the activities check it in onRequestPermissionsResult. */
    public static final int REQUEST_CODE = 1315;
    /** checkGPS: permission granted and GPS on. */
    public static final int STATE_OK = 0;
    /** checkGPS: permission granted, GPS off. */
    public static final int STATE_GPS_CLOSED = 1;
    /** checkGPS: no location permission. */
    public static final int STATE_NO_PERMISSION = 2;

    private static final long MIN_TIME_MS = 2000L;
    private static final float MIN_DISTANCE_M = 5f;

    private static GPSUtils instance;
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private LocationManager locationManager;
    private LocationListener locationListener;

    private GPSUtils() {
    }

    public static synchronized GPSUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new GPSUtils();
        }
        instance.activityRef = new WeakReference<>(activity);
        instance.locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return instance;
    }

    private Activity currentActivity() {
        return activityRef.get();
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(currentActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(currentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isGpsOpen() {
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * STATE_OK, STATE_GPS_CLOSED or STATE_NO_PERMISSION.
     */
    public int checkGPS() {
        if (!hasPermission()) {
            return STATE_NO_PERMISSION;
        }
        return isGpsOpen() ? STATE_OK : STATE_GPS_CLOSED;
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(currentActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
    }

    /** Opens the system's location settings. */
    public void openGPS() {
        currentActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Reports the last known position (onLocationResult, or OnLocationError when there is none or
     * no permission) and registers for changes.
     */
    @SuppressLint("MissingPermission")
    public void getLocation(final OnLocationResultListener listener) {
        if (!hasPermission() || locationManager == null) {
            listener.OnLocationError();
            return;
        }
        Location last = lastKnownLocation();
        if (last != null) {
            listener.onLocationResult(last);
        } else {
            listener.OnLocationError();
        }
        GPSClear();
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.OnLocationChange(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.OnGpsStateChange();
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.OnGpsOpen();
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.OnGpsClose();
            }
        };
        for (String provider : locationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Stops the updates that getLocation registered. */
    public void GPSClear() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    public interface OnLocationResultListener {
        /** The last known position, once per getLocation. */
        void onLocationResult(Location location);

        /** A new position. */
        void OnLocationChange(Location location);

        /** No position or no permission. */
        void OnLocationError();

        void OnGpsClose();

        void OnGpsOpen();

        void OnGpsStateChange();
    }
}

package com.obnonex.cmp.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Whether location can be read: the same states as GPSUtils.checkGPS.
 */
public class LocationUtil {

    private LocationUtil() {
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean LocationGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * GPSUtils.STATE_OK (0), STATE_GPS_CLOSED (1) or STATE_NO_PERMISSION (2).
     */
    public static int checkLocationGPS(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return GPSUtils.STATE_NO_PERMISSION;
        }
        return LocationGPS(context) ? GPSUtils.STATE_OK : GPSUtils.STATE_GPS_CLOSED;
    }
}

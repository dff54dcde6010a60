/*
 * Checks the state that GPSUtils.checkGPS and LocationUtil.checkLocationGPS report as location
 * permission and providers change. It then checks that getLocation hands the last known fix to
 * onLocationResult and later fixes to OnLocationChange until GPSClear. The listener fills one list
 * per callback, and the assertions count them.
 */
package com.obnonex.cmp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GPSUtilsTest {

    @Test
    public void stateFollowsPermissionAndProviderAndLocationsReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers start off, so permission decides the first state and the provider decides
        // the next.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The instance is taken before any permission is granted. The changing results below show
        // that checkGPS reads permission on each call.
        GPSUtils gps = GPSUtils.getInstance(activity);

        assertEquals(GPSUtils.STATE_NO_PERMISSION, gps.checkGPS());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With fine location granted but both providers off, both checks report closed.
        assertEquals(GPSUtils.STATE_GPS_CLOSED, gps.checkGPS());
        assertEquals(GPSUtils.STATE_GPS_CLOSED, LocationUtil.checkLocationGPS(activity));
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Turning on GPS alone is enough for STATE_OK.
        assertEquals(GPSUtils.STATE_OK, gps.checkGPS());

        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(28.7);
        last.setLongitude(77.1);
        last.setTime(1000L);
        // The last known fix is passed to onLocationResult before getLocation returns, since it is
        // read without idling the looper.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        List<Location> results = new ArrayList<>();
        List<Location> changes = new ArrayList<>();
        gps.getLocation(new GPSUtils.OnLocationResultListener() {
            @Override
            public void onLocationResult(Location location) {
                results.add(location);
            }

            @Override
            public void OnLocationChange(Location location) {
                changes.add(location);
            }

            @Override
            public void OnLocationError() {
            }

            @Override
            public void OnGpsClose() {
            }

            @Override
            public void OnGpsOpen() {
            }

            @Override
            public void OnGpsStateChange() {
            }
        });
        assertEquals(28.7, results.get(0).getLatitude(), 1e-9);

        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(28.8);
        moved.setTime(2000L);
        shadowOf(lm).simulateLocation(moved);
        // Idling the main looper delivers the simulated fix to the listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.size());
        // After GPSClear a further fix adds no change, so the listener is no longer called.
        gps.GPSClear();
        shadowOf(lm).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.size());
        // getInstance returns the same object for the same activity.
        assertSame(gps, GPSUtils.getInstance(activity));
    }

    @Test
    public void approximateLocationAloneCountsAsPermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Coarse permission alone, with the network provider on, counts as OK.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(GPSUtils.STATE_OK, LocationUtil.checkLocationGPS(activity));
    }
}

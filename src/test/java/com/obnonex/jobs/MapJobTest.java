package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.obnonex.roewe.R;

import org.junit.Before;

/** Base of the map jobs' tests: the phone near the stand-in's places, the logged-in home's menu. */
public abstract class MapJobTest extends JobTest {

    /** The phone stands near the stand-in's places, location permitted and on. */
    @Before
    public void standInBangkok() {
        placePhone(13.7400, 100.5400);
    }

    Activity home;

    /** Opens a page of the home's menu by its row's name (logged in first). */
    Activity menu(String row) throws Exception {
        if (home == null) {
            home = logIn(start(), PHONE, PASSWORD);
        }
        if (home.findViewById(R.id.ll_title_back).isShown()) {
            click(home, R.id.ll_title_back);
        }
        clickText(home, row);
        return follow();
    }

    /** The map swiped away from the place, the screen's current-location button brings it back there. */
    static void reCentresOn(Activity screen, double latitude, double longitude) {
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) screen.findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        waitFor("the map", () -> map[0] != null);
        map[0].setCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude + 0.05, longitude + 0.05)).build());
        click(screen, R.id.imvCurrentLocation);
        LatLng centre = map[0].getCameraPosition().target;
        assertEquals(latitude, centre.getLatitude(), 1e-4);
        assertEquals(longitude, centre.getLongitude(), 1e-4);
    }
}

package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.obnonex.cmp.mmiplugins.DirectionPolylinePlugin;
import com.obnonex.roewe.R;

import org.junit.Test;

/** J11 vehicle status, J12 find my car, J13 go to my car, from the control page of the seeded ZS EV. */
public class CarStatusAndPositionJobTest extends JobTest {

    /** Logs in and lets the status scan that opens after a login finish; returns the home. */
    private static Activity home() throws Exception {
        placePhone(13.7563, 100.5018);
        Activity home = logIn(start(), PHONE, PASSWORD);
        Activity scan = follow();
        waitFor("the automatic scan to close", scan::isFinishing);
        return home;
    }

    @Test
    public void statusScanCountsTheCheckedGroups() throws Exception {
        Activity home = home();
        click(home, R.id.ll_is_it_normal);
        Activity scan = follow();
        TextView result = scan.findViewById(R.id.tv_scan_result);
        String total = scan.getString(R.string.total);
        waitFor("the status scan", () -> result.getText().toString().startsWith(total));
        assertEquals(total + "3" + scan.getString(R.string.items) + "0" + scan.getString(R.string.abnormal), result.getText().toString());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void findMyCarHonksAndStops() throws Exception {
        Activity home = home();
        click(home, R.id.imgbtn_find_my_car);
        Activity find = follow();
        TextView honk = find.findViewById(R.id.afmcn_openHonkingLighting);
        click(find, R.id.afmcn_openHonkingLighting);
        enterPin(PIN);
        String failure = find.getString(R.string.failure);
        waitFor("the honking", () -> honk.isSelected() || dialogShows(failure));
        assertEquals(find.getString(R.string.stop_honking), honk.getText().toString());

        click(find, R.id.afmcn_openHonkingLighting);
        waitFor("the stop", () -> !honk.isSelected() || dialogShows(failure));
        assertEquals(find.getString(R.string.honking_lighting), honk.getText().toString());
    }

    @Test
    public void goToMyCarShowsTheAddressAndARoute() throws Exception {
        Activity home = home();
        click(home, R.id.text_location);
        Activity go = follow();
        waitFor("the car's address", () -> {
            TextView address = go.findViewById(R.id.location);
            return address != null && address.getText().length() > 0;
        });
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) go.findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        waitFor("the route", () -> map[0] != null && map[0].getLayer(DirectionPolylinePlugin.LAYER_ID) != null);
        TextView address = go.findViewById(R.id.location);
        assertTrue(address.getText().toString().contains("Bangkok"));
        Rect shown = new Rect();
        assertTrue(address.getGlobalVisibleRect(shown));
        assertEquals("the address runs off the map", address.getWidth(), shown.width());
        assertTrue("the address may grow wider than the map", address.getMaxWidth() < go.findViewById(R.id.map_view).getWidth());
    }
}

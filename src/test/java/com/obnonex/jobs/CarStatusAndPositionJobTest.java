package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.obnonex.cmp.mmiplugins.DirectionPolylinePlugin;
import com.obnonex.roewe.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;

/** Vehicle status, find my car, go to my car, from the control page of the seeded ZS EV. */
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
        assertEquals("total 3 items, 0 abnormal", result.getText().toString());
        ViewGroup lock = scan.findViewById(R.id.ll_scan_result); // the lock item comes first; the seeded car is locked
        assertEquals("locked", ((TextView) lock.getChildAt(0).findViewById(R.id.tv_item_status)).getText().toString());
        assertFalse(scan.isFinishing());
    }

    /** A D90 with 5 % fuel: its scan shows the fuel item abnormal on the red badge and the control page reads Abnormal; refuelled and scanned again, Normal. */
    @Test
    public void lowFuelOfAD90IsAbnormalUntilRefuelled() throws Exception {
        HttpServer own = ownStandIn(); // the car's fuel changes
        try {
            String server = "127.0.0.1:" + own.getAddress().getPort();
            console(server, "fuel?vin=LSJA24U60MS000004&prc=5");
            Activity start = start();
            pointAt(own);
            Activity home = logIn(start, "0823456789", PASSWORD); // the seeded account with the D90
            Activity scan = follow(); // the status scan after a login
            assertEquals(scan.getString(R.string.fuel_status), abnormalItems(scan));
            ((ViewPager) home.findViewById(R.id.av_viewPager)).setCurrentItem(1, false); // the control page
            TextView status = home.findViewById(R.id.fvcn_tv_VehicleStatus);
            waitFor("the control page to read Abnormal", () -> "Abnormal".contentEquals(status.getText()));

            console(server, "fuel?vin=LSJA24U60MS000004&prc=64");
            click(home, R.id.fvcn_tv_VehicleStatus);
            scan = follow();
            assertEquals("", abnormalItems(scan));
            scan.finish();
            waitFor("the control page to read Normal", () -> "Normal".contentEquals(status.getText()));
        } finally {
            own.stop(0);
        }
    }

    /** A D90 whose fuel reads a little over 100 %: its control page shows the full tank. */
    @Test
    public void fuelALittleOver100OfAD90ShowsAFullTank() throws Exception {
        HttpServer own = ownStandIn(); // the car's fuel changes
        try {
            console("127.0.0.1:" + own.getAddress().getPort(), "fuel?vin=LSJA24U60MS000004&prc=107");
            Activity start = start();
            pointAt(own);
            Activity home = logIn(start, "0823456789", PASSWORD); // the seeded account with the D90
            follow().finish(); // the status scan after a login
            ((ViewPager) home.findViewById(R.id.av_viewPager)).setCurrentItem(1, false); // the control page
            TextView status = home.findViewById(R.id.fvcn_tv_VehicleStatus);
            waitFor("the control page to read Normal", () -> "Normal".contentEquals(status.getText()));
            ImageView tank = home.findViewById(R.id.fvcn_fuelTank_Progress);
            assertEquals(R.mipmap.img_fuel_tank_progress8, shadowOf(tank.getDrawable()).getCreatedFromResId());
        } finally {
            own.stop(0);
        }
    }

    /** The names of the scan's items that read Abnormal (each on the red badge); every item's status reads on its badge. */
    private static String abnormalItems(Activity scan) {
        TextView result = scan.findViewById(R.id.tv_scan_result);
        waitFor("the status scan", () -> result.getText().toString().startsWith(scan.getString(R.string.total)));
        ViewGroup items = scan.findViewById(R.id.ll_scan_result);
        waitFor("the scan's items laid out", () -> items.getChildCount() > 0 && !items.isLayoutRequested());
        String abnormal = "";
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView status = items.getChildAt(i).findViewById(R.id.tv_item_status);
            assertOnScreen(status);
            int badge = colourUnder(status);
            assertTrue(status.getText() + " reads on its badge", contrastOnScreen(status) >= 4.5);
            boolean red = Color.red(badge) > 2 * Math.max(Color.green(badge), Color.blue(badge));
            assertEquals(status.getText() + " on the red badge", "Abnormal".contentEquals(status.getText()), red);
            if (red) {
                abnormal += ((TextView) items.getChildAt(i).findViewById(R.id.tv_item_name)).getText();
            }
        }
        return abnormal;
    }

    @Test
    public void findMyCarHonksAndStops() throws Exception {
        Activity home = home();
        click(home, R.id.imgbtn_find_my_car);
        Activity find = follow();
        TextView honk = find.findViewById(R.id.afmcn_openHonkingLighting);
        assertEquals(find.getString(R.string.honking_lighting), honk.getText().toString());
        click(find, R.id.afmcn_openHonkingLighting);
        enterPin(PIN);
        String failure = find.getString(R.string.failure);
        waitFor("the honking", () -> honk.isSelected() || dialogShows(failure));
        assertEquals(find.getString(R.string.stop_honking), honk.getText().toString());

        click(find, R.id.afmcn_openHonkingLighting);
        waitFor("the stop", () -> !honk.isSelected() || dialogShows(failure));
        assertEquals(find.getString(R.string.honking_lighting), honk.getText().toString());
    }

    /** Find my car opened without a network shows its refresh; the network back, the refresh shows the car and hides. */
    @Test
    public void findMyCarRefreshesOnceTheNetworkIsBack() throws Exception {
        Activity home = home();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        click(home, R.id.imgbtn_find_my_car);
        Activity find = follow();
        View failed = find.findViewById(R.id.le_rootLayout);
        assertTrue(failed.isShown());

        network.setActiveNetworkInfo(online);
        click(find, R.id.tv_refresh_travel_load_map_failed);
        TextView address = find.findViewById(R.id.afmcn_location);
        waitFor("the car's address", () -> address.getText().toString().contains("Bangkok"));
        assertFalse("the refresh still shows over the car", failed.isShown());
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

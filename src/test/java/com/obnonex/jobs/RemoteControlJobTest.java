package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Remote control (and vehicle status), one test per control page: the seeded ZS EV and
 * NEW ZS (each left as it was), a HECTOR bound by an account of its own and the seeded D90.
 */
public class RemoteControlJobTest extends JobTest {

    @Test
    public void unlocksLocksAndRunsTheAcOfTheZsEv() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        scanShowsItsItems(follow()); // the status scan that opens by itself after a login
        Checkable lock = home.findViewById(R.id.switch_central_lock);
        Checkable ac = home.findViewById(R.id.switch_air_conditioner);
        waitFor("the locked state", lock::isChecked);
        assertNoIdLabels(home.getWindow().getDecorView());
        assertEquals("the battery's shadow is no label", "", ((TextView) home.findViewById(R.id.shadow)).getText().toString());

        command(home, R.id.switch_central_lock, "unlocked", () -> !status().getLocked());
        assertFalse(lock.isChecked());
        command(home, R.id.switch_central_lock, "locked", () -> status().getLocked());
        assertTrue(lock.isChecked());
        command(home, R.id.switch_air_conditioner, "AC on", () -> status().getOpenAirCondition());
        assertTrue(ac.isChecked());
        noticeTells(home, R.string.turn_off_acc);
        command(home, R.id.switch_air_conditioner, "AC off", () -> !status().getOpenAirCondition());
        assertFalse(ac.isChecked());
    }

    @Test
    public void unlocksLocksAndRunsTheAcOfTheNewZs() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        makeCurrent(home, NEW_ZS, "New ZS");
        Checkable unlocked = home.findViewById(R.id.switch_central_lock); // this page checks it while unlocked
        Checkable ac = home.findViewById(R.id.switch_air_conditioner);
        waitFor("the car's status", () -> status().getUpdateTime() > 0);
        waitForRequestsToEnd();
        click(home, R.id.fvcn_tv_VehicleStatus);
        scanShowsItsItems(follow()).finish();
        waitForRequestsToEnd();

        command(home, R.id.switch_central_lock, "unlocked", () -> !status().getLocked());
        assertTrue(unlocked.isChecked());
        command(home, R.id.switch_central_lock, "locked", () -> status().getLocked());
        assertFalse(unlocked.isChecked());
        command(home, R.id.switch_air_conditioner, "AC on", () -> status().getOpenAirCondition());
        assertTrue(ac.isChecked());
        noticeTells(home, R.string.turn_off_acc);
        command(home, R.id.switch_air_conditioner, "AC off", () -> !status().getOpenAirCondition());
        assertFalse(ac.isChecked());
        makeCurrent(home, VIN, "My ZS EV");
    }

    @Test
    public void opensAndClosesTheSunroofAndOpensTheTailGateOfAHector() throws Exception {
        Activity home = withACarOfItsOwn("0870000091", "LSJA24U60MS000003", "EN10000003", new String[]{"MG", "2020", "HECTOR", "Black"}, "HECTOR");
        View sunroof = home.findViewById(R.id.rl_sunroof);
        View tailGate = home.findViewById(R.id.rl_tail_gate);

        command(home, R.id.rl_sunroof, "sunroof open", () -> status().getSunRoofStatus());
        assertTrue(sunroof.isSelected());
        command(home, R.id.rl_sunroof, "sunroof closed", () -> !status().getSunRoofStatus());
        assertFalse(sunroof.isSelected());
        command(home, R.id.rl_tail_gate, "tail gate open", () -> status().getBootStatus());
        assertTrue(tailGate.isSelected());
        noticeTells(home, R.string.turn_on_tail_gate);
    }

    @Test
    public void opensAndClosesTheWindowsOfAD90() throws Exception {
        Activity home = logIn(start(), "0823456789", PASSWORD); // the seeded account with the D90
        scanShowsItsItems(follow()); // the status scan after a login
        waitFor("the car's status", () -> status() != null && status().getUpdateTime() > 0);
        View windows = home.findViewById(R.id.rl_window);

        command(home, R.id.rl_window, "windows open", () -> status().getDriverWindow() && status().getRearRightWindow());
        assertTrue(windows.isSelected());
        command(home, R.id.rl_window, "windows closed", () -> !status().getDriverWindow() && !status().getRearRightWindow());
        assertFalse(windows.isSelected());
    }

    /** The status scan once it counted the car's groups: each item it checks shows on the screen. */
    private static Activity scanShowsItsItems(Activity scan) {
        TextView result = scan.findViewById(R.id.tv_scan_result);
        waitFor("the status scan", () -> result.getText().toString().startsWith(scan.getString(R.string.total)));
        ViewGroup items = scan.findViewById(R.id.ll_scan_result);
        waitFor("the scan's items laid out", () -> items.getChildCount() > 0 && !items.isLayoutRequested());
        for (int i = 0; i < items.getChildCount(); i++) {
            assertOnScreen(items.getChildAt(i));
        }
        return scan;
    }

    /** A new account that binds a fleet car; returns the home once it shows the car (by its default name) and its status. */
    private static Activity withACarOfItsOwn(String phone, String vin, String engineNo, String[] model, String name) throws Exception {
        Activity home = start();
        registerAccount(phone, PASSWORD);
        home = logIn(home, phone, PASSWORD);
        assertNoIdLabels(home.getWindow().getDecorView()); // no car yet: its range unknown
        assertEquals("--", ((TextView) home.findViewById(R.id.fvcn_fuel_Range)).getText().toString());
        BindVehicleJobTest.bindVehicle(home, phone, vin, engineNo, model, PIN);
        TextView title = home.findViewById(R.id.title_bar_center);
        waitFor("the home to show the " + name, () -> title.getText().toString().startsWith(name));
        waitFor("the car's status", () -> status() != null && status().getUpdateTime() > 0);
        return home;
    }

    /** Makes another of the account's cars current; the home then shows that car by its name. */
    private static void makeCurrent(Activity home, String vin, String name) {
        switchTo(home, vin);
        TextView title = home.findViewById(R.id.title_bar_center);
        waitFor("the home to show the " + name, () -> title.getText().toString().startsWith(name));
    }

    /**
     * Taps a control, enters the PIN, expects the success dialog and waits for the status refresh
     * that follows it to show the car's new state (it comes from the stand-in's car). The command's
     * own answer may carry the new state already; the status read that follows still lands on the
     * page (it alone renews the status time), so the next tap waits for it to end.
     */
    private static void command(Activity home, int control, String state, BooleanSupplier refreshed) {
        long lastRead = status().getUpdateTime();
        click(home, control);
        TextView ask = showing(SixPasswordDialog.class).findViewById(R.id.ds_tv_title);
        assertTrue("the PIN pad asks: " + ask.getText(), ask.getText().toString().contains("PIN"));
        enterPin(PIN);
        String success = home.getString(R.string.success);
        String failure = home.getString(R.string.failure);
        waitFor("the command's result", () -> dialogShows(success) || dialogShows(failure));
        assertTrue(dialogShows(success));
        waitFor("a status refresh to show the car " + state, () -> status().getUpdateTime() > lastRead && refreshed.getAsBoolean());
        waitFor("the success dialog to close", () -> !dialogShows(success));
        waitForRequestsToEnd();
    }

    /** Closes the notice the page shows once a success dialog closed (the AC or the tail gate turns itself off). */
    private static void noticeTells(Activity home, int text) {
        assertTrue(dialogShows(home.getString(text)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
    }

    /** The car's state as the app stored it from the last status read. */
    private static VehicleStatusDb status() {
        return DataSupport.findFirst(VehicleStatusDb.class);
    }
}

package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.home_page.co2_save.ActCo2SaveActivity;
import com.obnonex.cmp.business.home_page.ev_station.ChargingStationQueryResultsAdapter;
import com.obnonex.cmp.customview.ColorArcProgressBar;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.start.PhoneStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.util.List;
import java.util.Locale;

/**
 * Charging management of the seeded ZS EV from the home's EV row, and from there the
 * charging stations around the phone and the CO2 it saved.
 */
public class ChargingJobTest extends JobTest {

    /** The screen's back shows its image, and a tap on it returns to the home. */
    @Test
    public void chargingManagementShowsTheBatteryTheCarReports() throws Exception {
        Activity charging = chargingManagement();
        View back = charging.findViewById(R.id.iv_title_back);
        assertOnScreen(back);
        assertTrue("the back shows an image", back.getBackground() != null);
        tap((View) back.getParent());
        assertTrue(charging.isFinishing());
    }

    /** The ZS EV plugged in at the console charges on the screen; unplugged, its charging values are "--" again. */
    @Test
    public void pluggedInTheEvChargesAndUnpluggedItStops() throws Exception {
        HttpServer own = ownStandIn();
        try {
            String server = "127.0.0.1:" + own.getAddress().getPort();
            console(server, "charge?on=1&vin=" + VIN);
            Activity start = start();
            pointAt(own);
            Activity home = logIn(start, PHONE, PASSWORD);
            Activity charging = chargingManagement(home);
            assertEquals("the seeded 78 %", 78, ((ColorArcProgressBar) charging.findViewById(R.id.progress_charging)).getCurrentValues());
            assertEquals("0 h 44 " + charging.getString(R.string.min), text(charging, R.id.tv_time_remaining));
            assertEquals("0 h 0 " + charging.getString(R.string.min), text(charging, R.id.tv_charging_time));
            assertEquals("Time to full", caption(charging, R.id.tv_time_remaining));
            assertEquals("Charging time", caption(charging, R.id.tv_charging_time));
            int volts = Integer.parseInt(text(charging, R.id.tv_voltage).replace(" V", ""));
            int amps = Integer.parseInt(text(charging, R.id.tv_current).replace(" A", ""));
            assertTrue(volts + " V " + amps + " A", volts >= 100 && volts <= 480 && amps >= 1 && amps <= 250);
            charging.finish();

            console(server, "charge?on=0&vin=" + VIN);
            Activity unplugged = chargingManagement(home);
            assertEquals("-- " + charging.getString(R.string.min), text(unplugged, R.id.tv_time_remaining));
            assertEquals("-- V", text(unplugged, R.id.tv_voltage));
            View gauge = unplugged.findViewById(R.id.progress_charging); // it draws the percentage in white
            assertTrue("the percentage reads on the gauge", gauge.getBackground() instanceof ColorDrawable
                && ColorUtils.calculateContrast(Color.WHITE, ((ColorDrawable) gauge.getBackground()).getColor()) >= 4.5);
        } finally {
            own.stop(0);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The caption shown right above a value. */
    private static String caption(Activity screen, int id) {
        View value = screen.findViewById(id);
        ViewGroup values = (ViewGroup) value.getParent();
        View caption = values.getChildAt(values.indexOfChild(value) - 1);
        assertOnScreen(caption);
        return ((TextView) caption).getText().toString();
    }

    @Test
    public void stationsAroundThePhoneNearestFirst() throws Exception {
        Activity stations = stations();
        RecyclerView list = stations.findViewById(R.id.recycler_view);
        List<MapResult> shown = ((ChargingStationQueryResultsAdapter) list.getAdapter()).getData();
        for (int i = 1; i < shown.size(); i++) {
            assertTrue("sorted by distance", shown.get(i - 1).distance <= shown.get(i).distance);
        }
        assertNoIdLabels(stations.getWindow().getDecorView());
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_ev_item));
        PhoneStart.idle();
        Activity station = follow();
        TextView name = station.findViewById(R.id.tv_station_name);
        waitFor("the nearest station's details", () -> shown.get(0).name.contentEquals(name.getText()));
        RecyclerView piles = station.findViewById(R.id.recycle_pile);
        waitFor("its connectors", () -> piles.getChildCount() > 0 && !piles.isLayoutRequested());
        for (int i = 0; i < piles.getChildCount(); i++) {
            TextView status = piles.getChildAt(i).findViewById(R.id.tv_pile_status);
            assertTrue(status.getText() + " reads on its badge", contrastOnScreen(status) >= 4.5);
        }
    }

    /** On a phone whose locale writes a decimal comma, the stations show with their distances. */
    @Test
    public void stationsShowOnADecimalCommaPhone() throws Exception {
        placePhone(13.7563, 100.5018);
        Activity charging = chargingManagement();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // after the log-in
        try {
            stationsFrom(charging);
            PhoneStart.idle(); // the cards bound
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The stations' map comes back to the phone from its location button; the filter's "available" leaves the stations with a free charger. */
    @Test
    public void stationsReCentredAndFilteredToAvailableOnes() throws Exception {
        Activity stations = stations();
        RecyclerView list = stations.findViewById(R.id.recycler_view);
        MapJobTest.reCentresOn(stations, 13.7563, 100.5018);
        ChargingStationQueryResultsAdapter shown = (ChargingStationQueryResultsAdapter) list.getAdapter();
        int all = shown.getData().size();
        click(stations, R.id.tv_filter);
        Activity filter = follow();
        tap(filter.findViewById(R.id.switchbtn_available));
        click(filter, R.id.tbase_title_left);
        shadowOf(stations).receiveResult(shadowOf(stations).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor("the available stations only", () -> shown.getData().size() < all);
        assertTrue(!shown.getData().isEmpty());
        for (MapResult station : shown.getData()) {
            assertEquals(station.name, 1, station.stationStatusCode);
        }
    }

    @Test
    public void todaysCo2IsCollectedByTappingItsBubble() throws Exception {
        Activity charging = chargingManagement();
        assertTrue("the entry names CO2", caption(charging, R.id.ll_co2_saved).contains("CO2"));
        click(charging, R.id.ll_co2_saved);
        Activity co2 = follow();
        TextView collected = co2.findViewById(R.id.co2_num);
        waitFor("the CO2 figures", () -> collected.getText().toString().equals("0"));
        assertNoIdLabels(co2.getWindow().getDecorView());
        // each of Day / Month / Year reads on its colour, the checked Day's unlike the others'
        RadioGroup tabs = (RadioGroup) ((ViewGroup) co2.findViewById(R.id.ll_activity_tabbar_content)).getChildAt(0);
        int day = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            Drawable back = tab.getBackground().getCurrent();
            assertTrue(tab.getText() + " on a plain colour", back instanceof ColorDrawable);
            int colour = ((ColorDrawable) back).getColor();
            assertTrue(tab.getText() + " reads", ColorUtils.calculateContrast(tab.getCurrentTextColor(), colour) >= 4.5);
            day = i == 0 ? colour : day;
            assertTrue(tab.getText() + " drawn unlike the checked Day", i == 0 || colour != day);
        }
        // Month's chart labels read on what is drawn under them; the last x label, centred on its
        // point, ends inside the chart (a digit is half an em wide or more)
        tabs.getChildAt(1).performClick();
        View month = co2.findViewById(R.id.chartView_month), screen = co2.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight()); // laid out as the window will
        int page = colourUnder(month);
        double[] label = {21, 0}; // the labels' lowest contrast, the last one's right end
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                label[0] = Math.min(label[0], ColorUtils.calculateContrast(paint.getColor(), page));
                label[1] = x + (paint.measureText(text) + text.length() * paint.getTextSize() / 2) / 2;
            }
        });
        assertTrue("Month's chart labels read " + label[0] + ":1, the last ends at " + label[1] + " of " + month.getWidth(),
                label[0] >= 4.5 && label[1] <= month.getWidth());
        // Year draws its chart; back on Day, the day's figure shows without it
        View chart = co2.findViewById(R.id.chartView_year);
        tabs.getChildAt(2).performClick();
        assertTrue("Year draws its chart", chart.isShown());
        tabs.getChildAt(0).performClick();
        assertTrue("the year chart is gone on Day", !chart.isShown());
        assertTrue("no \"(CO2 kg)\" caption on Day", !co2.findViewById(R.id.tv_y_title).isShown());
        View bubbles = co2.findViewById(R.id.air_view);
        bubbles.draw(new Canvas(Bitmap.createBitmap(bubbles.getWidth(), bubbles.getHeight(), Bitmap.Config.ARGB_8888)));
        // today's one bubble sits in the middle
        fingerTap(bubbles, bubbles.getWidth() / 2f, bubbles.getHeight() / 2f);
        waitFor("the collected CO2", () -> !collected.getText().toString().matches("0|--"));
    }

    /** A share whose picture the gallery does not take says it failed (the screen stays up). */
    @Test
    public void co2ShareTheGalleryRefusesSaysSo() throws Exception {
        Activity co2 = co2Saved();
        tap(co2.findViewById(R.id.tbase_title_img_right));
        assertEquals(co2.getString(R.string.failure), lastToast());
    }

    /** The page's share, called on the script bridge's thread, is answered on the screen's. */
    @Test
    public void co2PageShareRunsOnTheScreensThread() throws Exception {
        Activity co2 = co2Saved();
        Object bridge = shadowOf((WebView) co2.findViewById(R.id.web_view)).getJavascriptInterface("android");
        Thread page = new Thread(() -> ((ActCo2SaveActivity.JSInterface) bridge).openTitleShare1());
        page.setUncaughtExceptionHandler((thread, crash) -> { }); // a crash fails below, not the run
        page.start();
        page.join(5000);
        assertTrue("the bridge thread returns", !page.isAlive());
        PhoneStart.idle();
        assertEquals(co2.getString(R.string.failure), lastToast());
    }

    private static Activity co2Saved() throws Exception {
        click(chargingManagement(), R.id.ll_co2_saved);
        Activity co2 = follow();
        TextView collected = co2.findViewById(R.id.co2_num);
        waitFor("the CO2 figures", () -> !collected.getText().toString().equals("--"));
        return co2;
    }

    /** The charging stations around the phone, opened from charging management, with their list in. */
    private static Activity stations() throws Exception {
        placePhone(13.7563, 100.5018);
        return stationsFrom(chargingManagement());
    }

    private static Activity stationsFrom(Activity charging) {
        click(charging, R.id.ll_search_charging_station);
        Activity stations = follow();
        RecyclerView list = stations.findViewById(R.id.recycler_view);
        waitFor("the stations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return stations;
    }

    private static Activity chargingManagement() throws Exception {
        return chargingManagement(logIn(start(), PHONE, PASSWORD));
    }

    private static Activity chargingManagement(Activity home) {
        clickText(home, home.getString(R.string.charging_management));
        Activity charging = follow();
        // the status poll ends with the car's answer (it would run on into the next test)
        TextView range = charging.findViewById(R.id.tv_remaining_range);
        waitFor("the charging status", () -> range.getText().toString().matches("\\d+ .*"));
        return charging;
    }
}

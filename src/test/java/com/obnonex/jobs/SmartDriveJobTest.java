/*
 * Drives the smart-drive screen after logging in. The first test waits for the latest trip, then
 * checks its shown time range against the duration and today's date, scrolls three views fully
 * into sight, opens the trip's route map and its share card, and finally picks the account's
 * second car from a bottom sheet. The second test steps back with the left arrow and waits for the
 * eleventh trip's odometer to replace the tenth's. The map checks read polylines and markers only
 * after getMapAsync has handed over the MapboxMap.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.obnonex.cmp.business.driverbehavior.share.DriverBehaviorShareIMMActivity;
import com.obnonex.roewe.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The trips of the seeded car on a page that scrolls, one trip's route on the map, its share card, then the second car picked. */
public class SmartDriveJobTest extends JobTest {

    @Test
    public void tripsThenRouteThenShare() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        clickText(home, home.getString(R.string.smart_drive));
        Activity drive = follow();
        assertFalse("no record while the trips load", drive.findViewById(R.id.not_tv).isShown());
        TextView odometer = drive.findViewById(R.id.odometer);
        // The odometer holds only digits and dots once a trip has loaded, so this wait guards
        // every later read of the trip.
        waitFor("the latest trip", () -> odometer.getText().toString().matches("[0-9.]+"));
        // "HH:mm  - HH:mm / dd MMM yyyy": the latest trip is of today, its duration end minus start
        CharSequence time = ((TextView) drive.findViewById(com.rg.ui.R.id.time)).getText();
        // Groups 1 and 2 are the start hour and minute, 3 and 4 the end, and 5 the day; the two
        // spaces before the dash must match exactly.
        Matcher shown = Pattern.compile("(\\d\\d):(\\d\\d)  - (\\d\\d):(\\d\\d) / (\\d\\d \\w{3} \\d{4})").matcher(time);
        assertTrue(time.toString(), shown.matches());
        LocalDate day = LocalDate.parse(shown.group(5), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK));
        // The trip's day may be today or one day either side of it.
        assertTrue(time.toString(), Math.abs(ChronoUnit.DAYS.between(LocalDate.now(), day)) <= 1);
        // Adding 1440 before the modulo keeps a trip across midnight positive, e.g. 23:50 to 00:20
        // gives (20 - 1430 + 1440) % 1440 = 30 minutes.
        int minutes = (Integer.parseInt(shown.group(3)) * 60 + Integer.parseInt(shown.group(4))
            - Integer.parseInt(shown.group(1)) * 60 - Integer.parseInt(shown.group(2)) + 1440) % 1440;
        String[] duration = ((TextView) drive.findViewById(R.id.duration)).getText().toString().split(":");
        int lasted = Integer.parseInt(duration[0]) * 60 + Integer.parseInt(duration[1]);
        // The clock span may be the shown duration or one minute more, e.g. 10:00 to 10:31 against
        // 0:30.
        assertTrue(time + ", lasted " + lasted + " min", minutes >= lasted && minutes <= lasted + 1);
        LocalDateTime ended = day.atTime(Integer.parseInt(shown.group(3)), Integer.parseInt(shown.group(4)));
        // The end is built on the parsed day, so a trip shown ending later than now fails.
        assertFalse(time + " is yet to come", ended.isAfter(LocalDateTime.now()));
        assertFalse("no record beside a trip", drive.findViewById(R.id.not_tv).isShown());
        // the page scrolls to the score, the event counts and the consumption unit
        for (int id : new int[] {R.id.myProgress02, R.id.overspeed, R.id.tv_efficiency_unit}) {
            View view = drive.findViewById(id);
            assertOnScreen(view);
            // With immediate set to true the scroll happens at once, so the visible rectangle can
            // be read on the next line.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Rect seen = new Rect();
            // Only a fully visible view passes; a partly clipped one has a shorter visible height.
            assertTrue(drive.getResources().getResourceEntryName(id) + " out of sight",
                view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        }

        click(drive, R.id.track);
        Activity route = follow();
        AtomicReference<MapboxMap> map = new AtomicReference<>();
        ((MapView) route.findViewById(R.id.map_view)).getMapAsync(map::set);
        waitFor("the trip's route", () -> map.get() != null && !map.get().getPolylines().isEmpty());
        assertTrue("start and end flags", map.get().getMarkers().size() >= 2);
        Projection projection = map.get().getProjection(); // the route shows between its markers' pictures
        List<LatLng> line = map.get().getPolylines().get(0).getPoints();
        // A point is clear when it lies outside every marker's icon rectangle, which is centred on
        // the marker horizontally and rises its full height above it.
        long clear = line.stream().map(projection::toScreenLocation).filter(at -> map.get().getMarkers().stream().noneMatch(marker -> {
            PointF flag = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon().getBitmap();
            return new RectF(flag.x - icon.getWidth() / 2f, flag.y - icon.getHeight(), flag.x + icon.getWidth() / 2f, flag.y).contains(at.x, at.y);
        })).count();
        // At least half the points must be clear, e.g. 20 of a 40-point route.
        assertTrue(clear + " of the route's " + line.size() + " points show", clear * 2 >= line.size());
        route.finish();

        click(drive, R.id.tbase_title_img_right);
        View page = ((ScrollView) drive.findViewById(R.id.scroll_view)).getChildAt(0);
        // The share picture is read from the static bitmap before the share screen opens, and must
        // be as tall as the scroll view's content.
        assertEquals("the shared picture holds the page", page.getHeight(), DriverBehaviorShareIMMActivity.bitmap.getHeight());
        Activity share = follow();
        AtomicReference<MapboxMap> shareMap = new AtomicReference<>();
        ((MapView) share.findViewById(R.id.map_fragment)).getMapAsync(shareMap::set);
        waitFor("the shared route", () -> shareMap.get() != null && !shareMap.get().getPolylines().isEmpty());
        View card = ((ScrollView) share.findViewById(R.id.scroll_view)).getChildAt(0); // what Save saves
        assertOnScreen(share.findViewById(R.id.map_fragment));
        // The saved card must be at least as tall as the image and the map together.
        assertTrue("the saved picture holds the page and its map", card != null
            && card.getHeight() >= share.findViewById(R.id.image).getHeight() + share.findViewById(R.id.map_fragment).getHeight());
        click(share, R.id.bottom_rl);
        assertTrue(share.isFinishing());

        // The row at index 1 is the second car, which must be visible at its full height before it
        // is tapped.
        click(drive, R.id.submit_not_tv); // the account's two cars to pick from: the second, whole in its list
        View second = ((RecyclerView) showing(BottomSheetDialog.class).findViewById(R.id.rv)).getChildAt(1);
        Rect row = new Rect();
        assertTrue("the second car out of sight", second != null && second.getGlobalVisibleRect(row) && row.height() == second.getHeight());
        tap(second);
        TextView unit = drive.findViewById(R.id.tv_efficiency_unit);
        // The efficiency unit changes to km/L once the second car's trips have loaded.
        waitFor("the NEW ZS's trips, in km/L", () -> "km/L".contentEquals(unit.getText()));
    }

    @Test
    public void theEleventhTripComesWithTheSecondPage() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        clickText(home, home.getString(R.string.smart_drive));
        Activity drive = follow();
        TextView odometer = drive.findViewById(R.id.odometer);
        waitFor("the latest trip", () -> odometer.getText().toString().matches("[0-9.]+"));
        // Nine clicks, one for each trip from the 2nd to the 10th, leave the tenth trip showing.
        for (int trip = 2; trip <= 10; trip++) {
            click(drive, R.id.left_iv);
        }
        String tenth = odometer.getText().toString();
        click(drive, R.id.left_iv);
        // The odometer changing away from the tenth trip's value shows the eleventh trip has
        // arrived.
        waitFor("the eleventh trip", () -> !tenth.contentEquals(odometer.getText()));
        assertEquals("one more trip to go", View.VISIBLE, drive.findViewById(R.id.left_iv).getVisibility());
    }
}

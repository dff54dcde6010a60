package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obnonex.cmp.business.web.LiveLocationWebViewActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J17 travel search and send to the car, J18 favourites, J19 travel plans, J20 dealers, J25 live location. */
public class TravelJobTest extends JobTest {

    /** The phone stands near the stand-in's places, location permitted and on. */
    @Before
    public void standInBangkok() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.7400);
        here.setLongitude(100.5400);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /** Taps the shown text (its nearest clickable view) on the screen. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        PhoneStart.idle();
    }

    static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equalsIgnoreCase(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    private Activity home;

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

    /** Travel, searched for the word, the suggestion picked: the place's panel on the travel map. */
    Activity placeOnTravelMap(String word, String place) throws Exception {
        Activity travel = menu("travel");
        click(travel, R.id.ls_search);
        Activity query = follow();
        type(query, R.id.ls_editText, word);
        waitFor("the suggestions", () -> shows(query, place));
        clickText(query, place);
        return follow();
    }

    @Test
    public void searchAPlaceAndSendItToTheCar() throws Exception {
        Activity travel = placeOnTravelMap("Siam", "Siam Square");
        assertEquals("Siam Square", ((TextView) travel.findViewById(R.id.name)).getText().toString());
        click(travel, R.id.send);
        waitFor("the car to take the destination", () -> dialogShows(travel.getString(R.string.send_success)));
    }

    @Test
    public void favouriteAPlaceAndFindItInMyFavourites() throws Exception {
        Activity travel = placeOnTravelMap("Central", "Central World");
        View collect = travel.findViewById(R.id.iv_collect);
        assertTrue(!collect.isSelected());
        click(travel, R.id.iv_collect);
        waitFor("the favourite to be kept", collect::isSelected);
        travel.finish();
        Activity profile = menu("my profile");
        click(profile, R.id.ll_my_profile_my_favorite);
        Activity favourites = follow();
        waitFor("the favourites", () -> shows(favourites, "Central World"));
    }

    @Test
    public void planATripToAPlace() throws Exception {
        Activity travel = placeOnTravelMap("Lumphini", "Lumphini Park");
        click(travel, R.id.tv_create_travel);
        Activity create = follow();
        type(create, R.id.theme, "Picnic");
        click(create, R.id.end_date);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        end.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PhoneStart.idle();
        click(create, R.id.send);
        waitFor("the plan to reach the car", () -> dialogShows(create.getString(R.string.send_success)));
        Activity profile = menu("my profile");
        click(profile, R.id.ll_my_profile_my_travel_plan);
        Activity plans = follow();
        waitFor("the plan list", () -> shows(plans, "Picnic"));
    }

    @Test
    public void dealersNearby() throws Exception {
        Activity travel = menu("travel");
        click(travel, R.id.ls_search);
        Activity query = follow();
        click(query, R.id.mg);
        Activity dealers = follow();
        waitFor("the nearest dealer", () -> shows(dealers, "Riverside Motors Dealer"));
    }

    /** Travel's live-location button stays hidden for every series here; the screen its handler opens. */
    @Test
    public void shareLiveLocation() throws Exception {
        menu("travel").finish();
        Activity live = Robolectric.buildActivity(LiveLocationWebViewActivity.class).setup().get();
        String url = shadowOf((WebView) live.findViewById(R.id.awb_webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/live/location#/?token="));
        assertTrue(url, url.endsWith("&vin=" + VIN));
    }
}

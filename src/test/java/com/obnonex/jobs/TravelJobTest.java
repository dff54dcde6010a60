/*
 * Drives the travel screens end to end through the JobTest and MapJobTest helpers.
 * placeOnTravelMap is the shared path: the travel menu, then the search screen, then a picked
 * suggestion, then the place's panel. Most tests start from it before sending the place to the
 * car, favouriting it or planning a trip. Results are checked where they show up later: the
 * success dialog, the profile's favourites and travel plan lists, the dealers list and the
 * live-location web view's URL. placeNameIn changes the JVM's default locale and puts the old one
 * back before returning.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obnonex.cmp.business.web.LiveLocationWebViewActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Travel search and send to the car, favourites, travel plans, dealers, live location. */
public class TravelJobTest extends MapJobTest {

    /** Travel, searched for the word, the suggestion picked: the place's panel on the travel map. */
    Activity placeOnTravelMap(String word, String place) throws Exception {
        // Each follow() takes the screen the previous click started, so the click-then-follow
        // order tracks the app's navigation: travel map, search, then the map again showing the
        // place.
        Activity travel = menu("travel");
        click(travel, R.id.ls_search);
        Activity query = follow();
        type(query, R.id.ls_editText, word);
        // The suggestions appear only after the typed word is searched, so clickText runs once the
        // place's text is on the query screen.
        waitFor("the suggestions", () -> shows(query, place));
        clickText(query, place);
        return follow();
    }

    /** The name in the place's panel, searched on a phone set to the given language. */
    String placeNameIn(Locale locale) throws Exception {
        // Kept so the finally block can restore it, because Locale.setDefault is process-wide and
        // would otherwise carry into later tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            Activity travel = placeOnTravelMap("Siam", "Siam Square");
            return ((TextView) travel.findViewById(R.id.name)).getText().toString();
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void searchAPlaceAndSendItToTheCar() throws Exception {
        Activity travel = placeOnTravelMap("Siam", "Siam Square");
        assertEquals("Siam Square", ((TextView) travel.findViewById(R.id.name)).getText().toString());
        assertNoIdLabels(travel.getWindow().getDecorView());
        click(travel, R.id.send);
        // The send answer comes back asynchronously, and the success string in a dialog is what
        // shows the car took the destination.
        waitFor("the car to take the destination", () -> dialogShows(travel.getString(R.string.send_success)));
        reCentresOn(travel, 13.7400, 100.5400);
    }

    /** A phone set to a language that writes decimals with a comma (German) or has digits of its own (Marathi): the search and the place's panel still work. */
    @Test
    public void searchAPlaceOnAPhoneThatWritesNumbersItsOwnWay() throws Exception {
        assertEquals("Siam Square", placeNameIn(Locale.GERMANY));
        assertEquals("Siam Square", placeNameIn(Locale.forLanguageTag("mr-IN")));
    }

    @Test
    public void favouriteAPlaceAndFindItInMyFavourites() throws Exception {
        Activity travel = placeOnTravelMap("Central", "Central World");
        View collect = travel.findViewById(R.id.iv_collect);
        // The star must start unselected; otherwise the later wait on isSelected would pass even
        // if the click did nothing.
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
        // The end date is set to tomorrow. Calendar.MONTH is zero-based, like DatePickerDialog's
        // month, so it passes unchanged (March is 2 in both).
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        end.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        tap(end.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the main looper so the dialog's date callback reaches the form before send is
        // clicked.
        PhoneStart.idle();
        click(create, R.id.send);
        waitFor("the plan to reach the car", () -> dialogShows(create.getString(R.string.send_success)));
        Activity profile = menu("my profile");
        click(profile, R.id.ll_my_profile_my_travel_plan);
        Activity plans = follow();
        waitFor("the plan list", () -> shows(plans, "Picnic"));
        View row = findText(plans.getWindow().getDecorView(), "Picnic");
        // The list row is the nearest ancestor of the theme text that holds the creation-date
        // view, so the walk climbs parents until it finds one.
        while (row.findViewById(R.id.itpn_createDate) == null) {
            row = (View) row.getParent();
        }
        String created = ((TextView) row.findViewById(R.id.itpn_createDate)).getText().toString();
        // The plan was made moments ago, but a minute boundary may fall in between, so either 0 or
        // 1 followed by the minutes_ago string passes.
        assertTrue("created just now: " + created, created.matches("[01] " + plans.getString(R.string.minutes_ago)));
    }

    @Test
    public void dealersNearby() throws Exception {
        Activity travel = menu("travel");
        click(travel, R.id.ls_search);
        Activity query = follow();
        click(query, R.id.mg);
        Activity dealers = follow();
        waitFor("the nearest dealer", () -> shows(dealers, "Riverside Motors Dealer"));
        // getGlobalVisibleRect returns false when no part of the view is visible, so this fails if
        // the dealer's row is scrolled or clipped out of sight.
        assertTrue("the nearest dealer lies out of sight", findText(dealers.getWindow().getDecorView(), "Riverside Motors Dealer").getGlobalVisibleRect(new Rect()));
    }

    /** Travel's live-location button stays hidden for every series here; the screen its handler opens. */
    @Test
    public void shareLiveLocation() throws Exception {
        // The travel screen is opened and closed; because its live-location button stays hidden,
        // the live-location activity is built directly.
        menu("travel").finish();
        Activity live = Robolectric.buildActivity(LiveLocationWebViewActivity.class).setup().get();
        String url = shadowOf((WebView) live.findViewById(R.id.awb_webView)).getLastLoadedUrl();
        // The URL must start with the address from standInAddress and a token parameter in the
        // fragment, and end with the test's VIN as the vin parameter.
        assertTrue(url, url.startsWith("http://" + standInAddress() + "/live/location#/?token="));
        assertTrue(url, url.endsWith("&vin=" + VIN));
    }
}

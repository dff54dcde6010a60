/*
 * Checks three plain rows of My profile, each after a fresh login through myProfile. The
 * call-centre row starts a dial intent, About loads a web page, the skin screen switches between
 * the blue and red-dark skins, and the companion-app row links to a store page when that app is
 * absent. loadedUrl reads the URL the web screen last loaded, and title downloads that URL and
 * cuts out its title, so About is checked against what the server actually serves.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obnonex.cmp.business.home_page.myprofile.mymg.MyMGActivity;
import com.obnonex.cmp.business.home_page.myprofile.skinmanage.SkinManageActivity;
import com.obnonex.cmp.business.web.WebViewActivity;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import solid.ren.skinlibrary.loader.SkinManager;

/** The plain rows of my profile: call centre, about with the skin, the companion app. */
public class ProfileRowsJobTest extends ProfileJobs {

    @Test
    public void callCentreDialsTheNumberTheServerGave() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ampn_tv_CallCenter);
        // Robolectric records started intents instead of launching them; this takes the dial
        // intent the click produced.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800123456", dial.getDataString());
    }

    @Test
    public void aboutShowsTheServersPageAndTheBlueSkinItsBlueSet() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ll_my_profile_about);
        assertEquals("About", title(loadedUrl(follow())));

        click(profile, R.id.ampn_tv_skin);
        Activity skins = follow();
        assertTrue(skins instanceof SkinManageActivity);
        click(skins, R.id.asm_skin_technologyBlue);
        assertEquals("com.skin_techonlogyblue", SkinManager.getInstance().getCurSkinPackageName());
        assertNoIdLabels(skins.getWindow().getDecorView());
        View tick = skins.findViewById(R.id.blue_check);
        assertOnScreen(tick);
        Rect row = new Rect();
        Rect shown = new Rect();
        skins.findViewById(R.id.asm_skin_technologyBlue).getGlobalVisibleRect(row);
        tick.getGlobalVisibleRect(shown);
        // The tick's visible rectangle must lie wholly inside the blue row's, so a tick drawn
        // elsewhere on the screen fails.
        assertTrue("the blue skin's tick " + shown + " is not by its row " + row, row.contains(shown));
        assertFalse(skins.findViewById(R.id.red_check).isShown());
        skins.finish();
        // Finishing the skin screen alone does not resume my profile here, so onResume is called
        // by hand for it to refresh the skin name read below.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile); // Back: my profile shows again
        assertEquals(profile.getString(R.string.skin_technology_blue), ((TextView) profile.findViewById(R.id.ampn_tv_skin_name)).getText().toString());
        click(profile, R.id.ll_my_profile_about);
        // About is opened again under the blue skin, and its URL must still point at the about
        // page.
        String url = loadedUrl(follow());
        assertTrue(url, url.contains("/pages2/about.html"));
        assertEquals("About", title(url));

        click(profile, R.id.ampn_tv_skin);
        click(follow(), R.id.asm_skin_redDark);
        // Choosing red dark sets the current skin package back to the app's own package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), SkinManager.getInstance().getCurSkinPackageName());
    }

    @Test
    public void companionAppNotInstalledOpensItsStorePage() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ll_my_profile_mymg);
        Activity companion = follow();
        assertTrue(companion instanceof MyMGActivity);
        // With the companion app absent, the page shows the market QR block and the get-it-now
        // text on its button.
        assertEquals(View.VISIBLE, companion.findViewById(R.id.ll_market_qr).getVisibility());
        assertEquals(companion.getString(R.string.btn_get_it_now), ((Button) companion.findViewById(R.id.btn_open)).getText().toString());
        assertNoIdLabels(companion.getWindow().getDecorView());
        click(companion, R.id.btn_open);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the market scheme and the details path are checked here, not the package id that
        // follows them.
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
    }

    private static String loadedUrl(Activity web) {
        assertTrue(web instanceof WebViewActivity);
        return shadowOf((WebView) web.findViewById(R.id.awb_webView)).getLastLoadedUrl();
    }

    /** The title of the page the stand-in serves at url. */
    private static String title(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The title starts 7 characters after the index of the opening tag, which is the tag's
            // length, so "<title>About</title>" gives "About".
            return page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>"));
        }
    }
}

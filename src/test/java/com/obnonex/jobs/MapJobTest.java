package com.obnonex.jobs;

import android.app.Activity;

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
}

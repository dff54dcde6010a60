package com.obnonex.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnonex.cmp.business.home_page.myprofile.MyProfileActivity;
import com.obnonex.roewe.R;

/** Base of the profile job tests: the seeded user logged in, then the home menu's "my profile" row. */
public abstract class ProfileJobs extends JobTest {

    protected static Activity myProfile() throws Exception {
        return myProfile(logIn(start(), PHONE, PASSWORD));
    }

    protected static Activity myProfile(Activity home) {
        clickText(home, home.getString(R.string.my_profile));
        Activity profile = follow();
        assertTrue(profile instanceof MyProfileActivity);
        return profile;
    }
}

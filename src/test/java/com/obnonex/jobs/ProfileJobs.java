package com.obnonex.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnonex.cmp.business.home_page.myprofile.MyProfileActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

/** Base of the profile job tests: the seeded user logged in, then the home menu's "my profile" row. */
public abstract class ProfileJobs extends JobTest {

    protected static Activity myProfile() throws Exception {
        return myProfile(logIn(start(), PHONE, PASSWORD));
    }

    protected static Activity myProfile(Activity home) {
        View row = withText(home.getWindow().getDecorView(), home.getString(R.string.my_profile));
        assertTrue("no my profile row", row != null);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        PhoneStart.idle();
        Activity profile = follow();
        assertTrue(profile instanceof MyProfileActivity);
        return profile;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

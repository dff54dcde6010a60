package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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

    /** Fails unless the pop-up's rows end at its bottom, each 48 dp tall at least and read >= 4.5:1 on their own solid background. */
    protected static void assertPanelAtTheBottom(View popup, int... rows) {
        View root = popup.getRootView();
        View last = popup.findViewById(rows[rows.length - 1]);
        int[] rootAt = new int[2];
        int[] lastAt = new int[2];
        root.getLocationOnScreen(rootAt);
        last.getLocationOnScreen(lastAt);
        assertEquals("the pop-up's rows end at its bottom", rootAt[1] + root.getHeight(), lastAt[1] + last.getHeight());
        for (int id : rows) {
            TextView row = popup.findViewById(id);
            String name = row.getResources().getResourceEntryName(id);
            assertTrue(name + " is " + row.getHeight() + " px tall", row.getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
            double contrast = contrastOnScreen(row);
            assertTrue(name + " reads " + contrast + ":1 on its row (0: the page shows through)", contrast >= 4.5);
        }
    }
}

/*
 * Starts the app from the launcher through PhoneStart and checks where it lands. A first start
 * with false shows the guide with its skip button. A start with true reaches the menu page with
 * the login card shown. Once that has happened, even a start with false skips the guide.
 */
package com.obnonex.cmp.business.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntranceActivityTest {

    @Test
    public void newUserGoesFromTheLauncherThroughTheGuideToTheMenuPageWithTheLoginCard() throws Exception {
        Activity guide = PhoneStart.startFromLauncher(false);
        assertTrue(guide instanceof EntranceActivity);
        assertTrue(guide.findViewById(R.id.tv_skip).isShown());

        Activity home = PhoneStart.startFromLauncher(true);
        assertTrue(home instanceof VehicleMenuActivity);
        // The menu opens on pager page 0, where the logged-out login card and its button are
        // visible.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.av_viewPager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.ll_login).isShown());
        assertTrue(home.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void guideIsShownOnlyUntilItIsLeft() throws Exception {
        PhoneStart.startFromLauncher(true);
        // The next start goes through the splash to the home page without the guide.
        Activity home = PhoneStart.startFromLauncher(false);
        assertTrue(home instanceof VehicleMenuActivity);
        assertFalse(home.isFinishing());
    }
}

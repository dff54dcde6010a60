/*
 * Tests AppUtils helpers against cleared shared preferences and the default EventBus: alarm ids
 * kept overall and per VIN, the token-failure event, and the password, masking and rounding
 * helpers.
 */
package com.obnonex.roewe.v1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obnonex.cmp.contract_entity.MessageBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    /**
     * Filled by onBinder while this instance is registered on the default bus.
     */
    private final List<MessageBinder> received = new ArrayList<>();

    @Before
    public void clean() {
        // Clearing before each test keeps stored state from an earlier test out.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    @Subscribe
    public void onBinder(MessageBinder binder) {
        received.add(binder);
    }

    @Test
    public void securityAlarmsAreKeptPerVehicleUntilCleared() {
        AppUtils.addSecurityAlarm("7");
        AppUtils.addVinSecurityAlarm("VIN0000000000001" + "7", "VIN0000000000001");
        // Adding 7 a second time leaves one entry, so the list reads 7 then 9.
        AppUtils.addSecurityAlarm("7");
        AppUtils.addSecurityAlarm("9");

        assertEquals(Arrays.asList("7", "9"), AppUtils.getSecurityAlarm());
        // Lookup with the lowercase VIN still matches, so the VIN comparison ignores case.
        assertTrue(AppUtils.getVinSecurityAlarm("vin0000000000001"));
        assertFalse(AppUtils.getVinSecurityAlarm("VIN0000000000002"));

        AppUtils.removeSecurityAlarm("7");
        assertEquals(Arrays.asList("9"), AppUtils.getSecurityAlarm());
        AppUtils.removeAllSecurityAlarm();
        AppUtils.removeAllVinSecurityAlarm();
        assertTrue(AppUtils.getSecurityAlarm().isEmpty());
        assertFalse(AppUtils.getVinSecurityAlarm("VIN0000000000001"));
    }

    @Test
    public void tokenFailurePostsTheDialogEventWithTheMessage() {
        EventBus.getDefault().register(this);
        // Unregistering in finally keeps this object off the shared bus even if token throws.
        try {
            AppUtils.token(new Exception("logged in elsewhere"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The event is checked after unregistering, so it must have been delivered during the
        // token call.
        assertEquals(1, received.size());
        assertTrue(received.get(0).contrastKey("vma.token.failure.show.dialog"));
        assertEquals("logged in elsewhere", received.get(0).getMessage());
    }

    @Test
    public void passwordNeedsLettersDigitsAndLength() {
        assertTrue(AppUtils.isPassword("abc12345"));
        // abcdefgh has no digit; 1234567 has no letter and is only seven characters long.
        assertFalse(AppUtils.isPassword("abcdefgh"));
        assertFalse(AppUtils.isPassword("1234567"));
        // Three stars replace all but the last six characters: LSJA12345678 becomes ***345678.
        assertEquals("***345678", AppUtils.getThreeStarsStr("LSJA12345678"));
        assertEquals(34.8, AppUtils.MathRound(60 * 4 / 100.0 * 14.5), 1e-9);
    }
}

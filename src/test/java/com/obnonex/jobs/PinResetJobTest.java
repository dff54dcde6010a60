/*
 * Sets a new PIN through My profile's PIN screen, proves it by unlocking and then locking the car
 * from the home's central-lock switch, then sets PIN back. The home and profile screens stay open
 * throughout, so both are used again after each reset.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Checkable;

import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** Reset the vehicle PIN: a new PIN from My profile, used by a remote command, then the old one back. */
public class PinResetJobTest extends JobTest {

    @Test
    public void theNewPinOpensTheCar() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        Activity scan = follow();
        // After a login the status scan opens by itself; the lock switch is read only once it has
        // closed.
        waitFor("the automatic scan to close", scan::isFinishing);
        Checkable lock = home.findViewById(R.id.switch_central_lock);
        waitFor("the locked state", lock::isChecked);
        click(home, R.id.ll_title_back);
        clickText(home, home.getString(R.string.my_profile));
        Activity profile = follow();

        resetPin(profile, "567800");
        String success = home.getString(R.string.success);
        String failure = home.getString(R.string.failure);
        click(home, R.id.switch_central_lock);
        enterPin("567800");
        // Either dialog ends the wait, so a failed unlock is caught by the next assertion rather
        // than by a timeout.
        waitFor("the unlock", () -> dialogShows(success) || dialogShows(failure));
        assertTrue(dialogShows(success));
        assertFalse(lock.isChecked());
        // The switch can flip before the stored status changes, so the lock waits for a status
        // read to record the unlock, then for pending requests to end.
        waitFor("a status read to show the car unlocked", () -> !DataSupport.findFirst(VehicleStatusDb.class).getLocked());
        waitForRequestsToEnd();
        click(home, R.id.switch_central_lock);
        enterPin("567800");
        // This binds as (locked and success) or failure: the wait ends once both of the first
        // hold, or at once on a failure.
        waitFor("the lock", () -> lock.isChecked() && dialogShows(success) || dialogShows(failure));
        assertTrue(dialogShows(success));

        resetPin(profile, PIN);
    }

    /** Sets the PIN with the SMS code the stand-in sends to the account's phone. */
    private static void resetPin(Activity profile, String pin) {
        click(profile, R.id.ll_my_profile_pin_code);
        Activity screen = follow();
        type(screen, R.id.apcsn_et_mpbileNumber, PHONE);
        click(screen, R.id.apcsn_btn_send);
        waitFor("the code to be sent", () -> !screen.findViewById(R.id.apcsn_btn_send).isEnabled());
        type(screen, R.id.apcsn_et_VerificationCode, smsCode(PHONE, "pin"));
        // Both PIN fields get only the first four characters, so "567800" gives "5678".
        type(screen, R.id.apcsn_et_EnterPinCode, pin.substring(0, 4));
        type(screen, R.id.apcsn_et_ConfirmPinCOde, pin.substring(0, 4));
        click(screen, R.id.apcsn_btn_Confirm);
        waitFor("the new PIN to be set", screen::isFinishing);
    }
}

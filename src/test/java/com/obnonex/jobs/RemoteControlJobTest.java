package com.obnonex.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Checkable;
import android.widget.TextView;

import com.obnonex.roewe.R;

import org.junit.Test;

/** J9 remote control and J11 vehicle status, on the seeded ZS EV (left locked as it was). */
public class RemoteControlJobTest extends JobTest {

    @Test
    public void unlocksAndLocksTheCarThroughThePinPad() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        Activity scan = follow(); // the status scan that opens by itself after a login (J11)
        TextView result = scan.findViewById(R.id.tv_scan_result);
        String total = scan.getString(R.string.total);
        waitFor("the status scan", () -> result.getText().toString().startsWith(total));
        Checkable lock = home.findViewById(R.id.switch_central_lock);
        waitFor("the locked state", lock::isChecked);

        click(home, R.id.switch_central_lock);
        enterPin(PIN);
        String success = home.getString(R.string.success);
        String failure = home.getString(R.string.failure);
        waitFor("the unlock", () -> dialogShows(success) || dialogShows(failure));
        assertTrue(dialogShows(success));
        assertFalse(lock.isChecked());

        click(home, R.id.switch_central_lock);
        enterPin(PIN);
        waitFor("the lock", () -> dialogShows(success) || dialogShows(failure));
        assertTrue(dialogShows(success));
        assertTrue(lock.isChecked());
    }
}

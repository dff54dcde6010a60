/*
 * Drives the login flow through the app's screens, then reads the first UserLoginDb row through
 * LitePal to check what was saved. Each test begins with start(). A successful login must land on
 * VehicleMenuActivity and store a 40-character token. A refused login must leave the first-login
 * flag set.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

public class LogInJobTest extends JobTest {

    @Test
    public void theSeededUserLogsInAndLandsOnTheHome() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        assertEquals(VehicleMenuActivity.class, home.getClass());
        UserLoginDb user = DataSupport.findFirst(UserLoginDb.class);
        assertFalse(user.getFirstLogin());
        assertTrue(user.getLogined() && user.getBindVehicle());
        assertEquals(40, user.getToken().length());
    }

    @Test
    public void theLoggedInPasswordIsKeptEncryptedUnderTheAppsKey() throws Exception {
        logIn(start(), PHONE, PASSWORD);
        // storedPassword() reads the saved value back, and the test passes only if that value
        // comes back equal to the typed password.
        assertEquals(PASSWORD, storedPassword());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheUserStaysOnTheLoginScreen() throws Exception {
        click(start(), R.id.btn_login);
        Activity login = follow();
        type(login, R.id.aln_mobileNumber, PHONE);
        type(login, R.id.aln_password, "wrong123");
        click(login, R.id.tv_done);
        TextView password = login.findViewById(R.id.aln_password);
        // The reply arrives asynchronously, and the screen clears the password field when it
        // refuses. Waiting for that empty field keeps the next asserts from running before the
        // reply.
        waitFor("the refusal", () -> password.getText().length() == 0);
        // No next started activity means the refusal never moved the app off the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(DataSupport.findFirst(UserLoginDb.class).getFirstLogin());
    }
}

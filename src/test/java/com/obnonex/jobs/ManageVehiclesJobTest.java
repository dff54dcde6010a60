/*
 * Exercises vehicle management from the logged-in home. The home's title bar shows the current
 * car's name followed by '>', and tapping it opens the vehicle cards. Renaming goes through a
 * separate edit screen, whose result the rename helper passes back to the cards itself with
 * receiveResult. The cards' presenter can also log in directly, and that path is checked for
 * replacing the stored token.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnonex.cmp.business.home_page.control.ControlZS11MCEFragment;
import com.obnonex.cmp.business.home_page.vehiclemanagement.VehicleManagementActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Manage vehicles: switches the current car; renames the seeded car from the vehicle cards, then gives it its name back. */
public class ManageVehiclesJobTest extends JobTest {

    @Test
    public void switchesTheCurrentCar() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        switchTo(home, NEW_ZS);
        // Switching shows a different fragment on the home. Waiting until it is visible keeps the
        // title check from reading the old car's name.
        waitFor("the NEW ZS's control page", () -> shows(home, ControlZS11MCEFragment.class));
        assertEquals("New ZS>", ((TextView) home.findViewById(R.id.title_bar_center)).getText().toString());

        clickText(home, home.getString(R.string.charging_management)); // not an EV: the menu row offers to switch the car
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNoIdLabels(dialog);
        clickText(dialog, home.getString(R.string.btn_switch));
        assertEquals(VehicleManagementActivity.class, follow().getClass());
    }

    @Test
    public void renamesTheCurrentCar() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        TextView title = home.findViewById(R.id.title_bar_center);
        // Stripping '>' gives the bare name, e.g. 'ZS>' becomes 'ZS'. The test restores this name
        // at the end, so the seeded car keeps its name.
        String name = title.getText().toString().replace(">", "");
        click(home, R.id.title_bar_center);
        Activity cards = follow();
        waitFor("the vehicle cards", () -> cards.findViewById(R.id.ivman_vehicle_name) != null);
        assertNoIdLabels(cards.getWindow().getDecorView());

        rename(cards, "Kite 7");
        assertEquals("Kite 7>", title.getText().toString());
        TextView renamed = cards.findViewById(R.id.ivman_vehicle_name);
        assertEquals("Kite 7", renamed.getText().toString());
        double contrast = contrastOnScreen(renamed);
        // 4.5:1 is the WCAG AA minimum for normal text. The message notes that contrastOnScreen
        // gives 0 when nothing solid lies under the view, and 0 fails this check.
        assertTrue("the renamed name reads " + contrast + ":1 on its card (0: nothing solid under it)", contrast >= 4.5);
        rename(cards, name);
        assertEquals(name + ">", title.getText().toString());
    }

    @Test
    public void aLoginWithoutCarsFromTheCardsKeepsTheNewToken() throws Exception {
        Activity home = start();
        registerAccount("0887654321", "pass1234");
        home = logIn(home, "0887654321", "pass1234");
        String before = DataSupport.findFirst(UserLoginDb.class).getToken();
        click(home, R.id.title_bar_center);
        VehicleManagementActivity cards = (VehicleManagementActivity) follow();
        // Calls the presenter's login directly instead of going through the UI. The account has no
        // cars, and the test checks that this path still keeps the token it receives.
        cards.mvpPresenter.login("0887654321", "pass1234");
        waitForRequestsToEnd();
        // A changed token shows the second login's token replaced the first one in the stored row.
        assertNotEquals(before, DataSupport.findFirst(UserLoginDb.class).getToken());
    }

    /** Whether the home's pages hold a fragment of this class. */
    private static boolean shows(Activity home, Class<?> page) {
        for (Fragment shown : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // isAdded, a non-null view and isShown together rule out fragments the manager still
            // holds but that are not on screen.
            if (page.isInstance(shown) && shown.isAdded() && shown.getView() != null && shown.getView().isShown()) {
                return true;
            }
        }
        return false;
    }

    /** Taps the name on the current car's card, saves the new one and hands the result back. */
    private static void rename(Activity cards, String name) {
        click(cards, R.id.ivman_vehicle_name);
        Activity rename = follow();
        type(rename, R.id.amin_vehicleName, name);
        click(rename, R.id.amin_save);
        // Saving finishes the edit screen. Waiting for isFinishing makes sure its result code and
        // intent are set before they are read.
        waitFor("the new name to be saved", rename::isFinishing);
        ShadowActivity finished = shadowOf(rename);
        // The edit screen was started for a result. Its code and intent are handed to the cards
        // explicitly, together with the intent the cards started it with.
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent,
                finished.getResultCode(), finished.getResultIntent());
        // The cards reload after receiving the result. The wait ends when the card's name equals
        // the new name.
        waitFor("the cards to reload", () -> name.contentEquals(((TextView) cards.findViewById(R.id.ivman_vehicle_name)).getText()));
    }
}

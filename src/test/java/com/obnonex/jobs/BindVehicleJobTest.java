/*
 * Registers a fresh account, logs in and binds a fleet vehicle through the three add-vehicle
 * screens, then checks the home title and the stored VIN. bindVehicle drives those screens as a
 * user would, following each step into the activity the previous one started. Steps that wait on
 * the server are awaited with waitFor, not fixed delays.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Bind a vehicle: a new account binds the fleet's HECTOR, which becomes its current car. */
public class BindVehicleJobTest extends JobTest {

    @Test
    public void bindsAFleetVehicle() throws Exception {
        String phone = "0870000007";
        Activity home = start();
        registerAccount(phone, PASSWORD);
        home = logIn(home, phone, PASSWORD);
        bindVehicle(home, phone, "LSJA24U60MS000003", "EN10000003", new String[]{"MG", "2020", "HECTOR", "Black"}, "432100");
        TextView title = home.findViewById(R.id.title_bar_center);
        // The home's title changes once the bound car becomes current; its model name leads the
        // text.
        waitFor("the home to show the new car", () -> title.getText().toString().startsWith("HECTOR"));
        // The first stored vehicle row must hold the VIN just bound.
        assertEquals("LSJA24U60MS000003", DataSupport.findFirst(VehicleDb.class).getVinCode());
    }

    /**
     * Binds a fleet vehicle to the logged-in account from the "+" card of the vehicle cards (steps
     * A, B, C, the model chosen in B's lists); the 4-digit PIN is the one the pad takes.
     */
    static void bindVehicle(Activity home, String phone, String vin, String engineNo, String[] model, String pin) {
        click(home, R.id.title_bar_center);
        Activity cards = follow();
        waitFor("the vehicle cards", () -> cards.findViewById(R.id.ivman_bottomBtn) != null);
        click(cards, R.id.ivman_bottomBtn);
        Activity a = follow();
        assertTrue("step 1's tips do not ask for the VIN", ((TextView) a.findViewById(R.id.tv_vehicle_tips)).getText().toString().contains("VIN"));
        type(a, R.id.arvan_mobileNumber, phone);
        type(a, R.id.arvan_VinCode, vin);
        type(a, R.id.arvan_EngineNo, engineNo);
        // Send code turns disabled once the code has gone out, which is what the wait below
        // watches for.
        click(a, R.id.arvan_sendCode);
        waitFor("the code to be sent", () -> !a.findViewById(R.id.arvan_sendCode).isEnabled());
        type(a, R.id.arvan_MessageCode, smsCode(phone, "addVehicle"));
        click(a, R.id.arvan_Next);
        // The model step counts as reached once an activity start is pending.
        waitFor("the model step", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity b = follow();
        // The four lists are filled in the order of model's names: brand, model year, model,
        // colour.
        int[] lists = {R.id.arvbn_brand, R.id.arvbn_modelYear, R.id.arvbn_selectModel, R.id.arvbn_selectColor};
        for (int i = 0; i < lists.length; i++) {
            int list = lists[i];
            String name = model[i];
            // The brands come from the server: until they have, a tap on the list opens nothing.
            waitFor("the choice " + name, () -> {
                click(b, list);
                View popup = latestPopup(b);
                return popup != null && findText(popup, name) != null;
            });
            // The popup is looked up again, since the retry loop may have opened a newer one.
            tap(findText(latestPopup(b), name));
            PhoneStart.idle();
        }
        click(b, R.id.arvbn_Next);
        Activity c = follow();
        assertTrue("step 3's tips do not ask for the PIN", ((TextView) c.findViewById(R.id.tv_vehicle_tips)).getText().toString().contains("PIN"));
        // First only three digits go in, and the test expects a toast asking for 4 digits whose
        // text has a contrast of at least 4.5 to 1 against its panel.
        type(c, R.id.arvcn_pinCode, pin.substring(0, 3));
        click(c, R.id.arvbn_Done);
        assertTrue("a 3-digit PIN's message: " + lastToast(), lastToast().contains("4 digits"));
        assertTrue("the toast reads on its own panel", contrastOnScreen((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ts_message)) >= 4.5);
        // Then the first four digits go into both PIN fields; with "432100" that is 4321.
        type(c, R.id.arvcn_pinCode, pin.substring(0, 4));
        type(c, R.id.arvcn_pinCodeConfirm, pin.substring(0, 4));
        click(c, R.id.arvbn_Done);
        // Binding counts as done when step C finishes itself.
        waitFor("the vehicle to be bound", c::isFinishing);
    }

    /** The list of the pop-up the screen opened last (it keeps it in its popupWindow field). */
    private static View latestPopup(Activity screen) {
        // getDeclaredField looks only at the screen's own class; a null field means no popup has
        // been opened yet, and reflection errors fail the test as IllegalStateException.
        try {
            Field field = screen.getClass().getDeclaredField("popupWindow");
            field.setAccessible(true);
            PopupWindow popup = (PopupWindow) field.get(screen);
            return popup == null ? null : popup.getContentView();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

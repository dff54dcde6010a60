/*
 * Seeds a logged-in user, a vehicle, preference values and a security alarm, runs the logout steps
 * in order, and checks what is wiped and what is left. What remains is one fresh logged-out user
 * row, a vehicle row without a VIN, an emptied token, key_b back to true, no alarms, and English
 * as the last language.
 */
package com.obnonex.cmp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.rg.function.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutLogicTest {

    @Test
    public void logoutWipesTheUserButLeavesAFreshLoggedOutRow() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils sp = SPUtils.getInstance(app);
        UserLoginDb user = new UserLoginDb();
        user.setUid("u1");
        user.setToken("t1");
        user.setLogined(true);
        user.save();
        VehicleDb vehicle = new VehicleDb();
        vehicle.setVinCode("VIN00000000000001");
        vehicle.save();
        sp.put("token", "t1");
        sp.put("key_b", false);
        AppUtils.addSecurityAlarm("7");

        LogoutLogic logout = new LogoutLogic(app);
        logout.setLanguage();
        logout.deleteDatabase();
        logout.clearMemory();
        logout.handleSharedPreferencesData();

        // The user table is left with exactly one row, reset to logged out and marked as a first
        // login, rather than being emptied.
        UserLoginDb row = DataSupport.findFirst(UserLoginDb.class);
        assertNull(row.getUid());
        assertFalse(row.getLogined());
        assertTrue(row.getFirstLogin());
        assertEquals(1, DataSupport.findAll(UserLoginDb.class).size());
        // A VehicleDb row is still found, but without the VIN saved above.
        assertNull(DataSupport.findFirst(VehicleDb.class).getVinCode());
        assertEquals("", sp.getString("token"));
        assertTrue(sp.getBoolean("key_b"));
        assertTrue(AppUtils.getSecurityAlarm().isEmpty());
        // setLanguage leaves English as the last language configuration.
        assertEquals("en", LanguageUtils.getLastLanguageConfiguration(app));
    }
}

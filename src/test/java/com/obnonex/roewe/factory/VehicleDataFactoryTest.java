/*
 * Checks that VehicleDataFactory reads the vehicle list and the login from shared preferences:
 * with the preferences cleared and both cached fields nulled, both checks fail, and once the two
 * JSON entries are stored, both succeed.
 */
package com.obnonex.roewe.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obnonex.roewe.v1.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleDataFactoryTest {

    @Test
    public void storedPhoneDataGivesTheLoginAndTheCurrentVehicle() {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.clear();
        // Nulling the static caches makes the later checks depend on what is in the preferences,
        // not on state left behind by another test.
        VehicleDataFactory.mUserLoginDb = null;
        VehicleDataFactory.mVehicleDb = null;
        assertFalse(VehicleDataFactory.checkVehicleDb());
        assertFalse(VehicleDataFactory.checkUserLoginDb());

        // Of the two vehicles, only the second has isCurrentVehicle 1, and it is the one
        // getmVehicleDb returns.
        sp.put(VehicleDataFactory.KEY_VEHICLE_INFO,
                "[{\"vinCode\":\"VIN00000000000001\",\"isCurrentVehicle\":0},"
                        + "{\"vinCode\":\"VIN00000000000002\",\"isCurrentVehicle\":1}]");
        sp.put(VehicleDataFactory.KEY_LOGIN_INFO, "{\"uid\":\"u1\",\"token\":\"t1\"}");

        assertTrue(VehicleDataFactory.checkVehicleDb());
        assertEquals("VIN00000000000002", VehicleDataFactory.getmVehicleDb().getVinCode());
        assertTrue(VehicleDataFactory.checkUserLoginDb());
        assertEquals("u1", VehicleDataFactory.mUserLoginDb.getUid());
        assertEquals("t1", VehicleDataFactory.mUserLoginDb.getToken());
    }
}

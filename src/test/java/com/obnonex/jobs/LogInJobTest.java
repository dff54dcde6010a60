package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;

import org.junit.Test;
import org.litepal.crud.DataSupport;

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
}

/*
 * Registers a fresh account, logs in, then logs out from My Profile through its confirm dialog,
 * and checks what the database keeps. The title's back control reveals the menu that holds the My
 * Profile row. PhoneStart.idle() runs pending work before the database rows are read.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.obnonex.cmp.business.home_page.myprofile.MyProfileActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowDialog;

public class LogOutJobTest extends JobTest {

    @Test
    public void loggingOutFromMyProfileWipesTheLoginAndOpensTheLoginScreen() throws Exception {
        String phone = "0877700003";
        Activity home = start();
        registerAccount(phone, "first123");
        home = logIn(home, phone, "first123");
        click(home, R.id.ll_title_back);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.my_profile));
        Activity profile = follow();
        assertEquals(MyProfileActivity.class, profile.getClass());
        click(profile, R.id.ampn_tv_logout);
        Dialog sure = ShadowDialog.getLatestDialog();
        tap(sure.findViewById(R.id.confirm_btn));
        PhoneStart.idle();
        UserLoginDb user = DataSupport.findFirst(UserLoginDb.class);
        // Logout sets firstLogin back to true and clears logined.
        assertTrue(user.getFirstLogin() && !user.getLogined());
        // The vehicle row survives logout with its series still readable, so only the login state
        // is reset.
        assertEquals("CN202SR", DataSupport.findFirst(VehicleDb.class).getSeries());
        // The app then starts the login screen.
        assertEquals(LoginActivity.class, follow().getClass());
    }
}

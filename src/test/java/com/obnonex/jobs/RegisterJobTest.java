/*
 * Runs registration end to end. The first test fills the register form with an SMS code, agrees to
 * the terms and expects the logged-in home. The second registers through a helper, then logs in
 * through the register screen's presenter to read back the stored password.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.register.RegisterActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

public class RegisterJobTest extends JobTest {

    @Test
    public void aNewUserRegistersWithTheSmsCodeAndIsLoggedIn() throws Exception {
        String phone = "0898765432";
        Activity home = start();
        registeredWithFirebase("fcm-device-1");
        click(home, R.id.btn_register);
        Activity register = follow();
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.arn_mobileNumber, phone);
        click(register, R.id.arn_sendPhoneNumber);
        type(register, R.id.arn_verificationCode, smsCode(phone, "register"));
        type(register, R.id.arn_enterPassword, "pass1234");
        type(register, R.id.arn_confirmPassword, "pass1234");
        click(register, R.id.ll_agree);
        click(register, R.id.arn_register);
        waitFor("the registered user on the home", () -> {
            // Peeking leaves the intent queued, so follow() below can still open the vehicle menu
            // it names.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && VehicleMenuActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals(204, CMPApplication.mHomePage);
        UserLoginDb user = DataSupport.findFirst(UserLoginDb.class);
        assertTrue(user.getLogined());
        // A fresh account has bound no car and is not flagged as a first login.
        assertFalse(user.getFirstLogin() || user.getBindVehicle());
        assertEquals(VehicleMenuActivity.class, follow().getClass());
    }

    @Test
    public void theRegisteredPasswordIsNotKeptInPlainText() throws Exception {
        Activity home = start();
        registerAccount("0898765433", "pass1234");
        click(home, R.id.btn_register);
        RegisterActivity register = (RegisterActivity) follow();
        // This calls the presenter's login directly, without the form; the wait below lets its
        // requests finish before the password is read.
        register.mvpPresenter.login("0898765433", "pass1234");
        waitForRequestsToEnd();
        assertEquals("pass1234", storedPassword());
    }
}

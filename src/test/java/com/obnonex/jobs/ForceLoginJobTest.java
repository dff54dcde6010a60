/*
 * Registers and logs in an account of the test's own, then logs the same account in again through
 * the app's HTTP client under a second Firebase token, as another phone would. The 501 push that
 * follows must open ForceLoginDialog and leave the login row marked as a first login. Confirming
 * must then lead to LoginActivity.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class ForceLoginJobTest extends JobTest {

    @Test
    public void aLoginOnAnotherPhoneEndsThisSessionAndAsksToLogInAgain() throws Exception {
        String phone = "0877700002";
        Activity home = start();
        registerAccount(phone, "first123");
        logIn(home, phone, "first123");

        // The app sends the Firebase token as deviceId, so the second login needs another token;
        // the token is set back afterwards so this phone is device 1 again.
        registeredWithFirebase("fcm-device-2");
        // A one-element array lets the anonymous callback set the flag; waitFor runs the main
        // looper, where the answer is delivered.
        boolean[] elsewhere = new boolean[1];
        new RxMPHttpAPI().enqueueLogin(phone, "first123", new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MP_UserLoggingInResp resp) {
                elsewhere[0] = true;
            }
        });
        waitFor("the login on the other phone", () -> elsewhere[0]);
        registeredWithFirebase("fcm-device-1");

        Map<String, String> data = new HashMap<>();
        data.put("messageType", "501");
        data.put("title", "Logged in elsewhere");
        data.put("body", "Your account was logged in on another device.");
        push(data);
        Activity dialog = opens(ForceLoginDialog.class);
        assertTrue(DataSupport.findFirst(UserLoginDb.class).getFirstLogin());
        click(dialog, R.id.confirm_btn);
        Intent next;
        // Started intents queue in order; the loop drains them until it meets LoginActivity or the
        // queue runs out.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
            && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            // the home comes first when it is not in front
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

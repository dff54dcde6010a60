package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obnonex.cmp.business.forgetPassword.ForgetPasswordActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ForgetPasswordJobTest extends JobTest {

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        String phone = "0877700001";
        Activity home = start();
        registerAccount(phone, "first123");
        click(home, R.id.btn_login);
        click(follow(), R.id.forgot_password);
        Activity forget = follow();
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        type(forget, R.id.arn_mobileNumber, phone);
        click(forget, R.id.arn_sendPhoneNumber);
        type(forget, R.id.arn_verificationCode, smsCode(phone, "retrieve"));
        type(forget, R.id.arn_enterPassword, "second12");
        type(forget, R.id.arn_confirmPassword, "second12");
        click(forget, R.id.arn_forget_password);
        waitFor("the login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Activity login = follow();
        type(login, R.id.aln_mobileNumber, phone);
        type(login, R.id.aln_password, "second12");
        click(login, R.id.tv_done);
        waitFor("the new password to log in", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getIntExtra("type", 0) == -201;
        });
        assertEquals(VehicleMenuActivity.class, follow().getClass());
    }
}

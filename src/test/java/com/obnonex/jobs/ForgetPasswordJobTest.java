package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.obnonex.cmp.business.forgetPassword.ForgetPasswordActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.roewe.R;

import org.junit.Test;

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
        assertEquals(VehicleMenuActivity.class, logInOn(opens(LoginActivity.class), phone, "second12").getClass());
    }
}

package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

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
        TextView send = forget.findViewById(R.id.arn_sendPhoneNumber);
        Bitmap pill = ((BitmapDrawable) send.getBackground()).getBitmap();
        double contrast = ColorUtils.calculateContrast(send.getCurrentTextColor(), pill.getPixel(pill.getWidth() / 2, pill.getHeight() / 2));
        assertTrue("Send reads " + contrast + ":1 on its pill", contrast >= 4.5);
        click(forget, R.id.arn_sendPhoneNumber);
        type(forget, R.id.arn_verificationCode, smsCode(phone, "retrieve"));
        type(forget, R.id.arn_enterPassword, "second12");
        type(forget, R.id.arn_confirmPassword, "second12");
        click(forget, R.id.arn_forget_password);
        assertEquals(VehicleMenuActivity.class, logInOn(opens(LoginActivity.class), phone, "second12").getClass());
    }
}

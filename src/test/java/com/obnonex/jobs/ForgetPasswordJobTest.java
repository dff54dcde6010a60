package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.obnonex.cmp.business.forgetPassword.ForgetPasswordActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.myprofile.skinmanage.SkinManageActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.robolectric.Robolectric;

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
        assertAgreementReads(forget, "default");
        assertNoIdLabels(forget.getWindow().getDecorView());
        TextView send = forget.findViewById(R.id.arn_sendPhoneNumber);
        // The pill is read while no number is typed, then again after typing; equal colours would
        // mean the enabled and disabled states look alike.
        int disabledPill = pill(send);
        type(forget, R.id.arn_mobileNumber, phone);
        assertNotEquals("Send looks the same enabled and disabled under the default skin", disabledPill, pill(send));
        click(forget, R.id.arn_sendPhoneNumber);
        // smsCode waits for the console line "SMS to <phone> (retrieve): verification code"
        // followed by six digits.
        type(forget, R.id.arn_verificationCode, smsCode(phone, "retrieve"));
        type(forget, R.id.arn_enterPassword, "second12");
        type(forget, R.id.arn_confirmPassword, "second12");
        click(forget, R.id.arn_forget_password);
        Activity login = opens(LoginActivity.class);
        // Picking the blue skin on a separately built SkinManageActivity must restyle the forgot
        // screen opened next from the login screen.
        click(Robolectric.buildActivity(SkinManageActivity.class).setup().get(), R.id.asm_skin_technologyBlue);
        click(login, R.id.forgot_password);
        Activity blue = follow();
        assertAgreementReads(blue, "blue");
        TextView blueSend = blue.findViewById(R.id.arn_sendPhoneNumber);
        int disabled = pill(blueSend);
        type(blue, R.id.arn_mobileNumber, phone);
        assertNotEquals("Send looks the same enabled and disabled under the blue skin", disabled, pill(blueSend));
        // Only the new password is tried, and it must land on VehicleMenuActivity.
        assertEquals(VehicleMenuActivity.class, logInOn(login, phone, "second12").getClass());
    }

    /** The colour of Send's pill in Send's present state; fails unless Send reads >= 4.5:1 on it. */
    private static int pill(TextView send) {
        // getCurrent picks the state drawable matching Send's present state; the cast requires
        // that entry to be a GradientDrawable whose colour list gives the pill colour.
        int pill = ((GradientDrawable) send.getBackground().getCurrent()).getColor().getDefaultColor();
        double contrast = ColorUtils.calculateContrast(send.getCurrentTextColor(), pill);
        assertTrue("Send reads " + contrast + ":1 on its pill", contrast >= 4.5);
        return pill;
    }

    /** Fails unless each part of the screen's agreement line reads >= 4.5:1 on its strip. */
    private static void assertAgreementReads(Activity forget, String skin) {
        TextView agreement = forget.findViewById(R.id.arn_tips);
        // Without a ColorDrawable background there would be no solid colour for the span contrasts
        // below to be measured against.
        assertTrue("the agreement line has no strip of its own", agreement.getBackground() instanceof ColorDrawable);
        ForegroundColorSpan[] parts = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ForegroundColorSpan.class);
        // Exactly two coloured spans are expected; each is measured against the strip in turn.
        assertEquals(2, parts.length);
        for (ForegroundColorSpan part : parts) {
            double contrast = ColorUtils.calculateContrast(part.getForegroundColor(), ((ColorDrawable) agreement.getBackground()).getColor());
            assertTrue("the agreement line reads " + contrast + ":1 on its strip under the " + skin + " skin", contrast >= 4.5);
        }
    }
}

package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.home_page.myprofile.digitalkey.AuthorizeActivity;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.AuthorizedKeyInfo;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.ShareActivity;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.ShareKeyAdapter;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J34 (present, not wired: nothing opens ShareActivity, so the test opens it with the VIN as the
 * code reads it): the owner adds a person, AuthorizeActivity takes name, phone and the default
 * one-day validity, the PIN, then the two-step 5E2 on the stand-in; back on the share screen the
 * stand-in's list of shared keys holds the new one.
 */
public class ShareKeyJobTest extends JobTest {

    @Test
    public void theOwnerSharesTheKeyAndFindsItInTheSharedList() throws Exception {
        logIn(start(), PHONE, PASSWORD);
        ActivityController<ShareActivity> screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("vin_code", VIN)).setup();
        ShareActivity share = screen.get();
        RecyclerView list = share.findViewById(R.id.recycler_view);
        waitFor("the shared keys", () -> share.findViewById(R.id.list_empty).isShown() || list.isShown());

        share.getTitleBar().getRightBtn().performClick();
        Activity authorize = follow();
        assertEquals(AuthorizeActivity.class, authorize.getClass());
        type(authorize, R.id.authorize_et_userName, "Asha");
        type(authorize, R.id.authorize_et_userAccount, "0899990001");
        click(authorize, R.id.authorize_ok_btn);
        GridView pad = ((VirtualKeyboardView) ShadowDialog.getLatestDialog().findViewById(R.id.virtualKeyboardView)).getGridView();
        for (int digit = 0; digit < 4; digit++) {
            pad.performItemClick(null, digit, digit);
        }
        waitFor("the key to be shared", authorize::isFinishing);

        screen.pause().resume();
        PhoneStart.idle();
        waitFor("the new key in the list", () -> list.isShown() && list.getAdapter().getItemCount() == 1);
        AuthorizedKeyInfo.DataBean.KeyListBean shared = ((ShareKeyAdapter) list.getAdapter()).getData().get(0);
        assertEquals("Asha", shared.getUserName());
        assertEquals("0899990001", shared.getUserAccount());
    }
}

package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login screen's environment chooser (shown outside production builds). The chosen
 * environment's servers are not reached here: the test stops once the choice is made and kept.
 */
public class DeveloperToolsJobTest extends JobTest {

    @Test
    public void choosingAnEnvironmentSwitchesTheServersAndKeepsTheChoice() throws Exception {
        click(start(), R.id.btn_login);
        Activity login = follow();
        click(login, R.id.choose);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1);
        PhoneStart.idle();
        assertFalse(chooser.isShowing());
        assertEquals("buildTest", Config.BuildEnv);
        assertEquals(Config.BASE_URL_H5 + "TAP.Web/ota.mp", Config.BASE_URL);
        assertEquals(2, SPUtils.getInstance().getInt("envinfo", 0));
    }
}

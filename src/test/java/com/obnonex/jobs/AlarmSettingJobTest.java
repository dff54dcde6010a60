package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view.AlarmSettingActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J31: the abnormal-alarm switch of the alarm settings is kept by the server for the car. */
public class AlarmSettingJobTest extends ProfileJobs {

    @Test
    public void abnormalAlarmSwitchIsKeptByTheServer() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ll_my_profile_alarm_setting);
        Activity alarms = follow();
        assertTrue(alarms instanceof AlarmSettingActivity);
        CompoundButton abnormal = abnormalSwitch(alarms);
        boolean was = abnormal.isChecked();
        tap(abnormal);
        PhoneStart.idle();
        waitFor("the switch to be saved", () -> !ShadowDialog.getLatestDialog().isShowing());
        alarms.finish();

        click(profile, R.id.ll_my_profile_alarm_setting);
        Activity again = follow();
        assertEquals(!was, abnormalSwitch(again).isChecked());
    }

    private static CompoundButton abnormalSwitch(Activity alarms) {
        RecyclerView list = alarms.findViewById(R.id.aasn_recycle);
        waitFor("the alarm settings", () -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iasn_switchBtn);
    }
}

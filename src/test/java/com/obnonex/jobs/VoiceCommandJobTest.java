package com.obnonex.jobs;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obnonex.cmp.business.voicecommand.VoiceCommandActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The voice screen (no menu row adds it; opened as the home's menu would) uploads the
 * spoken command to the speech server and runs the climate command it names on the car.
 */
public class VoiceCommandJobTest extends JobTest {

    @Test
    public void spokenAcOnTurnsTheClimateOn() throws Exception {
        // the device plays any sound it is given for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity home = logIn(start(), PHONE, PASSWORD);
        home.startActivity(new Intent(home, VoiceCommandActivity.class));
        PhoneStart.idle();
        Activity voice = follow();
        assertNoIdLabels(voice.getWindow().getDecorView());
        click(voice, R.id.tbase_title_right);
        TextView said = voice.findViewById(R.id.avc_commandDescription);
        String done = voice.getString(R.string.air_conditioner_has_been_turned_on);
        waitFor("the climate command", () -> done.contentEquals(said.getText()));
        assertFalse("the answer reads " + said.getText(), said.getText().toString().contains("%"));

        // "ac_off" as the recogniser would hand it back: the car is left as the test found it
        ((VoiceCommandActivity) voice).onTrueCompanyTranslate("ac_off", "turn off the air conditioner");
        String off = voice.getString(R.string.air_conditioner_has_been_turned_off);
        waitFor("the climate to go off", () -> off.contentEquals(said.getText()));
    }
}

package com.obnonex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obnonex.cmp.business.voicecommand.VoiceCommandActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class VoiceCommandJobTest extends JobTest {

    @Test
    public void spokenAcOnTurnsTheClimateOn() throws Exception {
        // the device plays any sound it is given for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity home = logIn(start(), PHONE, PASSWORD);
        home.startActivity(new Intent(home, VoiceCommandActivity.class));
        PhoneStart.idle();
        Activity voice = follow();
        click(voice, R.id.tbase_title_right);
        TextView said = voice.findViewById(R.id.avc_commandDescription);
        String done = voice.getString(R.string.air_conditioner_has_been_turned_on);
        waitFor("the climate command", () -> done.contentEquals(said.getText()));
    }
}

package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.obnonex.cmp.customview.CarTipsDialog;
import com.obnonex.roewe.MyFirebaseMessagingService;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** J43: a weather tip pushed while the app is in front opens the car tips dialog for that weather. */
public class CarTipsJobTest extends JobTest {

    @Test
    public void stormTipPushedInFrontShowsTheStormDialog() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        // the server leaves the tip, then pushes it
        HttpURLConnection tip = (HttpURLConnection) new URL("http://" + standInAddress() + "/__standin/weather?type=W02&vin=" + VIN).openConnection();
        tip.setRequestMethod("POST");
        assertEquals(200, tip.getResponseCode());
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "W02");
        data.put("title", "Car tips");
        data.put("body", "Stormy weather");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
            .onMessageReceived(new RemoteMessage.Builder("push@127.0.0.1").setData(data).build());
        waitFor("the tips dialog", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(CarTipsDialog.class.getName());
        });
        Activity dialog = follow();
        assertEquals(dialog.getString(R.string.text_weather_storm), ((TextView) dialog.findViewById(R.id.text_weather)).getText().toString());
        click(dialog, R.id.image_dismiss);
        assertTrue(dialog.isFinishing());
    }
}

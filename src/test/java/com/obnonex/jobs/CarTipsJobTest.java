package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.obnonex.cmp.customview.CarTipsDialog;
import com.obnonex.roewe.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * A weather tip pushed while the app is in front opens the car tips dialog for that weather;
 * in the background it is a notification, and a tap on it opens the dialog of that weather.
 */
public class CarTipsJobTest extends JobTest {

    @Test
    public void stormTipPushedInFrontShowsTheStormDialog() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        // the server leaves the tip, then pushes it
        console(standInAddress(), "weather?type=W02&vin=" + VIN);
        appInFront(true);
        Map<String, String> data = new HashMap<>();
        data.put("messageType", "W02");
        data.put("title", "Car tips");
        data.put("body", "Stormy weather");
        push(data);
        Activity dialog = opens(CarTipsDialog.class);
        assertEquals(dialog.getString(R.string.text_weather_storm), ((TextView) dialog.findViewById(R.id.text_weather)).getText().toString());
        assertNoIdLabels(dialog.getWindow().getDecorView());
        click(dialog, R.id.image_dismiss);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void tipsTappedInTheNotificationsShowTheirWeather() throws Exception {
        logIn(start(), "0823456789", PASSWORD); // the seeded account with the D90
        appInFront(false);
        for (String type : new String[]{"W02", "W01"}) {
            console(standInAddress(), "weather?vin=LSJA24U60MS000004&type=" + type);
            Map<String, String> data = new HashMap<>();
            data.put("messageType", type);
            data.put("title", "Car tips");
            data.put("body", type.equals("W01") ? "Hot weather" : "Stormy weather");
            push(data);
            notification("Car tips").contentIntent.send();
            Activity dialog = opens(CarTipsDialog.class);
            assertEquals(dialog.getString(type.equals("W01") ? R.string.text_weather_hot : R.string.text_weather_storm),
                    ((TextView) dialog.findViewById(R.id.text_weather)).getText().toString());
            click(dialog, R.id.image_dismiss);
        }
    }
}

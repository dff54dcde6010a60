package com.obnonex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnonex.roewe.AppAplication;
import com.obnonex.roewe.SplashActivity;
import com.obnonex.roewe.service.DataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the watch app in Robolectric as Wear OS does: its Application, its data-layer listener
 * (DataService, run by the host for the app), then the launcher activity, following each activity
 * the app starts and running the main looper between them. Robolectric reads one manifest per run,
 * the phone's, so the Application and the launcher are named here as src/watch/AndroidManifest.xml
 * declares them. Prints the texts of the screen it lands on and writes target/watch-start.png.
 * Not in the default test run: mvn -B test -Dtest=WatchStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppAplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchStart {

    @Test
    public void start() throws Exception {
        Activity screen = startWatch();
        System.out.println("Landed on " + screen.getClass().getName());
        for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        File png = new File("target/watch-start.png");
        writePng(screen.getWindow().getDecorView(), png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    public static Activity startWatch() throws ClassNotFoundException {
        runDataService();
        return launch();
    }

    /** Runs the watch's data-layer listener, which gets what the phone puts (DataClient stand-in). */
    public static void runDataService() {
        Robolectric.buildService(DataService.class).create();
    }

    /** Launches SplashActivity and follows the activities it starts (at most eight). */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Activity current = null;
        for (int hop = 0; hop < 8 && intent != null && intent.getComponent() != null; hop++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(screen, intent).setup().get();
            PhoneStart.idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return current;
    }

    static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void writePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

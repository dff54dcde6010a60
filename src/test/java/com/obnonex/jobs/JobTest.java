package com.obnonex.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * Base of the job tests: the stand-in servers on 127.0.0.1:18080, where the app's string
 * resources point, and the phone app started from its launcher as a user starts it. The seeded
 * account (StandIn's console) is the user who logs in; a test that changes an account's password
 * or binding registers its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PHONE = "0812345678";
    protected static final String PASSWORD = "abc12345";
    protected static final String VIN = "LSJA24U60MS000001";
    protected static final String PIN = "123400";

    @BeforeClass
    public static void startStandIn() throws IOException {
        try {
            StandIn.start(18080);
        } catch (BindException alreadyRunning) {
            // started by an earlier test class of this run
        }
    }

    /** The home screen of a freshly started app (the first-run guide skipped). */
    protected static Activity start() throws Exception {
        return PhoneStart.startFromLauncher(true);
    }

    /** Runs the main looper, with its clock moved on, until done holds (answers from the server arrive on it). */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates and resumes the activity the app started last; fails when it started none. */
    protected static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null && intent.getComponent() != null);
        destroyFinished();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            PhoneStart.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the app's screens that finished, as the system does (they leave their listeners then). */
    private static void destroyFinished() {
        for (Activity finished : new ArrayList<>(CMPApplication.mActivities)) {
            if (finished.getApplication() == RuntimeEnvironment.getApplication() && finished.isFinishing() && !finished.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(finished);
            }
        }
    }

    /** Clicks the view with the id on the screen and runs the main looper. */
    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("no view " + screen.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        PhoneStart.idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Logs the user in from the home Login card; returns the home screen the login lands on. */
    protected static Activity logIn(Activity home, String phone, String password) {
        click(home, R.id.btn_login);
        Activity login = follow();
        type(login, R.id.aln_mobileNumber, phone);
        type(login, R.id.aln_password, password);
        click(login, R.id.tv_done);
        waitFor("the login to land on the home", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getIntExtra("type", 0) == -201;
        });
        return follow();
    }
}

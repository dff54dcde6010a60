package com.obnonex.cmp.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.start.PhoneStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.function.Supplier;

import standin.StandIn;

/** The message centre, opened from the home page's message icon after a login, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageMenuActivityTest {

    private HttpServer server;
    private int port;

    @Before
    public void startServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandIn.start(port);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void loggedInUserOpensTheCentreFromTheHomeAndSeesTheUnreadCountsAndTheNews() throws Exception {
        Activity home = PhoneStart.startFromLauncher(true);
        pointAtServer();
        home.findViewById(R.id.btn_login).performClick();
        Activity login = launch(awaitStarted(LoginActivity.class));
        ((EditText) login.findViewById(R.id.aln_mobileNumber)).setText("0812345678");
        ((EditText) login.findViewById(R.id.aln_password)).setText("abc12345");
        login.findViewById(R.id.tv_done).performClick();

        Activity loggedIn = launch(awaitStarted(VehicleMenuActivity.class));
        loggedIn.findViewById(R.id.title_bar_right).performClick();
        MessageMenuActivity centre = (MessageMenuActivity) launch(awaitStarted(MessageMenuActivity.class));

        TextView news = centre.findViewById(R.id.amn_btn_recommend);
        await(() -> news.getText().toString().equals(centre.getString(R.string.news) + "(1)"));
        assertEquals(centre.getString(R.string.alarm) + "(0)", ((TextView) centre.findViewById(R.id.amn_btn_alarm)).getText().toString());
        news.performClick();
        await(() -> centre.findViewById(R.id.ima_title) != null && centre.findViewById(R.id.ima_title).isShown());
    }

    /** The app's server addresses name the stand-in's default port; this run's stand-in has its own. */
    private void pointAtServer() {
        String to = "127.0.0.1:" + port;
        Config.HOST_URL = Config.HOST_URL.replace("127.0.0.1:18080", to);
        Config.BASE_URL = Config.BASE_URL.replace("127.0.0.1:18080", to);
        Config.BASE_URL_2_0 = Config.BASE_URL_2_0.replace("127.0.0.1:18080", to);
        Config.BASE_URL_2_1 = Config.BASE_URL_2_1.replace("127.0.0.1:18080", to);
        Config.BASE_URL_H5 = Config.BASE_URL_H5.replace("127.0.0.1:18080", to);
    }

    private static Intent awaitStarted(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.get()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.get());
    }
}

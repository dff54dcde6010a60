/*
 * Checks the in-app update offer against a separate local HTTP server, built by ownStandIn before
 * each test and stopped after it. That server advertises app version 2.2.0. The first test
 * registers a Play Store handler for the app's market link and taps Update, expecting that link to
 * be started and the dialog to close. The second reaches the dialog's private download callback by
 * reflection and hands it a written file, expecting an install intent on a content URI with read
 * permission granted. The dialog's layout is checked in window coordinates through top.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.obnonex.cmp.common.FileUtils;
import com.obnonex.cmp.customview.version_update.UpdateVersionDialog;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The server has released a newer app than the one asking (5D5), so it talks to a stand-in of its own. */
public class UpdateAppJobTest extends JobTest {

    private HttpServer ownServer;

    @Before
    public void startOwnServer() throws Exception {
        // The version property is in effect only while ownStandIn runs, and finally clears it even
        // if creation fails, so later servers don't inherit it.
        System.setProperty("standin.appVersion", "2.2.0");
        try {
            ownServer = ownStandIn();
        } finally {
            System.clearProperty("standin.appVersion");
        }
    }

    @After
    public void stopOwnServer() {
        // Zero means no delay for exchanges still open; without this the server would outlive the
        // test.
        ownServer.stop(0);
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdateInThePlayStore() throws Exception {
        pointAt(ownServer);
        // Must equal the URI the app builds, both for the resolver entry to match and for the data
        // comparison after the tap.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welreria.iov.india"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registers a handler for exactly this intent so the package manager can resolve the
        // market link during the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        start();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
            && ShadowDialog.getLatestDialog().isShowing());
        UpdateVersionDialog dialog = (UpdateVersionDialog) ShadowDialog.getLatestDialog();
        // The expected title is the update_to string, trimmed, then a space and the version the
        // server advertised, 2.2.0.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_to).trim() + " 2.2.0",
            ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        View ignore = dialog.findViewById(R.id.cancel_btn);
        assertOnScreen(ignore);
        // Equal tops in window coordinates put Ignore and Update on the same row.
        assertEquals("Ignore beside Update", top(ignore), top(dialog.findViewById(R.id.confirm_btn)));
        // A smaller y is higher on screen, so the description must start above the buttons.
        assertTrue("the text above the buttons", top(dialog.findViewById(R.id.et_description)) < top(ignore));
        tap(dialog.findViewById(R.id.confirm_btn));
        PhoneStart.idle();
        // getNextStartedActivity returns the intent the tap started, and only its data URI is
        // compared with the market link.
        assertEquals(market.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDownloadedUpdateOpensTheInstallerOnAContentUri() throws Exception {
        pointAt(ownServer);
        start();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
            && ShadowDialog.getLatestDialog().isShowing());
        // The name must match the dialog's private field exactly; if that field is renamed,
        // getDeclaredField throws here.
        Field callback = UpdateVersionDialog.class.getDeclaredField("versionCallback");
        callback.setAccessible(true);
        File apk = new File(FileUtils.DIRECTORY_APK, "app-v2.2.0.apk");
        // Written first as 2048 zero bytes, so the path handed to onDownCompile names an existing,
        // non-empty file.
        Files.write(apk.toPath(), new byte[2048]);
        ((UpdateVersionDialog.VersionCallback) callback.get(ShadowDialog.getLatestDialog())).onDownCompile(apk.getPath());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertTrue("the installer may read it", (install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Returns the view's y in window coordinates, which is index 1 of the pair getLocationInWindow
     * fills.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}

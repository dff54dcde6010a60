/*
 * Covers two app starts. On the first, the entrance screen shows the guide pager; the test makes
 * FileDownloader's download service bindable, runs the advertise download service from the intent
 * the app started, and waits for the advertise file to hold data before Skip leads to the vehicle
 * menu. A second entrance, built from the launch intent, offers the advertise; tapping it opens a
 * web page, and going back from it leads to the vehicle menu with CMPApplication.mHomePage at 204.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.EntranceActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.web.WebViewActivity;
import com.obnonex.cmp.database.DBEntity.AdvertiseDb;
import com.obnonex.cmp.service.AdvertiseDownLoadService;
import com.obnonex.cmp.common.DownloadUtil;
import com.obnonex.roewe.R;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class StartJobTest extends JobTest {

    @Test
    public void theFirstStartShowsTheGuideAndALaterOneTheDownloadedAdvertise() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity entrance = PhoneStart.startFromLauncher(false);
        assertEquals(EntranceActivity.class, entrance.getClass());
        assertTrue(entrance.findViewById(R.id.ae_viewPager).isShown());
        // Android binds FileDownloader's download service for the app, as on a device
        Service files = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Robolectric binds only services registered this way, so the binder is put under the
        // service's component for the app's bindService call.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, files.getClass()),
            files.onBind(new Intent(app, files.getClass())));
        // Robolectric records started services without running them, so the intent is taken and
        // the download service is created and started here by hand.
        Intent download = shadowOf(app).getNextStartedService();
        Robolectric.buildService(AdvertiseDownLoadService.class, download).create().startCommand(0, 1);
        waitFor("the advertise image", () -> {
            AdvertiseDb ad = DataSupport.findFirst(AdvertiseDb.class);
            // The file is named by the advertise URL inside the advertise directory; a missing
            // file has length 0, so the wait goes on until data is written.
            return ad != null && new File(DownloadUtil.getAdvertiseDir(app), ad.getAdvertiseUrl()).length() > 0;
        });
        click(entrance, R.id.tv_skip);
        assertEquals(VehicleMenuActivity.class, follow().getClass());

        // Built from the launcher intent, as a later start of the app.
        Activity again = Robolectric.buildActivity(EntranceActivity.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        click(again, R.id.ae_iv_advertise);
        Activity page = follow();
        assertEquals(WebViewActivity.class, page.getClass());
        page.onBackPressed();
        assertEquals(204, CMPApplication.mHomePage);
        assertEquals(VehicleMenuActivity.class, follow().getClass());
    }
}

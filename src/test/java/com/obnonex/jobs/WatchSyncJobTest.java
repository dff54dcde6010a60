package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;

import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.service.DataService;
import com.obnonex.roewe.v1.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * A login on the phone goes through WearUtil into the Wear data layer (its in-process
 * stand-in), where the watch's DataService, running beside the phone app, takes the login and the
 * current vehicle for its own requests.
 */
public class WatchSyncJobTest extends JobTest {

    @Test
    public void aLoginOnThePhoneGivesTheWatchItsUserAndCurrentVehicle() throws Exception {
        ServiceController<DataService> watch = Robolectric.buildService(DataService.class).create();
        VehicleDataFactory.mUserLoginDb = null;
        VehicleDataFactory.mVehicleDb = null;
        try {
            logIn(start(), PHONE, PASSWORD);

            waitFor("the watch to get the login", () -> VehicleDataFactory.mUserLoginDb != null && VehicleDataFactory.mVehicleDb != null);
            assertEquals(VIN, VehicleDataFactory.mVehicleDb.getVinCode());
            assertEquals(SPUtils.getInstance().getString("key_uid"), VehicleDataFactory.mUserLoginDb.getUid());
            assertEquals(SPUtils.getInstance().getString("token"), VehicleDataFactory.mUserLoginDb.getToken());
        } finally {
            // the watch's process ends: it leaves the data layer, and its request parameters (in
            // classes it shares with the phone app here) go with it
            watch.destroy();
            RxMPHttpAPI.resetParms();
            RxMPHttpAPIV21.resetParms();
            RxMPHttpFactory.resetParms();
        }
    }
}

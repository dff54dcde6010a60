/*
 * Requests vehicle status with code 511 and decodes the reply into a VehicleStatusResp. Unlike the
 * other request classes, sendCommand fills every header slot: uid, vin and token from the static
 * MPConstanceUtil fields plus the caller's syncTime. decoder logs the GPS position in degrees when
 * it is present, then returns the response.
 */
package com.obnonex.roewe.http;

import android.content.Context;
import android.util.Log;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.VehicleStatusResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class VehicleStatusHttp {
    protected static final String TAG = "VehicleStatusHttp";

    private Context context;

    public VehicleStatusHttp(Context context) {
        this.context = context;
    }

    public MP_OTARequest sendCommand(Long syncTime) {
        String req = MPRequestUtil.encodeRequest(null, "511", MPConstanceUtil.uid, MPConstanceUtil.vin, syncTime, MPConstanceUtil.token);
        // Logged under this fixed text rather than TAG, so log filtering by TAG will not show it.
        Log.d("location query source", req);
        return MPRequestUtil.sendRequest(req, Config.BASE_URL);
    }

    public VehicleStatusResp decoder(MP_OTARequest resp) throws AdapterException {
        VehicleStatusResp vehicleStatusResp = (VehicleStatusResp) MPRequestUtil.decoder(resp).decode(VehicleStatusResp.class);
        // Coordinates are integers scaled by one million, so 31230416 logs as 31.230416. A null
        // anywhere in this chain skips the coordinate logging and the response is still returned.
        try {
            // intValue() drops any fraction before the division by the double 1E06. If decoding
            // yields null, the first call here also lands in the catch, so null is returned.
            Log.d("latitude", vehicleStatusResp.getVehicleStatus().getGpsPosition().getWayPoint().getPosition().getLatitude().intValue() / 1E06 + "");
            Log.d("longitude", vehicleStatusResp.getVehicleStatus().getGpsPosition().getWayPoint().getPosition().getLongitude().intValue() / 1E06 + "");
        } catch (NullPointerException e) {
            Log.d(TAG, "vehicle status has no GPS position");
        }
        return vehicleStatusResp;
    }


}

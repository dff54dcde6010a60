/*
 * Adds a point of interest to the user's favorites and decodes the reply. addFavoritePoi encodes
 * the request under code "552", together with the uid, vin and token held in MPConstanceUtil, and
 * posts it to Config.BASE_URL. The caller passes the returned MP_OTARequest to decoder to get an
 * AddToFavoritePOIResp.
 */
package com.obnonex.roewe.http;

import android.content.Context;

import com.obnonex.roewe.v1.mputil.MPConstanceUtil;
import com.obnonex.roewe.util.MPRequestUtil;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.adapter.entity.mp.AddToFavoritePOIReq;
import com.welreria.telematics.adapter.entity.mp.AddToFavoritePOIResp;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class AddFavoritePoiHttp {

    private Context context;
    protected static final String TAG = AddFavoritePoiHttp.class.getSimpleName();

    public AddFavoritePoiHttp(Context context) {
        this.context = context;
    }

    public MP_OTARequest addFavoritePoi(AddToFavoritePOIReq req) {
        // The identity values are static fields read at call time, so they must already be set
        // when this runs. The null argument is left empty here.
        String source = MPRequestUtil.encodeRequest(req, "552", MPConstanceUtil.uid, MPConstanceUtil.vin, null, MPConstanceUtil.token);
        return MPRequestUtil.sendRequest(source, Config.BASE_URL);
    }

    public AddToFavoritePOIResp decoder(MP_OTARequest request) throws AdapterException {
        // The cast relies on decode returning an instance of the class it is given.
        return (AddToFavoritePOIResp) MPRequestUtil.decoder(request).decode(AddToFavoritePOIResp.class);
    }

}

/*
 * Stand-in for com.google.android.gms.wearable.Wearable (Google Play services Wearable): the served
 * class reaches the Wear data layer through Google Play services, which this machine does not have.
 * It replaces the served class in the build; the rest of play-services-wearable (DataMap,
 * PutDataMapRequest, DataMapItem, DataEventBuffer, ...) stays the served library.
 */
package com.google.android.gms.wearable;

import android.app.Activity;
import android.content.Context;

public class Wearable {

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }

    public static DataClient getDataClient(Activity activity) {
        return new DataClient();
    }
}

/*
 * Stand-in for com.google.android.gms.wearable.WearableListenerService (Google Play services
 * Wearable): the served service is bound by Google Play services. This one joins the in-process
 * data layer of the DataClient stand-in while it runs (onCreate to onDestroy) and gets its data
 * events in onDataChanged.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        DataClient.register(this);
    }

    @Override
    public void onDestroy() {
        DataClient.unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }
}

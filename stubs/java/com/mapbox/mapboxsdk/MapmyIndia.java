// Stand-in for the MapmyIndia map SDK's entry class (a private repository; no registry serves
// it). The served Mapbox 6.8.1 SDK does the map work: getInstance starts it for the application,
// as the SDK's own start-up would. The SDK keys stay where the app puts them
// (MapmyIndiaAccountManager); Mapbox gets no access token, since no Mapbox server is called.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class MapmyIndia {

    private static MapmyIndia instance;

    private final Context context;

    private MapmyIndia(Context context) {
        this.context = context;
    }

    public static synchronized MapmyIndia getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new MapmyIndia(app);
            Mapbox.getInstance(app, null);
        }
        return instance;
    }

    public static Context getApplicationContext() {
        return instance != null ? instance.context : null;
    }
}

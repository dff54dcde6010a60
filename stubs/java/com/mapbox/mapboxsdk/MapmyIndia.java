// Stand-in for the MapmyIndia map SDK's entry class (a private repository; no registry serves
// it): keeps the application context the map SDK runs with. The SDK keys stay where the app puts
// them (MapmyIndiaAccountManager). The map itself is the served Mapbox 6.8.1 SDK with plain
// stand-ins for its renderer classes (maps.MapView, maps.MapboxMap...), which need no start-up;
// Mapbox.getInstance is not called, since it loads the native library.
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
        }
        return instance;
    }

    public static Context getApplicationContext() {
        return instance != null ? instance.context : null;
    }
}

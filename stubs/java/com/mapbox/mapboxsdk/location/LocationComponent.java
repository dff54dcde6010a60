// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): the user-location
// component. No location puck is drawn; while activated it answers the device's last known
// location (from the LocationManager).
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationComponent {

    private Context context;
    private boolean enabled;

    public LocationComponent() {
    }

    public void activateLocationComponent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        enabled = true;
    }

    public boolean isLocationComponentActivated() {
        return context != null;
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        if (context == null) {
            throw new IllegalStateException("activateLocationComponent() must be called first");
        }
        enabled = isEnabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /** The newest fix the device's providers hold, or null (not activated, no fix, no permission). */
    public Location getLastKnownLocation() {
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return best;
    }
}

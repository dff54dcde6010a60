// Plain stand-in for the served Mapbox 6.8.1 SDK class of the same name, whose native renderer cannot
// load here (the build leaves the SDK's own class out of target/classes, see pom.xml): the map's UI
// settings (compass, logo, gestures), kept as state.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

public final class UiSettings {

    private boolean compassEnabled = true;
    private boolean compassFadeFacingNorth = true;
    private boolean logoEnabled = true;
    private int logoGravity = Gravity.BOTTOM | Gravity.START;
    private final int[] logoMargins = new int[4];
    private boolean scaleVelocityAnimationEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassFadeFacingNorth(boolean fade) {
        compassFadeFacingNorth = fade;
    }

    public boolean isCompassFadeWhenFacingNorth() {
        return compassFadeFacingNorth;
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public void setLogoGravity(int gravity) {
        logoGravity = gravity;
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public void setLogoMargins(int left, int top, int right, int bottom) {
        logoMargins[0] = left;
        logoMargins[1] = top;
        logoMargins[2] = right;
        logoMargins[3] = bottom;
    }

    public int[] getLogoMargins() {
        return logoMargins.clone();
    }

    public void setScaleVelocityAnimationEnabled(boolean enabled) {
        scaleVelocityAnimationEnabled = enabled;
    }

    public boolean isScaleVelocityAnimationEnabled() {
        return scaleVelocityAnimationEnabled;
    }
}

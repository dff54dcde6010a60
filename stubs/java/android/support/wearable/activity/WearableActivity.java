// Stand-in for android.support.wearable.activity.WearableActivity (the Wear OS shared library
// com.google.android.wearable, which no registry serves and which a watch supplies at run time):
// a plain Activity with the ambient-mode calls. Ambient mode is entered only when the system says
// so; off a watch it never does.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {

    private boolean ambientEnabled;
    private boolean ambient;

    /** Lets the activity stay shown in ambient mode. */
    public final void setAmbientEnabled() {
        ambientEnabled = true;
    }

    public final boolean isAmbient() {
        return ambient;
    }

    public final boolean isAmbientEnabled() {
        return ambientEnabled;
    }

    public void onEnterAmbient(Bundle ambientDetails) {
        ambient = true;
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
        ambient = false;
    }
}

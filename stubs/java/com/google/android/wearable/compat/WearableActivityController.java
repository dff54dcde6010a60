/*
 * Stand-in for com.google.android.wearable.compat.WearableActivityController of the Wear OS shared
 * library com.google.android.wearable (part of the watch's system image, served by no registry),
 * which androidx.wear's AmbientModeSupport drives. This machine has no ambient (always-on low
 * power) display: the activity never enters ambient mode, so the callback is never called.
 */
package com.google.android.wearable.compat;

import android.app.Activity;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class WearableActivityController {

    /** What the activity is told when the display enters, updates in or leaves ambient mode. */
    public abstract static class AmbientCallback {
        public void onEnterAmbient(Bundle ambientDetails) {
        }

        public void onUpdateAmbient() {
        }

        public void onExitAmbient() {
        }

        public void onAmbientOffloadInvalidated() {
        }
    }

    private boolean ambientEnabled;

    public WearableActivityController(String tag, Activity activity, AmbientCallback callback) {
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void setAmbientEnabled() {
        ambientEnabled = true;
    }

    public void setAmbientOffloadEnabled(boolean enabled) {
    }

    public void setAutoResumeEnabled(boolean enabled) {
    }

    public boolean isAmbient() {
        return false;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(prefix + "ambient enabled: " + ambientEnabled + ", ambient: false");
    }
}

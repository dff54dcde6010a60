/*
 * Turns accelerometer readings into shake callbacks. setOnShakeListener stores the listener and
 * registers this object for game-rate readings, and onSensorChanged compares each accepted reading
 * with the previous accepted one. The last values and time persist between calls, so the first
 * reading is compared with zeros over an interval counted from the epoch, which gives a speed near
 * zero.
 */
package com.obnonex.roewe.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detection on the accelerometer: a change of acceleration faster than SPEED_SHRESHOLD
 * between two readings at least UPDATE_INTERVAL ms apart counts as a shake.
 */
public class SensorManagerHelper implements SensorEventListener {

    public static final int SPEED_SHRESHOLD = 5000;
    public static final int UPDATE_INTERVAL = 70;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Starts listening; the listener is called on each shake.
     */
    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - lastUpdateTime;
        // Readings closer than 70 ms to the last accepted one are dropped without updating the
        // stored values.
        if (interval < UPDATE_INTERVAL) {
            return;
        }
        lastUpdateTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Example: a change of (30, 40, 0) over 100 ms has magnitude 50, so 50 / 100 * 10000 =
        // 5000, just enough to count as a shake.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}

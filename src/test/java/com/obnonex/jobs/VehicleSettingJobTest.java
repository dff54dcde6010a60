/*
 * Plays the head unit over Robolectric's Bluetooth shadows against the vehicle settings screen.
 * openAndConnect opens the screen from the profile page with location and Bluetooth on, and feeds
 * one advert to every scan callback the app registered. It then takes the first GATT the app
 * opened to that device, registers four services through offer, presets the climate read value and
 * reports the connection. The tests share its fields settings, gatt, car and vinCheck, so those
 * that use them call it first. Each then answers the VIN check and inspects reads, writes or views
 * once the main looper is idle.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obnonex.cmp.business.home_page.myprofile.MyProfileActivity;
import com.obnonex.cmp.business.home_page.myprofile.vehiclesetting.VehicleSettingActivity;
import com.obnonex.cmp.business.home_page.myprofile.vehiclesetting.VehicleSettingConstant;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;

/**
 * The head unit is a Bluetooth LE device (Robolectric's Bluetooth shadows); the test plays
 * its part: it advertises the scan service, offers the VIN-check, climate, music and volume
 * services, answers the VIN check and holds the climate state the app reads.
 */
public class VehicleSettingJobTest extends JobTest {

    private Activity settings;
    private BluetoothGatt gatt;
    /**
     * The shadow of gatt: it records the app's latest reads and writes and hands out the callback
     * through which the tests speak as the head unit.
     */
    private ShadowBluetoothGatt car;
    /**
     * The write-and-notify characteristic of the VIN-check service; tests set its value and
     * deliver it as a change to answer the check.
     */
    private BluetoothGattCharacteristic vinCheck;

    @Test
    public void theHeadUnitFoundOverBluetoothShowsItsClimateAndTakesATemperature() throws Exception {
        openAndConnect();
        // This report lets the app go on to read the car; aHeadUnitThatRefusesTheVinCheckIsNotRead
        // sends one that differs only in its second byte.
        vinCheck.setValue(new byte[]{0, 1, 0, 0, 0, 0});
        car.getGattCallback().onCharacteristicChanged(gatt, vinCheck);
        // Idles the looper so work posted by the callback updates the views before they are read.
        PhoneStart.idle();
        TextView temperature = settings.findViewById(R.id.txt_hvac_temperature);
        // Only the first four characters are compared, so anything after the number is ignored;
        // 22.0 follows the climate value preset in openAndConnect.
        assertEquals("22.0", temperature.getText().toString().substring(0, 4));
        assertNoIdLabels(settings.getWindow().getDecorView());

        click(settings, R.id.btn_temperature_plus);
        // The plus click must leave exactly these bytes as the latest write, and the shown value
        // must move from 22.0 to 23.0.
        assertArrayEquals(new byte[]{10, 1, 23}, car.getLatestWrittenBytes());
        assertEquals("23.0", temperature.getText().toString().substring(0, 4));
    }

    @Test
    public void aHeadUnitThatRefusesTheVinCheckIsNotRead() throws Exception {
        openAndConnect();
        vinCheck.setValue(new byte[]{0, 2, 0, 0, 0, 0});
        car.getGattCallback().onCharacteristicChanged(gatt, vinCheck);
        PhoneStart.idle();

        // No read happened after the refusal, and the latest write is still the one openAndConnect
        // checked, so nothing more was sent.
        assertNull(car.getLatestReadBytes());
        assertArrayEquals(new byte[]{0, 0, 4, 0, 4, 0}, car.getLatestWrittenBytes());
    }

    /** The music bar dragged before the head unit names a source follows the track once it does. */
    @Test
    public void theMusicBarDraggedBeforeASourceFollowsTheTrack() throws Exception {
        openAndConnect();
        vinCheck.setValue(new byte[]{0, 1, 0, 0, 0, 0});
        car.getGattCallback().onCharacteristicChanged(gatt, vinCheck);
        PhoneStart.idle();
        click(settings, R.id.btn_music);
        SeekBar bar = settings.findViewById(R.id.seekbar_music_progress);
        assertOnScreen(bar);
        // Touch coordinates are relative to the bar: the drag starts near its left end and
        // finishes at its centre, before any source is reported.
        float y = bar.getHeight() / 2f, x = bar.getWidth() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x, y, 0));
        BluetoothGattCharacteristic music = gatt.getService(VehicleSettingConstant.SERVICE_UUID_MUSIC).getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_WRITE_MUSIC);
        // Each report is set and delivered in turn, idling after each so they are handled in this
        // order.
        for (byte[] report : new byte[][]{{0, 0, 0, 1}, {2, 0, 0, 0, 4, 0}, {3, 0, 0, 0, 1, 0}}) { // source USB 1, a 4:00 track, at 1:00
            music.setValue(report);
            car.getGattCallback().onCharacteristicChanged(gatt, music);
            PhoneStart.idle();
        }
        assertEquals("01:00", ((TextView) settings.findViewById(R.id.txt_music_position)).getText().toString());
        // 1:00 of a 4:00 track is a quarter, so the bar reads 25 once it follows the track rather
        // than where the drag left it.
        assertEquals(25, bar.getProgress());
    }

    /** Declining the Bluetooth prompt closes the screen instead of asking again. */
    @Test
    public void decliningBluetoothClosesTheScreen() throws Exception {
        start();
        // Location is granted but Bluetooth is left off, so opening the screen starts the system's
        // enable request, which the test then answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(Robolectric.buildActivity(MyProfileActivity.class).setup().get(), R.id.ll_my_profile_vehicle_setting);
        settings = follow();
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.getAction());
        // Delivering RESULT_CANCELED for that request must finish the screen.
        shadowOf(settings).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertTrue(settings.isFinishing());
    }

    /** Opens the screen from the profile page; the head unit advertises, is connected and gets the VIN check. */
    private void openAndConnect() throws Exception {
        start();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS and the adapter are both turned on here, so unlike
        // decliningBluetoothClosesTheScreen, no enable request is expected before the scan.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        Activity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        click(profile, R.id.ll_my_profile_vehicle_setting);
        settings = follow();
        assertEquals(VehicleSettingActivity.class, settings.getClass());

        BluetoothDevice unit = adapter.getRemoteDevice("00:11:22:33:44:55");
        // One advert from the device, handed to every scan callback the app registered; the app
        // opens a GATT to it in response, which is taken below.
        ScanResult advert = new ScanResult(unit, ScanRecord.parseFromBytes(new byte[]{3, 3, 0x00, (byte) 0xAC}), -60, 0);
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
        }
        // Index 0 is the GATT the app opened to this device after the advert.
        gatt = shadowOf(unit).getBluetoothGatts().get(0);
        car = shadowOf(gatt);
        // The VIN-check service has no read characteristic, so only element 0 of offer's pair is
        // used.
        vinCheck = offer(car, VehicleSettingConstant.SERVICE_UUID_VIN_CHECK, VehicleSettingConstant.CHARACTERISTIC_WRITE_VIN_CHECK, null)[0];
        BluetoothGattCharacteristic[] hvac = offer(car, VehicleSettingConstant.SERVICE_UUID_HVAC,
                VehicleSettingConstant.CHARACTERISTIC_WRITE_HVAC, VehicleSettingConstant.CHARACTERISTIC_READ_HVAC);
        offer(car, VehicleSettingConstant.SERVICE_UUID_MUSIC, VehicleSettingConstant.CHARACTERISTIC_WRITE_MUSIC, VehicleSettingConstant.CHARACTERISTIC_READ_MUSIC);
        offer(car, VehicleSettingConstant.SERVICE_UUID_VOLUME, VehicleSettingConstant.CHARACTERISTIC_WRITE_VOLUME, VehicleSettingConstant.CHARACTERISTIC_READ_VOLUME);
        // climate on with A/C, blow mode 2, fan 3, 22 degrees set, 30 outside
        hvac[1].setValue(new byte[]{0, 0, 0x03, 0x32, 22, 0, 0, 30, 0, 0, 0});
        // The connection is reported only after all four services are registered, so discovery
        // finds them; the app's first write is then the six bytes asserted next.
        car.notifyConnection(unit.getAddress());
        assertArrayEquals(new byte[]{0, 0, 4, 0, 4, 0}, car.getLatestWrittenBytes());
    }

    /** A service of the head unit with its write-and-notify characteristic and its read one. */
    private static BluetoothGattCharacteristic[] offer(ShadowBluetoothGatt car, UUID service, UUID write, UUID read) {
        BluetoothGattService s = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic w = new BluetoothGattCharacteristic(write,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        s.addCharacteristic(w);
        // Lets the app's request for notifications on the write characteristic succeed; the tests
        // deliver their reports as changes to these characteristics.
        car.allowCharacteristicNotification(w);
        // Stays null when no read UUID is given, so such callers get the write characteristic and
        // null.
        BluetoothGattCharacteristic r = null;
        if (read != null) {
            r = new BluetoothGattCharacteristic(read, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
            // A one-byte default, so reading this characteristic returns a value even when nothing
            // was preset; openAndConnect replaces the climate one.
            r.setValue(new byte[1]);
            s.addCharacteristic(r);
        }
        // Adds the service to those that discovery returns on this GATT.
        car.addDiscoverableService(s);
        return new BluetoothGattCharacteristic[]{w, r};
    }
}

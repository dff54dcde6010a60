/*
 * Plays the car against the Bluetooth key through Robolectric's adapter, LE scanner and GATT
 * shadows. A queued scan result lets initBluethooth find and connect to the car, and a GATT
 * service with the key's write and notify characteristics is offered. The frames the key writes
 * are then decrypted with AES_KEY and their fields checked. The first test follows the auth and
 * unlock frames and a status notification into the listener. The second holds the notification
 * descriptor write pending and checks that the auth frame is written only after the car answers
 * it.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The phone as the car's Bluetooth key, against Robolectric's Bluetooth LE stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothTest {

    /**
     * The car's address, used both for the scanned device and as the key's target.
     */
    private static final String CAR = "00:11:22:33:44:55";
    /**
     * The key decrypt uses. initKeyData receives the same sixteen bytes written as hex, so the
     * frames decrypt only if the key encrypts with that key.
     */
    private static final byte[] AES_KEY = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    @Test
    public void keyFindsTheCarPresentsItselfUnlocksAndReportsTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        List<String> events = new ArrayList<>();
        Bluetooth key = Bluetooth.getInstance(app);
        // Releases whatever the instance from getInstance still holds before this test configures
        // it.
        key.releaseBTResource();
        key.setBlEstateListener(new Bluetooth.BLEstateListener() {
            @Override
            public void bleConnectStateNotify(boolean connected) {
                events.add("connected " + connected);
            }

            @Override
            public void isBleScanning(boolean scanning) {
                events.add("scanning " + scanning);
            }

            @Override
            public void showStatusCode(String type, String retCode) {
                events.add(type + " " + retCode);
            }
        });
        // The target address is given in lower case while the scanned device's is upper case. The
        // connection that follows shows the key matches addresses regardless of case.
        key.initKeyData("000102030405060708090a0b0c0d0e0f", "KEY-7", 42L, CAR.toLowerCase());
        // The car advertises; the key's scan finds it and connects.
        BluetoothDevice car = adapter.getRemoteDevice(CAR);
        // The scan result is queued before the scan starts, so the scanner reports the car as soon
        // as initBluethooth scans.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(car, null, -50, 0));
        key.initBluethooth();
        // Idling the main looper runs the posted scan work, including the connect that creates the
        // car's GATT.
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(Bluetooth.SERVICE_UUID_KEY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(Bluetooth.CHARACTERISTIC_WRITE_KEY,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(Bluetooth.CHARACTERISTIC_NOTIFY_KEY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        // Reporting the connection lets the key discover the service offered above and write its
        // authentication frame.
        shadowOf(car).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        assertTrue(key.isBTConnected());
        // write.getValue holds the last frame the key wrote. Decrypted, it is the command byte,
        // the 8-byte id given to initKeyData, a 4-byte field not checked here, then the key value
        // bytes.
        ByteBuffer auth = decrypt(write.getValue());
        assertEquals(Bluetooth.CMD_AUTH, auth.get());
        assertEquals(42L, auth.getLong());
        auth.getInt();
        byte[] keyValue = new byte[auth.remaining()];
        auth.get(keyValue);
        assertArrayEquals("KEY-7".getBytes(), keyValue);

        key.unlockVehicle();
        ByteBuffer unlock = decrypt(write.getValue());
        assertEquals(Bluetooth.CMD_UNLOCK, unlock.get());
        assertEquals(42L, unlock.getLong());

        // A two-byte notification from the car reaches the listener as a VEHICLE_LOCK_STATUS code.
        notify.setValue(new byte[]{1, 1});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        // The events come in this order: the scan starts, then stops on finding the car, the
        // connection comes up, then the notification's status arrives. The auth and unlock writes
        // add no events.
        assertEquals(Arrays.asList("scanning true", "scanning false", "connected true", "VEHICLE_LOCK_STATUS 01"), events);
    }

    @Test
    public void keyIsPresentedOnceTheCarHasTakenTheNotificationDescriptor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        Bluetooth key = Bluetooth.getInstance(app);
        key.releaseBTResource();
        key.initKeyData("000102030405060708090a0b0c0d0e0f", "KEY-7", 42L, CAR);
        BluetoothDevice car = adapter.getRemoteDevice(CAR);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(car, null, -50, 0));
        key.initBluethooth();
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(Bluetooth.SERVICE_UUID_KEY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(Bluetooth.CHARACTERISTIC_WRITE_KEY,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(Bluetooth.CHARACTERISTIC_NOTIFY_KEY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ShadowBluetoothGatt link = shadowOf(gatt);
        link.addDiscoverableService(service);
        // The car's GATT: the descriptor write stays pending, and refuses other writes, until the car answers it.
        BluetoothGattCallback phone = link.getGattCallback();
        List<BluetoothGattDescriptor> pending = new ArrayList<>();
        // The replacement callback forwards only service discovery to the key. It keeps
        // descriptor-write answers back in pending, as if the car had not answered yet.
        link.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                pending.add(descriptor);
            }
        });
        // While the descriptor write is unanswered, characteristic writes return busy, so an auth
        // frame sent during connection set-up is refused.
        link.setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        // The connection event goes straight to the key's own callback, which then discovers
        // services and writes the descriptor.
        phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        link.setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
        // Writes succeed again and the held-back descriptor write is answered, and only now does
        // the auth frame reach the car.
        phone.onDescriptorWrite(gatt, pending.get(0), BluetoothGatt.GATT_SUCCESS);

        // getLatestWrittenBytes is the last frame written on this link, which must be the auth
        // frame.
        ByteBuffer auth = decrypt(link.getLatestWrittenBytes());
        assertEquals(Bluetooth.CMD_AUTH, auth.get());
        assertEquals(42L, auth.getLong());
    }

    /**
     * Uses AES in ECB mode with PKCS5 padding under AES_KEY. The buffer wraps the plain bytes from
     * position 0 and reads multi-byte values big-endian by default.
     */
    private static ByteBuffer decrypt(byte[] frame) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
        return ByteBuffer.wrap(cipher.doFinal(frame));
    }
}

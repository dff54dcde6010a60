package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.obnonex.cmp.business.home_page.myprofile.MyProfileActivity;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.Bluetooth;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.ShareActivity;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.cmp.database.DBEntity.DigitalKeyDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The owner activates the Bluetooth key of the bound car (PIN, then the two-step 5E1 on the
 * stand-in), the key list comes from the stand-in's REST gateway, and the phone, now a key, finds
 * the car by its address and unlocks it; Share opens the shared keys of the car. The car is a
 * Bluetooth LE device (Robolectric's shadows) played by the test: it offers the key service and
 * answers the commands it gets.
 */
public class DigitalKeyJobTest extends JobTest {

    @Test
    public void theOwnerActivatesTheKeyAndUnlocksTheCarOverBluetooth() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // the key's Bluetooth singleton lives as long as the process; here each test has an app of its own
        Field instance = Bluetooth.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        logIn(start(), PHONE, PASSWORD);

        Activity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        click(profile, R.id.ll_my_profile_digital_key);
        Activity keys = follow();
        View activate = keys.findViewById(R.id.activate_btn);
        waitFor("the key list", activate::isShown);
        click(keys, R.id.activate_btn);
        GridView pad = ((VirtualKeyboardView) ShadowDialog.getLatestDialog().findViewById(R.id.virtualKeyboardView)).getGridView();
        for (int digit = 0; digit < 4; digit++) {
            pad.performItemClick(null, digit, digit);
        }
        waitFor("the activated key to be listed and its car looked for",
                () -> DataSupport.findFirst(DigitalKeyDb.class) != null && DataSupport.findFirst(DigitalKeyDb.class).getBtMacAddress() != null
                        && !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        DigitalKeyDb key = DataSupport.findFirst(DigitalKeyDb.class);
        assertEquals(VIN, key.getVin());
        assertTrue("the owner's active key can be disabled", keys.findViewById(R.id.disable_btn).isShown());
        click(keys, R.id.disable_btn); // the confirmation reads what disabling does, both buttons whole; Cancel keeps the key
        Dialog disable = ShadowDialog.getLatestDialog();
        assertInside(disable, R.id.dialog_cancel_btn, R.id.dialog_disable_btn);
        for (int id : new int[]{R.id.message1_tv, R.id.message2_tv}) {
            String line = ((TextView) disable.findViewById(id)).getText().toString();
            assertTrue("\"" + line + "\" says what disabling does", line.trim().contains(" "));
        }
        assertNoIdLabels(disable.getWindow().getDecorView());
        tap(disable.findViewById(R.id.dialog_cancel_btn));
        assertFalse(disable.isShowing());
        click(keys, R.id.disable_btn); // disabled, then activated again: the list read back 3.5 s later holds the same key, on
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_disable_btn));
        enterPin(PIN);
        waitFor("the disabled key read back", () -> ownKeys().stream().anyMatch(k -> k.getKeyStatus() == 0));
        click(keys, R.id.activate_btn);
        enterPin(PIN);
        waitFor("the activated key read back", () -> ownKeys().stream().anyMatch(k -> k.getKeyStatus() == 1));
        waitForRequestsToEnd();
        assertTrue("the owner's key back on can be disabled and shared", keys.findViewById(R.id.disable_btn).isShown() && keys.findViewById(R.id.share_btn).isShown());
        assertEquals("the owner's one key of the car, active", "[1]", ownKeys().stream().map(k -> k.getKeyStatus()).collect(Collectors.toList()).toString());

        BluetoothDevice car = adapter.getRemoteDevice(key.getBtMacAddress().replaceAll("(..)(?!$)", "$1:"));
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(car, null, -60, 0));
        }
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        ShadowBluetoothGatt link = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(Bluetooth.SERVICE_UUID_KEY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(Bluetooth.CHARACTERISTIC_WRITE_KEY,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic answers = new BluetoothGattCharacteristic(Bluetooth.CHARACTERISTIC_NOTIFY_KEY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(answers);
        link.allowCharacteristicNotification(answers);
        link.addDiscoverableService(service);
        link.notifyConnection(car.getAddress());
        waitFor("the key to present itself", () -> link.getLatestWrittenBytes() != null);
        assertEquals(0, command(key, link.getLatestWrittenBytes()));

        assertTrue("unlock can be tapped once the car is connected", keys.findViewById(R.id.unlock_iv).isEnabled());
        click(keys, R.id.unlock_iv);
        assertEquals(1, command(key, link.getLatestWrittenBytes()));
        answers.setValue(new byte[]{1, 1});
        link.getGattCallback().onCharacteristicChanged(gatt, answers);
        waitFor("the answer on the screen", () -> ShadowToast.getLatestToast() != null);
        assertEquals(keys.getString(R.string.vehicle_unlock_success), ShadowToast.getTextOfLatestToast());
        assertNoIdLabels(keys.getWindow().getDecorView());

        click(keys, R.id.share_btn);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("the shared keys of this car", VIN, share.getStringExtra("vin_code"));
    }

    /** The owner's keys of the car, as the phone last read them from the server (it keeps the list it reads). */
    private static List<DigitalKeyDb> ownKeys() {
        return DataSupport.findAll(DigitalKeyDb.class).stream().filter(k -> VIN.equals(k.getVin()) && k.getKeyType() == 0).collect(Collectors.toList());
    }

    /** The car's side: decrypts a frame with the key's AES key; its command byte (the key reference checked). */
    private static int command(DigitalKeyDb key, byte[] frame) throws Exception {
        byte[] aes = new byte[16];
        for (int i = 0; i < 16; i++) {
            aes[i] = (byte) Integer.parseInt(key.getAeskey().substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aes, "AES"));
        ByteBuffer plain = ByteBuffer.wrap(cipher.doFinal(frame));
        byte command = plain.get();
        assertTrue(plain.getLong() == key.getKeyReference());
        return command;
    }
}

/*
 * Finds a BLE peripheral that advertises one fixed service UUID, connects to its GATT server and
 * relays climate (HVAC), music and volume state between its characteristics and the MVP view. init
 * must run first: it gets the adapter, builds the main-looper Handler that every later step posts
 * to, and registers the Bluetooth switch receiver. After a scan match it connects; once connected
 * it discovers services, caches the characteristics, then writes a VIN check, and a good reply
 * starts three full-state reads. Only one GATT read or write is outstanding at a time: mDeviceBusy
 * is raised before each one and cleared by its callback or by a 10 s timer. Reads that arrive
 * while busy wait in mMsgList and are started one per completed operation. GATT callbacks post
 * byte arrays to the Handler, so the view is only called back on the main thread.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;

import androidx.core.content.ContextCompat;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * The context and mvpView fields used throughout come from BasePresenterImpl. Most GATT-issuing
 * methods are synchronized on this instance, and the mMsgList helpers lock the same monitor, so
 * queue checks and command starts never interleave between threads.
 */
public class VehicleSettingPresenter extends BasePresenterImpl<VehicleSettingContract.View> implements VehicleSettingContract.Presenter {
    /**
     * Obtained lazily in init and reused on later calls; it stays null when the BluetoothManager
     * reports no adapter, and isBtEnabled then reports false.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Set by connectLeDevice, replaced by the callback's object when they differ, and closed and
     * nulled on disconnect. Every read and write returns early while it is null.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Filled in during service discovery. A field stays null when its service or characteristic is
     * absent, and it is set back to null if enabling notifications returns false; each command
     * checks its field before use.
     */
    private BluetoothGattCharacteristic mCharacteristicWriteVinCheck;
    private BluetoothGattCharacteristic mCharacteristicWriteHvac, mCharacteristicReadHvac;
    private BluetoothGattCharacteristic mCharacteristicWriteMusic, mCharacteristicReadMusic;
    private BluetoothGattCharacteristic mCharacteristicWriteVolume, mCharacteristicReadVolume;

    /**
     * Changed only through setConnectionState. A running scan counts as STATE_CONNECTING, so a
     * second startScanLeDevice is refused until the scan times out or the link drops.
     */
    private int mConnectionState = BluetoothProfile.STATE_DISCONNECTED;

    /**
     * Built on the main looper in init. Many methods dereference it without a check, so calling
     * them before init throws.
     */
    private Handler mHandler;
    /**
     * Codes 0 and 1 are delayed timers, and 32 to 37 carry data to the view; the chain gives 33
     * HVAC changed, 34 music full state, 35 music changed, 36 volume full state and 37 volume
     * changed.
     */
    private static final int MSG_DELAY_SCAN_TIMEOUT = 0;
    private static final int MSG_DELAY_DEVICE_UNBUSY = 1;
    private static final int MSG_HVAC_ALL_STATE_RESPONSE = 32;
    private static final int MSG_HVAC_STATE_CHANGED = MSG_HVAC_ALL_STATE_RESPONSE + 1;
    private static final int MSG_MUSIC_ALL_STATE_RESPONSE = MSG_HVAC_STATE_CHANGED + 1;
    private static final int MSG_MUSIC_STATE_CHANGED = MSG_MUSIC_ALL_STATE_RESPONSE + 1;
    private static final int MSG_VOLUME_ALL_STATE_RESPONSE = MSG_MUSIC_STATE_CHANGED + 1;
    private static final int MSG_VOLUME_STATE_CHANGED = MSG_VOLUME_ALL_STATE_RESPONSE + 1;
    /**
     * Codes from 48 up are never sent to the Handler: they only tag the pending request kinds
     * stored in mMsgList and dispatched by checkMsgList.
     */
    private static final int MSG_HVAC_REQUEST_ALL_STATE = 48;
    private static final int MSG_MUSIC_REQUEST_ALL_STATE = MSG_HVAC_REQUEST_ALL_STATE + 1;
    private static final int MSG_VOLUME_REQUEST_ALL_STATE = MSG_MUSIC_REQUEST_ALL_STATE + 1;
    private static final int MSG_MUSIC_REQUEST_STATE = MSG_VOLUME_REQUEST_ALL_STATE + 1;
    private static final int MSG_MUSIC_REQUEST_ARTIST = MSG_MUSIC_REQUEST_STATE + 1;
    /**
     * 20 000 ms to find a matching device, and 10 000 ms before a busy flag with no callback is
     * forced clear.
     */
    private static final int PERIOD_SCAN_TIMEOUT = 20 * 1000;
    private static final int PERIOD_DEVICE_UNBUSY = 10 * 1000;
    /**
     * Mirrors the system Bluetooth switch: set from isEnabled in init and then kept current by
     * mBtSwitcherStateReceiver.
     */
    private boolean mIsBtSwitcherEnable = false;
    /**
     * True whenever no scan should be running; onScanResult drops results while it is set, so only
     * the first match leads to a connection.
     */
    private boolean mScanStop = true;
    /**
     * True while a GATT read or write is outstanding. Read requests made while it is set are
     * queued; HVAC, volume and VIN commands are refused instead.
     */
    private boolean mDeviceBusy = false;
    /**
     * FIFO of pending requests, guarded by synchronized(this). Each caller checks isMsgListExist
     * before adding, so it holds at most one entry of each kind.
     */
    private final List<Message> mMsgList = new ArrayList<>();

    /**
     * 广播接收器，获取蓝牙开关状态，然后根据当前状态更新界面
     */
    private final BroadcastReceiver mBtSwitcherStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra falls back to STATE_OFF, which counts as disabled.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
                LogUtils.i(TAG, "onBtSwitcherStateReceive, state: " + state);
                // Only STATE_ON counts as enabled; every other state, including turning on or
                // turning off, counts as disabled. Turning off only marks the link disconnected
                // here and does not close the GATT object.
                mIsBtSwitcherEnable = state == BluetoothAdapter.STATE_ON;
                if (!mIsBtSwitcherEnable) {
                    setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                }
            }
        }
    };

    @SuppressLint("NewApi")
    @Override
    public void init() {
        LogUtils.i(TAG, "init");
        // Without a context nothing is set up, so mHandler stays null.
        if (context == null) {
            LogUtils.e(TAG, "context null");
            return;
        }
        if (mBluetoothAdapter == null) {
            LogUtils.i(TAG, "init mBluetoothAdapter");
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        // Only the starting value; after this the receiver updates the flag while it is
        // registered.
        mIsBtSwitcherEnable = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();

        // Built once, so repeated init calls keep the same Handler and any messages already queued
        // on it.
        if (mHandler == null) {
            LogUtils.i(TAG, "init mHandler");
            //获得了UI线程的looper
            mHandler = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(@NotNull Message message) {
                    switch (message.what) {
                        // No matching device within PERIOD_SCAN_TIMEOUT: the scan stops, and the
                        // DISCONNECTED state also clears the busy flag through setConnectionState.
                        case MSG_DELAY_SCAN_TIMEOUT:
                            stopScanLeDevice();
                            setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                            break;
                        // Each data case casts obj back to the byte[] that the GATT callbacks
                        // posted; the value can be null when the characteristic held none.
                        case MSG_HVAC_ALL_STATE_RESPONSE:
                            mvpView.onHvacAllStateResponse((byte[]) message.obj);
                            break;
                        case MSG_HVAC_STATE_CHANGED:
                            mvpView.onHvacStateChanged((byte[]) message.obj);
                            break;
                        case MSG_MUSIC_ALL_STATE_RESPONSE:
                            mvpView.onMusicAllStateResponse((byte[]) message.obj);
                            break;
                        case MSG_MUSIC_STATE_CHANGED:
                            mvpView.onMusicStateChanged((byte[]) message.obj);
                            break;
                        case MSG_VOLUME_ALL_STATE_RESPONSE:
                            mvpView.onVolumeAllStateResponse((byte[]) message.obj);
                            break;
                        case MSG_VOLUME_STATE_CHANGED:
                            mvpView.onVolumeStateChanged((byte[]) message.obj);
                            break;
                        // Watchdog fired 10 s after setDeviceBusy(true) when no read or write
                        // callback cleared the flag first.
                        case MSG_DELAY_DEVICE_UNBUSY:
                            setDeviceBusy(false);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        // A registration failure is only printed; init still returns normally with the adapter and
        // Handler set up.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(mBtSwitcherStateReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void uninit() {
        LogUtils.i(TAG, "uninit");
        // Only the switch receiver is released here; the GATT connection, any running scan and
        // pending Handler messages are left as they are.
        if (context != null) {
            context.unregisterReceiver(mBtSwitcherStateReceiver);
        }
    }

    private List<ScanFilter> getFilters() {
        // One filter on the scanning service UUID. If building it throws, an empty list is
        // returned and the scanner reports every device; onScanResult still checks the advertised
        // UUIDs itself.
        List<ScanFilter> filters = new ArrayList<>();

        //扫描指定的服务
        try {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(VehicleSettingConstant.SERVICE_UUID_SCANNING)).build());
        } catch (Exception exception) {
            LogUtils.e(TAG, "getFilters error occurred: " + exception.toString());
        }

        return filters;
    }

    @Override
    public void startScanLeDevice() {
        // The checks run in a fixed order: the Bluetooth switch, the fine location permission, the
        // GPS provider, and then the connection state. The first one that fails returns with
        // nothing changed.
        if (!isBtEnabled()) {
            LogUtils.w(TAG, "startScan failed: BT disable");
            return;
        }
        if (!isLocationPermission()) {
            LogUtils.w(TAG, "startScan failed: GPS no permission");
            return;
        }
        if (!isLocationEnable()) {
            LogUtils.w(TAG, "startScan failed: GPS disable");
            return;
        }
        // Any state other than DISCONNECTED blocks a new scan, including CONNECTING, which a scan
        // in progress has already set.
        if (mConnectionState != BluetoothProfile.STATE_DISCONNECTED) {
            LogUtils.w(TAG, "ble has connected");
            return;
        }

        //获得BluetoothLeScanner的对象，执行BLE搜索设备
        LogUtils.i(TAG, "startScanLeDevice");
        // getBluetoothLeScanner returns null while the adapter is off, and then the scan is
        // skipped with only a warning.
        BluetoothLeScanner mLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (mLEScanner != null) {
            // After startScan the stop flag is cleared, the state moves to CONNECTING and the 20 s
            // timeout is armed. onScanResult cancels the timeout when it finds a match.
            mLEScanner.startScan(this.getFilters(), new ScanSettings.Builder().build(), mScanCallback);
            mScanStop = false;
            setConnectionState(BluetoothProfile.STATE_CONNECTING);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_DELAY_SCAN_TIMEOUT), PERIOD_SCAN_TIMEOUT);
        } else {
            LogUtils.w(TAG, "startScan failed");
        }
    }

    private void stopScanLeDevice() {
        // The flag is set before the Bluetooth check, so late results are ignored even when the
        // scanner cannot be reached to stop it.
        mScanStop = true;
        //Only if bluetooth enabled, scanning can be stopped
        if (isBtEnabled()) {

            //关闭BLE设备搜索
            LogUtils.i(TAG, "stopScanLeDevice");
            try {
                // getBluetoothLeScanner can return null if the adapter is turning off; the
                // resulting exception is caught and logged.
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
            } catch (Exception exception) {
                LogUtils.i(TAG, "stopScan failed: " + exception.getMessage());
            }
        } else {
            LogUtils.w(TAG, "stopScan failed: Bt Disabled");
        }
    }

    private void connectLeDevice(BluetoothDevice leDevice) {
        // autoConnect is false, so this is a single direct attempt whose outcome arrives in
        // onConnectionStateChange. The state is usually already CONNECTING from the scan, and then
        // the setter does nothing.
        setConnectionState(BluetoothProfile.STATE_CONNECTING);
        //连接GATT
        mBluetoothGatt = leDevice.connectGatt(context, false, mGattCallback);
    }

    @Override
    public void disconnectLeDevice() {
        LogUtils.i(TAG, "disconnectLeDevice");
        if (!isBtEnabled()) {
            LogUtils.w(TAG, "bluetooth disable");
            return;
        }

        if (mBluetoothGatt == null) {
            LogUtils.w(TAG, "ble disconnected");
            return;
        }
        // Only asks the stack to disconnect. Closing and clearing mBluetoothGatt happen later,
        // when onConnectionStateChange reports STATE_DISCONNECTED.
        mBluetoothGatt.disconnect();
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        // Device scan callback.
        @SuppressLint("NewApi")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Results can still arrive after stopScan; dropping them here keeps a second match
            // from opening another connection.
            if (mScanStop) {
                LogUtils.w(TAG, "onScanResult: scan has stopped");
                return;
            }

            if (result == null) {
                LogUtils.e(TAG, "onScanResult: scanned result null");
                return;
            }
            BluetoothDevice device = result.getDevice();
            if (device == null) {
                return;
            }
            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) {
                LogUtils.e(TAG, "onScanResult: scanRecord null");
                return;
            }
            // Devices that advertise no service UUIDs are skipped before the UUID match.
            List<ParcelUuid> parcelUuids = scanRecord.getServiceUuids();
            if (parcelUuids == null) {
                LogUtils.w(TAG, "onScanResult: serviceUuids null");
                return;
            }
            LogUtils.i(TAG, "onScanResult: " + result.toString());

            try {
                // On a match: cancel the scan timeout, stop scanning (which sets mScanStop, so
                // later results return early), then connect to this device.
                if (parcelUuids.contains(new ParcelUuid(VehicleSettingConstant.SERVICE_UUID_SCANNING))) {
                    if (mHandler.hasMessages(MSG_DELAY_SCAN_TIMEOUT)) {
                        mHandler.removeMessages(MSG_DELAY_SCAN_TIMEOUT);
                    }
                    stopScanLeDevice();
                    connectLeDevice(device);
                }
            } catch (Exception exception) {
                LogUtils.e(TAG, "onScanResult: Exception: " + exception.getMessage());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batch results are logged only and never lead to a connection.
            LogUtils.i(TAG, "onBatchScanResults, size: " + results.size());
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Only logged. The state stays CONNECTING until the 20 s timeout reports DISCONNECTED.
            LogUtils.i(TAG, "onScanFailed: " + errorCode);
            super.onScanFailed(errorCode);
        }
    };

    // Implements callback methods for GATT events that the app cares about.  For example,
    // connection change and services discovered.
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // BluetoothGattCallback methods run on a Binder thread, not the main thread, which is
            // why view updates go through mHandler.
            if (gatt != null) {
                BluetoothDevice device = gatt.getDevice();
                if (device != null) {
                    LogUtils.i(TAG, "onConnectionStateChange, device: " + device.toString());
                }

                // Reports the connection state changes and if the connection attempt
                // was successful.
                if (!gatt.equals(mBluetoothGatt)) {
                    // The callback's object replaces the stored one, so later operations and close
                    // act on the GATT that reported this event.
                    LogUtils.w(TAG, "different gatt\n\rconnected gatt: " + mBluetoothGatt + "\n\rcallback gatt: " + gatt.toString());
                    mBluetoothGatt = gatt;//如果回调的gatt和保存的gatt不同，就使用新的gatt
                }
            }

            // Runs even when gatt is null; the state change is still applied to the stored
            // mBluetoothGatt.
            onDeviceConnectionStateChanged(status, newState);
        }

        @Override
        // New services discovered
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Discovery results from any other GATT object are ignored, so the cached
            // characteristics always belong to the current connection.
            if (gatt != null && gatt.equals(mBluetoothGatt)) {
                onDeviceServicesDiscovered(status);
            } else {
                LogUtils.w(TAG, "onServicesDiscovered: different gatt");
            }
        }

        @Override
        // Result of a characteristic read operation
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The busy flag is cleared whatever the status, and the value is posted for the view
            // even when the read failed.
            UUID uuid = characteristic.getUuid();
            LogUtils.i(TAG, "onCharacteristicRead success: " + (BluetoothGatt.GATT_SUCCESS == status) + ", " + uuid);
            // Must happen before checkMsgList: while busy is still set, a dispatched read would
            // only queue itself again instead of reaching the device.
            setDeviceBusy(false);
            if (VehicleSettingConstant.CHARACTERISTIC_READ_HVAC.equals(uuid)) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_HVAC_ALL_STATE_RESPONSE, characteristic.getValue()));
            } else if (VehicleSettingConstant.CHARACTERISTIC_READ_MUSIC.equals(uuid)) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_MUSIC_ALL_STATE_RESPONSE, characteristic.getValue()));
            } else if (VehicleSettingConstant.CHARACTERISTIC_READ_VOLUME.equals(uuid)) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_VOLUME_ALL_STATE_RESPONSE, characteristic.getValue()));
            }
            // Starts at most one queued request, keeping a single GATT operation in flight.
            checkMsgList();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A write completion carries no data to the view; replies to these writes come back as
            // notifications in onCharacteristicChanged.
            LogUtils.i(TAG, "onCharacteristicWrite success: " + (BluetoothGatt.GATT_SUCCESS == status) + ", " + characteristic.getUuid());
            setDeviceBusy(false);
            checkMsgList();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications from a stale GATT object are dropped. The value is read here on the
            // callback thread and posted to mHandler as it stands.
            if (gatt != null && gatt.equals(mBluetoothGatt)) {
                if (characteristic == null) {
                    LogUtils.w(TAG, "onCharacteristicChanged: characteristic NULL");
                    return;
                }

                UUID uuid = characteristic.getUuid();
                LogUtils.v(TAG, "onCharacteristicChanged: " + uuid);
                final byte[] data = characteristic.getValue();

                if (VehicleSettingConstant.CHARACTERISTIC_WRITE_VIN_CHECK.equals(uuid)) {
                    // Handled directly on the callback thread rather than through mHandler,
                    // because it only starts GATT reads and does not touch the view.
                    VehicleSettingPresenter.this.onVinCheckResponse(data);
                } else if (VehicleSettingConstant.CHARACTERISTIC_WRITE_HVAC.equals(uuid)) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_HVAC_STATE_CHANGED, data));
                } else if (VehicleSettingConstant.CHARACTERISTIC_WRITE_MUSIC.equals(uuid)) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_MUSIC_STATE_CHANGED, data));
                } else if (VehicleSettingConstant.CHARACTERISTIC_WRITE_VOLUME.equals(uuid)) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_VOLUME_STATE_CHANGED, data));
                }
            } else {
                LogUtils.w(TAG, "onCharacteristicChanged: different gatt");
            }
        }
    };

    private void setConnectionState(int connectionState) {
        LogUtils.i(TAG, "setConnectionState=" + connectionState);
        // Repeating the current state does nothing, so the view sees each transition exactly once,
        // with the previous and the new state.
        if (mConnectionState != connectionState) {
            int lastState = mConnectionState;
            mConnectionState = connectionState;
            if (mvpView != null) {
                mvpView.onConnectionStateChanged(lastState, connectionState);
            }
            // Dropping to DISCONNECTED also clears the busy flag and cancels its timer, so the
            // next connection starts idle. mMsgList is not cleared here.
            if (mConnectionState == BluetoothProfile.STATE_DISCONNECTED) {
                setDeviceBusy(false);
            }
        }
    }

    @Override
    public int getConnectionState() {
        return mConnectionState;
    }

    private void setDeviceBusy(boolean deviceBusy) {
        // Acts only on a change. Becoming busy arms the 10 s watchdog; becoming idle cancels it.
        // For example, a read issued at t = 0 whose callback never comes is cleared by the Handler
        // at t = 10 s.
        if (mDeviceBusy != deviceBusy) {
            mDeviceBusy = deviceBusy;

            if (mDeviceBusy) {
                mHandler.sendEmptyMessageDelayed(MSG_DELAY_DEVICE_UNBUSY, PERIOD_DEVICE_UNBUSY);
            } else {
                if (mHandler.hasMessages(MSG_DELAY_DEVICE_UNBUSY)) {
                    mHandler.removeMessages(MSG_DELAY_DEVICE_UNBUSY);
                }
            }

            // The view is told of each busy change.
            this.mvpView.onDeviceBusyChanged(mDeviceBusy);
        }
    }

    /**
     * 判断消息队列是否已经包括相同的指令请求
     *
     * @param msgId 消息编号
     * @return True 表示当前队列已经存在这种ID的消息了, false 表示当前队列没这种消息
     */
    private boolean isMsgListExist(int msgId) {
        // A linear search by what only; for a queued music state request its obj (the type id) is
        // not compared.
        synchronized (this) {
            if (!this.mMsgList.isEmpty()) {
                for (Message message : this.mMsgList) {
                    if (message.what == msgId) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 增加消息到List队列中去
     *
     * @param message Object
     */
    private void addMsgList(Message message) {
        synchronized (this) {
            // Callers check isMsgListExist first; the two calls hold separate locks, but each
            // caller is itself synchronized on the same instance.
            this.mMsgList.add(message);
        }
    }

    /**
     * 闲时从缓存队列中获取消息, 并且移除第一个缓存消息
     */
    private void checkMsgList() {
        synchronized (this) {
            if (!this.mMsgList.isEmpty()) {
                // The entry is removed before dispatch, so a request that finds the device busy
                // again is queued afresh rather than being taken for a duplicate of itself. A
                // request that fails its early null checks is dropped.
                Message iMsg = this.mMsgList.get(0);
                this.mMsgList.remove(0);
                // The called methods are synchronized on this instance too; Java monitors are
                // reentrant, so calling them while holding the lock is allowed.
                switch (iMsg.what) {
                    case MSG_HVAC_REQUEST_ALL_STATE:
                        readHvacFullState();
                        break;
                    case MSG_MUSIC_REQUEST_ALL_STATE:
                        readMusicFullState();
                        break;
                    case MSG_VOLUME_REQUEST_ALL_STATE:
                        readVolumeFullState();
                        break;
                    case MSG_MUSIC_REQUEST_STATE:
                        // obj holds the type id saved by sendMusicCommand. The request is replayed
                        // as a state request; with isControl false the -1 value is never written.
                        int statusId = (int) iMsg.obj;
                        sendMusicCommand(statusId, -1, false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private synchronized void vinCheck() {
        LogUtils.i(TAG, "vinCheck");
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "vinCheck: mBluetoothGatt null");
            return;
        }

        if (mCharacteristicWriteVinCheck == null) {
            LogUtils.e(TAG, "vinCheck: mCharacteristicWriteVinCheck null");
            return;
        }

        // Unlike the reads, a VIN check made while busy is dropped rather than queued.
        if (mDeviceBusy) {
            LogUtils.w(TAG, "vinCheck: DeviceBusy");
            return;
        }
        // Busy is raised before the write so that a concurrent command sees it. Both failure
        // branches below lower it, because no write callback follows a failed start.
        setDeviceBusy(true);
        // Fixed six-byte payload; the same bytes are sent on every connection.
        byte[] iData = new byte[]{0x00, 0x00, 0x04, 0x00, 0x04, 0x00};
        if (mCharacteristicWriteVinCheck.setValue(iData)) {
            if (mBluetoothGatt.writeCharacteristic(mCharacteristicWriteVinCheck)) {
                LogUtils.i(TAG, "writeCharacteristic success " + mCharacteristicWriteVinCheck.getUuid());
            } else {
                LogUtils.w(TAG, "writeCharacteristic failed");
                setDeviceBusy(false);
            }
        } else {
            LogUtils.i(TAG, "VinCheck CharacteristicWrite setValue failed");
            setDeviceBusy(false);
        }
    }

    @Override
    public synchronized void readHvacFullState() {
        LogUtils.i(TAG, "readHvacFullState");
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "readHvacFullState: mBluetoothGatt null");
            return;
        }

        if (mCharacteristicReadHvac == null) {
            LogUtils.e(TAG, "readHvacFullState: mCharacteristicReadHvac null");
            return;
        }

        // When busy, the read is queued once; further HVAC full-state requests made before it runs
        // collapse into that one entry.
        if (mDeviceBusy) {
            LogUtils.w(TAG, "readHvacFullState: DeviceBusy");
            if (!isMsgListExist(MSG_HVAC_REQUEST_ALL_STATE)) {
                Message msg = new Message();
                msg.what = MSG_HVAC_REQUEST_ALL_STATE;
                addMsgList(msg);
            }
            return;
        }
        // onCharacteristicRead clears busy on completion. If readCharacteristic returns false no
        // callback is expected, so the flag is cleared here.
        setDeviceBusy(true);
        if (mBluetoothGatt.readCharacteristic(mCharacteristicReadHvac)) {
            LogUtils.i(TAG, "readHvacFullState success " + mCharacteristicReadHvac.getUuid());
        } else {
            LogUtils.w(TAG, "readHvacFullState failed");
            setDeviceBusy(false);
        }
    }

    @Override
    public synchronized boolean sendHvacCommand(int type, int value, boolean isControl) {
        LogUtils.i(TAG, (isControl ? "ACControl" : "ACStateRequest") + ": id=" + type + ", value=" + value);
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "hvacCMD: mBluetoothGatt null");
            return false;
        }

        if (mCharacteristicWriteHvac == null) {
            LogUtils.e(TAG, "hvacCMD: mCharacteristicWriteHvac null");
            return false;
        }

        // A busy device makes this return false without queueing; the caller has to send the
        // command again later.
        if (mDeviceBusy) {
            LogUtils.w(TAG, "hvacCMD: DeviceBusy");
            return false;
        }

        // Three-byte frame: byte 0 is the low 8 bits of type, byte 1 is 1 for a control command or
        // 0 for a state request, and byte 2 is the value.
        byte[] iData = new byte[3];
        setDeviceBusy(true);
        iData[0] = (byte) (type & 0xFF);
        if (isControl) {
            iData[1] = 0x01;
            // id 10 carries a signed value: magnitude in the low 7 bits, sign in the top bit
            if (type == VehicleSettingConstant.HVAC_FR_MASTER_TEMP) {
                // Only magnitudes 0 to 127 fit. Example: -5 gives 5 & 0x7F = 0x05, then 0x80 is
                // ORed in to make 0x85, which analyzeTemp turns back into -5.
                iData[2] = (byte) (Math.abs(value) & 0x7F);
                if (value < 0) {
                    iData[2] |= 0x80;
                }
            } else {
                // Other types send only the low 8 bits, so 300 becomes 0x2C.
                iData[2] = (byte) (value & 0xFF);
            }
        } else {
            // A state request carries no value; the reply arrives as a notification on this same
            // characteristic.
            iData[1] = 0x00;
            iData[2] = 0x00;
        }
        LogUtils.i(TAG, "data[2]=" + Integer.toHexString(iData[2] & 0xFF));
        if (mCharacteristicWriteHvac.setValue(iData)) {
            if (mBluetoothGatt.writeCharacteristic(mCharacteristicWriteHvac)) {
                LogUtils.i(TAG, "mCharacteristicWriteHvac success " + mCharacteristicWriteHvac.getUuid());
                return true;
            } else {
                LogUtils.w(TAG, "mCharacteristicWriteHvac failed");
            }
        } else {
            LogUtils.i(TAG, "HVAC CharacteristicWrite setValue failed");
        }
        // Reached only when starting the write failed, so busy is released for the next command.
        setDeviceBusy(false);
        return false;
    }

    @Override
    public synchronized void readMusicFullState() {
        LogUtils.i(TAG, "readMusicFullState");
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "readMusicFullState: mBluetoothGatt null");
            return;
        }

        if (mCharacteristicReadMusic == null) {
            LogUtils.e(TAG, "readMusicFullState: mCharacteristicReadHvac null");
            return;
        }
        // When busy, the read is queued once and runs from checkMsgList after the current
        // operation completes.
        if (mDeviceBusy) {
            LogUtils.w(TAG, "readMusicFullState: DeviceBusy");
            if (!isMsgListExist(MSG_MUSIC_REQUEST_ALL_STATE)) {
                Message msg = new Message();
                msg.what = MSG_MUSIC_REQUEST_ALL_STATE;
                addMsgList(msg);
            }
            return;
        }
        // As with HVAC, the read callback clears busy, and a read that fails to start clears it
        // here.
        setDeviceBusy(true);
        if (mBluetoothGatt.readCharacteristic(mCharacteristicReadMusic)) {
            LogUtils.i(TAG, "readMusicFullState success " + mCharacteristicReadMusic.getUuid());
        } else {
            LogUtils.w(TAG, "readMusicFullState failed");
            setDeviceBusy(false);
        }
    }

    @Override
    public synchronized boolean sendMusicCommand(int type, int value, boolean isControl) {
        LogUtils.i(TAG, (isControl ? "musicControl" : "musicStateRequest") + ": id=" + type + ", value=" + value);
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "musicCMD: mBluetoothGatt null");
            return false;
        }
        if (mCharacteristicWriteMusic == null) {
            LogUtils.e(TAG, "musicCMD: mCharacteristicWriteMusic null");
            return false;
        }
        if (mDeviceBusy) {
            LogUtils.w(TAG, "musicCMD: DeviceBusy");
            // Only state requests are queued, and only one of them at a time: if one for type 1 is
            // waiting, a later request for type 2 is dropped. Control commands made while busy
            // just return false.
            if (!isControl && !isMsgListExist(MSG_MUSIC_REQUEST_STATE)) {
                Message msg = new Message();
                msg.what = MSG_MUSIC_REQUEST_STATE;
                msg.obj = type;
                addMsgList(msg);
            }
            return false;
        }

        setDeviceBusy(true);
        // Five-byte frame with the same first two bytes as HVAC. Bytes 3 and 4 are used only for
        // the position command and stay zero otherwise.
        byte[] iData = new byte[5];
        iData[0] = (byte) (type & 0xFF);
        if (isControl) {
            iData[1] = 0x01;
            // id 3 carries a time in seconds, sent as hours, minutes and seconds
            if (type == VehicleSettingConstant.MUSIC_POSITION) {
                // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, sent as bytes 01 02
                // 05.
                int hour = getHours(value);
                int minutes = getMinutes(value);
                int second = getSeconds(value);
                iData[2] = (byte) (hour & 0xFF);
                iData[3] = (byte) (minutes & 0xFF);
                iData[4] = (byte) (second & 0xFF);
            } else {
                iData[2] = (byte) (value & 0xFF);
            }
        } else {
            iData[1] = 0x00;
            iData[2] = 0x00;
        }
        if (mCharacteristicWriteMusic.setValue(iData)) {
            if (mBluetoothGatt.writeCharacteristic(mCharacteristicWriteMusic)) {
                LogUtils.i(TAG, "mCharacteristicWriteMusic success " + mCharacteristicWriteMusic.getUuid());
                return true;
            } else {
                LogUtils.w(TAG, "mCharacteristicWriteMusic failed");
            }
        } else {
            LogUtils.i(TAG, "Music CharacteristicWrite setValue failed");
        }
        // Reached only when starting the write failed; busy is released.
        setDeviceBusy(false);
        return false;
    }

    @Override
    public synchronized void readVolumeFullState() {
        LogUtils.i(TAG, "readVolumeFullState");
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "readVolumeFullState: mBluetoothGatt null");
            return;
        }
        if (mCharacteristicReadVolume == null) {
            LogUtils.e(TAG, "readVolumeFullState: mCharacteristicReadVolume null");
            return;
        }
        // When busy, the read is queued once, like the other full-state reads.
        if (mDeviceBusy) {
            LogUtils.w(TAG, "readVolumeFullState: DeviceBusy");
            if (!isMsgListExist(MSG_VOLUME_REQUEST_ALL_STATE)) {
                Message msg = new Message();
                msg.what = MSG_VOLUME_REQUEST_ALL_STATE;
                addMsgList(msg);
            }
            return;
        }
        setDeviceBusy(true);
        if (mBluetoothGatt.readCharacteristic(mCharacteristicReadVolume)) {
            LogUtils.i(TAG, "readVolumeFullState success " + mCharacteristicReadVolume.getUuid());
        } else {
            LogUtils.w(TAG, "readVolumeFullState failed");
            setDeviceBusy(false);
        }
    }

    @Override
    public synchronized boolean sendVolumeCommand(int type, int value, boolean isControl) {
        LogUtils.i(TAG, (isControl ? "volumeControl" : "volumeStateRequest") + ": id=" + type + ", value=" + value);
        if (mBluetoothGatt == null) {
            LogUtils.e(TAG, "volumeCMD: mBluetoothGatt null");
            return false;
        }
        if (mCharacteristicWriteVolume == null) {
            LogUtils.e(TAG, "volumeCMD: mCharacteristicWriteVolume null");
            return false;
        }
        // A busy device makes this return false without queueing.
        if (mDeviceBusy) {
            LogUtils.w(TAG, "volumeCMD: DeviceBusy");
            return false;
        }

        setDeviceBusy(true);
        // Same three-byte layout as the HVAC frame, with the value cut to its low 8 bits and no
        // signed case.
        byte[] iData = new byte[3];
        iData[0] = (byte) (type & 0xFF);
        if (isControl) {
            iData[1] = 0x01;
            iData[2] = (byte) (value & 0xFF);
        } else {
            iData[1] = 0x00;
            iData[2] = 0x00;
        }
        if (mCharacteristicWriteVolume.setValue(iData)) {
            if (mBluetoothGatt.writeCharacteristic(mCharacteristicWriteVolume)) {
                LogUtils.i(TAG, "mCharacteristicWriteVolume success " + mCharacteristicWriteVolume.getUuid());
                return true;
            } else {
                LogUtils.w(TAG, "mCharacteristicWriteVolume failed");
            }
        } else {
            LogUtils.i(TAG, "Volume CharacteristicWrite setValue failed");
        }
        // Reached only when starting the write failed; busy is released.
        setDeviceBusy(false);
        return false;
    }

    private void onDeviceConnectionStateChanged(int status, int newState) {
        LogUtils.i(TAG, "onConnectionChanged success: " + (BluetoothGatt.GATT_SUCCESS == status) + ", status=" + status + ", newState=" + newState);

        // A disconnect is applied whatever the status: the GATT object is closed and cleared
        // before the state changes. The cached characteristics stay set, but every command first
        // checks mBluetoothGatt.
        if(newState == BluetoothProfile.STATE_DISCONNECTED){
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
            setConnectionState(newState);
        }else{

            // Any other state that arrives with an error status is only logged, and
            // mConnectionState is left unchanged.
            if(status != BluetoothGatt.GATT_SUCCESS){
                LogUtils.w(TAG, "ignore status=" + status);
                return;
            }

            if (mBluetoothGatt == null) {
                LogUtils.e(TAG, "BluetoothGatt null");
                return;
            }
            // A successful CONNECTING or DISCONNECTING report changes nothing; only CONNECTED
            // leads to discovery.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 连接成功后启动服务发现
                if (!mBluetoothGatt.discoverServices()) {
                    LogUtils.w(TAG, "discoverServices failed");
                }
                // The state becomes CONNECTED even when discoverServices returned false; the
                // characteristic fields are then not refreshed for this link.
                setConnectionState(newState);
            }
        }
    }

    private void onDeviceServicesDiscovered(int status) {
        LogUtils.i(TAG, "onDeviceServicesDiscovered, status: " + status);
        // For each of the four services, each characteristic is looked up, and notifications are
        // enabled locally when it advertises NOTIFY. A false return clears the field so commands
        // on it refuse, while an exception is only logged and the field is kept.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            LogUtils.i(TAG, "onServicesDiscoveredSuccess, connection state=" + mConnectionState);

            //vin验证服务
            BluetoothGattService service = mBluetoothGatt.getService(VehicleSettingConstant.SERVICE_UUID_VIN_CHECK);
            // When a service is missing, its characteristic fields are not reassigned and keep
            // whatever values they held before.
            if (service != null) {
                mCharacteristicWriteVinCheck = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_WRITE_VIN_CHECK);
                if (mCharacteristicWriteVinCheck != null && (mCharacteristicWriteVinCheck.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicWriteVinCheck, true)) {
                            LogUtils.w(TAG, "mCharacteristicWriteVinCheck setCharacteristicNotification failed");
                            mCharacteristicWriteVinCheck = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicWriteVinCheck exception: " + e.getMessage());
                    }
                }
            } else {
                LogUtils.w(TAG, "VIN Check service discovered failed");
            }

            //空调服务
            service = mBluetoothGatt.getService(VehicleSettingConstant.SERVICE_UUID_HVAC);
            if (service != null) {
                mCharacteristicWriteHvac = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_WRITE_HVAC);
                if (mCharacteristicWriteHvac != null && (mCharacteristicWriteHvac.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicWriteHvac, true)) {
                            LogUtils.w(TAG, "mCharacteristicWriteHvac setCharacteristicNotification failed");
                            mCharacteristicWriteHvac = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicWriteHvac exception: " + e.getMessage());
                    }
                }

                mCharacteristicReadHvac = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_READ_HVAC);
                if (mCharacteristicReadHvac != null && (mCharacteristicReadHvac.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicReadHvac, true)) {
                            LogUtils.w(TAG, "mCharacteristicReadHvac setCharacteristicNotification failed");
                            mCharacteristicReadHvac = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicReadHvac exception: " + e.getMessage());
                    }
                }
            } else {
                LogUtils.w(TAG, "HVAC service discovered failed");
            }

            //音乐服务
            service = mBluetoothGatt.getService(VehicleSettingConstant.SERVICE_UUID_MUSIC);
            if (service != null) {
                mCharacteristicWriteMusic = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_WRITE_MUSIC);
                if (mCharacteristicWriteMusic != null && (mCharacteristicWriteMusic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicWriteMusic, true)) {
                            LogUtils.w(TAG, "mCharacteristicWriteMusic setCharacteristicNotification failed");
                            mCharacteristicWriteMusic = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicWriteMusic exception: " + e.getMessage());
                    }
                }

                mCharacteristicReadMusic = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_READ_MUSIC);
                if (mCharacteristicReadMusic != null && (mCharacteristicReadMusic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicReadMusic, true)) {
                            LogUtils.w(TAG, "mCharacteristicReadMusic setCharacteristicNotification failed");
                            mCharacteristicReadMusic = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicReadMusic exception: " + e.getMessage());
                    }
                }
            } else {
                LogUtils.w(TAG, "Music service discovered failed");
            }

            service = mBluetoothGatt.getService(VehicleSettingConstant.SERVICE_UUID_VOLUME);
            if (service != null) {
                mCharacteristicWriteVolume = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_WRITE_VOLUME);
                if (mCharacteristicWriteVolume != null && (mCharacteristicWriteVolume.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicWriteVolume, true)) {
                            LogUtils.w(TAG, "mCharacteristicWriteVolume setCharacteristicNotification failed");
                            mCharacteristicWriteVolume = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicWriteVolume exception: " + e.getMessage());
                    }
                }

                mCharacteristicReadVolume = service.getCharacteristic(VehicleSettingConstant.CHARACTERISTIC_READ_VOLUME);
                if (mCharacteristicReadVolume != null && (mCharacteristicReadVolume.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    try {
                        if (!mBluetoothGatt.setCharacteristicNotification(mCharacteristicReadVolume, true)) {
                            LogUtils.w(TAG, "mCharacteristicReadVolume setCharacteristicNotification failed");
                            mCharacteristicReadVolume = null;
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "mCharacteristicReadVolume exception: " + e.getMessage());
                    }
                }
            } else {
                LogUtils.w(TAG, "Volume service discovered failed");
            }
        }

        // Runs whatever the discovery status was, using the VIN characteristic cached at this
        // point.
        if (mCharacteristicWriteVinCheck != null) {
            try {
                // Blocks the GATT callback thread for 100 ms before the VIN write is started.
                Thread.sleep(100);
                vinCheck();
            } catch (InterruptedException e) {
                LogUtils.e(TAG, "Thread sleep error occurred: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void onVinCheckResponse(byte[] data) {
        LogUtils.i(TAG, "onVinCheckResponse");
        // Replies shorter than six bytes are ignored; byte 1 alone decides the outcome.
        if (data == null || data.length < 6) return;
        switch (data[1] & 0xFF) {
            // vin check success
            case 0:
            // Codes 0 and 1 both start the three full-state reads. If the VIN write has not
            // completed yet, busy is still set, so all three are queued and later run one per
            // completion: HVAC, then music, then volume.
            case 1:
                readHvacFullState();
                readMusicFullState();
                readVolumeFullState();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isBtEnabled() {
        // 蓝牙适配器为null
        // 系统蓝牙开关是否开启
        if (mBluetoothAdapter != null && mIsBtSwitcherEnable) {
            return true;
        }
        LogUtils.w(TAG, "bluetooth switcher not open");
        return false;
    }


    /**
     * @return true 手机具有GPS权限 false 手机不具有GPS权限
     */
    private boolean isLocationPermission() {
        // Fine location is the only permission checked here before scanning.
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return 判断GPS是否开启
     */
    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; other location providers do not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public int getHours(int value) {
        // Whole hours by integer division: 3725 gives 1.
        return value / 3600;
    }

    @Override
    public int getMinutes(int value) {
        // Minutes left after whole hours: 3725 % 3600 = 125, and 125 / 60 = 2.
        return (value % 3600) / 60;
    }

    @Override
    public int getSeconds(int value) {
        // Seconds left after hours and minutes: 125 % 60 = 5, so 3725 splits into 1, 2 and 5.
        return (value % 3600) % 60;
    }

    @Override
    public String getTime(int hour, int minutes, int second) {
        // Hours are left out when zero; minutes and seconds always get two digits. Examples: (0,
        // 2, 5) gives "02:05", (1, 2, 5) gives "01:02:05" and (12, 30, 0) gives "12:30:00".
        String time = "";
        if (hour > 0 && hour < 10) {
            time += "0" + hour + ":";
        } else if (hour >= 10) {
            time += +hour + ":";
        }
        if (minutes == 0) {
            time = time + "00:";
        } else if (minutes < 10) {
            time += "0" + minutes + ":";
        } else {
            time += +minutes + ":";
        }
        if (second == 0) {
            time += "00";
        } else if (second < 10) {
            time += "0" + second;
        } else {
            time += second;
        }
        return time;
    }

    @Override
    public float analyzeTemp(byte temp) {
        // Undoes the HVAC temperature encoding: the low 7 bits are the magnitude and the top bit
        // is the sign. 0x85 gives -5, and 0x15 gives 21.
        float temperature = temp & 0x7F;
        if ((temp & 0x80) > 0) {
            temperature = -temperature;
        }
        return temperature;
    }
}

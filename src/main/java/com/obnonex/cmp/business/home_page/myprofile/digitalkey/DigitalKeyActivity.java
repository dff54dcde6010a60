/*
 * Shows a digital car key screen. It loads the user's key list on a worker thread and saves it,
 * then fills the UI from the stored DigitalKeyDb rows. It also hands the selected row's key data
 * to the Bluetooth helper, whose listener reports link, scan and command status back here. Lock,
 * unlock, honking and keyless commands are sent only while a link is up. Activating or disabling a
 * key sets controlType, asks for a PIN through sixPasswordDialog and runs verification off the
 * main thread; the contract callbacks then drive functionDialog and, on success, schedule a
 * reload. The current key's fields, isBTConnected and isScanning are shared state that together
 * decide which command buttons are enabled.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rg.ui.basetitle.TBaseTitleBar;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ClickUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.cmp.database.DBEntity.DigitalKeyDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

public class DigitalKeyActivity extends MVPBaseActivity<DigitalKeyContract.View, DigitalKeyPresenter> implements
		DigitalKeyContract.View {

	private static final String                             TAG           = "DigitalKeyActivity";
	/**
	 * Request code for the location permission prompt, answered in onRequestPermissionsResult; the
	 * Bluetooth-enable prompt uses BLUETOOTH_REQUEST_CODE and is answered in onActivityResult
	 * instead.
	 */
	public static final int                                 LOCATION_REQUEST_CODE     = 0;
	/**
	 * Handler message that re-runs requestAndSaveData; it is sent 3500 ms after a successful
	 * activate or disable.
	 */
	private static final int                                SAVE_DATA_MSG = 1;

	/**
	 * Sent by the worker in requestAndSaveData once fresh key data is saved, so the
	 * database-driven layout refresh runs on the main thread.
	 */
	private static final int                                UPDATE_LAYOUT_MSG         = 2;

	private static final int                                BLUETOOTH_REQUEST_CODE = 1;
	@BindView(R.id.loading_img)
	ImageView                                               mLoadingImageView;

	@BindView(R.id.sub_key_valid_time)
	TextView                                                mValidTimeTextView;

	@BindView(R.id.disconnect_iv)
	ImageView                                               mDisconnectImageView;

	@BindView(R.id.connect_tv)
	TextView                                                mConnectTextView;

	@BindView(R.id.connect_iv)
	ImageView                                               mConnectImageView;

	@BindView(R.id.car_tv)
	TextView                                                mCarTextView;

	@BindView(R.id.tv_hooking_title)
	TextView                                                mTvHookingTitle;

	@BindView(R.id.tv_lock_title)
	TextView                                                mTvLockTitle;

	@BindView(R.id.tv_keyless_title)
	TextView                                                mTvKeylessTitle;

	@BindView(R.id.authorize_label)
	TextView                                                mAuthorizeLabel;

	@BindView(R.id.secondary_key_ll)
	LinearLayout                                            mSecondaryKeyLayout;

	@BindView(R.id.honking_on_iv)
	ImageView                                               mHokingOnImageView;

	@BindView(R.id.honking_off_iv)
	ImageView                                               mHokingOffImageView;

	@BindView(R.id.keyless_start_iv)
	ImageView                                               mkeylessStartImageView;

	@BindView(R.id.lock_iv)
	ImageView                                               mLockImageView;

	@BindView(R.id.unlock_iv)
	ImageView                                               mUnlockImageView;

	@BindView(R.id.car_name_layout)
	LinearLayout                                            mCarNameLayout;

	@BindView(R.id.activate_btn)
	Button                                                  mActivateButton;

	@BindView(R.id.disable_btn)
	Button                                                  mDisableButton;

	@BindView(R.id.share_btn)
	Button                                                  mSharerButton;

	@BindView(R.id.icon_down)
	ImageView                                               downImageView;

	@BindView(R.id.loading_layout)
	FrameLayout                                             mLoadingLayout;

	/**
	 * Key data of the currently selected key row, passed as a set to bluetooth.initKeyData;
	 * getUserKeyInfo and the car picker overwrite these fields together.
	 */
	private String                                          keyValue;

	private String                                          aeskey;

	/**
	 * Package-private so PinVerificationTask can read it on its worker thread.
	 */
	long                                                    keyReference;

	/**
	 * Validity bounds as stored in the key row. The code multiplies them by 1000 before building a
	 * Date, so they are in seconds, and a bound of 0 suppresses its expiry warning.
	 */
	private long                                            keyValidityStartTime;

	private long                                            keyValidityEndTime;

	private BluetoothManager                                bluethoothManager;

	private BluetoothReceiver                               mBluetoothReceiver;

	private BluetoothAdapter                                bluetoothAdapter;

	/**
	 * Written by setBluethoothConnectState on the calling thread before the UI update, so click
	 * handlers see the new link state at once.
	 */
	private boolean                                         isBTConnected;

	private BottomSheetDialog                               carNameDialog;

	private SixPasswordDialog                               sixPasswordDialog;

	private FunctionDialog                                  functionDialog;

	Bluetooth                                               bluetooth;

	/**
	 * The pending PIN-protected action, DigitalKeyContract.ACTIVATE_KEY or DISABLE_KEY. It is set
	 * before the PIN dialog opens and read later by PinVerificationTask.
	 */
	int                                                     controlType;

	/**
	 * VIN of the current key, or of the first vehicle when there is no key row; it is used for the
	 * share screen and for PIN verification.
	 */
	String                                                  mVinCode;

	/**
	 * All key rows, including placeholders added by addAllVehicleSurportKey; it backs the car
	 * picker.
	 */
	private List<DigitalKeyDb>                              digitalKeyDbList;

	private DigitalKeyDb                                    digitalKeyDb;

	private SimpleDateFormat                                sdf           = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	Animation                                               loadingAnimation;

	private RotateAnimation                                 animRotate;

	/**
	 * Set by the isBleScanning callback; while it is true, every vehicle command button stays
	 * disabled.
	 */
	private boolean                                         isScanning;

	private String                                          modelName;

	private String                                          btMacAddress;

	/**
	 * Authority of the current key. Keyless start is enabled only for 31 or 0, so the starting
	 * value 15 keeps it disabled until a key row is loaded.
	 */
	private int                                             userAuthority = 15;

	/**
	 * Created on the main thread with the no-argument Handler constructor, so it runs messages on
	 * the main looper; worker threads send messages here to reach views.
	 */
	private Handler                                         handler       = new Handler() {
		@Override
		public void handleMessage( Message msg ) {
			super.handleMessage(msg);
			switch (msg.what) {

			case SAVE_DATA_MSG:
				requestAndSaveData();
				break;
			case UPDATE_LAYOUT_MSG:
				// Order matters here. Placeholder rows are inserted first so that findFirst in
				// getUserKeyInfo can pick one up. getUserKeyInfo also calls initKeyData before
				// requestPermission may call initBluethooth.
				addAllVehicleSurportKey();
				getUserKeyInfo();
				requestPermission();

				// Button state is recomputed because btMacAddress and userAuthority may have just
				// changed.
				vehicleButtonState(isScanning, isBTConnected);
				// Drops duplicate refreshes still queued, e.g. from two overlapping
				// requestAndSaveData runs.
				handler.removeMessages(UPDATE_LAYOUT_MSG);
				break;
			}
		}
	};

	static {
		// Runs once, when the class loads. No class declares a native method of it: the key runs
		// on Android's Bluetooth API (Bluetooth), so a build without the library still opens.
		try {
			System.loadLibrary("nxp-lib");
			Log.i("DigitalKeyActivity", "loadLibrary...");
		} catch (UnsatisfiedLinkError e) {
			Log.i("DigitalKeyActivity", "no nxp-lib: " + e.getMessage());
		}
	}

	@Override
	public void createContentLayout( Bundle savedInstanceState ) {
		setContentLayout(R.layout.act_digital_key_new);
		ButterKnife.bind(this);
	}

	/**
	 * Returns false for a null context or when there is no active network; otherwise it reports
	 * whether the active network is available.
	 */
	public boolean isNetworkConnected( Context context ) {
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	@Override
	public void initView() {
		// The helper is fetched first because setBluethoothConnectState, initListener and the data
		// refresh all use it.
		bluetooth = Bluetooth.getInstance(this);
		isBTConnected = bluetooth.isBTConnected();
		setTitleBar();
		initLoadingAnim();

		// The PIN and function dialogs are built before any click or contract callback can reach
		// them.
		setPinCodeDialog();

		functionDialog = FunctionDialog.create(this);
		functionDialog.setCancelable(false);
		functionDialog.setOnDialogDismissed(() -> {
		});

		// Loads keys in the background; the layout refresh and the Bluetooth start follow through
		// UPDATE_LAYOUT_MSG.
		requestAndSaveData();

		Log.i(TAG, "onResume====isBTConnected:" + isBTConnected);
		// Shows the link state the helper already holds, before any new connection attempt.
		setBluethoothConnectState(isBTConnected);
		initListener();
	}

	@Override
	public void initData() {

	}

	private void setTitleBar() {
		TBaseTitleBar    titleBar  = getTitleBar();
		DigitalKeyActivity activity = this;
		if (titleBar != null) {
			titleBar.setTitleText(R.string.digital_key);
			// The left button closes the screen and the right button opens the tips dialog.
			titleBar.getLeftBtn().setOnClickListener(view -> activity.finish());
			RadioButton rightBtn = titleBar.getRightBtn();

			dynamicAddView(rightBtn, "button", R.mipmap.tips_icon);
			rightBtn.setOnClickListener(view -> activity.showTipsDialog());
		}
	}

	private void initListener() {
		// Every branch reaches views through runOnUiThread, directly or via
		// setBluethoothConnectState, so the helper may report from any thread.
		bluetooth.setBlEstateListener(new Bluetooth.BLEstateListener() {
			@Override
			public void bleConnectStateNotify(boolean bleConnectState) {
				setBluethoothConnectState(bleConnectState);
			}

			@Override
			public void isBleScanning(boolean scanning) {
				Log.e(TAG, "scanning:" + scanning);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Stored before the views change so that the later vehicleButtonState call
						// in setBluethoothConnectState sees the finished scan.
						isScanning = scanning;
						if (scanning) {
							mConnectTextView.setText(getString(R.string.bluetooth_connecting));
							mDisconnectImageView.setVisibility(View.GONE);
							mConnectImageView.setVisibility(View.GONE);
							mLoadingLayout.setVisibility(View.VISIBLE);
						} else {
							// Stops the spinner started alongside initBluethooth, then redraws
							// from the helper's current link state rather than the cached one.
							mLoadingImageView.clearAnimation();
							setBluethoothConnectState(bluetooth.isBTConnected());
						}
					}
				});
			}

			@Override
			public void showStatusCode(String type, String retCode) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Every status, known or not, ends the loading progress shown when a
						// command was sent; only the types below add a toast.
						dismissLoadingProgress();
						if ("CONNECT_FAILURE_REASON".equals(type)) {
							Toast.makeText(DigitalKeyActivity.this, getString(R.string.blue_connect_fail_reason), Toast.LENGTH_SHORT)
							.show();
						}
						//"VEHICLE_LOCK_FAILURE_REASON"、"VEHICLE_UNLOCK_FAILURE_REASON"、"FIND_MY_CAR_FAILURE_REASON"、"DRIVE_CYCLE_FAILURE_REASON"
						if ("VEHICLE_LOCK_FAILURE_REASON".equals(type) || "VEHICLE_UNLOCK_FAILURE_REASON".equals(type)
								|| "FIND_MY_CAR_FAILURE_REASON".equals(type) || "DRIVE_CYCLE_FAILURE_REASON".equals(type)) {
							Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_operation_failed), Toast.LENGTH_SHORT)
							.show();
						}
						//VEHICLE_LOCK_STATUS
						if ("VEHICLE_LOCK_STATUS".equals(type)) {
							// For lock status, 01 reports unlock and 02 reports lock; any other
							// code counts as a failure.
							if ("01".equals(retCode)) {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_unlock_success), Toast.LENGTH_SHORT)
								.show();
							} else if ("02".equals(retCode)) {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_lock_success), Toast.LENGTH_SHORT)
										.show();
							} else {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_operation_failed), Toast.LENGTH_SHORT)
								.show();
							}

						}
						//DRIVE_CYCLE_STATUS
						if ("DRIVE_CYCLE_STATUS".equals(type)) {
							// For drive cycle status, and likewise for find-my-car status below,
							// only 01 counts as success.
							if ("01".equals(retCode)) {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_operation_success), Toast.LENGTH_SHORT)
								.show();
							} else {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_operation_failed), Toast.LENGTH_SHORT)
								.show();
							}
						}
						//FIND_MY_CAR_STATUS
						if ("FIND_MY_CAR_STATUS".equals(type)) {
							if ("01".equals(retCode)) {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_operation_success), Toast.LENGTH_SHORT)
								.show();
							} else {
								Toast.makeText(DigitalKeyActivity.this, getString(R.string.vehicle_operation_failed), Toast.LENGTH_SHORT)
								.show();
							}
						}

					}
				});
			}
		});
	}

	private void showTipsDialog() {
		// An empty title and content are passed; the dialog closes from its own click listener.
		TipsDialog tipsDialog = new TipsDialog(this, "", "");
		tipsDialog.show();
		tipsDialog.setClicklistener(() -> {
			tipsDialog.dismiss();
		});
	}

	private void showDisableDialog() {
		DisableDialog tipsDialog = new DisableDialog(this, getString(R.string.disable_btn), "");
		tipsDialog.show();
		tipsDialog.setClicklistener(new DisableDialog.ClickListenerInterface() {
			@Override
			public void cancel() {
				tipsDialog.dismiss();
			}

			@Override
			public void disableKey() {
				tipsDialog.dismiss();
				// controlType must be set before the PIN dialog opens, because PinVerificationTask
				// reads it when the PIN is submitted.
				controlType = DigitalKeyContract.DISABLE_KEY;//禁用钥匙
				if (!sixPasswordDialog.isShowing()) {
					sixPasswordDialog.show();
				}

			}
		});
	}

	private void setPinCodeDialog() {
		DigitalKeyActivity activity = this;
		// Runs on PIN entry. With a poor network the dialog stays open for a retry; otherwise it
		// closes and verification runs on a new thread, off the main thread.
		sixPasswordDialog = new SixPasswordDialog(this, pin -> {
			if (!NetworkUtil.isGoodNetwork(activity)) {
				ToastFlash.showError(activity.getString(R.string.network_abnormal));
				sixPasswordDialog.anminTextView();
				return;
			}
			sixPasswordDialog.dismiss();
			new Thread(new PinVerificationTask(activity, pin)).start();
		});
		// Any dismissal, including the one after a submitted PIN, clears the entered digits.
		sixPasswordDialog.setOnDismissListener(dialogInterface -> dialogDismissResult(sixPasswordDialog));
		sixPasswordDialog.setRemind("");
		sixPasswordDialog.setOnClickToDismissListener(() -> {
		});
	}

	/**
	 * PIN 弹窗关闭后清空输入并重置结果
	 *
	 * @param dialog
	 */
	private void dialogDismissResult( SixPasswordDialog dialog ) {
		dialog.clearAllEditText();
		dialog.dismissResult();
	}

	/**
	 * 找到所有支持数字钥匙的车辆
	 */
	private void addAllVehicleSurportKey() {
		List<VehicleDb> vindbList = null;
		vindbList = DataSupport.findAll(VehicleDb.class);
		digitalKeyDbList = DataSupport.findAll(DigitalKeyDb.class);
		// Adds a placeholder key row for each vehicle that has a Bluetooth key but no key row with
		// its VIN; the row gets userAuthority -1 and only the VIN and model name. Example:
		// vehicles A and B both have keys and only A is stored, so one row is added for B and the
		// list size becomes 2.
		for (VehicleDb vindb : vindbList) {
			boolean hasKeyRow = false;
			if (vindb.isHasBtKey()) {
				String vehicleVin = vindb.getVinCode();
				String vehicleName = vindb.getModelName();

				for (DigitalKeyDb keyDb : digitalKeyDbList) {
					if (keyDb.getVin().equals(vehicleVin)) {
						hasKeyRow = true;
						break;
					}
				}
				if (!hasKeyRow) {
					DigitalKeyDb digitalKeyDb = new DigitalKeyDb();
					digitalKeyDb.setVin(vehicleVin);
					digitalKeyDb.setModelName(vehicleName);
					digitalKeyDb.setUserAuthority(-1);
					digitalKeyDb.save();
					digitalKeyDbList.add(digitalKeyDb);
					Log.i(TAG, "vehicleVin == " + vehicleVin + ",vehicleName==" + vehicleName);
				}
			}
		}
		Log.i(TAG, "digitalKeyDbList size== " + digitalKeyDbList.size());
		// The switch chevron shows only when there is more than one row to choose from.
		if (digitalKeyDbList.size() > 1) {//多辆车显示切换
			downImageView.setVisibility(View.VISIBLE);

		} else {
			downImageView.setVisibility(View.GONE);
		}

	}

	private void getUserKeyInfo() {
		// The first stored row becomes the current key; updateLayout also accepts null and then
		// shows the activate button.
		digitalKeyDb = DataSupport.findFirst(DigitalKeyDb.class);
		updateLayout(digitalKeyDb);
		if (digitalKeyDb != null) {
			keyValue = digitalKeyDb.getKeyValue();
			mVinCode = digitalKeyDb.getVin();
			aeskey = digitalKeyDb.getAeskey();
			keyReference = digitalKeyDb.getKeyReference();
			modelName = digitalKeyDb.getModelName();
			userAuthority = digitalKeyDb.getUserAuthority();
			btMacAddress = digitalKeyDb.getBtMacAddress();
			keyValidityStartTime = digitalKeyDb.getKeyValidityStartTime();
			keyValidityEndTime = digitalKeyDb.getKeyValidityEndTime();
			Log.i(TAG, "mVinCode:" + mVinCode + "keyReference:" + keyReference);
			// Key data must be handed over before initBluethooth is called.
			bluetooth.initKeyData(aeskey, keyValue, keyReference, btMacAddress);

			// The label is the model name plus the last three VIN characters, e.g. model X with a
			// VIN ending in 789 shows X+789.
			String result = mVinCode.substring(mVinCode.length() - 3);
			mCarTextView.setText(modelName + "+" + result);

			Log.i(TAG, "on Resume userAuthority===" + userAuthority);

			// Keyless start is enabled only for authority 31 or 0; vehicleButtonState applies the
			// same rule when the link changes.
			if (userAuthority == 31 || userAuthority == 0) {
				mkeylessStartImageView.setEnabled(true);
			} else {
				mkeylessStartImageView.setEnabled(false);
			}
			Log.e("DigitalKeyActivity", "mVinCode:" + mVinCode + "===keyReference:" + keyReference);
		} else {
			// Without any key row, the first vehicle's VIN is used so that sharing and PIN
			// verification still have a VIN.
			VehicleDb vindb = DataSupport.findFirst(VehicleDb.class);
			if (vindb != null) {
				mVinCode = vindb.getVinCode();
			}
		}

	}

	@OnClick({ R.id.share_btn, R.id.disable_btn, R.id.activate_btn, R.id.car_name_layout, R.id.blue_state_ll,
			R.id.lock_iv, R.id.unlock_iv, R.id.honking_on_iv, R.id.honking_off_iv, R.id.keyless_start_iv })
	public void onViewClicked( View view ) {
		boolean enable;
		switch (view.getId()) {
		case R.id.unlock_iv:
			Log.v(TAG, "CLICK unlock_iv isBTConnected:" + isBTConnected);
			// Each command needs a live link and a click that passes ClickUtil.isNotFastClick; the
			// loading progress shown here is cleared by showStatusCode.
			if (isBTConnected && ClickUtil.isNotFastClick()) {
				showLoadingProgress();
				bluetooth.unlockVehicle();
			}

			break;
		case R.id.lock_iv:
			Log.v(TAG, "CLICK lock_iv isBTConnected:" + isBTConnected);
			if (isBTConnected && ClickUtil.isNotFastClick()) {
				showLoadingProgress();
				bluetooth.lockVehicle();
			}
			break;

		case R.id.blue_state_ll:
			// An empty MAC address means the key has no Bluetooth target yet, so connecting is
			// refused.
			if (TextUtils.isEmpty(btMacAddress)) {
				ToastFlash.showError(getString(R.string.digital_unactivated_tips));
				return;
			}

			Log.v(TAG, "CLICK blue_connect===" + isBTConnected);
			long currentTime = System.currentTimeMillis();
			// Converts the stored seconds to milliseconds, e.g. 90 becomes 90000.
			long startTime = 1000 * keyValidityStartTime;
			long endTime = 1000 * keyValidityEndTime;
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			Log.i("lwc", "startTime===" + simpleDateFormat.format(new Date(startTime)) + "==endtime===" + simpleDateFormat.format(new Date(endTime))
					+ "==currentTime===" + simpleDateFormat.format(new Date(currentTime)));
			// The expiry and not-yet-valid toasts only warn and connecting still goes ahead; a
			// bound of 0 suppresses its warning.
			if (currentTime > endTime) {
				if (endTime != 0) {
					Toast.makeText(DigitalKeyActivity.this, getString(R.string.key_time_has_expired), Toast.LENGTH_SHORT).show();
				}
			}

			if (currentTime < startTime) {
				if (startTime != 0) {
					Toast.makeText(DigitalKeyActivity.this, getString(R.string.key_time_has_not_been_reached), Toast.LENGTH_SHORT)
					.show();
				}
			}
			// This area toggles: a live link is dropped, otherwise a connection is started.
			if (isBTConnected) {
				bluetooth.disConnectBle();
			} else {
				// This window check only logs; it does not gate the connection.
				if (currentTime > startTime && startTime != 0) {
					if (currentTime < endTime && endTime != 0) {
						Log.e("lwc", "valid time");
					}
				}
				// If Bluetooth is off, the system enable prompt is shown and onActivityResult
				// starts the connection on RESULT_OK.
				enable = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
				Log.e(TAG, "bluetooth enable:" + enable);
				if (!enable) {
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					startActivityForResult(enableBtIntent, BLUETOOTH_REQUEST_CODE);
				} else {
					mLoadingImageView.startAnimation(loadingAnimation);
					bluetooth.initBluethooth();
				}
			}

			break;

		case R.id.honking_on_iv:
			Log.v(TAG, "CLICK honking_on_iv isBTConnected:" + isBTConnected);
			if (isBTConnected && ClickUtil.isNotFastClick()) {
				showLoadingProgress();
				bluetooth.hokingOnVehicle();
			}

			break;
		case R.id.honking_off_iv:
			Log.v(TAG, "CLICK honking_off_iv isBTConnected:" + isBTConnected);
			if (isBTConnected && ClickUtil.isNotFastClick()) {
				showLoadingProgress();
				bluetooth.hokingOffVehicle();
			}

			break;
		case R.id.keyless_start_iv:
			Log.v(TAG, "CLICK keyless_start_iv isBTConnected:" + isBTConnected);
			if (isBTConnected && ClickUtil.isNotFastClick()) {
				showLoadingProgress();
				bluetooth.keylessStartVehicle();

			}

			break;
		case R.id.car_name_layout:
			Log.v(TAG, "CLICK CAR NAME");
			showCarNameDialog();
			break;
		case R.id.share_btn:
			Intent shareIntent = new Intent(this, ShareActivity.class);
			// Passes the current VIN, which comes from a vehicle row when there is no key row.
			shareIntent.putExtra("vin_code", mVinCode);
			startActivity(shareIntent);
			break;
		case R.id.activate_btn:
			Log.v(TAG, "activate_btn onclick");
			// Set before the PIN dialog opens so that PinVerificationTask sends the activation.
			controlType = DigitalKeyContract.ACTIVATE_KEY;//激活钥匙
			if (!sixPasswordDialog.isShowing()) {
				sixPasswordDialog.show();
			}

			break;

		case R.id.disable_btn:
			Log.v(TAG, "disable_btn onclick");
			// Disabling is refused while the link is up. The success path for DISABLE_KEY also drops the
			// link.
			if (isBTConnected) {
				Toast.makeText(this, getString(R.string.disconnect_bluetooth_str), Toast.LENGTH_SHORT).show();
				return;
			}
			showDisableDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPinCodeVerifierRight( int controlType ) {

	}

	@Override
	public void onPinCodeVerifierWrong( int controlType ) {
		// Closes functionDialog and reopens the PIN dialog with the entry cleared for another try.
		functionDialog.dismiss();
		if (!sixPasswordDialog.isShowing()) {
			sixPasswordDialog.show();
		}
		sixPasswordDialog.anminTextView();
		sixPasswordDialog.clearAllEditText();
	}

	@Override
	public void onCommandStart( int controlType ) {
		Log.e("DigitalKeyActivity", "onCommandStart...");
		// May be called off the main thread. Any type other than DISABLE_KEY or ACTIVATE_KEY gets an empty title.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//Dialog弹出加载动画
				String title = "";
				switch (controlType) {
				case DigitalKeyContract.DISABLE_KEY:
					title = getString(R.string.disable_key);
					break;
				case DigitalKeyContract.ACTIVATE_KEY:
					title = getString(R.string.activate_key);
					break;
				}

				functionDialog.showLoading(title);
			}
		});

	}

	@Override
	public void onChangeGif() {

	}

	@Override
	public void onTboxReturnSuccess( int controlType ) {
		// The buttons switch to the new key status right away; the stored data is reloaded by
		// SAVE_DATA_MSG 3500 ms later, after the success dialog has been shown. Other control
		// types get an empty title and change no views.
		String title = "", content = "";
		switch (controlType) {
		case DigitalKeyContract.DISABLE_KEY:
			title = getString(R.string.disable_key_title);
			content = getString(R.string.disable_key_content);
			mkeylessStartImageView.setEnabled(false);
			mActivateButton.setVisibility(View.VISIBLE);
			mDisableButton.setVisibility(View.GONE);
			mSecondaryKeyLayout.setVisibility(View.GONE);
			if (isBTConnected) {
				bluetooth.disConnectBle();
			}

			break;
		case DigitalKeyContract.ACTIVATE_KEY:
			title = getString(R.string.activate_key_title);
			content = getString(R.string.activate_key_content);
			mkeylessStartImageView.setEnabled(true);
			mActivateButton.setVisibility(View.GONE);
			mDisableButton.setVisibility(View.VISIBLE);
			mSecondaryKeyLayout.setVisibility(View.GONE);
			break;
		}
		functionDialog.showSuccess(title);
		handler.sendEmptyMessageDelayed(SAVE_DATA_MSG, 3500);
	}

	/**
	 * Formats the current time with sdf, day first: dd/MM/yyyy HH:mm:ss.
	 */
	private String getTime() {
		Date  date  = Calendar.getInstance().getTime();
		return sdf.format(date);
	}

	@Override
	public void onSendCommandFailly( int controlType, int code, String message ) {
		Log.e("DigitalKeyActivity", "onSendCommandFailly...");
		String title = "";
		// The title names the failed action; other control types leave it empty.
		switch (controlType) {
		case DigitalKeyContract.DISABLE_KEY:
			title = getString(R.string.disable_key);
			break;
		case DigitalKeyContract.ACTIVATE_KEY:
			title = getString(R.string.activate_key);
			break;
		}
		functionDialog.showError(title);
	}

	@Override
	public void onTimeout() {
		Log.i("DigitalKeyActivity", "onTimeout....");
		// Closes the progress dialog without showing an error.
		functionDialog.dismiss();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i("DigitalKeyActivity", "onDestroy....");
		// Stops the scan, detaches the listener and drops queued messages, including a delayed
		// InitBluetoothTask, so none of them touch this activity after it is destroyed.
		bluetooth.stopScan();
		bluetooth.setBlEstateListener(null);
		handler.removeCallbacksAndMessages(null);
	}

	private void updateLayout( DigitalKeyDb digitalKeyDb ) {
		// With a null row both values stay 0, which shows the activate button.
		int keyStatus = 0, keyType = 0;
		if (digitalKeyDb != null) {
			keyType = digitalKeyDb.getKeyType();
			keyStatus = digitalKeyDb.getKeyStatus();
		}
		Log.i(TAG, "keyStatus:" + keyStatus + "===keyType:" + keyType);
		// keyType 0 shows activate or disable depending on keyStatus 0 or 1; any other status
		// leaves those buttons as they were.
		if (keyType == 0) {
			if (keyStatus == 1) {
				mActivateButton.setVisibility(View.GONE);
				mDisableButton.setVisibility(View.VISIBLE);
				mSecondaryKeyLayout.setVisibility(View.GONE);
			} else if (keyStatus == 0) {
				mActivateButton.setVisibility(View.VISIBLE);
				mDisableButton.setVisibility(View.GONE);
				mSecondaryKeyLayout.setVisibility(View.GONE);
			}
			mAuthorizeLabel.setVisibility(View.GONE);
		} else if (keyType == 1) {
			// keyType 1 hides both buttons and shows the authorized label and the validity range;
			// other key types change nothing here.
			mActivateButton.setVisibility(View.GONE);
			mDisableButton.setVisibility(View.GONE);
			mAuthorizeLabel.setVisibility(View.VISIBLE);
			mSecondaryKeyLayout.setVisibility(View.VISIBLE);
			// Converts seconds to milliseconds and formats them as HH:mm MM/dd/yyyy, month first,
			// unlike sdf.
			long startTime = 1000 * digitalKeyDb.getKeyValidityStartTime();
			long endTime = 1000 * digitalKeyDb.getKeyValidityEndTime();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy");
			String startDate = simpleDateFormat.format(new Date(startTime));
			String endDate = simpleDateFormat.format(new Date(endTime));
			mValidTimeTextView.setText(startDate + "-" + endDate);
			Log.i(TAG, "startTime===" + startDate + "endTime===" + endDate);
		}
	}

	private void showCarNameDialog() {
		// A new bottom sheet is built on every call.
		carNameDialog = new BottomSheetDialog(DigitalKeyActivity.this);
		View dialogView = LayoutInflater.from(DigitalKeyActivity.this).inflate(R.layout.digital_car_name_new, null);
		RecyclerView recyclerView           = (RecyclerView) dialogView.findViewById(R.id.rv);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DigitalKeyActivity.this, LinearLayoutManager.VERTICAL, false);
		// The list, adapter and listeners are set up only when there are rows.
		if (digitalKeyDbList != null && digitalKeyDbList.size() > 0) {
			Log.i(TAG, "userlist size===" + digitalKeyDbList.size());

			CarAdapter carAdapter = new CarAdapter(DigitalKeyActivity.this, digitalKeyDbList);
			recyclerView.setLayoutManager(linearLayoutManager);
			recyclerView.setAdapter(carAdapter);
			TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

			carNameDialog.setContentView(dialogView);
			tvCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick( View v ) {
					dismissCarNameDialog();
				}
			});
			DigitalKeyActivity activity = this;
			carAdapter.setOnRecycleItemClick(( int position, final List<DigitalKeyDb> digitalKeyDbList ) -> {
				int keyType, keyStatus;
				// If Bluetooth is off the enable prompt is shown, but the selection still goes
				// ahead.
				if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					activity.startActivityForResult(enableBtIntent, BLUETOOTH_REQUEST_CODE);
				}
				keyType = digitalKeyDbList.get(position).getKeyType();
				keyStatus = digitalKeyDbList.get(position).getKeyStatus();
				// Copies every key field of the chosen row into the activity, so later clicks, the
				// PIN task and bluetooth use that car.
				activity.aeskey = digitalKeyDbList.get(position).getAeskey();
				activity.keyValue = digitalKeyDbList.get(position).getKeyValue();
				activity.modelName = digitalKeyDbList.get(position).getModelName();
				activity.btMacAddress = digitalKeyDbList.get(position).getBtMacAddress();
				activity.userAuthority = digitalKeyDbList.get(position).getUserAuthority();
				Log.i(TAG, "setBtMacAddress:" + digitalKeyDbList.get(position).getBtMacAddress());
				Log.i(TAG, "userAuthority===" + activity.userAuthority);

				activity.mVinCode = digitalKeyDbList.get(position).getVin();
				String result = activity.mVinCode.substring(activity.mVinCode.length() - 3);
				activity.mCarTextView.setText(activity.modelName + "+" + result);
				activity.keyValidityStartTime = digitalKeyDbList.get(position).getKeyValidityStartTime();
				activity.keyValidityEndTime = digitalKeyDbList.get(position).getKeyValidityEndTime();
				activity.keyReference = digitalKeyDbList.get(position).getKeyReference();
				int userAuthority = digitalKeyDbList.get(position).getUserAuthority();
				if (userAuthority == 31 || userAuthority == 0) {
					activity.mkeylessStartImageView.setEnabled(true);
				} else {
					activity.mkeylessStartImageView.setEnabled(false);
				}
				// Releases the old key's resources before loading the new key data. The new
				// connection starts 500 ms later through InitBluetoothTask on the handler, which
				// onDestroy cancels.
				activity.bluetooth.releaseBTResource();
				activity.bluetooth.initKeyData(activity.aeskey, activity.keyValue, activity.keyReference, activity.btMacAddress);
				activity.handler.postDelayed(new InitBluetoothTask(activity), 500);
				Log.i(TAG, "onItemClick===keyType：" + keyType + "==keyStatus:" + keyStatus + "==userAuthority:" + userAuthority + "keyReference==" + activity.keyReference);
				// updateLayout gets the chosen row, so the activate, disable and secondary-key
				// views follow that car.
				activity.updateLayout(digitalKeyDbList.get(position));
				activity.dismissCarNameDialog();
			});
		}
		if (!carNameDialog.isShowing()) {
			carNameDialog.show();
		}
	}

	private void dismissCarNameDialog() {
		if (carNameDialog.isShowing()) {
			carNameDialog.dismiss();
		}
	}

	private void requestPermission() {
		boolean isGranted = true;

		// Location is requested only when both coarse and fine are denied, with the contacts
		// permissions in the same request; the flow then continues in onRequestPermissionsResult.
		// Below Android M the code goes straight on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			if (this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS }, LOCATION_REQUEST_CODE);
				isGranted = false;
			}
		}
		if (isGranted) {

			bluethoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			bluetoothAdapter = bluethoothManager.getAdapter();
			// If Bluetooth is absent or off, asks to enable it and continues in onActivityResult;
			// otherwise it starts the spinner and the connection now.
			if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
				Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent, BLUETOOTH_REQUEST_CODE);
			} else {
				mLoadingImageView.startAnimation(loadingAnimation);
				bluetooth.initBluethooth();
			}
		}
	}

	/**
	 * 请求用户钥匙信息
	 */
	private void requestAndSaveData() {
		// The progress is dismissed from the worker thread whether or not data came back; a null
		// list skips the save and the layout refresh.
		showLoadingProgress();
		new Thread(() -> {
			List<UserKeyInfo.DataBean.KeyListBean> userKeyList = DigitalKeyDatabaseHelper.getInstance().userKeyListReq();
			if (userKeyList != null) {
				DigitalKeyDatabaseHelper.getInstance().saveKeyActivateData(userKeyList);
				// Views are updated by the handler on the main thread, not here.
				handler.sendEmptyMessage(UPDATE_LAYOUT_MSG);
			}
			dismissLoadingProgress();
		}).start();
	}

	@Override
	public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == LOCATION_REQUEST_CODE) {
			boolean isGranted = false;
			// A granted location permission is enough to start the scan. Contact results do not
			// count.
			for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
				if ((Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])
						|| Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i]))
						&& grantResults[i] == PackageManager.PERMISSION_GRANTED) {
					isGranted = true;
				}
			}
			if (isGranted) {
				bluethoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
				bluetoothAdapter = bluethoothManager.getAdapter();
				mLoadingImageView.startAnimation(loadingAnimation);
				bluetooth.initBluethooth();
			}
		}
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an accepted enable prompt starts the connection; a refusal leaves the screen
		// disconnected.
		if (requestCode == BLUETOOTH_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				mLoadingImageView.startAnimation(loadingAnimation);
				bluetooth.initBluethooth();
			}
		}
	}

	private void setBluethoothConnectState( boolean isBlueConn ) {
		isBTConnected = isBlueConn;
		// View changes go to the main thread, and the command buttons are recomputed with the
		// cached isScanning.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isBlueConn) {
					mConnectTextView.setText(DigitalKeyActivity.this.getString(R.string.bluetooth_connect));
					mConnectImageView.setVisibility(View.VISIBLE);
					mDisconnectImageView.setVisibility(View.GONE);
					mLoadingLayout.setVisibility(View.GONE);
					mConnectImageView.setImageResource(R.mipmap.connected_bluetooth_icon);
				} else {
					mConnectTextView.setText(DigitalKeyActivity.this.getString(R.string.bluetooth_disconnect));
					mConnectImageView.setVisibility(View.GONE);
					mDisconnectImageView.setVisibility(View.VISIBLE);
					mLoadingLayout.setVisibility(View.GONE);
					mDisconnectImageView.setImageResource(R.mipmap.disconnected_bluetooth_icon);
				}
				vehicleButtonState(isScanning, isBlueConn);
			}
		});
	}

	private void vehicleButtonState( boolean scanning, boolean isBTConnected ) {
		// All commands are off when there is no link, a scan is running or the key has no MAC.
		// Example: linked, not scanning, MAC set and authority 15 enables lock, unlock and both
		// honking buttons but not keyless start. The titles still turn white in that case.
		if (!isBTConnected || scanning || TextUtils.isEmpty(btMacAddress)) {
			mLockImageView.setEnabled(false);
			mUnlockImageView.setEnabled(false);
			mHokingOnImageView.setEnabled(false);
			mHokingOffImageView.setEnabled(false);
			mkeylessStartImageView.setEnabled(false);
			mTvLockTitle.setTextColor(getResources().getColor(R.color.color_989898));
			mTvHookingTitle.setTextColor(getResources().getColor(R.color.color_989898));
			mTvKeylessTitle.setTextColor(getResources().getColor(R.color.color_989898));
		} else {
			mLockImageView.setEnabled(true);
			mUnlockImageView.setEnabled(true);
			mHokingOnImageView.setEnabled(true);
			mHokingOffImageView.setEnabled(true);
			mkeylessStartImageView.setEnabled(userAuthority == 31 || userAuthority == 0);
			mTvLockTitle.setTextColor(getResources().getColor(R.color.white));
			mTvHookingTitle.setTextColor(getResources().getColor(R.color.white));
			mTvKeylessTitle.setTextColor(getResources().getColor(R.color.white));
		}
	}

	private void initLoadingAnim() {
		// One full turn about the view's centre every 2500 ms at constant speed, repeating until
		// clearAnimation is called when scanning ends.
		loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		loadingAnimation.setDuration(2500);
		loadingAnimation.setRepeatMode(Animation.RESTART);
		loadingAnimation.setRepeatCount(Animation.INFINITE);
		LinearInterpolator lin = new LinearInterpolator();
		loadingAnimation.setInterpolator(lin);

	}
}

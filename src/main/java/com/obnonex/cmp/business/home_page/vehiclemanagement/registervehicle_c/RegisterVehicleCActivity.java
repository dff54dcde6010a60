/*
 * Final step of vehicle registration, where the user enters and confirms a security PIN. The
 * vehicle details are read back from the most recently saved VehicleDb row. On Done the two PIN
 * fields are checked, the PIN is hashed and everything is sent to the presenter, whose callbacks
 * show progress, load alarm data and close all three registration screens. Going back instead
 * deletes the rows with that row's VIN and closes the earlier steps. A custom number keyboard
 * fills both PIN fields at once through pinInput.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_c;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.function.utils.TBaseManager;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_b.RegisterVehicleBActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.NumberKeyboardView;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class RegisterVehicleCActivity extends MVPBaseActivity<RegisterVehicleCContract.View, RegisterVehicleCPresenter>
	implements RegisterVehicleCContract.View, NumberKeyboardView.OnNumberClickListener {
	@BindView(R.id.arvcn_pinCode)
	ClearEditText arvcnPinCode;
	@BindView(R.id.arvcn_pinCodeConfirm)
	ClearEditText arvcnPinCodeConfirm;
	@BindView(R.id.arvbn_Done)
	TextView arvbnDone;
	@BindView(R.id.linear_root)
	LinearLayout linearRoot;
	@BindView(R.id.scroll_view)
	ScrollView scrollView;
	@BindView(R.id.linear_pack)
	LinearLayout linearPack;
	@BindView(R.id.tv_vehicle_tips)
	TextView tvVehicleTips;
	private KeyboardUtil keyboardUtil;
	private VehicleDb vehicleDb;
	private List<VehicleDb> vehicleDbs;
	/**
	 * Sent to the server as 0 when the logged-in user already has a bound vehicle, and as 1
	 * otherwise.
	 */
	int isCurrentVehicle;
	String pin;
	/**
	 * Digits typed on the number keyboard so far; setTextContent copies them into both PIN fields.
	 */
	private String pinInput = "";

	@Override
	public void createContentLayout(Bundle savedInstanceState) {
		setContentLayout(R.layout.act_register_vehicle_c_new);
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		getTitleBar().setTitleText(findStringById(R.string.register_vehicle) + " " + "3/3");
		getTitleBar().getRightBtn().setVisibility(View.GONE);
		Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/MG-Light.ttf");
		tvVehicleTips.getPaint().setTypeface(typeface);

		arvcnPinCode.addTextChangedListener(new TextChangeListener());
		arvcnPinCodeConfirm.addTextChangedListener(new TextChangeListener());
		// Done stays disabled until verifyData finds text in both PIN fields.
		arvbnDone.setEnabled(false);
		getTitleBar().getLeftBtn().setOnClickListener(v -> onBackPressed());

		initMoveKeyBoard();

		// Tapping the surrounding layout closes the custom keyboard.
		linearPack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideCustomKeyboard();
			}
		});
	}

	private void initMoveKeyBoard() {
		// KeyboardUtil is given linearRoot and scrollView to show its keyboard layout, and the
		// touch listeners attach it to both PIN fields.
		keyboardUtil = new KeyboardUtil(this, linearRoot, scrollView);
		arvcnPinCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
		arvcnPinCodeConfirm.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
	}

	private void hideCustomKeyboard() {
		if(keyboardUtil != null){
			keyboardUtil.hideKeyboardLayout();
		}
	}

	@Override
	public void initData() {

	}


	@OnClick(R.id.arvbn_Done)
	public void onViewClicked() {
		hideCustomKeyboard();
		pin = arvcnPinCodeConfirm.getText().toString().trim();
		String pi = arvcnPinCode.getText().toString().trim();
		// All vehicle fields sent below come from the most recently saved VehicleDb row.
		vehicleDb = DataSupport.findLast(VehicleDb.class);
		LogUtils.printHttp("RegisterVehicleCActivity VehicleDb = " + vehicleDb.toString());
		UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);

		if (userLoginDb.getBindVehicle()) {
			isCurrentVehicle = 0;
		}else {
			isCurrentVehicle= 1;
		}
		// PINs of 1 to 3 characters are rejected, so "123" shows pin_correct. Empty fields skip
		// the length checks and fall through to the equality test, and a mismatch such as "1234"
		// against "1235" shows pin_inconsistent.
		if (pi.length() < 4 && pi.length() > 0) {
			ToastFlash.showInfo(R.string.pin_correct);
			return;
		} else if (pin.length() < 4 && pin.length() > 0) {
			ToastFlash.showInfo(R.string.confirm_security_code);
			return;
		} else if (!pi.equals(pin)) {
			ToastFlash.showInfo(R.string.pin_inconsistent);
			return;
		}

		// The vehicle type is fixed at 0, and the PIN is sent as MPMD5Util.Md5 of the confirmed
		// PIN with "00" appended.
		mvpPresenter.sendAddVehicle(vehicleDb.getCode(), vehicleDb.getVinCode(), vehicleDb.getEngineNo(), 0, vehicleDb.getModeYear(),
														vehicleDb.getBrandName(), vehicleDb.getModelName(), vehicleDb.getVehicleColor(), vehicleDb.getEmail(), MPMD5Util.Md5(pin + "00"), isCurrentVehicle );
	}

	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}

	@Override
	public void onStartRequest() {
		showLoadingProgress();
	}

	@Override
	public void onResponseEnd() {
		// Reached after a successful add and after an alarm switch request. Other screens are told
		// to refresh through an EventBus message and a broadcast, then all three registration
		// activities are closed.
		EventBus.getDefault().post(new MessageBinder("vma.control_refreshdata"));

		Intent refreshIntent = new Intent();
		refreshIntent.setAction("notify_vehicle_management_refresh");
		sendBroadcast(refreshIntent);
		TBaseManager.getInstance().finishActivity(RegisterVehicleAActivity.class, RegisterVehicleBActivity.class, RegisterVehicleCActivity.class);
	}

	@Override
	public void onAddVehicleSuccess() {
		ToastFlash.showInfo(R.string.success);
		// saveVehicleDataToDb saves the server's current vehicle first in its list, so this row
		// reflects the newly rewritten table.
		vehicleDb = DataSupport.findFirst(VehicleDb.class);
		vehicleDb.getVinCode();
		//获取防盗报警信息和报警设置
		mvpPresenter.getSecurityAlarm();
		mvpPresenter.getAlarmSetting();
	}

	@Override
	public void onAddVehicleFinish() {
		dismissLoadingProgress();
	}

	@Override
	public void onNumberReturn(String number) {
		// Each key press appends one digit and rewrites both fields, so PINs typed on this
		// keyboard always match their confirmation.
		pinInput = pinInput + number;
		setTextContent(pinInput);
	}

	@Override
	public void onNumberDelete() {
		// Deleting from an input of one character or none yields an empty string, so substring is
		// never called with a negative end.
		if (pinInput.length() <= 1) {
			pinInput = "";
		} else {
			pinInput = pinInput.substring(0, pinInput.length() - 1);
		}
		setTextContent(pinInput);
	}

	private void setTextContent(String pinInput) {
		arvcnPinCode.setText(pinInput);
		arvcnPinCodeConfirm.setText(pinInput);
	}

	private void verifyData() {
		String pinCode = arvcnPinCode.getText().toString().trim();
		String pinCodeConfirm = arvcnPinCodeConfirm.getText().toString().trim();
		// Done is enabled only when both trimmed fields pass Verifier.isNotNUll.
		if (Verifier.isNotNUll(pinCode) && Verifier.isNotNUll(pinCodeConfirm)) {
			arvbnDone.setEnabled(true);
		} else {
			arvbnDone.setEnabled(false);
		}
	}

	private class TextChangeListener implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			LogUtils.d("VehicleRegisterOne-" + s.toString());
			// Runs on every edit of either field, so the Done state follows each keystroke.
			verifyData();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	@Override
	public void onBackPressed() {
		// Deletes every VehicleDb row whose VIN matches the most recently saved row, so the
		// unfinished registration leaves no local record. Steps A and B are then closed before
		// this activity finishes.
		vehicleDb = DataSupport.findLast(VehicleDb.class);
		vehicleDbs = DataSupport.findAll(VehicleDb.class);
		for (int j = 0; j < vehicleDbs.size(); j++) {
			if (vehicleDbs.get(j).getVinCode().equals(vehicleDb.getVinCode())) {
				DataSupport.delete(VehicleDb.class, vehicleDbs.get(j).getId().longValue());
			}
			DataSupport.saveAll(vehicleDbs);
		}

		TBaseManager.getInstance().finishActivity(RegisterVehicleAActivity.class, RegisterVehicleBActivity.class);
		super.onBackPressed();
	}
}

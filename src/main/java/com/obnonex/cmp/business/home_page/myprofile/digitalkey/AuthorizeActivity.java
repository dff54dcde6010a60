/*
 * Lets the owner share a vehicle digital key with another person, or update an existing share.
 * getIntentData reads the launch bundle and then does one of two things: it prefills an update
 * with a fixed name and account and the stored times, or it starts a new share that runs from now
 * until one day later. The user can then edit the validity window in a picker, choose a tag and
 * optional keyless start, or fill the name and phone number from the contacts app. Pressing OK
 * copies the form into authorizeData and opens the six-digit PIN dialog; when the PIN is entered,
 * it is sent to the presenter together with that copy. The presenter answers through the contract
 * callbacks, which move functionDialog through its loading, failure and success states, and a
 * success closes the screen after a delay.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.ui.basetitle.TBaseTitleBar;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.DateUtils;
import com.obnonex.roewe.widgets.AllCapTransformationMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AuthorizeActivity extends MVPBaseActivity<AuthorizeContract.View, AuthorizePresenter>
		implements View.OnClickListener, AuthorizeContract.View {

	private static final String TAG = "AuthorizeActivity";
	/**
	 * Display format of the start and end date views. initTimePicker parses the views' text with
	 * it, so text written into those views must begin in this pattern.
	 */
	SimpleDateFormat format = new SimpleDateFormat("HH:mm MM/dd/yyyy");
	/**
	 * Used only to timestamp the success message shown by onTboxReturnSuccess.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	private int arrive_year = 0;
	private int arrive_month = 0;
	private int arrive_day = 0;
	private int arrive_hour = 0;
	private int arrive_min = 0;
	private FunctionDialog functionDialog;
	private SixPasswordDialog sixPasswordDialog;

	@BindView(R.id.authorize_tv_startDate)
	TextView mStartDateText;
	@BindView(R.id.authorize_tv_endDate)
	TextView mEndDateText;
	@BindView(R.id.authorize_ok_btn)
	Button mAuthorizeOkButton;
	@BindView(R.id.authorize_et_userName)
	ClearEditText mUserNameEditText;
	@BindView(R.id.authorize_et_userAccount)
	ClearEditText mUserAccountEditText;

	@BindView(R.id.authorize_lock_cb)
	CheckBox mLockCheckBox;
	@BindView(R.id.authorize_lighting_cb)
	CheckBox mLightingCheckBox;
	@BindView(R.id.authorize_keyless_start_cb)
	CheckBox mKeylessStarCheckBox;

	@BindView(R.id.family_cb)
	CheckBox mFamilyButton;
	@BindView(R.id.friend_cb)
	CheckBox mFriendButton;
	@BindView(R.id.work_cb)
	CheckBox mWorkButton;
	@BindView(R.id.others_cb)
	CheckBox mOtherButton;

	private long endTime;   //结束时间
	private long startTime;  //开始时间
	private String endDate;
	private String startDate;
	private String keyValidityStartTime;  //密钥开始时间
	private String keyValidityEndTime;

	private HashMap<String, Object> authorizeData;//传给presenter

	private String userName;
	private String userAccount;
	private String tagValue;  //标签
	private long keyReference;
	private String mVinCode;

	private List<CheckBox> tagCheckBoxList = new ArrayList<>();
	private List<CheckBox> authorizeCheckBoxList = new ArrayList<>();
	private String tag = "";//标签字符串
	/**
	 * Authority bit mask sent to the presenter: lock adds 3, lighting adds 12 and keyless start
	 * adds 16, so 31 means all three are granted.
	 */
	private int userAuthority = 31;
	private String actionType;
	/**
	 * Format of the min, max and preset strings handed to CreateBookingPicker, and of the time
	 * string it returns.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
	private long id;
	private static final int FINISH_ACTIVITY_MSG = 0x1;
	/**
	 * Finishes the activity when FINISH_ACTIVITY_MSG arrives; onTboxReturnSuccess posts this
	 * message with a delay so the success dialog stays visible first.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case FINISH_ACTIVITY_MSG:
					finish();
					break;
			}
		}
	};
	/**
	 * Millisecond time of the last picker result. getTime(String) fills it with the next whole
	 * hour when it is still zero.
	 */
	private long maintainDate;

	@Override
	public void createContentLayout(Bundle savedInstanceState) {
		Log.i(TAG, "createContentLayout...");
		setContentLayout(R.layout.act_authorize_new);
		ButterKnife.bind(this);
	}

	@Override
	public void initData() {
		Log.i(TAG, "initData...");
	}

	@Override
	public void initView() {
		Log.i(TAG, "initView...");
		createFunctionDialog();
		setTitleBar();
		setPinCodeDialog();
		// Runs before the keyless checkbox is set below, so a user_authority value from the bundle
		// decides that box's initial state.
		getIntentData();
		AllCapTransformationMethod allCapTransformationMethod = new AllCapTransformationMethod();
		//dynamic
		dynamicAddView(mAuthorizeOkButton, "background", R.drawable.se_btn_main_1);
		dynamicAddView(mLockCheckBox, "background", R.drawable.select_selector);
		dynamicAddView(mLightingCheckBox, "background", R.drawable.select_selector);
		dynamicAddView(mKeylessStarCheckBox, "background", R.drawable.select_selector);

		dynamicAddView(mFamilyButton, "background", R.drawable.select_selector);
		dynamicAddView(mFriendButton, "background", R.drawable.select_selector);
		dynamicAddView(mWorkButton, "background", R.drawable.select_selector);
		dynamicAddView(mOtherButton, "background", R.drawable.select_selector);

		mLockCheckBox.setTextColor(getColor(R.color.white));
		mLightingCheckBox.setTextColor(getColor(R.color.white));
		mKeylessStarCheckBox.setTextColor(getColor(R.color.white));
		mFamilyButton.setTextColor(getColor(R.color.white));
		mFriendButton.setTextColor(getColor(R.color.white));
		mWorkButton.setTextColor(getColor(R.color.white));
		mOtherButton.setTextColor(getColor(R.color.white));

		mAuthorizeOkButton.setEnabled(false);
		// One shared watcher re-evaluates the OK button whenever any of the four fields changes.
		// It is attached only after getIntentData has prefilled the fields, so those setText calls
		// do not reach it.
		TextChangeNextIml textChangeListener = new TextChangeNextIml();
		mUserNameEditText.addTextChangedListener(textChangeListener);
		mUserAccountEditText.addTextChangedListener(textChangeListener);
		mStartDateText.addTextChangedListener(textChangeListener);
		mEndDateText.addTextChangedListener(textChangeListener);

		//default authorize function all selection
		mLockCheckBox.setChecked(true);
		mLightingCheckBox.setChecked(true);
		mKeylessStarCheckBox.setChecked(userAuthority == 31); // an update shows the key's own
		//let Lock and Lighting checkbox not be clickable,only keyless starting can be clicked
		mLockCheckBox.setClickable(false);
		mLightingCheckBox.setClickable(false);

		authorizeCheckBoxList.add(mLockCheckBox);
		authorizeCheckBoxList.add(mLightingCheckBox);
		authorizeCheckBoxList.add(mKeylessStarCheckBox);

		tagCheckBoxList.add(mFamilyButton);
		tagCheckBoxList.add(mFriendButton);
		tagCheckBoxList.add(mWorkButton);
		tagCheckBoxList.add(mOtherButton);

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 matches the contact picker started from contact_img in onClick.
		if (resultCode == RESULT_OK && requestCode == 100) {
			//解析出返回的data中的通讯录联系人信息
			Uri contactData = data.getData();
			//从上面的contactData中查询出来想要的信息，返回一个数组
			String[] contact = getPhoneContacts(contactData);

			userName = contact[0];
			userAccount = contact[1];
			//将信息显示在界面
			mUserNameEditText.setText(userName);
			mUserAccountEditText.setText(userAccount);
			Log.d(TAG, "姓名:" + contact[0] + " 手机号:" + contact[1]);
		}

	}

	/**
	 * 获取联系人姓名和手机号
	 *
	 * @param data
	 * @return
	 */
	private String[] getPhoneContacts(Uri data) {
		//返回的数组
		String[] contact = new String[2];
		//得到ContentResolver对象
		ContentResolver cr = getContentResolver();
		//取得电话本中开始一项的光标  Uri：联系人的Uri
		Cursor cursor = cr.query(data, null, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();

			//取得联系人姓名
			int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
			contact[0] = cursor.getString(nameFieldColumnIndex);

			//取得联系人ID  Uri：电话的Uri
			String photoId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
			Cursor phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + photoId, null, null);
			if (phoneCursor != null) {
				//联系人可能没有电话号码
				if (phoneCursor.moveToFirst()) {
					//取得电话号码(可能存在多个号码)
					int phoneNumberColumnIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
					contact[1] = phoneCursor.getString(phoneNumberColumnIndex);
				}
				phoneCursor.close();
			}
			cursor.close();
		} else {
			return null;
		}
		return contact;
	}

	/**
	 * Reads the "data" bundle. For "update_the_key" it shows the stored window and tag and locks
	 * the name and account fields; for any other action type it sets a one-day window starting
	 * now. Both start and end are kept twice, as millisecond fields and as view text.
	 */
	private void getIntentData() {
		Bundle bundle = getIntent().getBundleExtra("data");
		Log.i(TAG, "data =" + bundle);
		if (bundle != null) {
			String name = bundle.getString("user_name");
			String account = bundle.getString("user_account");
			keyReference = bundle.getLong("key_reference");
			mVinCode = bundle.getString("vin_code");
			tag = bundle.getString("tag");
			userAuthority = bundle.getInt("user_authority", userAuthority); // a new share keeps the form's default
			actionType = bundle.getString("action_type");
			if (actionType.equals("update_the_key")) {
				int startI = bundle.getInt("start_time");
				// The seconds are widened to long before being multiplied, so large values do not
				// overflow int; for example, 1,700,000,000 × 1000 needs a long.
				startTime = (long) startI * 1000L;
				int endI = bundle.getInt("end_time");
				endTime = (long) endI * 1000L;
				updateButtonState(userAuthority, tag);
				mUserNameEditText.setText(name);
				mUserAccountEditText.setText(account);
				updateButtonState(userAuthority, tag);
				id = bundle.getLong("_id");
				keyValidityStartTime = DateUtils.dateFormat(new Date(startTime), "HH:mm MM/dd/yyyy ");
				mStartDateText.setText(keyValidityStartTime);
				keyValidityEndTime = DateUtils.dateFormat(new Date(endTime), "HH:mm MM/dd/yyyy ");
				mEndDateText.setText(keyValidityEndTime);
				mUserNameEditText.setEnabled(false);
				mUserNameEditText.setFocusable(false);
				mUserAccountEditText.setFocusable(false);
				mUserAccountEditText.setEnabled(false);
			} else {
				Calendar nowTime = Calendar.getInstance();
				Date date = nowTime.getTime();
				startTime = date.getTime();
				keyValidityStartTime = DateUtils.dateFormat(date, "HH:mm MM/dd/yyyy ");
				mStartDateText.setText(keyValidityStartTime);
				// Adds one calendar day: a start of 09:15 on some day gives an end of 09:15 on the
				// next day.
				nowTime.add(Calendar.DATE, 1);
				Date date1 = nowTime.getTime();
				keyValidityEndTime = DateUtils.dateFormat(date1, "HH:mm MM/dd/yyyy ");
				endTime = date1.getTime();
				mEndDateText.setText(keyValidityEndTime);
			}
			Log.i(TAG, "userName:" + name + " ,userAccount:" + account + " ,keyReference:"
					+ keyReference + " ,actionType:" + actionType + ",vinCode:" + mVinCode+"startTime:"+startTime+",endTime:"+endTime);

		}

	}

	/**
	 * Checks the keyless box only when userAuthority is 31, and checks the tag box whose name
	 * matches; a tag outside the four names checks nothing.
	 */
	private void updateButtonState(int userAuthority, String tag) {

		if (userAuthority == 31) {
			mKeylessStarCheckBox.setChecked(true);
		}
		switch (tag) {
			case "family":
				mFamilyButton.setChecked(true);
				break;
			case "friend":
				mFriendButton.setChecked(true);
				break;
			case "work":
				mWorkButton.setChecked(true);
				break;
			case "other":
				mOtherButton.setChecked(true);
				break;
		}
	}

	/**
	 * Opens the date picker for the start or the end of the window. The picker's range runs from
	 * now to twenty years ahead (with the minute set to 59), it is seeded with the current
	 * millisecond start and end, and its result is written back to the matching field and view.
	 */
	private void initTimePicker(int type) {
		Date date1 = new Date(System.currentTimeMillis());
		Calendar cd = Calendar.getInstance();
		cd.setTime(date1);
		Date date = cd.getTime();

		Calendar c = Calendar.getInstance();
		c.setTime(date1);
		c.add(Calendar.YEAR, 20);
		c.set(Calendar.MINUTE, 59);
		Date dateAfter1 = c.getTime();
		String minTimeS = simpleDateFormat.format(date);
		String maxTimeS = simpleDateFormat.format(dateAfter1);
		Log.i(TAG,"minTimeS:"+minTimeS+" ,maxTimeS:"+maxTimeS);
		try {
			String stTime = mStartDateText.getText().toString();
			String endTimeStr = mEndDateText.getText().toString();
			Log.e(TAG, "startTimeStr:" + stTime + ",endTimeStr:" + endTimeStr);
			// SimpleDateFormat.parse(String) ignores trailing characters, so the trailing space
			// added by DateUtils in getIntentData does not stop this parse. Any other parse
			// failure skips the picker and only prints the stack trace.
			long startMillis = format.parse(stTime).getTime();
			long endMillis = format.parse(endTimeStr).getTime();

			CreateBookingPicker picker = new CreateBookingPicker(type, startMillis, endMillis, this, new CreateBookingPicker.ResultHandler() {
				@Override
				public void handle(String time, long timeL) {
					Log.i(TAG, "time===" + time + " ,timeL=" + timeL);
					maintainDate=timeL;
					try {
						// The picker returns text in simpleDateFormat's pattern; it is parsed back
						// to a Date and reformatted into the display pattern.
						Date pickedDate = simpleDateFormat.parse(time);
						String pickedText = format.format(pickedDate);
						//dateFormat="HH:mm MM/dd/yyyy
						Log.i(TAG, "format===" + format+"startTime:"+startTime);
						// START_TIME_TYPE updates the start; any other type updates the end. Both the
						// millisecond field and the view text are written so they stay in step.
						if (type==DigitalConstant.START_TIME_TYPE){
							startTime=pickedDate.getTime();
							mStartDateText.setText(pickedText);
						}else {
							endTime=pickedDate.getTime();
							mEndDateText.setText(pickedText);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}, minTimeS, maxTimeS);
			picker.setIsLoop(false);


			// getTime(String) also sets maintainDate to the next whole hour on its first call, for
			// example 14:37 becomes 15:00.
			if (getTime("dd/MM/yyyy HH:MM")!=null) {
				String presetTime="";
				if (type==DigitalConstant.START_TIME_TYPE){
					// The picker opens on the side's current millisecond value, so it reflects the
					// last pick or the window set in getIntentData.
					presetTime = simpleDateFormat.format(new Date(startTime));

				}else {
					presetTime = simpleDateFormat.format(new Date(endTime));

				}

				picker.show(presetTime);
				Log.i(TAG, "mCustomDatePicker time===" + presetTime+"startTime:"+startTime+",endTime:"+endTime);

			} else {
				Log.i(TAG, "mCustomDatePicker time is mull");

				picker.show(minTimeS.split(" ")[0]);
			}


		} catch (ParseException e) {
			e.printStackTrace();

		}


	}

	/**
	 * Returns maintainDate formatted with the given pattern. If no time has been picked yet, it
	 * first sets maintainDate to the current time plus one hour with the minutes set to zero.
	 */
	private String getTime(String dateFormat1) {

		Date date1 = new Date(System.currentTimeMillis());
		Calendar cd = Calendar.getInstance();
		cd.setTime(date1);
		cd.add(Calendar.HOUR, 1);
		cd.set(Calendar.MINUTE, 0);
		if (maintainDate == 0) {
			maintainDate = cd.getTime().getTime();
		}
		SimpleDateFormat sf = new SimpleDateFormat(dateFormat1);
		return sf.format(maintainDate);
	}

	/**
	 * 创建功能对话框
	 */
	private void createFunctionDialog() {
		Log.i(TAG, "createFunctionDialog...");
		functionDialog = FunctionDialog.create(this);
		functionDialog.setCancelable(false);
		functionDialog.setOnDialogDismissed(()-> {
			Log.i(TAG, "createFunctionDialog onDismissed...");
		});
	}

	private void setPinCodeDialog() {
		Log.i(TAG, "setPinCodeDialog...");
		AuthorizeActivity instance = this;
		// Called when all six digits are entered. On a poor network it shows an error and animates
		// the dialog but keeps it open; otherwise it closes the dialog and sends the PIN with the
		// authorizeData captured when OK was pressed.
		sixPasswordDialog = new SixPasswordDialog(this, (pinCode) -> {
			Log.i(TAG, "setPinCodeDialog onFinish...");
			if (!NetworkUtil.isGoodNetwork(instance)) {
				ToastFlash.showError(R.string.network_abnormal);
				sixPasswordDialog.anminTextView();
				return;
			}
			sixPasswordDialog.dismiss();
			mvpPresenter.sendPinVerification(pinCode, actionType, authorizeData);
		});

		sixPasswordDialog.setOnDismissListener((item) -> {
			Log.i(TAG, "sixPasswordDialog OnDismissListener...");
			// Clears the entered digits on every dismissal, so the next showing starts empty.
			instance.dialogDismissResult(instance.sixPasswordDialog);
		});
		sixPasswordDialog.setRemind("");
		sixPasswordDialog.setOnClickToDismissListener(()-> {

		});
	}

	/**
	 * 设置title bar
	 */
	private void setTitleBar() {
		Log.i(TAG, "setTitleBar...");
		TBaseTitleBar titleBar = getTitleBar();
		if (titleBar != null) {
			titleBar.setTitleText(R.string.digital_key_authorize);
			final AuthorizeActivity instance = this;
			titleBar.getLeftBtn().setOnClickListener((v)-> {
				instance.finish();
			});
		}
	}

	/**
	 * dismiss dialog
	 *
	 * @param dialog 需要被dismiss的dialog
	 */
	private void dialogDismissResult(SixPasswordDialog dialog) {
		Log.i(TAG, "dialogDismissResult...");
		dialog.clearAllEditText();
		dialog.dismissResult();
	}

	/**
	 * 监听复选框变化，让标签单选生效
	 * @param checkBox 所点击的复选框
	 */
	@OnClick({R.id.friend_cb, R.id.family_cb, R.id.work_cb, R.id.others_cb})
	void changeTagRadios(CheckBox checkBox) {
		// Unchecking all four tags before checking the clicked one makes the tag boxes act as a
		// single-choice group.
		CommonUtil.unCheck(tagCheckBoxList);
		checkBox.setChecked(true);
		tagValue = CommonUtil.getOneTagValue(tagCheckBoxList);
		setAuthorizeButtonState();
		// Only the four known values change tag; any other value leaves the previous tag in place.
		switch (tagValue) {
			case "family":
				tag = "family";
				break;
			case "friend":
				tag = "friend";
				break;
			case "work":
				tag = "work";
				break;
			case "other":
				tag = "other";
				break;
		}
		Log.v(TAG, "Tag value===" + tagValue);
	}

	/**
	 * 监听授权复选框变化，计算授权值
	 * @param checkBox 所点击的复选框
	 */
	@OnClick({R.id.authorize_lock_cb, R.id.authorize_lighting_cb, R.id.authorize_keyless_start_cb})
	void changeAuthorizeRadios(CheckBox checkBox) {
		//Get authority checkBox
		String value = CommonUtil.getMany(authorizeCheckBoxList);
		int j = 0;
		// Each checked box adds its weight by position in authorizeCheckBoxList (3, 12 and 16), so
		// the list order set in initView must not change. With lock and lighting fixed on,
		// clearing keyless gives 3 + 12 = 15, and checking it again gives 31.
		for (int i = 0; i < authorizeCheckBoxList.size(); i++) {
			boolean checked = authorizeCheckBoxList.get(i).isChecked();
			if (i == 0) {
				if (checked) {
					j = j + 3;
				}
			} else if (i == 1) {
				if (checked) {
					j = j + 12;
				}
			} else if (i == 2) {
				if (checked) {
					j = j + 16;
				}
			}
		}
		userAuthority = j;
		setAuthorizeButtonState();
		Log.i(TAG, "userAuthority===" + userAuthority);
		Log.i(TAG, "value===" + value);
	}

	@Override
	@OnClick({R.id.authorize_tv_startDate, R.id.authorize_tv_endDate, R.id.authorize_ok_btn, R.id.contact_img})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.authorize_tv_startDate:
				initTimePicker(DigitalConstant.START_TIME_TYPE);
				Log.v(TAG, "CLICK TIEM");
				break;
			case R.id.authorize_tv_endDate:
				initTimePicker(DigitalConstant.END_TIME_TYPE);
				Log.v(TAG, "CLICK TIEM");
				break;
			case R.id.authorize_ok_btn:
				// The form is copied here, before the PIN dialog opens, so later edits do not
				// change the data sent with this PIN.
				authorizeData = getAuthorizeData();
				if (!sixPasswordDialog.isShowing()) {
					sixPasswordDialog.show();
				}
				break;
			case R.id.contact_img:
				Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				startActivityForResult(intent, 100);
				break;
			default:
				break;

		}
	}

	/**
	 * Builds the presenter payload from the current name and account text and the stored times,
	 * key reference, VIN, authority mask and tag. The times are in milliseconds.
	 */
	private HashMap<String, Object> getAuthorizeData() {
		Log.i(TAG, "userAuthority====" + userAuthority);
		HashMap<String, Object> data= new HashMap<>();
		String name = mUserNameEditText.getEditableText().toString();
		String userAccount1 = mUserAccountEditText.getEditableText().toString();
		Log.e(TAG, "userName:" + name + ",userAccount:" + userAccount1 + ",startTime:" + startTime + ",endTime:" + endTime
				+ ",keyReference:" + keyReference + ",mVinCode:" + mVinCode + ",userAuthority:" + userAuthority + ",tag:" + tag);
		data.put("user_name", name);
		data.put("user_account", userAccount1);
		data.put("start_time", startTime);
		data.put("end_time", endTime);
		data.put("key_reference", keyReference);
		data.put("vin_code", mVinCode);
		data.put("user_authority", userAuthority);
		data.put("tag", tag);
		return data;
	}

	@Override
	public void onCommandStart(String actionType) {
		String dialogTitle = "";
		// An action type other than the two known ones gets an empty loading title.
		switch (actionType) {
			case "share_the_key":
				dialogTitle = getString(R.string.share_key);
				break;
			case "update_the_key":
				dialogTitle = getString(R.string.update_key);
				break;
		}
		functionDialog.showLoading2(dialogTitle);
	}

	@Override
	public void onPinCodeVerifierWrong() {

		// Returns early if the activity is finishing. Otherwise it replaces the loading dialog
		// with the PIN dialog again and animates it so the user can re-enter the PIN.
		if (isFinishing()) {
			return;
		}
		functionDialog.dismiss();
		if (!sixPasswordDialog.isShowing()) {
			sixPasswordDialog.show();
		}
		sixPasswordDialog.anminTextView();
	}

	@Override
	public void onPinCodeVerifierRight() {

	}

	@Override
	public void onTboxReturnSuccess(String actionType) {
		String dialogTitle = "";
		String dialogContent = "";

		switch (actionType) {
			case "share_the_key":
				dialogTitle = getString(R.string.share_key_title);
				dialogContent = getString(R.string.share_key_content);
				break;
			case "update_the_key":
				dialogTitle = getString(R.string.update_key_title);
				dialogContent = getString(R.string.update_key_content);
				break;
		}
		// Finishes the activity 3.5 seconds later; the success message carries the current time
		// formatted by sdf.
		handler.sendEmptyMessageDelayed(FINISH_ACTIVITY_MSG, 3500);
		functionDialog.showMessage(dialogTitle, dialogContent, getTime());
	}

	@Override
	public void onTimeout() {
		functionDialog.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-checks the OK button each time the screen resumes, because fields can be filled
		// without the user typing in them.
		setAuthorizeButtonState();
	}

	private String getTime() {
		return sdf.format(Calendar.getInstance().getTime());
	}

	@Override
	public void onSendCommandFailly(int subCode, int errorCode, String message) {
		// do not show dialog if activity is finished
		if (isFinishing()) {
			return;
		}

		String dialogMessage = message;
		// The checks run in order and the first match wins: a TBox problem or an ota_server
		// problem gives the service-unavailable text, an ota_network problem gives the network
		// text, and anything else shows the message as given.
		if (OTAAdapterUtil.findTBoxProblem(subCode)) {
			dialogMessage = getString(R.string.the_service_is_not_available_please_try_again_later);
		} else if ("ota_server".equals(OTAAdapterUtil.findTspOrTsipProblem(subCode))) {
			dialogMessage = getString(R.string.the_service_is_not_available_please_try_again_later);
		} else if ("ota_network".equals(OTAAdapterUtil.findTapProblem(subCode))) {
			dialogMessage = getString(R.string.network_abnormal);
		}
		String failTitle = getResources().getString(R.string.failure);
		functionDialog.showMessage(failTitle, dialogMessage, "");
	}


	@Override
	public void onChangeGif() {
		functionDialog.changeGif();
	}
	private class TextChangeNextIml implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Copies the current text of all four fields into the cached strings, whichever field
			// fired, and then re-evaluates the OK button.
			Editable editableUserName = mUserNameEditText.getText();
			if (editableUserName != null) {
				userName = editableUserName.toString();
			}
			Editable editableUserAccount = mUserAccountEditText.getText();
			if (editableUserAccount != null) {
				userAccount = editableUserAccount.toString();
			}
			if (mStartDateText != null) {
				startDate = mStartDateText.getText().toString();
			}
			if (mEndDateText != null) {
				endDate = mEndDateText.getText().toString();
			}
			setAuthorizeButtonState();
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * Enables OK and switches it to the se_btn_main_3 background only when the name, account,
	 * start and end texts are all non-empty and at least one authority box is checked; otherwise
	 * it disables OK and restores se_btn_main_1.
	 */
	private void setAuthorizeButtonState() {
		boolean isAuthorizeTypeChecked = false;
		boolean isTagChecked = false;

		if ((mLockCheckBox.isChecked() || mLightingCheckBox.isChecked() || mKeylessStarCheckBox.isChecked())) {
			isAuthorizeTypeChecked = true;
		}

		if ((mFamilyButton.isChecked() || mFriendButton.isChecked() || mWorkButton.isChecked()
				|| mOtherButton.isChecked())) {
			isTagChecked = true;
		}

		if (!TextUtils.isEmpty(mUserNameEditText.getText().toString())
				&& !TextUtils.isEmpty(mUserAccountEditText.getText().toString())
				&& !TextUtils.isEmpty(mStartDateText.getText().toString())
				&& !TextUtils.isEmpty(mEndDateText.getText().toString())
				&& isAuthorizeTypeChecked) {
			mAuthorizeOkButton.setEnabled(true);
			dynamicAddView(mAuthorizeOkButton, "background", R.drawable.se_btn_main_3);
		} else {
			mAuthorizeOkButton.setEnabled(false);
			dynamicAddView(mAuthorizeOkButton, "background", R.drawable.se_btn_main_1);
		}
	}

}

/*
 * Drives the remote-control tab for one vehicle model. It shows fuel, range, mileage, location,
 * door, sunroof and theft-alarm state, and lets the user lock or unlock the car and switch the
 * climate control through six-digit PIN dialogs. Data reaches pushData from ControlPresenter after
 * requestData or requestDbData, or is rebuilt from the local LitePal tables (UserLoginDb,
 * VehicleDb, VehicleStatusDb) when an EventBus message asks for it. A command runs from switch
 * toggle through login and binding checks, the PIN dialog and sendPinVerification, then
 * onCommandStart, and ends in onTboxReturnSuccess, onPinCodeVerifierWrong or onSendCommandFailly.
 * Switch listeners are detached around the setChecked calls that sync the switches to vehicle
 * state, so that syncing does not start a command.
 */
package com.obnonex.cmp.business.home_page.control;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseFragment;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.air_conditioner.View.AirConditionerActivity;
import com.obnonex.cmp.business.home_page.findmycar.FindMyCarActivity;
import com.obnonex.cmp.business.home_page.gotoMyCar.GoToMyCarActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.home_page.vehiclestatus.VehicleStatusActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.common.TimerTaskUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

import pl.droidsonroids.gif.GifDrawable;

/**
 * View half of the control MVP pair. Its switch and dialog fields are filled in by hasLoginMethod
 * and the ViewStub helpers, so several of them stay null depending on which layout was inflated.
 */
public class ControlZS11MCEFragment extends MVPBaseFragment<ControlContract.View, ControlPresenter> implements ControlContract.View {

    private static final String TAG = "ControlFragment";
    /**
     * Keys that onReceiveEvent compares against the key of each MessageBinder posted on EventBus.
     * Each key selects one reaction: a network reload, a database reload, a push from the stored
     * status row, or ending the loading state.
     */
    public static final String EVENT_REFRESHDATA = "control.event.refreshdata";
    public static final String EVENT_QUERY_DB_DATA = "control.event.query.db.data";
    public static final String EVENT_REFRESHCONTROLFAIL = "control.event.refresh_fail";
    public static final String EVENT_REFRESH_CONTROL_DATA = "control.event.refresh_data";
    SwitchButton switchLock;
    SwitchButton switchAirConditioner;
    @BindView(R.id.fvcn_fuel_Range)
    TextView fvcnFuelRange;//剩余油量
    @BindView(R.id.vehicle_controller_refresh)
    SwipeRefreshLayout fvcnTvVehicleStatusRefresh;
    @BindView(R.id.tv_fuel_tank_percent)
    TextView tvFuelTankPercent;//剩余油百分比
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;//总里程
    @BindView(R.id.fvcn_fuelTank_Progress)
    ImageView fvcnFuelTankProgress;//油箱进度条
    @BindView(R.id.fvcn_airCCheckTag)
    ImageView fvcnAirCCheckTag;//空调打开标志
    @BindView(R.id.fvcn_lockCCheckTag)
    ImageView fvcnLockCCheckTag;//锁车打开标志
    @BindView(R.id.fvcn_headlights)
    ImageView fvcnHeadlights;//声光寻车
    @BindView(R.id.fvcn_trunk)
    ImageView fvcnTrunk;//打开车辆后备箱
    @BindView(R.id.fvcn_tv_location)
    TextView fvcnTvLocation;//车辆位置
    @BindView(R.id.fvcn_tv_VehicleStatus)
    TextView fvcnTvVehicleStatus;//车辆状态



    @BindView(R.id.iv_sunroof_open)
    ImageView ivSunroofOpen;//天窗打开

    @BindView(R.id.iv_top_left_door)
    ImageView ivTopLeftDoor;

    @BindView(R.id.iv_rear_left_door)
    ImageView ivRearLeftDoor;

    @BindView(R.id.iv_top_right_door)
    ImageView ivTopRightDoor;

    @BindView(R.id.iv_rear_right_door)
    ImageView ivRearRightDoor;


    @BindView(R.id.hv_ac_iv)
    ImageView mIvHvAc;

    private TimerTaskUtil timerTaskUtil;
    /**
     * Flags passed to goToTheBindCar that tell its dismiss handler which switch to put back. They
     * are negative so they do not collide with the 0 that the click handlers pass.
     */
    private static final int TYPE_SWITCH_LOCK = -101;
    private static final int TYPE_SWITCH_ACC = -102;
    private static final int TYPE_SWITCH_SUNROOF = -103;
    private static final int TYPE_SWITCH_DRIVE_SIDE_W = -104;
    /**
     * Written to SPUtils under "key_bindcar_type" before the user is offered vehicle registration.
     */
    private static final int TYPE_BINDCAR = 202;

    /**
     * Nine gauge frames, indexed 0 to 8 by the percent computed in pushData. Index 0 is shown when
     * there is no reading and is also the blank frame of the low-fuel blink.
     */
    private int[] fuelTankIds = new int[]{R.mipmap.img_fuel_tank_progress0, R.mipmap.img_fuel_tank_progress1, R.mipmap.img_fuel_tank_progress2, R.mipmap.img_fuel_tank_progress3, R.mipmap.img_fuel_tank_progress4, R.mipmap.img_fuel_tank_progress5, R.mipmap.img_fuel_tank_progress6, R.mipmap.img_fuel_tank_progress7, R.mipmap.img_fuel_tank_progress8};

    /**
     * Alternative control panels held as ViewStubs. A ViewStub can be inflated only once, because
     * inflate() removes the stub from its parent, so each show method must run at most once per
     * view.
     */
    @BindView(R.id.view_lv2)
    ViewStub viewStubLV2;

    @BindView(R.id.view_lv2_diesel)
    ViewStub viewStubLV2Diesel;

    @BindView(R.id.view_lv3)
    ViewStub viewStubLV3;

    @BindView(R.id.view_stolen_vehicle)
    ViewStub viewStolenVehicle;

    @BindView(R.id.view_lv3_diesel)
    ViewStub viewStubLV3Diesel;

    @BindView(R.id.view_lv3_noboot)
    ViewStub viewStubLV3NoBoot;

    private FunctionDialog functionDialog;

    @BindView(R.id.fvcn_findMyCar)
    ImageButton fvcnFindMyCar;


    /**
     * One PIN dialog per command family. Each dialog's callback works out the command code and
     * hands the PIN to the presenter.
     */
    private SixPasswordDialog sixPasswordDialogLock, sixPasswordDialogAC, sixPasswordDialogSunroof, sixPasswordDialogTailGate;

    private GifDrawable gifDrawable=null;

    private VehicleDb vehicleDb=null;

    /**
     * The command type of the last successful command, stored by onTboxReturnSuccess and read when
     * the result dialog closes. It is -1 until the first success.
     */
    private int mCheckType=-1;

    @BindView(R.id.rl_car_body)
    RelativeLayout rlCarBody;
    @BindView(R.id.fl_car)
    FrameLayout flCar;
    @BindView(R.id.iv_car_default)
    ImageView ivCarDefault;

    /**
     * Set by the inflate listener that onResume registers on viewStolenVehicle.
     * showStolenVehicleAlarm checks it so the stub is inflated only on the first alarm.
     */
    private boolean isInflated =false;

    /**
     * Timer callback. When the timer reports stop it asks the presenter for fresh vehicle data,
     * and it ignores position ticks.
     */
    TimerTaskUtil.TimeTask timeTask = new TimerTaskUtil.TimeTask() {
        @Override
        public void stop() {
            mvpPresenter.requestData();
        }

        @Override
        public void position(int position) {
        }
    };

    public static ControlZS11MCEFragment newInstance() {
        ControlZS11MCEFragment fragment = new ControlZS11MCEFragment();
        return fragment;
    }

    /**
     * Creates the result dialog and the Handler, and registers for EventBus messages. onDestroy
     * unregisters, so the two calls must stay paired.
     */
    @Override
    public void initData() {
        timerTaskUtil = new TimerTaskUtil();
        functionDialog = FunctionDialog.create(getTBaseActivity());
        handler = new Handler();
        EventBus.getDefault().register(this);
        // When the success or failure dialog closes, an extra notice may follow the last command.
        // The notice appears only if mCheckType matches and the matching one-shot flag in SPUtils
        // is set.
        functionDialog.setOnDialogDismissed(new FunctionDialog.OnDialogDismissed() {
            @Override
            public void onDismissed() {
                boolean autoTurnOffACC = SPUtils.getInstance().getBoolean("key_auto_turn_off_acc");
                // Each flag is cleared before its alert is shown, so a given flag produces at most
                // one notice. Without a successful command (mCheckType == -1) nothing is shown.
                if (mCheckType != -1){
                    if (mCheckType == ControlContract.CHECK_AIR_ON && autoTurnOffACC) {
                        SPUtils.getInstance().put("key_auto_turn_off_acc",false);
                        showAutoTurnOffACCDialog(R.string.turn_off_acc);
                    }
                    if (mCheckType == ControlContract.CHECK_TAIL_GATE_ON && SPUtils.getInstance().getBoolean("key_auto_turn_off_tail_gate")) {
                        SPUtils.getInstance().put("key_auto_turn_off_tail_gate",false);
                        showAutoTurnOffACCDialog(R.string.turn_on_tail_gate);
                    }
                }
            }
        });
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_vehicle_control_zs11mce);
    }

    /**
     * All view setup is done in hasLoginMethod, which also starts the first data load.
     */
    @Override
    public void initView() {
        hasLoginMethod();
    }

    /**
     * A simple alert with a single OK button that only dismisses it. It is used for the follow-up
     * notices after the air conditioning or tailgate command.
     */
    private void showAutoTurnOffACCDialog(int message) {
        CustomAlertDialog.Builder builder= new CustomAlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog1, which) -> dialog1.dismiss());
        builder.create().show();
    }

    /**
     * Layout used when a VehicleDb row exists, with both the lock and the air-conditioning
     * switches. The thumbs are not clickable, which leaves the switch listeners as the path that
     * handles a toggle.
     */
    private void showControlLV2() {
        if (viewStubLV2 != null) {
            View inflate = viewStubLV2.inflate();
            switchLock = inflate.findViewById(R.id.switch_central_lock);
            switchAirConditioner = inflate.findViewById(R.id.switch_air_conditioner);
            switchLock.setThumbClickable(false);
            switchAirConditioner.setThumbClickable(false);
        }
    }

    /**
     * Layout used when no VehicleDb row exists. It has only the lock switch, which starts in the
     * checked state. The switch is checked before initControlListener attaches any listener, so
     * this setChecked starts no command.
     */
    private void showControlLV2Diesel() {
        if (viewStubLV2Diesel != null) {
            View inflate = viewStubLV2Diesel.inflate();
            switchLock = inflate.findViewById(R.id.switch_central_lock);
            switchLock.setThumbClickable(true);
            switchLock.setChecked(true);
        }
    }

    private void showControlLV3() {
        if (viewStubLV3 != null) {
            viewStubLV3.inflate();
        }
    }

    private void showControlLV3Diesel() {
        if (viewStubLV3Diesel != null) {
            viewStubLV3Diesel.inflate();
        }
    }
    private void showControlLV3NoBoot() {
        if (viewStubLV3NoBoot != null) {
            viewStubLV3NoBoot.inflate();
        }
    }
    /**
     * Attaches the toggle handlers. switchButtonEnable(true) calls this to restore normal
     * behaviour after it was cancelled or replaced by onLoadVehicleStart.
     */
    private void initControlListener() {
        if (switchLock != null) {
            switchLock.setEnabled(true);
            // Each toggle first sends a user still on first login to login, then sends a user
            // without a bound vehicle to goToTheBindCar. Only after both checks does it open the
            // lock PIN dialog, whose callback reads the switch state to choose between code 1011
            // and 1012.
            switchLock.setOnCheckedChangeListener((switchButton, isChecked) -> {
                LogUtils.d(TAG, " switchLock:" + isChecked);
                // The UserLoginDb row is read again on each toggle, so changes to login or binding
                // take effect without rebuilding the view.
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);

                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                            goToTheBindCar(TYPE_SWITCH_LOCK);
                    } else {
                        // A checked switch means unlocked (setBottomControl checks it when the car
                        // is not locked), so the unlock prompt is shown only when the switch is
                        // turned off.
                        if (isChecked) {
                            sixPasswordDialogLock.setRemind("");
                        } else {
                            sixPasswordDialogLock.setRemind(getString(R.string.input_pin_code_unlock));
                        }
                        sixPasswordDialogLock.show();
                    }

                }
            });
        }
        if (switchAirConditioner != null) {
            switchAirConditioner.setEnabled(true);
            // Same login, binding and PIN sequence as the lock switch. The callback of
            // sixPasswordDialogAC picks CHECK_AIR_ON or CHECK_AIR_OFF from the switch state at the
            // moment the PIN is entered.
            switchAirConditioner.setOnCheckedChangeListener((switchButton, isChecked) -> {
                LogUtils.d(TAG, " switchAirConditioner:" + isChecked);
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    goToActivity(LoginActivity.class);
                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                            goToTheBindCar(TYPE_SWITCH_ACC);
                    } else {
                        if (isChecked) {
                            sixPasswordDialogAC.setRemind(getString(R.string.input_pin_code_ac));
                        } else {
                            sixPasswordDialogAC.setRemind("");
                        }
                        sixPasswordDialogAC.show();
                    }
                }
            });
        }

        //点击空调
        if (mIvHvAc != null){
            // Opens the climate screen. The isL2 extra is true only when the stored sunroof value
            // is "0" or "3", and false when there is no VehicleDb row or no stored value.
            mIvHvAc.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), AirConditionerActivity.class);
                if (vehicleDb!= null && vehicleDb.getSunRoofValue() !=null &&
                        ((vehicleDb.getSunRoofValue().equals("0")) || (vehicleDb.getSunRoofValue().equals("3")))) {
                    intent.putExtra("isL2", true);
                } else {
                    intent.putExtra("isL2", false);
                }
                getActivity().startActivity(intent);
            });
        }
    }

    /**
     * Disables both switches and removes their listeners. setChecked calls made in between
     * therefore only move the switch and never open a PIN dialog.
     */
    private void cancelControlListener() {
        if (switchLock != null) {
            switchLock.setEnabled(false);
            switchLock.setOnCheckedChangeListener(null);
        }
        if (switchAirConditioner != null) {
            switchAirConditioner.setEnabled(false);
            switchAirConditioner.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Feature-list result for the current VIN, filled by getFeatureListSuccess. The climate icon
     * is shown only when this equals "1".
     */
    private String acSupport = "";

    /**
     * Builds the control panel from the stored VehicleDb row, creates the four PIN dialogs and
     * wires refresh. It then starts either an automatic scan screen or a data load.
     */
    private void hasLoginMethod() {
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
            showControlLV2Diesel();
            mIvHvAc.setVisibility(View.GONE);
        }else{
            showControlLV2();
        }
        // Code 1012 is sent when the lock switch is off and 1011 otherwise. onCommandStart and
        // onTboxReturnSuccess map these codes to the lock and unlock texts.
        sixPasswordDialogLock = new SixPasswordDialog(getTBaseActivity(), pinCode -> {
             int backType = (switchLock != null && !switchLock.isChecked() ? 1012 : 1011);
             mvpPresenter.sendPinVerification(pinCode, backType);
        });
        sixPasswordDialogLock.setOnDismissListener(dialog -> {
             dialogDismissResult(sixPasswordDialogLock);
        });
        sixPasswordDialogLock.setRemind("");
        // Cancelling from the dialog resyncs the switches from the stored status row. A toggle the
        // user abandoned is therefore rolled back.
        sixPasswordDialogLock.setOnClickToDismissListener(() -> {
             setBottomControl(null);
        });
        sixPasswordDialogAC = new SixPasswordDialog(getTBaseActivity(), pinCode -> {
             int backType = (switchAirConditioner != null && !switchAirConditioner.isChecked()) ? ControlContract.CHECK_AIR_OFF : ControlContract.CHECK_AIR_ON;
             mvpPresenter.sendPinVerification(pinCode, backType);
        });
        sixPasswordDialogAC.setRemind("");
        sixPasswordDialogAC.setOnClickToDismissListener(() -> {
             setBottomControl(null);
        });
        sixPasswordDialogAC.setOnDismissListener(dialog -> {
             dialogDismissResult(sixPasswordDialogAC);
        });
        // The sunroof and tailgate dialogs always send their ON command; no switch state is read
        // for them.
        sixPasswordDialogSunroof = new SixPasswordDialog(getTBaseActivity(), pinCode -> {
             mvpPresenter.sendPinVerification(pinCode, ControlContract.CHECK_SUNROOF_ON);
        });
        sixPasswordDialogSunroof.setRemind("");
        sixPasswordDialogSunroof.setOnClickToDismissListener(() -> {
             setBottomControl(null);
        });
        sixPasswordDialogSunroof.setOnDismissListener(dialog -> {
             dialogDismissResult(sixPasswordDialogSunroof);
        });
        sixPasswordDialogTailGate = new SixPasswordDialog(getTBaseActivity(), pinCode -> {
             mvpPresenter.sendPinVerification(pinCode, ControlContract.CHECK_TAIL_GATE_ON);
        });
        sixPasswordDialogTailGate.setRemind("");
        // Cancelling the tailgate PIN only detaches and reattaches the switch listeners. It does
        // not reset the switch positions from stored state.
        sixPasswordDialogTailGate.setOnClickToDismissListener(() -> {
             switchButtonEnable(false);
             switchButtonEnable(true);
        });
        sixPasswordDialogTailGate.setOnDismissListener(dialog -> {
             dialogDismissResult(sixPasswordDialogTailGate);
        });
        initControlListener();
        fvcnTvVehicleStatusRefresh.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        // Pull-to-refresh requests network data only when NetworkUtil reports a good connection.
        // Otherwise it stops the spinner, re-enables the switches, shows the no-location text and
        // shows a network error toast.
        fvcnTvVehicleStatusRefresh.setOnRefreshListener(() -> {
             if (NetworkUtil.isGoodNetwork(getTBaseActivity())) {
                 mvpPresenter.requestData();
             } else {
                 fvcnTvVehicleStatusRefresh.setRefreshing(false);
                 switchButtonEnable(true);
                 updateAddress("Unable to get the GPS location of vehicle.",1);
                 ToastFlash.showError(R.string.network_abnormal);
             }
         });
        LogUtils.d(TAG, "是否呼叫自动扫描:" + SPUtils.getInstance().getBoolean("key_need_automatic_scan"));
        // When the automatic-scan flag is set, the status screen opens with automatic=true and no
        // load is started here.
        if (SPUtils.getInstance().getBoolean("key_need_automatic_scan")) {
             Intent readIntent = new Intent(getTBaseActivity(), VehicleStatusActivity.class);
             readIntent.putExtra("automatic", true);
             getTBaseActivity().startActivity(readIntent);
         } else {

             Intent intent = getTBaseActivity().getIntent();
             // A host intent with type -203 loads from the database when a vehicle is bound
             // (requestDbData(true)) and from the network when none is. Any other intent, or none,
             // loads from the network.
             if (intent != null && intent.getIntExtra("type",-1) == -203) {
                 if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                     mvpPresenter.requestDbData(true);
                 }else{
                     mvpPresenter.requestData();
                 }
             }else{
                 mvpPresenter.requestData();
             }
         }
    }

    /**
     * Runs on each PIN dialog's dismiss so that the typed digits and the last result do not carry
     * over to the next time the dialog opens.
     */
    private void dialogDismissResult(SixPasswordDialog sixPasswordDialog){
        sixPasswordDialog.clearAllEditText();
        sixPasswordDialog.dismissResult();
    }


    /**
     * The single on/off point for switch listeners. Callers wrap programmatic switch changes in a
     * false/true pair.
     */
    private void switchButtonEnable(boolean enable) {
        if (enable) {
            initControlListener();
        } else {
            cancelControlListener();
        }
    }

    /**
     * Updates the overlay tags from the stored sunroof status and the current air-conditioning
     * switch. It does nothing when no vehicle is bound or when no VehicleStatusDb row exists.
     */
    private void checkAirSunroofSwitchTag() {
        Boolean bindCar = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        LogUtils.d(TAG, "checkAirSwitchTag bindCar:" + bindCar);
        if (!bindCar || vehicleStatusDb == null) {
            return;
        }
        // Despite its name, chargingStatus here holds the air-conditioning switch state, and
        // airStatus holds the stored sunroof status.
        boolean chargingStatus = false;
        if (switchAirConditioner != null) {
            chargingStatus = switchAirConditioner.isChecked();
        }
        boolean airStatus = vehicleStatusDb.getSunRoofStatus();
        // The lock tag is the default. Either an open sunroof or the air conditioning being on
        // hides it and shows that feature's tag instead.
        ivSunroofOpen.setVisibility(View.GONE);
        fvcnAirCCheckTag.setVisibility(View.GONE);
        fvcnLockCCheckTag.setVisibility(View.VISIBLE);
        if (airStatus) {
            ivSunroofOpen.setVisibility(View.VISIBLE);
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
        if (chargingStatus) {
            fvcnAirCCheckTag.setVisibility(View.VISIBLE);
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the lock tag image from the lock switch, but only while the air-conditioning tag is
     * hidden; if that tag is visible, the lock tag is hidden.
     */
    private void checkLockSwitchTag() {
        Boolean bindCar = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkLockSwitchTag bindCar:" + bindCar);
        if (!bindCar) {
            return;
        }
        //判断是否锁车
        boolean chargingStatus = false;
        if (fvcnAirCCheckTag.getVisibility() != View.VISIBLE) {
            if (switchLock != null) {
                // chargingStatus here is true when the lock switch is off, i.e. locked. With no
                // lock switch it stays false, and the unlocked icon is shown.
                chargingStatus = !switchLock.isChecked();
            }
            if (!chargingStatus) {
                fvcnLockCCheckTag.setImageResource(R.mipmap.icon_central_lock_on);
            } else {
                fvcnLockCCheckTag.setImageResource(R.mipmap.img_locked_tag);
            }
            fvcnLockCCheckTag.setVisibility(View.VISIBLE);
        } else {
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
    }

    /**
     * Renders one vehicle snapshot. Values come from the entity, and from the status row where one
     * is given: update time, alarm and climate icon, switches and tags, doors, status text, fuel
     * range, mileage and the fuel gauge. It ends by requesting the feature list.
     */
    @Override
    public void pushData(VehicleControlEntity vehicleControlEntity, VehicleStatusDb vehicleStatusDb) {
        // The host is cast to VehicleMenuActivity, so this view works only inside that activity.
        // The update time comes from the status row when one is passed and from the entity
        // otherwise.
        if(vehicleStatusDb!=null){
            LogUtils.d(TAG,"pushData  "+"null != vehicleStatusDb "+vehicleStatusDb.toString());
            ((VehicleMenuActivity)getTBaseActivity()).setUpdateTime(Verifier.existence(vehicleStatusDb.getUpdateTime()));
        }else{
            LogUtils.d(TAG,"pushData "+"null == vehicleStatusDb ");
            ((VehicleMenuActivity)getTBaseActivity()).setUpdateTime(Verifier.existence(vehicleControlEntity.getUpdateTime()));
        }
        fvcnTvVehicleStatusRefresh.setRefreshing(false);
        // The find-car lights and trunk buttons are hidden while the user is on first login or has
        // no bound vehicle.
        if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() || !DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
            fvcnHeadlights.setVisibility(View.GONE);
            fvcnTrunk.setVisibility(View.GONE);
        }

        if(vehicleStatusDb!=null){
            showStolenOrHVAC(vehicleStatusDb.getEngineStatus());
        }else{
            showStolenOrHVAC(vehicleControlEntity.getEngineStatus());
        }
        // Switch sync and tag checks run only with a stored VehicleDb row, because switch sync
        // needs a lock switch and the tags belong to the full layout.
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            setBottomControl(vehicleControlEntity);
            checkLockSwitchTag();
            checkAirSunroofSwitchTag();
        }
        // This block runs after the tag checks and sets the lock tag from the sunroof status
        // alone. It overrides the result of checkLockSwitchTag and checkAirSunroofSwitchTag for
        // that tag.
        if(vehicleStatusDb!=null){
            if (vehicleStatusDb.getSunRoofStatus()){
                ivSunroofOpen.setVisibility(View.VISIBLE);
                fvcnLockCCheckTag.setVisibility(View.GONE);
            }else{
                ivSunroofOpen.setVisibility(View.GONE);
                fvcnLockCCheckTag.setVisibility(View.VISIBLE);
            }
            // The trunk button is hidden in both branches. Only the rear door images change with
            // the boot status.
            if (vehicleStatusDb.getBootStatus()) {
                fvcnTrunk.setVisibility(View.GONE);
                ivRearLeftDoor.setImageResource(R.mipmap.img_zs11mce_left_rear_boot_open);
                ivRearRightDoor.setImageResource(R.mipmap.img_zs11mce_right_rear_boot_open);
            } else {
                fvcnTrunk.setVisibility(View.GONE);
                ivRearLeftDoor.setImageResource(R.mipmap.img_zs11mce_left_rear_close);
                ivRearRightDoor.setImageResource(R.mipmap.img_zs11mce_right_rear_close);
            }
            // The driver door state drives the right-front image and the passenger door the
            // left-front image.
            if (vehicleStatusDb.getDriverDoor()) {
                ivTopRightDoor.setImageResource(R.mipmap.img_zs11mce_right_front_open);
            }else{
                ivTopRightDoor.setImageResource(R.mipmap.img_zs11mce_right_front_close);
            }

            if (vehicleStatusDb.getPassengerDoor()) {
                ivTopLeftDoor.setImageResource(R.mipmap.img_zs11mce_left_front_open);
            }else{
                ivTopLeftDoor.setImageResource(R.mipmap.img_zs11mce_left_front_close);
            }
        }
        // The known status words "Abnormal", "Normal" and "Unknown" are replaced by localized
        // strings. Any other non-empty value is shown as received.
        if (Verifier.isNotNUll(vehicleControlEntity.getVehicleStatus())) {
            if ("Abnormal".equals(vehicleControlEntity.getVehicleStatus())) {
                fvcnTvVehicleStatus.setText(getString(R.string.vehicleStatus_abnormal));
            } else if ("Normal".equals(vehicleControlEntity.getVehicleStatus())) {
                fvcnTvVehicleStatus.setText(getString(R.string.vehicleStatus_normal));
            } else if ("Unknown".equals(vehicleControlEntity.getVehicleStatus())) {
                fvcnTvVehicleStatus.setText(getString(R.string.unknown));
            } else {
                fvcnTvVehicleStatus.setText(vehicleControlEntity.getVehicleStatus());
            }
        }
        // An unbound entity or a range of -1 shows the empty placeholder. Otherwise a range above
        // 2000 shows "---", a range from 0 to 2000 is formatted by FmtMicrometerUtil, and other
        // negatives keep the text from existenceToString.
        if (!vehicleControlEntity.getBindCar() || vehicleControlEntity.getFuelRange() == -1) {//初始化状态
            fvcnFuelRange.setText(getString(R.string.normal_null));//剩余油量
        } else {
            String fuelRange = "";
            if (vehicleControlEntity.getFuelRange()>2000){
                fuelRange="---";
            }else {
                fuelRange= Verifier.existenceToString(vehicleControlEntity.getFuelRange());//剩余里程
            }
            if (!fuelRange.equals("---")){
                if (vehicleControlEntity.getFuelRange() >= 0){
                    fuelRange= FmtMicrometerUtil.format(vehicleControlEntity.getFuelRange().floatValue());//剩余里程
                }
            }
            fvcnFuelRange.setText(fuelRange);//剩余里程
        }
        // Mileage is stored in tenths, so 123456 is formatted as 12345.6. Zero shows "0", and null
        // or negative values keep the placeholder.
        String text = getString(R.string.total_mileage_null);
        if (vehicleControlEntity.getMileage() != null){
            if (vehicleControlEntity.getMileage() > 0) {
                text = "" + FmtMicrometerUtil.format((vehicleControlEntity.getMileage() / 10.0));
            }
            if (vehicleControlEntity.getMileage() == 0) {
                text = 0 + "";
            }
        }
        tvTotalMileage.setText(text);
        // The percent stays -1, and the text stays the placeholder, unless the reading is above
        // zero.
        String percentStr = getString(R.string.normal_null);
        int percent = -1;
        if (vehicleControlEntity.getFuelLevelPrc()!=null) {
            LogUtils.d("===========油：" + vehicleControlEntity.getFuelLevelPrc());
            if (vehicleControlEntity.getFuelLevelPrc() > 0) {
                // A reading of 6 would give 0.48 on the scale and is pinned to frame 1, so a small
                // but non-zero level still shows some fuel.
                if (vehicleControlEntity.getFuelLevelPrc() == 6) {
                    percent = 1;
                } else {
                    // Maps the percentage onto the nine gauge frames: 50 gives 4.0, so frame 4,
                    // and 100 or more gives frame 8, the last index of fuelTankIds.
                    percent = Math.min(FmtMicrometerUtil.roundInteger(vehicleControlEntity.getFuelLevelPrc() * 8d / 100d), 8);
                }
                percentStr = "" + vehicleControlEntity.getFuelLevelPrc();
            }
        }
        tvFuelTankPercent.setText(percentStr + "%");//剩余油百分比

        // For a bound car at frame 0 to 2 the gauge blinks, switching between the level frame and
        // the empty frame 0 every 400 ms. Frame 0 is replaced by frame 1 so that the blink shows a
        // change.
        if (percent >= 0 && percent <= 2 && vehicleControlEntity.getBindCar()) {//动画
            AnimationDrawable wifiAnimation = new AnimationDrawable();
            if (percent == 0) {
                wifiAnimation.addFrame(getResources().getDrawable(fuelTankIds[1]), 400);
            } else {
                wifiAnimation.addFrame(getResources().getDrawable(fuelTankIds[percent]), 400);
            }
            wifiAnimation.addFrame(getResources().getDrawable(R.mipmap.img_fuel_tank_progress0), 400);
            wifiAnimation.setOneShot(false);
            fvcnFuelTankProgress.setImageDrawable(wifiAnimation);
            wifiAnimation.start();
        } else if (percent == -1) {
            dynamicAddView(fvcnFuelTankProgress, "src", fuelTankIds[0]);
        } else {
            dynamicAddView(fvcnFuelTankProgress, "src", fuelTankIds[percent]);
        }
        // The feature-list reply updates acSupport through getFeatureListSuccess, so the climate
        // icon rule in showStolenOrHVAC sees the new value only on the next pushData.
        mvpPresenter.getVehicleFeatureList();
    }

    /**
     * 是否有车辆盗车警报和车辆空调控住栏
     * @param engineStatus
     */
    private void showStolenOrHVAC(Integer engineStatus) {
        // An engine status of 10 or more shows the theft alarm and hides the climate icon. Below
        // 10 the alarm stub is hidden, and the icon is shown only if both the stored
        // air-conditioning value and acSupport are "1".
        if (engineStatus>=10){
            showStolenVehicleAlarm();
            mIvHvAc.setVisibility(View.GONE);
        }else{
            // ViewStub.setVisibility forwards to the inflated view once the stub has been
            // inflated, so this also hides an alarm shown earlier.
            viewStolenVehicle.setVisibility(View.GONE);
            if (vehicleDb != null && TextUtils.equals(vehicleDb.getAirConditioningValue(), "1") && TextUtils.equals(acSupport, "1")) {
                mIvHvAc.setVisibility(View.VISIBLE);
            } else {
                //不支持车辆空调
                mIvHvAc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示车辆盗车报警
     */
    private void showStolenVehicleAlarm() {
        // The first alarm inflates the stub and starts its looping frame animation. Later alarms
        // find isInflated set, skip inflate, and only make the inflated view visible again through
        // the stub.
        if (viewStolenVehicle==null){
            return;
        }
        View inflate = null;
        if (!isInflated){
             inflate = viewStolenVehicle.inflate();
        }
        if (inflate != null) {
            {
                ImageView iv = (ImageView) inflate.findViewById(R.id.iv_stolen_vehicle_anim);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.stolen_vehicle_anim_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                animationDrawable.setOneShot(false);
                // A freshly set drawable is not running, so on first inflation this branch starts
                // the animation.
                if(animationDrawable.isRunning()){
                    animationDrawable.stop();
                }else {
                    animationDrawable.start();
                }
            }
        }else{
            viewStolenVehicle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Syncs the switches to vehicle state. The state comes from the given entity, or with null
     * from the stored status row. When neither exists, all values default to false, which leaves
     * the lock switch checked (unlocked) and the air conditioning off.
     */
    private void setBottomControl(VehicleControlEntity vehicleControlEntity) {
        boolean locked = false;
        boolean airCondition = false;
        boolean sunroofStatus = false;
        boolean tailGateStatus = false;
        if(vehicleControlEntity!=null){
            locked=vehicleControlEntity.getLocked();
            airCondition=vehicleControlEntity.getOpenAirCondition();
            sunroofStatus = vehicleControlEntity.getSunRoofStatus();
            tailGateStatus = vehicleControlEntity.getTailGate();
        }else{
            VehicleStatusDb db = DataSupport.findFirst(VehicleStatusDb.class);
            if(db != null){
                locked = db.getLocked();
                airCondition = db.getOpenAirCondition();
                sunroofStatus = db.getSunRoofStatus();
                tailGateStatus = db.getBootStatus();
            }
        }
        // The switches are changed with their listeners removed, so the sync opens no PIN dialog.
        // The listeners are then reattached.
        switchButtonEnable(false);
        switchLock.setChecked(!locked);
        if (switchAirConditioner != null) {
            switchAirConditioner.setChecked(airCondition);
        }
        switchButtonEnable(true);
    }

    /**
     * An empty address is replaced by the no-location text. The error code parameter is not read
     * here.
     */
    @Override
    public void updateAddress(String address,int vehicleErr) {
        if (fvcnTvLocation!=null){
            if(TextUtils.isEmpty(address)){
                address="Unable to get the GPS location of vehicle.";
            }
            fvcnTvLocation.setText(address);
        }
    }

    /**
     * Shows the loading dialog with a text for each known command code. An unknown code shows the
     * dialog with an empty message.
     */
    @Override
    public void onCommandStart(int commandType) {
        String msg = "";
        switch (commandType){
            case 1011:  //解锁
                msg = getString(R.string.unlock_doors);
                break;
            case 1012: //锁车
                msg = getString(R.string.lock_doors);
                break;
            case ControlContract.CHECK_AIR_ON: //开空调
                msg = getString(R.string.turn_ac_on);
                break;
            case ControlContract.CHECK_AIR_OFF: //关空调
                msg = getString(R.string.turn_ac_off);
                break;
            case ControlContract.CHECK_DRIVE_SIDE_W_ON:
                msg = getString(R.string.opening);
                break;
            case ControlContract.CHECK_DRIVE_SIDE_W_OFF:
                msg = getString(R.string.closing);
                break;
            case ControlContract.CHECK_SUNROOF_ON: //天窗打开
                msg = getString(R.string.opening_sunroof);
                break;
            case ControlContract.CHECK_SUNROOF_OFF: //天窗关闭
                msg = getString(R.string.closing_sunroof);
                break;
            case ControlContract.CHECK_TAIL_GATE_ON: //开启后备箱
                msg = getString(R.string.opening_tailgate);
                break;
            case ControlContract.CHECK_TAIL_GATE_OFF: //闭合后备箱
                msg = getString(R.string.closing_tailgate);
                break;

        }
        functionDialog.showLoading2(msg);
    }

    /**
     * The loading dialog is always closed. Only when errorPinList is true does the dialog for the
     * command family shake its input. CHECK_TAIL_GATE_OFF and unknown codes get no shake.
     */
    @Override
    public void onPinCodeVerifierWrong(int backType, boolean errorPinList) {
        functionDialog.dismiss();
        if (!errorPinList) {
            return;
        }
        switch (backType) {
            case 1012:
                sixPasswordDialogLock.anminTextView();
                break;
            case 1011:
                sixPasswordDialogLock.anminTextView();
                break;
            case ControlContract.CHECK_AIR_ON:
                sixPasswordDialogAC.anminTextView();
                break;
            case ControlContract.CHECK_AIR_OFF:
                sixPasswordDialogAC.anminTextView();
                break;
            case ControlContract.CHECK_SUNROOF_ON: //天窗打开
                sixPasswordDialogSunroof.anminTextView();
                break;
            case ControlContract.CHECK_SUNROOF_OFF: //天窗关闭
                sixPasswordDialogSunroof.anminTextView();
                break;
            case ControlContract.CHECK_TAIL_GATE_ON: //后备箱开启
                sixPasswordDialogTailGate.anminTextView();
                break;
        }
    }


    @Override
    public void onChangeGif() {
        functionDialog.changeGif();

    }

    /**
     * While data loads, the switch listeners are replaced with ones that show a warning and flip
     * the switch back. A toggle made during loading is therefore refused, and onLoadVehicleFinish
     * restores the normal listeners.
     */
    @Override
    public void onLoadVehicleStart() {
        fvcnTvVehicleStatusRefresh.setRefreshing(true);
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            if (switchLock != null) {
                switchLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    switchLock.setChecked(!isChecked);
                });
            }
            if (switchAirConditioner != null) {
                switchAirConditioner.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    switchAirConditioner.setChecked(!isChecked);
                });
            }
        }
    }

    /**
     * Ends the refresh spinner and puts the normal switch listeners back.
     */
    @Override
    public void onLoadVehicleFinish() {
        fvcnTvVehicleStatusRefresh.setRefreshing(false);
        switchButtonEnable(true);
    }

    /**
     * For error codes accepted by CommonUtils.check237 the loading dialog just closes; any other
     * code shows the failure dialog with the server message. In both cases the switches are reset
     * from the stored status row.
     */
    @Override
    public void onSendCommandFailly(int cmtType, int errResCode, String errMsg) {
        if (CommonUtils.check237(errResCode)) {
            functionDialog.dismiss();
        } else {
            functionDialog.showErrorMsg(getString(R.string.failure), errMsg);
        }
        setBottomControl(null);
    }

    /**
     * Current time as formatted by DateFormatUtil.formatDate. It is inserted into the success
     * messages through String.format.
     */
    private String getTime() {
        return DateFormatUtil.formatDate(Calendar.getInstance().getTime());
    }

    /**
     * Stores the command type for the dismiss handler in initData and shows the success text with
     * a timestamp. The text for a closed sunroof gets only a time of day. Afterwards it starts a
     * new data load with the spinner on.
     */
    @Override
    public void onTboxReturnSuccess(int checkType, boolean isSucess) {
        mCheckType = checkType;
        LogUtils.d(TAG, "onTboxReturnSuccess checkType = " + checkType);
        switchButtonEnable(false);
        String title = getString(R.string.success);
        String message = "";
        switch (checkType) {
            case 1011:
                message = getString(R.string.your_car_has_been_unlocked_success);
                break;
            case 1012:
                message = getString(R.string.your_car_has_been_locked_success);
                break;
            case ControlContract.CHECK_AIR_ON:
                message = getString(R.string.air_conditioner_has_been_turned_on);
                break;
            case ControlContract.CHECK_AIR_OFF:
                message = getString(R.string.air_conditioner_has_been_turned_off);
                break;
            case ControlContract.CHECK_SUNROOF_ON:
                message = getString(R.string.your_sunroof_has_been_opened_success);
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_SUNROOF_OFF:
                message = getString(R.string.your_sunroof_has_been_closed_success);
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_TAIL_GATE_ON:
                message = getString(R.string.your_tail_gate_has_been_opened_success);
                break;
        }
        if (checkType == ControlContract.CHECK_SUNROOF_OFF){
            functionDialog.showSuccessMsg(title, String.format(message, DateFormatUtil.formatHHMMSS(Calendar.getInstance().getTime())));
        }else {
            functionDialog.showSuccessMsg(title, String.format(message, getTime()));
        }
        // The listeners are reattached before the spinner starts. The requestData call that
        // follows makes the presenter replace them again through onLoadVehicleStart.
        switchButtonEnable(true);
        fvcnTvVehicleStatusRefresh.setRefreshing(true);
        mvpPresenter.requestData();
    }


    /**
     * Each tappable item sends the user to login or to vehicle binding first, and only then opens
     * its own screen. Flag 0 tells goToTheBindCar that no switch needs restoring.
     */
    @OnClick({R.id.fvcn_findMyCar, R.id.fvcn_tv_VehicleStatus, R.id.fvcn_tv_location})
    public void onViewClicked(View view) {
        // While the pull-to-refresh spinner shows, a command or load is running, and taps are
        // refused with a warning.
        if (fvcnTvVehicleStatusRefresh.isRefreshing()) {
            ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
            return;
        }
        switch (view.getId()) {
            case R.id.fvcn_findMyCar:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);

                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(0);
                    } else {
                        goToActivity(FindMyCarActivity.class);
                    }

                }
                break;
            case R.id.fvcn_tv_VehicleStatus:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);

                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(0);
                    } else {
                        goToActivity(VehicleStatusActivity.class);
                    }

                }
                break;
            case R.id.fvcn_tv_location:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);

                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(0);
                    } else {
                        goToActivity(GoToMyCarActivity.class);
                    }

                }
                break;
        }
    }

    /**
     * Offers vehicle registration. The static CustomAlertDialog.isShow guard keeps several binding
     * prompts from stacking, and on dismiss the switch that triggered the prompt is put back.
     */
    public void goToTheBindCar(int flag) {
        // For the lock flag the listeners are removed before the dialog opens, so the
        // setChecked(true) in the dismiss handler runs without them.
        if(flag==TYPE_SWITCH_LOCK||flag==TYPE_SWITCH_DRIVE_SIDE_W){
            switchButtonEnable(false);
        }
        SPUtils.getInstance().put("key_bindcar_type",TYPE_BINDCAR);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getTBaseActivity());
        builder.setMessage(R.string.binding_car);
        builder.setPositiveButton(R.string.binding_confirm, (dialog, which) -> {
            dialog.dismiss();
            goToActivity(RegisterVehicleAActivity.class);
        });

        builder.setNegativeButton(R.string.bindind_cancle, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                CustomAlertDialog.isShow = false;
                dialog.dismiss();
            }
        });
        CustomAlertDialog alertDialog = builder.create();
        // The handler puts the switch back: the lock switch to checked (unlocked), and the
        // air-conditioning switch to off with its listeners removed around the change. The
        // drive-side flag only reattaches the listeners.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                CustomAlertDialog.isShow = false;
                if(flag==TYPE_SWITCH_LOCK){
                    switchLock.setChecked(true);
                    switchButtonEnable(true);
                }else if(flag==TYPE_SWITCH_ACC){
                    switchButtonEnable(false);
                    switchAirConditioner.setChecked(false);
                    switchButtonEnable(true);
                }else if(flag==TYPE_SWITCH_DRIVE_SIDE_W){
                    switchButtonEnable(true);
                }
            }
        });
        // If a binding prompt is already marked as showing, this one is built but never shown.
        if (!CustomAlertDialog.isShow) {
            alertDialog.show();
            CustomAlertDialog.isShow = true;
        }
    }
    private Handler handler;

    /**
     * Shows the default car picture while the user is on first login or has no bound vehicle, and
     * the live car body otherwise. It also registers the inflate listener that sets isInflated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
            ivCarDefault.setVisibility(View.VISIBLE);
            flCar.setVisibility(View.GONE);
        }else{
            if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                ivCarDefault.setVisibility(View.VISIBLE);
                flCar.setVisibility(View.GONE);
            }else{
                ivCarDefault.setVisibility(View.GONE);
                flCar.setVisibility(View.VISIBLE);
            }
        }

        viewStolenVehicle.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                isInflated = true;
            }
        });
    }

    /**
     * Dispatches EventBus messages by key. Only the first matching key is handled.
     */
    @Subscribe
    public void onReceiveEvent(MessageBinder binder) {

        if (binder.contrastKey(EVENT_REFRESHDATA)) {

            mvpPresenter.requestData();

        } else if (binder.contrastKey(EVENT_QUERY_DB_DATA)) {

            mvpPresenter.requestDbData(true);

        } else if (binder.contrastKey(EVENT_REFRESH_CONTROL_DATA)) {
            // Rebuilds an entity from the stored status row and renders it with bindCar set to
            // true. Without a stored row nothing happens.
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if(vehicleStatusDb!=null){
                VehicleControlEntity vehicleControlEntity = new VehicleControlEntity();
                vehicleControlEntity.setBindCar(true);
                vehicleControlEntity.setOpenAirCondition(vehicleStatusDb.getOpenAirCondition());
                vehicleControlEntity.setLocked(vehicleStatusDb.getLocked());
                vehicleControlEntity.setFuelRange(vehicleStatusDb.getFuelRange());
                vehicleControlEntity.setFuelTank(vehicleStatusDb.getFuelTank());
                vehicleControlEntity.setFuelLevelPrc(vehicleStatusDb.getFuelLevelPrc());
                vehicleControlEntity.setMileage(vehicleStatusDb.getMileage());
                vehicleControlEntity.setUpdateTime(vehicleStatusDb.getUpdateTime());
                vehicleControlEntity.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                vehicleControlEntity.setLocationAddress(vehicleStatusDb.getAddress());
                vehicleControlEntity.setDriverWindow(vehicleStatusDb.getDriverWindow());
                vehicleControlEntity.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
                vehicleControlEntity.setTailGate(vehicleStatusDb.getBootStatus());
                pushData(vehicleControlEntity, vehicleStatusDb);
            }
        } else if (binder.contrastKey(EVENT_REFRESHCONTROLFAIL)) {

            onLoadVehicleFinish();

        } else if (binder.contrastKey("vma.control_refreshdata")) {

            // Reloads from the network. The UserLoginDb row read here does not affect the request.
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);

            mvpPresenter.requestData();
        }

    }

    @Override
    public void dismissLoadingProgress() {

    }

    @Override
    public void showLoadingProgress() {

    }

    /**
     * Coordinates of exactly 0,0 are taken as no position, and no reverse geocoding is requested
     * for them.
     */
    @Override
    public void searchPoi(double lat, double lon) {
        if (lat == 0 && lon == 0) {
            return;
        }
        mvpPresenter.reverseGeoCode(lat, lon);
    }

    /**
     * Caches the feature list under "ac_support" plus the VIN, so each vehicle keeps its own
     * value. An empty result leaves the earlier cache, and acSupport is always read back from
     * storage. A VehicleDb row must exist here, because its VIN forms the key.
     */
    @Override
    public void getFeatureListSuccess(String result) {

        if(!TextUtils.isEmpty(result)){
            SPUtils.getInstance().put("ac_support" +vehicleDb.getVinCode(),result);
        }
        acSupport = SPUtils.getInstance().getString("ac_support" +vehicleDb.getVinCode());
    }

    /**
     * Fallback text shown in the location field when no address can be resolved.
     */
    protected String getNoReverseGeocodingResultsMessage() {

        return "Unable to get the GPS location of vehicle.";
    }


    /**
     * 监听fragment的可见和不可见状态
     *
     * @param isVisibleToUser 是否可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Mirrors the visibility hint into fragmentIsVisible each time it changes.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            LogUtils.d("===============Control: true");
            fragmentIsVisible = true;
        } else {
            LogUtils.d("===============Control: false");
            fragmentIsVisible = false;
        }
    }

    // 当前fragment是否可见
    protected boolean fragmentIsVisible;

    /**
     * Only defers to the base class; hiding or showing the fragment changes no state here.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Drops pending Handler work and leaves EventBus, matching the setup in initData. The GIF is
     * stopped and its reference cleared.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable=null;
        }
    }
}

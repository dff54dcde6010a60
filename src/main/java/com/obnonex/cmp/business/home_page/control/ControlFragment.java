/*
 * Runs the vehicle-control home screen. It inflates one of five stub layouts chosen from the
 * stored vehicle configuration, ties the lock, air-conditioning, sunroof and tail-gate controls to
 * six-digit PIN dialogs, and draws the status that ControlPresenter sends back. Each control tap
 * sends logged-out users to login and unbound users to a bind prompt. Otherwise the matching PIN
 * dialog passes the password and a command key to the presenter, which answers through
 * onCommandStart, onPinCodeVerifierWrong, onTboxReturnSuccess or onSendCommandFailly. A successful
 * command calls requestData, and the result reaches pushData, which syncs the controls again
 * through setBottomControl. Control listeners are detached around every change made in code, so
 * syncing state never starts a new command.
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
import android.widget.CompoundButton;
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

import java.io.IOException;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as ControlContract.View: the presenter calls back into the overridden view methods below,
 * and this fragment reaches the presenter through the inherited mvpPresenter field.
 */
public class ControlFragment extends MVPBaseFragment<ControlContract.View, ControlPresenter> implements ControlContract.View {

    private static final String TAG = "ControlFragment";

    /**
     * 请求绑定车辆
     */
    private static final int TYPE_BINDCAR = 202;
    /**
     * 刷新数据
     */
    public static final String EVENT_REFRESHDATA = "control.event.refreshdata";
    /**
     * 查询数据库中的数据
     */
    public static final String EVENT_QUERY_DB_DATA = "control.event.query.db.data";
    /**
     * onReceiveEvent answers this key by rebuilding a VehicleControlEntity from the stored
     * VehicleStatusDb row and passing it to pushData, with no request made.
     */
    public static final String EVENT_REFRESH_CONTROL_DATA = "control.event.refresh_data";
    /**
     * onReceiveEvent answers this key with onLoadVehicleFinish, which stops the spinner and
     * attaches the real control listeners again.
     */
    public static final String EVENT_REFRESHCONTROLFAIL = "control.event.refresh_fail";

    /**
     * Nine tank images, reached by an index from 0 to 8 computed in pushData. Index 0 is also the
     * second frame of the low-fuel blink and the image shown when no level is known.
     */
    private int[] fuelTankIds = {
            R.mipmap.img_fuel_tank_progress0, R.mipmap.img_fuel_tank_progress1, R.mipmap.img_fuel_tank_progress2,
            R.mipmap.img_fuel_tank_progress3, R.mipmap.img_fuel_tank_progress4, R.mipmap.img_fuel_tank_progress5,
            R.mipmap.img_fuel_tank_progress6, R.mipmap.img_fuel_tank_progress7, R.mipmap.img_fuel_tank_progress8
    };
    /**
     * Tags passed to goToTheBindCar to say which control asked for binding. Its dismiss handler
     * uses the lock and air-conditioning tags to decide how the switch is reset.
     */
    private static final int TYPE_SWITCH_LOCK = -101;
    private static final int TYPE_SWITCH_ACC = -102;
    private static final int TYPE_SWITCH_SUNROOF = -103;
    private static final int TYPE_SWITCH_DRIVE_SIDE_W = -104;
    /**
     * Set only when a switch-style layout is inflated: switchLock by either LV2 stub,
     * switchAirConditioner only by showControlLV2. Otherwise they stay null, which is why every
     * use checks them.
     */
    SwitchButton switchLock;
    SwitchButton switchAirConditioner;

    /**
     * Set only by the LV3 stubs; relativeLayoutAirConditioner only by showControlLV3, so it stays
     * null for the diesel and no-boot layouts.
     */
    RelativeLayout relativeLayoutCentralLock;
    RelativeLayout relativeLayoutAirConditioner;
    RelativeLayout relativeLayoutSunroof;
    RelativeLayout relativeLayoutTailGate;

    /**
     * Besides pull-to-refresh, its isRefreshing state acts as the busy flag that onViewClicked
     * checks before it opens any screen.
     */
    @BindView(R.id.vehicle_controller_refresh) SwipeRefreshLayout fvcnTvVehicleStatusRefresh;
    @BindView(R.id.rl_car_body) RelativeLayout rlCarBody;
    @BindView(R.id.iv_top_left_door) ImageView ivTopLeftDoor;
    @BindView(R.id.iv_top_right_door) ImageView ivTopRightDoor;
    @BindView(R.id.iv_rear_left_door) ImageView ivRearLeftDoor;
    @BindView(R.id.iv_rear_right_door) ImageView ivRearRightDoor;
    @BindView(R.id.iv_car_default) ImageView ivCarDefault;
    @BindView(R.id.iv_sunroof_open) ImageView ivSunroofOpen;
    @BindView(R.id.fvcn_headlights) ImageView fvcnHeadlights;
    @BindView(R.id.fvcn_trunk) ImageView fvcnTrunk;
    @BindView(R.id.fl_car) FrameLayout flCar;

    @BindView(R.id.fvcn_findMyCar) ImageButton fvcnFindMyCar;
    @BindView(R.id.tv_total_mileage) TextView tvTotalMileage;
    @BindView(R.id.tv_fuel_tank_percent) TextView tvFuelTankPercent;
    @BindView(R.id.fvcn_fuelTank_Progress) ImageView fvcnFuelTankProgress;
    @BindView(R.id.fvcn_fuel_Range) TextView fvcnFuelRange;
    @BindView(R.id.fvcn_tv_location) TextView fvcnTvLocation;
    @BindView(R.id.fvcn_tv_VehicleStatus) TextView fvcnTvVehicleStatus;
    @BindView(R.id.fvcn_lockCCheckTag) ImageView fvcnLockCCheckTag;
    @BindView(R.id.fvcn_airCCheckTag) ImageView fvcnAirCCheckTag;
    /**
     * Created and started only by showControlLV2Diesel; onDestroy stops it and clears the
     * reference.
     */
    private GifDrawable gifDrawable = null;
    private GifImageView ivSwitchAnim;
    /**
     * First VehicleDb row, read once in hasLoginMethod. It is null when no vehicle is stored, and
     * pushData then skips setBottomControl and the tag updates.
     */
    private VehicleDb vehicleDb = null;

    /**
     * 不同配置的布局
     */
    @BindView(R.id.view_lv2) ViewStub viewStubLV2;
    /**
     * Only one of these stubs is inflated, chosen by hasLoginMethod; each show method checks its
     * stub for null before inflating.
     */
    @BindView(R.id.view_lv2_diesel) ViewStub viewStubLV2Diesel;
    @BindView(R.id.view_lv3) ViewStub viewStubLV3;
    @BindView(R.id.view_lv3_diesel) ViewStub viewStubLV3Diesel;
    @BindView(R.id.view_lv3_noboot) ViewStub viewStubLV3NoBoot;

    /**
     * 空调按钮
     */
    @BindView(R.id.hv_ac_iv) ImageView mIvHvAc;

    /**
     * Single progress and result dialog shared by every remote command; its dismiss callback, set
     * in initData, reads mCheckType.
     */
    private FunctionDialog functionDialog;
    /**
     * 车控锁的弹出框
     */
    private SixPasswordDialog sixPasswordDialogLock;
    /**
     * 空调按钮的弹出框
     */
    private SixPasswordDialog sixPasswordDialogAC;

    /**
     * 天窗的弹出框
     */
    private SixPasswordDialog sixPasswordDialogSunroof;

    /**
     * 尾门按钮的弹出框
     */
    private SixPasswordDialog sixPasswordDialogTailGate;

    /**
     * Check type of the last successful command, written by onTboxReturnSuccess; -1 until the
     * first success. The dismiss callback compares it with the air-on and tail-gate-on keys.
     */
    private int mCheckType = -1;

    /**
     * Created in initData; onDestroy clears its callbacks and messages.
     */
    private Handler handler;

    private TimerTaskUtil timerTaskUtil;

    /**
     * Kept in step with the user-visible hint by setUserVisibleHint.
     */
    protected boolean fragmentIsVisible;
    /**
     * 自动获取车辆状态信息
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

    public static ControlFragment newInstance() {
        return new ControlFragment();
    }

    /**
     * Same fallback text that updateAddress and the offline refresh path put in the location view.
     */
    protected String getNoReverseGeocodingResultsMessage() {
        return "Unable to get the GPS location of vehicle.";
    }

    /**
     * Left empty: progress shows through the swipe spinner in onLoadVehicleStart and the function
     * dialog in onCommandStart.
     */
    @Override
    public void showLoadingProgress() {
    }

    @Override
    public void dismissLoadingProgress() {

    }

    /**
     * Creates the timer helper, function dialog and handler, and registers for EventBus messages;
     * onDestroy unregisters.
     */
    @Override
    public void initData() {
        timerTaskUtil = new TimerTaskUtil();
        functionDialog = FunctionDialog.create(getTBaseActivity());
        handler = new Handler();
        EventBus.getDefault().register(this);
        functionDialog.setOnDialogDismissed(new FunctionDialog.OnDialogDismissed() {
            @Override
            public void onDismissed() {
                // The preference acts as a one-shot flag: it is cleared before the notice shows,
                // so later dismissals after the same air-on success show nothing.
                boolean mIsAutoOpen = SPUtils.getInstance().getBoolean("key_auto_turn_off_acc");
                // air conditioner on
                if (mCheckType != -1 && mCheckType == ControlContract.CHECK_AIR_ON
                        && mIsAutoOpen) {
                    SPUtils.getInstance().put("key_auto_turn_off_acc", false);
                    showAutoTurnOffACCDialog(R.string.turn_off_acc);
                }
                // tail gate open
                if (mCheckType != -1 && mCheckType == ControlContract.CHECK_TAIL_GATE_ON
                        && SPUtils.getInstance().getBoolean("key_auto_turn_off_tail_gate")) {
                    SPUtils.getInstance().put("key_auto_turn_off_tail_gate", false);
                    showAutoTurnOffACCDialog(R.string.turn_on_tail_gate);
                }
            }
        });
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // This layout holds the five view stubs that hasLoginMethod chooses between.
        setContentLayout(R.layout.frag_vehicle_control_new);
    }

    @Override
    public void initView() {
        // All control setup, dialog creation and the first data request happen in hasLoginMethod.
        hasLoginMethod();
    }

    /**
     * One-button notice used for several messages, not only the air-conditioning one; OK just
     * closes it.
     */
    private void showAutoTurnOffACCDialog(int messageId) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getContext());
        builder.setMessage(messageId);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    /**
     * Two-switch layout with thumb clicking turned off on both switches; showControlLV2Diesel
     * turns it on instead.
     */
    private void showControlLV2() {
        if (viewStubLV2 != null) {
            View view = viewStubLV2.inflate();
            switchLock = view.findViewById(R.id.switch_central_lock);
            switchAirConditioner = view.findViewById(R.id.switch_air_conditioner);
            switchLock.setThumbClickable(false);
            switchAirConditioner.setThumbClickable(false);
        }
    }

    /**
     * Single lock switch, starting checked, with a looping GIF beside it. If the GIF fails to
     * load, the IOException is printed and the layout stays in place without animation.
     */
    private void showControlLV2Diesel() {
        if (viewStubLV2Diesel != null) {
            View view = viewStubLV2Diesel.inflate();
            ivSwitchAnim = view.findViewById(R.id.dl_iv_switch_anim);
            switchLock = view.findViewById(R.id.switch_central_lock);
            switchLock.setThumbClickable(true);
            switchLock.setChecked(true);
            ivSwitchAnim.setVisibility(View.VISIBLE);
            try {
                gifDrawable = new GifDrawable(getContext().getResources(), R.mipmap.gif_switch_open);
                ivSwitchAnim.setImageDrawable(gifDrawable);
                ivSwitchAnim.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                gifDrawable.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Four-control layout: lock, air conditioning, sunroof and a visible tail gate.
     */
    private void showControlLV3() {
        if (viewStubLV3 != null) {
            View view = viewStubLV3.inflate();
            relativeLayoutCentralLock = view.findViewById(R.id.rl_central_lock);
            relativeLayoutAirConditioner = view.findViewById(R.id.rl_air_conditioner);
            relativeLayoutSunroof = view.findViewById(R.id.rl_sunroof);
            relativeLayoutTailGate = view.findViewById(R.id.rl_tail_gate);
            relativeLayoutTailGate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like LV3 but without an air-conditioning control, so relativeLayoutAirConditioner stays
     * null.
     */
    private void showControlLV3Diesel() {
        if (viewStubLV3Diesel != null) {
            View view = viewStubLV3Diesel.inflate();
            relativeLayoutCentralLock = view.findViewById(R.id.rl_central_lock);
            relativeLayoutSunroof = view.findViewById(R.id.rl_sunroof);
            relativeLayoutTailGate = view.findViewById(R.id.rl_tail_gate);
            relativeLayoutTailGate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tail gate is hidden but its field is still set, so initControlListener and
     * setBottomControl still reach it.
     */
    private void showControlLV3NoBoot() {
        if (viewStubLV3NoBoot != null) {
            View view = viewStubLV3NoBoot.inflate();
            relativeLayoutCentralLock = view.findViewById(R.id.rl_central_lock);
            relativeLayoutSunroof = view.findViewById(R.id.rl_sunroof);
            relativeLayoutTailGate = view.findViewById(R.id.rl_tail_gate);
            relativeLayoutTailGate.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the real handlers to whichever controls exist. Called from hasLoginMethod and from
     * switchButtonEnable(true), which also replaces the warning-only handlers set by
     * onLoadVehicleStart.
     */
    private void initControlListener() {
        if (switchLock != null) {
            switchLock.setEnabled(true);
            // setBottomControl and goToTheBindCar detach this listener before they change the
            // checked state in code, so only user toggles reach this point.
            switchLock.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                LogUtils.d(TAG, " switchLock:" + isChecked);
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(TYPE_SWITCH_LOCK);
                    } else {
                        // The remind text follows the new state: unchecking shows the unlock
                        // prompt. When the PIN is submitted, the dialog callback reads the switch
                        // again and sends 1012 if checked, 1011 if not.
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
            // Reverse of the lock switch: checking it shows the air-conditioning prompt, and the
            // submit callback sends CHECK_AIR_ON if checked, CHECK_AIR_OFF if not.
            switchAirConditioner.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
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

        if (relativeLayoutCentralLock != null) {
            relativeLayoutCentralLock.setOnClickListener(view -> {
                // Selection is flipped before the checks, so isSelected now holds the requested
                // state. In this layout selected means unlocked (setBottomControl selects it when
                // not locked): a locked car clicked becomes selected, shows the unlock prompt and
                // sends 1011.
                relativeLayoutCentralLock.setSelected(!relativeLayoutCentralLock.isSelected());
                LogUtils.d(TAG, " CentralLock:" + relativeLayoutCentralLock.isSelected());
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(TYPE_SWITCH_LOCK);
                    } else {
                        if (relativeLayoutCentralLock.isSelected()) {
                            sixPasswordDialogLock.setRemind(getString(R.string.input_pin_code_unlock));
                        } else {
                            sixPasswordDialogLock.setRemind("");
                        }
                        sixPasswordDialogLock.show();
                    }
                }
            });
        }

        if (relativeLayoutAirConditioner != null) {
            relativeLayoutAirConditioner.setOnClickListener(view -> {
                LogUtils.d("AC-Dialog", "点击之前" + relativeLayoutAirConditioner.isSelected());
                // Flipped first, as with the lock: selected after the click means "turn on", so
                // the PIN callback sends CHECK_AIR_ON; a click that deselects sends CHECK_AIR_OFF.
                relativeLayoutAirConditioner.setSelected(!relativeLayoutAirConditioner.isSelected());
                LogUtils.d("AC-Dialog", "点击之后" + relativeLayoutAirConditioner.isSelected());
                LogUtils.d(TAG, " AirConditioner:" + relativeLayoutAirConditioner.isSelected());
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(TYPE_SWITCH_LOCK);
                    } else {
                        if (relativeLayoutAirConditioner.isSelected()) {
                            sixPasswordDialogAC.setRemind(getString(R.string.input_pin_code_ac));
                        } else {
                            sixPasswordDialogAC.setRemind("");
                        }
                        sixPasswordDialogAC.show();
                        LogUtils.d("AC-Dialog", "show 状态：" + relativeLayoutAirConditioner.isSelected());
                    }
                }
            });
        }
        if (relativeLayoutSunroof != null) {
            relativeLayoutSunroof.setOnClickListener(view -> {
                // No remind is set here, so the sunroof dialog keeps the empty text given at
                // creation; the callback sends ON when selected after the flip, OFF otherwise.
                relativeLayoutSunroof.setSelected(!relativeLayoutSunroof.isSelected());
                LogUtils.d(TAG, " Sunroof:" + relativeLayoutSunroof.isSelected());
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                        goToTheBindCar(TYPE_SWITCH_LOCK);
                    } else {
                        sixPasswordDialogSunroof.show();
                    }
                }
            });
        }
        if (relativeLayoutTailGate != null) {
            /**
             * 点击打开尾门
             */
            relativeLayoutTailGate.setOnClickListener(view -> {
                // When the gate already shows as open, the click only shows the turn_off_tail_gate
                // notice and sends nothing. Otherwise it is selected and the PIN dialog asks for
                // CHECK_TAIL_GATE_ON.
                if (relativeLayoutTailGate.isSelected()) {
                    showAutoTurnOffACCDialog(R.string.turn_off_tail_gate);
                } else {
                    relativeLayoutTailGate.setSelected(!relativeLayoutTailGate.isSelected());
                    LogUtils.d(TAG, " Tail Gate:" + relativeLayoutTailGate.isSelected());
                    if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                            goToTheBindCar(TYPE_SWITCH_LOCK);
                        } else {
                            if (relativeLayoutTailGate.isSelected()) {
                                sixPasswordDialogTailGate.setRemind(getString(R.string.input_pin_code_tail_gate_open));
                                sixPasswordDialogTailGate.show();
                            }
                        }
                    }
                }
            });
        }

        if (mIvHvAc != null) {
            mIvHvAc.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), AirConditionerActivity.class);
                // Sends isL2 true under the same sunroof test hasLoginMethod uses for the LV2
                // layout; with no stored vehicle or no sunroof value it sends false.
                if (vehicleDb != null && vehicleDb.getSunRoofValue() != null && (vehicleDb.getSunRoofValue().equals("0") || vehicleDb.getSunRoofValue().equals("3"))) {
                    intent.putExtra("isL2", true);
                } else {
                    intent.putExtra("isL2", false);
                }
                getActivity().startActivity(intent);
            });
        }
    }

    /**
     * Removes click handlers and disables the switches so state can be set in code without
     * starting commands; switchButtonEnable(true) undoes it.
     */
    private void cancelControlListener() {
        if (relativeLayoutCentralLock != null) {
            relativeLayoutCentralLock.setOnClickListener(null);
        }
        if (relativeLayoutAirConditioner != null) {
            relativeLayoutAirConditioner.setOnClickListener(null);
        }
        if (relativeLayoutSunroof != null) {
            relativeLayoutSunroof.setOnClickListener(null);
        }
        if (relativeLayoutTailGate != null) {
            relativeLayoutTailGate.setOnClickListener(null);
        }
        if (switchLock != null) {
            switchLock.setEnabled(false);
            switchLock.setOnCheckedChangeListener(null);
        }
        if (switchAirConditioner != null) {
            switchAirConditioner.setEnabled(false);
            switchAirConditioner.setOnCheckedChangeListener(null);
        }
    }

    private void hasLoginMethod() {
        // Chooses the layout from the air-conditioning, sunroof and boot values. Air conditioning
        // set and not "0" with sunroof "0" or "3" gives LV2. Another sunroof value with air
        // conditioning "0" gives LV3 diesel or no-boot. Both set to other values give LV3 or
        // no-boot. Everything else, including empty values or no stored vehicle, gives LV2 diesel.
        // Example: air conditioning "1", sunroof "2", boot "1" gives showControlLV3.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
            showControlLV2Diesel();
            mIvHvAc.setVisibility(View.GONE);
        } else {
            // Feature flag cached per VIN by getFeatureListSuccess; empty until that call has
            // stored a result for this VIN.
            String acSupport = SPUtils.getInstance().getString("ac_support" + vehicleDb.getVinCode());
             if (!TextUtils.isEmpty(vehicleDb.getAirConditioningValue()) && !vehicleDb.getAirConditioningValue().equals("0")
                    && !TextUtils.isEmpty(vehicleDb.getSunRoofValue()) && (vehicleDb.getSunRoofValue().equals("0") || vehicleDb.getSunRoofValue().equals("3"))) {
                showControlLV2();
            } else if (!TextUtils.isEmpty(vehicleDb.getSunRoofValue()) && !vehicleDb.getSunRoofValue().equals("0") && !vehicleDb.getSunRoofValue().equals("3")
                    && !TextUtils.isEmpty(vehicleDb.getAirConditioningValue()) && vehicleDb.getAirConditioningValue().equals("0")) {
                // LV3 Diesel
                if (!TextUtils.isEmpty(vehicleDb.getBootControl()) && vehicleDb.getBootControl().equals("0")) {
                    // A boot value of "0" picks the layout with the tail gate hidden, in both LV3
                    // branches.
                    showControlLV3NoBoot();
                } else {
                    showControlLV3Diesel();
                }
                mIvHvAc.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(vehicleDb.getAirConditioningValue()) && !vehicleDb.getAirConditioningValue().equals("0")
                    && !TextUtils.isEmpty(vehicleDb.getSunRoofValue()) && !vehicleDb.getSunRoofValue().equals("0") && !vehicleDb.getSunRoofValue().equals("3")) {
                if (!TextUtils.isEmpty(vehicleDb.getBootControl()) && vehicleDb.getBootControl().equals("0")) {
                    showControlLV3NoBoot();
                } else {
                    showControlLV3();
                }
            } else {
                showControlLV2Diesel(); // LV2 Diesel
            }

            // Overrides the earlier visibility calls: the button shows only when the
            // air-conditioning value and the cached flag are both "1". Example: with no cached
            // flag yet it stays hidden until getFeatureListSuccess runs.
            if (TextUtils.equals(vehicleDb.getAirConditioningValue(),"1") && TextUtils.equals(acSupport,"1")) {
                mIvHvAc.setVisibility(View.VISIBLE);
            } else {
                mIvHvAc.setVisibility(View.GONE);
            }
        }

        // 1011: unlock, 1012: lock
        sixPasswordDialogLock = new SixPasswordDialog(getTBaseActivity(), (String password) -> {
            // The key is worked out at submit time from the control state. The switch check runs
            // last, so in switch layouts the checked state decides it: checked sends 1012,
            // unchecked 1011.
            int key = 1011;
            if (relativeLayoutCentralLock != null && !relativeLayoutCentralLock.isSelected()) {
                key = 1012;
            }
            if (switchLock != null) {
                if (switchLock.isChecked()) {
                    key = 1012;
                } else {
                    key = 1011;
                }
            }
            mvpPresenter.sendPinVerification(password, key);
        });
        sixPasswordDialogLock.setOnDismissListener((DialogInterface dialog) -> {
            // Clears the entered digits and the result state every time the dialog closes,
            // whatever the reason.
            dialogDismissResult(sixPasswordDialogLock);
        });
        sixPasswordDialogLock.setRemind("");
        // On cancel, controls are synced again from the stored status row, undoing the selection
        // flip made by the click handler.
        sixPasswordDialogLock.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });

        // air conditioner on or off
        sixPasswordDialogAC = new SixPasswordDialog(getTBaseActivity(), (String password) -> {
            // Defaults to air on; an unselected layout or an unchecked switch turns it into
            // CHECK_AIR_OFF, with the switch winning when both exist.
            int key = ControlContract.CHECK_AIR_ON;
            if (relativeLayoutAirConditioner != null && !relativeLayoutAirConditioner.isSelected()) {
                key = ControlContract.CHECK_AIR_OFF;
            }
            if (switchAirConditioner != null) {
                if (switchAirConditioner.isChecked()) {
                    key = ControlContract.CHECK_AIR_ON;
                } else {
                    key = ControlContract.CHECK_AIR_OFF;
                }
            }
            mvpPresenter.sendPinVerification(password, key);
        });
        sixPasswordDialogAC.setRemind("");
        sixPasswordDialogAC.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });
        sixPasswordDialogAC.setOnDismissListener((DialogInterface dialog) -> {
            dialogDismissResult(sixPasswordDialogAC);
        });

        // sunroof open or close
        sixPasswordDialogSunroof = new SixPasswordDialog(getTBaseActivity(), (String password) -> {
            // Only the layout drives the sunroof key, since no switch exists for it.
            int key = ControlContract.CHECK_SUNROOF_ON;
            if (relativeLayoutSunroof != null && !relativeLayoutSunroof.isSelected()) {
                key = ControlContract.CHECK_SUNROOF_OFF;
            }
            mvpPresenter.sendPinVerification(password, key);
        });
        sixPasswordDialogSunroof.setRemind("");
        sixPasswordDialogSunroof.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });
        sixPasswordDialogSunroof.setOnDismissListener((DialogInterface dialog) -> {
            dialogDismissResult(sixPasswordDialogSunroof);
        });

        // tail gate open or close
        sixPasswordDialogTailGate = new SixPasswordDialog(getTBaseActivity(), (String password) -> {
            // The tail gate click only opens this dialog in the selected state, so from that path
            // the key stays CHECK_TAIL_GATE_ON.
            int key = ControlContract.CHECK_TAIL_GATE_ON;
            if (relativeLayoutTailGate != null && !relativeLayoutTailGate.isSelected()) {
                key = ControlContract.CHECK_TAIL_GATE_OFF;
            }
            mvpPresenter.sendPinVerification(password, key);
        });
        sixPasswordDialogTailGate.setRemind("");
        sixPasswordDialogTailGate.setOnClickToDismissListener(() -> {
            // On cancel the gate's selection is flipped back by hand between detaching and
            // reattaching listeners, instead of syncing from the stored row like the other
            // dialogs.
            switchButtonEnable(false);
            if (relativeLayoutTailGate != null) {
                relativeLayoutTailGate.setSelected(!relativeLayoutTailGate.isSelected());
            }
            switchButtonEnable(true);
        });
        sixPasswordDialogTailGate.setOnDismissListener((DialogInterface dialog) -> {
            dialogDismissResult(sixPasswordDialogTailGate);
        });

        // Must run after the dialogs above are built, because the handlers it attaches call them.
        initControlListener();
        fvcnTvVehicleStatusRefresh.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        fvcnTvVehicleStatusRefresh.setOnRefreshListener(() -> {
            // Offline refresh ends the spinner, attaches the real handlers again
            // (onLoadVehicleStart is not called on this path) and shows the fallback address and a
            // network error.
            if (NetworkUtil.isGoodNetwork(getTBaseActivity())) {
                mvpPresenter.requestData();
            } else {
                fvcnTvVehicleStatusRefresh.setRefreshing(false);
                switchButtonEnable(true);
                updateAddress("Unable to get the GPS location of vehicle.", 1);
                ToastFlash.showError(R.string.network_abnormal);
            }
        });

        LogUtils.d(TAG, "是否呼叫自动扫描:" + SPUtils.getInstance().getBoolean("key_need_automatic_scan"));
        // With automatic scanning requested, this screen opens VehicleStatusActivity with
        // automatic=true and makes no data request of its own.
        if (SPUtils.getInstance().getBoolean("key_need_automatic_scan")) {
            Intent intent = new Intent(getTBaseActivity(), VehicleStatusActivity.class);
            intent.putExtra("automatic", true);
            getTBaseActivity().startActivity(intent);
        } else {
            Intent intent = getTBaseActivity().getIntent();
            // A host intent of type -203 with a bound vehicle loads stored data through
            // requestDbData(true); every other case asks the network through requestData.
            if (intent != null && intent.getIntExtra("type", -1) == -203) {
                if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    mvpPresenter.requestDbData(true);
                } else {
                    mvpPresenter.requestData();
                }
            } else {
                mvpPresenter.requestData();
            }
        }
    }

    /**
     * Shared dismiss handling for all four PIN dialogs.
     */
    private void dialogDismissResult(SixPasswordDialog sixPasswordDialog) {
        sixPasswordDialog.clearAllEditText();
        sixPasswordDialog.dismissResult();
    }

    /**
     * true attaches the full command handlers; false detaches them. Every setChecked or
     * setSelected made in code is wrapped in a false/true pair.
     */
    private void switchButtonEnable(boolean flag) {
        if (flag) {
            initControlListener();
        } else {
            cancelControlListener();
        }
    }

    private void checkAirSunroofSwitchTag() {
        // Unbound users keep whatever tags are shown; nothing is changed.
        Boolean bindVehicle = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkAirSwitchTag bindCar:" + bindVehicle);
        if (!bindVehicle) {
            return;
        }
        boolean isAirOn = false;
        if (relativeLayoutAirConditioner != null) {
            isAirOn = relativeLayoutAirConditioner.isSelected();
        }
        // The switch state overrides the layout state when both exist; the LV2 layout has only the
        // switch.
        if (switchAirConditioner != null) {
            isAirOn = switchAirConditioner.isChecked();
        }
        boolean isSunroofOn = false;
        if (relativeLayoutSunroof != null) {
            isSunroofOn = relativeLayoutSunroof.isSelected();
        }
        // Starts from the lock tag alone, then lets an open sunroof or running air conditioning
        // replace it. Example: sunroof closed, air on gives the air tag visible and the lock tag
        // hidden.
        ivSunroofOpen.setVisibility(View.GONE);
        fvcnAirCCheckTag.setVisibility(View.GONE);
        fvcnLockCCheckTag.setVisibility(View.VISIBLE);
        if (isSunroofOn) {
            ivSunroofOpen.setVisibility(View.VISIBLE);
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
        if (isAirOn) {
            fvcnAirCCheckTag.setVisibility(View.VISIBLE);
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
    }

    private void checkLockSwitchTag() {
        Boolean bindVehicle = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkLockSwitchTag bindCar:" + bindVehicle);
        if (!bindVehicle) {
            return;
        }
        // The lock tag is refreshed only while the air tag is hidden; otherwise it is hidden.
        // pushData calls this before checkAirSunroofSwitchTag, whose visibility choice then takes
        // effect.
        if (fvcnAirCCheckTag.getVisibility() != View.VISIBLE) {
            boolean selected = true;
            if (switchLock != null) {
                selected = switchLock.isChecked();
            }
            if (relativeLayoutCentralLock != null) {
                // The layout's selected state means unlocked, so it is negated. Locked, from the
                // switch or the layout, shows the transparent image; unlocked shows
                // icon_central_lock_on.
                selected = !relativeLayoutCentralLock.isSelected();
            }
            if (selected) {
                fvcnLockCCheckTag.setImageResource(R.color.transparent);
            } else {
                fvcnLockCCheckTag.setImageResource(R.mipmap.icon_central_lock_on);
            }
            fvcnLockCCheckTag.setVisibility(View.VISIBLE);
        } else {
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void pushData(VehicleControlEntity vehicleControlEntity, VehicleStatusDb vehicleStatusDb) {
        if (null != vehicleStatusDb) {
            LogUtils.d(TAG, "pushData  null != vehicleStatusDb " + vehicleStatusDb.toString());
            ((VehicleMenuActivity)getTBaseActivity()).setUpdateTime(Verifier.existence(vehicleStatusDb.getUpdateTime()));
        } else {
            LogUtils.d(TAG, "pushData null == vehicleStatusDb ");
            ((VehicleMenuActivity)getTBaseActivity()).setUpdateTime(Verifier.existence(vehicleControlEntity.getUpdateTime()));
        }
        fvcnTvVehicleStatusRefresh.setRefreshing(false);
        // Logged-out or unbound users get headlights and trunk hidden; a stored status row further
        // down can show the trunk again.
        if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()
                || !DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
            fvcnHeadlights.setVisibility(View.GONE);
            fvcnTrunk.setVisibility(View.GONE);
        }
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            // Controls and tags are synced only when a vehicle is stored, since setBottomControl
            // reads vehicleDb directly.
            setBottomControl(vehicleControlEntity);
            checkLockSwitchTag();
            checkAirSunroofSwitchTag();
        }

        // 车辆空间显示
        if (vehicleStatusDb != null) {
            if (vehicleStatusDb.getBootStatus()) {
                fvcnTrunk.setVisibility(View.VISIBLE);
            } else {
                fvcnTrunk.setVisibility(View.GONE);
            }

            // The driver door drives the top-right image and the passenger door the top-left one.
            if (vehicleStatusDb.getDriverDoor()) {
                ivTopRightDoor.setImageResource(R.mipmap.img_top_right_door_open);
            } else {
                ivTopRightDoor.setImageResource(R.mipmap.img_top_right_door_close);
            }
            if (vehicleStatusDb.getPassengerDoor()) {
                ivTopLeftDoor.setImageResource(R.mipmap.img_top_left_door_open);
            } else {
                ivTopLeftDoor.setImageResource(R.mipmap.img_top_left_door_close);
            }
            if (vehicleStatusDb.getRearLeftDoor()) {
                ivRearLeftDoor.setImageResource(R.mipmap.img_rear_left_door_open);
            } else {
                ivRearLeftDoor.setImageResource(R.mipmap.img_rear_left_door_close);
            }
            if (vehicleStatusDb.getRearRightDoor()) {
                ivRearRightDoor.setImageResource(R.mipmap.img_rear_right_door_open);
            } else {
                ivRearRightDoor.setImageResource(R.mipmap.img_rear_right_door_close);
            }
        }

        // The three known status words map to localized strings; any other non-null value is shown
        // as received.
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

        // A range of -1 or an unbound car shows the normal_null text. Above 2000 shows "---".
        // Otherwise the value goes through Verifier.existenceToString, and non-negative values are
        // then formatted by FmtMicrometerUtil; for example 2500 shows "---".
        if (vehicleControlEntity.getBindCar() && vehicleControlEntity.getFuelRange() != -1f) {
            String fuelRange;
            if (vehicleControlEntity.getFuelRange() > 2000.0f) {
                fuelRange = "---";
            } else {
                fuelRange = Verifier.existenceToString(vehicleControlEntity.getFuelRange());
            }
            if (!fuelRange.equals("---") && vehicleControlEntity.getFuelRange() >= 0) {
                fuelRange = FmtMicrometerUtil.format(vehicleControlEntity.getFuelRange().floatValue());
            }
            fvcnFuelRange.setText(fuelRange);
        } else {
            fvcnFuelRange.setText(getString(R.string.normal_null));
        }

        String totalMileage = getString(R.string.total_mileage_null);
        if (vehicleControlEntity.getMileage() != null) {
            if (vehicleControlEntity.getMileage() > 0) {
                // Mileage arrives in tenths, so 12345 is shown as 1234.5 after formatting.
                // Negative values keep the "--" text, and 0 shows as a plain "0".
                totalMileage = "" + FmtMicrometerUtil.format(vehicleControlEntity.getMileage() / 10d);
            }
            if (vehicleControlEntity.getMileage() == 0) {
                totalMileage = "0";
            }
        }
        tvTotalMileage.setText(totalMileage);

        String fuelTankPercentString = getString(R.string.normal_null);
        // Stays -1 when the level is null or not above 0, which shows the empty tank image; the
        // percent text then reads the normal_null text followed by "%".
        int resIconIndex = -1;
        if (vehicleControlEntity.getFuelLevelPrc() != null) {
            LogUtils.d("===========油：" + vehicleControlEntity.getFuelLevelPrc());
            if (vehicleControlEntity.getFuelLevelPrc() > 0) {
                int fuel = vehicleControlEntity.getFuelLevelPrc();
                if (vehicleControlEntity.getFuelLevelPrc() == 6) {
                    fuel = 1;
                } else {
                    // Maps the percent onto the nine tank images by fuel * 8 / 100, rounded by
                    // roundInteger: 50 gives 4.0 and 100 gives 8; a percent above 100 stays at 8,
                    // the last of fuelTankIds. For 6 the product is 0.48, so 6 is pinned to index
                    // 1 in the branch above.
                    fuel = Math.min(FmtMicrometerUtil.roundInteger(fuel * 8d / 100), 8);
                }
                fuelTankPercentString = "" + vehicleControlEntity.getFuelLevelPrc();
                resIconIndex = fuel;
            }
        }

        tvFuelTankPercent.setText(fuelTankPercentString + "%");

        // Low levels (index 0 to 2) on a bound car blink between the level image and the empty
        // image every 400 ms in a loop. Index 0 borrows image 1 so the blink can be seen.
        if (resIconIndex >= 0 && resIconIndex <= 2 && vehicleControlEntity.getBindCar()) {// 0,1,2
            AnimationDrawable animDrawable = new AnimationDrawable();
            if (resIconIndex == 0) {
                animDrawable.addFrame(getResources().getDrawable(fuelTankIds[1]), 400);
            } else {
                animDrawable.addFrame(getResources().getDrawable(fuelTankIds[resIconIndex]), 400);
            }
            animDrawable.addFrame(getResources().getDrawable(R.mipmap.img_fuel_tank_progress0), 400);
            animDrawable.setOneShot(false);
            fvcnFuelTankProgress.setImageDrawable(animDrawable);
            animDrawable.start();
        } else if (resIconIndex != -1) {
            // Other known levels get a static image; with no level the empty image is used.
            dynamicAddView(fvcnFuelTankProgress, "src", fuelTankIds[resIconIndex]);
        } else {
            dynamicAddView(fvcnFuelTankProgress, "src", fuelTankIds[0]);
        }

        // Requested after every push; the answer arrives in getFeatureListSuccess and can change
        // the air-conditioning button.
        mvpPresenter.getVehicleFeatureList();
    }


    private void setBottomControl(VehicleControlEntity vehicleControlEntity) {
        // State comes from the given entity, or else from the stored status row, or else stays all
        // false. Passing null is how cancel and failure paths undo an optimistic toggle.
        boolean isLock = false;
        boolean isAirOn = false;
        boolean isSunroofOn = false;
        boolean isTailGate = false;
        if (vehicleControlEntity != null) {
            isLock = vehicleControlEntity.getLocked();
            isAirOn = vehicleControlEntity.getOpenAirCondition();
            isSunroofOn = vehicleControlEntity.getSunRoofStatus();
            isTailGate = vehicleControlEntity.getTailGate();
        } else {
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if (null != vehicleStatusDb) {
                isLock = vehicleStatusDb.getLocked();
                isAirOn = vehicleStatusDb.getOpenAirCondition();
                isSunroofOn = vehicleStatusDb.getSunRoofStatus();
                isTailGate = vehicleStatusDb.getBootStatus();
            }
        }

        // Listeners are detached here, so the setChecked and setSelected calls below start no
        // command.
        switchButtonEnable(false);
        // Same branch order as the layout choice in hasLoginMethod, so each branch only touches
        // the controls its layout inflated. The lock layout is selected when not locked, matching
        // the click handler.
        if (!vehicleDb.getAirConditioningValue().equals("0") && (vehicleDb.getSunRoofValue().equals("0") || vehicleDb.getSunRoofValue().equals("3"))) {
            switchLock.setChecked(isLock);
            switchAirConditioner.setChecked(isAirOn);
        } else if (!vehicleDb.getSunRoofValue().equals("0") && !vehicleDb.getSunRoofValue().equals("3") && vehicleDb.getAirConditioningValue().equals("0")) {
            relativeLayoutCentralLock.setSelected(!isLock);
            relativeLayoutSunroof.setSelected(isSunroofOn);
            relativeLayoutTailGate.setSelected(isTailGate);
        } else if (!TextUtils.isEmpty(vehicleDb.getAirConditioningValue()) && !vehicleDb.getAirConditioningValue().equals("0")
                && !TextUtils.isEmpty(vehicleDb.getSunRoofValue()) && !vehicleDb.getSunRoofValue().equals("0") && !vehicleDb.getSunRoofValue().equals("3")) {
            relativeLayoutCentralLock.setSelected(!isLock);
            relativeLayoutAirConditioner.setSelected(isAirOn);
            relativeLayoutSunroof.setSelected(isSunroofOn);
            relativeLayoutTailGate.setSelected(isTailGate);
        } else {
            // The LV2 diesel switch and GIF are updated only for a bound vehicle; otherwise they
            // keep their state from inflation.
            if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                switchLock.setChecked(isLock);
                if (isLock) {
                    ivSwitchAnim.clearAnimation();
                    ivSwitchAnim.setImageResource(R.mipmap.gif_switch_open);
                } else {
                    ivSwitchAnim.clearAnimation();
                    ivSwitchAnim.setImageResource(R.mipmap.gif_switch_close);
                }
            }
        }
        switchButtonEnable(true);
    }

    @Override
    public void updateAddress(String address, int key) {
        // key is not used. Null or empty addresses fall back to the GPS message; the null check
        // covers calls made when the view is not bound.
        if (null != fvcnTvLocation) {
            if (TextUtils.isEmpty(address)) {
                address = "Unable to get the GPS location of vehicle.";
            }
            fvcnTvLocation.setText(address);
        }

    }

    @Override
    public void onCommandStart(int key) {
        // Picks the progress text for the command key; an unknown key still opens the loading
        // dialog, with empty text.
        String showText = "";
        switch (key) {
            case 1011:
                showText = getString(R.string.unlock_doors);
                break;
            case 1012:
                showText = getString(R.string.lock_doors);
                break;
            case ControlContract.CHECK_AIR_ON:
                showText = getString(R.string.turn_ac_on);
                break;
            case ControlContract.CHECK_AIR_OFF:
                showText = getString(R.string.turn_ac_off);
                break;
            case ControlContract.CHECK_DRIVE_SIDE_W_ON:
                showText = getString(R.string.opening);
                break;
            case ControlContract.CHECK_DRIVE_SIDE_W_OFF:
                showText = getString(R.string.closing);
                break;
            case ControlContract.CHECK_SUNROOF_ON:
                showText = getString(R.string.opening_sunroof);
                break;
            case ControlContract.CHECK_SUNROOF_OFF:
                showText = getString(R.string.closing_sunroof);
                break;
            case ControlContract.CHECK_TAIL_GATE_ON:
                showText = getString(R.string.opening_tailgate);
                break;
            case ControlContract.CHECK_TAIL_GATE_OFF:
                showText = getString(R.string.closing_tailgate);
                break;
            default:
                break;
        }

        functionDialog.showLoading2(showText);
    }

    @Override
    public void onPinCodeVerifierWrong(int key, boolean isRetry) {
        // The progress dialog always closes. With isRetry false nothing else happens; otherwise
        // the dialog that sent the key runs its anminTextView animation. Keys with no case, such
        // as CHECK_TAIL_GATE_OFF, touch no dialog.
        functionDialog.dismiss();
        if (!isRetry) {
            return;
        }
        switch (key) {
            case 1011:
                sixPasswordDialogLock.anminTextView();
                break;
            case 1012:
                sixPasswordDialogLock.anminTextView();
                break;
            case ControlContract.CHECK_AIR_ON:
                sixPasswordDialogAC.anminTextView();
                break;
            case ControlContract.CHECK_AIR_OFF:
                sixPasswordDialogAC.anminTextView();
                break;
            case ControlContract.CHECK_SUNROOF_ON:
                sixPasswordDialogSunroof.anminTextView();
                break;
            case ControlContract.CHECK_SUNROOF_OFF:
                sixPasswordDialogSunroof.anminTextView();
                break;
            case ControlContract.CHECK_TAIL_GATE_ON:
                sixPasswordDialogTailGate.anminTextView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onChangeGif() {
        functionDialog.changeGif();
    }

    @Override
    public void onLoadVehicleStart() {
        // While data loads, every control handler is replaced with a busy warning. Switch toggles
        // are also reverted, so the shown state keeps matching the vehicle until
        // onLoadVehicleFinish attaches the real handlers again.
        fvcnTvVehicleStatusRefresh.setRefreshing(true);
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            if (switchLock != null) {
                switchLock.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    switchLock.setChecked(!isChecked);
                });
            }
            if (switchAirConditioner != null) {
                switchAirConditioner.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    switchAirConditioner.setChecked(!isChecked);
                });
            }

            if (relativeLayoutCentralLock != null) {
                relativeLayoutCentralLock.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (relativeLayoutAirConditioner != null) {
                relativeLayoutAirConditioner.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (relativeLayoutSunroof != null) {
                relativeLayoutSunroof.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (relativeLayoutTailGate != null) {
                relativeLayoutTailGate.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
        }
    }

    @Override
    public void onLoadVehicleFinish() {
        // Stops the spinner and attaches the real handlers again, ending the busy mode set in
        // onLoadVehicleStart.
        fvcnTvVehicleStatusRefresh.setRefreshing(false);
        switchButtonEnable(true);
    }

    @Override
    public void onSendCommandFailly(int key, int type, String message) {
        // When CommonUtils.check237 accepts the type, the dialog just closes with no message;
        // otherwise the failure text appears. Either way the controls are synced again from the
        // stored row.
        if (CommonUtils.check237(type)) {
            functionDialog.dismiss();
        } else {
            functionDialog.showErrorMsg(getString(R.string.failure), message);
        }
        setBottomControl(null);
    }

    /**
     * Current time formatted by DateFormatUtil.formatDate, used as the format argument of success
     * messages.
     */
    private String getTime() {
        return DateFormatUtil.formatDate(Calendar.getInstance().getTime());
    }

    @Override
    public void onTboxReturnSuccess(int checkType, boolean isSuccess) {
        // Stored before anything else so the function dialog's dismiss callback can act on this
        // command type.
        mCheckType = checkType;
        LogUtils.d(TAG, "onTboxReturnSuccess checkType = " + checkType);
        // Listeners are detached while the tag updates run and attached again before the refresh
        // request.
        switchButtonEnable(false);

        String title = getString(R.string.success);
        String message = "";
        switch (checkType) {
            case 1011:
                message = getString(R.string.your_car_has_been_unlocked_success);
                checkLockSwitchTag();
                break;
            case 1012:
                checkLockSwitchTag();
                message = getString(R.string.your_car_has_been_locked_success);
                break;
            case ControlContract.CHECK_AIR_ON:
                message = getString(R.string.air_conditioner_has_been_turned_on);
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_AIR_OFF:
                message = getString(R.string.air_conditioner_has_been_turned_off);
                checkAirSunroofSwitchTag();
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
            default:
                break;
        }
        // Each message takes the time through String.format. Sunroof-close uses formatHHMMSS;
        // every other type uses getTime. An unmatched type formats an empty message.
        if (checkType == ControlContract.CHECK_SUNROOF_OFF) {
            functionDialog.showSuccessMsg(title, String.format(message, DateFormatUtil.formatHHMMSS(Calendar.getInstance().getTime())));
        } else {
            functionDialog.showSuccessMsg(title, String.format(message, getTime()));
        }
        switchButtonEnable(true);
        // Asks for fresh data after each success, so pushData replaces the optimistic control
        // state with the vehicle's reported one.
        mvpPresenter.requestData();
    }


    @OnClick({R.id.fvcn_findMyCar, R.id.fvcn_tv_location, R.id.fvcn_tv_VehicleStatus})
    public void onViewClicked(View view) {
        // Screens are blocked while a refresh runs, using the swipe spinner as the busy flag.
        if (fvcnTvVehicleStatusRefresh.isRefreshing()) {
            ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
            return;
        }

        switch (view.getId()) {

            case R.id.fvcn_findMyCar:
                // Every button uses the same order: login first, then binding, then the target
                // screen. Passing 0 to goToTheBindCar means no switch is reset when the prompt
                // closes.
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
            default:
                break;
        }
    }


    /**
     * 绑定车辆的提示与跳转
     * 在开关按钮点击时的 type   负数
     */
    public void goToTheBindCar(final int type) {
        // Only the lock, air-conditioning and driver-side types detach the listeners while the
        // prompt is up. The dismiss handler below resets the switch and attaches them again.
        // Switch types are negative so they differ from the 0 passed by plain buttons.
        if (type == TYPE_SWITCH_LOCK || type == TYPE_SWITCH_ACC || type == TYPE_SWITCH_DRIVE_SIDE_W) {
            switchButtonEnable(false);
        }
        // Written before the prompt appears, whether or not the user then chooses to bind.
        SPUtils.getInstance().put("key_bindcar_type", TYPE_BINDCAR);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getTBaseActivity());
        builder.setMessage(R.string.binding_car);
        builder.setPositiveButton(R.string.binding_confirm, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            goToActivity(RegisterVehicleAActivity.class);
        });
        builder.setNegativeButton(R.string.bindind_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // CustomAlertDialog.isShow is a static flag shared with other users of that
                // dialog; it is cleared on cancel and on any dismiss.
                CustomAlertDialog.isShow = false;
                dialog.dismiss();
            }
        });
        CustomAlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CustomAlertDialog.isShow = false;
                // On close the lock switch goes back to checked and the air switch to unchecked,
                // then the handlers are attached again; other types change nothing here.
                if (type == TYPE_SWITCH_LOCK) {
                    if (switchLock != null) {
                        switchLock.setChecked(true);
                    }
                    switchButtonEnable(true);
                } else if (type == TYPE_SWITCH_ACC) {
                    switchAirConditioner.setChecked(false);
                    switchButtonEnable(true);
                } else if (type == TYPE_SWITCH_DRIVE_SIDE_W) {
                    switchButtonEnable(true);
                }
            }
        });
        // If another prompt is already up, this one is never shown and its dismiss handler does
        // not run.
        if (!CustomAlertDialog.isShow) {
            dialog.show();
            CustomAlertDialog.isShow = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
            ivCarDefault.setVisibility(View.VISIBLE);
            flCar.setVisibility(View.GONE);
        } else {
            if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                ivCarDefault.setVisibility(View.VISIBLE);
                flCar.setVisibility(View.GONE);
            } else {
                ivCarDefault.setVisibility(View.GONE);
                flCar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void onReceiveEvent(MessageBinder messageBinder) {
        if (messageBinder.contrastKey(EVENT_REFRESHDATA)) {
            mvpPresenter.requestData();
        } else if (messageBinder.contrastKey(EVENT_QUERY_DB_DATA)) {
            mvpPresenter.requestDbData(true);
        } else if (messageBinder.contrastKey(EVENT_REFRESH_CONTROL_DATA)) {
            // Without a stored status row the event is ignored. Otherwise the row is copied into a
            // bound entity and rendered through pushData, which also receives the row itself.
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if (null == vehicleStatusDb) {
                return;
            }
            VehicleControlEntity data = new VehicleControlEntity();
            data.setBindCar(true);
            data.setOpenAirCondition(vehicleStatusDb.getOpenAirCondition());
            data.setLocked(vehicleStatusDb.getLocked());
            data.setFuelRange(vehicleStatusDb.getFuelRange());
            data.setFuelTank(vehicleStatusDb.getFuelTank());
            data.setFuelLevelPrc(vehicleStatusDb.getFuelLevelPrc());
            data.setMileage(vehicleStatusDb.getMileage());
            data.setUpdateTime(vehicleStatusDb.getUpdateTime());
            data.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
            data.setLocationAddress(vehicleStatusDb.getAddress());
            data.setDriverWindow(vehicleStatusDb.getDriverWindow());
            data.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
            data.setTailGate(vehicleStatusDb.getBootStatus());

            pushData(data, vehicleStatusDb);
        } else if (messageBinder.contrastKey(EVENT_REFRESHCONTROLFAIL)) {
            onLoadVehicleFinish();
        } else if (messageBinder.contrastKey("vma.control_refreshdata")) {
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            mvpPresenter.requestData();
        }
    }

    @Override
    public void searchPoi(double latitude, double longitude) {
        // A zero in either coordinate skips the lookup; for example (0, 121.4) leaves the address
        // text as it is.
        if (latitude != 0 && longitude != 0) {
            mvpPresenter.reverseGeoCode(latitude, longitude);
        }
    }

    @Override
    public void getFeatureListSuccess(String featureList) {
        if (!TextUtils.isEmpty(featureList)) {
            SPUtils.getInstance().put("ac_support" + vehicleDb.getVinCode(), featureList);
        }
        if (TextUtils.equals(vehicleDb.getAirConditioningValue(),"1") && TextUtils.equals(featureList,"1")) {
            mIvHvAc.setVisibility(View.VISIBLE);
        } else {
            mIvHvAc.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            LogUtils.d("===============Control: true");
            fragmentIsVisible = true;
        } else {
            LogUtils.d("===============Control: false");
            fragmentIsVisible = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable = null;
        }
    }
}

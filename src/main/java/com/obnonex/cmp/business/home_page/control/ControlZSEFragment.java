/*
 * Runs the remote vehicle-control screen. It shows vehicle state from cached rows or fresh loads:
 * doors, lock, air conditioning, range, mileage, battery and address. It also turns toggles of the
 * lock and AC switches into PIN-verified commands sent through the presenter. Before opening the
 * matching six-digit PIN dialog, each toggle checks the stored login and binding rows, and sends
 * first-login users to login and unbound users to a bind-vehicle prompt. The presenter answers
 * through the view callbacks, which show progress and result dialogs and set the switches again.
 * Because setChecked fires a switch's listener, those resyncs detach the listeners first and
 * attach them again afterwards.
 */
package com.obnonex.cmp.business.home_page.control;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseFragment;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.charging_management.ChargingManagementActivity;
import com.obnonex.cmp.business.home_page.findmycar.FindMyCarActivity;
import com.obnonex.cmp.business.home_page.gotoMyCar.GoToMyCarActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.home_page.vehiclestatus.VehicleStatusActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.FmtMicrometerUtil;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 控制页面主类
 */
public class ControlZSEFragment extends MVPBaseFragment<ControlContract.View, ControlPresenter> implements ControlContract.View {
    private static final String TAG = "ControlZEFragment";
    GifDrawable gifDrawable = null;
    /**
     * 功能弹出框
     */
    private FunctionDialog functionDialog;
    /**
     * 通用延迟
     */
    private Handler handler;

    private boolean canGoToMapLocation;

    @BindView(R.id.iv_car_bg)
    ImageView ivCarBg;
    /**
     * 控制车门开关
     */
    @BindView(R.id.iv_car_top_left)
    ImageView ivCarTopLeft;
    /**
     * 控制车门开关
     */
    @BindView(R.id.iv_car_top_right)
    ImageView ivCarTopRight;
    /**
     * 控制车门开关
     */
    @BindView(R.id.iv_car_bottom_left)
    ImageView ivCarBottomLeft;
    /**
     * 控制车门开关
     */
    @BindView(R.id.iv_car_bottom_right)
    ImageView ivCarBottomRight;
    /**
     * 车辆锁定标识
     */
    @BindView(R.id.iv_car_lock)
    ImageView ivCarLock;
    /**
     * Shown only while the AC switch is checked and a vehicle is bound; checkAirSwitchTag is the
     * only place that changes its visibility.
     */
    @BindView(R.id.iv_car_air_condition)
    ImageView ivCarAirCondition;
    /**
     * 车辆状况
     */
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    /**
     * 「是否异常」布局
     */
    @BindView(R.id.ll_is_it_normal)
    LinearLayout llIsItNormal;
    /**
     * 「续航里程」
     */
    @BindView(R.id.tv_remaining_range)
    TextView tvRemainingRange;
    /**
     * 里程数数值
     */
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;
    /**
     * 外界温度
     */
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    /**
     * 中控空调开关
     */
    @BindView(R.id.switch_air_conditioner)
    SwitchButton switchAirConditioner;
    /**
     * 中控空调开关点击type
     */
    private static final int TYPE_SWITCH_ACC = -102;
    /**
     * 中控锁开关点击type
     */
    private static final int TYPE_SWITCH_LOCK = -101;

    /**
     * 中控锁
     */
    @BindView(R.id.switch_central_lock)
    SwitchButton switchLock;
    /**
     * Receives the reverse-geocoded address, or the fixed fallback sentence when the address is
     * empty; for a logged-in, bound user a tap on it opens GoToMyCarActivity.
     */
    @BindView(R.id.text_location)
    TextView textLocation;

    /**
     * Its refreshing flag also works as a busy lock: onViewClicked rejects every tap with a
     * warning while it is set, and onLoadVehicleStart sets it.
     */
    @BindView(R.id.swipe_refresh_control)
    SwipeRefreshLayout swipeRefreshControl;
    /**
     * Released in onDestroyView when it is not null.
     */
    Unbinder unbinder;

    /**
     * 点击菜单结果调用展示
     */
    private int mCheckType = -1;
    private boolean ifNeedRefreshNormal = false;
    private boolean ifManualTrigger = false;
    private boolean isPinCodeWrong = false;

    /**
     * Its background switches between the gray and green drawables according to the charging state
     * passed to showChargeInfo, and a tap on it opens ChargingManagementActivity for a bound user.
     */
    @BindView(R.id.ll_charging)
    LinearLayout llCharging;
    /**
     * Holds the charging animation. Its background becomes a color-matched animation drawable only
     * while the charging state is 1, and it is hidden when not charging or when the level is
     * exactly 100.
     */
    @BindView(R.id.iv_battery)
    ImageView ivBattery;

    /**
     * Width is scaled to the battery percentage; its measured pixel height also selects which
     * table of width offsets initBattery applies.
     */
    @BindView(R.id.tx_pb)
    View mBatteryBody;
    /**
     * Lower strip of the battery bar; its width follows bottomWidth, and on 1080-pixel-wide
     * screens its left margin and gravity are set as well.
     */
    @BindView(R.id.tx_bottom)
    View mBatteryBottom;
    @BindView(R.id.imgCharging)
    TextView mBatteryIsCharging;
    /**
     * Shows the percentage as text: "0" at setup, the level when it is 100 or less, and "--" above
     * 100.
     */
    @BindView(R.id.powerPic)
    TextView mBatteryPowerPic;
    /**
     * Always given the same width as the battery body, so the two stay aligned.
     */
    @BindView(R.id.shadow)
    TextView mBatteryShadow;

    /**
     * Its measured width is the full-scale reference: a 100% level maps to this width before the
     * per-screen offsets are applied.
     */
    @BindView(R.id.rll_battery_Roltation)
    RelativeLayout rllBatteryRoltation;

    /**
     * 车控密码键盘
     */
    private SixPasswordDialog sixPasswordDialogLock;
    /**
     * PIN dialog for the AC switch; its callback sends CHECK_AIR_ON or CHECK_AIR_OFF according to
     * the switch's state at the moment the PIN is submitted.
     */
    private SixPasswordDialog sixPasswordDialogAirC;

    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    public static ControlZSEFragment newInstance() {
        return new ControlZSEFragment();
    }

    /**
     * Creates the shared result dialog and the handler and subscribes this fragment to EventBus;
     * onDestroy clears the handler and drops the subscription.
     */
    @Override
    public void initData() {
        functionDialog = FunctionDialog.create(getTBaseActivity());
        handler = new Handler();
        EventBus.getDefault().register(this);
        // When a result dialog closes, mCheckType holds the last successful response type from
        // onTboxReturnSuccess, and it decides whether a one-time notice follows.
        functionDialog.setOnDialogDismissed(new FunctionDialog.OnDialogDismissed() {
            @Override
            public void onDismissed() {
                //获取sp缓存Key_AutoTurnOffACC状态，当前键盘弹出状态->设置为false
                boolean autoTurnOffAcc = SPUtils.getInstance().getBoolean("key_auto_turn_off_acc");
                // Only after a successful AC-on with the stored flag set: the flag is cleared
                // before the notice opens, so the notice appears once for each time the flag is
                // set elsewhere.
                if (mCheckType != -1 && mCheckType == ControlContract.CHECK_AIR_ON && autoTurnOffAcc) {
                    //弹框提示
                    SPUtils.getInstance().put("key_auto_turn_off_acc", false);
                    showAutoTurnOffACCDialog(R.string.turn_off_acc);
                }

                // Same one-shot pattern for the tail-gate flag, reusing the same alert helper with
                // a different message.
                if (mCheckType != -1 && mCheckType == ControlContract.CHECK_TAIL_GATE_ON
                        && SPUtils.getInstance().getBoolean("key_auto_turn_off_tail_gate")) {
                    SPUtils.getInstance().put("key_auto_turn_off_tail_gate", false);
                    showAutoTurnOffACCDialog(R.string.turn_on_tail_gate);
                }
            }
        });

        getChargingInfo();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.vehicle_control_fragment_zse_remote_control);
    }

    /**
     * All view wiring happens in hasLoginMethod, so the bound views, including the switches and
     * the refresh layout, must already exist when this runs.
     */
    @Override
    public void initView() {

        //判断是否有 登录 方法
        hasLoginMethod();

    }

    /**
     * 弹框
     *
     * @param stringRes
     */
    private void showAutoTurnOffACCDialog(@StringRes int stringRes) {
        // Plain notice with a single OK button that only dismisses; it serves both the AC and the
        // tail-gate messages.
        CustomAlertDialog.Builder dialog = new CustomAlertDialog.Builder(getContext());
        dialog.setMessage(stringRes);
        dialog.setPositiveButton(R.string.ok, (dialog1, which) -> dialog1.dismiss());
        dialog.create().show();
    }

    /**
     * Called from every branch of hasLoginMethod; the switches can still change through their
     * checked-change listeners and setChecked.
     */
    private void showControlLV2() {
        switchLock.setThumbClickable(false);
        switchAirConditioner.setThumbClickable(false);
    }

    /**
     * 设置控制项的监听事件
     */
    private void initControlListener() {
        if (null != switchLock) {
            switchLock.setEnabled(true);
            switchLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                LogUtils.d(TAG, " switchLock:" + isChecked);
                // A first-login user is sent to LoginActivity, and the switch stays in its toggled
                // position until the next resync moves it.
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() == true) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);

                } else if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle() == false) {
                    // The negative lock type makes goToTheBindCar detach both switches and reset
                    // this one to off when its dialog closes.
                    goToTheBindCar(TYPE_SWITCH_LOCK);
                } else {
                    // A checked switch means the user is locking, and the dialog callback then
                    // sends 1012. An unchecked switch shows the unlock prompt, and the callback
                    // sends 1011.
                    if (isChecked) {
                        sixPasswordDialogLock.setRemind("");
                    } else {
                        sixPasswordDialogLock.setRemind(getString(R.string.input_pin_code_unlock));
                    }
                    sixPasswordDialogLock.show();
                }
            });
        }
        if (null != switchAirConditioner) {
            switchAirConditioner.setEnabled(true);
            // Same gating order as the lock switch: login first, then binding, then the AC PIN
            // dialog.
            switchAirConditioner.setOnCheckedChangeListener((buttonView, isChecked) -> {
                LogUtils.d(TAG, " switchAirConditioner:" + isChecked);
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() == true) {
                    goToActivity(LoginActivity.class);
                } else if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle() == false) {
                    goToTheBindCar(TYPE_SWITCH_ACC);
                } else {
                    // Turning AC on shows the AC PIN prompt text; turning it off clears the
                    // prompt.
                    if (isChecked) {
                        sixPasswordDialogAirC.setRemind(getString(R.string.input_pin_code_ac));
                    } else {
                        sixPasswordDialogAirC.setRemind("");
                    }
                    sixPasswordDialogAirC.show();
                }
            });
        }
    }

    /**
     * 取消控制项监听事件
     */
    private void cancelControlListener() {
        if (null != switchLock) {
            switchLock.setEnabled(false);
            switchLock.setOnCheckedChangeListener(null);
        }
        if (null != switchAirConditioner) {
            switchAirConditioner.setEnabled(false);
            switchAirConditioner.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Read once in hasLoginMethod and never read again. pushData and onLoadVehicleStart leave the
     * switches alone while it is null, so a vehicle row saved later is not picked up until the
     * view is built again.
     */
    private VehicleDb vehicleDb = null;

    /**
     * 判断是否有 登录
     */
    private void hasLoginMethod() {
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        // Whatever the cached vehicle row and its VIN hold, both switch thumbs end up
        // non-clickable.
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
            showControlLV2();

        } else {
            String vinCode = vehicleDb.getVinCode();
            if (TextUtils.isEmpty(vinCode)) {
                showControlLV2();
            } else {
                showControlLV2();
            }
        }

        // The percentage text starts at zero until showChargeInfo or getChargeInfoFailly sets a
        // value.
        mBatteryPowerPic.setText("0");

        // The switch is read when the PIN is submitted, after the toggle has already moved it. So
        // checked sends 1012 and unchecked sends 1011, and onCommandStart pairs these with the
        // lock and unlock messages.
        sixPasswordDialogLock = new SixPasswordDialog(getTBaseActivity(), encrypted -> {
            int checkType = 1011;
            if (switchLock != null && switchLock.isChecked()) {
                checkType = 1012;
            }
            mvpPresenter.sendPinVerification(encrypted, checkType);

        });

        // Every dismissal clears the typed digits, so the next opening starts empty.
        sixPasswordDialogLock.setOnDismissListener(dialog -> {
            dialogDismissResult(sixPasswordDialogLock);
        });
        sixPasswordDialogLock.setRemind("");

        // Closing by tap counts as a cancel: setBottomControl(null) moves both switches back to
        // the cached VehicleStatusDb state, undoing the toggle that opened the dialog.
        sixPasswordDialogLock.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });

        // The switch is read at submit time. Unchecked means the user turned AC off. The extra
        // byte argument is passed to the presenter unchanged.
        sixPasswordDialogAirC = new SixPasswordDialog(getTBaseActivity(), encrypted -> {
            int checkType = ControlContract.CHECK_AIR_ON;
            if (switchAirConditioner != null && !switchAirConditioner.isChecked()) {
                checkType = ControlContract.CHECK_AIR_OFF;
            }
            mvpPresenter.sendPinVerification(encrypted, (byte) 0x10, checkType);
        });
        sixPasswordDialogAirC.setRemind("");
        sixPasswordDialogAirC.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });
        sixPasswordDialogAirC.setOnDismissListener(dialog -> {
            dialogDismissResult(sixPasswordDialogAirC);
        });


        // Attached only after both dialogs exist, because the listeners call setRemind and show on
        // them.
        initControlListener();

        swipeRefreshControl.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        // Pull-to-refresh. With a good network the presenter reloads and reports back through the
        // view callbacks. Without one, the spinner stops at once and the switches are attached
        // again.
        swipeRefreshControl.setOnRefreshListener(() -> {
            boolean isNetworkAvailable = NetworkUtil.isGoodNetwork(getTBaseActivity());
            if (isNetworkAvailable) {
                mvpPresenter.requestData();
            } else {
                swipeRefreshControl.setRefreshing(false);
                switchButtonEnable(true);
                // Offline, the fallback location text replaces whatever address was shown, and an
                // error toast follows.
                updateAddress("Unable to get the GPS location of vehicle.", 1);
                ToastFlash.showError(R.string.network_abnormal);
            }
        });

    }

    /**
     * 密码弹框消失结果处理
     *
     * @param sixPasswordDialog
     */
    private void dialogDismissResult(SixPasswordDialog sixPasswordDialog) {
        // Clears the entered digits first, then runs the dialog's dismissResult.
        sixPasswordDialog.clearAllEditText();
        sixPasswordDialog.dismissResult();//消失动画
    }

    /**
     * 中控锁控制项的设置
     *
     * @param flag switch是否可用
     */
    private void switchButtonEnable(boolean flag) {
        // Single entry point for turning the switch listeners on or off; callers pair false before
        // a setChecked with true after it.
        if (flag) {
            initControlListener();
        } else {
            cancelControlListener();
        }
    }

    /**
     * Mirrors the AC switch into the AC icon. It reads the switch, not vehicle data, so it must
     * run after the switch has been set.
     */
    private void checkAirSwitchTag() {
        Boolean bindCar = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkAirSwitchTag bindCar:" + bindCar);
        // With no bound vehicle the icon keeps whatever visibility it already had.
        if (bindCar == false) return;
        boolean checked = switchAirConditioner != null ? switchAirConditioner.isChecked() : false;
        if (checked) {
            ivCarAirCondition.setVisibility(View.VISIBLE);
        } else {
            ivCarAirCondition.setVisibility(View.GONE);
        }

    }

    /**
     * 中控锁控制图标
     */
    private void checkLockSwitchTag() {
        Boolean bindCar = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkLockSwitchTag bindCar:" + bindCar);
        if (bindCar == false) return;

        // A missing switch counts as locked, so the locked image is shown.
        boolean lockChecked = (switchLock != null) ? switchLock.isChecked() : true;
        if (lockChecked) {
            ivCarLock.setImageResource(R.mipmap.zs11e_locked);
        } else {
            ivCarLock.setImageResource(R.mipmap.zs11e_unlock);
        }
        ivCarLock.setVisibility(View.VISIBLE);
    }

    /**
     * Renders one snapshot of vehicle state. The order is: header update time, spinner off,
     * switches and icons, door images, status text, range, mileage, then battery. The cached
     * status row, when present, takes priority for the update time and is the only source for the
     * door images.
     */
    @Override
    public void pushData(VehicleControlEntity vehicleControlEntity, VehicleStatusDb vehicleStatusDb) {
        if (null != vehicleStatusDb) {
            // The host activity must be a VehicleMenuActivity, or the cast throws; both branches
            // pass the chosen time through Verifier.existence.
            LogUtils.d(TAG, "pushData  null != vehicleStatusDb " + vehicleStatusDb.toString());
            ((VehicleMenuActivity) getTBaseActivity()).setUpdateTime(Verifier.existence(vehicleStatusDb.getUpdateTime()));
        } else {
            LogUtils.d(TAG, "pushData null == vehicleStatusDb ");
            ((VehicleMenuActivity) getTBaseActivity()).setUpdateTime(Verifier.existence(vehicleControlEntity.getUpdateTime()));
        }

        // The spinner stops here too, so a push without a prior onLoadVehicleFinish still unlocks
        // onViewClicked.
        swipeRefreshControl.setRefreshing(false);

        // Switches are set again only when a vehicle row was cached at setup. setBottomControl
        // must run before the two icon checks because those read the switches.
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            setBottomControl(vehicleControlEntity);
            checkLockSwitchTag();
            checkAirSwitchTag();
        }

        // Without a cached status row the door images keep their previous state.
        if (null != vehicleStatusDb) {
            if (vehicleStatusDb.getDriverDoor()) {
                ivCarTopLeft.setImageResource(R.mipmap.zs11e_car_top_left_door_open);
            } else {
                ivCarTopLeft.setImageResource(R.mipmap.zs11e_car_top_left_door_close);
            }
            if (vehicleStatusDb.getPassengerDoor()) {
                ivCarTopRight.setImageResource(R.mipmap.zs11e_car_top_right_door_open);
            } else {
                ivCarTopRight.setImageResource(R.mipmap.zs11e_car_top_right_door_close);
            }
            // The bottom-left image follows getRearRightDoor and is hidden unless that door is
            // open. The bottom-right image follows getRearLeftDoor and swaps between open and
            // closed pictures.
            if (vehicleStatusDb.getRearRightDoor()) {
                ivCarBottomLeft.setImageResource(R.mipmap.zs11e_car_bottom_left_door_open);
                ivCarBottomLeft.setVisibility(View.VISIBLE);
            } else {
                ivCarBottomLeft.setVisibility(View.GONE);
            }
            if (vehicleStatusDb.getRearLeftDoor()) {
                ivCarBottomRight.setImageResource(R.mipmap.zs11e_car_bottom_right_door_open);

            } else {
                ivCarBottomRight.setImageResource(R.mipmap.zs11e_car_bottom_right_door_close);
            }

        }

        // The three known status words get translated strings, any other value is shown as
        // received, and when Verifier.isNotNUll rejects the status the previous text stays.
        if (Verifier.isNotNUll(vehicleControlEntity.getVehicleStatus())) {
            if ("Abnormal".equals(vehicleControlEntity.getVehicleStatus())) {
                tvVehicleStatus.setText(getString(R.string.vehicleStatus_abnormal));
            } else if ("Normal".equals(vehicleControlEntity.getVehicleStatus())) {
                tvVehicleStatus.setText(getString(R.string.vehicleStatus_normal));
            } else if ("Unknown".equals(vehicleControlEntity.getVehicleStatus())) {
                tvVehicleStatus.setText(getString(R.string.unknown));
            } else {
                tvVehicleStatus.setText(vehicleControlEntity.getVehicleStatus());
            }
        }
        String range;
        // Range is shown only for a bound car whose range is not the -1 marker. Otherwise the
        // normal_null string is shown.
        if (vehicleControlEntity.getBindCar() && vehicleControlEntity.getFuelRange().floatValue() != -1) {
            // Example: 350 becomes "--", and 120 becomes FmtMicrometerUtil.format(120f).
            if (vehicleControlEntity.getFuelRange() > 320) {
                range = "--";
            } else {
                range = Verifier.existenceToString(vehicleControlEntity.getFuelRange());
            }
            // Negative values other than -1 skip the formatter and keep the text from
            // Verifier.existenceToString.
            if (!range.equals("--") && vehicleControlEntity.getFuelRange() >= 0) {
                range = FmtMicrometerUtil.format(vehicleControlEntity.getFuelRange().floatValue());
            }
            tvRemainingRange.setText(range);
        } else {
            tvRemainingRange.setText(getString(R.string.normal_null));
        }

        // Starts from the placeholder string, so a null or negative mileage shows
        // total_mileage_null.
        String totalMileage = getString(R.string.total_mileage_null);
        if (vehicleControlEntity.getMileage() != null) {
            if (vehicleControlEntity.getMileage() > 0) {
                // The raw mileage is divided by 10.0 before formatting: 12345 is formatted as
                // 1234.5.
                totalMileage = "" + FmtMicrometerUtil.format(vehicleControlEntity.getMileage() / 10.0);
            }
            if (vehicleControlEntity.getMileage() == 0) {
                // Zero is shown as plain "0" without the formatter.
                totalMileage = 0 + "";
            }
        }
        tvTotalMileage.setText(totalMileage);

        // 更新充电状态显示
        if (null != vehicleControlEntity.getBattery()) {
            // Only a positive battery level redraws the battery; null or zero leaves the previous
            // drawing and text in place.
            long powerLevelPrc = vehicleControlEntity.getBattery();
            if (0 < powerLevelPrc) {
                showChargeInfo(powerLevelPrc, vehicleControlEntity.getChargedState());
            }
        }

    }

    /**
     * Sets both switches to a known state. It takes the given entity, or else the cached
     * VehicleStatusDb row, or else both off when neither exists. Passing null is how cancels and
     * failures undo a user's toggle.
     */
    private void setBottomControl(VehicleControlEntity vehicleControlEntity) {
        boolean locked = false;
        boolean openAirCondition = false;
        if (null != vehicleControlEntity) {
            locked = vehicleControlEntity.getLocked();
            openAirCondition = vehicleControlEntity.getOpenAirCondition();
        } else {
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if (null != vehicleStatusDb) {
                locked = vehicleStatusDb.getLocked();
                openAirCondition = vehicleStatusDb.getOpenAirCondition();
            }
        }

        // Listeners are detached around the two setChecked calls so that moving the switches does
        // not open a PIN dialog, and then attached again.
        switchButtonEnable(false);
        switchLock.setChecked(locked);
        switchAirConditioner.setChecked(openAirCondition);
        switchButtonEnable(true);

    }

    /**
     * The type argument is not used. A null or empty address becomes the fallback sentence, and
     * nothing happens if the view is already gone.
     */
    @Override
    public void updateAddress(String address, int type) {
        if (textLocation != null) {
            if (TextUtils.isEmpty(address)) {
                address = "Unable to get the GPS location of vehicle.";
            }
            textLocation.setText(address);
        }
    }

    /**
     * Opens the loading dialog with a message chosen by request type; 1011 and 1012 are the lock
     * dialog's codes, and the AC codes come from ControlContract.
     */
    @Override
    public void onCommandStart(int requestType) {
        String message = "";
        switch (requestType) {
            case 1011:
                message = getString(R.string.unlock_doors);
                break;
            case 1012:
                message = getString(R.string.lock_doors);
                break;
            case ControlContract.CHECK_AIR_ON:
                message = getString(R.string.turn_ac_on);
                break;
            case ControlContract.CHECK_AIR_OFF:
                message = getString(R.string.turn_ac_off);
                break;
            default:
                break;
        }
        // Unknown request types still open the loading dialog, with an empty message.
        functionDialog.showLoading2(message);
    }

    @Override
    public void onPinCodeVerifierWrong(int requestType, boolean showWrongAnim) {
        functionDialog.dismiss();
        if (showWrongAnim) {
            switch (requestType) {
                case 1011:
                    sixPasswordDialogLock.anminTextView();
                    break;
                case 1012:
                    sixPasswordDialogLock.anminTextView();
                    break;
                case ControlContract.CHECK_AIR_ON:
                    sixPasswordDialogAirC.anminTextView();
                    break;
                case ControlContract.CHECK_AIR_OFF:
                    sixPasswordDialogAirC.anminTextView();
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onChangeGif() {
        functionDialog.changeGif();
    }

    @Override
    public void onLoadVehicleStart() {
        swipeRefreshControl.setRefreshing(true);

        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            if (null != switchLock) {
                switchLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    switchLock.setChecked(!isChecked);
                });
            }
            if (null != switchAirConditioner) {
                switchAirConditioner.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    switchAirConditioner.setChecked(!isChecked);
                });
            }
        }

    }


    @Override
    public void onLoadVehicleFinish() {
        swipeRefreshControl.setRefreshing(false);
        switchButtonEnable(true);

    }


    @Override
    public void onSendCommandFailly(int requestType, int errorCode, String errorMsg) {
        // When CommonUtils.check237 accepts the error code, the loading dialog just closes;
        // otherwise it shows the failure title with the server's message.
        if (CommonUtils.check237(errorCode)) {
            functionDialog.dismiss();
        } else {
            functionDialog.showErrorMsg(getString(R.string.failure), errorMsg);
        }
        setBottomControl(null);
    }

    /**
     * Current device time formatted by DateFormatUtil.formatDate; used as the format argument for
     * most success messages.
     */
    private String getTime() {
        return DateFormatUtil.formatDate(Calendar.getInstance().getTime());
    }

    @Override
    public void onTboxReturnSuccess(int responseType, boolean oldstate) {
        mCheckType = responseType;
        LogUtils.d(TAG, "onTboxReturnSuccess checkType = " + responseType);

        // Detached so that the setChecked calls below do not reopen a PIN dialog.
        switchButtonEnable(false);

        String successMsg = getString(R.string.success);
        String message = "";
        switch (responseType) {
            case 1011:
                message = getString(R.string.your_car_has_been_unlocked_success);
                // Lock types set the switch to oldstate as given.
                if (null != switchLock) {
                    switchLock.setChecked(oldstate);
                }
                checkLockSwitchTag();
                break;
            case 1012:
                message = getString(R.string.your_car_has_been_locked_success);
                if (null != switchLock) {
                    switchLock.setChecked(oldstate);
                }
                checkLockSwitchTag();
                break;
            case ControlContract.CHECK_AIR_ON:
                message = getString(R.string.air_conditioner_has_been_turned_on);
                // AC types set the switch to the opposite of oldstate: an oldstate of false leaves
                // the AC switch checked.
                if (null != switchAirConditioner) {
                    switchAirConditioner.setChecked(!oldstate);
                }
                checkAirSwitchTag();
                break;
            case ControlContract.CHECK_AIR_OFF:
                message = getString(R.string.air_conditioner_has_been_turned_off);
                if (null != switchAirConditioner) {
                    switchAirConditioner.setChecked(!oldstate);
                }
                checkAirSwitchTag();
                break;
            default:
                break;
        }
        // CHECK_SUNROOF_OFF is formatted with formatHHMMSS of the current time. Every other type
        // gets getTime's format, and in both cases the message string receives the time as its
        // format argument.
        if (responseType == ControlContract.CHECK_SUNROOF_OFF) {
            functionDialog.showSuccessMsg(successMsg, String.format(message, DateFormatUtil.formatHHMMSS(Calendar.getInstance().getTime())));
        } else {
            functionDialog.showSuccessMsg(successMsg, String.format(message, getTime()));
        }

        /***强制刷新状态****/
        mvpPresenter.requestData();

        // Listeners are restored only after the refresh request has been issued.
        switchButtonEnable(true);

    }


    @OnClick({R.id.ll_is_it_normal, R.id.text_location, R.id.imgbtn_find_my_car, R.id.ll_charging, R.id.imgbtn_remote_control})
    public void onViewClicked(View view) {
        if (swipeRefreshControl.isRefreshing()) {
            ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
            return;
        }
        switch (view.getId()) {


            // Each target uses the same gate: first login goes to LoginActivity, an unbound user
            // gets the bind prompt with type 0 (no switch handling), and otherwise the target
            // activity opens.
            case R.id.ll_is_it_normal:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() == true) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle() == false) {
                    goToTheBindCar(0);
                } else {
                    goToActivity(VehicleStatusActivity.class);
                }
                break;
            // The remote-control button is bound but does nothing here.
            case R.id.imgbtn_remote_control:
                break;
            case R.id.ll_charging:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() == true) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle() == false) {
                    goToTheBindCar(0);
                } else {
                    goToActivity(ChargingManagementActivity.class);
                }
                break;
            case R.id.imgbtn_find_my_car:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() == true) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle() == false) {
                    goToTheBindCar(0);
                } else {
                    goToActivity(FindMyCarActivity.class);
                }
                break;
            case R.id.text_location:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() == true) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle() == false) {
                    goToTheBindCar(0);
                } else {
                    goToActivity(GoToMyCarActivity.class);
                }
                break;
        }
    }


    /**
     * Written under key_bindcar_type each time the bind prompt opens.
     */
    private static final int TYPE_BINDCAR = 0xca;

    /**
     * Asks the user to register a vehicle; confirming opens RegisterVehicleAActivity. Only the two
     * negative switch types get switch handling, and the click handlers pass 0.
     */
    public void goToTheBindCar(final int type) {

        // The lock and AC switches are unwired before the dialog. On dismissal both the lock and AC
        // types reset their switch to off and wire the listeners again.
        if (type == TYPE_SWITCH_LOCK || type == TYPE_SWITCH_ACC) {
            switchButtonEnable(false);
        }
        SPUtils.getInstance().put("key_bindcar_type", TYPE_BINDCAR);
        CustomAlertDialog.Builder dialog = new CustomAlertDialog.Builder(getTBaseActivity());
        dialog.setMessage(R.string.binding_car);
        dialog.setPositiveButton(R.string.binding_confirm, (dialog1, which) -> {
            dialog1.dismiss();
            goToActivity(RegisterVehicleAActivity.class);
        });
        dialog.setNegativeButton(R.string.bindind_cancle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel clears the shared static isShow flag before dismissing; the dismiss
                // listener clears it again.
                CustomAlertDialog.isShow = false;
                dialog.dismiss();
            }
        });

        CustomAlertDialog alertDialog = dialog.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                CustomAlertDialog.isShow = false;
                if (type == TYPE_SWITCH_LOCK) {
                    switchLock.setChecked(false);
                    switchButtonEnable(true);
                } else if (type == TYPE_SWITCH_ACC) {
                    switchAirConditioner.setChecked(false);
                    switchButtonEnable(true);
                }
            }
        });
        // When another CustomAlertDialog is already marked as showing, this one is built but never
        // shown, and its dismiss listener does not run.
        if (CustomAlertDialog.isShow) {
        } else {
            alertDialog.show();
            CustomAlertDialog.isShow = true;
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        //判断 是否呼叫自动扫描
        boolean need_automatic = SPUtils.getInstance().getBoolean("key_need_automatic_scan");
        LogUtils.d(TAG, "是否呼叫自动扫描:" + need_automatic);
        // When automatic scan is requested, VehicleStatusActivity opens with the automatic extra
        // and this screen skips its own refresh.
        if (need_automatic) {
            Intent intent = new Intent(getTBaseActivity(), VehicleStatusActivity.class);
            intent.putExtra("automatic", true);
            getTBaseActivity().startActivity(intent);
        } else {
            Intent intent2 = getTBaseActivity().getIntent();
            // For a host intent whose type extra is -203, a bound user gets the cached data
            // without the spinner; an unbound user gets a full reload with the spinner.
            if (null != intent2 && intent2.getIntExtra("type", -1) == -203) {
                if (DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    mvpPresenter.requestDbData(true);
                } else {
                    swipeRefreshControl.setRefreshing(true);
                    mvpPresenter.requestData();
                }
            } else {
                swipeRefreshControl.setRefreshing(true);
                mvpPresenter.requestData();
            }
        }
        LogUtils.d("============车空 onResume");
    }

    @Subscribe
    public void onReceiveEvent(MessageBinder binder) {
        if (binder.contrastKey("control.event.refreshdata")) {
            return;
        } else if (binder.contrastKey("control.event.query.db.data")) {
            mvpPresenter.requestDbData(true);
        } else if (binder.contrastKey("control.event.refresh_data")) {
            // Builds an entity from the cached status row and sends it through pushData, so the
            // screen can redraw without a network call. Nothing happens when no row is cached.
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if (null != vehicleStatusDb) {
                VehicleControlEntity vehicleControlEntity = new VehicleControlEntity();
                // setBindCar(true) lets pushData reach the range branch. Fields not copied here,
                // such as battery and charging state, stay as the new entity holds them.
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
        } else if (binder.contrastKey("control.event.refresh_fail")) {
            // A failed refresh is treated like a finished load, so the spinner stops and the
            // switches work again.
            onLoadVehicleFinish();
        } else if (binder.contrastKey("vma.control_refreshdata")) {
            return;
        }
    }


    /**
     * 根据经纬度去检索对应位置
     *
     * @param pointLatitude
     * @param pointLongitude
     */
    @Override
    public void searchPoi(double pointLatitude, double pointLongitude) {
        // A latitude or longitude of exactly zero counts as no fix, and no geocode request is
        // made.
        if (0 == pointLatitude || 0 == pointLongitude) {

        } else {
            mvpPresenter.reverseGeoCode(pointLatitude, pointLongitude);
        }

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

    @Override
    public void onPause() {
        super.onPause();
    }


    long powera = 0;

    /**
     * Draws the battery for a level and a charging state. It saves the inputs and the computed
     * widths to preferences so getChargeInfoFailly can replay them, then hands off to initBattery.
     */
    public void showChargeInfo(long powerLevelPrc, long chargingState) {
        mBatteryBottom.setScaleX(1.00001f);

        // A charging state of 0 means not charging: gray background, and the charging icon and
        // label are hidden. Any other value shows them in green.
        if (0 == chargingState) {
            ivBattery.setVisibility(View.GONE);
            llCharging.setBackgroundResource(R.drawable.co2_saved_gray);
            mBatteryIsCharging.setVisibility(View.GONE);
        } else {
            ivBattery.setVisibility(View.VISIBLE);
            llCharging.setBackgroundResource(R.drawable.co2_saved_green);
            mBatteryIsCharging.setVisibility(View.VISIBLE);
        }
        // Saved for the offline redraw in getChargeInfoFailly.
        SPUtils.getInstance().put("PowerLevelPrc", powerLevelPrc);
        SPUtils.getInstance().put("ChargingState", chargingState);


        if (powerLevelPrc <= 100) {
            mBatteryPowerPic.setText(powerLevelPrc + "");
        } else {
            mBatteryPowerPic.setText("--");
        }


        // The measured width is zero before the container's first layout pass, and then both
        // derived widths are zero too.
        int width = rllBatteryRoltation.getMeasuredWidth();
        double levelFraction = (powerLevelPrc * 1.00) / 100;
        double realWidth = width;
        int proWidth = (int) (levelFraction * realWidth);
        // Math.cos takes radians, so cos(45)·10·4 adds about 21 pixels. Example: width 300 and
        // level 60 give proWidth = 0.6·300 = 180 and bottomWidth = (int)(0.6·(int)321.01) = 192.
        int bottomWidth = (int) (levelFraction * ((int) (realWidth + Math.cos(45) * 10 * 4)));

        //先记录初始数据，得出实现的电量百分比的width,保存起来下次用
        SPUtils.getInstance().put("batteryBodyCurrentWidth", proWidth);
        SPUtils.getInstance().put("batteryBottomCurrentWidth", bottomWidth);
        SPUtils.getInstance().put("batteryOldWidth", width);

        // Passes the level as an int; the per-screen offsets in initBattery adjust the two widths
        // again.
        initBattery((int) powerLevelPrc, width, proWidth, bottomWidth, chargingState);
    }

    /**
     * Applies the final battery geometry. It picks body and bottom drawables by level band, then
     * corrects the widths with fixed pixel offsets chosen by screen width and the body's current
     * height. Finally it starts the charging animation. Example on a 1080-wide screen with body
     * height 81 at level 60: proWidth 180 becomes 166, and bottomWidth 192 is unchanged.
     */
    private void initBattery(int i, int width, int proWidth, int bottomWidth, long chargingState) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        int bodyBackground, bottomBackground;
        //根据返回电量百分比改变Top 的颜色
        if (i > 0 && i <= 30) {
            if (chargingState == 1L) {
                ivBattery.setBackgroundResource(R.drawable.anim_battery_red);
            }
            bodyBackground = R.drawable.battery_red;
            bottomBackground = R.drawable.battery_red_g;
        } else if (i > 30 && i <= 50) {
            if (chargingState == 1L) {
                ivBattery.setBackgroundResource(R.drawable.anim_battery_yellow);
            }
            bodyBackground = R.drawable.battery_orange;
            bottomBackground = R.drawable.battery_orange_g;
        } else {
            if (chargingState == 1L) {
                ivBattery.setBackgroundResource(R.drawable.anim_battery_green);
            }

            // Levels 97 to 100 use the green drawable with corners, and 51 to 96 the plain green
            // one.
            if (100 >= i && i >= 97) {
                bodyBackground = R.drawable.battery_green_corner5;
                bottomBackground = R.drawable.battery_green_g;
            } else if (97 >= i && i > 50) {
                bodyBackground = R.drawable.battery_green;
                bottomBackground = R.drawable.battery_green_g;
            } else if (i <= 100 && i >= 0) {

                // Only level 0 reaches this branch. A resource id of 0 makes setBackgroundResource
                // remove the background, so the empty bar shows nothing.
                bottomBackground = 0;
                bodyBackground = 0;

            } else {
                // Levels below 0 or above 100 get the gray drawables.
                bodyBackground = R.drawable.battery_gray;
                bottomBackground = R.drawable.battery_gray_g;
            }
        }

        Log.i("DisplayMetrics", "fail" + screenWidth + "高：" + screenHeight + mBatteryBody.getHeight());
        // A screen exactly 1080 pixels wide uses three offset tables chosen by body height: 81,
        // 93, or any other height. Other screens use two tables: 79 or any other height.
        if (screenWidth == 1080) {
            if (mBatteryBody.getHeight() == 81) {

                // Near full, both widths are fixed from the container width instead of scaled.
                // Levels 1 to 5 match no branch in this table and keep their scaled widths.
                if (i >= 97 && i < 100) {

                    proWidth = width - 45;
                    bottomWidth = width - 5;

                } else if (i == 100) {//充满的时候，质样式一样
                    // At exactly 100 the charging icon is hidden, even while charging.
                    ivBattery.setVisibility(View.GONE);


                    proWidth = width - 32;
                    bottomWidth = width + 5;
                } else if (i < 97 && i > 85) {
                    proWidth = proWidth - 8;
                    bottomWidth = bottomWidth + 16;

                } else if (i <= 85 && i > 75) {
                    proWidth = proWidth - 8;
                    bottomWidth = bottomWidth + 10;
                } else if (i <= 75 && i > 55) {

                    // For 56 to 75 only the body is narrowed; the bottom keeps its scaled width.
                    proWidth = proWidth - 14;

                } else if (i <= 55 && i > 45) {
                    proWidth = proWidth - 14;
                    bottomWidth = bottomWidth - 4;
                } else if (i <= 45 && i > 35) {
                    proWidth = proWidth - 18;
                    bottomWidth = bottomWidth - 10;
                } else if (i <= 35 && i > 30) {
                    proWidth = proWidth - 18;
                    bottomWidth = bottomWidth - 14;

                } else if (i <= 30 && i > 20) {

                    proWidth = proWidth - 22;
                    bottomWidth = bottomWidth - 18;
                } else if (i <= 20 && i > 5) {

                    proWidth = proWidth - 22;
                    bottomWidth = bottomWidth - 22;
                }

                Log.i("pro", proWidth + "////" + bottomWidth);
                ViewGroup.LayoutParams lp4 = mBatteryShadow.getLayoutParams();
                lp4.width = proWidth;
                mBatteryShadow.setLayoutParams(lp4);

                ViewGroup.LayoutParams lp3 = mBatteryBody.getLayoutParams();
                lp3.width = proWidth;
                mBatteryBody.setLayoutParams(lp3);
                mBatteryBody.setBackgroundResource(bodyBackground);

                // The cast requires the bottom strip to sit inside a FrameLayout; the fixed left
                // margin of 65 is specific to this height.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBatteryBottom.getLayoutParams();
                lp.width = bottomWidth;
                lp.leftMargin = 65;
                lp.gravity = Gravity.BOTTOM;
                mBatteryBottom.setLayoutParams(lp);
                mBatteryBottom.setBackgroundResource(bottomBackground);

            } else if (mBatteryBody.getHeight() == 93) {

                // Same structure as the 81-pixel table, with its own offsets and a left margin of
                // 79.
                if (i >= 97 && i < 100) {

                    proWidth = width - 25;
                    bottomWidth = width - 5;


                } else if (i == 100) {//充满的时候，质样式一样
                    ivBattery.setVisibility(View.GONE);

                    proWidth = width - 20;
                    bottomWidth = width;
                } else if (i < 97 && i > 80) {
                    proWidth = proWidth - 6;
                    bottomWidth = bottomWidth + 14;

                } else if (i <= 80 && i > 60) {
                    proWidth = proWidth - 10;
                    bottomWidth = bottomWidth + 6;
                } else if (i <= 60 && i >= 40) {

                    proWidth = proWidth - 22;
                    bottomWidth = bottomWidth - 14;

                } else if (i < 40 && i > 29) {
                    proWidth = proWidth - 22;
                    bottomWidth = bottomWidth - 20;
                } else if (i <= 29 && i > 10) {
                    proWidth = proWidth - 22;
                    bottomWidth = bottomWidth - 26;
                } else if (i <= 10 && i >= 5) {
                    proWidth = proWidth - 22;
                    bottomWidth = bottomWidth - 26;
                }

                Log.i("pro", proWidth + "////" + bottomWidth);
                ViewGroup.LayoutParams lp4 = mBatteryShadow.getLayoutParams();
                lp4.width = proWidth;
                mBatteryShadow.setLayoutParams(lp4);

                ViewGroup.LayoutParams lp3 = mBatteryBody.getLayoutParams();
                lp3.width = proWidth;
                mBatteryBody.setLayoutParams(lp3);
                mBatteryBody.setBackgroundResource(bodyBackground);


                /*下面黑色部分不用管*/
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBatteryBottom.getLayoutParams();
                lp.width = bottomWidth;
                lp.leftMargin = 79;
                lp.gravity = Gravity.BOTTOM;
                mBatteryBottom.setLayoutParams(lp);
                mBatteryBottom.setBackgroundResource(bottomBackground);

            } else {

                // Levels from 0 to 100 use the graded offsets below; anything outside that range
                // hides the icon and gets fixed widths.
                if (i <= 100 && i >= 0) {
                    if (i >= 97 && i < 100) {
                        proWidth = width - 40;
                        bottomWidth = width + 15;


                    } else if (i == 100) {
                        ivBattery.setVisibility(View.GONE);
                        proWidth = width - 27;
                        bottomWidth = width + 25;
                    } else if (i < 97 && i > 95) {
                        proWidth = proWidth - 15;
                        bottomWidth = bottomWidth + 27;
                    } else if (i <= 95 && i > 85) {
                        proWidth = proWidth - 10;
                        bottomWidth = bottomWidth + 27;

                    } else if (i <= 85 && i > 70) {
                        proWidth = proWidth - 10;
                        bottomWidth = bottomWidth + 20;
                    } else if (i <= 70 && i > 65) {
                        proWidth = proWidth - 10;
                        bottomWidth = bottomWidth + 16;


                    } else if (i <= 65 && i > 58) {
                        proWidth = proWidth - 12;
                        bottomWidth = bottomWidth + 10;
                    } else if (i <= 58 && i >= 45) {
                        proWidth = proWidth - 14;
                        bottomWidth = bottomWidth + 3;

                    } else if (i < 45 && i > 35) {
                        proWidth = proWidth - 16;
                        bottomWidth = bottomWidth - 3;
                    } else if (i <= 35 && i > 26) {
                        proWidth = proWidth - 22;
                        bottomWidth = bottomWidth - 12;

                    } else if (i <= 26 && i > 20) {
                        proWidth = proWidth - 22;
                        bottomWidth = bottomWidth - 16;
                    } else if (i <= 20 && i > 10) {
                        proWidth = proWidth - 22;
                        bottomWidth = bottomWidth - 20;
                    } else if (i <= 10 && i > 5) {
                        proWidth = proWidth - 22;
                        bottomWidth = bottomWidth - 28;
                    }
                } else {
                    // An out-of-range level still lays out a bar, using fixed widths from the
                    // container width.
                    ivBattery.setVisibility(View.GONE);

                    proWidth = width - 22;
                    bottomWidth = width + 15;

                }

                ViewGroup.LayoutParams lp4 = mBatteryShadow.getLayoutParams();
                lp4.width = proWidth;
                mBatteryShadow.setLayoutParams(lp4);

                Log.i("pro", proWidth + "////" + bottomWidth);
                ViewGroup.LayoutParams lp3 = mBatteryBody.getLayoutParams();
                lp3.width = proWidth;
                mBatteryBody.setLayoutParams(lp3);
                mBatteryBody.setBackgroundResource(bodyBackground);


                // A body height of 118 uses a bottom margin of 60; every other height uses 79.
                int marginLeft = 79;
                if (mBatteryBody.getHeight() == 118) {
                    marginLeft = 60;
                } else {
                    marginLeft = 79;
                }
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBatteryBottom.getLayoutParams();
                lp.width = bottomWidth;

                lp.leftMargin = marginLeft;


                lp.gravity = Gravity.BOTTOM;
                mBatteryBottom.setLayoutParams(lp);
                mBatteryBottom.setBackgroundResource(bottomBackground);

            }
        } else {
            // Screens other than 1080 pixels wide keep the bottom strip's margin and gravity,
            // change only its width, and give the body an anti-aliased layer paint.
            if (mBatteryBody.getHeight() == 79) {

                if (i >= 97 && i < 100) {

                    proWidth = width - 25;
                    bottomWidth = width;

                } else if (i == 100) {//充满的时候，质样式一样
                    ivBattery.setVisibility(View.GONE);
                    proWidth = width - 20;
                    bottomWidth = width + 3;

                } else if (i < 97 && i > 70) {
                    proWidth = proWidth - 6;
                    bottomWidth = bottomWidth - 2;

                } else if (i <= 70 && i > 60) {
                    proWidth = proWidth - 6;
                    bottomWidth = bottomWidth - 4;

                } else if (i <= 60 && i > 50) {
                    proWidth = proWidth - 10;
                    bottomWidth = bottomWidth - 10;


                } else if (i <= 50 && i > 40) {
                    proWidth = proWidth - 10;
                    bottomWidth = bottomWidth - 8;
                } else if (i <= 40 && i > 20) {
                    proWidth = proWidth - 12;
                    bottomWidth = bottomWidth - 13;

                } else if (i <= 20 && i > 10) {
                    proWidth = proWidth - 15;
                    bottomWidth = bottomWidth - 18;

                } else if (i <= 10 && i > 5) {
                    proWidth = proWidth - 17;
                    bottomWidth = bottomWidth - 20;
                }

                ViewGroup.LayoutParams lp4 = mBatteryShadow.getLayoutParams();
                lp4.width = proWidth;
                mBatteryShadow.setLayoutParams(lp4);

                ViewGroup.LayoutParams lp3 = mBatteryBody.getLayoutParams();
                lp3.width = proWidth;
                // An anti-aliasing paint is set as the body's layer paint before its new width and
                // background are applied.
                TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mBatteryBody.setLayerPaint(paint);
                mBatteryBody.setLayoutParams(lp3);
                mBatteryBody.setBackgroundResource(bodyBackground);


                /*下面黑色部分不用管*/
                ViewGroup.LayoutParams lp = mBatteryBottom.getLayoutParams();
                lp.width = bottomWidth;
                mBatteryBottom.setLayoutParams(lp);
                mBatteryBottom.setBackgroundResource(bottomBackground);
            } else {

                // Fallback table for other body heights, using coarser bands than the 79-pixel
                // table.
                if (i >= 97 && i < 100) {

                    proWidth = width - 25;
                    bottomWidth = width - 5;


                } else if (i == 100) {//充满的时候，质样式一样
                    ivBattery.setVisibility(View.GONE);

                    proWidth = width - 20;
                    bottomWidth = width;
                } else if (i < 97 && i > 60) {
                    proWidth = proWidth - 6;
                    bottomWidth = bottomWidth - 6;


                } else if (i <= 60 && i > 20) {

                    proWidth = proWidth - 12;
                    bottomWidth = bottomWidth - 12;


                } else if (i <= 20 && i > 10) {
                    proWidth = proWidth - 16;
                    bottomWidth = bottomWidth - 18;
                } else if (i <= 10 && i > 5) {
                    proWidth = proWidth - 18;
                    bottomWidth = bottomWidth - 20;
                }

                ViewGroup.LayoutParams lp4 = mBatteryShadow.getLayoutParams();
                lp4.width = proWidth;
                mBatteryShadow.setLayoutParams(lp4);

                ViewGroup.LayoutParams lp3 = mBatteryBody.getLayoutParams();
                lp3.width = proWidth;
                TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mBatteryBody.setLayerPaint(paint);
                mBatteryBody.setLayoutParams(lp3);
                mBatteryBody.setBackgroundResource(bodyBackground);


                /*下面黑色部分不用管*/
                ViewGroup.LayoutParams lp = mBatteryBottom.getLayoutParams();
                lp.width = bottomWidth;
                mBatteryBottom.setLayoutParams(lp);
                mBatteryBottom.setBackgroundResource(bottomBackground);
            }
        }


        // The cast relies on the background set earlier in this call: each color band assigns an
        // animation drawable when the charging state is 1. A running animation is not restarted.
        if (chargingState == 1L) {

            AnimationDrawable animationDrawable = (AnimationDrawable) ivBattery.getBackground();
            if (animationDrawable.isRunning() == false) {
                animationDrawable.start();
            }
        }

    }

    /**
     * Redraws the battery from the values last saved by showChargeInfo. Defaults are zero, so
     * nothing has been saved yet the geometry step is skipped and the text shows "0".
     */
    public void getChargeInfoFailly() {
        mBatteryBottom.setScaleX(1.00001f);

        int chargingState = SPUtils.getInstance().getInt("ChargingState", 0);
        int PowerLevelPrc = SPUtils.getInstance().getInt("PowerLevelPrc", 0);

        int batteryBodyCurrentWidth = SPUtils.getInstance().getInt("batteryBodyCurrentWidth", 0);
        int batteryBottomCurrentWidth = SPUtils.getInstance().getInt("batteryBottomCurrentWidth", 0);
        int batteryOldWidth = SPUtils.getInstance().getInt("batteryOldWidth", 0);


        if (chargingState == 1) {
            ivBattery.setVisibility(View.VISIBLE);
        } else {
            ivBattery.setVisibility(View.GONE);

        }

        // A saved body width of zero means no earlier draw to replay, so initBattery is skipped.
        if (batteryBodyCurrentWidth != 0) {
            initBattery(PowerLevelPrc, batteryOldWidth, batteryBodyCurrentWidth, batteryBottomCurrentWidth, chargingState);
        }


        // A saved level of 0 shows "0"; any other saved level is shown as is.
        if (PowerLevelPrc != 0) {
            mBatteryPowerPic.setText(PowerLevelPrc + "");
        } else {
            mBatteryPowerPic.setText("0");
        }

    }

    public void getChargingInfo() {

    }


    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void dismissLoadingProgress() {

    }

    /**
     * Same fallback sentence that updateAddress uses when the address is empty.
     */
    protected String getNoReverseGeocodingResultsMessage() {
        return "Unable to get the GPS location of vehicle.";
    }

    @Override
    public void getFeatureListSuccess(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null)
            unbinder.unbind();
    }
}

/*
 * Drives a vehicle remote-control screen: it shows stored or freshly fetched vehicle status
 * (doors, windows, fuel, range, mileage, address, stolen alarm) and turns switch taps into
 * PIN-confirmed remote commands. A tap on a switch toggles its selected state at once, asks the
 * user to log in or bind a car if needed, then opens that switch's SixPasswordDialog. The dialog's
 * callback reads the selected state to pick the command sent through the presenter. Presenter
 * callbacks (pushData, onTboxReturnSuccess, onSendCommandFailly, onLoadVehicleStart/Finish) then
 * redraw the switches or restore them. Switch listeners are removed and rebuilt through
 * switchButtonEnable around every programmatic state change, and EventBus messages trigger
 * reloads.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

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

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 车辆控制页面
 */
public class ControlD90Fragment extends MVPBaseFragment<ControlContract.View, ControlPresenter> implements ControlContract.View {
    private static final String TAG = "ControlFragment";
    /**
     * Keys for MessageBinder events handled in onReceiveEvent: a full data request, a stored-data
     * query, a redraw from the stored VehicleStatusDb row, and a refresh failure that ends the
     * loading state.
     */
    public static final String EVENT_REFRESHDATA = "control.event.refreshdata";//更新数据
    public static final String EVENT_QUERY_DB_DATA = "control.event.query.db.data";
    public static final String EVENT_REFRESH_CONTROL_DATA = "control.event.refresh_data";// 刷新控制界面的数据
    public static final String EVENT_REFRESHCONTROLFAIL = "control.event.refresh_fail";//刷新失败
    /**
     * Negative types passed to goToTheBindCar; the lock and drive-side types disable the switches
     * while the bind-car dialog is open, and the dismiss listener re-enables them for lock, ACC
     * and drive-side types.
     */
    private static final int TYPE_SWITCH_LOCK = -101;//绑车-锁车开关
    private static final int TYPE_SWITCH_ACC = -102;//绑车-空调开关
    private static final int TYPE_SWITCH_SUNROOF = -103;//绑车-天窗开关
    private static final int TYPE_SWITCH_DRIVE_SIDE_W = -104;//绑车-左窗开关
    /**
     * Value stored under "key_bindcar_type" each time the bind-car dialog is built.
     */
    private static final int TYPE_BINDCAR = 202;

    @BindView(R.id.fvcn_tv_location)
    TextView fvcnTvLocation;
    @BindView(R.id.fvcn_findMyCar)
    ImageButton fvcnFindMyCar;
    @BindView(R.id.fvcn_fuelTank_Progress)
    ImageView fvcnFuelTankProgress;
    @BindView(R.id.fvcn_lockCCheckTag)
    ImageView fvcnLockCCheckTag;
    @BindView(R.id.fvcn_airCCheckTag)
    ImageView fvcnAirCCheckTag;
    @BindView(R.id.fvcn_headlights)
    ImageView fvcnHeadlights;
    @BindView(R.id.fvcn_tv_VehicleStatus)
    TextView fvcnTvVehicleStatus;
    @BindView(R.id.fvcn_fuel_Range)
    TextView fvcnFuelRange;
    @BindView(R.id.vehicle_controller_refresh)
    SwipeRefreshLayout fvcnTvVehicleStatusRefresh;
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;
    @BindView(R.id.tv_fuel_tank_percent)
    TextView tvFuelTankPercent;
    @BindView(R.id.iv_bonnet_open)//前备箱
            ImageView ivBonnetOpen;
    @BindView(R.id.iv_top_left_door)//左前门
            ImageView ivTopLeftDoor;
    @BindView(R.id.iv_rear_left_door)//左后门
            ImageView ivRearLeftDoor;
    @BindView(R.id.iv_top_right_door)//右前门
            ImageView ivTopRightDoor;
    @BindView(R.id.iv_rear_right_door)//右后门
            ImageView ivRearRightDoor;
    @BindView(R.id.iv_boot_open)
    ImageView ivBootOpen;
    @BindView(R.id.view_lv2)
    ViewStub viewStubLV2;
    @BindView(R.id.view_lv3_4)
    ViewStub viewLv3_4;
    @BindView(R.id.view_stolen_vehicle)
    ViewStub viewStolenVehicle;
    @BindView(R.id.iv_sunroof_open)
    ImageView ivSunroofOpen;
    @BindView(R.id.car_windows)
    ImageView ivCarWindows;
    @BindView(R.id.iv_top_left_window)
    ImageView mIvPassengerWindow;//副驾左前车窗
    @BindView(R.id.iv_top_right_window)
    ImageView mIvDriveWindow;//主驾右前车窗
    @BindView(R.id.iv_rear_left_window)
    ImageView mIvRearLeftWindow;//左后车窗
    @BindView(R.id.iv_rear_right_window)
    ImageView mIvRearRightWindow;//右后车窗
    @BindView(R.id.hv_ac_iv)//HVAC
            ImageView hvAcIv;

    private Handler handler;
    RelativeLayout relativeLayoutCentralLock;//集中锁
    RelativeLayout relativeLayoutAirConditioner;//空调
    RelativeLayout relativeLayoutSunroof;
    RelativeLayout relativeLayoutWindow;

    protected boolean fragmentIsVisible;

    Unbinder unbinder;
    private SixPasswordDialog sixPasswordDialogLock;
    private SixPasswordDialog sixPasswordDialogAC;
    private SixPasswordDialog sixPasswordDialogSunroof;
    private SixPasswordDialog sixPasswordDialogWindows;


    /**
     * Nine tank images where index i stands for i/8 of a full tank, so valid indexes run 0 to 8;
     * pushData clamps its computed index to 8 before using it.
     */
    private int[] fuelTankIds = new int[]{
            R.mipmap.img_fuel_tank_progress0, // empty - 0
            R.mipmap.img_fuel_tank_progress1, // 1/8
            R.mipmap.img_fuel_tank_progress2, // 1/4
            R.mipmap.img_fuel_tank_progress3, // 3/8
            R.mipmap.img_fuel_tank_progress4, // 1/2
            R.mipmap.img_fuel_tank_progress5, // 5/8
            R.mipmap.img_fuel_tank_progress6, // 6/8
            R.mipmap.img_fuel_tank_progress7, // 7/8
            R.mipmap.img_fuel_tank_progress8  // full - 1
            };

    private FunctionDialog functionDialog;
    private TimerTaskUtil timerTaskUtil;
    /**
     * Only stopped and cleared in onDestroy when something has set it.
     */
    private GifDrawable gifDrawable = null;
    private VehicleDb vehicleDb = null;
    /**
     * Last command type reported by onTboxReturnSuccess, or -1 before any success; the
     * functionDialog dismiss handler reads it to decide whether to show a follow-up notice.
     */
    private int mCheckType = -1;
    /**
     * Set by the inflate listener registered in onResume, so showStolenVehicleAlarm inflates the
     * stolen-vehicle ViewStub only once; a ViewStub leaves its parent after inflating and cannot
     * inflate again.
     */
    private boolean isInflated = false;
    /**
     * "1" when the feature list reports AC support for the current VIN; showStolenOrHVAC needs it
     * to equal "1" before the HVAC icon appears. Empty until getFeatureListSuccess runs.
     */
    private String acSupport = "";

    /**
     * 定时任务回调
     */
    TimerTaskUtil.TimeTask timeTask = new TimerTaskUtil.TimeTask() {
        // When the timer task stops, the fragment asks the presenter for a full data reload;
        // position updates are ignored.
        @Override
        public void stop() {
            mvpPresenter.requestData();
        }

        @Override
        public void position(int position) {

        }
    };

    protected String getNoReverseGeocodingResultsMessage() {
        String addressDefault = "Unable to get the GPS location of vehicle.";
        return addressDefault;
    }
    public static ControlD90Fragment newInstance() {
        return new ControlD90Fragment();
    }

    /**
     * Sets up the handler, EventBus registration and the shared functionDialog; the registration
     * here is paired with the unregister in onDestroy, so both must stay together.
     */
    @Override
    public void initData() {
        timerTaskUtil = new TimerTaskUtil();
        handler = new Handler();
        EventBus.getDefault().register(this);
        functionDialog = FunctionDialog.create(getTBaseActivity());

        functionDialog.setOnDialogDismissed(new FunctionDialog.OnDialogDismissed() {
            @Override
            public void onDismissed() {
                boolean isTurnOnAuto = SPUtils.getInstance().getBoolean("key_auto_turn_off_acc");
                // 开空调
                if (mCheckType != -1 && mCheckType == ControlContract.CHECK_AIR_ON && isTurnOnAuto) {
                    SPUtils.getInstance().put("key_auto_turn_off_acc", false);
                    showAutoTurnOffACCDialog(R.string.turn_off_acc);
                }

                // 开尾门
                if (mCheckType != -1 && mCheckType == ControlContract.CHECK_TAIL_GATE_ON && SPUtils.getInstance().getBoolean("key_auto_turn_off_tail_gate")) {
                    SPUtils.getInstance().put("key_auto_turn_off_tail_gate", false);
                    showAutoTurnOffACCDialog(R.string.turn_on_tail_gate);
                }
            }
        });
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_vehicle_control_d90);
    }

    /**
     * Loading feedback for commands goes through functionDialog and the refresh spinner, so these
     * presenter hooks do nothing.
     */
    @Override
    public void dismissLoadingProgress() {
    }

    @Override
    public void showLoadingProgress() {
    }

    /**
     * The feature list is requested before hasLoginMethod loads vehicleDb; getFeatureListSuccess
     * reads vehicleDb's VIN, so it relies on vehicleDb being set by the time that result arrives.
     */
    @Override
    public void initView() {
        // 获取用车功能列表
        mvpPresenter.getVehicleFeatureList();
        hasLoginMethod();
    }

    /**
     * Shows a one-button notice for the given string resource; OK only dismisses it.
     */
    private void showAutoTurnOffACCDialog(int msgId) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getContext());
        builder.setMessage(msgId);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        CustomAlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示三个控制的lv2版本
     */
    private void showControlLV2() {
        // The field is null when the stub was not bound; in that case the switch layouts stay null
        // and every later use of them is guarded or skipped.
        if (viewStubLV2 != null) {
            View controlLv2View = viewStubLV2.inflate();
            relativeLayoutCentralLock = (RelativeLayout) controlLv2View.findViewById(R.id.rl_central_lock);//集中锁
            relativeLayoutAirConditioner = (RelativeLayout) controlLv2View.findViewById(R.id.rl_air_conditioner);//空调
            relativeLayoutWindow = (RelativeLayout) controlLv2View.findViewById(R.id.rl_window);//尾门
        }
    }

    /**
     * 显示四个控制的lv3 or lv4版本
     */
    private void showControlLV3_LV4() {
        // Same as the two-control-row version but also looks up the sunroof layout, which only
        // exists in this layout; elsewhere a null relativeLayoutSunroof marks the version without
        // a sunroof.
        if (viewLv3_4 != null) {
            View controlLv3_4View = viewLv3_4.inflate();
            relativeLayoutCentralLock = (RelativeLayout) controlLv3_4View.findViewById(R.id.rl_central_lock);//集中锁
            relativeLayoutAirConditioner = (RelativeLayout) controlLv3_4View.findViewById(R.id.rl_air_conditioner);//空调
            relativeLayoutSunroof = (RelativeLayout) controlLv3_4View.findViewById(R.id.rl_sunroof);//天窗
            relativeLayoutWindow = (RelativeLayout) controlLv3_4View.findViewById(R.id.rl_window);// 尾门
        }
    }

    /**
     * Installs the tap handlers; it is called again by switchButtonEnable(true), so each call
     * replaces the previous listeners rather than stacking them, including the warning-only
     * listeners set by onLoadVehicleStart.
     */
    private void initControlListener() {
        if (null != relativeLayoutCentralLock) {
            relativeLayoutCentralLock.setOnClickListener(view -> {
                // The toggle happens before the login checks, so the new selected state is what
                // the PIN callback in hasLoginMethod reads: selected sends 1011 and unselected
                // sends 1012, and dismissing the dialog restores the state through
                // setBottomControl(null).
                relativeLayoutCentralLock.setSelected(!relativeLayoutCentralLock.isSelected());
                LogUtils.d(TAG, " CentralLock:" + relativeLayoutCentralLock.isSelected());
                // Login and binding are read from the first UserLoginDb row on every tap: a
                // first-login flag opens LoginActivity, an unbound account shows the bind-car
                // dialog, and only a bound account reaches the PIN dialog.
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(TYPE_SWITCH_LOCK);
                } else {
                    // Selected here means the switch now asks for unlocking, so the reminder text
                    // is only set in that case and cleared otherwise.
                    if (relativeLayoutCentralLock.isSelected()) {
                        sixPasswordDialogLock.setRemind(getString(R.string.input_pin_code_unlock));
                    } else {
                        sixPasswordDialogLock.setRemind("");
                    }

                    sixPasswordDialogLock.show();
                }
            });
        }

        if (null != relativeLayoutAirConditioner) {
            // Same flow as the lock switch; the bind-car prompt also uses TYPE_SWITCH_LOCK, so the
            // switches are disabled until that dialog is dismissed.
            relativeLayoutAirConditioner.setOnClickListener(view -> {
                LogUtils.d("AC-Dialog", "点击之前" + relativeLayoutAirConditioner.isSelected());
                relativeLayoutAirConditioner.setSelected(!relativeLayoutAirConditioner.isSelected());
                LogUtils.d("AC-Dialog", "点击之后" + relativeLayoutAirConditioner.isSelected());
                LogUtils.d(TAG, " AirConditioner:" + relativeLayoutAirConditioner.isSelected());
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(TYPE_SWITCH_LOCK);
                } else {
                    // The AC reminder appears only when the tap has just selected the switch,
                    // meaning the callback will send CHECK_AIR_ON.
                    if (relativeLayoutAirConditioner.isSelected()) {
                        sixPasswordDialogAC.setRemind(getString(R.string.input_pin_code_ac));
                    } else {
                        sixPasswordDialogAC.setRemind("");
                    }

                    sixPasswordDialogAC.show();
                    LogUtils.d("AC-Dialog", "show 状态：" + relativeLayoutAirConditioner.isSelected());
                }
            });
        }

        if (null != relativeLayoutSunroof) {
            // The sunroof dialog always opens with whatever reminder it last had; only
            // hasLoginMethod sets it, to empty.
            relativeLayoutSunroof.setOnClickListener(view -> {
                relativeLayoutSunroof.setSelected(!relativeLayoutSunroof.isSelected());
                LogUtils.d(TAG, " Sunroof:" + relativeLayoutSunroof.isSelected());
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(TYPE_SWITCH_LOCK);
                } else {
                    sixPasswordDialogSunroof.show();
                }
            });
        }

        if (null != relativeLayoutWindow) {//尾门
            relativeLayoutWindow.setOnClickListener(view -> {
                // Despite the tail-gate notes, this switch drives the all-windows commands: after
                // the toggle, selected leads to CHECK_ALL_WINDOWS_ON and unselected to
                // CHECK_ALL_WINDOWS_OFF.
                relativeLayoutWindow.setSelected(!relativeLayoutWindow.isSelected());
                LogUtils.d(TAG, " Tail Gate:" + relativeLayoutWindow.isSelected());

                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(TYPE_SWITCH_LOCK);
                } else {
                    // The opening-windows warning is set only when the tap selected the switch;
                    // both branches then show the same dialog.
                    if (relativeLayoutWindow.isSelected()) {
                        sixPasswordDialogWindows.setRemind(getString(R.string.you_are_trying_to_open_windows));
                        sixPasswordDialogWindows.show();
                    } else {
                        sixPasswordDialogWindows.setRemind("");
                        sixPasswordDialogWindows.show();
                    }
                }
            });
        }

        if (null != hvAcIv) {//空调
            // Opens the AC screen with "isL2" true only when the stored sunroof value is "0" or
            // "3", the same test hasLoginMethod uses to pick the two-control-row layout; a missing
            // vehicle or sunroof value sends false.
            hvAcIv.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), AirConditionerActivity.class);
                if (vehicleDb != null && vehicleDb.getSunRoofValue() != null) {
                    if (vehicleDb.getSunRoofValue().equals("0") || vehicleDb.getSunRoofValue().equals("3")) {
                        intent.putExtra("isL2", true);
                    } else {
                        intent.putExtra("isL2", false);
                    }
                } else {
                    intent.putExtra("isL2", false);
                }
                getActivity().startActivity(intent);
            });
        }
    }

    /**
     * Clears the four switch listeners so programmatic setSelected calls and in-flight states
     * cannot trigger dialogs; the HVAC icon keeps whichever listener it last had.
     */
    private void cancelControlListener() {
        if (null != relativeLayoutCentralLock) {
            relativeLayoutCentralLock.setOnClickListener(null);
        }

        if (null != relativeLayoutAirConditioner) {
            relativeLayoutAirConditioner.setOnClickListener(null);
        }

        if (null != relativeLayoutSunroof) {
            relativeLayoutSunroof.setOnClickListener(null);
        }

        if (null != relativeLayoutWindow) {
            relativeLayoutWindow.setOnClickListener(null);
        }
    }

    /**
     * Builds the switch area and the four PIN dialogs, then starts the first data load; the
     * dialogs must exist before initControlListener runs because the tap handlers call them
     * directly. Sunroof value "0" or "3" picks the layout without a sunroof, and any other
     * non-null value picks the one with it.
     */
    private void hasLoginMethod() {
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
            // With no stored vehicle the two-control-row layout is used and the HVAC icon is
            // hidden.
            showControlLV2();
            hvAcIv.setVisibility(View.GONE);
        } else {
            // A stored vehicle with a null sunroof value falls to the branch with a sunroof
            // switch.
            if (vehicleDb.getSunRoofValue() != null && (vehicleDb.getSunRoofValue().equals("0") || vehicleDb.getSunRoofValue().equals("3"))) {
                showControlLV2();
            } else {
                showControlLV3_LV4();
            }
        }

        /************** 密码输入框界面显示 **************/
        //锁车 or 解锁 输入密码框
        sixPasswordDialogLock = new SixPasswordDialog(getTBaseActivity(), pin -> {
            int commandType = 0;
            // A null lock layout also yields 1011, the same as a selected switch.
            if (relativeLayoutCentralLock != null && !relativeLayoutCentralLock.isSelected()) {
                commandType = 1012;
            } else {
                commandType = 1011;
            }
            mvpPresenter.sendPinVerification(pin, commandType);
        });
        // On any dismissal the six input boxes are cleared and the dialog's result state is reset,
        // so the next opening starts empty.
        sixPasswordDialogLock.setOnDismissListener(dialog -> dialogDismissResult(sixPasswordDialogLock));
        sixPasswordDialogLock.setRemind("");
        // Closing the dialog without a PIN reverts the optimistic toggle by redrawing every switch
        // from the stored VehicleStatusDb row.
        sixPasswordDialogLock.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });

        //AC 输入密码框
        sixPasswordDialogAC = new SixPasswordDialog(getTBaseActivity(), pin -> {
            int commandType = 0;
            // Only the AC command goes through the D90 variant of PIN verification, which takes an
            // extra byte argument alongside the PIN and command.
            if (relativeLayoutAirConditioner != null && !relativeLayoutAirConditioner.isSelected()) {
                commandType = ControlContract.CHECK_AIR_OFF;
            } else {
                commandType = ControlContract.CHECK_AIR_ON;
            }
            mvpPresenter.sendPinVerificationD90(pin, (byte) 17, commandType);
        });
        sixPasswordDialogAC.setRemind("");
        sixPasswordDialogAC.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });
        sixPasswordDialogAC.setOnDismissListener(dialog -> dialogDismissResult(sixPasswordDialogAC));

        //天窗 输入密码框
        sixPasswordDialogSunroof = new SixPasswordDialog(getTBaseActivity(), pin -> {
            int commandType = 0;
            if (relativeLayoutSunroof != null && !relativeLayoutSunroof.isSelected()) {
                commandType = ControlContract.CHECK_SUNROOF_OFF;
            } else {
                commandType = ControlContract.CHECK_SUNROOF_ON;
            }
            mvpPresenter.sendPinVerification(pin, commandType);
        });
        sixPasswordDialogSunroof.setRemind("");
        sixPasswordDialogSunroof.setOnClickToDismissListener(() -> {
            setBottomControl(null);
        });
        sixPasswordDialogSunroof.setOnDismissListener(dialog -> dialogDismissResult(sixPasswordDialogSunroof));

        //尾门 输入密码框
        sixPasswordDialogWindows = new SixPasswordDialog(getTBaseActivity(), pin -> {
            int commandType = 0;
            // Unselected means the tap turned the switch off, so CHECK_ALL_WINDOWS_OFF is sent; a
            // missing layout sends the open command.
            if (relativeLayoutWindow != null && !relativeLayoutWindow.isSelected()) {
                commandType = ControlContract.CHECK_ALL_WINDOWS_OFF;
            } else {
                commandType = ControlContract.CHECK_ALL_WINDOWS_ON;
            }
            mvpPresenter.sendPinVerification(pin, commandType);
        });
        sixPasswordDialogWindows.setRemind("");
        // Unlike the other dialogs, closing this one just flips the window switch back instead of
        // reloading every switch from storage; listeners are removed first so the flip cannot fire
        // a tap.
        sixPasswordDialogWindows.setOnClickToDismissListener(() -> {
            switchButtonEnable(false);
            if (relativeLayoutWindow != null) {
                relativeLayoutWindow.setSelected(!relativeLayoutWindow.isSelected());
            }
            switchButtonEnable(true);

        });
        sixPasswordDialogWindows.setOnDismissListener(dialog -> dialogDismissResult(sixPasswordDialogWindows));

        // Listeners are attached only after every dialog above is built, because the tap handlers
        // dereference them.
        initControlListener();//添加监听事件
        fvcnTvVehicleStatusRefresh.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        fvcnTvVehicleStatusRefresh.setOnRefreshListener(() -> {
            // Offline pulls stop the spinner at once, re-enable the switches, show the fallback
            // location text and an error toast; online pulls leave the spinner running until
            // pushData or onLoadVehicleFinish.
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
        // When the saved flag asks for an automatic scan, the status screen opens in automatic
        // mode and no data request is made here.
        if (SPUtils.getInstance().getBoolean("key_need_automatic_scan")) {
            Intent intent = new Intent(getTBaseActivity(), VehicleStatusActivity.class);
            intent.putExtra("automatic", true);//自动扫描
            getTBaseActivity().startActivity(intent);
        } else {
            Intent intent = getTBaseActivity().getIntent();
            // A launch intent with type -203 and a bound car loads stored data through
            // requestDbData(true); every other case asks the presenter for a full reload.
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
     * Shared dismiss handler for all four PIN dialogs.
     */
    private void dialogDismissResult(SixPasswordDialog sixPasswordDialog) {
        sixPasswordDialog.clearAllEditText();
        sixPasswordDialog.dismissResult();
    }

    /**
     * 开关是否可以点击
     *
     * @param enable true:可以。false:不可以
     */
    private void switchButtonEnable(boolean enable) {
        // true rebuilds all tap listeners and false removes the switch listeners; callers wrap
        // programmatic setSelected changes in false then true so the changes run with no switch
        // listeners attached.
        if (enable) {
            initControlListener();
        } else {
            cancelControlListener();
        }
    }

    /**
     * Decides which badge shows on the car image: air conditioning or sunroof on hides the lock
     * badge, otherwise the lock badge is visible. Returns without changes for an unbound account.
     */
    private void checkAirSunroofSwitchTag() {
        Boolean isBindCar = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkAirSwitchTag bindCar:" + isBindCar);
        if (!isBindCar) {
            return;
        }

        boolean isAirOpen = false;
        boolean isSunroofOpen = false;

        if (relativeLayoutAirConditioner != null) {
            isAirOpen = relativeLayoutAirConditioner.isSelected();
        }

        if (relativeLayoutSunroof != null) {
            isSunroofOpen = relativeLayoutSunroof.isSelected();
        }

        if (ivSunroofOpen != null) {
            ivSunroofOpen.setVisibility(View.GONE);
        }

        // Resets to the default before applying the open states; if both air and sunroof are on,
        // both badges show and the lock badge stays hidden.
        fvcnAirCCheckTag.setVisibility(View.GONE);
        fvcnLockCCheckTag.setVisibility(View.VISIBLE);

        // Sunroof can only be true when the sunroof layout exists, and the original null check
        // above is not repeated for ivSunroofOpen here.
        if (isSunroofOpen) {
            ivSunroofOpen.setVisibility(View.VISIBLE);
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }

        if (isAirOpen) {
            fvcnAirCCheckTag.setVisibility(View.VISIBLE);
            fvcnLockCCheckTag.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the lock badge image from the lock switch: selected shows icon_central_lock_on,
     * unselected shows a transparent image. It reads the AC badge's current visibility, so in
     * pushData it runs before checkAirSunroofSwitchTag and sees the badge state left by the
     * previous update.
     */
    private void checkLockSwitchTag() {
        Boolean isBindCar = DataSupport.findFirst(UserLoginDb.class).getBindVehicle();
        LogUtils.d(TAG, "checkLockSwitchTag bindCar:" + isBindCar);
        if (!isBindCar) {
            return;
        }

        if (fvcnAirCCheckTag.getVisibility() != View.VISIBLE) {
            boolean isLockOpen = false;

            if (relativeLayoutCentralLock != null) {
                isLockOpen = relativeLayoutCentralLock.isSelected();
            }

            // A missing lock layout counts as unselected and gets the transparent image.
            if (!isLockOpen) {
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
    public void pushData(VehicleControlEntity entity, VehicleStatusDb db) {

        // The stored status row, when present, is preferred over the network entity for the update
        // time, the engine status and the door images; the entity always supplies status text,
        // range, mileage and fuel.
        if (db != null) {
            LogUtils.d(TAG, "pushData  null != vehicleStatusDb " + db.toString());
            ((VehicleMenuActivity) getTBaseActivity()).setUpdateTime(Verifier.existence(db.getUpdateTime()));
        } else {
            LogUtils.d(TAG, "pushData null == vehicleStatusDb ");
            ((VehicleMenuActivity) getTBaseActivity()).setUpdateTime(Verifier.existence(entity.getUpdateTime()));
        }
        fvcnTvVehicleStatusRefresh.setRefreshing(false);
        // Not logged in or not bound hides the headlight image; the stored-row branch below hides
        // it as well.
        if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin() || !DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {//没有登陆或者绑车，闪缩灯，隐藏
            fvcnHeadlights.setVisibility(View.GONE);
        }

        if (db != null) {
            showStolenOrHVAC(db.getEngineStatus());
        } else {
            showStolenOrHVAC(entity.getEngineStatus());
        }

        // 先判断是否绑车
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            // The switches and badges are only redrawn when a vehicle is stored, since
            // setBottomControl dereferences vehicleDb.
            setBottomControl(entity);
            checkLockSwitchTag();
            checkAirSunroofSwitchTag();
        }

        // D90车辆状态显示
        if (db != null) {
            // Each door image is swapped between open and closed artwork, while boot and bonnet
            // are shown or hidden as overlays.
            if (db.getDriverDoor()) {
                ivTopRightDoor.setImageResource(R.mipmap.d90_drive_door_open);
            } else {
                ivTopRightDoor.setImageResource(R.mipmap.d90_drive_door_close);
            }
            if (db.getPassengerDoor()) {
                ivTopLeftDoor.setImageResource(R.mipmap.d90_passenger_door_open);
            } else {
                ivTopLeftDoor.setImageResource(R.mipmap.d90_passenger_door_close);
            }
            if (db.getRearLeftDoor()) {
                ivRearLeftDoor.setImageResource(R.mipmap.d90_rear_left_door_open);
            } else {
                ivRearLeftDoor.setImageResource(R.mipmap.d90_rear_left_door_close);
            }
            if (db.getRearRightDoor()) {
                ivRearRightDoor.setImageResource(R.mipmap.d90_rear_right_door_open);
            } else {
                ivRearRightDoor.setImageResource(R.mipmap.d90_rear_right_door_close);
            }
            if (db.getBootStatus()) {
                ivBootOpen.setVisibility(View.VISIBLE);
            } else {
                ivBootOpen.setVisibility(View.GONE);
            }
            if (db.getBonnetStatus()) {
                ivBonnetOpen.setVisibility(View.VISIBLE);
            } else {
                ivBonnetOpen.setVisibility(View.GONE);
            }
            fvcnHeadlights.setVisibility(View.GONE);
        }

        //车辆状态显示
        if (Verifier.isNotNUll(entity.getVehicleStatus())) {
            // The three known status words map to localized strings; any other non-empty value is
            // shown as received.
            if ("Abnormal".equals(entity.getVehicleStatus())) {
                fvcnTvVehicleStatus.setText(getString(R.string.vehicleStatus_abnormal));
            } else if ("Normal".equals(entity.getVehicleStatus())) {
                fvcnTvVehicleStatus.setText(getString(R.string.vehicleStatus_normal));
            } else if ("Unknown".equals(entity.getVehicleStatus())) {
                fvcnTvVehicleStatus.setText(getString(R.string.unknown));
            } else {
                fvcnTvVehicleStatus.setText(entity.getVehicleStatus());
            }
        }

        // Range text stays "---" when the value is above 2000; for example a range of 350 on a
        // bound car is formatted through FmtMicrometerUtil, while an unbound car or a range of -1
        // shows the normal_null string instead.
        String rangeStr = "---";

        if (entity.getBindCar() && entity.getFuelRange() != -1) {
            if (entity.getFuelRange() > 2000) {
                rangeStr = "---";
            } else {
                rangeStr = Verifier.existenceToString(entity.getFuelRange());
            }

            if (!rangeStr.equals("---")) {
                // A negative range other than -1 keeps the text from Verifier.existenceToString
                // rather than the formatted value.
                if (entity.getFuelRange() >= 0) {
                    rangeStr = FmtMicrometerUtil.format(entity.getFuelRange().floatValue());
                }
            }

            fvcnFuelRange.setText(rangeStr);
        } else {
            fvcnFuelRange.setText(getString(R.string.normal_null));
        }

        //总里程显示
        String currentMileage = getString(R.string.total_mileage_null);
        // Mileage is divided by 10 before formatting, so 123456 is passed as 12345.6; exactly 0
        // shows "0" and negative or missing values keep the total_mileage_null text.
        if (entity.getMileage() != null) {
            if (entity.getMileage() > 0) {
                currentMileage = FmtMicrometerUtil.format(entity.getMileage() / 10.00) + "";
            }
            if (entity.getMileage() == 0) {
                currentMileage = "0";
            }
        }
        tvTotalMileage.setText(currentMileage);

        //汽油值显示
        String fuelLevelPrcVal = getString(R.string.normal_null);
        // index stays -1 when the level is missing or not above 0, which later selects the empty
        // tank image without the blinking animation.
        int index = -1;
        double fuelIndex = 0;
        if (entity.getFuelLevelPrc() != null) {
            LogUtils.d("===========" + "油：" + entity.getFuelLevelPrc());
            if (entity.getFuelLevelPrc() > 0) {
                // A level of exactly 6 is forced to index 1, where the eighths formula would give
                // 0.48 and round toward the empty image.
                if (entity.getFuelLevelPrc() == 6) {
                    //特殊规则，如果fuelLevelPrc刚好等于6，则返回fuelLevelPrc = 1
                    index = 1;
                } else {
                    // Maps the fuel percentage onto the nine tank images by eighths, rounded to
                    // the nearest whole index by roundInteger. For example, 50 gives 50 * 8 / 100
                    // = 4.0, which is index 4 (half tank), 30 gives 2.4, which is index 2, and 100
                    // gives 8.0, which is index 8 (full); a level above 100 stays at index 8.
                    fuelIndex = entity.getFuelLevelPrc() * 8.0 / 100.0;//0-8四舍五入
                    index = Math.min(FmtMicrometerUtil.roundInteger(fuelIndex), 8);
                }
                fuelLevelPrcVal = entity.getFuelLevelPrc() + "";
            }
        }

        try {
            if (fuelLevelPrcVal.equals(getString(R.string.normal_null))) {
                tvFuelTankPercent.setText("--%");
            } else {
                // The level text is parsed back to an integer; if its string form is not a whole
                // number, Integer.valueOf throws and the catch only logs, leaving the percent text
                // as it was.
                int prc = Integer.valueOf(fuelLevelPrcVal);

                // Values outside 0..100 show "--%" even though the tank image for levels above 100
                // is clamped to full.
                if (prc > 100 || prc < 0) {
                    tvFuelTankPercent.setText("--%");
                } else {
                    tvFuelTankPercent.setText(fuelLevelPrcVal + "%");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "fuelLevelPrcVal can not trans to integer.");
        }

        // Low fuel (index 0 to 2) on a bound car blinks between the level image and the empty
        // image every 400 ms, looping; index 0 blinks using the one-eighth image so the two frames
        // differ.
        if (index >= 0 && index <= 2 && entity.getBindCar()) {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            if (index == 0) {
                animationDrawable.addFrame(getResources().getDrawable(fuelTankIds[1]), 400);
            } else {
                animationDrawable.addFrame(getResources().getDrawable(fuelTankIds[index]), 400);
            }
            animationDrawable.addFrame(getResources().getDrawable(R.mipmap.img_fuel_tank_progress0), 400);
            animationDrawable.setOneShot(false);
            fvcnFuelTankProgress.setImageDrawable(animationDrawable);
            animationDrawable.start();

        } else if (index != -1) {
            // Other valid indexes, and low levels on an unbound car, set a static image through
            // dynamicAddView; index -1 sets the empty image.
            dynamicAddView(fvcnFuelTankProgress, "src", fuelTankIds[index]);
        } else {
            dynamicAddView(fvcnFuelTankProgress, "src", fuelTankIds[0]);
        }
    }

    private void showStolenOrHVAC(Integer engineStatus) {
        // An engine status of 10 or more shows the stolen-vehicle alarm and hides the HVAC icon;
        // the value is unboxed, so it must not be null.
        if (engineStatus >= 10) {
            showStolenVehicleAlarm();//车辆被盗
            hvAcIv.setVisibility(View.GONE);
        } else {
            viewStolenVehicle.setVisibility(View.GONE);
            // The HVAC icon needs a stored vehicle whose air-conditioning value is "1" and a
            // feature-list acSupport of "1"; either one missing hides it.
            if (vehicleDb != null && TextUtils.equals(vehicleDb.getAirConditioningValue(), "1") && TextUtils.equals(acSupport, "1")) {//HVAC图标
                hvAcIv.setVisibility(View.VISIBLE);
            } else {
                hvAcIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 车辆被盗动画提示
     */
    private void showStolenVehicleAlarm() {
        // The first call inflates the stub and starts the looping animation; later calls, once
        // isInflated is true, only make the stub visible, which a ViewStub forwards to the view it
        // inflated.
        if (viewStolenVehicle == null) return;
        View view = null;
        if (!isInflated) {
            view = viewStolenVehicle.inflate();
        }
        if (view != null) {
            ImageView ivStolenVehicle = (ImageView) view.findViewById(R.id.iv_stolen_vehicle_anim);
            ivStolenVehicle.setVisibility(View.VISIBLE);
            ivStolenVehicle.setImageResource(R.drawable.stolen_vehicle_anim_list);
            AnimationDrawable drawable = (AnimationDrawable) ivStolenVehicle.getDrawable();
            drawable.setOneShot(false);
            // A drawable already running is stopped instead of restarted, so this toggles the
            // animation on a freshly inflated view.
            if (drawable.isRunning()) {
                drawable.stop();
            } else {
                drawable.start();
            }
        } else {
            viewStolenVehicle.setVisibility(View.VISIBLE);
        }
    }

    // 添加底部控制功能状态。
    private void setBottomControl(VehicleControlEntity entity) {
        // Sets every switch and window image from entity, or from the stored VehicleStatusDb row
        // when entity is null; with neither, all values stay false. Callers pass null to undo an
        // optimistic toggle after a cancelled or failed command.
        boolean locked = false;
        boolean airCondition = false;
        boolean sunRoof = false;
        // 主驾门窗
        boolean isDriverWindow = false;
        // 副驾门窗
        boolean isPassengerWindow = false;
        // 左后门窗
        boolean isRearLeftWindow = false;
        // 右后门窗
        boolean isRearRightWindow = false;
        if (entity != null) {
            locked = entity.getLocked();
            airCondition = entity.getOpenAirCondition();
            sunRoof = entity.getSunRoofStatus();
            isDriverWindow = entity.getDriverWindow();
            isPassengerWindow = entity.getPassengerWindow();
            isRearLeftWindow = entity.getRearLeftWindow();
            isRearRightWindow = entity.getRearRightWindow();
        } else {
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if (vehicleStatusDb != null) {
                locked = vehicleStatusDb.getLocked();
                airCondition = vehicleStatusDb.getOpenAirCondition();
                sunRoof = vehicleStatusDb.getSunRoofStatus();
                isDriverWindow = vehicleStatusDb.getDriverWindow();
                isPassengerWindow = vehicleStatusDb.getPassengerWindow();
                isRearLeftWindow = vehicleStatusDb.getRearLeftWindow();
                isRearRightWindow = vehicleStatusDb.getRearRightWindow();
            }
        }

        // Listeners are removed before setSelected so redrawing cannot open a PIN dialog, and
        // restored at the end.
        switchButtonEnable(false);

        // vehicleDb must be non-null here. The same "0"/"3" test as hasLoginMethod, with a null
        // sunroof value counting as four-switch, decides whether a sunroof switch exists to update.
        if (vehicleDb.getSunRoofValue() != null && (vehicleDb.getSunRoofValue().equals("0") || vehicleDb.getSunRoofValue().equals("3"))) {
            // The lock switch is selected when the car is unlocked, matching the PIN callback that
            // sends 1011 for a selected switch; the window switch is on when any one of the four
            // windows is open.
            relativeLayoutCentralLock.setSelected(!locked);
            relativeLayoutAirConditioner.setSelected(airCondition);
            if (null != relativeLayoutWindow) {//尾门
                relativeLayoutWindow.setSelected(isDriverWindow || isPassengerWindow || isRearLeftWindow || isRearRightWindow);
            }
        } else {
            relativeLayoutCentralLock.setSelected(!locked);
            relativeLayoutAirConditioner.setSelected(airCondition);
            relativeLayoutSunroof.setSelected(sunRoof);

            if (null != relativeLayoutWindow) {//尾门
                relativeLayoutWindow.setSelected(isDriverWindow || isPassengerWindow || isRearLeftWindow || isRearRightWindow);
            }
        }

        // Each window overlay on the car image is visible only for its own open window, so one
        // open window shows one overlay while the switch shows all windows as open.
        if (null != mIvDriveWindow && isDriverWindow) {
            mIvDriveWindow.setVisibility(View.VISIBLE);
        } else {
            mIvDriveWindow.setVisibility(View.GONE);
        }

        if (null != mIvPassengerWindow && isPassengerWindow) {
            mIvPassengerWindow.setVisibility(View.VISIBLE);
        } else {
            mIvPassengerWindow.setVisibility(View.GONE);
        }

        if (null != mIvRearLeftWindow && isRearLeftWindow) {
            mIvRearLeftWindow.setVisibility(View.VISIBLE);
        } else {
            mIvRearLeftWindow.setVisibility(View.GONE);
        }

        if (null != mIvRearRightWindow && isRearRightWindow) {
            mIvRearRightWindow.setVisibility(View.VISIBLE);
        } else {
            mIvRearRightWindow.setVisibility(View.GONE);
        }

        switchButtonEnable(true);
    }

    /**
     * 更新地址显示
     */
    @Override
    public void updateAddress(String address, int flag) {
        // A null or empty address is replaced by the fixed GPS-unavailable text; the flag argument
        // is not read.
        if (null != fvcnTvLocation) {
            if (TextUtils.isEmpty(address)) {
                address = "Unable to get the GPS location of vehicle.";
            }
            fvcnTvLocation.setText(address);
        }
    }

    /**
     * 发送Pin验证
     *
     * @param command 执行任务具体类型
     */
    @Override
    public void onCommandStart(int command) {
        // Maps the command type to the label shown in the loading dialog; an unknown type shows an
        // empty label.
        String taskName = "";
        switch (command) {
            case 1012:
                taskName = getString(R.string.lock_doors);
                break;
            case 1011:
                taskName = getString(R.string.unlock_doors);
                break;
            case ControlContract.CHECK_AIR_ON:
                taskName = getString(R.string.turn_ac_on);
                break;
            case ControlContract.CHECK_AIR_OFF:
                taskName = getString(R.string.turn_ac_off);
                break;
            case ControlContract.CHECK_ALL_WINDOWS_ON:
                taskName = getString(R.string.opening_windows);
                break;
            case ControlContract.CHECK_ALL_WINDOWS_OFF:
                taskName = getString(R.string.closing_windows);
                break;
            case ControlContract.CHECK_SUNROOF_ON:
                taskName = getString(R.string.opening_sunroof);
                break;
            case ControlContract.CHECK_SUNROOF_OFF:
                taskName = getString(R.string.closing_sunroof);
                break;
            case ControlContract.CHECK_TAIL_GATE_ON:
                taskName = getString(R.string.opening_tailgate);
                break;
            case ControlContract.CHECK_TAIL_GATE_OFF:
                taskName = getString(R.string.closing_tailgate);
                break;
            default:

                break;
        }
        functionDialog.showLoading2(taskName);
    }

    /**
     * 验证pin码错误
     *
     * @param isRemoteVerifyFailed 是否是Pin码验证错误
     */
    @Override
    public void onPinCodeVerifierWrong(int commandType, boolean isRemoteVerifyFailed) {
        // The loading dialog is always closed; only a failed remote PIN check makes the matching
        // PIN dialog animate its text, and tail-gate-off has no case here, so nothing animates for
        // it.
        functionDialog.dismiss();
        if (isRemoteVerifyFailed) {
            switch (commandType) {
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
                case ControlContract.CHECK_ALL_WINDOWS_ON:
                    sixPasswordDialogWindows.anminTextView();
                    break;
                case ControlContract.CHECK_ALL_WINDOWS_OFF:
                    sixPasswordDialogWindows.anminTextView();
                    break;
                case ControlContract.CHECK_SUNROOF_ON:
                    sixPasswordDialogSunroof.anminTextView();
                    break;
                case ControlContract.CHECK_SUNROOF_OFF:
                    sixPasswordDialogSunroof.anminTextView();
                    break;
                case ControlContract.CHECK_TAIL_GATE_ON:
                    sixPasswordDialogWindows.anminTextView();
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


    /**
     * 刷新车辆数据开始
     */
    @Override
    public void onLoadVehicleStart() {
        // While vehicle data loads, every switch and the HVAC icon get a listener that only shows
        // a please-wait warning; onLoadVehicleFinish or switchButtonEnable(true) puts the real
        // listeners back.
        fvcnTvVehicleStatusRefresh.setRefreshing(true);
        if (vehicleDb == null) {
            LogUtils.e(TAG, "vehicleDb == null-------");
        } else {
            if (null != relativeLayoutCentralLock) {
                relativeLayoutCentralLock.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (null != relativeLayoutAirConditioner) {
                relativeLayoutAirConditioner.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (null != relativeLayoutSunroof) {
                relativeLayoutSunroof.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (null != relativeLayoutWindow) {
                relativeLayoutWindow.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
            if (null != hvAcIv) {
                hvAcIv.setOnClickListener(view -> {
                    ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                });
            }
        }
    }

    /**
     * 刷新车辆数据结束
     */
    @Override
    public void onLoadVehicleFinish() {
        // Also reached through EVENT_REFRESHCONTROLFAIL when a refresh fails elsewhere.
        fvcnTvVehicleStatusRefresh.setRefreshing(false);
        switchButtonEnable(true);
    }

    /**
     * 发送控制指令失败
     */
    @Override
    public void onSendCommandFailly(int commandType, int errorCode, String msg) {
        // Error codes accepted by CommonUtils.check237 close the dialog silently; any other code
        // shows the failure title with the server message.
        if (CommonUtils.check237(errorCode)) {
            functionDialog.dismiss();
        } else {
            functionDialog.showErrorMsg(getString(R.string.failure), msg);
        }
        // Restores every switch from the stored status row, undoing the toggle made when the
        // command was started.
        setBottomControl(null);
    }

    /**
     * Current time as formatted by DateFormatUtil, used as the argument of the success message.
     */
    private String getTime() {
        return DateFormatUtil.formatDate(Calendar.getInstance().getTime());
    }

    /**
     * 远程控制返回成功
     */
    @Override
    public void onTboxReturnSuccess(int checkType, boolean isTboxReturn) {
        // Saved so the functionDialog dismiss handler can show the AC or tail-gate follow-up
        // notice after this success message closes.
        mCheckType = checkType;
        LogUtils.d(TAG, "onTboxReturnSuccess checkType = " + checkType);
        // Switch states change below, so listeners are removed until the status refresh has been
        // requested.
        switchButtonEnable(false);
        String title = getString(R.string.success);
        String msg = "";
        switch (checkType) {
            case 1012:
                msg = getString(R.string.your_car_has_been_locked_success);
                if (null != relativeLayoutCentralLock) {
                    // Each switch is set to the negation of isTboxReturn, and the badge helpers
                    // then recompute which badge is visible.
                    relativeLayoutCentralLock.setSelected(!isTboxReturn);
                }
                checkLockSwitchTag();
                break;
            case 1011:
                msg = getString(R.string.your_car_has_been_unlocked_success);
                if (null != relativeLayoutCentralLock) {
                    relativeLayoutCentralLock.setSelected(!isTboxReturn);
                }
                checkLockSwitchTag();
                break;
            case ControlContract.CHECK_AIR_ON:
                msg = getString(R.string.air_conditioner_has_been_turned_on);
                if (null != relativeLayoutAirConditioner) {
                    relativeLayoutAirConditioner.setSelected(!isTboxReturn);
                }
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_AIR_OFF:
                msg = getString(R.string.air_conditioner_has_been_turned_off);
                if (null != relativeLayoutAirConditioner) {
                    relativeLayoutAirConditioner.setSelected(!isTboxReturn);
                }
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_ALL_WINDOWS_ON:
                msg = getString(R.string.your_window_has_been_opened_success);
                // Window commands act on all four windows, so all four overlays are shown or
                // hidden together without waiting for the status refresh.
                if (null != relativeLayoutWindow) {
                    relativeLayoutWindow.setSelected(!isTboxReturn);
                }
                if (null != mIvDriveWindow) {
                    mIvDriveWindow.setVisibility(View.VISIBLE);
                }
                if (null != mIvPassengerWindow) {
                    mIvPassengerWindow.setVisibility(View.VISIBLE);

                }
                if (null != mIvRearLeftWindow) {
                    mIvRearLeftWindow.setVisibility(View.VISIBLE);
                }
                if (null != mIvRearRightWindow) {
                    mIvRearRightWindow.setVisibility(View.VISIBLE);
                }
                break;
            case ControlContract.CHECK_ALL_WINDOWS_OFF:
                msg = getString(R.string.your_window_has_been_closed_success);
                if (null != relativeLayoutWindow) {
                    relativeLayoutWindow.setSelected(!isTboxReturn);
                }
                if (null != mIvDriveWindow) {
                    mIvDriveWindow.setVisibility(View.GONE);
                }
                if (null != mIvPassengerWindow) {
                    mIvPassengerWindow.setVisibility(View.GONE);
                }
                if (null != mIvRearLeftWindow) {
                    mIvRearLeftWindow.setVisibility(View.GONE);
                }
                if (null != mIvRearRightWindow) {
                    mIvRearRightWindow.setVisibility(View.GONE);
                }
                break;
            case ControlContract.CHECK_SUNROOF_ON:
                msg = getString(R.string.your_sunroof_has_been_opened_success);
                if (null != relativeLayoutSunroof) {
                    relativeLayoutSunroof.setSelected(!isTboxReturn);
                }
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_SUNROOF_OFF:
                msg = getString(R.string.your_sunroof_has_been_closed_success);
                if (null != relativeLayoutSunroof) {
                    relativeLayoutSunroof.setSelected(!isTboxReturn);
                }
                checkAirSunroofSwitchTag();
                break;
            case ControlContract.CHECK_TAIL_GATE_ON:
                msg = getString(R.string.your_tail_gate_has_been_opened_success);
                break;
            default:
                break;
        }
        // The success message is used as a format string with the time as its argument; only
        // sunroof-off uses the HH:mm:ss formatter.
        if (mCheckType == ControlContract.CHECK_SUNROOF_OFF) {
            functionDialog.showSuccessMsg(title, String.format(msg, DateFormatUtil.formatHHMMSS(Calendar.getInstance().getTime())));
        } else {
            functionDialog.showSuccessMsg(title, String.format(msg, getTime()));
        }
        // The spinner starts and a status fetch is requested so the screen reflects the car's
        // confirmed state after the command.
        fvcnTvVehicleStatusRefresh.setRefreshing(true);
        mvpPresenter.getVehicleStatus("0");
       switchButtonEnable(true);
    }

    @OnClick({R.id.fvcn_findMyCar, R.id.fvcn_tv_location, R.id.fvcn_tv_VehicleStatus})
    public void onViewClicked(View view) {
        // Taps on find-car, location and status are refused with a warning while a refresh is
        // running.
        if (fvcnTvVehicleStatusRefresh.isRefreshing()) {
            ToastFlash.showWarning(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
            return;
        }
        switch (view.getId()) {
            case R.id.fvcn_findMyCar://找车
                // The same three-way gate as the switches: first login opens login, unbound opens
                // the bind-car prompt with type 0 (switches stay enabled), bound opens the target
                // screen.
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(0);

                } else {
                    goToActivity(FindMyCarActivity.class);
                }

                break;
            case R.id.fvcn_tv_location://地点
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(0);
                } else {
                    goToActivity(GoToMyCarActivity.class);//跳转到我的汽车页面
                }
                break;
            case R.id.fvcn_tv_VehicleStatus:
                if (DataSupport.findFirst(UserLoginDb.class).getFirstLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else if (!DataSupport.findFirst(UserLoginDb.class).getBindVehicle()) {
                    goToTheBindCar(0);
                } else {
                    goToActivity(VehicleStatusActivity.class);//跳转到车辆状态页面
                }
                break;
        }
    }

    public void goToTheBindCar(final int type) {
        // Only the lock and drive-side types disable the switches here; the other switch types
        // leave them as they are.
        if (type == TYPE_SWITCH_LOCK || type == TYPE_SWITCH_DRIVE_SIDE_W) {
            switchButtonEnable(false);
        }
        SPUtils.getInstance().put("key_bindcar_type", TYPE_BINDCAR);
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
        CustomAlertDialog dialog = builder.create();
        // Dismissal clears the shared isShow flag and re-enables the switches for the lock, ACC
        // and drive-side types.
        dialog.setOnDismissListener((d) -> {
            CustomAlertDialog.isShow = false;
            if (type == TYPE_SWITCH_LOCK) {
                switchButtonEnable(true);
            } else if (type == TYPE_SWITCH_ACC) {
                switchButtonEnable(true);
            } else if (type == TYPE_SWITCH_DRIVE_SIDE_W) {
                switchButtonEnable(true);
            }
        });
        // The static isShow flag keeps a second bind-car dialog from opening while one is already
        // showing; it is set only when this dialog is actually shown.
        if (!CustomAlertDialog.isShow) {
            dialog.show();
            CustomAlertDialog.isShow = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on each resume records the first inflation of the stolen-vehicle stub in
        // isInflated.
        viewStolenVehicle.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });
    }

    @Subscribe
    public void onReceiveEvent(MessageBinder messageBinder) {
        // Dispatches on the message key; keys not listed here are ignored.
        if (messageBinder.contrastKey(EVENT_REFRESHDATA)) {
            mvpPresenter.requestData();
        } else if (messageBinder.contrastKey(EVENT_QUERY_DB_DATA)) {
            mvpPresenter.requestDbData(true);
        }  else if(messageBinder.contrastKey(EVENT_REFRESH_CONTROL_DATA)) {
            // Rebuilds an entity from the stored row and pushes it with that row, so the door
            // images and engine status also come from storage; nothing happens when no row is
            // stored.
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
            if( vehicleStatusDb != null ){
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
                // setBottomControl reads all four window flags from this entity, and only the
                // driver window is copied from the row here.
                vehicleControlEntity.setDriverWindow(vehicleStatusDb.getDriverWindow());
                vehicleControlEntity.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
                vehicleControlEntity.setTailGate(vehicleStatusDb.getBootStatus());
                pushData(vehicleControlEntity, vehicleStatusDb);
            }
        }
        else if (messageBinder.contrastKey(EVENT_REFRESHCONTROLFAIL)) {
            onLoadVehicleFinish();
        } else if (messageBinder.contrastKey("vma.control_refreshdata")) {
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            mvpPresenter.requestData();
        }
    }

    @Override
    public void searchPoi(double latitude, double longitude) {
        // Reverse geocoding runs only when both coordinates are non-zero; for example (0, 121.4)
        // is skipped and the address text stays unchanged.
        if (latitude != 0 && longitude != 0) {
            mvpPresenter.reverseGeoCode(latitude, longitude);
        }
    }

    @Override
    public void getFeatureListSuccess(String acSupport) {
        // A non-empty result is saved per VIN under "ac_support" plus the VIN; the field is always
        // read back from storage, so an empty result keeps the value saved earlier for the same
        // car.
        if (!TextUtils.isEmpty(acSupport)) {
            SPUtils.getInstance().put("ac_support" + vehicleDb.getVinCode(), acSupport);
        }
        this.acSupport = SPUtils.getInstance().getString("ac_support" + vehicleDb.getVinCode());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks visibility in fragmentIsVisible from the hint reported by the fragment.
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
        // Pending handler messages are removed before the fragment is destroyed so none run
        // afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Unregistering here pairs with the registration in initData so the destroyed fragment no
        // longer receives events.
        EventBus.getDefault().unregister(this);
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable = null;
        }
    }

}

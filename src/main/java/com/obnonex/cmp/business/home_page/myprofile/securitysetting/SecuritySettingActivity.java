/*
 * Drives a settings screen with three switches: stolen-vehicle immobilization, tow-away alarm and
 * collision alarm. A tap records which alarm is in play in alarmType, may first show a one-time
 * notice dialog, and then opens a six-digit PIN dialog whose entry goes to the presenter with an
 * on or off command code. The presenter answers through the contract's View callbacks, which show
 * a loading dialog and store the confirmed state in isOpened, isSettedTowaway or
 * isSettedCollision. On failure or when the PIN dialog closes, those callbacks reset the switches
 * to the stored flags. Code sets the stolen switch only between switchButtonEnable(false) and
 * switchButtonEnable(true), so its change listener does not restart the flow.
 */
package com.obnonex.cmp.business.home_page.myprofile.securitysetting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SecurityNoticeDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

public class SecuritySettingActivity extends MVPBaseActivity<SecuritySettingContract.View, SecuritySettingPresenter>
        implements SecuritySettingContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound fields stay non-private because SecuritySettingActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.tv_stolen_vehicle)
    TextView tvStolenVehicle;
    @BindView(R.id.stolen_switchBtn)
    SwitchButton stolenSwitchBtn;
    @BindView(R.id.tv_stolen_vehicle_notice)
    TextView tvStolenVehicleNotice;
    @BindView(R.id.tv_stolen_vehicle_desc)
    TextView tvStolenVehicleDesc;
    @BindView(R.id.cl_stolen_vehicle)
    ConstraintLayout clStolenVehicle;
    @BindView(R.id.tv_tow_away_alarm)
    TextView tvTowAwayAlarm;
    @BindView(R.id.tow_away_alarm_switchBtn)
    SwitchButton towAwayAlarmSwitchBtn;
    @BindView(R.id.tv_tow_away_alarm_desc)
    TextView tvTowAwayAlarmDesc;
    @BindView(R.id.cl_tow_away_alarm)
    ConstraintLayout clTowAwayAlarm;
    @BindView(R.id.tv_collision_alarm)
    TextView tvCollisionAlarm;
    @BindView(R.id.collision_alarm_switchBtn)
    SwitchButton collisionAlarmSwitchBtn;
    @BindView(R.id.tv_collision_alarm_desc)
    TextView tvCollisionAlarmDesc;
    @BindView(R.id.cl_collision_alarm)
    ConstraintLayout clCollisionAlarm;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private SecurityNoticeDialog noticeDialog;
    private SixPasswordDialog pinDialog;
    /**
     * Last confirmed stolen-vehicle state; each switch reset and the choice between the ON and OFF
     * stolen commands read it.
     */
    private boolean isOpened = false;
    /**
     * Last confirmed tow-away and collision settings, written only by showTowAwayConfig and
     * showCollisionConfig.
     */
    private boolean isSettedTowaway = false;
    private boolean isSettedCollision = false;
    private FunctionDialog functionDialog;

    /**
     * 1：通用防盗   2：拖车报警  3：碰撞报警
     */
    private int alarmType = 1;

    @Override
    public void initData() {
        functionDialog = FunctionDialog.create(this);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_security_setting);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        getTitleBar().setTitleText(R.string.security_setting);
        noticeDialog = SecurityNoticeDialog.create(this);
        // The PIN callback picks the command from alarmType and the matching confirmed flag: with
        // alarmType 2 and isSettedTowaway false it sends VEHICLE_TOW_AWAY_ON together with false.
        pinDialog = new SixPasswordDialog(this, new SixPasswordDialog.onUsePinListener() {
            @Override
            public void onUsePin(String mPin) {
                if (alarmType == 1) {
                    //防盗未开启时发送开启指令，否则发送关闭指令
                    mvpPresenter.sendPinVerification(mPin,
                            !isOpened ? SecuritySettingContract.STOLEN_VEHICLE_ON
                                    : SecuritySettingContract.STOLEN_VEHICLE_OFF);
                } else if (alarmType == 2) {
                    mvpPresenter.sendPinVerification(mPin,
                            !isSettedTowaway ? SecuritySettingContract.VEHICLE_TOW_AWAY_ON
                                    : SecuritySettingContract.VEHICLE_TOW_AWAY_OFF, isSettedTowaway);
                } else {
                    mvpPresenter.sendPinVerification(mPin,
                            !isSettedCollision ? SecuritySettingContract.VEHICLE_COLLISION_ON
                                    : SecuritySettingContract.VEHICLE_COLLISION_OFF, isSettedCollision);
                }
            }
        });
        // Both dialogs must already exist here, because initListener attaches listeners to them.
        initListener();
        pinDialog.setRemind("");
        mvpPresenter.requestData(false);
        // Both alarm sections start hidden, and only showTowAwayConfig or showCollisionConfig with
        // isShow true makes them visible.
        clCollisionAlarm.setVisibility(View.GONE);
        clTowAwayAlarm.setVisibility(View.GONE);
        mvpPresenter.getAlarmParameters();
    }

    /**
     * Registers the listeners on the switches and dialogs. switchButtonEnable(true) runs it again,
     * which puts back the checked-change listener that cancelListener removed.
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        stolenSwitchBtn.setEnabled(true);
        stolenSwitchBtn.setOnClickListener(v -> {
            // Blocks switching on within 15 minutes (15 * 60 * 1000 = 900000 ms) of the last
            // successful STOLEN_VEHICLE_OFF that onTboxReturnSuccess stored. An off at time T and
            // a tap at T plus 10 minutes gives 600000 ms, so the toast shows and the switch is
            // forced back off.
            if (!isOpened && (System.currentTimeMillis() -
                    SPUtils.getInstance().getLong("KEY_STOLEN_VEHICLE_SETTING_TIME") < 15 * 60 * 1000)) {
                ToastFlash.showError(R.string.too_many_attempts_error);
                // The listener is detached around setChecked so the forced uncheck does not
                // re-enter onCheckedChanged.
                switchButtonEnable(false);
                stolenSwitchBtn.setChecked(false);
                switchButtonEnable(true);
            } else {
                alarmType = 1;
                // The notice flag is kept per user by appending the stored username to the key. It
                // becomes true once that user agrees in the notice dialog.
                boolean ever = SPUtils.getInstance().getBoolean("IS_FIRST_SHOW_SECURITY_NOTICE" +
                        SPUtils.getInstance().getString("username"));
                // After agreement the PIN dialog opens only if the notice dialog is not showing.
                // Before agreement, turning on needs the notice first, while turning off goes
                // straight to the PIN.
                if (ever) {
                    if (!noticeDialog.isShowing()) {
                        pinDialog.show();
                    }
                } else {
                    if (!isOpened) {
                        noticeDialog.show();
                    } else {
                        pinDialog.show();
                    }
                }
            }

        });
        // The checked-change path repeats the click path. Here the PIN dialog opens without
        // checking whether the notice dialog is showing.
        stolenSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!isOpened && (System.currentTimeMillis() -
                        SPUtils.getInstance().getLong("KEY_STOLEN_VEHICLE_SETTING_TIME") < 15 * 60 * 1000)) {
                    ToastFlash.showError(R.string.too_many_attempts_error);
                    switchButtonEnable(false);
                    stolenSwitchBtn.setChecked(false);
                    switchButtonEnable(true);
                    return;
                }
                alarmType = 1;
                boolean ever = SPUtils.getInstance().getBoolean("IS_FIRST_SHOW_SECURITY_NOTICE" +
                        SPUtils.getInstance().getString("username"));
                if (ever) {
                    pinDialog.show();
                } else {
                    if (!isOpened) {
                        noticeDialog.show();
                    } else {
                        pinDialog.show();
                    }
                }
            }
        });
        // Tow-away and collision taps skip the cooldown and the notice. alarmType is set before
        // the PIN dialog shows because the PIN callback reads it.
        towAwayAlarmSwitchBtn.setOnClickListener(v -> {
            alarmType = 2;
            pinDialog.show();
        });
        collisionAlarmSwitchBtn.setOnClickListener(v -> {
            alarmType = 3;
            pinDialog.show();
        });
        // Every close of the PIN dialog, whether after sending or after a cancel, puts the
        // switches back to isOpened and the alarm settings. Only a confirmed success changes them.
        pinDialog.setOnDismissListener(dialogInterface -> {
            // Clears the entered digits so the next show starts empty.
            pinDialog.clearAllEditText();
            pinDialog.dismissResult();
            switchButtonEnable(false);
            stolenSwitchBtn.setChecked(isOpened);
            switchButtonEnable(true);
            towAwayAlarmSwitchBtn.setChecked(isSettedTowaway);
            collisionAlarmSwitchBtn.setChecked(isSettedCollision);
        });

        // Agreeing stores the per-user flag and moves on to the PIN dialog. Declining forces the
        // stolen switch off, with its listener detached.
        noticeDialog.setOnOkListener(new SecurityNoticeDialog.OnOkListener() {
            @Override
            public void ok(boolean isAgreed) {
                noticeDialog.dismiss();
                if (isAgreed) {
                    pinDialog.show();
                    SPUtils.getInstance().put("IS_FIRST_SHOW_SECURITY_NOTICE" +
                            SPUtils.getInstance().getString("username"), true);
                } else {
                    switchButtonEnable(false);
                    stolenSwitchBtn.setChecked(false);
                    switchButtonEnable(true);
                }
            }
        });
        // The notice link reopens the same dialog, so its ok handler also runs from here.
        tvStolenVehicleNotice.setOnClickListener(v -> noticeDialog.show());
    }

    /**
     * Disables the stolen switch and drops its checked-change listener; its click listener stays
     * attached. The null check skips both steps once the field is null, as after unbind clears it.
     */
    private void cancelListener() {
        if (stolenSwitchBtn != null) {
            stolenSwitchBtn.setEnabled(false);
            stolenSwitchBtn.setOnCheckedChangeListener(null);
        }
    }

    /**
     * 设置switchbutton是否可用
     *
     * @param enable
     */
    private void switchButtonEnable(boolean enable) {
        // true re-runs all of initListener, not only the stolen switch's part.
        if (enable) {
            initListener();
        } else {
            cancelListener();
        }
    }


    @Override
    public void pushData(VehicleControlEntity entity) {
        dismissLoadingProgress();
        if (entity != null) {
            // An engine status of 10 or above counts as on: 12 gives true and 9 gives false. A
            // null entity leaves the switch unchanged.
            isOpened = entity.getEngineStatus() >= 10;
            switchButtonEnable(false);
            stolenSwitchBtn.setChecked(isOpened);
            switchButtonEnable(true);
        }

    }

    @Override
    public void onCommandStart(int commandCode) {
        // A code outside the six constants leaves value empty, so the loading dialog shows an
        // empty label.
        String value = "";
        if (commandCode == SecuritySettingContract.STOLEN_VEHICLE_ON) {
            value = getString(R.string.stolen_vehicle_immobilization_on);
        } else if (commandCode == SecuritySettingContract.STOLEN_VEHICLE_OFF) {
            value = getString(R.string.stolen_vehicle_immobilization_off);
        } else if (commandCode == SecuritySettingContract.VEHICLE_TOW_AWAY_ON) {
            value = getString(R.string.tow_away_alarm_on);
        } else if (commandCode == SecuritySettingContract.VEHICLE_TOW_AWAY_OFF) {
            value = getString(R.string.tow_away_alarm_off);
        } else if (commandCode == SecuritySettingContract.VEHICLE_COLLISION_ON) {
            value = getString(R.string.collision_alarm_on);
        } else if (commandCode == SecuritySettingContract.VEHICLE_COLLISION_OFF) {
            value = getString(R.string.collision_alarm_off);
        }
        functionDialog.showLoading2(value);
    }


    @Override
    public void onTboxReturnSuccess(int commandCode, boolean isOff) {
        switch (commandCode) {
            // Only a successful STOLEN_VEHICLE_OFF stamps the time that starts the 15-minute
            // cooldown checked by the stolen switch listeners.
            case SecuritySettingContract.STOLEN_VEHICLE_OFF:
                SPUtils.getInstance().put("KEY_STOLEN_VEHICLE_SETTING_TIME", System.currentTimeMillis());
                break;
            default:
                break;
        }
        // Tow-away (2) and collision (3) commands asked for the opposite of their setting.
        if (commandCode == 2) {
            showTowAwayConfig(true, !isSettedTowaway);
        } else if (commandCode == 3) {
            showCollisionConfig(true, !isSettedCollision);
        } else {
            // Any other code is handled as a stolen-vehicle result: isOpened becomes the inverse
            // of isOff, and the switch follows with its listener detached.
            isOpened = !isOff;
            switchButtonEnable(false);
            stolenSwitchBtn.setChecked(!isOff);
            switchButtonEnable(true);//成功后关闭loading界面
        }
        functionDialog.dismiss();
        ToastFlash.showError(R.string.success);
    }

    @Override
    public void onSendCommandFailly(int commandCode, int code, String msg) {
        // When CommonUtils.check237 accepts the code, the loading dialog just closes with no
        // message. Otherwise it shows the failure title with msg.
        if (CommonUtils.check237(code)) {
            functionDialog.dismiss();
        } else {
            functionDialog.showErrorMsg(getString(R.string.failure), msg);
        }
        // The stolen switch always returns to isOpened. An alarm switch is reset only when it is
        // the alarm in play.
        switchButtonEnable(false);
        stolenSwitchBtn.setChecked(isOpened);
        switchButtonEnable(true);
        if (alarmType == 2) {
            towAwayAlarmSwitchBtn.setChecked(isSettedTowaway);
        }
        if (alarmType == 3) {
            collisionAlarmSwitchBtn.setChecked(isSettedCollision);
        }
    }

    @Override
    public void onPinCodeVerifierWrong(int commandCode, boolean exception) {
        // A wrong PIN closes the loading dialog and calls anminTextView on the PIN dialog. The
        // stolen switch goes back to isOpened, and this callback leaves the alarm switches alone.
        functionDialog.dismiss();
        pinDialog.anminTextView();
        switchButtonEnable(false);
        stolenSwitchBtn.setChecked(isOpened);
        switchButtonEnable(true);
    }

    @Override
    public void onChangeGif() {
        functionDialog.changeGif();
    }

    @Override
    public void onLoadVehicleFinish() {
        setRefresh(false);
        dismissLoadingProgress();
    }

    @Override
    public void onRequestStart() {
        showLoadingProgress();
    }

    @Override
    public void showTowAwayConfig(boolean isShow, boolean isOpen) {
        // Stores isOpen as the confirmed setting before checking the switch, so a later PIN close
        // resets the switch to this same value.
        isSettedTowaway = isOpen;
        towAwayAlarmSwitchBtn.setChecked(isOpen);
        if (isShow) {
            clTowAwayAlarm.setVisibility(View.VISIBLE);
        } else {
            clTowAwayAlarm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCollisionConfig(boolean isShow, boolean isOpen) {
        // Same steps as showTowAwayConfig, for the collision flag, switch and section.
        isSettedCollision = isOpen;
        collisionAlarmSwitchBtn.setChecked(isOpen);
        if (isShow) {
            clCollisionAlarm.setVisibility(View.VISIBLE);
        } else {
            clCollisionAlarm.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefresh() {
        // Turns the spinner on and asks for a refresh; onLoadVehicleFinish turns it off again.
        setRefresh(true);
        mvpPresenter.requestData(true);
    }

    private void setRefresh(final boolean refreshing) {
        // Posting queues the change on the layout's UI thread, so the method can be called from
        // any thread.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}

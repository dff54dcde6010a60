/*
 * Shows and controls a Bluetooth LE–connected device's climate (HVAC), music and volume settings
 * in three tabbed panels, with the VehicleSettingPresenter doing the device work. The presenter
 * calls back this View with raw byte arrays: full "all state" snapshots and single-item change
 * reports. Those bytes are parsed into cached fields by the set* methods and painted by the
 * update* methods. User actions go back out through the presenter's send*Command methods, and
 * their boolean result decides whether a slider rolls back or the screen updates locally.
 * Connection and busy events are passed to the main thread through mHandler, and each onResume
 * reruns a permission, Bluetooth and GPS check chain that ends in a scan. initView attaches
 * listeners that initData builds, so initData must run first.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class VehicleSettingActivity extends MVPBaseActivity<VehicleSettingContract.View, VehicleSettingPresenter>
        implements VehicleSettingContract.View {

    /**
     * Taken from the runtime class's simple name and used as the tag for every log line in this
     * class.
     */
    private final String TAG = getClass().getSimpleName();

    // degree sign
    private static final char DEGREE = 176;
    /**
     * Appended after the outside temperature only; the master temperature text uses the DEGREE
     * char instead.
     */
    private static final String DEGREE_C = "\u2103";
    /**
     * Request code for the location permission dialog, matched only in onRequestPermissionsResult.
     */
    private static final int FLAG_PERMISSION_LOCATION = 200;
    /**
     * Shares the value 1 with VIEW_HVAC and MSG_DEVICE_STATE_CHANGED without clashing, because
     * each constant is compared only against its own kind of code.
     */
    private static final int REQUEST_CODE_ENABLE_BT = 1;
    private static final int REQUEST_CODE_ENABLE_LOCATION = 1315;
    /**
     * Tab ids understood by showView; any other value leaves the panels as they are.
     */
    private static final int VIEW_HVAC = 1;
    private static final int VIEW_MUSIC = 2;
    private static final int VIEW_VOLUME = 3;
    /**
     * Message codes for mHandler; MSG_DEVICE_BUSY_CHANGED carries a Boolean in obj,
     * MSG_DEVICE_STATE_CHANGED carries the last state in arg1 and the new state in arg2.
     */
    private static final int MSG_DEVICE_BUSY_CHANGED = 0;
    private static final int MSG_DEVICE_STATE_CHANGED = 1;
    /**
     * Posted after a seek so that position reports are ignored for PERIOD_POSITION_ENABLE before
     * the progress bar follows the device again.
     */
    private static final int MSG_DELAY_POSITION_ENABLE = 16;
    /**
     * 1 × 1000 = 1000 ms delay before music position updates are accepted again after a seek.
     */
    private static final int PERIOD_POSITION_ENABLE = 1 * 1000; //mS
    /**
     * Exactly one of the three tab panels is visible at a time, as chosen by showView.
     */
    @BindView(R.id.vs_view_hvac)
    RelativeLayout mViewHvac;
    @BindView(R.id.vs_view_music)
    RelativeLayout mViewMusic;
    @BindView(R.id.vs_view_volume)
    RelativeLayout mViewVolume;
    /**
     * Written only by updateHvacFrMasterTemp, which shows "LO", "HI" or the number with a degree
     * sign.
     */
    @BindView(R.id.txt_hvac_temperature)
    TextView mTxtHvacFrMasterTemperature;
    @BindView(R.id.txt_temperature_outside)
    TextView mTxtHvacTemperatureOutside;
    @BindView(R.id.txt_music_type)
    TextView mTxtMusicType;
    @BindView(R.id.txt_music_title)
    TextView mTxtMusicTitle;
    @BindView(R.id.txt_music_duration)
    TextView mTxtMusicDuration;
    @BindView(R.id.txt_music_position)
    TextView mTxtMusicPosition;
    @BindView(R.id.txt_music_artist)
    TextView mTxtMusicArtist;
    @BindView(R.id.txt_voice_volume)
    TextView mTxtVolumeVoice;
    @BindView(R.id.txt_media_volume)
    TextView mTxtVolumeMedia;
    @BindView(R.id.txt_phone_volume)
    TextView mTxtVolumePhone;
    /**
     * The three tab buttons; showView marks the active one as selected and clears the other two.
     */
    @BindView(R.id.btn_hvac)
    TextView mBtnHvac;
    @BindView(R.id.btn_music)
    TextView mBtnMusic;
    @BindView(R.id.btn_volume)
    TextView mBtnVolume;
    /**
     * Shows the action a tap will take: the pause image while playing, the play image while
     * paused.
     */
    @BindView(R.id.btn_music_playpause)
    ImageView mBtnMusicPlayPause;
    @BindView(R.id.btn_music_previous)
    ImageView mBtnMusicPrevious;
    @BindView(R.id.btn_music_next)
    ImageView mBtnNext;
    /**
     * Its selected state mirrors the cached power switch; tapping it sends the opposite value.
     */
    @BindView(R.id.btn_hvac_switcher)
    ImageView mBtnHvacSwitcher;
    @BindView(R.id.btn_hvac_auto)
    TextView mBtnHvacAuto;
    @BindView(R.id.btn_hvac_ac)
    TextView mBtnHvacAc;
    /**
     * The left and right loop-mode buttons step through the three loop modes in opposite
     * directions.
     */
    @BindView(R.id.btn_loop_mode_left)
    RelativeLayout mBtnHvacLoopModeLeft;
    @BindView(R.id.btn_loop_mode_right)
    RelativeLayout mBtnHvacLoopModeRight;
    @BindView(R.id.btn_temperature_minus)
    ImageView mBtnHvacTemperatureMinus;
    @BindView(R.id.btn_temperature_plus)
    ImageView mBtnHvacTemperaturePlus;
    @BindView(R.id.iv_frontcover)
    ImageView mImgMusicFrontCover;
    /**
     * Blow mode is drawn with one or two images; updateHvacFrBlowMode hides the second for
     * single-outlet modes and both for unknown modes.
     */
    @BindView(R.id.iv_blowing_1)
    ImageView mImgHvacBlowing1;
    @BindView(R.id.iv_blowing_2)
    ImageView mImgHvacBlowing2;
    @BindView(R.id.iv_loop_mode)
    ImageView mIvHvacLoopMode;
    @BindView(R.id.rl_progressbar)
    RelativeLayout mRlProgressBar; //progress bar and button group
    /**
     * Its max is not set here; setMusicPosition and the seek listener scale between its progress
     * and mMusicDuration in seconds.
     */
    @BindView(R.id.seekbar_music_progress)
    SeekBar mSeekBarMusicProgress;
    /**
     * Range 0..8 (set in initView); user drags are held at 1 or more, while 0 is only shown when
     * the device reports speed below 1.
     */
    @BindView(R.id.seekbar_fan_speed)
    SeekBar mSeekBarHvacFanSpeed;
    /**
     * Range 0..7, one below the device's voice volume: a device value of 5 is shown at progress 4.
     */
    @BindView(R.id.seekbar_voice_volume_progress)
    SeekBar mSeekBarVolumeVoice;
    @BindView(R.id.seekbar_media_volume_progress)
    SeekBar mSeekBarVolumeMedia;
    @BindView(R.id.seekbar_phone_volume_progress)
    SeekBar mSeekBarVolumePhone;
    /**
     * Clickable overlay that blocks the content until an all-state response hides it; a disconnect
     * shows it again.
     */
    @BindView(R.id.rl_shadow)
    RelativeLayout mShadow;
    /**
     * Dimming layer behind the HVAC controller, visible and clickable only while the controller is
     * expanded.
     */
    @BindView(R.id.rl_shadow_hvac_controller)
    RelativeLayout mHvacShadow;
    /**
     * Panel that slides by changing its bottom margin: 0 when expanded, a negative margin when
     * collapsed.
     */
    @BindView(R.id.rl_hvac_controller)
    RelativeLayout mViewHvacController;
    /**
     * Each seek bar listener keeps the progress from touch start so it can put the bar back when
     * the command is not sent.
     */
    private OnSeekBarChangeListener mHvacFanSpeedListener;
    /**
     * Bound to the main looper in initData; every presenter callback that touches views through it
     * runs on the UI thread.
     */
    private Handler mHandler;
    private OnSeekBarChangeListener mMusicPositionListener;
    private OnSeekBarChangeListener mVolumeMediaListener;
    private OnSeekBarChangeListener mVolumeVoiceListener;
    private OnSeekBarChangeListener mVolumePhoneListener;
    /**
     * False while the user drags the music bar and for a short time after a seek; while false,
     * setMusicPosition drops position reports so the bar does not jump back under the finger.
     */
    private boolean mPositionChangedEnabled = true;
    //HVAC
    private int mHvacErrorCode = 0;
    /**
     * Power state gate: while it is not HVAC_SWITCHER_ON, sendHvacCommand refuses every command
     * but the power switch and the set* methods only cache values without painting them.
     */
    private int mHvacFrSwitcher = 0;
    private int mHvacFrAcSwitcher = 0; //airconditioner
    private int mHvacFrAutoSwitcher = 0; //auto mode
    private int mHvacFrLoopMode = 0; //loop mode 0=inner cycle, 1=outer cycle, 2=automatic
    private int mHvacFrBlowMode = 0;
    private int mHvacFrFanSpeed = 0;
    /**
     * Held in whatever units the presenter's analyzeTemp returns, and compared against
     * HVAC_MIN_TEMPERATURE and HVAC_MAX_TEMPERATURE.
     */
    private float mHvacFrMasterTemp = 0;
    /**
     * Painted regardless of the power state, unlike the front row values.
     */
    private float mHvacTempOutside = 0;
    //MEDIA CONTROLLER
    private int mMusicErrorCode = 0;
    /**
     * Starts at 0, the value the seek listener treats as MUSIC_SOURCE_NONE, so the transport
     * buttons do nothing until a source is reported.
     */
    private int mMusicSource = 0;
    private int mMusicState = 0; //play or pause
    /**
     * Track length in whole seconds, the denominator for mapping between positions and seek bar
     * progress.
     */
    private int mMusicDuration = 0;
    private int mMusicDurationHours = 0;
    private int mMusicDurationMinutes = 0;
    private int mMusicDurationSeconds = 0;
    private int mMusicPositionHours = 0;
    private int mMusicPositionMinutes = 0;
    private int mMusicPositionSeconds = 0;
    //VOLUME CONTROLLER
    private int mVolumeErrorCode = 0;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // Inflates the screen layout and then binds the annotated views; binding needs the layout
        // in place first because it looks the ids up in it.
        LogUtils.i(TAG, "createContentLayout");
        setContentLayout(R.layout.act_vehicle_setting_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        LogUtils.i(TAG, "initData");
        // Creates the handler on the main looper so that callbacks from other threads can post
        // view changes safely through it.
        mHandler = new Handler(getContext().getMainLooper()) {
            @Override
            public void handleMessage(@NotNull Message msg) {
                switch (msg.what) {
                    // The delayed message from a seek ends the quiet period, and later position
                    // reports move the bar again.
                    case MSG_DELAY_POSITION_ENABLE:
                        mPositionChangedEnabled = true;
                        break;
                    // While the device reports busy, every HVAC control is disabled so that no new
                    // command starts; the music and volume controls are left alone.
                    case MSG_DEVICE_BUSY_CHANGED: {
                        boolean busy = (boolean) msg.obj;
                        if (busy) {
                            mBtnHvacAuto.setEnabled(false);
                            mBtnHvacSwitcher.setEnabled(false);
                            mBtnHvacAc.setEnabled(false);
                            mBtnHvacLoopModeLeft.setEnabled(false);
                            mBtnHvacLoopModeRight.setEnabled(false);
                            mBtnHvacTemperatureMinus.setEnabled(false);
                            mBtnHvacTemperaturePlus.setEnabled(false);
                            mSeekBarHvacFanSpeed.setEnabled(false);
                        } else {
                            mBtnHvacAuto.setEnabled(true);
                            mBtnHvacSwitcher.setEnabled(true);
                            mBtnHvacAc.setEnabled(true);
                            mBtnHvacLoopModeLeft.setEnabled(true);
                            mBtnHvacLoopModeRight.setEnabled(true);
                            mBtnHvacTemperatureMinus.setEnabled(true);
                            mBtnHvacTemperaturePlus.setEnabled(true);
                            mSeekBarHvacFanSpeed.setEnabled(true);
                        }
                        break;
                    }
                    // Only a change into STATE_DISCONNECTED reacts: the controller collapses and
                    // the overlay blocks input again.
                    case MSG_DEVICE_STATE_CHANGED:
                        if (msg.arg2 == BluetoothProfile.STATE_DISCONNECTED) {
                            expandHvacController(false);
                            showShadow(true);
                            // A drop straight from STATE_CONNECTING means the connection attempt
                            // failed, and that closes the screen instead of waiting.
                            if (msg.arg1 == BluetoothProfile.STATE_CONNECTING) {
                                finish();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Fan speed slider: user values are held at 1 or more and sent on release through the
        // power-gated sendHvacCommand.
        mHvacFanSpeedListener = new OnSeekBarChangeListener() {
            int originProcess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A programmatic setProgress reports fromUser as false, so this correction does
                // not call itself again.
                if (progress <= 1 && fromUser) {
                    seekBar.setProgress(1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                originProcess = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int speed = seekBar.getProgress();
                // Guards the sent value even when the bar sits at 0 from a device report, e.g. a
                // release at progress 0 sends speed 1.
                if (speed < 1) {
                    speed = 1;
                }
                boolean success = sendHvacCommand(VehicleSettingConstant.HVAC_FR_FAN_SPEED, speed, true); // fan speed
                // False means the HVAC is off or the presenter did not send, so the bar goes back
                // to where the drag began.
                if (!success) {
                    seekBar.setProgress(originProcess);
                }
            }
        };

        // Music seek slider: updates are paused during the drag, and the release is turned into a
        // position in seconds.
        mMusicPositionListener = new OnSeekBarChangeListener() {
            int originProcess;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                originProcess = seekBar.getProgress();
                // Stops device position reports from moving the bar while the finger is on it.
                mPositionChangedEnabled = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seeking is not supported for BT (4) or unknown (0) sources
                if (mMusicSource != VehicleSettingConstant.MUSIC_SOURCE_BT && mMusicSource != VehicleSettingConstant.MUSIC_SOURCE_NONE) {
                    // Keeps position reports blocked until the delayed MSG_DELAY_POSITION_ENABLE
                    // arrives, giving the device time to report the new position.
                    mPositionChangedEnabled = false;
                    Message msg = new Message();
                    msg.what = MSG_DELAY_POSITION_ENABLE;
                    mHandler.sendMessageDelayed(msg, PERIOD_POSITION_ENABLE);//wait on change from bt module
                    // Maps progress to seconds: progress 50 of a max of 100 on a 240 s track gives
                    // 0.5 × 240 = 120 s.
                    double percent = ((double) seekBar.getProgress()) / seekBar.getMax();
                    int position = (int) (percent * mMusicDuration);
                    boolean success = mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_POSITION, position, true); // position
                    // On failure the bar goes back, but position reports stay blocked until the
                    // delayed message re-enables them.
                    if (!success) {
                        mSeekBarMusicProgress.setProgress(originProcess);
                    }
                } else {
                    // No seek is sent for these sources, so position reports are re-enabled at
                    // once.
                    mPositionChangedEnabled = true;
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        };


        // Voice volume slider; progress is one below the device value, so the release sends
        // progress + 1, e.g. progress 4 sends 5 and the 0..7 range covers 1..8.
        mVolumeVoiceListener = new OnSeekBarChangeListener() {
            int originProcess;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                originProcess = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent as a control command; the label and bar follow once the device reports the
                // value back through onVolumeStateChanged.
                boolean success = mvpPresenter.sendVolumeCommand(VehicleSettingConstant.VOLUME_VOICE, seekBar.getProgress() + 1, true); // voice
                if (!success) {
                    seekBar.setProgress(originProcess);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        };

        // Media volume slider, sent as the raw progress in 0..32 with no offset.
        mVolumeMediaListener = new OnSeekBarChangeListener() {
            int originProcess;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                originProcess = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                boolean success = mvpPresenter.sendVolumeCommand(VehicleSettingConstant.VOLUME_MEDIA, seekBar.getProgress(), true); // media
                if (!success) {
                    seekBar.setProgress(originProcess);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        };
        // Phone volume slider, sent as the raw progress in 0..32 with no offset, like media.
        mVolumePhoneListener = new OnSeekBarChangeListener() {
            int originProcess;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                originProcess = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                boolean success = mvpPresenter.sendVolumeCommand(VehicleSettingConstant.VOLUME_PHONE, seekBar.getProgress(), true); // phone
                if (!success) {
                    seekBar.setProgress(originProcess);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        };
        // Runs last, after mHandler exists, because onConnectionStateChanged and
        // onDeviceBusyChanged post to it.
        mvpPresenter.init();
    }

    @Override
    public void initView() {
        LogUtils.i(TAG, "initView");
        // The title bar is required; a null one throws here instead of failing later.
        Objects.requireNonNull(getTitleBar()).setTitleText(R.string.vehicle_setting);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        // Attaches the listeners built in initData, which is why initData has to run before this
        // method.
        mSeekBarHvacFanSpeed.setOnSeekBarChangeListener(mHvacFanSpeedListener);
        mSeekBarMusicProgress.setOnSeekBarChangeListener(mMusicPositionListener);
        mSeekBarVolumeVoice.setOnSeekBarChangeListener(mVolumeVoiceListener);
        mSeekBarVolumeMedia.setOnSeekBarChangeListener(mVolumeMediaListener);
        mSeekBarVolumePhone.setOnSeekBarChangeListener(mVolumePhoneListener);
        // Device ranges: fan speed 0..8, voice 0..7 (shown one below the device value), media and
        // phone 0..32.
        mSeekBarHvacFanSpeed.setMax(8);
        mSeekBarVolumeVoice.setMax(7);
        mSeekBarVolumeMedia.setMax(32);
        mSeekBarVolumePhone.setMax(32);

        // Opens on the HVAC tab, which also collapses the HVAC controller.
        showView(VIEW_HVAC);
    }

    @Override
    protected void onResume() {
        LogUtils.i(TAG, "onResume");
        super.onResume();
        // Runs on every resume, so the chain goes on after the Bluetooth prompt, the location
        // settings or the permission dialog; a refusal there closes the screen instead.
        connectHUDevice();
    }

    @Override
    protected void onDestroy() {
        LogUtils.i(TAG, "onDestroy");
        // Drops the LE link through the presenter and then lets it tear itself down, both before
        // the activity's own teardown.
        mvpPresenter.disconnectLeDevice();
        mvpPresenter.uninit();
        super.onDestroy();
    }

    @Override
    protected void finalize() throws Throwable {
        // Logs when the activity object is finalized by the garbage collector and then continues
        // the normal finalize chain.
        LogUtils.i(TAG, "finalize");
        super.finalize();
    }

    @OnClick({R.id.btn_hvac, R.id.btn_hvac_switcher, R.id.btn_hvac_ac, R.id.btn_temperature_plus,
            R.id.btn_temperature_minus, R.id.btn_loop_mode_left, R.id.btn_hvac_auto, R.id.btn_music,
            R.id.btn_volume, R.id.btn_music_previous, R.id.btn_music_playpause, R.id.btn_music_next,
            R.id.btn_loop_mode_right, R.id.btn_pullup, R.id.btn_pulldown, R.id.iv_blowing_1, 2131297220})
    public void onViewClicked(View view) {
        // Every bound click is routed by view id through updateFragment.
        updateFragment(view.getId());
    }

    @SuppressLint("NonConstantResourceId")
    private void updateFragment(int id) {
        switch (id) {
            case R.id.iv_blowing_1:
                // Steps to the next blow mode by numeric value; from HVAC_BLOW_AUTO it wraps
                // around to HVAC_BLOW_FACE. The image changes only when the device reports the new
                // mode.
                if (mHvacFrBlowMode != VehicleSettingConstant.HVAC_BLOW_AUTO) {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_BLOW_MODE, mHvacFrBlowMode + 1, true);//next value
                } else {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_BLOW_MODE, VehicleSettingConstant.HVAC_BLOW_FACE, true);
                }
                break;
            case R.id.btn_hvac:
                showView(VIEW_HVAC);
                break;
            case R.id.btn_music:
                showView(VIEW_MUSIC);
                break;
            case R.id.btn_volume:
                showView(VIEW_VOLUME);
                break;
            case R.id.btn_music_previous:
                if (mMusicSource != VehicleSettingConstant.MUSIC_SOURCE_NONE) {
                    mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_UP_DOWN, VehicleSettingConstant.MUSIC_PREVIOUS, true);
                }
                break;
            case R.id.btn_music_playpause:
                if (mMusicSource != VehicleSettingConstant.MUSIC_SOURCE_NONE) {
                    // Sends the opposite of the cached state; mMusicState changes only once the
                    // device reports it back through setMusicState.
                    if (mMusicState == VehicleSettingConstant.MUSIC_PLAY) {
                        mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_STATE, VehicleSettingConstant.MUSIC_PAUSE, true);
                    } else {
                        mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_STATE, VehicleSettingConstant.MUSIC_PLAY, true);
                    }
                }
                break;
            case R.id.btn_music_next:
                if (mMusicSource != VehicleSettingConstant.MUSIC_SOURCE_NONE) {
                    mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_UP_DOWN, VehicleSettingConstant.MUSIC_NEXT, true);
                }
                break;
            case R.id.btn_hvac_switcher:
                // Toggles power; this is the one HVAC command sendHvacCommand lets through while
                // the HVAC is off.
                if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_SWITCHER, VehicleSettingConstant.HVAC_SWITCHER_OFF, true);
                } else {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_SWITCHER, VehicleSettingConstant.HVAC_SWITCHER_ON, true);
                }
                break;
            case R.id.btn_hvac_auto:
                if (mHvacFrAutoSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_AUTO_SWITCHER, VehicleSettingConstant.HVAC_SWITCHER_OFF, true);
                } else {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_AUTO_SWITCHER, VehicleSettingConstant.HVAC_SWITCHER_ON, true);
                }
                break;
            case R.id.btn_hvac_ac:
                if (mHvacFrAcSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_AC_SWITCHER, VehicleSettingConstant.HVAC_SWITCHER_OFF, true);
                } else {
                    sendHvacCommand(VehicleSettingConstant.HVAC_FR_AC_SWITCHER, VehicleSettingConstant.HVAC_SWITCHER_ON, true);
                }
                break;
            case R.id.btn_temperature_plus:
                // The sent value is truncated to an int, e.g. a cached 22.5 sends (int) 23.5 = 23.
                // The text is updated at once, but mHvacFrMasterTemp itself only changes when the
                // device reports back, so quick repeated taps work from the same cached value.
                if (mHvacFrMasterTemp < VehicleSettingConstant.HVAC_MAX_TEMPERATURE) {
                    boolean success = sendHvacCommand(
                            VehicleSettingConstant.HVAC_FR_MASTER_TEMP, (int) (mHvacFrMasterTemp + 1.0f), true);
                    if (success) {
                        updateHvacFrMasterTemp(mHvacFrMasterTemp + 1.0f);
                    }
                }
                break;
            case R.id.btn_temperature_minus:
                // Same flow as plus, one step down, and only above HVAC_MIN_TEMPERATURE: a cached
                // 18.0 sends 17.
                if (mHvacFrMasterTemp > VehicleSettingConstant.HVAC_MIN_TEMPERATURE) {
                    boolean success
                            = sendHvacCommand(VehicleSettingConstant.HVAC_FR_MASTER_TEMP, (int) (mHvacFrMasterTemp - 1.0f), true);
                    if (success) {
                        updateHvacFrMasterTemp(mHvacFrMasterTemp - 1.0f);
                    }
                }
                break;
            case R.id.btn_loop_mode_left:
                LogUtils.i(TAG, "btn_loop_mode_left: " + mHvacFrLoopMode);
                // Left steps backwards, inner to auto, outer to inner, auto to outer, and repaints
                // the icon on success without waiting for the device.
                switch (mHvacFrLoopMode) {
                    case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER:
                        if (sendHvacCommand(VehicleSettingConstant.HVAC_FR_LOOP_MODE, VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO, true)) {
                            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO);
                        }
                        break;
                    case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER:
                        if (sendHvacCommand(VehicleSettingConstant.HVAC_FR_LOOP_MODE, VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER, true)) {
                            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER);
                        }
                        break;
                    case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO:
                        if (sendHvacCommand(VehicleSettingConstant.HVAC_FR_LOOP_MODE, VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER, true)) {
                            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER);
                        }
                        break;
                    default:
                        LogUtils.w(TAG, "error loop mode=" + mHvacFrLoopMode);
                        break;
                }
                break;
            case R.id.btn_loop_mode_right:
                LogUtils.i(TAG, "btn_loop_mode_right: " + mHvacFrLoopMode);
                // Right steps forwards, inner to outer, outer to auto, auto to inner, the opposite
                // order to the left button.
                switch (mHvacFrLoopMode) {
                    case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER:
                        if (sendHvacCommand(VehicleSettingConstant.HVAC_FR_LOOP_MODE, VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER, true)) {
                            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER);
                        }
                        break;
                    case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER:
                        if (sendHvacCommand(VehicleSettingConstant.HVAC_FR_LOOP_MODE, VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO, true)) {
                            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO);
                        }
                        break;
                    case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO:
                        if (sendHvacCommand(VehicleSettingConstant.HVAC_FR_LOOP_MODE, VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER, true)) {
                            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER);
                        }
                        break;
                    default:
                        LogUtils.w(TAG, "error loop mode=" + mHvacFrLoopMode);
                        break;
                }
                break;
            case R.id.btn_pullup:
                expandHvacController(true);
                break;
            case R.id.btn_pulldown:
                expandHvacController(false);
                break;
            default:
                break;
        }

    }

    /**
     * The visibility checks keep repeated calls from all-state responses and disconnects from
     * resetting the overlay when it is already in the wanted state.
     */
    private void showShadow(boolean show) {
        if (show) {
            if (mShadow.getVisibility() != View.VISIBLE) {
                mShadow.setVisibility(View.VISIBLE);
                mShadow.setClickable(true);
            }
        } else {
            if (mShadow.getVisibility() == View.VISIBLE) {
                mShadow.setVisibility(View.GONE);
                mShadow.setClickable(false);
            }
        }
    }

    /**
     * Selects one tab button, shows its panel and hides the other two; switching to HVAC also
     * collapses the controller.
     */
    private void showView(int view) {
        switch (view) {
            case VIEW_HVAC:
                mBtnHvac.setSelected(true);
                mBtnMusic.setSelected(false);
                mBtnVolume.setSelected(false);
                mViewHvac.setVisibility(View.VISIBLE);
                mViewMusic.setVisibility(View.GONE);
                mViewVolume.setVisibility(View.GONE);
                expandHvacController(false);
                break;
            case VIEW_MUSIC:
                mBtnHvac.setSelected(false);
                mBtnMusic.setSelected(true);
                mBtnVolume.setSelected(false);
                mViewHvac.setVisibility(View.GONE);
                mViewMusic.setVisibility(View.VISIBLE);
                mViewVolume.setVisibility(View.GONE);
                break;
            case VIEW_VOLUME:
                mBtnHvac.setSelected(false);
                mBtnMusic.setSelected(false);
                mBtnVolume.setSelected(true);
                mViewHvac.setVisibility(View.GONE);
                mViewMusic.setVisibility(View.GONE);
                mViewVolume.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Expansion is done through the panel's bottom margin: 0 shows it in full, while collapsing
     * applies the presenter's dip2px conversion of -400 and makes it unclickable so taps pass
     * through.
     */
    private void expandHvacController(boolean expand) {
        if (expand) {
            mHvacShadow.setVisibility(View.VISIBLE);
            mHvacShadow.setClickable(true);
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) mViewHvacController.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mViewHvacController.setLayoutParams(layoutParams);
            mViewHvacController.setClickable(true);
        } else {
            mHvacShadow.setVisibility(View.GONE);
            mHvacShadow.setClickable(false);
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) mViewHvacController.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, mvpPresenter.dip2px(getContext(), -400.0f));
            mViewHvacController.setLayoutParams(layoutParams);
            mViewHvacController.setClickable(false);
        }
    }

    @Override
    public void onConnectionStateChanged(int lastState, int newState) {
        // Handed to the main thread. arg1 carries the last state and arg2 the new state.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_DEVICE_STATE_CHANGED, lastState, newState));
    }

    @Override
    public void onDeviceBusyChanged(boolean busy) {
        // The boolean is boxed into msg.obj; the handler casts it back and enables or disables the
        // HVAC controls.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_DEVICE_BUSY_CHANGED, busy)); //set GUI not runnable
    }

    @Override
    public void onHvacAllStateResponse(byte[] value) {
        LogUtils.i(TAG, "onAllStateResponse");
        if (value == null) {
            LogUtils.w(TAG, "onAllStateResponse: invalid value");
            return;
        }
        if (value.length < 11) {
            LogUtils.w(TAG, "onAllStateResponse: invalid length=" + value.length);
            return;
        }
        mHvacErrorCode = value[0] & 0xFF;
        // Flags in byte 2: bit 0 power, bit 1 A/C, bit 3 auto. Power is set first so the setters
        // below see the new state, e.g. 0x4B gives power, A/C and auto on.
        setHvacFrSwitcher((value[2] & 0x01) > 0 ? VehicleSettingConstant.HVAC_SWITCHER_ON : VehicleSettingConstant.HVAC_SWITCHER_OFF);
        setHvacFrAcSwitcher((value[2] & 0x02) > 0 ? VehicleSettingConstant.HVAC_SWITCHER_ON : VehicleSettingConstant.HVAC_SWITCHER_OFF);
        setHvacFrAutoSwitcher((value[2] & 0x08) > 0 ? VehicleSettingConstant.HVAC_SWITCHER_ON : VehicleSettingConstant.HVAC_SWITCHER_OFF);
        // Loop mode is the top two bits; the mask removes the sign bits that >> brings in from a
        // negative byte, e.g. 0x4B gives (0x4B >> 6) & 3 = 1.
        setHvacFrLoopMode((value[2] >> 6) & 0x03);
        // Low nibble is the blow mode and high nibble the fan speed, e.g. 0x53 gives blow mode 3
        // and fan speed 5.
        setHvacFrBlowMode(value[3] & 0x0F);
        setHvacFrFanSpeed((value[3] >> 4) & 0x0F);
        setHvacFrMasterTemp(mvpPresenter.analyzeTemp(value[4]));
        setHvacTempOutside(mvpPresenter.analyzeTemp(value[7]));
        LogUtils.i(TAG,
                "onAllStateResponse: value length=" + value.length + ", mHvacFrSwitcher=" + mHvacFrSwitcher
                        + ", mHvacFrAcSwitcher=" + mHvacFrAcSwitcher + ", mHvacFrAutoSwitcher=" + mHvacFrAutoSwitcher
                        + ", mHvacFrLoopMode=" + mHvacFrLoopMode + ", mHvacFrBlowMode=" + mHvacFrBlowMode + ", mHvacFrFanSpeed="
                        + mHvacFrFanSpeed + ", mHvacFrMasterTemp=" + mHvacFrMasterTemp + ", mHvacTempOutside="
                        + mHvacTempOutside);
        // The first full snapshot lifts the overlay that has blocked the screen since startup or
        // the last disconnect.
        showShadow(false);
    }

    @Override
    public void onHvacStateChanged(byte[] value) {
        if (value == null) {
            LogUtils.w(TAG, "onHvacStateChanged: invalid value");
            return;
        }
        if (value.length < 4) {
            LogUtils.w(TAG, "onHvacStateChanged: invalid value length=" + value.length);
            return;
        }
        int id = value[0] & 0xFF;
        if (id < 0 || id > 21) {
            return;
        }
        int type = value[1] & 0xFF;
        mHvacErrorCode = value[2] & 0xFF;
        int data = value[3] & 0xFF;
        LogUtils.i(TAG, "onHvacStateChanged: ID=" + id + ", type=" + type + ", errorcode=" + mHvacErrorCode
                + ", data=" + data + ", value length=" + value.length);
        switch (id) {
            case VehicleSettingConstant.HVAC_FR_SWITCHER:
                LogUtils.i(TAG, "HVAC switcher=" + data);
                setHvacFrSwitcher(data);
                break;
            case VehicleSettingConstant.HVAC_FR_AUTO_SWITCHER:
                LogUtils.i(TAG, "AUTO switcher=" + data);
                setHvacFrAutoSwitcher(data);
                break;
            case VehicleSettingConstant.HVAC_FR_AC_SWITCHER:
                LogUtils.i(TAG, "A/C switcher=" + data);
                setHvacFrAcSwitcher(data);
                break;
            case VehicleSettingConstant.HVAC_FR_LOOP_MODE:
                LogUtils.i(TAG, "loop mode=" + data);
                setHvacFrLoopMode(data);
                break;
            case VehicleSettingConstant.HVAC_FR_BLOW_MODE:
                LogUtils.i(TAG, "blow mode=" + data);
                setHvacFrBlowMode(data);
                break;
            case VehicleSettingConstant.HVAC_FR_FAN_SPEED:
                LogUtils.i(TAG, "fan speed=" + data);
                setHvacFrFanSpeed(data);
                break;
            case VehicleSettingConstant.HVAC_FR_MASTER_TEMP:
                // Temperatures are passed as the raw signed byte to the presenter's analyzeTemp
                // instead of the unsigned data value.
                float temp = mvpPresenter.analyzeTemp(value[3]);
                LogUtils.i(TAG, "front master tempurature=" + temp);
                setHvacFrMasterTemp(temp);
                break;
            case VehicleSettingConstant.HVAC_TEMP_OUTSIDE:
                temp = mvpPresenter.analyzeTemp(value[3]);
                LogUtils.i(TAG, "outside tempurature=" + temp);
                setHvacTempOutside(temp);
                break;
            default:
                break;
        }
    }

    /**
     * On a real change it repaints the switch; turning on redraws every cached value, while
     * turning off shows defaults and leaves the cache as it is.
     */
    private void setHvacFrSwitcher(int hvacFrSwitcher) {
        LogUtils.i(TAG, "setHvacFrSwitcher hvacFrSwitcher=" + hvacFrSwitcher);
        // An unchanged value, including a first report of 0 matching the initial field, does not
        // repaint anything.
        if (mHvacFrSwitcher == hvacFrSwitcher) {
            return;
        }
        mHvacFrSwitcher = hvacFrSwitcher;
        updateHvacFrSwitcher(hvacFrSwitcher);
        // The other setters keep caching while the HVAC is off, so turning it on shows the latest
        // device values at once.
        if (hvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrAcSwitcher(mHvacFrAcSwitcher);
            updateHvacFrAutoSwitcher(mHvacFrAutoSwitcher);
            updateHvacFrLoopMode(mHvacFrLoopMode);
            updateHvacFrBlowMode(mHvacFrBlowMode);
            updateHvacFrFanSpeed(mHvacFrFanSpeed);
            updateHvacFrMasterTemp(mHvacFrMasterTemp);
        } else {
            updateHvacFrAcSwitcher(VehicleSettingConstant.HVAC_SWITCHER_OFF);
            updateHvacFrAutoSwitcher(VehicleSettingConstant.HVAC_SWITCHER_OFF);
            updateHvacFrLoopMode(VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_DEFAULT);
            updateHvacFrBlowMode(VehicleSettingConstant.HVAC_BLOW_DEFAULT);
            updateHvacFrFanSpeed(0);
            updateHvacFrMasterTemp(VehicleSettingConstant.HVAC_MIN_TEMPERATURE);
        }
    }

    /**
     * The same pattern is used by every front-row setter below: skip unchanged values, cache the
     * new one, and paint only while power is on.
     */
    private void setHvacFrAcSwitcher(int hvacFrAcSwitcher) {
        LogUtils.i(TAG, "setHvacFrAcSwitcher hvacFrAcSwitcher=" + hvacFrAcSwitcher);
        if (mHvacFrAcSwitcher == hvacFrAcSwitcher) {
            return;
        }

        mHvacFrAcSwitcher = hvacFrAcSwitcher;
        if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrAcSwitcher(hvacFrAcSwitcher);
        }
    }

    private void setHvacFrAutoSwitcher(int hvacFrAutoSwitcher) {
        LogUtils.i(TAG, "setHvacFrAutoSwitcher hvacFrAutoSwitcher=" + hvacFrAutoSwitcher);
        if (mHvacFrAutoSwitcher == hvacFrAutoSwitcher) {
            return;
        }

        mHvacFrAutoSwitcher = hvacFrAutoSwitcher;
        if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrAutoSwitcher(hvacFrAutoSwitcher);
        }
    }

    private void setHvacFrLoopMode(int hvacFrLoopMode) {
        LogUtils.i(TAG, "setHvacFrLoopMode hvacFrLoopMode=" + hvacFrLoopMode);
        if (mHvacFrLoopMode == hvacFrLoopMode) {
            return;
        }

        mHvacFrLoopMode = hvacFrLoopMode;
        if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrLoopMode(hvacFrLoopMode);
        }
    }

    private void setHvacFrBlowMode(int hvacFrBlowMode) {
        LogUtils.i(TAG, "setHvacFrBlowMode hvacFrBlowMode=" + hvacFrBlowMode);
        if (mHvacFrBlowMode == hvacFrBlowMode) {
            return;
        }

        mHvacFrBlowMode = hvacFrBlowMode;
        if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrBlowMode(hvacFrBlowMode);
        }
    }

    private void setHvacFrFanSpeed(int speed) {
        LogUtils.i(TAG, "setHvacFrFanSpeed=" + speed);
        if (mHvacFrFanSpeed == speed) {
            return;
        }

        mHvacFrFanSpeed = speed;
        if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrFanSpeed(speed);
        }
    }

    private void setHvacFrMasterTemp(float temp) {
        LogUtils.i(TAG, "setHvacFrMasterTemp hvacFrMasterTemp=" + temp);
        if (mHvacFrMasterTemp == temp) {
            return;
        }

        mHvacFrMasterTemp = temp;
        if (mHvacFrSwitcher == VehicleSettingConstant.HVAC_SWITCHER_ON) {
            updateHvacFrMasterTemp(temp);
        }
    }

    /**
     * Not gated by the power switch; the outside temperature is painted whenever it changes.
     */
    private void setHvacTempOutside(float temp) {
        LogUtils.i(TAG, "setHvacTempOutside hvacTempOutside=" + temp);
        if (mHvacTempOutside == temp) {
            return;
        }

        mHvacTempOutside = temp;
        updateHvacTempOutside(temp);
    }

    private void updateHvacFrSwitcher(int switcher) {
        mBtnHvacSwitcher.setSelected(switcher == VehicleSettingConstant.HVAC_SWITCHER_ON);
    }

    private void updateHvacFrAcSwitcher(int switcher) {
        mBtnHvacAc.setSelected(switcher == VehicleSettingConstant.HVAC_SWITCHER_ON);
    }

    private void updateHvacFrAutoSwitcher(int switcher) {
        mBtnHvacAuto.setSelected(switcher == VehicleSettingConstant.HVAC_SWITCHER_ON);
    }

    /**
     * Unknown loop mode values fall back to the grey inner-loop icon, which is also how the HVAC
     * off state looks.
     */
    private void updateHvacFrLoopMode(int loopMode) {
        switch (loopMode) {
            case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_OUTER:
                mIvHvacLoopMode.setImageResource(R.drawable.icons_outer_loop_on);
                break;
            case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_INNNER:
                mIvHvacLoopMode.setImageResource(R.drawable.icons_inner_loop_on);
                break;
            case VehicleSettingConstant.HVAC_FRONT_ROW_LOOP_AUTO:
                mIvHvacLoopMode.setImageResource(R.drawable.icons_automatic_loop_on);
                break;
            default:
                mIvHvacLoopMode.setImageResource(R.drawable.icons_inner_loop_on_grey);
                break;
        }
    }

    /**
     * Foot-and-defrost and face-and-foot use both images; unknown values, including what power-off
     * passes, hide both.
     */
    private void updateHvacFrBlowMode(int mode) {
        switch (mode) {
            case VehicleSettingConstant.HVAC_BLOW_AUTO:
                mImgHvacBlowing1.setVisibility(View.VISIBLE);
                mImgHvacBlowing1.setImageResource(R.drawable.air_auto_passnger);
                mImgHvacBlowing2.setVisibility(View.GONE);
                break;
            case VehicleSettingConstant.HVAC_BLOW_DEFROST:
                mImgHvacBlowing1.setVisibility(View.VISIBLE);
                mImgHvacBlowing1.setImageResource(R.drawable.air_top_passenger);
                mImgHvacBlowing2.setVisibility(View.GONE);
                break;
            case VehicleSettingConstant.HVAC_BLOW_FOOT:
                mImgHvacBlowing1.setVisibility(View.VISIBLE);
                mImgHvacBlowing1.setImageResource(R.drawable.air_bottom_passenger);
                mImgHvacBlowing2.setVisibility(View.GONE);
                break;
            case VehicleSettingConstant.HVAC_BLOW_FOOT_DEFROST:
                mImgHvacBlowing1.setVisibility(View.VISIBLE);
                mImgHvacBlowing1.setImageResource(R.drawable.air_top_passenger);
                mImgHvacBlowing2.setVisibility(View.VISIBLE);
                mImgHvacBlowing2.setImageResource(R.drawable.air_bottom_passenger);
                break;
            case VehicleSettingConstant.HVAC_BLOW_FACE:
                mImgHvacBlowing1.setVisibility(View.VISIBLE);
                mImgHvacBlowing1.setImageResource(R.drawable.air_middle_passenger_1);
                mImgHvacBlowing2.setVisibility(View.GONE);
                break;
            case VehicleSettingConstant.HVAC_BLOW_FACE_FOOT:
                mImgHvacBlowing1.setVisibility(View.VISIBLE);
                mImgHvacBlowing1.setImageResource(R.drawable.air_middle_passenger_1);
                mImgHvacBlowing2.setVisibility(View.VISIBLE);
                mImgHvacBlowing2.setImageResource(R.drawable.air_bottom_passenger);
                break;
            default:
                mImgHvacBlowing1.setVisibility(View.GONE);
                mImgHvacBlowing2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Clamps device values to the bar's 0..8 range: 9 shows 8, 0 or below shows 0.
     */
    private void updateHvacFrFanSpeed(int speed) {
        if (speed > 8) {
            mSeekBarHvacFanSpeed.setProgress(8);
        } else if (speed < 1) {
            mSeekBarHvacFanSpeed.setProgress(0);
        } else {
            mSeekBarHvacFanSpeed.setProgress(speed);
        }
    }

    /**
     * Values at or past the limits are shown as "LO" or "HI" rather than a number, so power-off,
     * which passes HVAC_MIN_TEMPERATURE, shows "LO".
     */
    private void updateHvacFrMasterTemp(float temp) {
        String strFrontTemp;
        if (temp <= VehicleSettingConstant.HVAC_MIN_TEMPERATURE) {
            strFrontTemp = "LO";
        } else if (temp >= VehicleSettingConstant.HVAC_MAX_TEMPERATURE) {
            strFrontTemp = "HI";
        } else {
            strFrontTemp = String.valueOf(temp) + DEGREE;
        }
        mTxtHvacFrMasterTemperature.setText(strFrontTemp);
    }

    private void updateHvacTempOutside(float temp) {
        // Shows the float as Java formats it, e.g. 21.5 becomes "Outside Temperature: 21.5"
        // followed by DEGREE_C.
        String strOutsideTemp = "Outside Temperature: " + temp + DEGREE_C;
        mTxtHvacTemperatureOutside.setText(strOutsideTemp);
    }

    @Override
    public void onMusicAllStateResponse(byte[] value) {
        LogUtils.i(TAG, "onMusicAllStateResponse");
        if (value == null) {
            LogUtils.w(TAG, "onMusicAllStateResponse: invalid value");
            return;
        }
        if (value.length < 9) {
            LogUtils.w(TAG, "onMusicAllStateResponse: invalid length=" + value.length);
            return;
        }
        // Title and artist are not part of the snapshot, so they are requested as queries (-1, not
        // a control) and arrive later through onMusicStateChanged.
        mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_TITLE, -1, false); // track name
        mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_ARTIST, -1, false); // artist
        mMusicErrorCode = value[0] & 0xFF;
        // Source is set before duration and position, because both of those are skipped while the
        // source is MUSIC_SOURCE_ONLINE.
        setMusicSource(value[1] & 0xFF);
        setMusicState(value[2] & 0xFF);
        setMusicDuration(value[3] & 0xFF, value[4] & 0xFF, value[5] & 0xFF);
        setMusicPosition(value[6] & 0xFF, value[7] & 0xFF, value[8] & 0xFF);
        LogUtils.i(TAG, "mMusicErrorCode=" + mMusicErrorCode + ", mMusicSource=" + mMusicSource
                + ", mMusicState=" + mMusicState + ", mMusicDuration=" + mMusicDuration);
        // Lifts the blocking overlay, as the HVAC and volume snapshots also do.
        showShadow(false);
    }

    @Override
    public void onMusicStateChanged(byte[] value) {
        if (value == null) {
            LogUtils.w(TAG, "onMusicStateChanged: invalid value");
            return;
        }
        if (value.length < 4) {
            LogUtils.w(TAG, "onMusicStateChanged: invalid value length=" + value.length);
            return;
        }

        int id = value[0] & 0xFF;
        int type = value[1] & 0xFF;
        // Position reports are not logged here; their own log at verbose level is the only trace.
        if (id != VehicleSettingConstant.MUSIC_POSITION) {
            LogUtils.i(TAG,
                    "onMusicStateChanged ID=" + id + ", type=" + type + ", errorcode=" + mMusicErrorCode);
        }
        mMusicErrorCode = value[2] & 0xFF;
        switch (id) {
            case VehicleSettingConstant.MUSIC_SOURCE:
                int source = value[3] & 0xFF;
                LogUtils.i(TAG, "music source changed=" + source);
                setMusicSource(source);
                break;
            case VehicleSettingConstant.MUSIC_STATE:
                int state = value[3] & 0xFF;
                LogUtils.i(TAG, "music state changed=" + state);
                setMusicState(state);
                break;
            case VehicleSettingConstant.MUSIC_DURATION:
                // Duration and position need exactly 6 bytes, three bytes each for hours, minutes
                // and seconds; any other length is ignored.
                if (value.length == 6) {
                    int hour = value[3] & 0xFF;
                    int min = value[4] & 0xFF;
                    int sec = value[5] & 0xFF;
                    LogUtils.i(TAG,
                            "music duration changed hours=" + hour + ", minutes=" + min + ", seconds=" + sec);
                    setMusicDuration(hour, min, sec);
                }
                break;
            case VehicleSettingConstant.MUSIC_POSITION:
                if (value.length == 6) {
                    int hour = value[3] & 0xFF;
                    int min = value[4] & 0xFF;
                    int sec = value[5] & 0xFF;
                    LogUtils.v(TAG,
                            "music position changed hours=" + hour + ", minutes=" + min + ", seconds=" + sec);
                    setMusicPosition(hour, min, sec);
                }
                break;
            case VehicleSettingConstant.MUSIC_TITLE:
                byte[] name;
                // Title and artist need exactly 15 bytes; the 12 bytes after the header are
                // decoded with the platform default charset and shown as they are, padding
                // included.
                if (value.length == 15) {
                    name = new byte[12];
                    System.arraycopy(value, 3, name, 0, 12);
                    String trackName = new String(name);
                    mTxtMusicTitle.setText(trackName);
                }
                break;
            case VehicleSettingConstant.MUSIC_ARTIST:
                if (value.length == 15) {
                    name = new byte[12];
                    System.arraycopy(value, 3, name, 0, 12);
                    String artist = new String(name);
                    mTxtMusicArtist.setText(artist);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reacts only to a change; any source, known or not, is cached at the end, but an unknown one
     * leaves the screen as it was.
     */
    private void setMusicSource(int source) {
        if (mMusicSource != source) {
            switch (source) {
                case VehicleSettingConstant.MUSIC_SOURCE_USB1:
                    // Each USB source asks for the track duration, shows the progress row and
                    // allows seeking.
                    mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_DURATION, -1, false);
                    mTxtMusicType.setText(R.string.vehicle_setting_music_usb1);
                    if (mRlProgressBar.getVisibility() != View.VISIBLE) {
                        mRlProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (!mSeekBarMusicProgress.isEnabled()) {
                        mSeekBarMusicProgress.setEnabled(true);
                    }
                    break;
                case VehicleSettingConstant.MUSIC_SOURCE_USB2:
                    mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_DURATION, -1, false);
                    mTxtMusicType.setText(R.string.vehicle_setting_music_usb2);
                    if (mRlProgressBar.getVisibility() != View.VISIBLE) {
                        mRlProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (!mSeekBarMusicProgress.isEnabled()) {
                        mSeekBarMusicProgress.setEnabled(true);
                    }
                    break;
                case VehicleSettingConstant.MUSIC_SOURCE_USB3:
                    mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_DURATION, -1, false);
                    mTxtMusicType.setText(R.string.vehicle_setting_music_usb3);
                    if (mRlProgressBar.getVisibility() != View.VISIBLE) {
                        mRlProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (!mSeekBarMusicProgress.isEnabled()) {
                        mSeekBarMusicProgress.setEnabled(true);
                    }
                    break;
                case VehicleSettingConstant.MUSIC_SOURCE_BT:
                    // Bluetooth shows progress but disables the seek bar, matching the seek
                    // listener's refusal to send positions for this source.
                    mvpPresenter.sendMusicCommand(VehicleSettingConstant.MUSIC_DURATION, -1, false);
                    mTxtMusicType.setText(R.string.vehicle_setting_music_bt);
                    if (mRlProgressBar.getVisibility() != View.VISIBLE) {
                        mRlProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (mSeekBarMusicProgress.isEnabled()) {
                        mSeekBarMusicProgress.setEnabled(false);
                    }
                    break;
                case VehicleSettingConstant.MUSIC_SOURCE_ONLINE:
                    // Online hides the progress row while keeping its space, and sends no duration
                    // request; setMusicDuration and setMusicPosition ignore this source.
                    mTxtMusicType.setText(R.string.vehicle_setting_music_online);
                    mRlProgressBar.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
            mMusicSource = source;
        }
    }

    /**
     * Only MUSIC_PLAY and MUSIC_PAUSE are accepted; any other value is neither cached nor shown.
     */
    private void setMusicState(int state) {
        if (mMusicState != state) {
            if (state == VehicleSettingConstant.MUSIC_PLAY) {
                mMusicState = state;
                mBtnMusicPlayPause.setImageResource(R.drawable.pause);
            } else if (state == VehicleSettingConstant.MUSIC_PAUSE) {
                mMusicState = state;
                mBtnMusicPlayPause.setImageResource(R.drawable.play);
            }
        }
    }

    /**
     * Stores the length in seconds, e.g. 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723, and redraws
     * the label only on a change.
     */
    private void setMusicDuration(int hours, int minutes, int seconds) {
        if (mMusicSource == VehicleSettingConstant.MUSIC_SOURCE_ONLINE) {
            return;
        }
        int duration = hours * 3600 + minutes * 60 + seconds;
        if (mMusicDuration != duration) {
            mMusicDuration = duration;
            mTxtMusicDuration.setText(mvpPresenter.getTime(hours, minutes, seconds));
        }
    }

    /**
     * Ignored for online sources and while mPositionChangedEnabled is false, so a seek in progress
     * is not overwritten.
     */
    private void setMusicPosition(int hours, int minutes, int seconds) {
        if (mMusicSource == VehicleSettingConstant.MUSIC_SOURCE_ONLINE) {
            return;
        }

        if (!mPositionChangedEnabled) {
            LogUtils.w(TAG, "setMusicPosition: position changed disabled");
            return;
        }
        mTxtMusicPosition.setText(mvpPresenter.getTime(hours, minutes, seconds));
        if (mMusicDuration > 0) {
            // Scales elapsed seconds to the bar, e.g. 60 s into a 240 s track with a max of 100
            // gives 25.
            double process = ((double) ((hours * 3600 + minutes * 60 + seconds)) / mMusicDuration) * mSeekBarMusicProgress.getMax();
            mSeekBarMusicProgress.setProgress((int) (process));
        } else {
            // A zero duration would divide by zero, so the bar is reset to the start instead.
            LogUtils.w(TAG, "setMusicPosition: invalid duration");
            mSeekBarMusicProgress.setProgress(0);
        }
    }

    private void setVolumeVoice(int voice) {
        mTxtVolumeVoice.setText(String.valueOf(voice));
        // Voice progress is one below the device value, the inverse of the +1 in the voice
        // listener; a device value of 0 gives progress -1, which the bar clamps.
        mSeekBarVolumeVoice.setProgress(voice - 1);
    }

    private void setVolumeMedia(int media) {
        mTxtVolumeMedia.setText(String.valueOf(media));
        // Media and phone volumes map straight onto the 0..32 bars.
        mSeekBarVolumeMedia.setProgress(media);
    }

    private void setVolumePhone(int phone) {
        mTxtVolumePhone.setText(String.valueOf(phone));
        mSeekBarVolumePhone.setProgress(phone);
    }

    @Override
    public void onVolumeAllStateResponse(byte[] value) {
        LogUtils.i(TAG, "onVolumeAllStateResponse");
        if (value == null) {
            LogUtils.w(TAG, "onVolumeAllStateResponse: invalid value");
            return;
        }
        if (value.length < 10) {
            LogUtils.w(TAG, "onVolumeAllStateResponse: invalid length=" + value.length);
            return;
        }
        LogUtils.i(TAG, "onVolumeAllStateResponse: value length=" + value.length);
        mVolumeErrorCode = value[0] & 0xFF;
        int mediaVolume = value[1] & 0xFF;
        int voiceVolume = value[2] & 0xFF;
        int phoneVolume = value[3] & 0xFF;
        int policePriority = value[4];
        int fmTuneRate = value[5];
        int volumeCompensation = value[6];
        int reserve = value[7];
        int tts = value[8];
        int reverseBuzz = value[9];
        // Painted without a change check, so each snapshot rewrites the labels and bars.
        setVolumeVoice(voiceVolume);
        setVolumeMedia(mediaVolume);
        setVolumePhone(phoneVolume);
        LogUtils.i(TAG,
                "mVolumeErrorCode=" + mVolumeErrorCode + ", mediaVolume=" + mediaVolume + ", voiceVolume="
                        + voiceVolume + ", phoneVolume=" + phoneVolume);
        showShadow(false);
    }

    @Override
    public void onVolumeStateChanged(byte[] value) {
        LogUtils.i(TAG, "onVolumeStateChanged");
        if (value == null) {
            LogUtils.w(TAG, "onVolumeStateChanged: invalid value");
            return;
        }
        if (value.length < 4) {
            LogUtils.w(TAG, "onVolumeStateChanged: invalid length=" + value.length);
            return;
        }
        int id = value[0] & 0xFF;
        int type = value[1] & 0xFF;
        mVolumeErrorCode = value[2] & 0xFF;
        int data = value[3] & 0xFF;

        LogUtils.i(TAG,
                "ID=" + id + ", type=" + type + ", volume=" + data + ", errorcode=" + mVolumeErrorCode);
        switch (id) {
            case VehicleSettingConstant.VOLUME_MEDIA:
                setVolumeMedia(data);
                break;
            case VehicleSettingConstant.VOLUME_VOICE:
                setVolumeVoice(data);
                break;
            case VehicleSettingConstant.VOLUME_PHONE:
                setVolumePhone(data);
                break;
            default:
                break;
        }
    }

    /**
     * Callers use a false result to roll back a slider or skip a local update, so false is
     * returned, and nothing is sent, whenever the HVAC is off and the command is not the power
     * switch.
     */
    private boolean sendHvacCommand(int id, int arg, boolean isControl) {
        // only the power switch command (HVAC_FR_SWITCHER) is allowed while the HVAC is off
        if (id != VehicleSettingConstant.HVAC_FR_SWITCHER && mHvacFrSwitcher != VehicleSettingConstant.HVAC_SWITCHER_ON) {
            LogUtils.w(TAG, "AC Off");
            return false;
        } else {
            return mvpPresenter.sendHvacCommand(id, arg, isControl);
        }
    }

    /**
     * The checks run in order: location permission, Bluetooth, GPS provider, then a scan if not
     * connected. Each failure makes one request and stops, and the next onResume repeats the
     * chain unless the request was refused.
     */
    public void connectHUDevice() {
        if (!isLocationPermission()) { // GPS permission
            LogUtils.w(TAG, "connectHUDevice failed: GPS no permission");
            requestLocationPermission();
        } else if (!mvpPresenter.isBtEnabled()) { // BT enabled
            LogUtils.w(TAG, "connectHUDevice failed: BT disable");
            requestBtEnabled();
        } else if (!isLocationEnable()) { // GPS enable
            LogUtils.w(TAG, "connectHUDevice failed: GPS disable");
            requestLocationEnable();
        } else {
            int state = mvpPresenter.getConnectionState();
            // Any state other than STATE_DISCONNECTED counts as connected, and no scan is started.
            if (state != BluetoothProfile.STATE_DISCONNECTED) {
                LogUtils.w(TAG, "ble has connected");
            } else {  //Connect HU
                mvpPresenter.startScanLeDevice();
            }
        }
    }

    /**
     * The result comes back through onActivityResult with REQUEST_CODE_ENABLE_BT, where a refusal
     * closes the screen.
     */
    private void requestBtEnabled() {
        LogUtils.i(TAG, "Request BT Enable");
        Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enabler, REQUEST_CODE_ENABLE_BT);
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, the same permission that requestLocationPermission asks
     * for.
     */
    private boolean isLocationPermission() {
        boolean hasPermission;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        } else {
            hasPermission = false;
        }
        return hasPermission;
    }

    private void requestLocationPermission() {
        LogUtils.i(TAG, "Request GPS Permission");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, FLAG_PERMISSION_LOCATION);
    }

    /**
     * Only the GPS provider is checked, so location through other providers alone still fails this
     * step of connectHUDevice.
     */
    private boolean isLocationEnable() {
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the system location settings; on return onActivityResult checks the GPS provider again
     * and closes the screen if it is still off.
     */
    private void requestLocationEnable() {
        LogUtils.i(TAG, "Request GPS Enable");
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(locationIntent, REQUEST_CODE_ENABLE_LOCATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A declined Bluetooth prompt, or GPS still off, closes the screen as a denied permission does.
        if ((requestCode == REQUEST_CODE_ENABLE_BT && resultCode != RESULT_OK)
                || (requestCode == REQUEST_CODE_ENABLE_LOCATION && !isLocationEnable())) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.i(TAG, "onRequestPermissionsResult " + requestCode);
        if (requestCode == FLAG_PERMISSION_LOCATION && (grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }
}

/*
 * Collects a four-digit PIN and sends it through PinverificationPresenter, along with the command
 * chosen by the launching screen. The command type and its parameters arrive as intent extras,
 * read in intentInfo. The keypad grid fills mPasstext slot by slot, and on the fourth digit it
 * pushes the parameters into the presenter and sends the PIN. The presenter's callbacks then drive
 * the screen: onLoadVehicleStart opens LoadingView, and the finish and failure callbacks close it.
 * Failures open an error prompt; success opens a success prompt, updates the cached vehicle status
 * and posts an EventBus message before finishing.
 */
package com.obnonex.roewe.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.AppAplication;
import com.obnonex.roewe.R;
import com.obnonex.roewe.adapter.PassWordAdapter;
import com.obnonex.roewe.base.BaseActivity;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.contract.PinverificationContract;
import com.obnonex.roewe.decoration.PasswordItemDecoration;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.PinverificationPresenter;
import com.obnonex.roewe.util.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.weight.MyTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PinActivity extends BaseActivity<PinverificationContract.View, PinverificationPresenter> implements PinverificationContract.View {

    @BindView(R.id.delete)
    ImageView delete;
    @BindViews({R.id.pass0, R.id.pass1, R.id.pass2, R.id.pass3})
    MyTextView[] mPasstext;
    @BindViews({R.id.dot0, R.id.dot1, R.id.dot2, R.id.dot3})
    ImageView[] mdot;
    /**
     * Index of the last filled digit slot: -1 when empty and 3 when all four are filled. showPass
     * shows the digits up to this index and dots after it.
     */
    private int mCurrentPassIndex = -1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Command type taken from the key_controltype extra, or -1 when none was given.
     */
    private int checkType = -1;
    /**
     * Overwritten from the intent, so a missing extra leaves -1 here, not 17.
     */
    private int airTemperature = 17;
    private int driveSeat ;
    private int passengerSeat ;
    String TAG =  getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        initRecyclerManage();
        intentInfo(getIntent());

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("info", "onViewClicked: delete" + mCurrentPassIndex);
                if (AppUtils.isFastDoubleClick()) {
                    Log.e("info", "onViewClicked: fast");
                    return;
                }
                // Deleting from an empty PIN (index -1) does nothing. From index 2 it drops to 1,
                // and showPass turns slot 2 back into a dot.
                synchronized (this) {
                    if (mCurrentPassIndex >= 0) {
                        mCurrentPassIndex--;
                        showPass();
                        showWhiteDot();
                    }
                }
            }
        });
    }

    private void intentInfo(Intent intent) {
        // Reset first so that a null intent leaves checkType at -1, and no command branch matches
        // it.
        checkType = -1;
        if (intent != null) {
            checkType = intent.getIntExtra("key_controltype", -1);
            airTemperature = intent.getIntExtra("airTemperature",-1);
            driveSeat = intent.getIntExtra("driveSeat",-1);
            passengerSeat = intent.getIntExtra("passengerSeat",-1);

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reading the intent on a reused instance makes the new command and its parameters
        // replace the old ones.
        intentInfo(intent);
    }

    @Override
    protected PinverificationPresenter createPresenter() {
        return new PinverificationPresenter();
    }

    private void initRecyclerManage() {
        // A three-column grid for the keypad keys supplied by PassWordAdapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(layoutManager);
        PasswordItemDecoration decoration = new PasswordItemDecoration();
        recyclerview.addItemDecoration(decoration);
        PassWordAdapter adapter = new PassWordAdapter();
        adapter.setOnkeyBoardClick(text -> {
            synchronized (this) {
                // Taps are ignored once all four slots are full. For example, with three digits
                // entered the index goes from 2 to 3, the digit is placed and the PIN is sent.
                if (mCurrentPassIndex < 3) {
                    mCurrentPassIndex += 1;
                    if (mCurrentPassIndex > -1 && mCurrentPassIndex < 4) {
                        mPasstext[mCurrentPassIndex].setText(text);
                        showPass();
                        if (mCurrentPassIndex == 3) {
                            StringBuilder pin = new StringBuilder();
                            for (int i = 0; i < mPasstext.length; i++) {
                                pin.append(mPasstext[i].getText().toString());
                            }
                            // "00" is appended to the four digits, so keys 1, 2, 3, 4 give the
                            // string 123400.
                            pin.append("00");
                            LogUtils.i("pin entered");
                            //密码验证

                            if (checkType == ControlType.CHECK_TEMPERATURE) {
                                mPresenter.setAirTemperature(airTemperature);
                            }
                            if (checkType == ControlType.CHECK_SEAT) {
                                mPresenter.setDriveSeat(driveSeat);
                                mPresenter.setPassengerSeat(passengerSeat);
                            }
                            // The slots are cleared before sending, so the next attempt starts
                            // from an empty PIN whatever the result.
                            resetPassWordData();
                            mPresenter.sendPinVerification(pin.toString(), checkType);
                        }
                    }
                }
            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * Redraws all four slots from mCurrentPassIndex: slots up to it show their digit, and later
     * slots are emptied and show a dot. With index -1, every slot is a dot.
     */
    private void showPass() {
        for (int i = 0; i < 4; i++) {
            if (i <= mCurrentPassIndex) {
                if (mPasstext[i].getVisibility() != View.VISIBLE) {
                    mPasstext[i].setVisibility(View.VISIBLE);
                }
                if (mdot[i].getVisibility() == View.VISIBLE) {
                    mdot[i].setVisibility(View.INVISIBLE);
                }
            } else {
                mPasstext[i].setText("");
                if (mPasstext[i].getVisibility() == View.VISIBLE) {
                    mPasstext[i].setVisibility(View.INVISIBLE);
                }
                if (mdot[i].getVisibility() != View.VISIBLE) {
                    mdot[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showWhiteDot() {
    }

    /**
     * Clears the PIN directly rather than through showPass, setting the index to -1 and every slot
     * back to a dot.
     */
    private void resetPassWordData() {
        mCurrentPassIndex = -1;
        for (int i = 0; i < mPasstext.length; i++) {
            mPasstext[i].setText("");
            mPasstext[i].setVisibility(View.INVISIBLE);
            mdot[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * Clears the entry, closes the spinner and opens PromptAactivity3second with key_type 2001 and
     * the throwable's message. The PIN screen stays open for another try.
     */
    @Override
    public void onPinVerificationFail(Throwable throwable, int typeReturn) {
        LogUtils.e(TAG, throwable.getMessage());
        resetPassWordData();
        closeloading();
        Intent intent = new Intent(PinActivity.this, PromptAactivity3second.class);
        intent.putExtra("key_type", 2001);
        intent.putExtra("httpErrorMessage", throwable.getMessage());
        startActivity(intent);
    }



    /**
     * Opens the spinner directly, not through LoadingView.lauch; closeloading finishes it later.
     */
    @Override
    public void onLoadVehicleStart() {
        Intent intent = new Intent(this, LoadingView.class);
        startActivity(intent);
    }

    @Override
    public void onLoadVehicleFinish() {
        closeloading();
    }

    /**关闭LoadingView*/
    private void closeloading(){
        List<Activity> loadingActivity = AppAplication.getLoadingActivity();
        for (int i = 0; i <loadingActivity.size() ; i++) {
            Activity activity = loadingActivity.get(i);
            activity.finish();
            AppAplication.removeActivity(activity);
        }
    }

    /**
     * Shows the same error prompt as a failed PIN. Only CHECK_AIR_ON and CHECK_TEMPERATURE also
     * close this screen; other commands leave it open.
     */
    @Override
    public void onSendCommandFailly(int controlType, int typeRetrun, String thrown) {
        closeloading();
        Intent intent = new Intent(PinActivity.this, PromptAactivity3second.class);
        intent.putExtra("key_type", 2001);
        intent.putExtra("httpErrorMessage", thrown);
        startActivity(intent);
        if (controlType == ControlType.CHECK_AIR_ON
                ) {
            finish();
        }
        if (controlType == ControlType.CHECK_TEMPERATURE) {
            finish();
        }
    }

    /**
     * Opens the success prompt and updates the cached status, then posts the event code matched to
     * the type and finishes. CHECK_TEMPERATURE posts 2041, which HVACSettings.onEvent handles.
     * Types not listed in the switch leave this screen open.
     */
    @Override
    public void onTboxReturnSuccess(int type, boolean isSuccess) {
        Intent intent = new Intent(PinActivity.this, PromptSuccessAactivity.class);
        intent.putExtra("key_type", type);
        startActivity(intent);
        // CHECK_AIR_ON and CHECK_TEMPERATURE_CONTROL skip this early close. CHECK_AIR_ON closes
        // the spinner inside its case below, while CHECK_TEMPERATURE_CONTROL never closes it here.
        if(type!=ControlType.CHECK_AIR_ON&&type!=ControlType.CHECK_TEMPERATURE_CONTROL){
            closeloading();
        }
        saveVehicleStatus(type);
        switch (type) {
            case 1011:
                EventBus.getDefault().post(new EventMessage(1011, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_STOP_HONKING:
                EventBus.getDefault().post(new EventMessage(2062, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_FIND_CAR:
                EventBus.getDefault().post(new EventMessage(2061, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_AIR_OFF://关闭空调
                EventBus.getDefault().post(new EventMessage(1022, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_TEMPERATURE://设置空调温度
                EventBus.getDefault().post(new EventMessage(2041, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_SEAT://座椅加热成功
                EventBus.getDefault().post(new EventMessage(2042, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_SUNROOF_ON:
                EventBus.getDefault().post(new EventMessage(1041, ""+"success"));
                finish();
                break;
            case 1012:
                EventBus.getDefault().post(new EventMessage(1012, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_SUNROOF_OFF:
                EventBus.getDefault().post(new EventMessage(1042, ""+"success"));
                finish();
                break;
            case ControlType.CHECK_AIR_ON://打开空调
                EventBus.getDefault().post(new EventMessage(1021, ""+"no"));
                closeloading();
                finish();
                break;
            case ControlType.CHECK_TEMPERATURE_CONTROL:
                // The payload of event 1021 is "yes" when CommonUtils.canAdjustTemperature accepts
                // the per-VIN value stored under TemperatureControl plus the VIN. That value
                // defaults to -1 when nothing is stored. Otherwise the payload is "no", the same
                // one that CHECK_AIR_ON posts.
                String vin = VehicleDataFactory.mVehicleDb.getVinCode();
                boolean flag = CommonUtils.canAdjustTemperature(SPUtils.getInstance().getInt("TemperatureControl"+vin,-1));
                if(flag){
                    EventBus.getDefault().post(new EventMessage(1021, ""+"yes"));
                    finish();
                }else{
                    EventBus.getDefault().post(new EventMessage(1021, ""+"no"));
                    finish();
                }
                break;

        }

    }
    /**
     * The cached air-conditioning, lock and sunroof flags are updated only when
     * VehicleDataFactory.checkVehicleStatusDb() returns true, and other types change nothing.
     * CHECK_STOP_HONKING marks the car locked, just as type 1012 does.
     */
    private void saveVehicleStatus(int type){
        if(VehicleDataFactory.checkVehicleStatusDb()){
            switch (type){
                case ControlType.CHECK_AIR_ON:
                    VehicleDataFactory.mVehicleStatusDb.setOpenAirCondition(true);
                    break;
                case ControlType.CHECK_AIR_OFF:
                    VehicleDataFactory.mVehicleStatusDb.setOpenAirCondition(false);
                    break;
                case 1011:
                    VehicleDataFactory.mVehicleStatusDb.setLocked(false);
                    break;
                case 1012:
                    VehicleDataFactory.mVehicleStatusDb.setLocked(true);
                    break;
                case ControlType.CHECK_SUNROOF_ON:
                    VehicleDataFactory.mVehicleStatusDb.setSunRoofStatus(true);
                    break;
                case ControlType.CHECK_SUNROOF_OFF:
                    VehicleDataFactory.mVehicleStatusDb.setSunRoofStatus(false);
                    break;
                case ControlType.CHECK_STOP_HONKING:
                    VehicleDataFactory.mVehicleStatusDb.setLocked(true);
                    break;
            }
        }

    }



}

/*
 * Holds two heat levels in fields and seeds them from VehicleDataFactory's status record when
 * checkVehicleStatusDb allows it. They change only through the reduce and add buttons, which clamp
 * each level to 0 to 3 and refresh the matching label. The done button sends both levels to
 * PinActivity. When onEvent later receives type 2042, the levels held at that moment are written
 * back to the status record.
 */
package com.obnonex.roewe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.R;
import com.obnonex.roewe.base.BaseActivity;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.util.AppUtils;
import com.obnonex.roewe.weight.MyTextView;

/**
 * Lets the user pick a heat level from 0 to 3 for two seats. The chosen levels are then passed to
 * PinActivity with control type 2042.
 */
public class SeatHeatActivity extends BaseActivity {


    @BindView(R.id.drivce_reduce)
    ImageView drivceReduce;
    @BindView(R.id.tv_driveTemp)
    MyTextView tvDriveTemp;
    @BindView(R.id.drivce_add)
    ImageView drivceAdd;
    @BindView(R.id.passenger)
    MyTextView passenger;
    @BindView(R.id.passenger_reduce)
    ImageView passengerReduce;
    @BindView(R.id.tv_passenger_temp)
    MyTextView tvPassengerTemp;
    @BindView(R.id.passenger_add)
    ImageView passengerAdd;
    @BindView(R.id.done)
    MyTextView done;

    /**
     * The default level of 1 is used only when no status record is available.
     */
    private int driveTempVariable = 1;
    private int passengerTempVariable = 1;

    /**
     * Bounds for both seats; the click handlers keep each level inside them.
     */
    private int TEMPERATURE_MAX = 3;
    private int TEMPERATURE_MIN = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seatheat);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if(VehicleDataFactory.checkVehicleStatusDb()){
            // The driver level comes from the front-right getter and the passenger level from the
            // front-left one. Values loaded here are not checked against 0 to 3, and any such
            // value shows an empty label from getLevelLabel.
            driveTempVariable = VehicleDataFactory.mVehicleStatusDb.getFrontRightSeatHEatLevel();
            passengerTempVariable = VehicleDataFactory.mVehicleStatusDb.getFrontLeftSeatHeaTLevel();
        }
        showDriveTemp();
        showpassengerTemp();

    }

    /**
     * Maps a level to its off, low, mid or high string; any other value gives the empty string.
     */
    private String getLevelLabel(int level) {
        String label = "";
        switch (level) {
            case 0:
                label = getString(R.string.climate_control_off);//关
                break;
            case 1:
                label = getString(R.string.climate_control_low);//低
                break;
            case 2:
                label = getString(R.string.climate_control_mid);//中
                break;
            case 3:
                label = getString(R.string.climate_control_high);//高
                break;
        }
        return label;
    }

    private void showDriveTemp() {
        tvDriveTemp.setText(getLevelLabel(driveTempVariable));
    }

    private void showpassengerTemp() {
        tvPassengerTemp.setText(getLevelLabel(passengerTempVariable));
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        switch (message.getType()) {
            case 2042://座椅加热成功
                if(VehicleDataFactory.checkVehicleStatusDb()){
                    // Uses the same pairing as loading: the driver level goes to front right and
                    // the passenger level to front left.
                    VehicleDataFactory.mVehicleStatusDb.setFrontRightSeatHEatLevel(driveTempVariable);
                    VehicleDataFactory.mVehicleStatusDb.setFrontLeftSeatHeaTLevel(passengerTempVariable);
                }
                break;
        }
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    @OnClick({R.id.drivce_reduce, R.id.tv_driveTemp, R.id.drivce_add, R.id.passenger_reduce, R.id.passenger_add, R.id.done})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any level changes.
        if (AppUtils.isFastDoubleClick()) {
            LogUtils.i("click is fast");
            return;
        }
        switch (view.getId()) {
            case R.id.drivce_reduce:
                synchronized (this) {
                    // Example: at level 0 the decrement is skipped and the label stays on off; at
                    // level 2 it drops to 1 and shows low.
                    if (driveTempVariable > TEMPERATURE_MIN)
                        driveTempVariable--;
                    if (driveTempVariable < 0)
                        driveTempVariable = 0;
                    showDriveTemp();
                }
                break;
            // Tapping the driver level label is routed here but changes nothing.
            case R.id.tv_driveTemp:
                break;
            case R.id.drivce_add:
                synchronized (this) {
                    // Example: at level 3 the increment is skipped and the high label remains; at
                    // level 1 the level becomes 2, shown as mid.
                    if (driveTempVariable < TEMPERATURE_MAX)
                        driveTempVariable++;
                    if (driveTempVariable > TEMPERATURE_MAX)
                        driveTempVariable = TEMPERATURE_MAX;
                    showDriveTemp();
                }
                break;
            case R.id.passenger_reduce:
                synchronized (this) {
                    if (passengerTempVariable > TEMPERATURE_MIN)
                        passengerTempVariable--;
                    if (passengerTempVariable < TEMPERATURE_MIN)
                        passengerTempVariable = TEMPERATURE_MIN;
                    showpassengerTemp();
                }
                break;
            case R.id.passenger_add:
                synchronized (this) {
                    if (passengerTempVariable < TEMPERATURE_MAX)
                        passengerTempVariable++;
                    if (passengerTempVariable > TEMPERATURE_MAX)
                        passengerTempVariable = TEMPERATURE_MAX;
                    showpassengerTemp();
                }
                break;
            case R.id.done:
                // Both levels are sent as they stand; the stored status record is updated only
                // when the 2042 event arrives.
                Intent mintent = new Intent(this, PinActivity.class);
                // PinActivity receives control type CHECK_SEAT and both levels under the keys driveSeat
                // and passengerSeat.
                mintent.putExtra("key_controltype", ControlType.CHECK_SEAT);
                mintent.putExtra("driveSeat", driveTempVariable);
                mintent.putExtra("passengerSeat", passengerTempVariable);
                startActivity(mintent);
                break;
        }
    }
}

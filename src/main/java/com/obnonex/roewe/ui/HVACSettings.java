/*
 * Lets the user pick a target cabin temperature and hands it to PinActivity for sending. onCreate
 * opens the loading screen, asks the presenter for the current temperature and narrows the allowed
 * range by vehicle series. The presenter's callbacks fill the two labels from the reported value
 * and close the loading screen. The plus and minus buttons step temperature_variable inside
 * TEMPERATURE_MIN..TEMPERATURE_MAX, and Done passes the clamped value to PinActivity. When
 * PinActivity later posts event 2041, onEvent shows the chosen value as current and stores it per
 * VIN.
 */
package com.obnonex.roewe.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.AppAplication;
import com.obnonex.roewe.R;
import com.obnonex.roewe.base.BaseActivity;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.contract.HVACContract;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.HVACPresenter;
import com.obnonex.roewe.util.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.weight.MyTextView;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Collection;
import java.util.List;

public class HVACSettings extends BaseActivity<HVACContract.View, HVACPresenter> implements HVACContract.View {

    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.temp_info)
    MyTextView tempInfo;
    @BindView(R.id.temperature_settings)
    MyTextView temperatureSettings;
    @BindView(R.id.done)
    MyTextView done;

    /**
     * 设定温度
     */
    private int temperature_variable = 17;
    /**
     * Temperature last reported by the vehicle (or assumed), shown in tempInfo, while
     * temperature_variable is the value being edited in temperatureSettings and sent on Done.
     */
    private int temperature_current = 17;

    /**
     * 温度范围，按车系调整
     */
    private int TEMPERATURE_MAX = 30;
    /**
     * These defaults of 17..30 stay in force for any series that onCreate does not match.
     */
    private int TEMPERATURE_MIN = 17;
    String TAG =  getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hvac_settings);
        ButterKnife.bind(this);
        LoadingView.lauch(this);
        // The reply comes back through getTemperatureSuccess or getTemperatureFailly, and both of
        // them close the loading screen opened on the line above.
        mPresenter.getAirConditioningTemperature("0");

        // Series prefixes are compared upper-cased, and a series that fails CommonUtils.isNotNULL
        // keeps the default range.
        String vehicleType = VehicleDataFactory.mVehicleDb.getSeries();
        if (CommonUtils.isNotNULL(vehicleType)) {
            if (vehicleType.toUpperCase().startsWith("GLOSTER") ||vehicleType.toUpperCase().startsWith("D90")) {
                TEMPERATURE_MAX = 31;
                TEMPERATURE_MIN = 17;
            } else if (vehicleType.toUpperCase().startsWith("CN202SR")) {
                TEMPERATURE_MAX = 33;
                TEMPERATURE_MIN = 17;
            } else if (vehicleType.toUpperCase().startsWith("ZS11E")){
                TEMPERATURE_MAX = 30;
                TEMPERATURE_MIN = 16;
            }
        }

        // This only moves temperature_current when the starting value of 17 sits on or beyond a
        // bound. With the default range, 17 is the minimum, so current stays 17. For ZS11E
        // (16..30) neither branch fires, and current also stays 17.
        if(temperature_variable>=TEMPERATURE_MAX) temperature_current = TEMPERATURE_MAX;
        else if(temperature_variable<=TEMPERATURE_MIN) temperature_current = TEMPERATURE_MIN;
        tempInfo.setText(temperature_current + "");


        temperatureSettings.setText(temperature_variable + "");
    }
    /**
     * Finishes and deregisters the loading screens that AppAplication lists; each presenter
     * callback below calls it.
     */
    private void closeloading(){
        List<Activity> loadingActivity = AppAplication.getLoadingActivity();
        for (int i = 0; i <loadingActivity.size() ; i++) {
            Activity activity = loadingActivity.get(i);
            activity.finish();
            AppAplication.removeActivity(activity);
        }
    }
    @Override
    public void showLoading() {


    }


    @Override
    protected HVACPresenter createPresenter() {
        return new HVACPresenter();
    }


    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // PinActivity posts event 2041 once the temperature command succeeds, so the edited value
        // now counts as the current one.
        if (event.getType() == 2041) {//设置空调温度
            tempInfo.setText(temperature_variable + "");
            String vin = VehicleDataFactory.mVehicleDb.getVinCode();
            if (CommonUtils.isNotNULL(vin)) {
                // The value is stored under a key made from the VIN, so nothing is saved when no
                // VIN is available.
                SPUtils.getInstance().put("vincode_Temperature"+ vin, temperature_variable);
            }
        }
    }


    @Override
    public void onSendCommandFailed(int controlType, int failType, String msg) {
        closeloading();
    }

    @Override
    public void airConditioningFailed(String msg, int failResultCode) {
        closeloading();
    }

    @Override
    public void onTboxReturnSuccess(int controlType) {
        closeloading();
    }

    /**
     * Each status entry is logged byte by byte, and only paramId 2 carries the temperature. The
     * labels are refreshed and the loading screen is closed inside the loop, so this happens once
     * per entry and not at all for an empty collection.
     */
    @Override
    public void getTemperatureSuccess(Collection<RvsStatusParam> params) {
        String vehicleType = VehicleDataFactory.mVehicleDb.getSeries();
        for (RvsStatusParam onStarStatus : params) {
            Integer paramId = onStarStatus.getParamId();
            byte[] value = onStarStatus.getParamValue();
            for (int i = 0; i < value.length; i++) {
                Log.e(TAG, "getTemperatureSuccess: paramId = " + paramId + " value = " + value[i]);
            }
            if (onStarStatus.getParamId() == 2) {
                // A value that is not exactly two bytes falls back to the series minimum: 17 for
                // GLOSTER, CN202SR and D90, otherwise 16.
                if (onStarStatus.getParamValue().length != 2) {
                    boolean flag = CommonUtils.isNotNULL(vehicleType) && (vehicleType.toUpperCase().startsWith("GLOSTER") ||
                            vehicleType.toUpperCase().startsWith("CN202SR") ||
                            vehicleType.toUpperCase().startsWith("D90"));
                    if (CommonUtils.isNotNULL(vehicleType) && flag) {
                        temperature_current = 17;
                        temperature_variable = 17;
                    }else{
                        temperature_current = 16;
                        temperature_variable = 16;
                    }
                } else {
                    // 两个字节按十进制数字拼接成温度值
                    temperature_current = Integer.parseInt(onStarStatus.getParamValue()[0] + "" + onStarStatus.getParamValue()[1]);
                    Log.e(TAG, "getTemperatureSuccess: " + temperature_current);
                    // For GLOSTER, D90 and CN202SR, a reading of 17 or below is raised to 17. For
                    // example, bytes {1, 6} parse to 16 and become 17, while other series keep 16.
                    if(CommonUtils.isNotNULL(vehicleType)&&(vehicleType.toUpperCase().startsWith("GLOSTER")||vehicleType.toUpperCase().startsWith("D90")||vehicleType.toUpperCase().startsWith("CN202SR"))&&temperature_current<=17) {
                        temperature_current = 17;
                    }
                    // The edited value restarts from the reported one, so plus and minus step from
                    // what the car last reported.
                    temperature_variable = temperature_current;
                }
            }
            tempInfo.setText(temperature_current + "");
            temperatureSettings.setText(temperature_variable + "");
            Log.e(TAG, "onSuccess: paramId = " + paramId);
            closeloading();
        }
    }

    @Override
    public void getTemperatureFailly() {
        closeloading();
    }

    @Override
    public Context getContext() {
        return AppAplication.getContext();
    }


    @OnClick({R.id.done, R.id.iv_add, R.id.iv_reduce})
    public void onViewClicked(View view) {
       // Drops taps that AppUtils treats as too fast; this check comes on top of the debouncing
       // listener that the binding attaches.
       if(AppUtils.isFastDoubleClick()){
           LogUtils.i("click is fast");
           return;
       }
        switch (view.getId()) {
            case R.id.done:
                // Clamps before sending, because the value may come from the vehicle reading and
                // lie outside this series' range. For example, 16 can arrive on a series whose
                // minimum is 17.
                if (temperature_variable < TEMPERATURE_MIN) {
                    temperature_variable = TEMPERATURE_MIN;
                }
                if (temperature_variable > TEMPERATURE_MAX) {
                    temperature_variable = TEMPERATURE_MAX;
                }
                Intent intent = new Intent(this,PinActivity.class);
                // PinActivity reads these extras; CHECK_TEMPERATURE selects the temperature command
                // after PIN entry.
                intent.putExtra("key_controltype",ControlType.CHECK_TEMPERATURE);
                // PinActivity reads airTemperature back in intentInfo and passes it to its
                // presenter before the PIN is sent.
                intent.putExtra("airTemperature",temperature_variable);
                startActivity(intent);
                break;
            case R.id.iv_add:
                // Stops at TEMPERATURE_MAX, so on the default range 30 stays 30.
                if (temperature_variable < TEMPERATURE_MAX){
                    temperature_variable++;
                }
                temperatureSettings.setText(temperature_variable + "");
                break;
            case R.id.iv_reduce:
                // A reading above the maximum is first pulled back to it, so one tap from 32 with
                // a maximum of 30 gives 29, not 31.
                if (temperature_variable > TEMPERATURE_MAX){
                    temperature_variable = TEMPERATURE_MAX;
                }
                // At or below the minimum the value is set to the minimum, so 16 becomes 17 when
                // the minimum is 17.
                if (temperature_variable > TEMPERATURE_MIN){
                    temperature_variable--;
                }else{
                    temperature_variable = TEMPERATURE_MIN;
                }

                temperatureSettings.setText(temperature_variable+"");
                break;
        }
    }
}

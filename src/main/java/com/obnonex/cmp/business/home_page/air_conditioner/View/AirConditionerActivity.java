/*
 * Runs the climate-control screen. On start it asks the presenter for the AC temperature, or for
 * the 202 data when the series begins with "CN202SR". The reply arrives through
 * getTemperatureSuccess or getTemperatureFailly, which fill acBean from the reply, stored
 * preferences and the first VehicleStatusDb row, then rebuild the pager. The adapter's delegate
 * opens a SixPasswordDialog; the entered value goes to presenter.sendPin with the command type and
 * its bytes. Progress and results return through the contract callbacks, all shown on the one
 * FunctionDialog. mCheckType carries a successful command type to the dismiss listener, which may
 * then show the ACC turn-off notice.
 */
package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.air_conditioner.AirConditionerContract;
import com.obnonex.cmp.business.home_page.air_conditioner.AirConditionerPresenter;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Calendar;
import java.util.Collection;

import org.litepal.crud.DataSupport;

public class AirConditionerActivity extends MVPBaseActivity<AirConditionerContract.View, AirConditionerPresenter> implements AirConditionerContract.View {
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.air_conditioner_viewPager)
    HorizontalCanScrollViewPager mAirConditionerViewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    private AirConditionerAdapter airConditionerAdapter;
    private FunctionDialog functionDialog;
    /**
     * Command type from the last onTboxReturnSuccess, or -1 for none; the function dialog's
     * dismiss listener reads it once, then resets it.
     */
    private int mCheckType = -1;
    private ACBean acBean = new ACBean();
    /**
     * Read from the "isL2" intent extra and copied into acBean; when true, the page indicator is
     * not set up.
     */
    private boolean isL2 = false;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set by pull-to-refresh so showLoading skips the progress overlay while the swipe spinner is
     * already shown.
     */
    private boolean isRefresh = false;
    /**
     * Current pager page: 0 is reached by airConditioningClick and 1 by heatedSeatClick. It is
     * reapplied each time initViewPager swaps in a new adapter.
     */
    int selectedIndicator = 0;
    int temperature = 17;
    /**
     * Temperature chosen in the last AC PIN entry; the AC success callbacks persist it under
     * "AC_TEMP" plus the VIN.
     */
    int sendTemperature = 17;
    private VehicleDb vehicleDb = null;
    SixPasswordDialog sixPasswordDialogSeat;
    SixPasswordDialog sixPasswordDialogAC;
    /**
     * Set by the heatedSeat delegate; when true, dismissing after a seat success shows no turn-off
     * notice.
     */
    boolean isHeatOff = false;

    /**
     * Runs the pull-to-refresh setup's prerequisites: reads the L2 flag and creates the single
     * FunctionDialog used for loading, success and error states.
     */
    @Override
    public void initData() {
        if (getIntent() != null) {
            isL2 = getIntent().getBooleanExtra("isL2", false);
        }
        functionDialog = FunctionDialog.create(this);
        functionDialog.setOnDialogDismissed(new FunctionDialog.OnDialogDismissed() {
            @Override
            public void onDismissed() {
                // Only a dismissal that follows a successful command shows a notice: AC gets
                // turn_off_acc, and seat gets the safety text unless the request turned heating
                // off.
                if (mCheckType != -1 && mCheckType == AirConditionerContract.SEND_TEMPERATURE) {
                    showAutoTurnOffACCDialog(R.string.turn_off_acc);
                }
                if (mCheckType != -1 && mCheckType == AirConditionerContract.SEND_SEAT && !isHeatOff) {
                    showAutoTurnOffACCDialog(R.string.for_the_safety_vehicle_will_turn_off);
                }
                // Cleared so later dismissals, such as after errors or loading, show nothing.
                mCheckType = -1;
            }
        });
    }

    /*
     * 提示自动关闭ACC的Dialog
     * */
    private void showAutoTurnOffACCDialog(int id) {
        // Message dialog with a single OK button that only dismisses it.
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getContext());
        builder.setMessage(id);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Binding looks up views in the activity's window, so it comes after the layout is set.
     */
    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_air_conditioner);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(getString(R.string.climate_control));
        // Refresh always takes the getAirConditioningTemperature("0") path, whatever the series.
        refreshLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            mvpPresenter.getAirConditioningTemperature("0");
        });
        // The first stored VehicleDb row; its series prefix chooses which presenter request starts
        // the screen.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (!vehicleDb.getSeries().startsWith("CN202SR")) {
            mvpPresenter.getAirConditioningTemperature("0");
        } else {
            mvpPresenter.get202AirConditioning();
        }
    }

    /**
     * Builds a fresh adapter on every temperature reply, success or failure, so a refresh rebuilds
     * the pages from the updated acBean.
     */
    private void initViewPager(VehicleDb vehicleDb1) {
        acBean.setL2(isL2);
        airConditionerAdapter = new AirConditionerAdapter(this, acBean);
        mAirConditionerViewPager.setAdapter(airConditionerAdapter);
        // The indicator is set up only for non-L2, non-CN202SR vehicles; inside this branch isL2
        // is false, so the count is 2.
        if (!isL2 && !vehicleDb1.getSeries().startsWith("CN202SR")) {
            pageIndicatorView.setVisibility(View.VISIBLE);
            pageIndicatorView.setCount(isL2 ? 1 : 2);
            pageIndicatorView.setAnimationType(AnimationType.WORM);
            pageIndicatorView.setAnimationDuration(300);
            pageIndicatorView.setViewPager(mAirConditionerViewPager);
        }
        // Reapplies the remembered page so a rebuild keeps the user where they were.
        mAirConditionerViewPager.setCurrentItem(selectedIndicator);
        pageIndicatorView.setSelected(selectedIndicator);
        airConditionerAdapter.setClimateControlDelegate(new AirConditionerAdapter.ClimateControlDelegate() {
            // Creates a new PIN dialog per request; finishing input sends SEND_SEAT with both seat
            // byte arrays, and onPinCodeVerifierWrong later uses this field.
            @Override
            public void heatedSeat(byte[] bytesDriver, byte[] bytesPassenger, boolean isHeatOff) {
                AirConditionerActivity.this.isHeatOff = isHeatOff;
                sixPasswordDialogSeat = new SixPasswordDialog(AirConditionerActivity.this, new SixPasswordDialog.AfterLastCharInputFinishListener() {


                    @Override
                    public void onFinish(String result) {
                        mvpPresenter.sendPin(result, AirConditionerContract.SEND_SEAT, bytesDriver, bytesPassenger, null);
                    }
                });
                sixPasswordDialogSeat.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears the entered characters whenever the dialog closes, so a reopened
                        // dialog starts empty.
                        dialogDismissResult(sixPasswordDialogSeat);
                    }
                });
                sixPasswordDialogSeat.setRemind(getString(R.string.engine_starts_upon_seat_heating));
                sixPasswordDialogSeat.show();
            }

            // The AC path works like the seat path but sends byteSelected as the last sendPin
            // argument.
            @Override
            public void airConditioning(byte[] byteSelected, int temp) {
                sixPasswordDialogAC = new SixPasswordDialog(AirConditionerActivity.this, new SixPasswordDialog.AfterLastCharInputFinishListener() {
                    @Override
                    public void onFinish(String result) {
                        mvpPresenter.sendPin(result, AirConditionerContract.SEND_TEMPERATURE, null, null, byteSelected);
                        // Recorded after sendPin so the success callbacks store the temperature
                        // the user chose.
                        sendTemperature = temp;
                    }
                });
                sixPasswordDialogAC.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogDismissResult(sixPasswordDialogAC);
                    }
                });
                sixPasswordDialogAC.setRemind(getString(R.string.engine_starts_upon_ac_is_started));
                sixPasswordDialogAC.show();
            }

            // Tapping a tile jumps to that page and stores the index for later rebuilds.
            @Override
            public void heatedSeatClick() {
                selectedIndicator = 1;
                mAirConditionerViewPager.setCurrentItem(1);
            }

            @Override
            public void airConditioningClick() {
                selectedIndicator = 0;
                mAirConditionerViewPager.setCurrentItem(0);
            }
        });
        mAirConditionerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps selectedIndicator in step with swipes so initViewPager restores the swiped-to
            // page.
            @Override
            public void onPageSelected(int position) {
                selectedIndicator = position;
                pageIndicatorView.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the message as a toast and stops any pull-to-refresh spinner.
     */
    @Override
    public void onSendCommandFailed(int commandType, int cause, String resultMessage) {
        ToastFlash.showError(resultMessage);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void heatedSeatSuccess() {
        String title = getString(R.string.success);
        functionDialog.showSuccessMsg(title, String.format("", DateFormatUtil.formatHHMMSS(Calendar.getInstance().getTime())));

    }

    /**
     * When CommonUtils.check237 accepts the status, the dialog is only dismissed with no text;
     * otherwise the failure title and message are shown.
     */
    @Override
    public void heatedFailed(String s, int status) {
        if(CommonUtils.check237(status)){
            functionDialog.dismiss();
        }else{
            functionDialog.showErrorMsg(getString(R.string.failure), s);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void airConditioningSuccess() {
        String title = getString(R.string.success);
        functionDialog.showSuccessMsg(title, String.format("", DateFormatUtil.formatHHMMSS(Calendar.getInstance().getTime())));
        if (vehicleDb != null) {
            // Saved under the same "AC_TEMP" plus VIN key that getTemperatureSuccess, for CN202SR,
            // and getTemperatureFailly read back.
            SPUtils.getInstance().put("AC_TEMP" + vehicleDb.getVinCode(), sendTemperature);
        }
    }

    @Override
    public void airConditioningFailed(String s, int status) {
        if(CommonUtils.check237(status)){
            functionDialog.dismiss();
        }else{
            functionDialog.showErrorMsg(getString(R.string.failure), s);
        }
    }

    /**
     * 指令开始发送，显示loading
     */
    @Override
    public void onCommandStart(int checkType) {
        // Other command types leave msg empty, so the loading dialog shows no text.
        String msg = "";
        switch (checkType) {
            case AirConditionerContract.SEND_TEMPERATURE:
                msg = getString(R.string.sending_ac_temperature);
                break;
            case AirConditionerContract.SEND_SEAT:
                msg = getString(R.string.sending_seat_heating);
                break;
        }
        functionDialog.showLoading2(msg);
    }

    /**
     * Closes the loading dialog; the matching PIN dialog field was assigned when that command's
     * input was taken, so it is set here.
     */
    @Override
    public void onPinCodeVerifierWrong(int checkType, boolean isNotEnoughTime) {
        functionDialog.dismiss();
        if (isNotEnoughTime) {
            switch (checkType) {
                case AirConditionerContract.SEND_TEMPERATURE:
                    sixPasswordDialogAC.anminTextView();
                    break;
                case AirConditionerContract.SEND_SEAT:
                    sixPasswordDialogSeat.anminTextView();
                    break;
            }
        }
    }

    /**
     * 指令发送失败，提示失败信息
     */
    @Override
    public void onSendCommandFailly(int checkType, int cause, String resultMessage) {
        // Same check237 split as the other failure callbacks, plus the refresh spinner is stopped.
        if(CommonUtils.check237(cause)){
            functionDialog.dismiss();
        }else{
            functionDialog.showErrorMsg(getString(R.string.failure), resultMessage);
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * 控制成功，给出提示
     */
    @Override
    public void onTboxReturnSuccess(final int checkType) {
        // Stored before the success message so the dismiss listener can pick the follow-up notice.
        mCheckType = checkType;
        LogUtils.d(TAG, "onTboxReturnSuccess checkType = " + checkType);
        String title = getString(R.string.success);
        String desc = "";
        switch (checkType) {
            case AirConditionerContract.SEND_TEMPERATURE:
                desc = getString(R.string.ac_control_success);
                if (vehicleDb != null) {
                    SPUtils.getInstance().put("AC_TEMP" + vehicleDb.getVinCode(), sendTemperature);
                }
                break;
            case AirConditionerContract.SEND_SEAT:
                desc = getString(R.string.seat_control_success);
                break;
        }
        // String.format fills desc with the current date; for an unlisted type, desc is empty.
        functionDialog.showSuccessMsg(title, String.format(desc, DateFormatUtil.formatDate(Calendar.getInstance().getTime())));
    }

    /**
     * 成功获取车身温度后初始化页面并关闭刷新
     */
    @Override
    public void getTemperatureSuccess(Collection<RvsStatusParam> rvsStatusParams) {
        // Works out the displayed temperature, then loads seat levels. On the non-CN202SR path, a
        // reply without parameter 0x02 leaves temperature at its previous value, 17 on first load.
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        if (!vehicleDb.getSeries().startsWith("CN202SR")) {
            //获取第2位温度信息
            for (RvsStatusParam rvsStatusParam : rvsStatusParams) {
                if (rvsStatusParam.getParamId() == 0x02) {
                    // A value that is not exactly two bytes falls back to 17 for GLOSTER or D90
                    // series and 16 for the others, with prefixes compared in upper case.
                    if (rvsStatusParam.getParamValue().length != 2) {
                        //如果温度新号不完备，走默认值逻辑
                        if (vehicleDb.getSeries().toUpperCase().startsWith("GLOSTER") || vehicleDb.getSeries().toUpperCase().startsWith("D90") || vehicleDb.getSeries().toUpperCase().startsWith("CN202SR")) {//大通默认17度
                            temperature = 17;
                        } else {
                            temperature = 16;
                        }
                    } else {
                        byte[] temArray = rvsStatusParam.getParamValue();
                        // The two bytes are joined as decimal text, so {2, 4} gives "24" and
                        // parses to 24. For GLOSTER or D90, {1, 6} gives 16 and is raised to 17.
                        String result = "" + temArray[0] + temArray[1];
                        temperature = Integer.parseInt(result);
                        //大通17前不可选
                        if (vehicleDb.getSeries().toUpperCase().startsWith("GLOSTER") || vehicleDb.getSeries().toUpperCase().startsWith("D90") || vehicleDb.getSeries().toUpperCase().startsWith("CN202SR")) {
                            if (temperature <= 17) {
                                temperature = 17;
                            }
                        }
                    }
                    break;
                }
            }
        } else {
            // CN202SR vehicles use the last stored temperature, or 24 if none was stored.
            temperature = SPUtils.getInstance().getInt("AC_TEMP" + vehicleDb.getVinCode(), 24);
        }
        int heatingTimeDriver, heatingTimePassenger;
        heatingTimeDriver = 0;
        heatingTimePassenger = 0;
        if (vehicleStatusDb != null) {
            // Driver state takes the front-right level and passenger state the front-left level;
            // both stay 0 with no status row.
            heatingTimeDriver = vehicleStatusDb.getFrontRightSeatHEatLevel();
            heatingTimePassenger = vehicleStatusDb.getFrontLeftSeatHeaTLevel();
        }
        if (vehicleDb == null) {
            acBean.setSeries("GLOSTER");
        } else {
            acBean.setSeries(vehicleDb.getSeries());
        }
        acBean.setDriverState(heatingTimeDriver);
        acBean.setPassengerState(heatingTimePassenger);
        acBean.setTemperature(temperature);
        // Writes back the final, possibly defaulted or raised, value so a later failed fetch shows
        // it.
        SPUtils.getInstance().put("AC_TEMP" + vehicleDb.getVinCode(), temperature);
        initViewPager(vehicleDb);
        refreshLayout.setRefreshing(false);

    }

    /**
     * Shared dismiss handling for both PIN dialogs: clears the input, then calls dismissResult.
     */
    final void dialogDismissResult(SixPasswordDialog dialog) {
        dialog.clearAllEditText();
        dialog.dismissResult();
    }

    /**
     * Skips the overlay during pull-to-refresh, since the swipe spinner already shows progress.
     */
    @Override
    public void showLoading() {
        if (isRefresh) {
            return;
        }
        showLoadingProgress();
    }

    /**
     * Builds the page without vehicle data: it re-reads the VehicleDb row and uses the stored
     * temperature, defaulting to 17 for GLOSTER, D90 or CN202SR and 16 otherwise. Unlike the
     * success path, it does not write the value back.
     */
    @Override
    public void getTemperatureFailly() {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        VehicleDb vehicleDb1 = DataSupport.findFirst(VehicleDb.class);

        if (vehicleDb1.getSeries().toUpperCase().startsWith("GLOSTER") || vehicleDb1.getSeries().toUpperCase().startsWith("D90") || vehicleDb1.getSeries().toUpperCase().startsWith("CN202SR")) {
            //大通默认17度
            temperature = SPUtils.getInstance().getInt("AC_TEMP" + vehicleDb1.getVinCode(), 17);
        } else {
            temperature = SPUtils.getInstance().getInt("AC_TEMP" + vehicleDb1.getVinCode(), 16);
        }

        int heatingTimeDriver, heatingTimePassenger;
        heatingTimeDriver = 0;
        heatingTimePassenger = 0;
        if (vehicleStatusDb != null) {
            heatingTimeDriver = vehicleStatusDb.getFrontRightSeatHEatLevel();
            heatingTimePassenger = vehicleStatusDb.getFrontLeftSeatHeaTLevel();
        }
        if (vehicleDb1 == null) {
            acBean.setSeries("GLOSTER");
        } else {
            acBean.setSeries(vehicleDb1.getSeries());
        }
        acBean.setDriverState(heatingTimeDriver);
        acBean.setPassengerState(heatingTimePassenger);
        acBean.setTemperature(temperature);
        initViewPager(vehicleDb1);
        refreshLayout.setRefreshing(false);
    }
}

/*
 * Lets the user pick one of fifteen temperature levels and send it, or turn the air conditioner
 * off after entering a PIN. currentTemp is the index of the selected item in tempList. The plus
 * and minus buttons move it within bounds and re-mark the list, and send passes the checked item's
 * temp byte to the presenter. The presenter answers through the View callbacks, which drive
 * resultDialog. A successful set saves currentTemp under key_ac_temp_value, and initTempList
 * reloads it on the next visit.
 */
package com.obnonex.cmp.business.home_page.temperature;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.control.ControlContract;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 温度选择页面
 */
public class AirConditionerTempActivity extends MVPBaseActivity<AirConditionerTempContract.View, AirConditionerTempPresenter> implements AirConditionerTempContract.View {

    @BindView(R.id.recycle_temp)
    RecyclerView recyclerViewTemp;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private ACTempAdapter acTempAdapter;                    //适配器
    private List<ACTempBean> tempList;                      //温度数据集
    /**
     * Index into tempList, not a temperature; the default 7 selects the eighth item, whose temp
     * byte is 8.
     */
    private int currentTemp =7;
    private SixPasswordDialog sixPasswordDialogAC;
    private FunctionDialog resultDialog;

    @Override
    public void initData() {
        // Registration is what lets onReceiveEvent receive MessageBinder events.
        EventBus.getDefault().register(this);
        resultDialog = FunctionDialog.create(this);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_air_conditioner_temp);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        getTitleBar().setTitleText(R.string.air_conditioner);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        // Uses recyclerViewTemp, so the view must already be bound by ButterKnife.bind in
        // createContentLayout.
        initTempList();

        // The entered PIN is always verified with CHECK_AIR_OFF; no other command ID is sent from
        // this dialog.
        sixPasswordDialogAC = new SixPasswordDialog(this, str -> {
            mvpPresenter.sendPinVerification(str, ControlContract.CHECK_AIR_OFF);
        });
        sixPasswordDialogAC.setRemind("");
        sixPasswordDialogAC.setOnClickToDismissListener(() -> {

        });
        // Clearing on dismiss makes the dialog open empty next time.
        sixPasswordDialogAC.setOnDismissListener(dialog -> {
            sixPasswordDialogAC.clearAllEditText();
            sixPasswordDialogAC.dismissResult();
        });

    }

    private void initTempList() {

        tempList = new ArrayList<>();
        tempList.add(new ACTempBean(R.mipmap.tem_1, false,(byte) 1));
        tempList.add(new ACTempBean(R.mipmap.tem_2, false,(byte) 2));
        tempList.add(new ACTempBean(R.mipmap.tem_3, false,(byte) 3));
        tempList.add(new ACTempBean(R.mipmap.tem_4, false,(byte) 4));
        tempList.add(new ACTempBean(R.mipmap.tem_5, false,(byte) 5));
        tempList.add(new ACTempBean(R.mipmap.tem_6, false,(byte) 6));
        tempList.add(new ACTempBean(R.mipmap.tem_7, false,(byte) 7));
        tempList.add(new ACTempBean(R.mipmap.tem_8, false,(byte) 8));
        tempList.add(new ACTempBean(R.mipmap.tem_9, false,(byte) 9));
        tempList.add(new ACTempBean(R.mipmap.tem_10, false,(byte) 10));
        tempList.add(new ACTempBean(R.mipmap.tem_11, false,(byte) 11));
        tempList.add(new ACTempBean(R.mipmap.tem_12, false,(byte) 12));
        tempList.add(new ACTempBean(R.mipmap.tem_13, false,(byte) 13));
        tempList.add(new ACTempBean(R.mipmap.tem_14, false,(byte) 14));
        tempList.add(new ACTempBean(R.mipmap.tem_15, false,(byte) 15));
        //从本地保存 取出温度值
        int savedTemp = SPUtils.getInstance().getInt("key_ac_temp_value", -1);
        if (savedTemp != -1) {
            currentTemp = savedTemp;
        }

        // The index is used without a check, so a saved value outside 0 to 14 throws here.
        tempList.get(currentTemp).setCheck(true);
        // A span count equal to the list size puts all fifteen items in a single row.
        recyclerViewTemp.setLayoutManager(new GridLayoutManager(AirConditionerTempActivity.this, tempList.size()));
        acTempAdapter = new ACTempAdapter();
        recyclerViewTemp.setAdapter(acTempAdapter);
        acTempAdapter.replaceData(tempList);
        acTempAdapter.notifyDataSetChanged();

    }

    /**
     * direction 1 moves up and any other value moves down, clamped to 0..size-1. Send is enabled
     * only when the index moves, so pressing plus at index 14 leaves 14 and changes nothing.
     */
    private void setTempList(int direction) {
        int allSize = tempList.size();
        if (direction == 1) {
            if (currentTemp < allSize - 1) {
                currentTemp++;
                tvSend.setEnabled(true);
            }
        } else {
            if (currentTemp > 0) {
                currentTemp--;
                tvSend.setEnabled(true);
            }
        }

        // Clearing every flag and setting only currentTemp keeps exactly one item checked.
        for (int i = 0; i < allSize; i++) {
            tempList.get(i).setCheck(false);
            if (i == currentTemp) {
                tempList.get(i).setCheck(true);
            }
        }

        acTempAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_subtract, R.id.iv_plus, R.id.tv_send, R.id.iv_air_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_air_off:

                sixPasswordDialogAC.setRemind("");
                sixPasswordDialogAC.show();
                break;
            case R.id.iv_subtract:
                setTempList(-1);
                break;
            case R.id.iv_plus:
                setTempList(1);
                break;
            case R.id.tv_send:
                // A command is sent for every checked item; because the list always has exactly
                // one, one command goes out.
                int allSize = tempList.size();
                for (int i = 0; i < allSize; i++) {
                    ACTempBean acTempBean = tempList.get(i);
                    if (acTempBean.isCheck()) {
                        showLoadingProgress();
                        // 触发发送指令  其中eventId一般是传 0
                        mvpPresenter.sendVehicleAcTemp("0", acTempBean.getTemp());
                    }

                }
                break;
        }
    }

    @Subscribe
    public void onReceiveEvent(MessageBinder binder) {
    }

    @Override
    public void onPinCodeVerifierWrong(int commandId, boolean pinErrorCount) {
        resultDialog.dismiss();
        if (pinErrorCount) {
            switch (commandId) {
                case ControlContract.CHECK_AIR_ON:
                    sixPasswordDialogAC.anminTextView();

                    break;

                case ControlContract.CHECK_AIR_OFF:
                    sixPasswordDialogAC.anminTextView();


                    break;
            }

        }
    }

    @Override
    public void onCommandStart(int commandId) {
        String title = "";
        switch (commandId) {
            case ControlContract.CHECK_AIR_ON:
                title = getString(R.string.turn_ac_on);
                break;
            case ControlContract.CHECK_AIR_OFF:
                title = getString(R.string.turn_ac_off);
                break;
        }
        // An unrecognised command ID shows the loading dialog with an empty title.
        resultDialog.showLoading2(title);
    }

    @Override
    public void onChangeGif() {
        resultDialog.changeGif();
    }

    @Override
    public void onSendCommandFailly(int commandId, int errorCode, String errorMessage) {
        dismissLoadingProgress();
        // For codes matched by check237 the dialog is closed and no error message is shown.
        if (CommonUtils.check237(errorCode)) {
            resultDialog.dismiss();
            return;
        }
        resultDialog.showErrorMsg(getString(R.string.failure),errorMessage);
    }

    @Override
    public void onSendVehicleACOffSuccess() {
        //空调关闭成功
        dismissLoadingProgress();
        String title = getString(R.string.success);
        String msg = getString(R.string.air_conditioner_has_been_turned_off);
        resultDialog.showSuccessMsg(title,String.format(msg,getTime()));
        // The screen closes 3000 ms after the off command succeeds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    private String getTime() {
        return DateFormatUtil.formatDate(Calendar.getInstance().getTime());
    }

    @Override
    public void onSendVehicleACSuccess() {
        //空调开启成功
        dismissLoadingProgress();
        String msg = getString(R.string.success);
        resultDialog.showSuccess(msg);
        // The index is saved only after success, so a choice that was never sent is not restored
        // next time.
        SPUtils.getInstance().put("key_ac_temp_value", currentTemp);
    }
}

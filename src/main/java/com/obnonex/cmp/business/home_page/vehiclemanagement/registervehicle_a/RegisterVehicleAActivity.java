/*
 * First step of a three-step vehicle registration screen. The user enters a 10-character phone
 * number and the VIN, then requests a verification code through the presenter. After a successful
 * send, the phone number is remembered and a countdown runs on the send button. Pressing Next
 * validates all four inputs and, only if the phone field still holds the number the code was sent
 * to, asks the presenter to check the vehicle. On success, the code, VIN and engine number are
 * saved to the local database and the second registration screen opens.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_b.RegisterVehicleBActivity;
import com.obnonex.cmp.common.ParamsLegal;
import com.obnonex.cmp.common.SoftInputUtils;
import com.obnonex.cmp.common.TextChangeListener;
import com.obnonex.cmp.common.TimerTaskUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.AllCapTransformationMethod;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

/**
 * @DEC: 添加车辆
 **/
public class RegisterVehicleAActivity extends MVPBaseActivity<RegisterVehicleAContract.View, RegisterVehicleAPresenter> implements RegisterVehicleAContract.View{
    @BindView(R.id.arvan_mobileNumber)
    ClearEditText arvanMobileNumber;
    @BindView(R.id.arvan_sendCode)
    TextView arvanSendCode;
    @BindView(R.id.arvan_MessageCode)
    ClearEditText arvanMessageCode;
    @BindView(R.id.arvan_VinCode)
    ClearEditText arvanVinCode;
    @BindView(R.id.arvan_EngineNo)
    ClearEditText arvanEngineNo;
    @BindView(R.id.arvan_Next)
    TextView arvanNext;
    @BindView(R.id.tv_vehicle_tips)
    TextView tvVehicleTips;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.linear_pack)
    LinearLayout linearPack;
    /**
     * account, code, vinCode and engineNo are re-read from the fields by initViewData before each
     * use; trueMobileNumber is set only in onSendCodeSuccess and holds the number the code was
     * sent to.
     */
    private String account, code, vinCode, engineNo, trueMobileNumber;//拿到EditText获取的值
    private TimerTaskUtil timerTaskUtil;//计时器
    private FunctionDialog dialog;
    private TextChangeListener textChangeListener;
    private KeyboardUtil keyboardUtil;

    @Override
    public void initData() {
        // Also runs on every send-code click, so the timer and dialog are created again each time;
        // the network check here only warns and does not stop anything.
        timerTaskUtil = new TimerTaskUtil();
        dialog = FunctionDialog.create(this);
        if (!NetworkUtil.isGoodNetwork(this)) {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_register_vehicle_a_new);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        // The "1/3" suffix marks this as step one of three.
        getTitleBar().setTitleText(findStringById(R.string.register_vehicle) + " 1/3");
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/MG-Light.ttf");
        tvVehicleTips.getPaint().setTypeface(typeface);
        //限制同一Activity自身的EditText同时变化
        textChangeListener = new TextChangeListener(5);
        // One shared listener watches all four fields; its next flag stays false until
        // onSendCodeSuccess sets it true, and onCodeSendFail sets it back to false.
        textChangeListener.setNext(false);
        textChangeListener.setActivity(this);
        //判断EditText改变状态
        arvanMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        arvanMobileNumber.addTextChangedListener(textChangeListener);
        // The phone field alone also gets TextChangeListener2, which controls the send button and
        // the countdown.
        arvanMobileNumber.addTextChangedListener(new TextChangeListener2());
        arvanMessageCode.addTextChangedListener(textChangeListener);
        arvanVinCode.addTextChangedListener(textChangeListener);
        arvanEngineNo.addTextChangedListener(textChangeListener);
        // The caps transformation changes only the displayed text, so initViewData upper-cases the
        // stored values itself when it reads them.
        arvanVinCode.setTransformationMethod(new AllCapTransformationMethod());
        arvanEngineNo.setTransformationMethod(new AllCapTransformationMethod());
        // Both buttons start disabled: TextChangeListener2 enables send, and verifyData decides
        // the Next state.
        arvanNext.setEnabled(false);
        arvanSendCode.setEnabled(false);
        initMoveKeyBoard();

        // Tapping the outer layout closes the custom keyboard.
        linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCustomKeyboard();
            }
        });
    }

    private void initMoveKeyBoard() {
        // The custom keyboard works inside linearRoot and scrollView; each field below gets a
        // touch listener that opens the keyboard type noted above.
        keyboardUtil = new KeyboardUtil(this, linearRoot, scrollView);
        keyboardUtil.setCharacterKeyboardNotTakeEffect();
        // 6: 字母键盘, 1: 数字键盘
        arvanVinCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        arvanEngineNo.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        arvanMobileNumber.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        arvanMessageCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
    }

    private void hideCustomKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    /**
     * 控件点击监听
     *
     * @param view
     */
    @OnClick({R.id.arvan_sendCode, R.id.arvan_Next})
    public void onViewClicked(View view) {
        // Every click closes the custom keyboard before it is handled.
        hideCustomKeyboard();
        switch (view.getId()) {
            //发送验证码
            case R.id.arvan_sendCode:
                initData();
                String mobileNumber = arvanMobileNumber.getText().toString().trim();
                //得到 没有被转化的VinCode
                vinCode = arvanVinCode.getText().toString().trim();
                SoftInputUtils.hideSoftInput(this);
                //判断网络状态
                if (!NetworkUtil.isGoodNetwork(this)) {
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                if (!ParamsLegal.checkVinCode(vinCode)) {
                    return;
                }
                if (!ParamsLegal.checkAccout(mobileNumber)) {
                    return;
                }
                //发送验证码
                mvpPresenter.sendCode(mobileNumber, vinCode);
                break;
            //跳到车辆登记第二页
            case R.id.arvan_Next:
                // Refreshes the fields so the check below sees the current trimmed, upper-cased
                // values.
                initViewData();
                SoftInputUtils.hideSoftInput(this);
                //判断网络状态
                if (!NetworkUtil.isGoodNetwork(this)) {
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                // Only "success" and "error_verification" are handled here; any other result
                // string ends the click with no further action.
                String result = ParamsLegal.checkRegisterVehicleA(account, code, vinCode, engineNo);
                if ("success".equals(result)) {
                    // Example: if the code was sent to 0123456789 and the field was later changed
                    // to 0123456780, the numbers differ, so an error naming the last three digits
                    // "789" is shown and no request is made.
                    if (!TextUtils.isEmpty(trueMobileNumber) && trueMobileNumber.equals(account)) {//第一次手机号相同发第二个接口
                        mvpPresenter.sendCheckAddVehicle(code, vinCode, engineNo);
                    } else {//手机号不相同再次验证
                        ToastFlash.showError("Please enter the phone number ( *******"+trueMobileNumber.substring(trueMobileNumber.length()-3)+") you provided to the MG dealer when you purchased the vehicle.Please contact the MG Dealer if you want to change the phone number.");
                    }
                } else if ("error_verification".equals(result)) {
                    // A rejected code is cleared, and the field is made focusable for a new entry.
                    arvanMessageCode.setFocusable(true);
                    arvanMessageCode.getText().clear();
                }
                break;
        }
    }

    /**
     * 读取输入框中的值.
     */
    private void initViewData() {
        vinCode = arvanVinCode.getText().toString().trim().toUpperCase();
        engineNo = arvanEngineNo.getText().toString().trim().toUpperCase();
        account = arvanMobileNumber.getText().toString().trim();
        code = arvanMessageCode.getText().toString().trim();
    }

    /**
     * 提示加载动画
     */
    @Override
    public void onStartRequest() {
        showLoadingProgress();
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void onSendCodeSuccess() {
        // Returns early if the bound view has already been cleared by the time this callback
        // arrives.
        if (arvanSendCode == null) {
            return;
        }
        arvanSendCode.setEnabled(false);
        ToastFlash.showSuccess(R.string.success_verification);
        // Remembers the number as it stands now; the Next step later compares the phone field
        // against it.
        trueMobileNumber = arvanMobileNumber.getText().toString().trim();
        textChangeListener.setNext(true);
        verifyData(true);
        // Starts a 60-step countdown whose ticks and end are handled by timeTask.
        timerTaskUtil.onStart(60, timeTask);
    }

    /**
     * 添加车辆信息发送成功
     */
    @Override
    public void onSendCheckAddVehicleSuccess() {
        //将验证码、VIN和发动机号保存到本地
        saveVehicleDataToDb();
        //成功后跳到登记车辆流程B
        goToActivity(RegisterVehicleBActivity.class);
    }

    /**
     * 验证码发送失败
     */
    @Override
    public void onCodeSendFail() {
        // A failed send stops the countdown, sets the listener's next flag back to false and
        // recomputes the Next button through verifyData(false).
        timerTaskUtil.onStop(timeTask);
        textChangeListener.setNext(false);
        verifyData(false);
    }

    /**
     * 最后发送 发送成功与否 都会执行
     */
    @Override
    public void onCodeSendFinish() {
        dismissLoadingProgress();
    }

    /**
     * 添加车辆接口 发送完成
     */
    @Override
    public void onAddVehicleFinish(boolean isSuccessful) {
        dismissLoadingProgress();
        if (!isSuccessful) {
            // A failed vehicle check clears the code field, so a fresh code has to be typed.
            clearVerificationCode();
        }
    }

    /**
     * 验证码发送电话号码和之前不符
     */
    @Override
    public void onNumberError() {
        // Called by the presenter when the vehicle check fails with the business code for a
        // phone-number mismatch.
        ToastFlash.showError("Please enter the phone number ( *******"+trueMobileNumber.substring(trueMobileNumber.length()-3)+") you provided to the MG dealer when you purchased the vehicle.Please contact the MG Dealer if you want to change the phone number.");
    }

    /**
     * 清空验证码
     */
    private void clearVerificationCode() {
        arvanMessageCode.getText().clear();
    }

    /**
     * 发送验证码倒计时
     */
    TimerTaskUtil.TimeTask timeTask = new TimerTaskUtil.TimeTask() {
        @Override
        public void position(int position) {
            if (null != arvanSendCode) {
                // The label is one less than the position passed in; for example, position 60
                // shows "59 s".
                arvanSendCode.setText((position - 1) + " s");
            }
        }

        @Override
        public void stop() {
            if (null != arvanSendCode) {
                // When the countdown ends, the button is enabled again and shows the send label.
                arvanSendCode.setEnabled(true);
                arvanSendCode.setText(R.string.send);
            }
        }
    };

    /**
     * 发送验证码相关变量判断
     */
    private class TextChangeListener2 implements TextWatcher {
        /**
         * 控件监听初始化
         */
        public TextChangeListener2() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Reads the whole field instead of the callback's sequence, so the trimmed length is
            // what counts.
            String number = arvanMobileNumber.getText().toString().trim();
            //当EditText监听变化时停止计时
            timerTaskUtil.onStop(timeTask);
            if (number.length() != 10) {
                arvanSendCode.setEnabled(false);
            } else {
                arvanSendCode.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 判断是否能点击下一步按钮
     */
    public void verifyData(boolean enable) {
        // Refreshes the four values, then passes them with the enable flag and the Next button to
        // ParamsLegal.checkIsEmpty.
        initViewData();
        ParamsLegal.checkIsEmpty(arvanNext, enable, account, code, vinCode, engineNo);
    }

    /**
     * 将验证码、VIN和发动机号保存到本地.
     */
    private void saveVehicleDataToDb() {
        // The saved values are the ones initViewData read at the last Next click, with VIN and
        // engine number upper-cased.
        VehicleDb vehicleDb = new VehicleDb();
        vehicleDb.setCode(code);
        vehicleDb.setVinCode(vinCode);
        vehicleDb.setEngineNo(engineNo);
        vehicleDb.save();
        // The log line includes the verification code along with the VIN and engine number.
        LogUtils.printHttp("RegisterVehicleAActivity VehicleDb = "+vehicleDb.toString());
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so timeTask does not keep updating the button after the screen is
        // destroyed.
        if (timerTaskUtil != null) {
            timerTaskUtil.onStop(timeTask);
        }
        super.onDestroy();
    }
}

/*
 * Forwards text edits from input fields to the screen that owns them, so the screen can recheck
 * its form. The screen kind passed to the constructor picks which activity class the stored
 * activity is cast to. setEditTextType marks whether the watched field is that screen's
 * mobile-number field, which triggers an extra reset before verifyData. setActivity must be called
 * before any text changes: a null activity fails on the method call, and an activity of another
 * class fails on the cast. Only onTextChanged acts; the other two callbacks do nothing.
 */
package com.obnonex.cmp.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.forgetPassword.ForgetPasswordActivity;
import com.obnonex.cmp.business.home_page.myprofile.pin_code_setting.PinCodeSettingActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.business.register.RegisterActivity;

/**
 * 文本改变监听
 */

public class TextChangeListener implements TextWatcher {

    public static final int LOGIN = 1; //登录
    public static final int REGISTER = 2; //注册
    public static final int PINSETTING = 3; //PIN码设置
    public static final int FORGETPASSWORD = 4; //忘记密码
    public static final int REGISTERVEHICLE = 5; //完善车辆信息页
    //--------------------------start 监听信息的类型 ------------------------//
    //登录监听事件
    public static final int LOGIN_MOBILE_EDITTEXT = 6;
    //注册的EditText
    public static final int REGISTER_MOBILE_EDITTEXT = 7;
    //PIN设置
    public static final int PINCODE_MOBILE_EDITTEXT = 8;
    //忘记密码
    public static final int FORGETPASSWORD_MOBILE_EDITTEXT = 9;
    private MVPBaseActivity activity;
    /**
     * Screen kind from the constructor, one of LOGIN to REGISTERVEHICLE; any other value,
     * including the default 0, makes onTextChanged do nothing.
     */
    private int type = 0;
    /**
     * Passed to RegisterVehicleAActivity.verifyData on every change when type is REGISTERVEHICLE;
     * the other screens ignore it.
     */
    private boolean isNext = false;//只有完善车辆信息页可以使用

    /**
     * Compared against the current screen's *_MOBILE_EDITTEXT constant; left at 0, the field
     * counts as an ordinary one and only verifyData runs.
     */
    private int editType = 0;//类型为EditText

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public TextChangeListener(int i) {
        this.type = i;
    }

    public void setActivity(MVPBaseActivity activity) {
        this.activity = activity;
    }

    public void setEditTextType(int editTextType) {
        this.editType = editTextType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        switch (type) {
            case LOGIN:
                LoginActivity loginActivity = (LoginActivity) activity;
                if (editType == LOGIN_MOBILE_EDITTEXT) {
                    // Editing the mobile number on the login screen calls clearPass before the
                    // form is rechecked.
                    loginActivity.clearPass();
                }
                loginActivity.verifyData();
                break;
            case REGISTER:
                RegisterActivity registerActivity = (RegisterActivity) activity;
                if (editType == REGISTER_MOBILE_EDITTEXT) {
                    registerActivity.setSendStatus();
                }
                registerActivity.verifyData();
                break;
            case PINSETTING:
                PinCodeSettingActivity pinCodeSettingActivity = (PinCodeSettingActivity) activity;
                if (editType == PINCODE_MOBILE_EDITTEXT) {
                    pinCodeSettingActivity.setSendStatus();
                }
                pinCodeSettingActivity.verifyData();
                break;
            case FORGETPASSWORD:
                ForgetPasswordActivity passwordActivity = (ForgetPasswordActivity) activity;
                if (editType == FORGETPASSWORD_MOBILE_EDITTEXT) {
                    passwordActivity.setSendStatus();
                }
                passwordActivity.verifyData();
                break;
            case REGISTERVEHICLE:
                RegisterVehicleAActivity registerVehicleAActivity = (RegisterVehicleAActivity) activity;
                registerVehicleAActivity.verifyData(isNext);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

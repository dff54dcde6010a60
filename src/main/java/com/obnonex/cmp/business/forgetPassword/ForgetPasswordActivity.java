/*
 * Screen for resetting a forgotten password by mobile number: the user types a number, requests a
 * verification code, enters a new password twice and submits. initView sets fonts, the custom
 * keyboard, the agreement link and text watchers, and clicks go through onViewClicked to the
 * presenter. The presenter reports back through the View callbacks, which show or hide loading,
 * start a countdown on the send button or clear fields. timerTaskUtil is created in initData and
 * is used by onSendCodeSuccess and setSendStatus; onDestroy stops it.
 */
package com.obnonex.cmp.business.forgetPassword;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.Config;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.web.WebViewActivity;
import com.obnonex.cmp.common.ParamsLegal;
import com.obnonex.cmp.common.SoftInputUtils;
import com.obnonex.cmp.common.TextChangeListener;
import com.obnonex.cmp.common.TimerTaskUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FocusClearEditText;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import org.litepal.crud.DataSupport;

import solid.ren.skinlibrary.loader.SkinManager;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

public class ForgetPasswordActivity extends MVPBaseActivity<ForgetPasswordContract.View, ForgetPasswordPresenter>
        implements ForgetPasswordContract.View {

    @BindView(R.id.arn_mobileNumber)
    ClearEditText arnMobileNumber;//手机号码;
    @BindView(R.id.arn_sendPhoneNumber)
    TextView arnSendPhoneNumber;
    @BindView(R.id.arn_verificationCode)
    ClearEditText arnVerificationCode;//验证码
    @BindView(R.id.arn_enterPassword)
    FocusClearEditText arnEnterPassword;
    @BindView(R.id.arn_confirmPassword)
    FocusClearEditText arnConfirmPassword;
    @BindView(R.id.arn_forget_password)
    TextView arnForgetPassword;
    @BindView(R.id.arn_tips)
    TextView arnTips;

    @BindView(R.id.ll_rootview)
    LinearLayout llRootview;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    /**
     * Trimmed mobile number from the last send click or submit; it is overwritten on each of those
     * calls.
     */
    private String account;
    /**
     * Drives the send-button countdown through timeTask.
     */
    private TimerTaskUtil timerTaskUtil;
    /**
     * Stays null until initMoveKeyBoard runs, which is why hideCustomKeyboard checks it.
     */
    private KeyboardUtil keyboardUtil;
    private FunctionDialog functionDialog;

    @Override
    public void initData() {
        timerTaskUtil = new TimerTaskUtil();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_forget_password);
        // Binding must come after setContentLayout so the ids it looks up already exist in the
        // window.
        ButterKnife.bind(this);
        functionDialog = FunctionDialog.create(this);
    }

    /**
     * 隐藏键盘
     */
    private void hideCustomKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    /**
     * 初始化键盘
     */
    private void initMoveKeyBoard() {
        // The custom keyboard is attached to the root layout and the scroll view that holds the
        // fields.
        keyboardUtil = new KeyboardUtil(this, llRootview, scroll_view);
        keyboardUtil.setCharacterKeyboardNotTakeEffect();
        // The mobile and code fields share keyboard type 1 and the two password fields share type
        // 6; all four pass -1 as the last argument.
        arnMobileNumber.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        arnVerificationCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        arnEnterPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        arnConfirmPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
    }

    @Override
    public void initView() {

        // One asset font is applied to the paint of all four input fields.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/mg_regular.ttf");
        // Caps input at Config.MOBILE_LENGTH, the same length setSendStatus requires before it
        // enables the send button.
        arnMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Config.MOBILE_LENGTH)});
        arnMobileNumber.getPaint().setTypeface(typeface);
        arnVerificationCode.getPaint().setTypeface(typeface);
        arnEnterPassword.setTransformationMethod(new PasswordTransformationMethod());
        arnEnterPassword.getPaint().setTypeface(typeface);
        arnConfirmPassword.getPaint().setTypeface(typeface);
        arnConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
        initMoveKeyBoard();
        getTitleBar().setTitleText(R.string.forget_password_title);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        String registrationAgreed = findStringById(R.string.registration_and_agreed);
        String customerAgreed = findStringById(R.string.customer_service_agreement);
        // Colours come from the current skin. The escaped &lt; and &gt; show literal angle
        // brackets around the agreement name.
        String tips = " <html><body> <font   color=\"" + SkinResourcesUtils.getColor(R.color.huise) + "\">" + registrationAgreed + "</font> " +
                "<font   color=\"" + SkinResourcesUtils.getColor(R.color.red_45) + "\">&lt;" + customerAgreed + "&gt;</font> <body><html>";
        // Html.fromHtml turns the font tags into coloured spans on the tips text.
        arnTips.setText(Html.fromHtml(tips));
        final ForgetPasswordActivity activity = this;
        // Tapping the tips opens the agreement in WebViewActivity. The skin package
        // "com.skin_techonlogyblue" selects SERVICE_AGREEMENT2 and any other or empty skin selects
        // SERVICE_AGREEMENT. Without a good network only an error toast is shown.
        arnTips.setOnClickListener((v) -> {
            if (NetworkUtil.isGoodNetwork(activity)) {
                String packageName = SkinManager.getInstance().getCurSkinPackageName();
                if (!TextUtils.isEmpty(packageName) && packageName.equals("com.skin_techonlogyblue")) {
                    WebViewActivity.goToWebViewActivity(activity, activity.findStringById(R.string.customer_service_agreement),
                            RxMPHttpAPI.SERVICE_AGREEMENT2);
                } else {
                    WebViewActivity.goToWebViewActivity(activity, activity.findStringById(R.string.customer_service_agreement),
                            RxMPHttpAPI.SERVICE_AGREEMENT);
                }
            } else {
                ToastFlash.showError(R.string.network_abnormal);
            }
        });

        // Enter on the confirm field submits like the Done button, but without Done's network
        // check.
        arnConfirmPassword.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                forgetPassword();
                return true;
            }
            return false;
        });
        // The send button starts disabled until setSendStatus sees a number of full length.
        arnSendPhoneNumber.setEnabled(false);
        dynamicAddView(arnSendPhoneNumber, "background", R.drawable.se_btn_main_1);
        //监听手机号码
        TextChangeListener textChangeListener = new TextChangeListener(TextChangeListener.FORGETPASSWORD);
        textChangeListener.setActivity(this);
        textChangeListener.setEditTextType(TextChangeListener.FORGETPASSWORD_MOBILE_EDITTEXT);
        arnMobileNumber.addTextChangedListener(textChangeListener);//手机号码
        TextChangeListener textChangeListener1 = new TextChangeListener(TextChangeListener.FORGETPASSWORD);
        textChangeListener1.setActivity(this);
        arnVerificationCode.addTextChangedListener(textChangeListener1);//验证码
        arnEnterPassword.addTextChangedListener(textChangeListener1);//密码
        arnConfirmPassword.addTextChangedListener(textChangeListener1);//确认密码
    }

    @OnClick({R.id.arn_sendPhoneNumber, R.id.arn_forget_password, R.id.ll_rootview})
    public void onViewClicked(View view) {
        // Every handled click first hides the custom keyboard.
        hideCustomKeyboard();
        switch (view.getId()) {
            case R.id.arn_sendPhoneNumber://发送

                SoftInputUtils.hideSoftInput(this);
                // An account that fails ParamsLegal.checkAccout sends no request, and resetMobile
                // clears all four fields instead.
                account = arnMobileNumber.getText().toString().trim();
                if (ParamsLegal.checkAccout(account)) {
                    mvpPresenter.getVerification(account);
                } else {
                    resetMobile();
                }
                break;
            case R.id.arn_forget_password://完成
                SoftInputUtils.hideSoftInput(this);
                // Done checks the network before any field validation runs.
                if (!NetworkUtil.isGoodNetwork(this)) {
                    ToastFlash.showError(R.string.network_abnormal);
                } else {
                    forgetPassword();
                }

                break;
            // Tapping the background hides the mobile field's cursor and the system keyboard.
            case R.id.ll_rootview:
                arnMobileNumber.setCursorVisible(false);
                SoftInputUtils.hideSoftInput(this);
                break;

        }
    }

    /**
     * 忘记密码
     */
    public void forgetPassword() {
        // Reads all fields trimmed and sends only if checkRegister passes. The confirm password is
        // what gets sent, so the first password field only takes part in validation. The activity
        // itself is passed as the Context the presenter later uses to open the login screen.
        account = arnMobileNumber.getText().toString().trim();
        String verificationCode = arnVerificationCode.getText().toString().trim();
        String enterPassword = arnEnterPassword.getText().toString().trim();
        String confirmPassword = arnConfirmPassword.getText().toString().trim();
        boolean check = ParamsLegal.checkRegister(account, verificationCode, enterPassword, confirmPassword);
        if (check) {
            mvpPresenter.forgetPassword(this, account, verificationCode, confirmPassword);
        }
    }

    /**
     * Each reset clears its own field and every field below it: mobile clears all four,
     * verification three and password two. It also makes its first cleared field focusable.
     */
    private void resetMobile() {
        arnMobileNumber.setFocusable(true);
        arnMobileNumber.getText().clear();
        arnVerificationCode.getText().clear();
        arnEnterPassword.getText().clear();
        arnConfirmPassword.getText().clear();
    }

    private void resetVerification() {
        arnVerificationCode.setFocusable(true);
        arnVerificationCode.getText().clear();
        arnEnterPassword.getText().clear();
        arnConfirmPassword.getText().clear();
    }

    private void resetPassword() {
        arnEnterPassword.setFocusable(true);
        arnEnterPassword.getText().clear();
        arnConfirmPassword.getText().clear();
    }

    @Override
    public void onSendCodeSuccess() {
        // The bound fields are null once unbind has cleared them, so a late callback does nothing.
        if (arnSendPhoneNumber != null) {
            // The button stays disabled for the countdown; timeTask.stop re-enables it and
            // restores the send label.
            arnSendPhoneNumber.setEnabled(false);
            dismissLoadingProgress();
            ToastFlash.showSuccess(R.string.success_verification);
            //1分钟倒计时
            timerTaskUtil.onStart(60, timeTask);
        }
    }

    @Override
    public void onRequestStart() {
        showLoadingProgress();
    }

    @Override
    public void onResponseEnd() {
        // Besides hiding loading, this clears the code and both passwords, so after a failed reset
        // a new code must be entered.
        dismissLoadingProgress();
        resetVerification();
    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onLoginSuccess() {
        // Takes the first stored login row. If it has a photo string, the picture converted from
        // it is cached under "key_picture"; otherwise an empty path is saved. The vehicle menu
        // opens in both cases.
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        if (userLoginDb.getUserPhoto() != null) {
            String bytes = userLoginDb.getUserPhoto();
            SPUtils.getInstance().put("key_picture", AppUtils.getPicture(bytes));
        } else {
            userLoginDb.setPath("");
            userLoginDb.save();
        }
        Intent intent = new Intent(this, VehicleMenuActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCodeSendFail() {
        dismissLoadingProgress();
    }

    /**
     * position shows one less than the value it gets, so 60 is shown as "59 s"; stop restores the
     * send state.
     */
    TimerTaskUtil.TimeTask timeTask = new TimerTaskUtil.TimeTask() {
        @Override
        public void position(int mPositon) {
            if (arnSendPhoneNumber != null) {
                arnSendPhoneNumber.setText((mPositon - 1) + " s");
            }
        }

        @Override
        public void stop() {
            if (arnSendPhoneNumber != null) {
                arnSendPhoneNumber.setEnabled(true);
                arnSendPhoneNumber.setText(R.string.send);
            }
        }
    };

    /**
     * 发送验证码是否可点击
     */
    public void setSendStatus() {
        // A change to the mobile number stops any running countdown and empties the other three
        // fields, so a code and password typed for one number are dropped. Send is enabled only at
        // exactly MOBILE_LENGTH trimmed characters, so a number one digit short keeps it disabled.
        String accout = arnMobileNumber.getText().toString().trim();
        timerTaskUtil.onStop(timeTask);

        if (accout.length() != Config.MOBILE_LENGTH) {
            arnSendPhoneNumber.setEnabled(false);
        } else {
            arnSendPhoneNumber.setEnabled(true);
        }
        arnVerificationCode.setText("");
        arnEnterPassword.setText("");
        arnConfirmPassword.setText("");
    }

    public void verifyData() {
        String accout = arnMobileNumber.getText().toString().trim();
        String verification = arnVerificationCode.getText().toString().trim();
        String enterPassword = arnEnterPassword.getText().toString().trim();
        String confirmPassword = arnConfirmPassword.getText().toString().trim();
        // Trimming first means input made only of spaces reaches checkIsEmpty as empty strings.
        ParamsLegal.checkIsEmpty(arnForgetPassword, true, accout, verification, enterPassword,
                confirmPassword);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so timeTask does not touch the button after the activity is gone.
        if (timerTaskUtil != null) {
            timerTaskUtil.onStop(timeTask);
        }
        super.onDestroy();
    }
}
